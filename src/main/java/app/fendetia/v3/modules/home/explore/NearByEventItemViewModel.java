/*
 * Holds the bindable state for one incident, event, guide or place card. The constructor copies
 * the title, banner and account details into fields, and it adds a start date only for the events
 * section. The type string is the section title and is reused as the "title" extra when
 * openDetails starts the card detail screen.
 */
package app.fendetia.v3.modules.home.explore;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import app.fendetia.R;
import app.fendetia.repository.model.explore.NearByCardsModel;
import app.fendetia.ui.explore_cards.ExploreCardDetailActivity;
import app.fendetia.v3.modules.base.NavViewModel;
import app.fendetia.v3.utils.DateTimeUtils;

public class NearByEventItemViewModel extends NavViewModel {

    public final ObservableField<String> eventTitle = new ObservableField<>("");
    public final ObservableField<String> eventDate = new ObservableField<>("");
    public final ObservableField<String> imageUrl = new ObservableField<>("");
    public final ObservableField<String> agencyName = new ObservableField<>("");
    public final ObservableField<String> agencyLogoUrl = new ObservableField<>("");

    private final NearByCardsModel.EventModel data;

    private String type ="";

    /**
     * The account, banner and account profile picture are dereferenced without null checks, so the
     * model must carry all three.
     */
    public NearByEventItemViewModel(NearByCardsModel.EventModel eventModel, String type) {
        this.data = eventModel;
        this.type = type;
        eventTitle.set(eventModel.getTitle());
        agencyName.set(eventModel.getAccount().getTitle());
        imageUrl.set(eventModel.getBanner().getUrl());
        agencyLogoUrl.set(eventModel.getAccount().getProfilePic().getUrl());
        // For example, a card in the section titled with the events string gets a date such as the
        // day and month of its start. Cards in other sections keep eventDate as "".
        if (getString(R.string.events).equals(type))
            eventDate.set(DateTimeUtils.parseWithSuffix(eventModel.getStartAt(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "MMMM d"));
    }

    /**
     * The lambda defers building the intent until start supplies a context; only the section title
     * and card id are passed.
     */
    public void openDetails() {
        StartIntent intent = context -> {
            Intent intent1 = new Intent(context, ExploreCardDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", type);
            bundle.putString("id", data.getId());
            intent1.putExtras(bundle);
            return intent1;
        };
        start(intent);
    }
}
