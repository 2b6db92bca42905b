/*
 * Covers the enquiry form at menu page 1006. openForm starts the app on that page, and send fills
 * every field (fixed address, empty e-mail, fixed message) before pressing Send. The success test
 * records the server's verification and enquiry counts and waits for a new enquiry and a showing
 * dialog. It then checks the reCAPTCHA secret, the five posted fields in order and the return
 * home. The validation test expects the name check to come before the phone-length check, with no
 * verification at all.
 */
package sy.scfms

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import sy.scfms.activities.MainActivity

class EnquiryTest : AppTest() {

    /**
     * Returns the same MainActivity after navigating, so callers can look up the form's views in
     * it.
     */
    private fun openForm(): MainActivity = startApp().also { openPage(it, 1006) }

    /** Types [name], address, [phone] and message into the form, leaves the optional e-mail empty and presses Send. */
    private fun send(main: MainActivity, name: String, phone: String) {
        listOf(R.id.TIET_Send_Enquiry_Full_Name to name, R.id.TIET_Send_Enquiry_Address to "دمشق - المزة",
            R.id.TIET_Send_Enquiry_Mobile to phone, R.id.TIET_Send_Enquiry_Email to "",
            R.id.TIET_Send_Enquiry_Text to "متى تبدأ جلسة التداول؟").forEach { (id, text) -> find<TextView>(main, id).text = text }
        click(find(main, R.id.BTN_Enquiry_Send))
    }

    @Test
    fun sendEnquiryPassesTheRecaptchaCheckSendsTheFormAndConfirms() {
        val main = openForm()
        val verified = server.verifications().size
        val sent = server.enquiries().size
        send(main, "رامي سليمان", "0933123456")
        waitUntil { server.enquiries().size > sent && (latestDialog as? MaterialDialog)?.isShowing == true }
        val check = server.verifications()[verified]
        // Compares against the literal site-key value here, where ComplaintTest reads the string
        // resource.
        assertEquals("stub-recaptcha-site-key", check.get("secret").asString)
        assertTrue(check.get("response").asString.isNotEmpty())
        val form = server.enquiries()[sent]
        // The keys are listed in the same order as the expected values, and the e-mail arrives as
        // an empty string.
        assertEquals(listOf("رامي سليمان", "دمشق - المزة", "0933123456", "", "متى تبدأ جلسة التداول؟"),
            listOf("name", "address", "phone", "email", "message").map { form.get(it).asString })
        val dialog = latestDialog as MaterialDialog
        assertTrue(dialogTexts.contains(main.getString(R.string.MDMessageSuccessful)))
        dialog.getActionButton(WhichButton.NEGATIVE).performClick()
        // idle lets navigation settle before the destination is read.
        idle()
        assertEquals(R.id.nav_home, destination(main))
    }

    @Test
    fun enquiryNeedsANameThenATenDigitPhoneBeforeAnythingIsSent() {
        val main = openForm()
        val verified = server.verifications().size
        send(main, "", "0933123456")
        assertEquals("لا يمكن أن يكون الاسم الكامل فارغاً", ShadowToast.getTextOfLatestToast())
        // Nine digits fail, because the phone number must have exactly 10.
        send(main, "رامي سليمان", "093312345")
        assertEquals("يجب أن يكون عدد خانات رقم الهاتف المحمول 10 خانات", ShadowToast.getTextOfLatestToast())
        // idle runs any pending work first, so a verification started late would still be counted.
        idle()
        assertEquals(verified, server.verifications().size)
    }
}
