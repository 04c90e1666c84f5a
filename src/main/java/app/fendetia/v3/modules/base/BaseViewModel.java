/*
 * Base for view models. Injection fills schedulers, services, resources and preferences in the
 * constructor. A set of PublishSubjects carries progress, dialog, error, download and
 * agency-follow events to whichever screen subscribes. Helpers turn strings, resource ids and API
 * failures into messages on those subjects, and subscribe lets one model forward another model's
 * events as its own. Internal subscriptions share one CompositeDisposable, which cleanup disposes.
 */
package app.fendetia.v3.modules.base;

import android.util.Pair;

import app.fendetia.R;
import app.fendetia.repository.model.NotificationListModel;
import app.fendetia.repository.model.explore.NearByCardsModel;
import app.fendetia.v3.app.FendeTiaApp;
import app.fendetia.v3.modules.agency.AgencyPreferencesDialog;
import app.fendetia.v3.services.ResourceLoader;
import app.fendetia.v3.services.Services;
import app.fendetia.v3.utils.SharedPref;
import app.fendetia.v3.utils.rx.ForNetwork;
import app.fendetia.v3.utils.rx.ForUI;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.HttpException;

public abstract class BaseViewModel {
    @ForNetwork
    @Inject
    public Scheduler networkScheduler;
    @ForUI
    @Inject
    public Scheduler uiScheduler;
    @Inject
    protected ResourceLoader resourceLoader;
    @Inject
    public Services services;
    @Inject
    protected SharedPref sharedPref;

    public BaseViewModel() {
        FendeTiaApp.getDiComponent().injects(this);
    }

    /**
     * PublishSubjects keep no history, so an event emitted while nothing is subscribed, or while
     * the screen filters it out, is lost.
     */
    public final PublishSubject<NotificationListModel.AttachmentList> downloadAttachmentSubject = PublishSubject.create();
    public final PublishSubject<Boolean> progressSubject = PublishSubject.create();
    public final PublishSubject<DialogModel> showDialogSubject = PublishSubject.create();
    public final PublishSubject<String> errorSubject = PublishSubject.create();
    public final PublishSubject<Pair<NearByCardsModel.AgencyModel, AgencyPreferencesDialog.OnPreferenceListener>> agencyFollowedSubject = PublishSubject.create();

    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void showProgressDialog() {
        progressSubject.onNext(true);
    }

    public void hideProgressDialog() {
        progressSubject.onNext(false);
    }

    @Override
    public void finalize() throws Throwable {
        // Finalization disposes the subscriptions too; disposing an already disposed container
        // again has no effect.
        cleanup();
        super.finalize();
    }

    public void cleanup() {
        // dispose is final: any disposable added to this container afterwards is disposed at once.
        // A model therefore cannot relay new events after cleanup.
        compositeDisposable.dispose();
    }

    public void pause() { }

    public void resume() { }

    public void showError(int msg) {
        errorSubject.onNext(getString(msg));
    }

    public void showError(String msg) {
        errorSubject.onNext(msg);
    }

    /**
     * Success messages share errorSubject, so they appear through the same error display as
     * failures.
     */
    public void showSuccess(String msg) {
        errorSubject.onNext(msg);
    }

    public String getString(int str) {
        return resourceLoader.getText(str);
    }

    public String getString(int str, Object... args) {
        return resourceLoader.getText(str,args);
    }

    /**
     * Relays the other model's download, progress, dialog, follow and error events into this
     * model's subjects, so one screen observes both. The links live in this model's container and
     * end with its cleanup.
     */
    public void subscribe(BaseViewModel baseViewModel) {
        compositeDisposable.add(baseViewModel.downloadAttachmentSubject.subscribe(attachmentList -> downloadAttachmentSubject.onNext(attachmentList)));
        compositeDisposable.add(baseViewModel.progressSubject.subscribe(progress -> progressSubject.onNext(progress)));
        compositeDisposable.add(baseViewModel.showDialogSubject.subscribe(dialogModel -> showDialogSubject.onNext(dialogModel)));
        compositeDisposable.add(baseViewModel.agencyFollowedSubject.subscribe(agencyModel -> agencyFollowedSubject.onNext(agencyModel)));
        compositeDisposable.add(baseViewModel.errorSubject.subscribe(msg -> errorSubject.onNext(msg)));
    }

    protected void showOKDialog(String msg) {
        DialogModel dialogModel = new DialogModel(DialogModel.DialogType.POS)
                .setMessage(msg)
                .setOkButton(getString(R.string.ok));
        showDialogSubject.onNext(dialogModel);
    }

    protected void showYesNoDialog(String msg) {
        // Uses an empty title with localized yes and no buttons; the returned model is dropped.
        showDialog("", msg, getString(R.string.yes), getString(R.string.no));
    }

    protected DialogModel showDialog(String title, String msg, String ok, String cancel) {
        DialogModel dialogModel = new DialogModel(DialogModel.DialogType.POS_NEG)
                .setMessage(msg)
                .setTitle(title)
                .setOkButton(ok)
                .setCancelBtn(cancel);
        showDialogSubject.onNext(dialogModel);
        // Returns the same model that was emitted, so the caller holds the instance the screen
        // received.
        return dialogModel;
    }

    protected void onApiError(Throwable t) {
        showError(getApiError(t));
    }

    protected void onFollowLimitError(Throwable t) {
        showError(getFollowLimitError(t));
    }

    private String getFollowLimitError(Throwable error) {
        if (error instanceof HttpException) {
            HttpException e = (HttpException) error;
            try {
                // The error body is parsed as JSON. For example,
                // {"reason":"account_follow_limit_reached","limit":5} puts 5 into the follow-limit
                // text. A different reason, a non-JSON body or any read failure falls through to
                // the generic message.
                String errBody = e.response().errorBody().string();
                JSONObject errRes = new JSONObject(errBody);
                if (errRes.has("reason") && errRes.getString("reason").equalsIgnoreCase("account_follow_limit_reached") ) {
                    return String.format(getString(R.string.follow_exceed_limit_error),errRes.getInt("limit"));
                }
            } catch (Exception ex) { }
        }
        return getString(R.string.error_occurred);
    }

    private String getApiError(Throwable error) {
        if (error instanceof HttpException) {
            HttpException e = (HttpException) error;
            try {
                String errBody = e.response().errorBody().string();
                // Any body containing the word exists anywhere maps to the address-exists message.
                // Other HTTP errors and non-HTTP throwables get the generic one.
                if (errBody.contains("exists")) return getString(R.string.address_already_exists);
            } catch (Exception ignored) { }
        }
        return getString(R.string.error_occurred);
    }
}
