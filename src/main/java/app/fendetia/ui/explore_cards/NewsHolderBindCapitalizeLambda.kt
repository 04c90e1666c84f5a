/*
 * Returns the string capitalized by the app's capitalize extension; being an object, one instance
 * serves all callers.
 */
package app.fendetia.ui.explore_cards

import app.fendetia.extenstion.capitalize
import kotlin.jvm.internal.Lambda

internal object NewsHolderBindCapitalizeLambda : Lambda<CharSequence>(1), Function1<String, CharSequence> {

    override fun invoke(value: String): CharSequence {
        return value.capitalize()
    }
}
