/*
 * A callback taking two strings, and it does nothing with either value.
 */
package app.fendetia.ui.explore_cards

internal object NearByNoopCallbackStrings : (String, String) -> Unit {
    override fun invoke(
        p1: String,
        p2: String,
    ) {
        // no-op
    }
}
