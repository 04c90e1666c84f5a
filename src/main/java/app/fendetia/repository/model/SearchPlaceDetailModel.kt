package app.fendetia.repository.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Google Place Details response; only the result's id, name, address and position are read.
 */
class SearchPlaceDetailModel {

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("result")
    @Expose
    var result: Result? = null

    class Result {
        @SerializedName("place_id")
        @Expose
        var id: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        /**
         * The address as Google's adr_address, or the formatted_address when only that is sent.
         */
        @SerializedName(value = "adr_address", alternate = ["formatted_address"])
        @Expose
        var adrAddress: String? = null

        @SerializedName("geometry")
        @Expose
        var geometry: Geometry? = null
    }

    class Geometry {
        @SerializedName("location")
        @Expose
        var location: Location? = null

        class Location {
            @SerializedName("lat")
            @Expose
            var lat: Double? = null

            @SerializedName("lng")
            @Expose
            var lng: Double? = null
        }
    }
}
