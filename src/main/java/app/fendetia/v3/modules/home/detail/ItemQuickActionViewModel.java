/*
 * Presents one quick action button. The constructor fills the title, icon URL, tint and png flag
 * from JSON for data binding. onViewClick opens a browser, dialer, SMS or email action, depending
 * on the item's type field.
 */
package app.fendetia.v3.modules.home.detail;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.fendetia.R;
import app.fendetia.v3.modules.base.NavViewModel;

import org.json.JSONObject;

public class ItemQuickActionViewModel extends NavViewModel {

    private JSONObject jsonObject;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> url = new ObservableField<>();
    public final ObservableInt color = new ObservableInt();
    public final ObservableBoolean pngImage = new ObservableBoolean();

    public ItemQuickActionViewModel(JSONObject object) throws Exception {
        jsonObject = object;
        // Icon color and the png flag follow the same rules as link items, and a missing icon
        // falls back to the accent tint.
        if (object.has("icon") && !object.isNull("icon")) {
            JSONObject iconObject = object.getJSONObject("icon");
            url.set(iconObject.getString("url"));
            color.set(Color.parseColor(iconObject.getString("color")));
            String imgType = iconObject.getString("type");
            pngImage.set(!TextUtils.isEmpty(imgType) && imgType.contains("png"));
        } else {
            pngImage.set(false);
            color.set(resourceLoader.getColor(R.color.colorAccent));
        }

        title.set(object.getString("title"));
    }

    public void onViewClick() {
        try {
            // Required fields read with getString throw when absent, and the catch only prints the
            // trace, so a bad item makes the tap do nothing.
            switch (jsonObject.getString("type")) {
                case "url":
                    openBrowser(jsonObject.getString("url"));
                    break;
                case "call":
                    dialNumber(jsonObject.getString("phone_number"));
                    break;
                case "sms":
                    sendMessage(jsonObject.getString("phone_number"));
                    break;
                case "email":
                    // Email is read with optString, so a missing address passes an empty string
                    // rather than failing.
                    sendEmail(jsonObject.optString("email"));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
