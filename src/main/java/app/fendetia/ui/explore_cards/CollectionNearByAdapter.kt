/*
 * Renders an explore screen as a vertical list of collection sections, picking one of three row
 * layouts from each CollectionsModel's title string. getItemViewType maps the title to a view-type
 * constant, onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder
 * hands the model to that holder's bind. Each bind reads the section's jsonArrayCollection and
 * wires the click callbacks given to the constructor. Quick-action rows build a grid of actions
 * and an optional RSVP card, collection rows fill a nested list through a child adapter chosen by
 * title, and map rows place custom bitmap markers one entry at a time. Map rows write positions
 * into the adapter-level latlng and pointsLatLng fields, and the MapView lifecycle is started in
 * bind and ended in onViewRecycled.
 */
package app.fendetia.ui.explore_cards

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.databinding.AdapterExploreCollectionBinding
import app.fendetia.databinding.AdapterExploreDetailMapBinding
import app.fendetia.databinding.AdapterExploreQucikActionBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.click
import app.fendetia.repository.model.explore.CollectionsModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import org.json.JSONArray
import org.json.JSONObject

/**
 * The function parameters default to no-ops, so callers pass only the events they handle; child
 * rows report a tap as the collection type plus the tapped JSONObject, while see-more taps carry
 * the section's stored title, the collection type and entries_count.
 */
class CollectionNearByAdapter(
    context: Context,
    private var collectionsList: List<CollectionsModel>,
    val seeMoreClick: (String, String, Int) -> Unit = { _, _, _ -> },
    val onItemClick: (String, JSONObject) -> Unit = { _, _ -> },
    val onContactItemClick: (String, String) -> Unit = { _, _ -> },
    val onMapAllItemClick: (String, Int?, String, Double, Double) -> Unit = { _, _, _, _, _ -> },
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Position of the marker a MapHolder is currently building; makeCustomMarkerMap sets it before
    // the icon request starts, and the icon callback reads it when adding the marker.
    var latlng: LatLng? = null
    // Gathers the position of each map entry that has a location, including entries without an
    // icon, in the order they are processed; the code here only appends to it.
    var pointsLatLng = ArrayList<LatLng>()
    // View-type constants returned by getItemViewType and matched in onCreateViewHolder and
    // onBindViewHolder; the three values must stay distinct, and 0 is what an unknown title
    // yields.
    private val quickActionId = 1
    private val mapId = 2
    private val collectionId = 3

    // Initializes the Maps SDK up front so BitmapDescriptorFactory can turn marker bitmaps into
    // icons in MapHolder, which needs the SDK initialized first.
    init {
        MapsInitializer.initialize(context)
    }

    // Each branch inflates with attachToRoot false because RecyclerView attaches the item view
    // itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            quickActionId -> {
                val binding: AdapterExploreQucikActionBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.adapter_explore_qucik_action,
                        parent,
                        false
                    )
                QuickActionHolder(binding)
            }

            mapId -> {
                val binding: AdapterExploreDetailMapBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.adapter_explore_detail_map,
                        parent,
                        false
                    )
                MapHolder(binding)
            }

            collectionId -> {
                val binding: AdapterExploreCollectionBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.adapter_explore_collection,
                        parent,
                        false
                    )
                NewsHolder(binding)
            }

            else -> null!!
        }


    }

    override fun getItemCount(): Int = collectionsList.size

    // Several titles share a layout: quick_action, grid and mix use the quick-action row, map the
    // map row, and the five list-style types the collection row, whose bind then branches on the
    // title again. For example a model titled "links" returns 3 and is bound by NewsHolder.
    override fun getItemViewType(position: Int): Int {
        return when (collectionsList[position].title) {
            "quick_action" -> quickActionId
            "grid" -> quickActionId
            "mix" -> quickActionId
            "map" -> mapId
            "news" -> collectionId
            "links" -> collectionId
            "person_directory" -> collectionId
            "rich_text" -> collectionId
            "contact_directory" -> collectionId
            else -> 0
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Switching on itemViewType rather than recomputing it from position keeps each cast
        // matched to the holder class that onCreateViewHolder built for that type.
        when (holder.itemViewType) {

            quickActionId -> (holder as QuickActionHolder).bind(collectionsList[position])
            mapId -> (holder as MapHolder).bind(collectionsList[position])
            collectionId -> (holder as NewsHolder).bind(collectionsList[position])

        }


    }

    // Ends the MapView lifecycle when a map row is recycled; pause runs before destroy to follow
    // the usual lifecycle order, and MapHolder.bind starts a fresh onCreate and onResume on the
    // next bind.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is MapHolder) {
            holder.binding.mapView.onPause()
            holder.binding.mapView.onDestroy()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder.itemViewType) {
            collectionId -> {
            }
        }

    }

    // Binds three quick-action shapes into one layout, so each branch has to set the visibility of
    // every card it relies on, since a recycled holder keeps whatever a previous title left.
    @SuppressLint("UseCompatLoadingForDrawables")
    inner class QuickActionHolder(val binding: AdapterExploreQucikActionBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter get() = this@CollectionNearByAdapter
        @SuppressLint("SetTextI18n")
        fun bind(collectionsModel: CollectionsModel) {
            when (collectionsModel.title) {
                "quick_action" -> {
                    // quick_action uses only the first object of the collection; it needs a
                    // non-null, non-empty array, because org.json's getJSONObject(0) and the later
                    // jsonObject!! throw otherwise.
                    val jsonObject = collectionsModel.jsonArrayCollection?.getJSONObject(0)

                    beGone(binding.materialCardViewActions)
                    beGone(binding.textViewQuickAction)
                    beGone(binding.textViewSeeMoreAction)

                    beVisible(binding.view4)
                    beVisible(binding.materialCardViewRSVP)
                    binding.textViewRsvp.text = jsonObject?.getString("title")
                    beGone(binding.textViewSeeMoreAction)

                    binding.textViewRsvp click {
                        jsonObject?.let { item -> onItemClick(collectionsModel.title.orEmpty(), item) }
                    }
                    // Without an icon the row stops here with view4 shown; with one, view4 is
                    // swapped for view5 and the icon is fetched.
                    if (!jsonObject!!.has("icon") || jsonObject.isNull("icon")) return
                    beGone(binding.view4)
                    beVisible(binding.view5)

                    val jsonObjectIcon = jsonObject.getJSONObject("icon")
                    binding.root.context?.let {
                        // Loads the icon at 50 by 50 pixels with disk and memory caching both
                        // turned off, so every bind fetches it again, and sets it as the left
                        // compound drawable of the RSVP text.
                        Glide.with(binding.root.context)
                            .asDrawable()
                            .load(jsonObjectIcon.getString("url"))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .apply(RequestOptions().override(50, 50)).into(
                                    object : CustomTarget<Drawable>() {
                                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                            binding.textViewRsvp.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {}
                                    }
                            )
                    }

                }

                "mix" -> {
                    // mix shows both the action grid and the RSVP card.
                    beVisible(binding.materialCardViewActions)
                    beVisible(binding.materialCardViewRSVP)
                    // Clears any icon an earlier bind left on the RSVP text of this recycled
                    // holder before the new icon, if any, arrives.
                    binding.textViewRsvp.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    val jsonArrayCollection = collectionsModel.jsonArrayCollection ?: return
                    // A mix collection has two parts: index 0 is the array of actions for the grid
                    // and index 1 is the object behind the RSVP card.
                    val jsonArray = jsonArrayCollection.getJSONArray(0)

                    // Column count is the number of actions capped at 4: 3 actions give 3 columns
                    // in one row, while 7 give 4 columns over two rows.
                    binding.recyclerViewQuickAction.layoutManager =
                        GridLayoutManager(
                            binding.root.context,
                                if (jsonArray!!.length() < 4) jsonArray.length() else 4
                        )
                    // Nested scrolling is turned off so scroll gestures go to the outer list
                    // rather than to this inner grid.
                    binding.recyclerViewQuickAction.setHasFixedSize(true)
                    binding.recyclerViewQuickAction.isNestedScrollingEnabled = false

                    // Taps on a grid action are reported with the fixed type "mix" and that
                    // action's JSONObject.
                    val adapter = ExploreQuickActionAdapter(jsonArray) { item -> onItemClick("mix", item) }
                    val jsonObject = jsonArrayCollection.getJSONObject(1)

                    binding.recyclerViewQuickAction.adapter = adapter
                    binding.textViewRsvp.text = jsonObject?.getString("title")


                    binding.materialCardViewRSVP click {
                        jsonObject?.let { item -> onItemClick("mix", item) }
                    }

                    // Without an icon, the RSVP text keeps the drawable cleared above.
                    if (!jsonObject!!.has("icon") || jsonObject.isNull("icon")) return

                    val jsonObjectIcon = jsonObject.getJSONObject("icon")
                    binding.root.context?.let {
                        Glide
                            .with(binding.root.context)
                            .asDrawable()
                            .load(jsonObjectIcon.getString("url"))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .apply(RequestOptions().override(50, 50)).into(
                                    object : CustomTarget<Drawable>() {
                                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                            binding.textViewRsvp.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {}
                                    }
                            )
                    }

                }

                "grid" -> {
                    // grid treats the whole collection as the action list, with the same cap of 4
                    // columns as mix, so 2 actions give 2 columns.
                    binding.recyclerViewQuickAction.layoutManager =
                        GridLayoutManager(
                            binding.root.context,
                                if (collectionsModel.jsonArrayCollection!!.length() < 4) collectionsModel.jsonArrayCollection!!.length()
                                else 4
                        )
                    binding.recyclerViewQuickAction.setHasFixedSize(true)
                    binding.recyclerViewQuickAction.isNestedScrollingEnabled = false

                    val adapter = ExploreQuickActionAdapter(collectionsModel.jsonArrayCollection!!) { item ->
                        onItemClick(collectionsModel.title.orEmpty(), item)
                    }
                    binding.recyclerViewQuickAction.adapter = adapter
                    // grid has no RSVP card, so it is hidden in case an earlier bind of this
                    // holder showed it.
                    beGone(binding.materialCardViewRSVP)

                }
            }

        }
    }

    // Holds per-row map state: entriesArray must be set before makeCustomMarkerMap runs, counter
    // is the index of the entry being turned into a marker, and markers go onto googleMap only
    // while it is non-null.
    inner class MapHolder(val binding: AdapterExploreDetailMapBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter get() = this@CollectionNearByAdapter
        var entriesArray: JSONArray? = null
        var googleMap: GoogleMap? = null
        var counter = 0

        fun bind(collectionsModel: CollectionsModel) {
            // Starts the MapView lifecycle with no saved state on each bind, paired with the pause
            // and destroy in onViewRecycled; getMapAsync invokes the MapReadyCallback built from
            // this holder and the model once the map is ready.
            binding.mapView.onCreate(null)
            binding.mapView.onResume()
            binding.mapView.getMapAsync(MapReadyCallback(this, collectionsModel))
        }

        /** Goes on to the next entry, if any. */
        private fun makeNextMarkerMap() {
            // Stops once counter reaches the last index; with 3 entries counter moves 0 to 1 to 2,
            // and the call made at 2 does nothing, so each entry is visited once per chain.
            if (entriesArray!!.length() - 1 != counter) {
                counter++
                makeCustomMarkerMap(entriesArray!!.getJSONObject(counter))
            }
        }

        /**
         * Builds one marker and then continues to the next entry, so entries are handled in
         * sequence: the next one starts only after this one is skipped, its icon loads, or its
         * icon load fails.
         */
        fun makeCustomMarkerMap(jsonObjectData: JSONObject) {

            // Entries without a location add neither a point nor a marker.
            if (!jsonObjectData.has("location") || jsonObjectData.isNull("location")) {
                makeNextMarkerMap()
                return
            }

            val jsonObjectLocation = jsonObjectData.getJSONObject("location")
            // Coordinates are in GeoJSON order, longitude first, so index 1 is latitude: [13.4,
            // 52.5] becomes LatLng(52.5, 13.4).
            val jsonArray = jsonObjectLocation.getJSONArray("coordinates")

            // Collect the position of every entry
            pointsLatLng.add(LatLng(jsonArray.getDouble(1), jsonArray.getDouble(0)))
            // An entry with a location but no icon still counts in pointsLatLng but gets no
            // marker.
            if (!jsonObjectData.has("icon") || jsonObjectData.isNull("icon")) {
                makeNextMarkerMap()
                return
            }

            val jsonObjectIcon = jsonObjectData.getJSONObject("icon")
            // Kept in the shared field rather than a local, so the icon callback below reads
            // whatever latlng holds when the load completes.
            latlng = LatLng(jsonArray.getDouble(1), jsonArray.getDouble(0))


            val inflater = binding.root.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The marker layout is inflated with no parent because it is only drawn into a bitmap,
            // not attached to the screen.
            val customMarkerId = inflater.inflate(R.layout.map_collection_icon_marker_default, null)

            val constraintLayout = customMarkerId.findViewById(R.id.constraintLayoutMarker) as ConstraintLayout
            // Tints the marker background with the icon's color; Color.parseColor accepts forms
            // such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException for anything it
            // cannot parse.
            val color = Color.parseColor(jsonObjectIcon.getString("color"))
            constraintLayout.background.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))

            val icon = customMarkerId.findViewById(R.id.imageViewIcon) as ImageView
            binding.root.context?.let {
                Glide.with(binding.root.context)
                    .asDrawable()
                    .load(jsonObjectIcon.getString("url"))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .apply(RequestOptions().override(50, 50)).into(
                        object : CustomTarget<Drawable>() {
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                icon.setImageDrawable(resource)

                                // Render the marker layout into a bitmap for the map marker
                                customMarkerId.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                                // The measure call above with UNSPECIFIED lets the layout take its
                                // natural size, and this layout pass gives the views bounds,
                                // without which draw would render nothing.
                                customMarkerId.layout(0, 0, customMarkerId.measuredWidth, customMarkerId.measuredHeight)
                                // ARGB_8888 keeps an alpha channel, so areas outside the marker
                                // shape stay transparent on the map.
                                val bitmap = Bitmap.createBitmap(
                                    customMarkerId.measuredWidth,
                                    customMarkerId.measuredHeight,
                                    Bitmap.Config.ARGB_8888
                                )
                                customMarkerId.draw(Canvas(bitmap))
                                // The marker is added only when both latlng and googleMap are
                                // non-null; the chain continues either way.
                                latlng?.let { position ->
                                    googleMap?.addMarker(
                                        MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                                    )
                                }

                                // Continuing only from inside the callback is what keeps the loads
                                // in sequence, so at most one icon request of this chain is in
                                // flight at a time.
                                makeNextMarkerMap()
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                // A failed icon adds no marker, but the chain still continues to the next entry.
                                makeNextMarkerMap()
                            }
                        }
                    )
            }
        }
    }



    // Binds the five list-style collection types into one titled section whose inner list is
    // filled by a child adapter chosen by title, taking the title, entries and entries_count from
    // the first object of the collection.
    inner class NewsHolder(val binding: AdapterExploreCollectionBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter get() = this@CollectionNearByAdapter
        @SuppressLint("SetTextI18n")
        fun bind(collectionsModel: CollectionsModel) {

            // The layout manager is set before the null check, so a section without a collection
            // still gets a vertical list.
            binding.recyclerViewQuickAction.layoutManager = LinearLayoutManager(binding.root.context)
            binding.recyclerViewQuickAction.isNestedScrollingEnabled = false
            binding.recyclerViewQuickAction.setHasFixedSize(true)

            val jsonArrayCollection = collectionsModel.jsonArrayCollection ?: return
            val jsonObject = jsonArrayCollection.getJSONObject(0)
            val jsonArray = jsonObject.getJSONArray("entries")

            // "See more" is shown only when there are more than 3 entries
            if (jsonObject.getInt("entries_count") > 3) {
                // For example entries_count 5 shows the link and 3 hides it; the count is read
                // from the JSON, not from the length of entries.
                beVisible(binding.textViewSeeMoreCollection)
            } else {
                beGone(binding.textViewSeeMoreCollection)
            }

            when (collectionsModel.title) {

                "news" -> {
                    val adapter = ExploreNewsAdapter(jsonArray) { item -> onItemClick(collectionsModel.title.orEmpty(), item) }
                    binding.recyclerViewQuickAction.adapter = adapter
                    // Only news titles are re-cased: each space-separated word gets an uppercase
                    // first character and keeps the rest, so "local news today" shows as "Local
                    // News Today".
                    binding.textViewCollectionTitle.text = jsonObject.getString("title").split(' ').joinToString(" ") { word ->
                        word.replaceFirstChar { it.uppercaseChar() }
                    }
                    binding.textViewSeeMoreCollection click {
                        // The callback receives the title as stored in the JSON, not the re-cased
                        // text shown above.
                        seeMoreClick(jsonObject.getString("title"), collectionsModel.title.orEmpty(), jsonObject.getInt("entries_count"))
                    }
                }

                "links" -> {
                    // links and rich_text share LinkAndSafetyAdapter, told apart by its first
                    // argument: true for links, false for rich_text.
                    val adapter = LinkAndSafetyAdapter(true, jsonArray) { item -> onItemClick(collectionsModel.title.orEmpty(), item) }
                    binding.recyclerViewQuickAction.adapter = adapter
                    binding.textViewCollectionTitle.text = jsonObject.getString("title")
                    binding.textViewSeeMoreCollection click {
                        seeMoreClick(jsonObject.getString("title"), collectionsModel.title.orEmpty(), jsonObject.getInt("entries_count"))
                    }

                }

                "rich_text" -> {
                    val adapter = LinkAndSafetyAdapter(false, jsonArray) { item -> onItemClick(collectionsModel.title.orEmpty(), item) }
                    binding.recyclerViewQuickAction.adapter = adapter
                    binding.textViewCollectionTitle.text = jsonObject.getString("title")
                    binding.textViewSeeMoreCollection click {
                        seeMoreClick(jsonObject.getString("title"), collectionsModel.title.orEmpty(), jsonObject.getInt("entries_count"))
                    }
                }

                "contact_directory" -> {
                    // Contact rows report taps through onContactItemClick as two strings in value,
                    // key order, instead of the JSONObject the other types pass.
                    val adapter = ContactDirectoryAdapter(jsonArray) { value, key -> onContactItemClick(value, key) }
                    binding.recyclerViewQuickAction.adapter = adapter
                    binding.textViewCollectionTitle.text = jsonObject.getString("title")
                    binding.textViewSeeMoreCollection click {
                        seeMoreClick(jsonObject.getString("title"), collectionsModel.title.orEmpty(), jsonObject.getInt("entries_count"))
                    }
                }

                "person_directory" -> {
                    val adapter1 = ExplorePersonalDirectoryAdapter(jsonArray) { item -> onItemClick(collectionsModel.title.orEmpty(), item) }
                    binding.recyclerViewQuickAction.adapter = adapter1
                    binding.textViewCollectionTitle.text = jsonObject.getString("title")
                    binding.textViewSeeMoreCollection click {
                        seeMoreClick(jsonObject.getString("title"), collectionsModel.title.orEmpty(), jsonObject.getInt("entries_count"))
                    }

                }

                else -> {}
            }

        }

    }

}
