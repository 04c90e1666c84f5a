/*
 * Base list row with an overridable type code; the default -1 matches no TYPE constant.
 */
package app.fendetia.repository.model

open class ListItem {

    open var type: Int = -1

    companion object {
        val TYPE_DATE = 0
        val TYPE_GENERAL = 1
        val TYPE_LOADER = 2
    }

    init {
        type = -1
    }

}
