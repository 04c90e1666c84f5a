/*
 * Carries the five address strings of a saved place, filled by Gson from the places API keys and
 * passed between screens as a Parcelable, with the Parcel constructor reading fields in the order
 * writeToParcel writes them.
 */
package app.fendetia.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Postal address of a saved place, as the places API sends it.
 */
class PlaceAddressModel() : Parcelable {

    @SerializedName("line1")
    @Expose
    var line1: String? = null

    @SerializedName("city")
    @Expose
    var city: String? = null

    @SerializedName("country")
    @Expose
    var country: String? = null

    @SerializedName("postal_code")
    @Expose
    var postalCode: String? = null

    @SerializedName("state")
    @Expose
    var state: String? = null

    constructor(parcel: Parcel) : this() {
        line1 = parcel.readString()
        city = parcel.readString()
        country = parcel.readString()
        postalCode = parcel.readString()
        state = parcel.readString()
    }

    /**
     * writeString accepts null and readString returns it, so absent address parts stay null;
     * swapping two writes, say city and country, would silently swap those values on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(line1)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(postalCode)
        parcel.writeString(state)
    }

    /**
     * No file descriptors are carried, hence 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceAddressModel> {
        override fun createFromParcel(parcel: Parcel): PlaceAddressModel {
            return PlaceAddressModel(parcel)
        }

        override fun newArray(size: Int): Array<PlaceAddressModel?> {
            return arrayOfNulls(size)
        }
    }
}
