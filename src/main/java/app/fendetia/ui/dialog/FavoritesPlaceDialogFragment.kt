package app.fendetia.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.fendetia.R
import app.fendetia.interfcae.UpdateFavoritesPlaceInterface
import app.fendetia.repository.model.PlacesModel
import app.fendetia.ui.common.BaseBottomSheetDialogFragment

/**
 * Sheet listing the favourite places ("data") with the selected one ("last_position") checked.
 * Row 0 is the "add new favorite place" entry; a tap hands "-1" to the host for it, or the place
 * and its id for any other row, then closes the sheet.
 */
class FavoritesPlaceDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        fun newInstance(position: Int, favoritesPlaceList: ArrayList<PlacesModel>): FavoritesPlaceDialogFragment {
            val args = Bundle()
            args.putInt("last_position", position)
            args.putParcelableArrayList("data", favoritesPlaceList)
            return FavoritesPlaceDialogFragment().apply { arguments = args }
        }
    }

    private var listener: UpdateFavoritesPlaceInterface? = null
    private val favoritesPlaceList = ArrayList<PlacesModel>()
    private var lastPosition = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? UpdateFavoritesPlaceInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            lastPosition = it.getInt("last_position", -1)
            it.getParcelableArrayList<PlacesModel>("data")?.let { places ->
                favoritesPlaceList.addAll(places)
            }
        }
        // The adapter always draws row 0 as the "add new" entry. A list of saved places only (the
        // dashboard's) gets an empty entry there, and the selected index moves down with it; a list
        // that already starts with an empty entry is shown as given.
        if (favoritesPlaceList.isEmpty() || favoritesPlaceList[0].id != null) {
            favoritesPlaceList.add(0, PlacesModel())
            if (lastPosition >= 0) lastPosition += 1
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.bottom_sheet_favorites_place, container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewFavoritesPlace).apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = FavoritePlaceAdapter(lastPosition, favoritesPlaceList, ::onFavoritesClick)
        }
    }

    private fun onFavoritesClick(position: Int, placesModel: PlacesModel) {
        if (position == 0) {
            listener?.onUpdateFavorites(placesModel, "-1")
        } else {
            listener?.onUpdateFavorites(placesModel, placesModel.id.toString())
        }
        dismiss()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
