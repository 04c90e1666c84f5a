package app.fendetia.ui.explore_cards

/**
 * A callback taking a string, an Int, a string and two Doubles, and it ignores every argument.
 */
internal object NearByNoopCallback5 : (String, Int, String, Double, Double) -> Unit {
    override fun invoke(
        p1: String,
        p2: Int,
        p3: String,
        p4: Double,
        p5: Double,
    ) {
        // no-op
    }
}
