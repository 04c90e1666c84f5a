/*
 * Drives the app's own screens under Robolectric against the stub server through sign-in, sign-up,
 * password recovery, password change and the refusals around them. Each test chains follow() from
 * one screen to the one it starts, reads the codes the server sent through server.lastCode, and
 * then checks both the server's state and what the app stored: the token, the device id and the
 * user row. The helpers below build on the base's waitUntil and screen, so every step polls for up
 * to 10 s instead of assuming timing. The server lives for the whole class, so a test that changes
 * jane's password puts it back in finally.
 */
package app.fendetia

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.fendetia.db.dao.provider.UserProvider
import app.fendetia.extenstion.accessToken
import app.fendetia.extenstion.device_id
import app.fendetia.extenstion.getPerms
import app.fendetia.ui.account.AccountActivity
import app.fendetia.ui.dashboard.MapsActivity
import app.fendetia.ui.forgot_password.ForgotPasswordActivity
import app.fendetia.ui.forgot_password.SetNewPasswordActivity
import app.fendetia.ui.get_started.IntroScreenActivity
import app.fendetia.ui.location.EnableLocationActivity
import app.fendetia.ui.reset_password.ResetPasswordActivity
import app.fendetia.ui.sign_in.SignInActivity
import app.fendetia.ui.sign_in.SignInPasswordActivity
import app.fendetia.ui.sign_up.ConfirmPinActivity
import app.fendetia.ui.sign_up.PhoneNumberActivity
import app.fendetia.ui.sign_up.SignUpEmailActivity
import app.fendetia.ui.sign_up.SignUpFormActivity
import app.fendetia.ui.sign_up.SignUpPasswordActivity
import app.fendetia.ui.sign_up.SignUpProfileActivity
import app.fendetia.ui.sign_up.SignUpTermsActivity
import app.fendetia.ui.verification.VerificationActivity
import app.fendetia.v3.modules.home.DashBoardActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** Jobs 1–4 (sign in, sign up, forgotten password, change password) and the rules they rest on. */
class AuthJobsTest : AppTest() {

    /**
     * A getter, so each read looks the user up again in the server's current state; first throws
     * if no user has this e-mail.
     */
    private val jane get() = server.state.users.values.first { it.email == "jane@example.com" }

    /**
     * Sets the text at once, without waiting, so any text watcher on the field runs with it; the
     * screens' own checks then decide whether the button turns on.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Buttons stay off until the screen's checks pass, and some checks wait on other work, so the
     * click waits for the view to be enabled and fails with the view's resource name after 10 s.
     */
    private fun Activity.click(id: Int) {
        val view = findViewById<View>(id)
        waitUntil("${resources.getResourceEntryName(id)} enabled") { view.isEnabled }
        view.performClick()
    }

    /**
     * Only text that screen() collects counts, that is, text in views shown inside the window;
     * hidden error labels do not match.
     */
    private fun shows(activity: Activity, text: String) {
        waitUntil("\"$text\" on ${activity.javaClass.simpleName}") { screen(activity).contains(text) }
    }

    /**
     * Number of user rows in the local store, which the refusal and logout tests expect to be 0.
     */
    private fun userRows() = getKoin().get<UserProvider>().getRecordCounter()

    /** The dialog the screen shows last: presses its positive button. */
    private fun confirmDialog(message: String) {
        // Polls until the latest dialog is an AlertDialog and is showing; a dialog of another type
        // or one already dismissed keeps it waiting.
        waitUntil("the dialog \"$message\"") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true
        }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains(message))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /** "Add photo" → the sheet's "Gallery" row → the picker answers with an image. */
    private fun pickGalleryPhoto(activity: Activity) {
        // Grants every permission getPerms lists, so that no permission request stands between the
        // click and the media sheet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*getPerms())
        activity.click(R.id.textViewAddPhoto)
        waitUntil("the choose-media sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val rows = ArrayList<View>()
        // Finds the view showing "Gallery" in the sheet's window; single() fails if no view or
        // more than one view matches.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(rows, "Gallery", View.FIND_VIEWS_WITH_TEXT)
        var row: View = rows.single()
        // The matched text view may not carry the click listener, so the search climbs to the
        // nearest parent that has one.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // The row must start a pick intent; its intent is then handed back with the result below.
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, picker.action)
        // An 8×8 bitmap compressed to JPEG in memory, registered under the URI so that the app's
        // content resolver reads these bytes when it opens the picked image.
        val image = Uri.parse("content://gallery.example/images/7")
        val jpeg = ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(activity.contentResolver).registerInputStream(image, ByteArrayInputStream(jpeg.toByteArray()))
        // Delivers the pick to the activity's result callback, as the gallery would on return.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(image))
    }

    @Test
    fun job1_signInWithEmailPasswordAndCodeOpensTheDashboard() {
        val intro = follow(launchApp()) as IntroScreenActivity
        intro.click(R.id.buttonLogin)
        val signIn = follow(intro) as SignInActivity
        // Switches the screen from phone entry to e-mail entry, so editTextEmail is the field in
        // use.
        signIn.click(R.id.textViewInsteadOf)
        signIn.type(R.id.editTextEmail, "jane@example.com")
        signIn.click(R.id.fabSignIn)
        val passwordScreen = follow(signIn) as SignInPasswordActivity
        passwordScreen.type(R.id.editTextPassword, "Secret#123")
        passwordScreen.click(R.id.fabSignIn)
        val verification = follow(passwordScreen) as VerificationActivity
        // Matches a whole line of the screen, so the address must appear exactly inside that
        // sentence.
        assertTrue(screen(verification).lines().contains("Enter the code we sent to jane@example.com"))
        verification.type(R.id.editTextPIN, server.lastCode("jane@example.com"))
        verification.click(R.id.buttonVerify)
        // The verification screen opens MapsActivity, which forwards on to the dashboard; the
        // second follow reaches it.
        val maps = follow(verification)
        assertTrue(maps is MapsActivity)
        assertTrue(follow(maps) is DashBoardActivity)
        val prefs = getKoin().get<SharedPreferences>()
        // The stored token must map to jane on the server, and the stored device id must be
        // registered to her.
        assertEquals(jane.uuid, server.state.accessTokens[prefs.accessToken])
        assertEquals(jane.uuid, server.state.devices[prefs.device_id]!!.userUuid)
        assertEquals("jane@example.com", getKoin().get<UserProvider>().getAllUserData().user!!.email)
    }

    @Test
    fun job2_signUpFromPhoneToTermsCreatesTheUser() {
        // Location is already allowed, so the sign-up path runs as it would on a device that
        // granted it earlier.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val intro = follow(launchApp()) as IntroScreenActivity
        intro.click(R.id.buttonGetStarted)
        val phone = follow(intro) as PhoneNumberActivity
        // Ten digits typed; the server keys the code under "+17045550142", so the app sends the
        // number with +1 in front.
        phone.type(R.id.editTextPhoneNumber, "7045550142")
        phone.click(R.id.fabPhone)
        val pin = follow(phone) as ConfirmPinActivity
        pin.type(R.id.editTextPIN, server.lastCode("+17045550142"))
        pin.click(R.id.fabVerificationPin)
        val email = follow(pin) as SignUpEmailActivity
        email.type(R.id.editTextEmail, "sam@example.com")
        email.click(R.id.fabEmail)
        val password = follow(email) as SignUpPasswordActivity
        password.type(R.id.editTextNewPassword, "Harbor#77")
        password.type(R.id.editTextRetypePassword, "Harbor#77")
        password.click(R.id.fabPassword)
        val form = follow(password) as SignUpFormActivity
        form.type(R.id.editTextFirstName, "Sam")
        form.type(R.id.editTextLastName, "Lee")
        form.click(R.id.fabSignUp)
        val profile = follow(form) as SignUpProfileActivity
        pickGalleryPhoto(profile)
        // The progress dialog closes once the upload answer comes, so waiting for it keeps the
        // next click from running before the photo is stored.
        waitUntil("the photo upload") { !profile.progressDialog.isShowing }
        profile.click(R.id.fabProfile)
        val location = follow(profile) as EnableLocationActivity
        location.click(R.id.fabSkipLocation)
        val terms = follow(location) as SignUpTermsActivity
        terms.click(R.id.fabTerms)
        // Terms open MapsActivity, which forwards to the dashboard, hence the two follows.
        assertTrue(follow(follow(terms)) is DashBoardActivity)
        val sam = server.state.users.values.single { it.email == "sam@example.com" }
        assertEquals("+17045550142" to "Harbor#77", sam.phoneNumber to sam.password)
        assertEquals("Sam Lee", "${sam.firstName} ${sam.lastName}")
        val photo = sam.profilePic.get("url").asString
        // The photo URL must name a stored upload, e.g. ".../upload/abc.jpg" gives the key
        // "abc.jpg".
        assertTrue(photo, server.state.uploads.containsKey(photo.substringAfter("/upload/")))
        assertEquals(sam.uuid, server.state.accessTokens[getKoin().get<SharedPreferences>().accessToken])
        assertEquals("sam@example.com", getKoin().get<UserProvider>().getAllUserData().user!!.email)
    }

    @Test
    fun job3_forgottenPasswordIsResetWithTheCodeThenSignsIn() {
        // try/finally because the server and jane's password outlive this test and serve the rest
        // of the class.
        try {
            val intro = follow(launchApp()) as IntroScreenActivity
            intro.click(R.id.buttonLogin)
            val signIn = follow(intro)
            signIn.click(R.id.textViewInsteadOf)
            signIn.type(R.id.editTextEmail, "jane@example.com")
            signIn.click(R.id.fabSignIn)
            val passwordScreen = follow(signIn)
            passwordScreen.click(R.id.textViewForgotPassword)
            val forgot = follow(passwordScreen) as ForgotPasswordActivity
            forgot.type(R.id.editTextEmail, "jane@example.com")
            forgot.click(R.id.buttonRequestPin)
            val setNew = follow(forgot) as SetNewPasswordActivity
            setNew.type(R.id.editTextPIN, server.lastCode("jane@example.com"))
            setNew.type(R.id.editTextNewPassword, "Lantern#42")
            setNew.type(R.id.editTextRetypePassword, "Lantern#42")
            setNew.click(R.id.fabPassword)
            confirmDialog("New password set successfully")
            assertTrue(setNew.isFinishing)
            // SetNewPasswordActivity was started for a result; its finish does not reach the
            // screen below it here, so its result code and intent are handed to the forgot screen
            // by hand, which then finishes.
            val asked = shadowOf(forgot).nextStartedActivityForResult.intent
            shadowOf(forgot).receiveResult(asked, shadowOf(setNew).resultCode, shadowOf(setNew).resultIntent)
            assertTrue(forgot.isFinishing)
            assertEquals("Lantern#42", jane.password)
            // The password screen under the recovery screens is still open, so the new password is
            // typed there.
            passwordScreen.type(R.id.editTextPassword, "Lantern#42")
            passwordScreen.click(R.id.fabSignIn)
            val verification = follow(passwordScreen)
            verification.type(R.id.editTextPIN, server.lastCode("jane@example.com"))
            verification.click(R.id.buttonVerify)
            assertTrue(follow(verification) is MapsActivity)
        } finally {
            jane.password = "Secret#123"
        }
    }

    /** The server checks the old password: a wrong one is refused with its reason, the right one changes it. */
    @Test
    fun job4_changePasswordFromTheAccountScreen() {
        try {
            signIn()
            // Starts the account screen straight after signIn(), without passing through the
            // launcher.
            val account = start(Intent(RuntimeEnvironment.getApplication(), AccountActivity::class.java))
            account.click(R.id.cardViewResetPassword)
            val reset = follow(account) as ResetPasswordActivity
            // One character off the real password, so only the server's check can refuse it.
            reset.type(R.id.editTextCurrentPassword, "Secret#124")
            reset.type(R.id.editTextNewPassword, "Compass#9a")
            reset.type(R.id.editTextRetypePassword, "Compass#9a")
            reset.click(R.id.fabPassword)
            shows(reset, "Invalid current password")
            assertEquals("Secret#123", jane.password)
            reset.type(R.id.editTextCurrentPassword, "Secret#123")
            // Editing the field makes the form check itself again, which turns the button off
            // first; waiting for that keeps click() from firing on the button's earlier enabled
            // state.
            waitUntil("the form checked again") { !reset.findViewById<View>(R.id.fabPassword).isEnabled }
            reset.click(R.id.fabPassword)
            confirmDialog("Password reset successfully.")
            assertTrue(reset.isFinishing)
            assertEquals("Compass#9a", jane.password)
        } finally {
            jane.password = "Secret#123"
        }
    }

    /** A wrong password and a wrong code each show the screen's message and go no further. */
    @Test
    fun wrongPasswordAndWrongCodeAreRefused() {
        val signIn = start(Intent(RuntimeEnvironment.getApplication(), SignInActivity::class.java))
        // An existing account's number, entered on the phone form, so the code is asked for by
        // SMS, as checked below.
        signIn.type(R.id.editTextPhoneNumber, "7045550100")
        signIn.click(R.id.fabSignIn)
        val passwordScreen = follow(signIn) as SignInPasswordActivity
        passwordScreen.type(R.id.editTextPassword, "Wrong#000")
        passwordScreen.click(R.id.fabSignIn)
        shows(passwordScreen, passwordScreen.getString(R.string.username_password_error_msg))
        passwordScreen.type(R.id.editTextPassword, "Secret#123")
        passwordScreen.click(R.id.fabSignIn)
        val verification = follow(passwordScreen) as VerificationActivity
        assertTrue(server.requests.last { it.path.endsWith("/otp/challenge") }.body.contains("\"sms\""))
        val code = server.lastCode("+17045550100")
        // Picks a code that is sure to differ from the one the server sent.
        verification.type(R.id.editTextPIN, if (code == "000000") "000001" else "000000")
        verification.click(R.id.buttonVerify)
        shows(verification, "Please enter valid OTP.")
        // No token stored and no user row written after the refused code.
        assertEquals("", getKoin().get<SharedPreferences>().accessToken)
        assertEquals(0, userRows())
    }

    /** Sign-up refuses a number that already has an account, then a wrong PIN; no identity is issued. */
    @Test
    fun signUpRefusesATakenNumberAndAWrongPin() {
        val phone = start(Intent(RuntimeEnvironment.getApplication(), PhoneNumberActivity::class.java))
        phone.type(R.id.editTextPhoneNumber, "7045550100")
        phone.click(R.id.fabPhone)
        shows(phone, "Phone number already taken.")
        phone.type(R.id.editTextPhoneNumber, "7045550177")
        phone.click(R.id.fabPhone)
        val pin = follow(phone) as ConfirmPinActivity
        val code = server.lastCode("+17045550177")
        pin.type(R.id.editTextPIN, if (code == "000000") "000001" else "000000")
        pin.click(R.id.fabVerificationPin)
        shows(pin, "Please enter valid OTP.")
        // The server issued no identity for the number, and the PIN screen started nothing.
        assertFalse(server.state.identityTokens.containsValue("+17045550177"))
        assertEquals(null, shadowOf(pin).nextStartedActivity)
    }

    /** Recovery by SMS: a wrong code is refused with the server's reason, and "resend" asks again for the same number. */
    @Test
    fun recoveryBySmsRefusesAWrongCodeAndResends() {
        // Counts the requests so far, so that only this test's requests are read at the end.
        val sent = server.requests.size
        // The extra set to false makes the screen take a phone number rather than an e-mail.
        val forgot = start(Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity::class.java).putExtra("email", false))
        forgot.type(R.id.editTextPhoneNumber, "7045550100")
        forgot.click(R.id.buttonRequestPin)
        val setNew = follow(forgot) as SetNewPasswordActivity
        // Turning the phone recreates the screen below: the answer it already acted on is not taken again.
        forgot.recreate()
        // Runs the recreate that the base's shadow posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        val code = server.lastCode("+17045550100")
        setNew.type(R.id.editTextPIN, if (code == "000000") "000001" else "000000")
        setNew.type(R.id.editTextNewPassword, "Lantern#42")
        setNew.type(R.id.editTextRetypePassword, "Lantern#42")
        setNew.click(R.id.fabPassword)
        shows(setNew, "Invalid otp")
        assertEquals("Secret#123", jane.password)
        val resend = setNew.findViewById<TextView>(R.id.textViewResendCode)
        (resend.text as Spanned).getSpans(0, resend.text.length, ClickableSpan::class.java).first().onClick(resend)
        shows(setNew, "Code resend successfully")
        // Exactly two restore requests, the first ask and the resend, both for the same number by
        // SMS; the recreate sent none.
        val asked = server.requests.drop(sent).filter { it.path.endsWith("/login/restore_password") }.map { JSONObject(it.body) }
        assertEquals(listOf("+17045550100", "+17045550100"), asked.map { it.getString("username") })
        assertEquals(listOf("sms", "sms"), asked.map { it.getString("otp_channel") })
    }

    /** Empty or malformed fields: the button stays off or the screen says what is missing, and nothing is sent. */
    @Test
    fun emptyOrMalformedFieldsAreRefusedBeforeAnyRequest() {
        val app = RuntimeEnvironment.getApplication()
        val signIn = start(Intent(app, SignInActivity::class.java))
        // With empty fields the sign-in button is off from the start.
        assertFalse(signIn.findViewById<View>(R.id.fabSignIn).isEnabled)
        val sent = server.requests.size
        val phone = start(Intent(app, PhoneNumberActivity::class.java))
        // Clicked directly rather than through click(), which would wait for the button to turn
        // on; the empty number is what is tried here.
        phone.findViewById<View>(R.id.fabPhone).performClick()
        shows(phone, phone.getString(R.string.phone_number_error_msg))
        val email = start(Intent(app, SignUpEmailActivity::class.java))
        email.type(R.id.editTextEmail, "not-an-address")
        email.click(R.id.fabEmail)
        shows(email, email.getString(R.string.email_valid_error_msg))
        val form = start(Intent(app, SignUpFormActivity::class.java))
        form.type(R.id.editTextFirstName, "Sam")
        form.click(R.id.fabSignUp)
        shows(form, form.getString(R.string.last_name_error_msg))
        // The request count is unchanged since the sign-in screen, and the form started no further
        // screen.
        assertEquals(sent, server.requests.size)
        assertEquals(null, shadowOf(form).nextStartedActivity)
    }

    /** A 401 on a signed-in screen logs out: token, device id and user row cleared, sign-in shown. */
    @Test
    fun unauthorizedAnswerLogsOut() {
        signIn()
        val prefs = getKoin().get<SharedPreferences>()
        // A token the server does not know, so the next authorised request gets a 401.
        prefs.accessToken = "revoked"
        val reset = start(Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity::class.java))
        reset.type(R.id.editTextCurrentPassword, "Secret#123")
        reset.type(R.id.editTextNewPassword, "Compass#9a")
        reset.type(R.id.editTextRetypePassword, "Compass#9a")
        reset.click(R.id.fabPassword)
        assertTrue(follow(reset) is SignInActivity)
        // Token and device id are back to their unset values, the user row is gone, and the
        // password on the server is untouched.
        assertEquals("" to -1, prefs.accessToken to prefs.device_id)
        assertEquals(0, userRows())
        assertEquals("Secret#123", jane.password)
    }
}
