/*
 * Backs one agency row in a search list. The constructor copies the agency model into bindable
 * fields. Tapping follow on an unfollowed agency sets its preference to "significant" through the
 * service. On success it emits the agency on agencyFollowedSubject, paired with a callback that
 * keeps isFollowing in step with any later preference choice. Tapping follow on a followed agency
 * only emits that pair.
 */
package app.fendetia.v3.modules.search;

import android.text.TextUtils;
import android.util.Pair;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.fendetia.repository.model.explore.NearByCardsModel;
import app.fendetia.v3.modules.agency.AgencyPreferencesDialog;
import app.fendetia.v3.modules.base.NavViewModel;

public class FavoriteAgencyItemViewModel extends NavViewModel {

    public final ObservableField<String> agencyUrl = new ObservableField<>("");
    public final ObservableField<String> agencyName = new ObservableField<>("");
    public final ObservableField<String> agencyAddress = new ObservableField<>("");
    public final ObservableBoolean isFollowing = new ObservableBoolean();

    /**
     * The same model object is changed in place as the follow type changes, so other holders of it
     * see the new value.
     */
    private final NearByCardsModel.AgencyModel agencyModel;

    public FavoriteAgencyItemViewModel(NearByCardsModel.AgencyModel model) {
        this.agencyModel = model;
        agencyName.set(model.getShortTitle());
        agencyUrl.set(model.getProfilePic() != null ? model.getProfilePic().getUrl() : "");
        // Built by plain concatenation, e.g. city "Austin" and state "TX" give "Austin, TX".
        agencyAddress.set(model.getCity() + ", " + model.getState());
        // Following means the follow type is non-empty and not "none": null or "none" give false,
        // "significant" gives true.
        isFollowing.set(!TextUtils.isEmpty(model.getFollowType()) && !"none".equals(model.getFollowType()));
    }

    /**
     * Forwards the stored model to the base class overload.
     */
    public void agencyClicked() {
        agencyClicked(agencyModel);
    }

    public void followClicked() {
        if (!isFollowing.get()) {
            showProgressDialog();
            compositeDisposable.add(services.atlasService()
                    .changeAgencyPreference(agencyModel.getId(), "significant")
                    .subscribe(response -> {
                        hideProgressDialog();
                        resourceLoader.vibrate();
                        isFollowing.set(true);
                        // The local model is updated to match the server, so the same following
                        // rule gives true without a reload.
                        agencyModel.setFollowType("significant");
                        agencyFollowedSubject.onNext(Pair.create(agencyModel, (AgencyPreferencesDialog.OnPreferenceListener) (item, followType) -> {
                            agencyModel.setFollowType(followType);
                            // Uses the same following rule as the constructor, so picking "none"
                            // later turns the button off again.
                            isFollowing.set(!TextUtils.isEmpty(agencyModel.getFollowType()) && !"none".equals(agencyModel.getFollowType()));
                        }));
                    }, e -> {
                        hideProgressDialog();
                        // Failures only hide the progress dialog and go to onFollowLimitError;
                        // isFollowing stays false.
                        onFollowLimitError(e);
                    }));
        } else {
            showPrefOption();
        }
    }

    /**
     * Used when the agency is already followed: it emits the same pair as the success path without
     * a request, and this callback also vibrates when a preference is picked.
     */
    private void showPrefOption() {
        agencyFollowedSubject.onNext(Pair.create(agencyModel, (AgencyPreferencesDialog.OnPreferenceListener) (item, followType) -> {
            resourceLoader.vibrate();
            agencyModel.setFollowType(followType);
            isFollowing.set(!TextUtils.isEmpty(agencyModel.getFollowType()) && !"none".equals(agencyModel.getFollowType()));
        }));
    }

}
