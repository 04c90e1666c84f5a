/*
 * Holds the bindable state for one agency tile: picture URL, short name and a following flag, all
 * set once in the constructor. A click passes the stored agency model to the inherited
 * agencyClicked handler.
 */
package app.fendetia.v3.modules.home.explore;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.fendetia.repository.model.explore.NearByCardsModel;
import app.fendetia.v3.modules.base.NavViewModel;

public class NearAgencyItemViewModel extends NavViewModel {

    public final ObservableField<String> agencyUrl = new ObservableField<>("");
    public final ObservableField<String> agencyName = new ObservableField<>("");
    public final ObservableBoolean isFollowing = new ObservableBoolean();
    private final NearByCardsModel.AgencyModel data;
    private final String title;

    public NearAgencyItemViewModel(String title, NearByCardsModel.AgencyModel agency) {
        this.title = title;
        this.data = agency;

        if (agency.getProfilePic() != null)
            agencyUrl.set(agency.getProfilePic().getUrl());
        agencyName.set(agency.getShortTitle());
        // Following is true for any follow type other than null, "" or "none", so "none" and a
        // missing value both show as not following.
        isFollowing.set(!TextUtils.isEmpty(agency.getFollowType()) && !"none".equals(agency.getFollowType()));
    }

    public void agencyClicked(){
        agencyClicked(data);
    }

}
