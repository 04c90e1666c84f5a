/*
 * Eight distinct integer constants, one through eight, naming drawer row kinds.
 */
package app.fendetia.repository.model.explore

object CustomDrawerKey {
    val TITLE = 1
    val AGENCY = 2
    val INCIDENT = 3
    val EVENT = 4
    val GUIDE = 5
    val PLACE = 6
    val ALERT = 7
    val EVENTALERT = 8
}
