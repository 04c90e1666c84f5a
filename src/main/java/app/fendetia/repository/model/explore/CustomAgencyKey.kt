/*
 * Five distinct integer constants, one through five, naming agency content kinds.
 */
package app.fendetia.repository.model.explore

object CustomAgencyKey {
    val AGENCY_ALERT = 1
    val AGENCY_INCIDENT = 2
    val AGENCY_EVENT = 3
    val AGENCY_GUIDE = 4
    val AGENCY_PLACE = 5
}
