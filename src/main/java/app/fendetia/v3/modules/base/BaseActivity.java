/*
 * Base for activities. The constructor fills the scheduler and preference fields by injection.
 * onCreate asks the subclass for its NavViewModel, then subscribes to that model's navigation,
 * progress, dialog, error, web link and agency follow streams, all held in one CompositeDisposable
 * that onDestroy clears. The active flag is set in onCreate and onResume and cleared in onPause;
 * it gates most UI events so nothing pops up while paused. Lifecycle and result callbacks are
 * forwarded to the view model when one exists, and helpers handle theme mode, status bar styling
 * and hiding the keyboard.
 */
package app.fendetia.v3.modules.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import app.fendetia.R;
import app.fendetia.repository.model.explore.NearByCardsModel;
import app.fendetia.v3.app.FendeTiaApp;
import app.fendetia.v3.modules.agency.AgencyPreferencesDialog;
import app.fendetia.v3.utils.SharedPref;
import app.fendetia.v3.utils.rx.ForNetwork;
import app.fendetia.v3.utils.rx.ForUI;

import com.thefinestartist.finestwebview.FinestWebView;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity
{

    @ForNetwork
    @Inject
    public Scheduler networkScheduler;
    @ForUI
    @Inject
    public Scheduler uiScheduler;
    @Inject
    SharedPref sharedPref;
    private ProgressDialog progressDialog = null;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * True from create or resume until pause; read by the stream filters in init.
     */
    private boolean active;

    public BaseActivity() {
        // Injection happens in the constructor, so the schedulers and sharedPref are ready before
        // onCreate reads them.
        FendeTiaApp.getDiComponent().injects(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        active = true;
        // Order matters here. The subclass must assign navViewModel in setBaseViewModel before
        // init runs, or init finds it null and subscribes to nothing.
        setBaseViewModel();
        init();
        updateTheme();
    }

    private void updateTheme() {
        // Maps the stored theme_mode string to both the process-wide default and this activity's
        // local night mode.
        switch (sharedPref.getString("theme_mode")) {
            case "dark":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            break;
            case "light":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            break;
            case "default":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            break;
            default:
                // Unknown theme values fall back to dark mode
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            break;
        }
    }

    /**
     * Subclasses implement this to assign navViewModel. If it stays null, no streams are observed,
     * back falls through to finish, and activity results are not forwarded.
     */
    public abstract void setBaseViewModel();

    private void init() {
        if (navViewModel != null) {
            // The progress dialog is created only here, so it exists only when a view model does;
            // onDestroy therefore checks it for null.
            this.progressDialog = new ProgressDialog(this);
            // Each navigation event is applied on the UI scheduler, with this activity as its
            // source.
            compositeDisposable.add(navViewModel.navigation
                    .observeOn(uiScheduler)
                    .subscribe(nav -> nav.from(this), RxJavaPlugins::onError));
            // Events that arrive while the activity is paused are dropped, not queued, because the
            // subjects do not replay. Hiding the progress dialog is always let through.
            compositeDisposable.add(navViewModel.progressSubject.filter(show -> active || !show)
                    .observeOn(uiScheduler)
                    .subscribe(visible -> {
                        if (visible) {
                            progressDialog.show();
                        } else {
                            progressDialog.hide();
                        }
                    }, RxJavaPlugins::onError));
            compositeDisposable.add(navViewModel.showDialogSubject.filter(model -> active)
                    .observeOn(uiScheduler)
                    .subscribe(dialogModel -> progressDialog.showDialog(this, dialogModel),
                            RxJavaPlugins::onError));
            compositeDisposable.add(navViewModel.errorSubject.filter(msg -> active)
                    .observeOn(uiScheduler)
                    .subscribe(msg -> progressDialog.showError(this, msg),
                            RxJavaPlugins::onError));
            // Web links are not gated by active, so a URL emitted while paused still opens the
            // in-app browser.
            compositeDisposable.add(navViewModel.openWebUrl.subscribeOn(navViewModel.networkScheduler)
                    .observeOn(navViewModel.uiScheduler)
                    .subscribe(this::openWebView,RxJavaPlugins::onError));
            compositeDisposable.add(navViewModel.agencyFollowedSubject.filter(f -> active)
                    .observeOn(navViewModel.uiScheduler)
                    .subscribe(followPair -> {
                        // The pair holds the followed agency and the listener to call once a
                        // preference is picked. A missing profile picture is passed as an empty
                        // string.
                        NearByCardsModel.AgencyModel agencyModel = followPair.first;
                        AgencyPreferencesDialog dialog = new AgencyPreferencesDialog(this);
                        dialog.show(agencyModel.getTitle(),agencyModel.getId(),agencyModel.getFollowType(),agencyModel.getProfilePic() != null ? agencyModel.getProfilePic().getUrl() : "",(agencyId, preference) -> {
                            followPair.second.onPreferenceSelected(agencyId, preference);
                            // After the caller's listener runs, agencySettingsChanged receives
                            // true.
                            navViewModel.agencySettingsChanged.onNext(true);
                        });
                    },RxJavaPlugins::onError));
        }
    }

    public void openWebView(String url) {
        // Opens the URL in an in-app browser colored with the app's primary and text colors. It
        // slides up on open and down on close.
        new FinestWebView.Builder(this)
                .statusBarColorRes(R.color.colorPrimaryDark)
                .toolbarColorRes(R.color.colorPrimaryDark)
                .titleColorRes(R.color.textColor100)
                .urlColorRes(R.color.textColor100)
                .dividerColorRes(R.color.textColor100)
                .menuTextColorRes(R.color.textColor100)
                .iconDefaultColorRes(R.color.textColor100)
                .setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down)
                .show(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        active = true;
        if (navViewModel != null) navViewModel.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        active = false;
        if (navViewModel != null) navViewModel.pause();
    }

    @Override
    public void onBackPressed() {
        // Back is handed to the view model's finish when one exists; otherwise the activity
        // finishes itself.
        if (navViewModel != null) navViewModel.finish();
        else finish();
    }

    @Override
    public void onDestroy() {
        // Teardown runs before super.onDestroy. The view model and progress dialog release first,
        // then clear drops every subscription while leaving the container reusable.
        if (navViewModel != null) navViewModel.cleanup();
        if (progressDialog != null) progressDialog.cleanup();
        compositeDisposable.clear();
        super.onDestroy();
    }

    protected boolean isDarkTheme() {
        // The mask keeps only the night bits. For example, uiMode 0x21 (normal type, night yes)
        // masked with 0x30 gives 0x20, UI_MODE_NIGHT_YES, so this returns true.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                return true;
            case Configuration.UI_MODE_NIGHT_NO:
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                return false;
        }
        return false;
    }

    //------------------------------------
    // region: Activity Results Handler
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the view model after the platform's own handling.
        if (navViewModel != null) navViewModel.onActivityResult(requestCode, resultCode, data);
    }
    // endregion

    protected NavViewModel navViewModel;

    /**
     * With dim true, the status bar becomes transparent and content lays out behind it. Otherwise
     * the bar is solid black or white, depending on the current theme.
     */
    protected void setStatusBarDim(boolean dim) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if(dim) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                    // This call replaces all system UI flags, which is why the light-bar flags
                    // below are applied after it.
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(isDarkTheme() ? Color.BLACK : Color.WHITE);
                }
            }
        }
        if(!isDarkTheme()) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Light themes get dark status and navigation bar icons by adding the light flags
                // on top of the current ones.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        } else {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Dark themes clear only the light status bar flag; the navigation bar flag is
                // left as it was.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    protected void hideKeyboard(View view) {
        // Exceptions are swallowed, for example the NullPointerException from a null view.
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) { }
    }

    protected void setStatusBarColor(@ColorRes int color) {
        // Takes a color resource id, not a color value, and resolves it through ContextCompat
        // before painting the bar.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, color));
    }
}
