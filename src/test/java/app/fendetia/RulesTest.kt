/*
 * Exercises the app's helpers directly. After signIn the user table holds one row with an email
 * and notification preferences, and deleteAll empties it. DateTimeUtils.getLeftTime turns a UTC
 * timestamp into relative text, or into a date once the timestamp is old. AppUtils.calculateMiles
 * gives the distance in miles to one decimal. PhoneNumberFormattingTextWatcher formats by the
 * country it was last given.
 */
package app.fendetia

import android.widget.EditText
import app.fendetia.db.dao.provider.UserProvider
import app.fendetia.util.PhoneNumberFormattingTextWatcher
import app.fendetia.v3.utils.AppUtils
import app.fendetia.v3.utils.DateTimeUtils
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The rules the jobs' screens rest on: the signed-in row, the time-ago and distance texts, phone formatting. */
class RulesTest : AppTest() {

    /**
     * The pattern has no zone; ago formats in UTC, so getLeftTime is expected to read the text as
     * UTC.
     */
    private val pattern = "yyyy-MM-dd'T'HH:mm:ss"

    /**
     * Formats now minus millis with the pattern, then asks for its relative text, with dd MMM yyyy
     * as the format for older times.
     */
    private fun ago(millis: Long): String {
        val utc = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        return DateTimeUtils.getLeftTime(utc.format(Date(System.currentTimeMillis() - millis)), pattern, "dd MMM yyyy")
    }

    @Test
    fun signedInIsTheUserRowAndLogOutClearsIt() {
        signIn()
        val users = getKoin().get<UserProvider>()
        assertEquals(1, users.getRecordCounter())
        val row = users.getAllUserData()
        assertEquals("jane@example.com", row.user?.email)
        assertNotNull(row.notificationPreferences)
        users.deleteAll()
        assertEquals(0, users.getRecordCounter())
    }

    @Test
    fun timeAgoText() {
        assertEquals("just now", ago(0))
        // The extra 5 s keeps the result from dropping to 4 minutes while the test runs; the hour
        // and day cases add a minute of margin the same way.
        assertEquals("5 minutes ago", ago(5 * 60_000L + 5_000))
        assertEquals("1 hour ago", ago(61 * 60_000L))
        assertEquals("3 days ago", ago(3 * 86_400_000L + 60_000))
        val old = System.currentTimeMillis() - 10 * 86_400_000L
        // Ten days back is expected as a plain date, formatted here in UTC the same way.
        assertEquals(SimpleDateFormat("dd MMM yyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(old)),
            ago(10 * 86_400_000L))
    }

    @Test
    fun distanceInMiles() {
        // one degree of latitude here is about 69 miles (on the ellipsoid)
        assertEquals("68.9 miles away", AppUtils.calculateMiles(35.0, -80.0, LatLng(36.0, -80.0)))
        assertEquals("0.0 miles away", AppUtils.calculateMiles(35.0, -80.0, LatLng(35.0, -80.0)))
    }

    @Test
    fun phoneNumbersFollowTheCountry() {
        val field = EditText(RuntimeEnvironment.getApplication())
        val watcher = PhoneNumberFormattingTextWatcher("US", field.context)
        field.addTextChangedListener(watcher)
        field.setText("2015550123")
        // A US number typed as ten digits comes out as (201) 555-0123.
        assertEquals("(201) 555-0123", field.text.toString())
        // After updateCountry, the next text is formatted as a GB number.
        watcher.updateCountry("GB")
        field.setText("02079460123")
        assertEquals("020 7946 0123", field.text.toString())
    }
}
