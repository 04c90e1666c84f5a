package app.fendetia.ui.dashboard

/**
 * The tag of an incident marker on the old dashboard: the marker's model, its icon (if any) and its
 * selection state (AppConst.UN_SELECT_MARKER_TAG when not selected).
 */
data class MarkerTag(val model: Any?, val icon: Any?, val state: String)
