/*
 * A callback taking two strings and an Int, and it ignores them.
 */
package app.fendetia.ui.explore_cards

internal object NearByNoopCallback3 : (String, String, Int) -> Unit {
    override fun invoke(
        p1: String,
        p2: String,
        p3: Int,
    ) {
        // no-op
    }
}
