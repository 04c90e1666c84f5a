/*
 * Represents a saved place that Gson fills from JSON and that can pass between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must keep the same field order. The
 * nested location, address and preference models are written as Parcelables and read back with
 * their own class loaders. Helpers derive a LatLng from the stored coordinates and map the type
 * string onto SearchViewModel.PlaceType.
 */
package app.fendetia.repository.model

import android.os.Parcel
import android.os.Parcelable
import app.fendetia.v3.modules.search.SearchViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PlacesModel() : Parcelable {

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("inserted_at")
    @Expose
    var insertedAt: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null
    /**
     * Not written to the parcel, so a copy rebuilt from a Parcel always holds an empty list here.
     */
    var types: List<String> = ArrayList()

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("location")
    @Expose
    var location: LocationModel? = null

    @SerializedName("address")
    @Expose
    var address: PlaceAddressModel? = null

    @SerializedName("notification_preferences")
    @Expose
    var notificationPreferences: NotificationPreferencesModel? = null

    // Parcelling part
    constructor(parcel: Parcel) : this() {
        // Reads fields in the same order writeToParcel writes them; reordering either side shifts
        // every later field.
        id = parcel.readString()
        insertedAt = parcel.readString()
        name = parcel.readString()
        type = parcel.readString()
        updatedAt = parcel.readString()
        location = parcel.readParcelable(LocationModel::class.java.classLoader)
        address = parcel.readParcelable(PlaceAddressModel::class.java.classLoader)
        notificationPreferences = parcel.readParcelable(NotificationPreferencesModel::class.java.classLoader)
    }

    /**
     * toString on a null id yields the text "null" rather than throwing.
     */
    val placeId: String
        get() = id.toString()

    fun getDescription(): String {
        return updatedAt ?: ""
    }

    fun getLatlng(): LatLng? {
        return if (location != null) {
            // Coordinates are stored longitude first, so index 1 becomes latitude and index 0
            // longitude. For example, [10.0, 20.0] gives LatLng(20.0, 10.0).
            LatLng(location!!.coordinates!![1], location!!.coordinates!![0])
        } else {
            null
        }
    }

    fun getPlaceType(): SearchViewModel.PlaceType {
        // Compares type against the lowercased enum names, and the comparison is case-sensitive.
        // So "home" yields HOME and "work" yields WORK, while anything else, including null or
        // "Home", yields SAVED.
        return if (type.equals(SearchViewModel.PlaceType.HOME.name.lowercase())) {
            SearchViewModel.PlaceType.HOME
        } else if (type.equals(SearchViewModel.PlaceType.WORK.name.lowercase())){
            SearchViewModel.PlaceType.WORK
        }else{
            SearchViewModel.PlaceType.SAVED
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(insertedAt)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(updatedAt)
        parcel.writeParcelable(location, flags)
        parcel.writeParcelable(address, flags)
        parcel.writeParcelable(notificationPreferences, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator that the Android runtime uses to rebuild instances from a Parcel through the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<PlacesModel> {
        override fun createFromParcel(parcel: Parcel): PlacesModel {
            return PlacesModel(parcel)
        }

        override fun newArray(size: Int): Array<PlacesModel?> {
            return arrayOfNulls(size)
        }
    }
}
