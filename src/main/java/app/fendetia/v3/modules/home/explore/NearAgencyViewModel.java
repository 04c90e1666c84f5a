/*
 * Builds one horizontal row of items for a single drawer section. The constructor chooses the item
 * view model by the section type: agency tiles, alert items, event-alert items, or card items for
 * every other type. onItemBind maps each item class to its layout. cleanup cascades to every item.
 */
package app.fendetia.v3.modules.home.explore;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import app.fendetia.BR;
import app.fendetia.R;
import app.fendetia.repository.model.NotificationListModel;
import app.fendetia.repository.model.explore.CustomDrawerKey;
import app.fendetia.repository.model.explore.CustomDrawerModel;
import app.fendetia.repository.model.explore.NearByCardsModel;
import app.fendetia.v3.modules.base.NavViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class NearAgencyViewModel extends NavViewModel {

    public final ObservableList<NavViewModel> itemList = new ObservableArrayList<>();

    /**
     * Starts visible; ExploreListViewModel changes it only on the first row of its list.
     */
    public final ObservableBoolean showDivider = new ObservableBoolean(true);

    /**
     * An item of any other class gets no layout assigned here.
     */
    public final OnItemBind<NavViewModel> onItemBind = (itemBinding, i, item) -> {
        if (item instanceof NearAgencyItemViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.item_near_agency_v2);
        } else if (item instanceof AlertItemViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.item_alert_explore);
        } else if (item instanceof NearByEventItemViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.item_nearby_event_v2);
        }else if (item instanceof EventAlertItemViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.item_event_alert_explore);
        }
    };

    /**
     * isDarkTheme is used only for event-alert items.
     */
    NearAgencyViewModel(CustomDrawerModel customDrawerModel, boolean isDarkTheme) {

        if (customDrawerModel.getType() == CustomDrawerKey.INSTANCE.getAGENCY()) {
            for (NearByCardsModel.AgencyModel agencyModel : customDrawerModel.getAgency()) {
                itemList.add(new NearAgencyItemViewModel(customDrawerModel.getTitle(), agencyModel));
            }
        }else if (customDrawerModel.getType() == CustomDrawerKey.INSTANCE.getALERT()) {
            for (NotificationListModel.Alert alert : customDrawerModel.getAlert()) {
                itemList.add(new AlertItemViewModel(alert));
            }
        }else if (customDrawerModel.getType() == CustomDrawerKey.INSTANCE.getEVENTALERT()) {
            for (NotificationListModel.EventAlert eventAlert : customDrawerModel.getEventAlerts()) {
                itemList.add(new EventAlertItemViewModel(eventAlert, isDarkTheme));
            }
        }else {

            List<NearByCardsModel.EventModel> models = getEventModel(customDrawerModel);

            for (NearByCardsModel.EventModel eventModel : models) {
                itemList.add(new NearByEventItemViewModel(eventModel, customDrawerModel.getTitle()));
            }
        }

        subscribe(itemList);
    }

    /**
     * The first non-null list wins, in the order incident, guides, events, place.
     * ExploreListViewModel fills only one of them per entry. With none set, the row is simply
     * empty.
     */
    private List<NearByCardsModel.EventModel> getEventModel(CustomDrawerModel customDrawerModel){
        if (customDrawerModel.getIncident() != null) {
            return customDrawerModel.getIncident();
        }else if (customDrawerModel.getGuides() !=null){
            return customDrawerModel.getGuides();
        }else if (customDrawerModel.getEvents() !=null){
            return customDrawerModel.getEvents();
        } else if (customDrawerModel.getPlace() !=null){
            return customDrawerModel.getPlace();
        }else {
            return new ArrayList<NearByCardsModel.EventModel>();
        }
    }

    /**
     * Items are cleaned before the base cleanup so their own subscriptions are released first.
     */
    @Override
    public void cleanup() {
        for (NavViewModel viewModel : itemList) {
            viewModel.cleanup();
        }
        super.cleanup();
    }
}
