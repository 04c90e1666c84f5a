/*
 * Shows the push message passed in the launching Intent under "notification" as a dialog, then
 * closes itself; with no message it finishes at once. The title and body come from the data
 * payload when it has an "agencyUrl" key, otherwise from the notification part. After two seconds
 * the activity ends when the dialog is dismissed, or after five more seconds, so it stays open for
 * seven seconds at most. A dismissal within the first two seconds does not finish it; the later
 * timer still does.
 */
package app.fendetia.v3.modules.push;

import android.os.Bundle;

import app.fendetia.R;
import app.fendetia.databinding.ActivityPushV2BindingImpl;
import app.fendetia.ui.dialog.NotificationDialog;
import app.fendetia.v3.modules.base.DataBindingActivity;

import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class PushActivity extends DataBindingActivity<ActivityPushV2BindingImpl> {

    private PushViewModel viewModel = null;

    public PushActivity() {
        super(R.layout.activity_push_v2);
    }

    @Override
    protected void onBindContentView(ActivityPushV2BindingImpl binding) {
        binding.setViewmodel(viewModel);

        // A missing extra leads to the else branch, which finishes without showing anything.
        final RemoteMessage remoteMessage = getIntent().getParcelableExtra("notification");
        if (remoteMessage != null) {
            final String title;
            final String body;
            if (remoteMessage.getData().containsKey("agencyUrl")) {
                title = remoteMessage.getData().get("title");
                body = remoteMessage.getData().get("body");
            } else {
                // Messages without "agencyUrl" are read from getNotification().
                title = remoteMessage.getNotification().getTitle();
                body = remoteMessage.getNotification().getBody();
            }

            //Show Dialog
            NotificationDialog notificationDialog = NotificationDialog.Companion.newInstance(remoteMessage, title, body);
            notificationDialog.show(getSupportFragmentManager(), "notification_dialog");

            // After two seconds, close on dismiss or after five more seconds
            compositeDisposable.add(Observable.timer(2, TimeUnit.SECONDS)
                    .observeOn(uiScheduler)
                    .subscribe(aLong -> {
                        // The dismiss listener can only be attached once the fragment has created
                        // its dialog, which is why it waits for the first timer.
                        if (notificationDialog.getDialog() != null) {
                            notificationDialog.getDialog().setOnDismissListener(dialog -> finish());
                        }
                        compositeDisposable.add(Observable.timer(5, TimeUnit.SECONDS)
                                .observeOn(uiScheduler)
                                .subscribe(aLong2 -> finish()));
                    }));
        } else {
            finish();
        }
        // Passing 0 for both animations turns off the activity transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void setBaseViewModel() {
        this.navViewModel = viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The view model is created before super.onCreate so the field is already set when the
        // base setup runs the binding and setBaseViewModel hooks.
        viewModel = new PushViewModel();
        super.onCreate(savedInstanceState);
        setStatusBarDim(true);

    }
}
