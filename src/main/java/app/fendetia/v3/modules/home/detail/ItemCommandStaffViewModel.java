/*
 * Shows one staff member from a JSON entry as name, job title and photo url, and on tap opens the
 * directory detail screen with that entry.
 */
package app.fendetia.v3.modules.home.detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import app.fendetia.R;
import app.fendetia.ui.explore_cards.PersonalDirectoryDetailActivity;
import app.fendetia.v3.modules.base.NavViewModel;

import org.json.JSONObject;

public class ItemCommandStaffViewModel extends NavViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subTitle = new ObservableField<>();
    public final ObservableField<String> image = new ObservableField<>();

    /**
     * Kept so a tap can pass the full entry on; the constructor only reads display fields from it.
     */
    private JSONObject jsonObject;

    /**
     * Throws if first_name or title is missing. A missing or null last_name is left empty. A
     * missing or null photo leaves image null.
     */
    public ItemCommandStaffViewModel(JSONObject jsonObject) throws Exception {
        this.jsonObject = jsonObject;
        // First and last name fill the staff_name format string as its two arguments, in that
        // order.
        title.set(String.format(getString(R.string.staff_name), jsonObject.getString("first_name"), jsonObject.isNull("last_name") ? "" : jsonObject.getString("last_name")));
        subTitle.set(jsonObject.getString("title"));

        if (jsonObject.has("photo") && !jsonObject.isNull("photo")) {
            image.set(jsonObject.getJSONObject("photo").getString("url"));
        }
    }

    public void onViewClick() {
        Bundle bundle = new Bundle();
        // The whole entry travels as its JSON text under "data".
        bundle.putString("data", jsonObject.toString());
        start(context -> {
            Intent intent = new Intent(context, PersonalDirectoryDetailActivity.class);
            intent.putExtras(bundle);
            return intent;
        });
    }
}
