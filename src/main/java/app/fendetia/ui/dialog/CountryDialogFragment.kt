/*
 * Shows a full-height bottom sheet listing every country, with a search field that filters the
 * list as the user types or presses the search key. The host activity is captured in onAttach and
 * must implement CountryUpdateListener; picking a row clears the search text, reports the country
 * to that listener and dismisses the sheet. On show, the sheet is expanded, sized to the display
 * height and given its search listeners.
 */
package app.fendetia.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.fendetia.R
import app.fendetia.extenstion.isDarkTheme
import app.fendetia.util.Country

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.android.ext.android.inject

class CountryDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onAttach; later code unwraps it with !!, so it has to be non-null while the fragment
     * is attached.
     */
    private var activity: Activity? = null
    val sharedPreferences: SharedPreferences by inject()

    /**
     * Null until the dialog is first shown, so text changes before then leave the sheet state
     * alone.
     */
    private var behavior: BottomSheetBehavior<FrameLayout>? = null
    private val countryList = arrayListOf<Country>()
    private lateinit var countryListAdapter: CountryListAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var listener: CountryUpdateListener

    companion object {
        fun newInstance() =
            CountryDialogFragment()
    }

    interface CountryUpdateListener {
        fun onCountryUpdate(country: Country)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
        // Both casts throw ClassCastException if the host context is not an Activity implementing
        // CountryUpdateListener.
        listener = context as CountryUpdateListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.bottom_sheet_search_location,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back icon is swapped for a close icon and acts as close: it empties the search field
        // and dismisses.
        requireView().findViewById<ImageView>(R.id.imageViewBack)
            .setImageResource(R.drawable.ic_close_black_24dp)
        requireView().findViewById<ImageView>(R.id.imageViewBack).setOnClickListener {
            requireView().findViewById<EditText>(R.id.editTextSearch).setText("")
            dismiss()
        }

        layoutManager = LinearLayoutManager(activity!!)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCommon).layoutManager =
            layoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCommon).setHasFixedSize(true)
        // Cleared first so a recreated view does not duplicate the countries held by this
        // fragment's list.
        countryList.clear()
        countryList.addAll(Country.getAllCountries()!!)
        // The adapter gets a function reference, so row taps come back to onCountryItemClick.
        countryListAdapter = CountryListAdapter(countryList, ::onCountryItemClick)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCommon).adapter =
            countryListAdapter
    }

    private fun onCountryItemClick(countryItem: Country) {
        requireView().findViewById<EditText>(R.id.editTextSearch).setText("")
        listener.onCountryUpdate(countryItem)
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Navigation-bar painting runs only on API 27 (O_MR1) and newer; older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setWhiteNavigationBar(dialog)
        }

        // The container with id design_bottom_sheet is looked up when the dialog is shown, so its
        // behavior, height and search listeners are set here.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            requireView().findViewById<EditText>(R.id.editTextSearch)
                .setOnEditorActionListener(SearchOnEditorActionListener())
            val layoutParams = bottomSheet.layoutParams
            // A percentage of 1.0 makes the sheet as tall as the display, for example 2000 pixels
            // on a 2000-pixel-high screen.
            layoutParams.height = getPopupHeight(1.0f)
            bottomSheet.layoutParams = layoutParams
            requireView().findViewById<EditText>(R.id.editTextSearch)
                .addTextChangedListener(TextWatcherClass())
        }
        return dialog
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogThemePlace

    /**
     * Fills the metrics from the host activity's default display and truncates heightPixels times
     * percentage; with no activity the metrics keep their zero default, giving 0.
     */
    private fun getPopupHeight(percentage: Float) = DisplayMetrics().let { metrics ->
        activity?.windowManager?.defaultDisplay?.getMetrics(
            metrics
        )
        (metrics.heightPixels * percentage).toInt()
    }

    /**
     * Builds a two-layer window background: an empty first layer and a solid rectangle inset from
     * the top by the full display height, so the colored layer starts at the bottom edge and
     * covers only what lies below it, black in dark theme and white otherwise.
     */
    private fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window
        window?.let {
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)

            val dimBackground = GradientDrawable()
            val navigationBarDrawable = GradientDrawable()
            navigationBarDrawable.shape = GradientDrawable.RECTANGLE
            if (activity!!.isDarkTheme()) navigationBarDrawable.setColor(Color.BLACK)
            else navigationBarDrawable.setColor(Color.WHITE)

            val layers =
                arrayOf<Drawable>(
                    dimBackground,
                    navigationBarDrawable
                )

            val windowBackground = LayerDrawable(layers)
            windowBackground.setLayerInsetTop(1, metrics.heightPixels)

            window.setBackgroundDrawable(windowBackground)
        }
    }

    inner class SearchOnEditorActionListener : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Only the search action filters and consumes the event; other actions return false so
            // default handling continues.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                countryListAdapter.filter.filter(
                    requireView().findViewById<EditText>(R.id.editTextSearch).text.toString()
                )
                return true
            }
            return false
        }
    }

    inner class TextWatcherClass : TextWatcher {
        /**
         * Every keystroke re-expands the sheet and filters with the current text.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            countryListAdapter.filter.filter(s)
        }

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    }
}
