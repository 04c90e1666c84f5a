/*
 * Maps an autocomplete reply into a status and a list of predictions, each with its place id, full
 * text and split main and secondary text.
 */
package app.fendetia.repository.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Google Place Autocomplete response.
 */
class SearchNewPlaceModel {

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("predictions")
    @Expose
    var predictions: List<Prediction>? = null

    class Prediction {
        @SerializedName("place_id")
        @Expose
        var placeId: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("structured_formatting")
        @Expose
        var structuredFormatting: StructuredFormatting? = null

        /**
         * Gson builds objects through the no-arg constructor, so a reply without types keeps this
         * empty list; an explicit JSON null would still replace it.
         */
        @SerializedName("types")
        @Expose
        var types: List<String> = ArrayList()
    }

    class StructuredFormatting {
        @SerializedName("main_text")
        @Expose
        var mainText: String? = null

        @SerializedName("secondary_text")
        @Expose
        var secondaryText: String? = null
    }
}
