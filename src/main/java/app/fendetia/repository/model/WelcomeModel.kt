/*
 * Holds one welcome screen's optional title and subtitle plus a required integer image.
 */
package app.fendetia.repository.model

data class WelcomeModel(
    val title: String? = null,
    val image: Int,
    val subTitle: String? = null,
)
