/*
 * Drives the account screens under Robolectric and checks each step against three things: the stub
 * server's recorded requests and state, the SharedPreferences, and the local user row count (both
 * of the last taken from Koin). Every test signs in first. It then opens screens either from
 * launch, as a person would, or by starting an activity directly, and moves on with followTo.
 * Activity results are handed back by hand. The server's state outlives each test, so the seeded
 * user's fields are copied before each test and written back after it. Effects that land later are
 * awaited with waitUntil instead of being asserted at once.
 */
package app.fendetia

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.db.dao.provider.UserProvider
import app.fendetia.extenstion.accessToken
import app.fendetia.extenstion.device_id
import app.fendetia.ui.account.AccountActivity
import app.fendetia.ui.common.BaseActivity
import app.fendetia.ui.edit_account.EditAccountActivity
import app.fendetia.ui.get_started.IntroScreenActivity
import app.fendetia.ui.settings.SettingsActivity
import app.fendetia.ui.sign_in.SignInActivity
import app.fendetia.ui.update_email_password.ConfirmEmailPhoneActivity
import app.fendetia.ui.update_email_password.EditEmailPhoneActivity
import app.fendetia.ui.update_email_password.VerifyPhoneEmailActivity
import app.fendetia.util.AppConst
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.google.gson.JsonObject
import stubserver.State
import java.io.File

/** Jobs 5–8: the account screen and its deletion, profile editing, e-mail / phone change, log out. */
class AccountJobsTest : AppTest() {

    /**
     * Key of the seeded user in server.state.users. Tests look her up with it, and the restore
     * step puts her back under it.
     */
    private val jane = "0f6c1b52-2d4e-4f0a-9b61-7a1c3e9d2a10"

    /**
     * Looked up from Koin on every call, so it always reads the same instance the app writes to.
     */
    private fun prefs() = getKoin().get<SharedPreferences>()
    /**
     * Counts rows in the local user table. The deletion and logout tests wait for it to reach 0,
     * because the clearing happens after the screen has already changed.
     */
    private fun rows() = getKoin().get<UserProvider>().getRecordCounter()

    /** The seeded user as the test found her: the server's state outlives each test, so she is put back after it. */
    private lateinit var seeded: State.User
    /**
     * Order matters: restoreSeededUser reads index 0 as email, 1 as phone, 2 and 3 as names and 4
     * as profilePic.
     */
    private lateinit var seededFields: List<Any?>

    @Before
    fun keepSeededUser() {
        // The !! fails the test at setup if she is missing. This works only because the @After
        // step re-inserts her after job5 deletes her on the server.
        seeded = server.state.users[jane]!!
        seededFields = with(seeded) { listOf(email, phoneNumber, firstName, lastName, profilePic) }
    }

    @After
    fun restoreSeededUser() = synchronized(server.state) {
        // The String casts assume these fields were non-null when copied. Only profilePic, at
        // index 4, may be null.
        seeded.email = seededFields[0] as String
        seeded.phoneNumber = seededFields[1] as String
        seeded.firstName = seededFields[2] as String
        seeded.lastName = seededFields[3] as String
        // The same object is put back into the map below. That undoes both field edits and the
        // removal in job5 and in the delete path of the session test.
        seeded.profilePic = seededFields[4] as JsonObject?
        server.state.users[jane] = seeded
    }

    /** The settings hub and the account screen, opened from the signed-in start as a person would. */
    private fun account(): Activity {
        // The screen from launchApp is followed twice to reach the one holding cardViewUser.
        val dashboard = follow(follow(launchApp()))
        dashboard.findViewById<View>(R.id.cardViewUser).performClick()
        val settings = followTo(dashboard, SettingsActivity::class.java)
        settings.findViewById<View>(R.id.textViewAccount).performClick()
        return followTo(settings, AccountActivity::class.java)
    }

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    /** Presses the positive button of the alert dialog on screen. */
    private fun confirmDialog() {
        // The dialog appears after the click has been handled, so the test waits for it. The cast
        // below then needs an androidx AlertDialog.
        waitUntil("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun job5_accountShowsTheUserAndDeletingItReturnsToTheIntro() {
        signIn()
        val account = account()
        waitUntil("the user shown") { screen(account).contains("jane@example.com") }
        // The screen text is the assertion message, so a failure prints what was actually shown.
        assertTrue(screen(account), screen(account).contains("Jane Doe") && screen(account).contains("(704) 555-0100"))
        click(account, R.id.buttonDeleteAccount)
        confirmDialog()
        val intro = followTo(account, IntroScreenActivity::class.java)
        // Checks both the request log and the state: the server saw the DELETE and dropped her
        // record.
        assertTrue(server.requests.any { it.method == "DELETE" && it.path.endsWith("/api/v1/app/me") })
        assertNull(server.state.users[jane])
        waitUntil("the user row cleared") { rows() == 0 }
        // Signing out leaves an empty string as the token, not a missing key. The logout tests
        // expect the same.
        assertEquals("", prefs().accessToken)
        assertTrue(account.isFinishing && intro is IntroScreenActivity)
    }

    @Test
    fun job6_editProfileSavesNamesAndAnUploadedPhoto() {
        signIn()
        // Started directly instead of through account(). The activity stays alive, and the last
        // two waits read it again after the save.
        val account = start(Intent(RuntimeEnvironment.getApplication(), AccountActivity::class.java))
        shadowOf(account).clickMenuItem(R.id.actionEdit)
        val edit = followTo(account, EditAccountActivity::class.java)
        type(edit, R.id.editTextFirstName, "Janet")
        type(edit, R.id.editTextLastName, "Roe")
        // Granted before the click, so choosing a source opens the picker instead of a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(edit, R.id.textViewEdit)
        val sheet = ShadowDialog.getLatestDialog() as Dialog
        val options = sheet.findViewById<RecyclerView>(R.id.recyclerViewChooseMedia)
        waitUntil("the media options") { options.findViewHolderForAdapterPosition(1) != null }
        // The option at adapter position 1 is the one whose started intent is ACTION_PICK, as
        // asserted just below.
        options.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.linearLayoutChooseMedia).performClick()
        val pick = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val photo = File(edit.cacheDir, "face.jpg")
        // Writes a real 4x4 JPEG so the upload has bytes whose count can be compared with the
        // stored upload.
        photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Waits until the URL points under /upload/ and carries no query string.
        waitUntil("the photo uploaded") { (edit as EditAccountActivity).preSignedURL.let { it.contains("/upload/") && !it.contains("?") } }
        shadowOf(edit).clickMenuItem(R.id.actionSave)
        waitUntil("the profile saved") { edit.isFinishing }
        val user = server.state.users[jane]!!
        assertEquals("Janet" to "Roe", user.firstName to user.lastName)
        val url = user.profilePic.get("url").asString
        assertTrue(url, url.startsWith(server.origin() + "/upload/media/") && !url.contains("?"))
        // The key is the part after "/upload/". For example, origin + "/upload/media/a.jpg" gives
        // "media/a.jpg", which indexes server.state.uploads.
        val key = url.substringAfter("/upload/")
        assertEquals(photo.length().toInt(), server.state.uploads[key]!!.bytes.size)
        waitUntil("the account shows the new name") { screen(account).contains("Janet Roe") }
        // Proves the account screen fetched the new picture from the server.
        waitUntil("the account loads the new photo") { server.requests.any { it.method == "GET" && it.path == "/upload/$key" } }
    }

    /** Runs the change of [task] from the edit screen up to the code screen; returns the three screens. */
    private fun changeContact(task: String, value: String, password: String = "Secret#123"): List<Activity> {
        // "email" picks the e-mail fields and any other task picks the phone fields. Callers
        // destructure the returned list in this order: edit, change, confirm.
        val edit = start(Intent(RuntimeEnvironment.getApplication(), EditAccountActivity::class.java))
        click(edit, if (task == "email") R.id.editTextEmail else R.id.editTextPhoneNumber)
        val change = followTo(edit, EditEmailPhoneActivity::class.java)
        type(change, if (task == "email") R.id.editTextEmailPhone else R.id.editTextPhoneNumber, value)
        click(change, R.id.buttonUpdate)
        val confirm = followTo(change, ConfirmEmailPhoneActivity::class.java)
        type(confirm, R.id.editTextPassword, password)
        click(confirm, R.id.buttonConfirm)
        return listOf(edit, change, confirm)
    }

    /** Hands the result of [from] back to [to], as Android does when [from] finishes. */
    private fun returnResult(to: Activity, from: Activity) =
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)

    @Test
    fun job7_emailAndPhoneChangeWithPasswordAndCode() {
        signIn()
        // Each case holds the task, the typed value and the form the server stores. For example,
        // "704 555 0199" is expected back as "+17045550199".
        for ((task, value, stored) in listOf(
            Triple("email", "jane.roe@example.com", "jane.roe@example.com"),
            Triple("phone", "704 555 0199", "+17045550199"))) {
            val (edit, change, confirm) = changeContact(task, value)
            val verify = followTo(confirm, VerifyPhoneEmailActivity::class.java)
            // The code is looked up under the stored form, since that is where the server sent it.
            type(verify, R.id.editTextPIN, server.lastCode(stored))
            click(verify, R.id.buttonVerify)
            waitUntil("the $task verified") { verify.isFinishing }
            val user = server.state.users[jane]!!
            assertEquals(stored, if (task == "email") user.email else user.phoneNumber)
            // Results are passed back innermost first, verify to confirm to change to edit, in the
            // same order Android would unwind the stack.
            returnResult(confirm, verify)
            returnResult(change, confirm)
            returnResult(edit, change)
            // After receiving confirm's result, change must itself finish with REFRESH_CODE, which
            // edit then receives.
            assertEquals(AppConst.REFRESH_CODE, shadowOf(change).resultCode)
            // The local row is updated after the screens close, so the test waits for the stored
            // value.
            waitUntil("the user row updated") {
                val row = getKoin().get<UserProvider>().getAllUserData().user!!
                (if (task == "email") row.email else row.phoneNumber) == stored
            }
        }
    }

    @Test
    fun job8_logoutUnsubscribesTheDeviceAndShowsSignIn() {
        signIn()
        val device = prefs().device_id
        // The device must be registered before logout, or the later containsKey check would prove
        // nothing.
        assertTrue(server.state.devices.containsKey(device))
        val settings = start(Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java))
        click(settings, R.id.textViewLogout)
        val signIn = followTo(settings, SignInActivity::class.java)
        assertTrue(server.requests.any { it.method == "DELETE" && it.path.endsWith("/devices/$device") })
        assertFalse(server.state.devices.containsKey(device))
        assertEquals("", prefs().accessToken)
        // After logout the device id reads -1 and the token reads an empty string.
        assertEquals(-1, prefs().device_id)
        waitUntil("the user row cleared") { rows() == 0 }
        assertTrue(signIn is SignInActivity)
    }

    @Test
    fun changeFormRejectsEmptyAndMalformedValuesAndAWrongPassword() {
        signIn()
        val edit = start(Intent(RuntimeEnvironment.getApplication(), EditAccountActivity::class.java))
        click(edit, R.id.editTextEmail)
        val change = followTo(edit, EditEmailPhoneActivity::class.java)
        // Pressed with the field empty. The next press uses a value without an @.
        click(change, R.id.buttonUpdate)
        waitUntil("the empty-field message") { screen(change).contains(change.getString(R.string.email_error_msg)) }
        type(change, R.id.editTextEmailPhone, "jane.example.com")
        click(change, R.id.buttonUpdate)
        waitUntil("the invalid-email message") { screen(change).contains(change.getString(R.string.email_valid_error_msg)) }
        // Neither bad value may open the confirm screen.
        assertNull(shadowOf(change).nextStartedActivity)

        val (_, _, confirm) = changeContact("email", "jane.roe@example.com", "Wrong#999")
        waitUntil("the wrong-password message") { screen(confirm).contains("Current password not valid") }
        assertNull(shadowOf(confirm).nextStartedActivity)
        // The value typed is the address she already has, so the server refuses it as taken and
        // her stored e-mail stays the same.
        val (_, _, taken) = changeContact("email", "jane@example.com")
        waitUntil("the taken message") { screen(taken).contains("Email address already taken") }
        assertEquals("jane@example.com", server.state.users[jane]!!.email)
    }

    @Test
    fun aWrongCodeIsRefusedAndTheResentCodeReplacesIt() {
        signIn()
        val (_, _, confirm) = changeContact("email", "jane.roe@example.com")
        val verify = followTo(confirm, VerifyPhoneEmailActivity::class.java)
        val first = server.lastCode("jane.roe@example.com")
        // Chooses a code that cannot match the real one: "111111" if the sent code is "000000",
        // otherwise "000000".
        type(verify, R.id.editTextPIN, if (first == "000000") "111111" else "000000")
        click(verify, R.id.buttonVerify)
        waitUntil("the wrong-code message") { screen(verify).contains("Please enter valid otp") }
        assertFalse(verify.isFinishing)
        assertEquals("jane@example.com", server.state.users[jane]!!.email)

        val resend = verify.findViewById<TextView>(R.id.textViewResendCode)
        (resend.text as Spanned).getSpans(0, resend.text.length, ClickableSpan::class.java).single().onClick(resend)
        waitUntil("the new code's token taken") {
            // Waits for the new code and also for the progress dialog to close, so the new code is
            // not typed while the resend is still running.
            server.lastCode("jane.roe@example.com") != first && !(verify as BaseActivity).progressDialog.isShowing
        }
        type(verify, R.id.editTextPIN, server.lastCode("jane.roe@example.com"))
        click(verify, R.id.buttonVerify)
        waitUntil("the e-mail verified") { verify.isFinishing }
        assertEquals("jane.roe@example.com", server.state.users[jane]!!.email)
    }

    @Test
    fun theSessionEndsWhenTheServerRefusesTheDeviceOrTheToken() {
        signIn()
        // Points logout at an id the server does not hold. Even so, the app must still clear the
        // token and the id and open sign-in.
        prefs().device_id = 9999
        val settings = start(Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java))
        click(settings, R.id.textViewLogout)
        followTo(settings, SignInActivity::class.java)
        assertTrue(server.requests.any { it.method == "DELETE" && it.path.endsWith("/devices/9999") })
        assertEquals("" to -1, prefs().accessToken to prefs().device_id)
        waitUntil("the user row cleared") { rows() == 0 }

        signIn()
        val account = start(Intent(RuntimeEnvironment.getApplication(), AccountActivity::class.java))
        // With no valid tokens, the delete request is refused. The user must stay on the server
        // while the app ends the session.
        server.state.accessTokens.clear()
        click(account, R.id.buttonDeleteAccount)
        confirmDialog()
        followTo(account, SignInActivity::class.java)
        assertTrue(server.state.users.containsKey(jane))
        assertEquals("", prefs().accessToken)
        waitUntil("the user row cleared") { rows() == 0 }
    }
}
