/*
 * Turns one news JSON item into an observable title, banner URL and formatted date for binding. On
 * click it passes the full JSON string to the news detail screen under the data key.
 */
package app.fendetia.v3.modules.home.detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import app.fendetia.ui.explore_cards.NewsDetailActivity;
import app.fendetia.v3.modules.base.NavViewModel;
import app.fendetia.v3.utils.DateTimeUtils;

import org.joda.time.DateTime;
import org.json.JSONObject;

public class ItemNewsViewModel extends NavViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> date = new ObservableField<>();
    public final ObservableField<String> url = new ObservableField<>();
    private JSONObject jsonObject;

    public ItemNewsViewModel(JSONObject object) throws Exception {
        jsonObject = object;
        if (object.has("banner") && !object.isNull("banner"))
            url.set(object.getJSONObject("banner").getString("url"));
        title.set(object.getString("title"));
        if (object.has("updated_at") && !object.isNull("updated_at")) {
            // Joda's DateTime parses the ISO 8601 text, and a malformed value throws out of the
            // constructor.
            DateTime dateTime = new DateTime(object.optString("updated_at"));
            // Formatted as a two-digit day, a short month name and a four-digit year.
            date.set(DateTimeUtils.formatDate(dateTime, "dd MMM yyyy"));
        }
    }

    public void onViewClick() {
        Bundle bundle = new Bundle();
        bundle.putString("data", jsonObject.toString());
        start(context -> {
            Intent intent = new Intent(context, NewsDetailActivity.class);
            intent.putExtras(bundle);
            return intent;
        });
    }
}
