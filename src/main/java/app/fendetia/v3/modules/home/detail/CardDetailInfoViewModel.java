/*
 * Builds the rows of a card's detail screen from a JSON array: map collections become map rows,
 * other entries become detail rows, and a margin row always closes the list. The finished list is
 * handed to subscribe and then to itemList in one reset_addAll call.
 */
package app.fendetia.v3.modules.home.detail;

import app.fendetia.BR;
import app.fendetia.R;
import app.fendetia.v3.modules.base.NavViewModel;
import app.fendetia.v3.utils.rx.ObservableAtlastList;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.json.JSONArray;
import org.json.JSONObject;

public class CardDetailInfoViewModel extends NavViewModel {

    public final ObservableAtlastList<NavViewModel> itemList = new ObservableAtlastList<>();

    public final OnItemBind<NavViewModel> onItemBind = (itemBinding, position, item) -> {
        if (item instanceof ItemDetailViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.item_detail);
        } else if (item instanceof ItemMapViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.item_map);
        } else if (item instanceof ItemMarginViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.item_margin);
        }
    };

    public void buildInfo(JSONArray jsonArray, String cardId) throws Exception {
        List<NavViewModel> viewModels = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            // For [map collection, collection with zero entries, entry without collection] the
            // result is map, detail, margin; the empty collection is dropped. A collection lacking
            // "type" throws and aborts the build.
            JSONObject collection = jsonArray.getJSONObject(i).optJSONObject("collection");
            if (collection != null && collection.getString("type").equalsIgnoreCase("map")) {
                viewModels.add(new ItemMapViewModel(collection, cardId));
            } else if (collection != null && collection.has("entries")) {
                if (collection.getJSONArray("entries").length() > 0) {
                    viewModels.add(new ItemDetailViewModel(jsonArray.getJSONObject(i), cardId));
                }
            } else {
                viewModels.add(new ItemDetailViewModel(jsonArray.getJSONObject(i), cardId));
            }
        }

        // Added even when the input array is empty, giving a list with the margin row alone.
        viewModels.add(new ItemMarginViewModel());
        subscribe(viewModels);
        itemList.reset_addAll(viewModels);
    }
}
