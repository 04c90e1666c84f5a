/*
 * Turns one NearByCardsModel into the flat list of section headers and horizontal rows shown on
 * the explore screen. setExplorerList first collects drawer entries in a fixed order of agencies,
 * alerts, incidents, events, guides and places, adding a title entry followed by a content entry
 * for each non-empty section. It then maps title entries to NearByTitleViewModel and content
 * entries to NearAgencyViewModel. It keeps the first of each kind so showAgencyTitle and
 * showAgencyListDivider can adjust them afterwards. isDarkTheme must be set before setExplorerList
 * to affect the rows it creates, and cleanup cascades to every row.
 */
package app.fendetia.v3.modules.home.explore;

import app.fendetia.BR;
import app.fendetia.R;
import app.fendetia.repository.model.explore.CustomDrawerKey;
import app.fendetia.repository.model.explore.CustomDrawerModel;
import app.fendetia.repository.model.explore.NearByCardsModel;
import app.fendetia.v3.modules.base.NavViewModel;
import app.fendetia.v3.utils.rx.ObservableAtlastList;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ExploreListViewModel extends NavViewModel {

    /**
     * Holds title and row view models in display order, with each title directly followed by its
     * row.
     */
    public final ObservableAtlastList<NavViewModel> itemList = new ObservableAtlastList<>();

    /**
     * True only when at least one section other than agencies was added; a result that holds only
     * agencies leaves it false.
     */
    private boolean hasData = false;

    /**
     * Takes the id of the first agency. It is not reset at the start of setExplorerList, so a
     * later call without agencies keeps the previous id.
     */
    private String agencyId = "";

    /**
     * Read only while rows are created, so changing it after setExplorerList does not restyle
     * existing rows.
     */
    private boolean isDarkTheme = false;

    public void isDarkTheme(boolean isDarkTheme) {
        this.isDarkTheme = isDarkTheme;
    }

    public boolean isHasData() {
        return hasData;
    }

    /**
     * Title view models get the header layout; every other item, which in this class is always a
     * NearAgencyViewModel, gets the horizontal row layout.
     */
    public final OnItemBind<NavViewModel> onItemBind = (itemBinding, i, item) -> {

        if (item instanceof NearByTitleViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.view_nearby_title);
        } else {
            itemBinding.set(BR.viewmodel, R.layout.view_near_agency_v2);
        }

    };
    /**
     * These hold the first header and first row of the latest list, which are the agency ones when
     * agencies are present, otherwise the alert ones, and so on. They are not cleared, so an empty
     * result keeps the objects from an earlier call.
     */
    private NearByTitleViewModel agencyTitleViewModel = null;
    private NearAgencyViewModel agencyListViewModel = null;

    public void setExplorerList(NearByCardsModel explorerData) {
        List<CustomDrawerModel> cardList = new ArrayList<>();
        // hasData is recomputed from scratch on each call; only the non-agency sections below set
        // it to true.
        hasData = false;
        if (explorerData.getAgencies() != null && explorerData.getAgencies().size() > 0) {

            CustomDrawerModel agenctTitle = new CustomDrawerModel();
            agenctTitle.setType(CustomDrawerKey.INSTANCE.getTITLE());
            agenctTitle.setTitle(getString(R.string.agencies));
            // The agency header never offers "see all", regardless of how many agencies arrive.
            agenctTitle.setSeeAll(false);
            cardList.add(agenctTitle);

            CustomDrawerModel customDrawerModel = new CustomDrawerModel();
            customDrawerModel.setTitle(getString(R.string.agencies));
            customDrawerModel.setType(CustomDrawerKey.INSTANCE.getAGENCY());
            customDrawerModel.setAgency(explorerData.getAgencies());
            cardList.add(customDrawerModel);

            agencyId = explorerData.getAgencies().get(0).getId();
        }
        if (explorerData.getAlerts() != null && explorerData.getAlerts().size() > 0) {
            CustomDrawerModel agenctTitle = new CustomDrawerModel();
            agenctTitle.setType(CustomDrawerKey.INSTANCE.getTITLE());
            agenctTitle.setTitle(getString(R.string.Alerts));
            // "See all" appears only with more than one alert: 1 alert gives false and 3 give
            // true. The incident, event, guide and place sections below follow the same rule.
            agenctTitle.setSeeAll(explorerData.getAlerts().size() > 1);
            cardList.add(agenctTitle);
            CustomDrawerModel customDrawerModel = new CustomDrawerModel();
            customDrawerModel.setTitle(getString(R.string.Alerts));
            customDrawerModel.setType(CustomDrawerKey.INSTANCE.getALERT());
            customDrawerModel.setAlert(explorerData.getAlerts());
            cardList.add(customDrawerModel);
            hasData = true;
        }

        // getCards() is null-checked in each section, so a missing cards object just skips the
        // four card sections.
        if (explorerData.getCards() != null && explorerData.getCards().getIncident() != null && explorerData.getCards().getIncident().size() > 0) {
            CustomDrawerModel agenctTitle = new CustomDrawerModel();
            agenctTitle.setType(CustomDrawerKey.INSTANCE.getTITLE());
            agenctTitle.setTitle(getString(R.string.incidents));
            agenctTitle.setSeeAll(explorerData.getCards().getIncident().size() > 1);
            cardList.add(agenctTitle);

            CustomDrawerModel customDrawerModel = new CustomDrawerModel();
            customDrawerModel.setTitle(getString(R.string.incidents));
            customDrawerModel.setType(CustomDrawerKey.INSTANCE.getINCIDENT());
            customDrawerModel.setIncident(explorerData.getCards().getIncident());
            cardList.add(customDrawerModel);
            hasData = true;
        }

        if (explorerData.getCards() != null && explorerData.getCards().getEvent() != null && explorerData.getCards().getEvent().size() > 0) {
            CustomDrawerModel agenctTitle = new CustomDrawerModel();
            agenctTitle.setType(CustomDrawerKey.INSTANCE.getTITLE());
            agenctTitle.setTitle(getString(R.string.events));
            agenctTitle.setSeeAll(explorerData.getCards().getEvent().size() > 1);
            cardList.add(agenctTitle);

            CustomDrawerModel customDrawerModel = new CustomDrawerModel();
            customDrawerModel.setTitle(getString(R.string.events));
            customDrawerModel.setType(CustomDrawerKey.INSTANCE.getEVENT());
            customDrawerModel.setEvents(explorerData.getCards().getEvent());
            cardList.add(customDrawerModel);
            hasData = true;
        }

        if (explorerData.getCards() != null && explorerData.getCards().getInfo() != null && explorerData.getCards().getInfo().size() > 0) {
            CustomDrawerModel agenctTitle = new CustomDrawerModel();
            agenctTitle.setType(CustomDrawerKey.INSTANCE.getTITLE());
            agenctTitle.setTitle(getString(R.string.guides));
            agenctTitle.setSeeAll(explorerData.getCards().getInfo().size() > 1);
            cardList.add(agenctTitle);

            CustomDrawerModel customDrawerModel = new CustomDrawerModel();
            customDrawerModel.setTitle(getString(R.string.guides));
            customDrawerModel.setType(CustomDrawerKey.INSTANCE.getGUIDE());
            customDrawerModel.setGuides(explorerData.getCards().getInfo());
            cardList.add(customDrawerModel);
            hasData = true;
        }

        if (explorerData.getCards() != null && explorerData.getCards().getPlace() != null && explorerData.getCards().getPlace().size() > 0) {
            CustomDrawerModel agenctTitle = new CustomDrawerModel();
            agenctTitle.setType(CustomDrawerKey.INSTANCE.getTITLE());
            agenctTitle.setTitle(getString(R.string.places));
            agenctTitle.setSeeAll(explorerData.getCards().getPlace().size() > 1);
            cardList.add(agenctTitle);

            CustomDrawerModel customDrawerModel = new CustomDrawerModel();
            customDrawerModel.setTitle(getString(R.string.places));
            customDrawerModel.setType(CustomDrawerKey.INSTANCE.getPLACE());
            customDrawerModel.setPlace(explorerData.getCards().getPlace());
            cardList.add(customDrawerModel);
            hasData = true;
        }

        List<NavViewModel> list = new ArrayList<>();
        boolean isAgentTitleAdded = false;
        boolean isAgentListAdded = false;

        for (CustomDrawerModel customDrawerModel: cardList) {

            // Entries alternate title then content, so the two flags separate the first header and
            // first row from the rest.
            if (customDrawerModel.getType() == CustomDrawerKey.INSTANCE.getTITLE()){
                if (!isAgentTitleAdded){
                    isAgentTitleAdded = true;
                    // The first header is created hidden while later ones are visible;
                    // showAgencyTitle is the only way shown here to reveal it.
                    agencyTitleViewModel = new NearByTitleViewModel(customDrawerModel, false,agencyId);
                    list.add(agencyTitleViewModel);
                }else {
                    list.add(new NearByTitleViewModel(customDrawerModel, true, agencyId));
                }
            }else {
                if (!isAgentListAdded) {
                    agencyListViewModel = new NearAgencyViewModel(customDrawerModel, isDarkTheme);
                    list.add(agencyListViewModel);
                    isAgentListAdded = true;
                }else {
                    list.add(new NearAgencyViewModel(customDrawerModel, isDarkTheme));
                }
            }
        }

        // Must run after the loop assigns agencyListViewModel. The first row shows its divider
        // only when another section follows it, for example agencies plus alerts gives true and
        // agencies alone gives false.
        showAgencyListDivider();

        itemList.reset_addAll(list);

        subscribe(list);
    }

    /**
     * Does nothing until setExplorerList has produced at least one header.
     */
    public void showAgencyTitle(boolean isShow){
        if (agencyTitleViewModel != null){
            agencyTitleViewModel.showTitle.set(isShow);
        }
    }

    public void showAgencyListDivider(){
        if (agencyListViewModel != null){
            agencyListViewModel.showDivider.set(hasData);
        }
    }

    /**
     * Child rows are cleaned before the base cleanup so each row releases its own subscriptions.
     */
    @Override
    public void cleanup() {
        for (NavViewModel viewModel : itemList) {
            viewModel.cleanup();
        }
        super.cleanup();
    }
}
