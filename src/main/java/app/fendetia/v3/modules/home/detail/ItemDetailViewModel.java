/*
 * Turns one card section from JSON into a titled list of child rows, choosing their kind from the
 * section's type or its collection type. Grid sections become a horizontal strip of quick actions;
 * collections of people, links, contacts, news or rich text become vertical lists; a lone
 * quick_action becomes one link row. onItemBind maps each child kind to its layout, and
 * onSeeMoreClick reuses the stored JSON and card id to open the full collection screen.
 */
package app.fendetia.v3.modules.home.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.fendetia.BR;
import app.fendetia.R;
import app.fendetia.ui.explore_cards.SeeMoreExploreCollectionActivity;
import app.fendetia.v3.modules.base.NavViewModel;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemDetailViewModel extends NavViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableList<NavViewModel> itemList = new ObservableArrayList<>();
    public final ObservableBoolean showHorizontal = new ObservableBoolean(false);
    public final ObservableBoolean showSeeAll = new ObservableBoolean(false);


    /**
     * Each child kind has its own layout; a child of any other type gets none.
     */
    public final OnItemBind<NavViewModel> onItemBind = (itemBinding, position, item) -> {
        if (item instanceof ItemQuickActionViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.item_quick_action);
        } else if (item instanceof ItemCommandStaffViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.item_command_staff);
        } else if (item instanceof ItemLinkViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.item_link);
        } else if (item instanceof ItemContactViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.item_contact);
        } else if (item instanceof ItemNewsViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.item_news);
        }
    };

    /**
     * Kept for onSeeMoreClick, which reads the collection again on tap.
     */
    private JSONObject jsonObject;
    private String cardId;

    public ItemDetailViewModel(JSONObject jsonObject, String cardId) throws Exception {
        this.jsonObject = jsonObject;
        this.cardId = cardId;
        // A null entry yields an empty list with no title.
        if (jsonObject != null) {
            String type = jsonObject.optString("type");
            // Grid is checked first, so a grid entry that also has a collection is built as quick
            // actions.
            if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase(ItemType.Grid)) {
                title.set(getString(R.string.quick_actions));
                showHorizontal.set(true);
                JSONArray jsonArray = jsonObject.getJSONArray("actions");
                // Shows at most four actions: six in the array give four rows, two give two.
                for (int j = 0; j < Math.min(jsonArray.length(), 4); j++) {
                    itemList.add(new ItemQuickActionViewModel(jsonArray.getJSONObject(j)));
                }
            } else if (jsonObject.has("collection")) {
                // optJSONObject returns null when collection is JSON null, which leaves the list
                // empty; a present collection must have an entries array or the constructor
                // throws.
                JSONObject jsonObject1 = jsonObject.optJSONObject("collection");
                if (jsonObject1 != null) {
                    JSONArray jsonArray = jsonObject1.getJSONArray("entries");
                    // Without entries_count the count is 0, so See all stays hidden.
                    int count = jsonObject1.has("entries_count") ? jsonObject1.optInt("entries_count") : 0;
                    // An empty entries array leaves the title unset and adds nothing.
                    if (jsonArray.length() > 0) {
                        title.set(jsonObject1.getString("title"));
                        showHorizontal.set(false);
                        // The switch matches type case-sensitively against the lowercase
                        // constants; a type outside these five, such as map, keeps the title but
                        // adds no rows.
                        switch (jsonObject1.getString("type")) {
                            case ItemType.Person_Directory:
                                // See all appears when the server reports more entries than it
                                // sent, e.g. entries_count 12 with 5 entries; with 5 and 5 it
                                // stays hidden.
                                showSeeAll.set(count > jsonArray.length());
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    itemList.add(new ItemCommandStaffViewModel(jsonArray.getJSONObject(j)));
                                }
                                break;
                            case ItemType.Links:
                                showSeeAll.set(count > jsonArray.length());
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    itemList.add(new ItemLinkViewModel(jsonArray.getJSONObject(j), false, ItemType.Links));
                                }
                                break;
                            case ItemType.Contact_Directory:
                                showSeeAll.set(count > jsonArray.length());
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    itemList.add(new ItemContactViewModel(jsonArray.getJSONObject(j)));
                                }
                                break;
                            case ItemType.News:
                                showSeeAll.set(count > jsonArray.length());
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    itemList.add(new ItemNewsViewModel(jsonArray.getJSONObject(j)));
                                }
                                break;
                            case ItemType.Rich_Text:
                                showSeeAll.set(count > jsonArray.length());
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    // Rich text reuses the link row, with the boolean argument
                                    // true instead of false.
                                    itemList.add(new ItemLinkViewModel(jsonArray.getJSONObject(j), true, ItemType.Rich_Text));
                                }
                                break;
                        }
                    }
                }
            } else if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase(ItemType.Quick_Action)) {
                JSONObject action = jsonObject.getJSONObject("action");
                itemList.add(new ItemLinkViewModel(action, false, ItemType.Quick_Action));
            }
        }
        // Runs on every path, including a null entry.
        subscribe(itemList);
    }

    public void onSeeMoreClick() {

        // Acts only when a non-null collection has one of the five list types, compared ignoring
        // case; other sections do nothing on tap.
        if (jsonObject.has("collection") && !jsonObject.isNull("collection")) {
            JSONObject collection = jsonObject.optJSONObject("collection");
            String type = collection.optString("type");

            if (type.equalsIgnoreCase(ItemType.Person_Directory) || type.equalsIgnoreCase(ItemType.Links)
                    || type.equalsIgnoreCase(ItemType.News) || type.equalsIgnoreCase(ItemType.Contact_Directory)
                    || type.equalsIgnoreCase(ItemType.Rich_Text)) {


                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putString("title", title.get());
                bundle.putString("cardId", cardId);
                // A missing collection id is logged and the screen still opens, just without
                // collectionId.
                try {
                    bundle.putString("collectionId", collection.getString("id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                start(context -> {
                    Intent intent = new Intent(context, SeeMoreExploreCollectionActivity.class);
                    intent.putExtras(bundle);
                    return intent;
                });
            }
        }
    }

    /**
     * Values compared against the type fields of entries and collections.
     */
    public interface ItemType {
        String Person_Directory = "person_directory";
        String Links = "links";
        String Contact_Directory = "contact_directory";
        String News = "news";
        String Grid = "grid";
        String Quick_Action = "quick_action";
        String Rich_Text = "rich_text";
        String Map = "map";
    }
}
