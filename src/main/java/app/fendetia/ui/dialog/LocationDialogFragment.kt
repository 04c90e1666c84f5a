/*
 * Shows a fixed bottom sheet explaining the location request; its only control is the Got it text,
 * which closes it.
 */
package app.fendetia.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.fendetia.R
import app.fendetia.extenstion.click
import app.fendetia.ui.common.BaseBottomSheetDialogFragment

/**
 * "Learn more" sheet of the location permission step: tells why the app asks for the location.
 */
class LocationDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * No arguments are set, so nothing has to be read back when the system recreates the fragment.
     */
    companion object {
        fun newInstance(): LocationDialogFragment {
            return LocationDialogFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.bottom_sheet_location, container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tap only dismisses the sheet and sends no result to the host.
        requireView().findViewById<TextView>(R.id.textViewGotIt).click {
            dismiss()
        }
    }

    /**
     * Uses the same bottom-sheet style as the favourites sheet.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
