package app.fendetia.util

/**
 * The one setting that points the app at its backend. Every base URL the code names is read through
 * [url]: by default the URL comes back as it is; when the system property `fendetia.backend` holds an
 * origin (e.g. `http://127.0.0.1:8080`), that origin takes the place of the URL's own and the path is
 * kept (`ws://`/`wss://` URLs get the origin's scheme with `http` turned into `ws`).
 */
object Backend {
    const val PROPERTY = "fendetia.backend"

    @JvmStatic
    fun url(url: String): String {
        val origin = System.getProperty(PROPERTY)?.trimEnd('/') ?: return url
        val rest = url.substringAfter("://")
        val path = if (rest.indexOf('/') < 0) "" else rest.substring(rest.indexOf('/'))
        return (if (url.startsWith("ws")) origin.replaceFirst("http", "ws") else origin) + path
    }
}
