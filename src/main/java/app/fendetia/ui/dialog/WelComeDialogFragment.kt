/*
 * Shows a bottom-sheet onboarding dialog of five slides in a horizontal RecyclerView that snaps
 * one page at a time and is tracked by a circle indicator. The host activity must implement
 * WelComeListener. Tapping Skip, or tapping Next on the last slide, saves the welcome flag in
 * SharedPreferences, notifies the listener and dismisses the dialog. A scroll listener changes the
 * Next label to "finish" while the last slide is fully visible. onCreateDialog keeps the sheet
 * collapsed and ignores taps outside it. On API 27 and above it also colours the area below the
 * display height to match the theme.
 */
package app.fendetia.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.content.SharedPreferences
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import app.fendetia.R
import app.fendetia.extenstion.click
import app.fendetia.extenstion.hideKeyboard
import app.fendetia.extenstion.isDarkTheme
import app.fendetia.extenstion.setWelcome
import app.fendetia.repository.model.WelcomeModel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import me.relex.circleindicator.CircleIndicator2

import org.koin.android.ext.android.inject

class WelComeDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onAttach by casting the host.
     */
    private lateinit var listener: WelComeListener
    /**
     * Filled in onCreateView and shared with the adapter by reference; its last index decides when
     * Next finishes.
     */
    private var welcomeList: MutableList<WelcomeModel> = mutableListOf()
    private var activity: Activity? = null
    private lateinit var layoutManager: LinearLayoutManager
    private var behavior: BottomSheetBehavior<FrameLayout>? = null

    private lateinit var welcomeAdapter: WelComeAdapter

    /**
     * Resolved lazily by Koin, so the lookup first happens inside a click handler.
     */
    val sharedPreferences by inject<SharedPreferences>()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as casts throw ClassCastException if the context is not an Activity or does not
        // implement WelComeListener.
        this.activity = context as Activity
        listener = activity as WelComeListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog builds the dialog; calling it in onCreate
        // meets that order.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BottomSheetDialogWelCome
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The slides are listed in display order; with five entries, index 4 is the last slide.
        welcomeList.add(
            WelcomeModel(
                "Welcome to Atlas One",
                R.drawable.ic_welcome_app_logo,
                "Atlas One is a global public safety app that will keep you safe, wherever you go. Tap Next to learn how it works."
            )
        )
        welcomeList.add(
            WelcomeModel(
                "Receive Safety Alerts",
                R.drawable.ic_welcome_alers,
                "Once you share your location, Atlas One will send you safety alerts related to nearby incidents occurring around you."
            )
        )
        welcomeList.add(
            WelcomeModel(
                "Add Favorite Places",
                R.drawable.ic_welcome_favorites,
                "Want to receive alerts related to a specific location even if you aren't there? Add a favorite place and we'll notify you."
            )
        )
        welcomeList.add(
            WelcomeModel(
                "Explore Nearby Content",
                R.drawable.ic_welcome_explore,
                "The Explore feature shows up at the bottom of your screen and provides you access to important safety information around you."
            )
        )
        welcomeList.add(
            WelcomeModel(
                "Update Profile Settings",
                R.drawable.ic_welcome_profile,
                "To access your profile and account settings, simply tap on the profile button on the top left of the screen."
            )
        )




        return inflater.inflate(
            R.layout.bottom_sheet_welcome,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.hideKeyboard(view)
        // This stops the list's scrolls from being sent as nested scroll events to the enclosing
        // bottom sheet behaviour.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewWelcome).isNestedScrollingEnabled =
            false
        // The same snap helper is passed to the indicator below so that the indicator follows the
        // snapped page.
        val snapHelper = PagerSnapHelper()
        layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewWelcome).layoutManager =
            layoutManager
        welcomeAdapter = WelComeAdapter(
           welcomeList
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerViewWelcome).adapter = welcomeAdapter
        snapHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.recyclerViewWelcome))

        // Skip runs the same finish sequence as Next on the last slide: save the flag, notify the
        // listener, then dismiss.
        requireView().findViewById<TextView>(R.id.textViewSkip).click {
            sharedPreferences.setWelcome(true)
            listener.onWelComeFinish()
            dismiss()
        }

        requireView().findViewById<CircleIndicator2>(R.id.pageIndicatorView).attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.recyclerViewWelcome),snapHelper)
        requireView().findViewById<TextView>(R.id.textViewNext).click {
            // This is -1 while no slide is fully on screen, for example mid-swipe. In that case
            // the first partly visible slide is used instead.
            var position = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (position == RecyclerView.NO_POSITION) {
                position = layoutManager.findFirstVisibleItemPosition()
            }
            // With five slides, position 4 finishes, while position 2 smooth-scrolls to 3. If both
            // lookups return -1, the list scrolls to position 0.
            if(position == welcomeList.size - 1){
                sharedPreferences.setWelcome(true)
                listener.onWelComeFinish()
                dismiss()
            }else{
                requireView().findViewById<RecyclerView>(R.id.recyclerViewWelcome).smoothScrollToPosition(position + 1)
            }
        }


        requireView().findViewById<RecyclerView>(R.id.recyclerViewWelcome).addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // This runs on every scroll step. Mid-swipe the lookup returns -1, so the
                    // label shows "next" until the last slide is completely on screen.
                    if(layoutManager.findFirstCompletelyVisibleItemPosition() == welcomeList.size - 1){
                        requireView().findViewById<TextView>(R.id.textViewNext).text = resources.getString(R.string.finish)

                    }else{
                        requireView().findViewById<TextView>(R.id.textViewNext).text = resources.getString(R.string.next)
                    }
                }
            }
        )



    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setWhiteNavigationBar(dialog)
        }
        dialog.setCanceledOnTouchOutside(false)
        // The design_bottom_sheet view can be looked up only after the dialog is shown, which is
        // why the behaviour is fetched here. The !! throws if that view is absent.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            behavior = BottomSheetBehavior.from(bottomSheet!!)
            // The sheet starts collapsed each time the dialog is shown.
            behavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        }


        return dialog
    }

    private fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {
            val metrics = DisplayMetrics()
            // heightPixels becomes the top inset of the coloured layer. For example, with a 2400
            // px window and a metrics height of 2274, the colour fills only the bottom 126 px.
            window.windowManager.defaultDisplay.getMetrics(metrics)

            // No colour is set on this layer; it only occupies index 0 across the whole window.
            val dimDrawable = GradientDrawable()

            val navigationBarDrawable = GradientDrawable()
            navigationBarDrawable.shape = GradientDrawable.RECTANGLE
            // If the fragment has no activity, no colour is set and the bar layer stays
            // uncoloured.
            activity?.let {
                if (it.isDarkTheme()) {
                    navigationBarDrawable.setColor(Color.BLACK);
                } else {
                    navigationBarDrawable.setColor(Color.WHITE);
                }
            }
            val layers =
                arrayOf<Drawable>(dimDrawable, navigationBarDrawable)

            val windowBackground =
                LayerDrawable(layers)
            // Index 1 is navigationBarDrawable; only that layer is pushed down.
            windowBackground.setLayerInsetTop(1, metrics.heightPixels)

            window.setBackgroundDrawable(windowBackground)
        }
    }

    /**
     * Called after the welcome flag is saved and before the dialog is dismissed.
     */
    interface WelComeListener {
        fun onWelComeFinish()
    }

    companion object {

        /**
         * Takes no arguments; all slide content is built in onCreateView.
         */
        fun newInstance() = WelComeDialogFragment()
    }

}
