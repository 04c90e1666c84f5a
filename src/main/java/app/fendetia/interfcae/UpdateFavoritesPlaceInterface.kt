/*
 * Callback that hands a PlacesModel and its place id to an implementer.
 */
package app.fendetia.interfcae

import app.fendetia.repository.model.PlacesModel

interface UpdateFavoritesPlaceInterface {
    fun onUpdateFavorites(placesModel: PlacesModel, placeId: String)
}
