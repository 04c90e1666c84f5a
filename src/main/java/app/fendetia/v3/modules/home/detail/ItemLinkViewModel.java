/*
 * Backs one tappable entry of a detail list by copying title, icon URL, tint color and target URL
 * from a JSON item into observable fields for data binding. onItemClick then chooses an action
 * from the item type fixed at construction. Link items open webUrl in a browser, rich_text items
 * pass the whole JSON to the news detail screen, and quick_action items dispatch on the JSON's own
 * type field. The JSON object kept by the constructor is what every click reads.
 */
package app.fendetia.v3.modules.home.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.fendetia.R;
import app.fendetia.ui.explore_cards.NewsDetailActivity;
import app.fendetia.v3.modules.base.NavViewModel;

import org.json.JSONObject;

public class ItemLinkViewModel extends NavViewModel {

    private final String itemType;
    private JSONObject jsonObject;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> url = new ObservableField<>();
    public final ObservableInt color = new ObservableInt();
    /**
     * Starts as an empty string, so onItemClick skips link items that carry no url key.
     */
    public final ObservableField<String> webUrl = new ObservableField<>("");
    public final ObservableBoolean hideImage = new ObservableBoolean();
    public final ObservableBoolean pngImage = new ObservableBoolean();

    public ItemLinkViewModel(JSONObject object, boolean hideImage, String itemType) throws Exception {
        this.hideImage.set(hideImage);
        this.jsonObject = object;
        this.itemType = itemType;

        if (object.has("icon") && !object.isNull("icon")) {
            JSONObject iconObject = object.getJSONObject("icon");
            url.set(iconObject.getString("url"));
            // Color.parseColor throws on a color string it cannot parse, and that exception
            // escapes the constructor to the caller.
            color.set(Color.parseColor(iconObject.getString("color")));
            String imgType = iconObject.getString("type");
            // True when the icon type contains png, for example image/png.
            pngImage.set(!TextUtils.isEmpty(imgType) && imgType.contains("png"));
        } else {
            pngImage.set(false);
            // Without an icon, no URL is set and the tint falls back to the accent color.
            color.set(resourceLoader.getColor(R.color.colorAccent));
        }

        // getString throws when title is missing, so construction fails for any item without one.
        title.set(object.getString("title"));
        if (object.has("url"))
            webUrl.set(object.optString("url"));

    }

    public void onItemClick() {

        switch (itemType) {
            case "links":
                if (!TextUtils.isEmpty(webUrl.get()))
                    openBrowser(webUrl.get());
                break;
            case "rich_text":
                Bundle bundle = new Bundle();
                bundle.putString("data", jsonObject.toString());
                start(context -> {
                    Intent intent = new Intent(context, NewsDetailActivity.class);
                    intent.putExtras(bundle);
                    return intent;
                });
                break;
            case "quick_action":
                try {
                    // A missing type throws and is caught below, so the click does nothing; types
                    // not listed fall through silently.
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
                            // optString gives an empty string for a missing email instead of
                            // throwing, unlike the phone and url lookups.
                            sendEmail(jsonObject.optString("email"));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
