/*
 * Lets the user search for a place in a full-height bottom sheet, lists the matching predictions,
 * and opens AddNewFavoritesPlaceActivity with the chosen place's title, subtitle and coordinates.
 * Each text change, and each search key press, reads the search field and calls
 * mViewModel.searchPlaceAPI. The prediction observer refills searchResultList, which the adapter
 * holds by reference. Tapping a row stores title and subTitle, shows a progress dialog and asks
 * for place details. The detail observer reads those stored labels back when it builds the intent,
 * and the sheet dismisses itself once that activity returns UPDATE_DATA.
 */
package app.fendetia.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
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
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.extenstion.isDarkTheme
import app.fendetia.extenstion.manageCustomErrorDialog
import app.fendetia.repository.model.SearchNewPlaceModel
import app.fendetia.repository.model.SearchPlaceDetailModel
import app.fendetia.ui.add_favorites_place.AddNewFavoritesPlaceActivity
import app.fendetia.ui.common.BaseBottomSheetDialogFragment
import app.fendetia.util.AppConst
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchPlaceDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        fun newInstance(): SearchPlaceDialogFragment {
            return SearchPlaceDialogFragment()
        }
    }

    val sharedPreferences: SharedPreferences by inject()

    private val mViewModel: SearchPlaceViewModel by viewModel()

    /**
     * Shared by reference with SearchLocationAdapter and changed in place, so the adapter only
     * shows new items after notifyDataSetChanged.
     */
    private val searchResultList = mutableListOf<SearchNewPlaceModel.Prediction>()

    private lateinit var searchPlaceAdapter: SearchLocationAdapter

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Written on each row tap and read later by the detail observer; both stay empty until the
     * first tap.
     */
    private var title = ""
    private var subTitle = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.bottom_sheet_search_location, container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.imageViewBack).setOnClickListener {
            dismiss()
        }

        // The adapter is assigned before listenToViewModel runs, because the prediction observer
        // touches the lateinit searchPlaceAdapter and would throw if it were unset.
        layoutManager = LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCommon).layoutManager =
            layoutManager

        requireView().findViewById<RecyclerView>(R.id.recyclerViewCommon).setHasFixedSize(true)
        searchPlaceAdapter = SearchLocationAdapter(searchResultList, ::onSearchPlaceClick)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCommon).adapter = searchPlaceAdapter

        listenToViewModel()
    }

    /**
     * Passed to the adapter as a function reference. It saves the row's labels for the later
     * intent and requests details limited to the adr_address and geometry fields.
     */
    private fun onSearchPlaceClick(placeId: String, title: String, subTitle: String) {
        this.title = title
        this.subTitle = subTitle

        // The progress dialog is shown only while the fragment is attached to an activity; the
        // detail request is sent either way.
        activity?.let {
            launchProgressDialog()
        }

        mViewModel.searchPlaceDetailAPI(
            placeId,
            "adr_address,geometry",
            "YOUR_GOOGLE_API_KEY"
        )
    }

    private fun listenToViewModel() {

        mViewModel.searchPlaceSuccessResponse.observe(
            requireActivity(),
            Observer<SearchNewPlaceModel> {
                // Each response replaces the whole list instead of appending, so only the latest
                // query's predictions are shown; a null predictions value throws at the non-null
                // assertion.
                searchResultList.clear()
                searchResultList.addAll(it.predictions!!)
                searchPlaceAdapter.notifyDataSetChanged()
            })

        mViewModel.searchPlaceDetailSuccessResponse.observe(
            requireActivity(),
            Observer<SearchPlaceDetailModel> { response ->
                dismissProgressDialog()
                // The intent is built only when result, geometry and location are all present;
                // otherwise the progress dialog closes and nothing opens.
                response?.let {
                    it.result?.let { result ->
                        result.geometry?.let { geometry ->
                            geometry.location?.let { location ->
                                val bundle = Bundle()
                                bundle.putString("title", title)
                                bundle.putString("subTitle", subTitle)
                                // A missing latitude or longitude is left out of the bundle rather
                                // than stored as a default.
                                location.lat?.let { it1 -> bundle.putDouble("lat", it1) }
                                location.lng?.let { it1 -> bundle.putDouble("lng", it1) }
                                val intent =
                                    Intent(context, AddNewFavoritesPlaceActivity::class.java)
                                        .putExtras(bundle)
                                // Started from the fragment so that onActivityResult below
                                // receives the outcome under request code UPDATE_DATA.
                                startActivityForResult(
                                    intent,
                                    AppConst.UPDATE_DATA
                                )
                            }
                        }
                    }
                }
            })

        // Any error hides the progress dialog and shows the shared error dialog on the host
        // activity.
        mViewModel.errorResponse.observe(this, Observer {
            dismissProgressDialog()
            activity?.manageCustomErrorDialog()
        })
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogThemePlace
    }

    /**
     * The navigation bar colouring runs only on API 27 and above, matching the RequiresApi on
     * setWhiteNavigationBar.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setWhiteNavigationBar(dialog)
        }

        // The search field and sheet size are set up when the dialog is shown, because by then
        // both the fragment view and the design_bottom_sheet container exist.
        dialog.setOnShowListener {
            val bottomSheet: FrameLayout? =
                dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            // The non-null assertion throws if the container is missing or is not a FrameLayout.
            val behavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            requireView().findViewById<EditText>(R.id.editTextSearch).setOnEditorActionListener(
                SearchOnEditorActionListener()
            )

            val layoutParams = bottomSheet.layoutParams
            // getPopupHeight(1.0f) makes the sheet as tall as the whole display, and the expanded
            // state keeps it fully open.
            layoutParams.height = getPopupHeight(1.0f)
            bottomSheet.layoutParams = layoutParams

            requireView().findViewById<EditText>(R.id.editTextSearch)
                .addTextChangedListener(TextWatcherClass())

            requireView().findViewById<EditText>(R.id.editTextSearch).requestFocus()
            // This listener is attached after requestFocus, so it reacts to later focus gains by
            // asking for the soft keyboard implicitly.
            requireView().findViewById<EditText>(R.id.editTextSearch)
                .onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    val imm =
                        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(
                        requireView().findViewById<EditText>(R.id.editTextSearch),
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
            }
        }
        return dialog
    }

    /**
     * Scales the display height by percent: for example, 2000 pixels with 0.5 gives 1000. Without
     * an activity the metrics stay at zero, so the result is 0.
     */
    internal fun getPopupHeight(percent: Float): Int {
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        return (metrics.heightPixels * percent).toInt()
    }

    /**
     * The query is trimmed before sending, and this runs on every keystroke, so each typed
     * character issues its own search request.
     */
    private fun callSearchResultAPI() {
        val search = requireView().findViewById<EditText>(R.id.editTextSearch).text.toString()
        mViewModel.searchPlaceAPI(
            search.trim(),
            "YOUR_GOOGLE_API_KEY"
        )
    }

    // Colours the navigation bar area below the sheet to match the current theme
    @RequiresApi(Build.VERSION_CODES.O_MR1)
    private fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)

            // Layer 0 is an empty drawable that spans the whole window.
            val dimDrawable = GradientDrawable()

            val navigationBarDrawable = GradientDrawable()
            navigationBarDrawable.shape = GradientDrawable.RECTANGLE

            if (requireActivity().isDarkTheme()) {
                navigationBarDrawable.setColor(Color.BLACK)
            } else {
                navigationBarDrawable.setColor(Color.WHITE)
            }

            val layers =
                arrayOf<Drawable>(dimDrawable, navigationBarDrawable)

            val windowBackground = LayerDrawable(layers)
            // The coloured layer 1 is inset from the top by the full display height, so it only
            // paints below that height, leaving the rest of the window background to layer 0.
            windowBackground.setLayerInsetTop(1, metrics.heightPixels)

            window.setBackgroundDrawable(windowBackground)
        }
    }

    /**
     * Only onTextChanged does any work; the before and after callbacks are left empty.
     */
    inner class TextWatcherClass : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            callSearchResultAPI()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    inner class SearchOnEditorActionListener : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // The search action hides the keyboard, runs the query and returns true to consume the
            // event. Any other action returns false so default handling continues.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm = v?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    v!!.windowToken,
                    0
                )
                callSearchResultAPI()
                return true
            }
            return false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // UPDATE_DATA as both request and result code means the new place was saved; any other
        // result leaves the sheet open for another search.
        if (requestCode == AppConst.UPDATE_DATA &&
            resultCode == AppConst.UPDATE_DATA) {
            dismiss()
        }
    }

    override fun onStop() {
        super.onStop()
        // Called on every stop, not only when the fragment is destroyed.
        mViewModel.onDetach()
    }
}
