/*
 * Shows a bottom sheet where the user picks a SearchViewModel.PlaceType. Each show call inflates a
 * new binding and view model that start on the given type. The caller's listener is wrapped so a
 * pick is forwarded and then closes the sheet. Dismissing or cancelling the sheet cleans up the
 * view model.
 */
package app.fendetia.v3.modules.search;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import app.fendetia.R;
import app.fendetia.databinding.ViewPlaceTypeDialogBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PlaceTypeOptionDialog extends BottomSheetDialog {

    private PlaceTypeOptionViewModel viewModel = null;

    public PlaceTypeOptionDialog(Context context) {
        super(context, R.style.BottomSheetDialogTheme);
    }

    public void show(SearchViewModel.PlaceType placeType, OnPlaceTypeListener placeTypeListener) {
        ViewPlaceTypeDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.view_place_type_dialog, null, false);
        // With a null caller listener a pick does nothing and the sheet stays open.
        viewModel = new PlaceTypeOptionViewModel(placeType, (PlaceTypeOptionDialog.OnPlaceTypeListener) placeType1 -> {
            if (placeTypeListener != null) {
                placeTypeListener.onPlaceTypeSelected(placeType1);
                dismiss();
            }
        });
        binding.setViewmodel(viewModel);
        setContentView(binding.getRoot());
        // Both the dismiss and cancel paths call cleanup on the view model made for this show
        // call.
        setOnDismissListener(dialog -> viewModel.cleanup());
        setOnCancelListener(dialog -> viewModel.cleanup());
        show();
    }

    public interface OnPlaceTypeListener {
        void onPlaceTypeSelected(SearchViewModel.PlaceType placeType);
    }

}
