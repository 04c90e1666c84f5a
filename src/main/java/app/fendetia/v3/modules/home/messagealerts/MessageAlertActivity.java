package app.fendetia.v3.modules.home.messagealerts;

import android.os.Bundle;

import app.fendetia.R;
import app.fendetia.databinding.ActivityMessageAlertBinding;
import app.fendetia.v3.modules.base.DataBindingActivity;

/**
 * Messages and Alerts inbox: the alerts tab and the messages tab of MessageAlertViewModel in a
 * pager under a tab strip. Back goes through the view model, which hands the read counters back to
 * the dashboard.
 */
public class MessageAlertActivity extends DataBindingActivity<ActivityMessageAlertBinding> {

    private MessageAlertViewModel viewModel;

    public MessageAlertActivity() {
        super(R.layout.activity_message_alert);
    }

    @Override
    public void setBaseViewModel() {
        navViewModel = viewModel;
    }

    @Override
    protected void onBindContentView(ActivityMessageAlertBinding binding) {
        binding.setViewmodel(viewModel);
        // The pager adapter is set by the binding, so the tabs take their titles from it.
        binding.executePendingBindings();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        setStatusBarColor(R.color.colorPrimary);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so setBaseViewModel and onBindContentView find it.
        viewModel = new MessageAlertViewModel(isDarkTheme());
        super.onCreate(savedInstanceState);
    }
}
