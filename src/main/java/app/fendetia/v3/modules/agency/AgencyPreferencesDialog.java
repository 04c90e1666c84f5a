/*
 * Bottom sheet that shows the agency preference options. Each show call builds a fresh binding and
 * AgencyPreferenceViewModel, wires the view model into the layout, and closes the sheet once a
 * choice is forwarded.
 */
package app.fendetia.v3.modules.agency;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.fendetia.R;
import app.fendetia.databinding.AgencyPreferencesOptionBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class AgencyPreferencesDialog extends BottomSheetDialog {

    private AgencyPreferenceViewModel viewModel = null;

    public AgencyPreferencesDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialogTheme);
    }

    public void show(String title, String agencyId, String followType, String profile, OnPreferenceListener preferenceListener) {
        AgencyPreferencesOptionBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.agency_preferences_option,null,false);
        // The listener is wrapped so a choice is passed on and then closes the sheet. With a null
        // listener, a choice neither forwards nor dismisses.
        viewModel = new AgencyPreferenceViewModel(title, agencyId, followType, profile, (agencyId1, preference) -> {
            if (preferenceListener != null) {
                preferenceListener.onPreferenceSelected(agencyId1,preference);
                dismiss();
            }
        });
        binding.setViewmodel(viewModel);
        setContentView(binding.getRoot());
        // Both dismiss and cancel dispose the view model's subscriptions, so cleanup runs
        // whichever way the sheet closes.
        setOnDismissListener(dialog -> viewModel.cleanup());
        setOnCancelListener(dialog -> viewModel.cleanup());
        show();
    }

    public interface OnPreferenceListener {
        void onPreferenceSelected(String agencyId, String preference);
    }
}
