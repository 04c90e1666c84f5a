/*
 * Reads one contact entry from JSON into optional title, subtitle, email, phone and web url fields
 * plus a location flag, and forwards taps for web, mail and phone to the inherited helpers with
 * those values.
 */
package app.fendetia.v3.modules.home.detail;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.fendetia.v3.modules.base.NavViewModel;

import org.json.JSONObject;

public class ItemContactViewModel extends NavViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subTitle = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> webUrl = new ObservableField<>();
    public final ObservableBoolean hasLocation = new ObservableBoolean();

    public ItemContactViewModel(JSONObject jsonObject) throws Exception {

        // All five keys must exist, since getString throws when one is missing; a JSON null comes
        // back as the text "null".
        String title = jsonObject.getString("title");
        String subTitle = jsonObject.getString("subtitle");
        String email = jsonObject.getString("email");
        String phone = jsonObject.getString("phone_number");
        String webUrl = jsonObject.getString("url");

        // Empty values and that "null" text, in any letter case, leave the field unset, so
        // bindings see null instead.
        if (!TextUtils.isEmpty(title) && !title.equalsIgnoreCase("null")) {
            this.title.set(title);
        }
        if (!TextUtils.isEmpty(subTitle) && !subTitle.equalsIgnoreCase("null")) {
            this.subTitle.set(subTitle);
        }
        if (!TextUtils.isEmpty(email) && !email.equalsIgnoreCase("null")) {
            this.email.set(email);
        }
        if (!TextUtils.isEmpty(phone) && !phone.equalsIgnoreCase("null")) {
            this.phone.set(phone);
        }
        if (!TextUtils.isEmpty(webUrl) && !webUrl.equalsIgnoreCase("null")) {
            this.webUrl.set(webUrl);
        }
        // True only when "location" exists and is not JSON null.
        this.hasLocation.set(jsonObject.has("location") && !jsonObject.isNull("location"));
    }

    public void showWebView() {
        // Passes the stored value as is, which is null when the url was absent.
        openBrowser(webUrl.get());
    }

    public void sendMail() {
        sendEmail(email.get());
    }

    public void call() {
        dialNumber(phone.get());
    }

    public void onAddress() {
    }
}
