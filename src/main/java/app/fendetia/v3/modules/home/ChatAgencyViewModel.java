/*
 * Drives a bottom sheet where the user picks one conversation-enabled agency from a carousel and
 * starts a chat with it. initialize must run first, because show, hide, isVisible and the state
 * callback all use the sheet behaviour it stores, and initialize also hides the sheet. loadAgency
 * filters agencies into item view models and pre-selects the first one. The carousel listener
 * replaces that selection as the user swipes. sendMessage packs the current selection into a
 * Bundle and opens the detail activity, while two debounced subjects report send clicks and
 * hidden/visible sheet changes to observers.
 */
package app.fendetia.v3.modules.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.fendetia.BR;
import app.fendetia.R;
import app.fendetia.repository.model.explore.NearByCardsModel;
import app.fendetia.v3.modules.base.NavViewModel;
import app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailActivity;
import app.fendetia.v3.modules.home.chatagency.ChatAgencyItemViewModel;
import app.fendetia.v3.modules.home.chatagency.ConversationRatingBottomSheetViewModel;
import app.fendetia.v3.utils.AppUtils;
import app.fendetia.v3.utils.rx.ObservableAtlastList;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mig35.carousellayoutmanager.CarouselLayoutManager;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ChatAgencyViewModel extends NavViewModel {
    //this list holds currently working agency list
    public final ObservableAtlastList<NavViewModel> itemList = new ObservableAtlastList<>();
    /**
     * Starts as an empty string and is overwritten by the first item on each non-empty load, or by
     * the centred item when the carousel selection changes.
     */
    public final ObservableField<String> selectedAgencyTitle = new ObservableField<>("");
    /**
     * Only the carousel listener writes this, and it only ever sets true; nothing in this class
     * resets it to false.
     */
    public final ObservableBoolean isAgencySelected = new ObservableBoolean();
    /**
     * Emits true on each sendMessage that has a selection; outside code sees it only through the
     * debounced stream from subscribeSendMessageAction.
     */
    private final PublishSubject<Boolean> sendMessageSubject = PublishSubject.create();
    /**
     * Receives true when the sheet reaches STATE_HIDDEN and false for every other state, including
     * dragging and settling.
     */
    private final PublishSubject<Boolean> isStateHidden = PublishSubject.create();
    /**
     * Flipped rather than set, so every non-empty load produces a change the binding can react to;
     * the boolean value itself carries no meaning.
     */
    public final ObservableBoolean resetRecycler = new ObservableBoolean(false);
    /**
     * Recomputed from zero by each loadAgency, so after a load it equals the number of items in
     * itemList.
     */
    public int conversationEnabledAgencyCount = 0;

    /**
     * Every row uses the same layout and binds its item to the layout's viewmodel variable.
     */
    public final OnItemBind<NavViewModel> onItemBind =
            (itemBinding, position, item) -> itemBinding.set(BR.viewmodel, R.layout.item_agency_conversion);

    /**
     * Null until initialize is called.
     */
    private com.google.android.material.bottomsheet.BottomSheetBehavior<View> sheetBehaviour;

    //holds selected agency object
    private NearByCardsModel.AgencyModel selectedAgency = null;

    private void observeSheetCallback() {
        sheetBehaviour.addBottomSheetCallback(new com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any state change pushes a value, so one swipe can emit several; the 300 ms
                // debounce in subscribeStateHiddenAction reduces a burst to its last value.
                if (newState == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN) {
                    isStateHidden.onNext(true);
                } else {
                    isStateHidden.onNext(false);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }


    /**
     * The callback is registered before hide(), so the hidden state that hide() produces is also
     * reported through isStateHidden. setHideable(true) lets STATE_HIDDEN take effect, and
     * skipCollapsed means a hidden sheet is not left in the collapsed state.
     */
    public void initialize(com.google.android.material.bottomsheet.BottomSheetBehavior<View> sheetBehaviour) {
        this.sheetBehaviour = sheetBehaviour;
        observeSheetCallback();
        this.sheetBehaviour.setHideable(true);
        this.sheetBehaviour.setSkipCollapsed(true);
        hide();
    }


    //load currently working agency list
    int loadAgency(List<NearByCardsModel.AgencyModel> agencies) {
        // Reset so repeated loads do not add to the previous count.
        conversationEnabledAgencyCount = 0;
        final List<NavViewModel> itemViewModels = new ArrayList<>();
        // Example: three agencies where only the second has conversations disabled give two items,
        // a count of 2, and the first agency pre-selected.
        for (NearByCardsModel.AgencyModel agency : agencies) {
            if(agency.isConversationEnabled()){
                conversationEnabledAgencyCount++;
                itemViewModels.add(
                        new ChatAgencyItemViewModel(agency)
                );
            }
        }
        // When no agency qualifies, the list is emptied but selectedAgency and the title keep
        // their earlier values, so sendMessage can still use the previous selection.
        if ((itemViewModels.size() > 0)) {
            resetRecycler.set(!resetRecycler.get());
            //this is very important statement
            //it will pre select first Agency/circular
            selectedAgency = ((ChatAgencyItemViewModel) itemViewModels.get(0)).getData();
            selectedAgencyTitle.set(((ChatAgencyItemViewModel) itemViewModels.get(0)).getAgencyName().get());
        }
        // The list is handed over only after the selection is set, so bound views see the new
        // items and the new selected title together.
        itemList.reset_addAll(itemViewModels);
        Log.d("Dev","conversationEnabledAgencyCount: "+conversationEnabledAgencyCount);
        return conversationEnabledAgencyCount;
    }


    //show or hide bottom sheet as per the requirement
    void show() {
        // The catch covers only building and subscribing the Completable; the failure is logged
        // instead of being thrown to the caller.
        try {
            // setState runs through uiScheduler so the behaviour is changed on that scheduler's
            // thread; the disposable is tracked in compositeDisposable.
            compositeDisposable.add(Completable
                    .fromAction(() -> sheetBehaviour.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED))
                    .subscribeOn(uiScheduler)
                    .subscribe());
        } catch (Exception e) {
            services.loggingService().logError(e, this.getClass().getSimpleName());
        }
    }

    /**
     * Same scheduling as show, but without the logging try/catch.
     */
    void hide() {
        compositeDisposable.add(Completable
                .fromAction(() -> sheetBehaviour.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN))
                .subscribeOn(uiScheduler)
                .subscribe());
    }

    /**
     * Reads the state directly, so expanded, dragging and settling all count as visible.
     */
    public boolean isVisible() {
        return sheetBehaviour.getState() != com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN;
    }

    //when send message clicked
    //pass proper bundle to chatAgency Activity
    public void sendMessage() {
        // Does nothing until a load has selected an agency or the carousel has picked one.
        if (selectedAgency == null)
            return;
        final Bundle b = new Bundle();
        b.putString("agencyId", this.selectedAgency.getId());
        // bbox is added only when the map service reports bounds; otherwise the key is absent from
        // the bundle.
        if (services.mapService().getCurrentLatLngBounds() != null) {
            b.putString("bbox", AppUtils.buildBoundaryBox(services.mapService().getCurrentLatLngBounds()));
        }
        b.putInt("userId", services.atlasService().getUserId());
        // icon is left out when the agency has no profile picture.
        if (this.selectedAgency.getProfilePic() != null)
            b.putString("icon", this.selectedAgency.getProfilePic().getUrl());
        b.putString("shortTitle", this.selectedAgency.getShortTitle());
        // TextUtils.isEmpty is true for null, so these optional fields are always stored as a
        // non-null string, empty when missing.
        b.putString("follow_type", TextUtils.isEmpty(this.selectedAgency.getFollowType()) ? "" : this.selectedAgency.getFollowType());
        b.putString("name", this.selectedAgency.getTitle());
        b.putString("since", this.selectedAgency.getInsertedAt());
        b.putString("bio", TextUtils.isEmpty(this.selectedAgency.getDescription()) ? "" : this.selectedAgency.getDescription());
        b.putString("profile_bio", TextUtils.isEmpty(this.selectedAgency.getProfileBio()) ? "" : this.selectedAgency.getProfileBio());
        b.putString("email", TextUtils.isEmpty(this.selectedAgency.getEmail()) ? "" : this.selectedAgency.getEmail());
        b.putString("phone", TextUtils.isEmpty(this.selectedAgency.getCustomPhoneNumber()) ? "" : this.selectedAgency.getCustomPhoneNumber());
        b.putString("url", TextUtils.isEmpty(this.selectedAgency.getUrl()) ? "" : this.selectedAgency.getUrl());
        b.putString("twitter", TextUtils.isEmpty(this.selectedAgency.getTwitter()) ? "" : this.selectedAgency.getTwitter());
        b.putBoolean("conversations_enabled", this.selectedAgency.isConversationEnabled());
        // Matched case-insensitively, so "Away" and "AWAY" also count; for any other status
        // is_away and away_msg are absent rather than false.
        if (!TextUtils.isEmpty(this.selectedAgency.getConversationStatus()) && this.selectedAgency.getConversationStatus().equalsIgnoreCase("away")) {
            b.putBoolean("is_away", true);
            b.putString("away_msg", !TextUtils.isEmpty(this.selectedAgency.getConversationAwayMessage()) ? this.selectedAgency.getConversationAwayMessage() : "");
        }
        // Every chat opened from here is marked as a new conversation with the NONE rating.
        b.putBoolean("new_conversation", true);
        b.putSerializable("conversationRating", ConversationRatingBottomSheetViewModel.ConversationRating.NONE);
        b.putString("agency_uuid", this.selectedAgency.getUuid());
        // Observers are notified before the activity is requested, and they receive the event only
        // after the 300 ms debounce.
        sendMessageSubject.onNext(true);
        // The lambda builds the intent from the context it is given and copies the finished bundle
        // into it as extras.
        start(context -> {
            Intent i = new Intent(context, ChatAgencyDetailActivity.class);
            i.putExtras(b);
            return i;
        });
    }


    //selection listener of 'carousel' view used in chat agency
    //this listener carousel call back after user swipes/changes the view
    //update currently selected agency info stored to global variable
    public final CarouselLayoutManager.OnCenterItemSelectionListener itemSelectionListener = polledPosition -> {
        // Negative positions are ignored, so the previous selection stays in place.
        if (polledPosition >= 0) {
            isAgencySelected.set(true);
            // The cast holds because loadAgency fills itemList only with ChatAgencyItemViewModel
            // instances.
            final ChatAgencyItemViewModel chatAgencyItemViewModel = (ChatAgencyItemViewModel) itemList.get(polledPosition);
            selectedAgency = chatAgencyItemViewModel.getData();
            selectedAgencyTitle.set(chatAgencyItemViewModel.getAgencyName().get());
        }
    };

    public Observable<Boolean> subscribeSendMessageAction() {
        // Taps within 300 ms of each other collapse into one event, emitted once 300 ms pass with
        // no further tap.
        return sendMessageSubject.debounce(300L, TimeUnit.MILLISECONDS);
    }

    public Observable<Boolean> subscribeStateHiddenAction() {
        // If the sheet is expanded and then hidden within 300 ms, subscribers see only the final
        // value.
        return isStateHidden.debounce(300L, TimeUnit.MILLISECONDS);
    }
}
