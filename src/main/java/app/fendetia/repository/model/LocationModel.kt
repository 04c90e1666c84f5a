package app.fendetia.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * GeoJSON point of a place: coordinates are [longitude, latitude]. The fields are plain Java
 * fields, as the Java callers read and assign them directly.
 */
class LocationModel() : Parcelable {

    @SerializedName("type")
    @Expose
    @JvmField
    var type: String? = null

    @SerializedName("coordinates")
    @Expose
    @JvmField
    var coordinates: MutableList<Double>? = null

    constructor(parcel: Parcel) : this() {
        type = parcel.readString()
        coordinates = ArrayList<Double>().also { parcel.readList(it as MutableList<Any?>, Double::class.java.classLoader) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeList(coordinates)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationModel> {
        override fun createFromParcel(parcel: Parcel): LocationModel {
            return LocationModel(parcel)
        }

        override fun newArray(size: Int): Array<LocationModel?> {
            return arrayOfNulls(size)
        }
    }
}
