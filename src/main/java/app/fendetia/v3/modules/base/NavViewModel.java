/*
 * Gives view models a way to request screen changes without holding an activity: each helper wraps
 * the request in a Navigation value and emits it on the navigation subject, which an outside
 * observer acts on. Most helpers pass start a lambda that builds the Intent from a context only
 * when the route is run, so dialing, SMS, email, image preview and agency detail all travel the
 * same path. subscribe chains child view models into a parent by forwarding their navigation and
 * openWebUrl events, so one observer on the parent sees the whole tree.
 */
package app.fendetia.v3.modules.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.fendetia.R;
import app.fendetia.repository.model.explore.NearByCardsModel;
import app.fendetia.ui.agency.AgencyDetailActivity;
import app.fendetia.ui.full_screen_image.ImageViewActivity;
import app.fendetia.v3.navigation.Navigation;
import app.fendetia.v3.navigation.Navigator;
import app.fendetia.v3.navigation.Route;
import app.fendetia.v3.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class NavViewModel extends BaseViewModel {

    public final PublishSubject<Navigation> navigation = PublishSubject.create();
    public final PublishSubject<String> openWebUrl = PublishSubject.create();

    public final PublishSubject<Boolean> agencySettingsChanged = PublishSubject.create();


    public void finish() {
        navigation.onNext(Navigator.end());
    }

    public void start(Route route) {
        navigation.onNext(Navigator.start(route));

    }

    public void setResult(Intent intent) {
        navigation.onNext(Navigator.setResult(intent));
    }


    public void startForResult(Route route, int requestCode) {
        navigation.onNext(Navigator.startForResult(route, requestCode));
    }

    public void startWithCleanStack(Route route) {
        navigation.onNext(Navigator.cleanStackStart(route));
    }

    /**
     * Forwards each listed child in turn; an empty list forwards nothing.
     */
    public void subscribe(List<? extends NavViewModel> viewModels) {
        for (NavViewModel model : viewModels) {
            subscribe(model);
        }
    }

    @SuppressWarnings("unused")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    public void dialNumber(String number) {
        start(context -> {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + getCustomNumber(number)));
            return callIntent;
        });
    }

    /**
     * Strips +1 only from short numbers: "+1911" has length 5, so it becomes "911", while a full
     * 12-character +1 number passes through unchanged. replace removes every "+1" occurrence, not
     * just the prefix.
     */
    private String getCustomNumber(String number) {
        if (number.startsWith("+1") && number.length() < 7)
            return number.replace("+1", "").trim();
        return number;
    }

    public void openBrowser(String url) {
        openWebUrl.onNext(url);
    }

    /**
     * Re-emits the child's events on this model's subjects. The subscriptions go into
     * compositeDisposable, so they share its disposal with the model's other subscriptions.
     */
    public void subscribe(NavViewModel model) {
        compositeDisposable.add(model.navigation.subscribe(this.navigation::onNext));
        compositeDisposable.add(model.openWebUrl.subscribe(this.openWebUrl::onNext));
        super.subscribe(model);
    }


    public void sendEmail(String email) {

        start(context -> {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setType("text/plain");
            intent.setData(Uri.parse("mailto:" + email));
            return Intent.createChooser(intent, getString(R.string.send_email));
        });
    }

    /**
     * The bundle is filled before start and the lambda captures it, so the extras are fixed at
     * call time even though the Intent is built later.
     */
    protected void openPreview(ArrayList<String> imageURL, int position) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imageURL", imageURL);
        bundle.putInt("position", position);
        start(context -> {
                    Intent intent = new Intent(context, ImageViewActivity.class);
                    intent.putExtras(bundle);
                    return intent;
                }
        );
    }


    public void sendMessage(String messageNumber) {
        start(context -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.fromParts("sms", messageNumber, null));
            return intent;
        });
    }

    /**
     * Packs the agency fields into extras for AgencyDetailActivity. Optional text fields become
     * empty strings when empty or null, so the detail screen reads "" rather than finding no key.
     * bbox, icon, is_away and away_msg are added only when their source is present.
     */
    public void agencyClicked(NearByCardsModel.AgencyModel agencyModel) {
        Bundle bundle = new Bundle();
        bundle.putString("agencyId", agencyModel.getId());
        if (services.mapService().getCurrentLatLngBounds() != null)
            bundle.putString("bbox", AppUtils.buildBoundaryBox(services.mapService().getCurrentLatLngBounds()));
        bundle.putInt("userId", services.atlasService().getUserId());
        if(agencyModel.getProfilePic() != null)
        bundle.putString("icon", agencyModel.getProfilePic().getUrl());
        bundle.putString("follow_type", TextUtils.isEmpty(agencyModel.getFollowType()) ? "" : agencyModel.getFollowType());
        bundle.putString("name", agencyModel.getTitle());
        bundle.putString("since", agencyModel.getInsertedAt());
        bundle.putString("bio", TextUtils.isEmpty(agencyModel.getDescription()) ? "" : agencyModel.getDescription());
        bundle.putString("profile_bio", TextUtils.isEmpty(agencyModel.getProfileBio()) ? "" : agencyModel.getProfileBio());
        bundle.putString("email", TextUtils.isEmpty(agencyModel.getEmail()) ? "" : agencyModel.getEmail());
        bundle.putString("phone", TextUtils.isEmpty(agencyModel.getCustomPhoneNumber()) ? "" : agencyModel.getCustomPhoneNumber());
        bundle.putString("url", TextUtils.isEmpty(agencyModel.getUrl()) ? "" : agencyModel.getUrl());
        bundle.putString("twitter", TextUtils.isEmpty(agencyModel.getTwitter()) ? "" : agencyModel.getTwitter());
        bundle.putString("shortTitle", agencyModel.getShortTitle());
        bundle.putString("uuid", agencyModel.getUuid());
        bundle.putBoolean("conversations_enabled",agencyModel.isConversationEnabled());
        // Status is matched case-insensitively, so "Away" and "AWAY" both set is_away. For any
        // other status the key is left out entirely rather than set to false.
        if (!TextUtils.isEmpty(agencyModel.getConversationStatus()) && agencyModel.getConversationStatus().equalsIgnoreCase("away")) {
            bundle.putBoolean("is_away", true);
            bundle.putString("away_msg", !TextUtils.isEmpty(agencyModel.getConversationAwayMessage()) ?
                    agencyModel.getConversationAwayMessage() : "");
        }

        start(context -> {
            Intent intent = new Intent(context, AgencyDetailActivity.class);
            intent.putExtras(bundle);
            return intent;
        });
    }

    /**
     * The two-second timer gives the error time to be seen before finish emits the end navigation.
     * Holding the timer in compositeDisposable ties the pending finish to that container's
     * disposal.
     */
    public void showErrorAndFinish(String error) {
        showError(error);
        compositeDisposable.add(Observable.timer(2, TimeUnit.SECONDS)
                .subscribe(aLong -> finish()));
    }

}
