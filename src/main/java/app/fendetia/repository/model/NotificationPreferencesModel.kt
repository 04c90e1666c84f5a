/*
 * Holds seven nullable alert switches that Gson fills from JSON keys of the same names, and that
 * pass between Android components as a Parcelable. writeToParcel and the Parcel constructor walk
 * the fields in one fixed order, so a new field must be added at the same position in both.
 */
package app.fendetia.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The seven alert levels, each a boxed Boolean so null means the key was absent. Used for a
 * place's preferences and, through UserDetailModel.NotificationPreferences, for the user's.
 */
open class NotificationPreferencesModel() : Parcelable {

    @SerializedName("extreme")
    @Expose
    var extreme: Boolean? = null

    @SerializedName("minor")
    @Expose
    var minor: Boolean? = null

    @SerializedName("moderate")
    @Expose
    var moderate: Boolean? = null

    @SerializedName("severe")
    @Expose
    var severe: Boolean? = null

    @SerializedName("events")
    @Expose
    var events: Boolean? = null

    @SerializedName("incidents")
    @Expose
    var incidents: Boolean? = null

    @SerializedName("places")
    @Expose
    var places: Boolean? = null

    constructor(parcel: Parcel) : this() {
        // Read order must mirror writeToParcel.
        extreme = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        minor = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        moderate = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        severe = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        events = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        incidents = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        places = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    /**
     * writeValue records null as its own marker, so a missing key survives a parcel round trip as
     * null rather than turning into false; for example extreme = null and minor = true read back
     * as null and true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(extreme)
        parcel.writeValue(minor)
        parcel.writeValue(moderate)
        parcel.writeValue(severe)
        parcel.writeValue(events)
        parcel.writeValue(incidents)
        parcel.writeValue(places)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because it is named CREATOR, the companion becomes the static CREATOR field that Parcelable
     * lookup needs. It always builds the base class, so a parcelled subclass comes back as a plain
     * NotificationPreferencesModel.
     */
    companion object CREATOR : Parcelable.Creator<NotificationPreferencesModel> {
        override fun createFromParcel(parcel: Parcel): NotificationPreferencesModel {
            return NotificationPreferencesModel(parcel)
        }

        override fun newArray(size: Int): Array<NotificationPreferencesModel?> {
            return arrayOfNulls(size)
        }
    }
}
