/*
 * Orders PlacesModel items by insertedAt, largest first, by swapping the arguments to
 * compareValues.
 */
package app.fendetia.ui.dashboard

import app.fendetia.repository.model.PlacesModel

class InsertedAtDescendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues(
        (b as PlacesModel).insertedAt,
        (a as PlacesModel).insertedAt
    )
}
