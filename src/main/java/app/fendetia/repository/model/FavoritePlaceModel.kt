package app.fendetia.repository.model

/**
 * A map position saved from the dashboard: a name with the camera target and zoom.
 */
class FavoritePlaceModel {

    var name: String? = null

    var latitude: Double? = null

    var longitude: Double? = null

    var zoomLevel: Float? = null

}
