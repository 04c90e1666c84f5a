/*
 * Shows the user's favourite places in a swipeable list, loaded from the server through
 * FetchFavoritesPlaceViewModel and mirrored into the local database. initView builds the adapter
 * over favoritesPlaceList, starts the fetch and watches the database, while listenToViewModel
 * handles fetch, delete, click and error results. The adapter and every handler share the one
 * favoritesPlaceList instance, so each change to it is followed by an adapter notify. The flags
 * isAPICall and isDeleteFavoritesPlace decide when a database emission may replace the list: only
 * after a fetch has been stored, and not after a delete until a launched screen returns data.
 */
package app.fendetia.ui.favorites_places_list

import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.databinding.ActivityFavoritesPlacesBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.changeToolBarIcon
import app.fendetia.extenstion.displayCustomErrorDialog
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.repository.model.PlacesModel
import app.fendetia.ui.add_favorites_place.AddNewFavoritesPlaceActivity
import app.fendetia.ui.common.BaseActivity
import app.fendetia.ui.favorite_place_detail.FavoritesPlaceDetailActivity
import app.fendetia.util.AppConst
import app.fendetia.util.ConnectivityStatus
import app.fendetia.util.SwipeHelper
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FavoritesPlacesListActivity : BaseActivity() {
    /**
     * Resolved through Koin on first access; every observer and action on this screen uses this
     * one instance.
     */
    private val mViewModel: FetchFavoritesPlaceViewModel by lazy {
        getViewModel<FetchFavoritesPlaceViewModel>()
    }
    private lateinit var binding: ActivityFavoritesPlacesBinding
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Set true once fetched places have been written to the database; until then the database
     * observer ignores emissions.
     */
    var isAPICall = false
    /**
     * True from a finished delete until the next fetch is stored or a launched screen returns
     * data; while true, database emissions are skipped because the list was already edited by
     * hand.
     */
    var isDeleteFavoritesPlace = false
    /**
     * The same list object backs the adapter, so it is edited in place and not reassigned.
     */
    var favoritesPlaceList: MutableList<PlacesModel> = arrayListOf()
    /**
     * Index of the row chosen for deletion; -1 until a delete is confirmed, then read when the
     * delete response arrives.
     */
    var position: Int = -1
    lateinit var favoritesPlaceAdapter: MyFavoritePlaceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_favorites_places
        )
        setUpToolBar(
            this,
            findViewById<Toolbar>(R.id.toolBar),
            resources.getString(R.string.favorites_places)
        )
        // initView must run first, since it creates favoritesPlaceAdapter, which the observers
        // below use.
        initView()
        listenToViewModel()
    }

    private fun listenToViewModel() {
        mViewModel.run {
            unAuthenticationResponse.observe(this@FavoritesPlacesListActivity, Observer {
                if (it) {
                    logout()
                }
            })

            // Clicks come back from the ViewModel with the bundle built in onFavoritesClick and
            // open the detail screen for a result.
            favoritesClick.observe(this@FavoritesPlacesListActivity, Observer {
                startActivityForResult(
                    Intent(
                        this@FavoritesPlacesListActivity.applicationContext,
                        FavoritesPlaceDetailActivity::class.java
                    ).putExtras(it),
                    AppConst.UPDATE_DATA
                )
            })


            fetchFavoritesPlaceResponse.observe(this@FavoritesPlacesListActivity, Observer {
                // Newest places first, then mirror the list into the local database
                // Sorting is skipped for zero or one place, since the order cannot change.
                if (it.size > 1)
                    (it as MutableList<PlacesModel>).sortByDescending { it.insertedAt }
                // Appends without clearing the list first; the database observer later swaps in
                // the full stored list.
                favoritesPlaceList.addAll(it)
                favoritesPlaceAdapter.notifyDataSetChanged()
                // Snapshot taken on the main thread so the background task never reads the list
                // while the UI edits it.
                val placesToStore = favoritesPlaceList.toList()
                AsyncTask.execute {
                    val updatedModel = database.getAllUserData()
                    // If the stored record has no place list, nothing is replaced, but the record
                    // is still written back.
                    updatedModel.placeModel?.apply {
                        clear()
                        addAll(placesToStore)
                    }
                    database.updateData(updatedModel)
                    // The flags change only after the database write, so database emissions are
                    // accepted once the fetched places are stored.
                    runOnUiThread {
                        dismissProgressDialog()
                        isDeleteFavoritesPlace = false
                        isAPICall = true
                    }
                }
            })

            deleteFavoritePlaceResponse.observe(this@FavoritesPlacesListActivity, Observer {
                AppConst.isDeleteFavoritePlace = true
                // Stops the database observer from reloading over the hand-edited list when the
                // write below lands.
                isDeleteFavoritesPlace = true
                val model = database.getAllUserData()
                // The id must be read before removeAt shifts the list: with position 2 of 5
                // places, the third place's id is kept and the old fourth place moves to index 2.
                AppConst.UPDATE_FAVORITES_PLACE_ID = favoritesPlaceList[position].placeId!!
                // Removes by the same index in the stored list, which relies on the stored and
                // displayed lists sharing one order; both are sorted newest first.
                model.placeModel!!.removeAt(position)
                favoritesPlaceList.removeAt(position)
                favoritesPlaceAdapter.notifyItemRemoved(position)
                // Shows the empty view when the last place was just removed.
                checkPlacesExistOrNot(
                    resources.getString(R.string.no_favorites_place_found),
                    R.drawable.ic_no_favorites_place
                )
                AsyncTask.execute {
                    database.updateData(model)
                    runOnUiThread {
                        dismissProgressDialog()
                    }
                }
            })

            errorResponse.observe(this@FavoritesPlacesListActivity, Observer {
                dismissProgressDialog()
                // When offline, a single-button dialog closes the whole screen; otherwise the
                // error view appears only if no places are shown.
                if (!ConnectivityStatus.isConnected(this@FavoritesPlacesListActivity)) {
                    displayCustomErrorDialog(
                        this@FavoritesPlacesListActivity,
                        resources.getString(R.string.network_error_msg),
                        resources.getString(R.string.no_internet_msg),
                        false,
                        resources.getString(android.R.string.ok),
                        "",
                        positiveCallback = { dialog ->
                            dialog.dismiss()
                            finish()
                        }
                    )
                } else {
                    checkPlacesExistOrNot(
                        resources.getString(R.string.something_went_wrong),
                        R.drawable.ic_something_went
                    )
                }
            })


            // Unlike errorResponse, this path never checks connectivity and never closes the
            // screen.
            errorFavoritePlaceResponse.observe(this@FavoritesPlacesListActivity, Observer {
                dismissProgressDialog()
                checkPlacesExistOrNot(
                    resources.getString(R.string.something_went_wrong),
                    R.drawable.ic_something_went
                )
            })
        }
    }


    private fun initView() {
        // The progress dialog stays up until the fetched places are stored or an error arrives.
        launchProgressDialog()
        binding.recyclerViewFavorites.layoutManager = LinearLayoutManager(this)
        favoritesPlaceAdapter = MyFavoritePlaceAdapter(favoritesPlaceList, this::onFavoritesClick)
        binding.recyclerViewFavorites.adapter = favoritesPlaceAdapter
        mViewModel.fetchFavoritePlace()
        database.getAllUserLiveData().observe(this, Observer {
            // Example: before the first fetch is stored, isAPICall is false and the emission is
            // dropped; after a delete, isDeleteFavoritesPlace is true and it is dropped too.
            if (isAPICall && !isDeleteFavoritesPlace) {
                it.placeModel?.let { favoritesPlaceListDB ->
                    if (favoritesPlaceListDB.size > 1)
                        // Sorts the stored list in place before copying it, so the displayed order
                        // matches the order the delete handler indexes into.
                        favoritesPlaceListDB.sortByDescending { it.insertedAt }
                    isAPICall = true
                    favoritesPlaceList.clear()
                    favoritesPlaceList.addAll(favoritesPlaceListDB)
                    favoritesPlaceAdapter.notifyDataSetChanged()
                    checkPlacesExistOrNot(
                        resources.getString(R.string.no_favorites_place_found),
                        R.drawable.ic_no_favorites_place
                    )
                }
            }

        })


        // Swipe a row to reveal a delete button that asks for confirmation
        val callback =
            object : SwipeHelper(this@FavoritesPlacesListActivity, binding.recyclerViewFavorites) {
                override fun instantiateUnderlayButton(
                    viewHolder: RecyclerView.ViewHolder,
                    underlayButtons: MutableList<UnderlayButton>?
                ) {
                    underlayButtons?.apply {
                        add(
                            UnderlayButton(
                                resources.getString(R.string.delete),
                                R.drawable.ic_delete_icon,
                                Color.parseColor("#FF3C30"),
                                object : UnderlayButtonClickListener {
                                    // pos is the adapter position of the swiped row.
                                    override fun onClick(pos: Int) {
                                        // On confirm, pos is saved to position because the delete
                                        // response arrives later without an index; on either
                                        // choice, notifyItemChanged redraws the row so its swiped
                                        // state is reset.
                                        displayCustomErrorDialog(
                                            this@FavoritesPlacesListActivity,
                                            resources.getString(R.string.delete),
                                            resources.getString(R.string.place_delete_msg),
                                            false,
                                            resources.getString(R.string.yes),
                                            resources.getString(R.string.cancel),
                                            positiveCallback = { dialog ->
                                                dialog.dismiss()
                                                position = pos
                                                favoritesPlaceAdapter.notifyItemChanged(pos)
                                                launchProgressDialog()
                                                mViewModel.deletePlace(
                                                    favoritesPlaceList[pos].placeId!!
                                                )
                                            },
                                            negativeCallback = {
                                                it.dismiss()
                                                favoritesPlaceAdapter.notifyItemChanged(pos)
                                            }
                                        )
                                    }
                                })
                        )
                    }
                }
            }
        // Attaching the helper is what makes rows swipeable and shows the delete button
        // underneath.
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper?.attachToRecyclerView(binding.recyclerViewFavorites)
    }

    /**
     * Wraps the tapped place in a bundle under the key "data" and hands it to the ViewModel, whose
     * favoritesClick observer starts the detail screen.
     */
    private fun onFavoritesClick(position: Int) {
        val bundle = Bundle()
        bundle.putParcelable("data", favoritesPlaceList[position])
        mViewModel.onFavoritesClick(bundle)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The add screen uses the same request code as the detail screen, so onActivityResult
            // treats both results alike.
            R.id.actionAddFavorite -> startActivityForResult(
                Intent(
                    applicationContext,
                    AddNewFavoritesPlaceActivity::class.java
                ), AppConst.UPDATE_DATA
            )
        }
        // Returns whatever the superclass returns, even after the add item was handled.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_favorite, menu)
        // Assumes a non-null menu; the icon from changeToolBarIcon replaces the one set in the
        // menu resource.
        val item = menu!!.findItem(R.id.actionAddFavorite)
        item.icon = changeToolBarIcon(this, R.drawable.ic_add)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, not only when the screen is destroyed.
        mViewModel.onDetach()
    }

    /**
     * msg and icon only matter in the empty case; a non-empty list just shows the recycler and
     * hides the no-data view.
     */
    private fun checkPlacesExistOrNot(msg: String, icon: Int) {
        if (favoritesPlaceList.isEmpty()) {
            binding.recyclerViewFavorites.beGone()
            binding.noDataView.linearLayoutNoData.beVisible()
            binding.noDataView.textViewTitle.text = msg
            binding.noDataView.imageViewNoData.setImageResource(icon)
        } else {
            binding.recyclerViewFavorites.beVisible()
            binding.noDataView.linearLayoutNoData.beGone()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result carrying an intent re-enables database refreshes after a delete, so edits
        // made on the detail or add screen reach the list; a result with no intent leaves the flag
        // unchanged.
        if (requestCode == AppConst.UPDATE_DATA && data != null) {
            isDeleteFavoritesPlace = false
        }
    }
}
