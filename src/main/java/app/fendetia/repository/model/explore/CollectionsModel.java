package app.fendetia.repository.model.explore;

import org.json.JSONArray;

/**
 * One section of a card's detail screen: its kind as title ("grid", "quick_action", "mix", a
 * collection type ...) and the raw JSON items it shows.
 */
public class CollectionsModel {

    private String title;

    private JSONArray jsonArrayCollection;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public JSONArray getJsonArrayCollection() {
        return jsonArrayCollection;
    }

    public void setJsonArrayCollection(JSONArray jsonArrayCollection) {
        this.jsonArrayCollection = jsonArrayCollection;
    }
}
