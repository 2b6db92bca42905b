/*
 * Drives the complaint form end to end. Each test starts the app, opens menu page 970 (mapped to
 * nav_complaints in MenuTest), types into the four fields through fill and presses Send. Before
 * sending, the tests take the server's counts of recorded verifications and complaints, so each
 * assertion reads only the entries this test added. The first test checks the reCAPTCHA call, the
 * posted fields and the thank-you dialog. The second checks the order of the validation toasts,
 * and the third checks the no-response dialog.
 */
package sy.scfms

import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import sy.scfms.activities.MainActivity

class ComplaintTest : AppTest() {

    @Test
    fun complaintIsVerifiedSentAndTheServersMessageShown() {
        val main = startApp()
        openPage(main, 970)
        // These are baseline counts: after the send, verifications()[verified] and
        // complaints()[sent] are the first entries this test produced.
        val verified = server.verifications().size
        val sent = server.complaints().size
        fill(main, "", "شركة المثال", "", "لم تصلني الأرباح حتى الآن.")
        click(find(main, R.id.BTN_Complaint_Send))
        // Waits for both a stored complaint and a showing dialog, because the assertions below
        // read both.
        waitUntil { server.complaints().size > sent && latestDialog is MaterialDialog && latestDialog!!.isShowing }
        val verification = server.verifications()[verified]
        // The verification's "secret" must equal the app's site-key resource, and its "response"
        // token must be non-empty.
        assertEquals(main.getString(R.string.google_recaptcha_site_key), verification["secret"].asString)
        assertTrue(verification["response"].asString.isNotEmpty())
        // The empty name and title are posted as empty strings rather than left out, since the map
        // must match all four keys exactly.
        assertEquals(mapOf("name" to "", "company" to "شركة المثال", "title" to "", "message" to "لم تصلني الأرباح حتى الآن."),
            server.complaints()[sent].entrySet().associate { it.key to it.value.asString })
        assertTrue(dialogTexts.any { it.startsWith("شكراً لكم، تم استلام شكواكم") })
        // The dialog's negative button leaves the form and lands on the home destination.
        click((latestDialog as MaterialDialog).getActionButton(WhichButton.NEGATIVE))
        assertEquals(R.id.nav_home, destination(main))
    }

    @Test
    fun complaintChecksTheFieldsInOrderAndSendsNothingUntilTheyPass() {
        val main = startApp()
        openPage(main, 970)
        val verified = server.verifications().size
        // Each fill fixes only the field the previous toast complained about, so the sequence
        // proves the check order: company first, then a name over 200 characters, then a blank
        // message, then a message over 500 characters.
        fill(main, "x".repeat(201), "", "", "")
        assertEquals("لا يمكن أن تكون الجهة المشتكى عليها فارغة", send(main))
        fill(main, "x".repeat(201), "شركة المثال", "", "")
        assertEquals("لا يمكن أن يكون الاسم الكامل أكثر من 200 حرف", send(main))
        // A message of two spaces counts as empty, so the check trims before testing.
        fill(main, "سامر علي", "شركة المثال", "", "  ")
        assertEquals("لا يمكن أن تكون الرسالة فارغة", send(main))
        fill(main, "سامر علي", "شركة المثال", "", "x".repeat(501))
        assertEquals("لا يمكن أن تكون الرسالة أكثر من 500 حرف", send(main))
        // The count is unchanged, so no failing send reached the reCAPTCHA step; validation runs
        // before verification.
        assertEquals(verified, server.verifications().size)
    }

    @Test
    fun complaintWithoutAConnectionShowsTheErrorDialog() {
        val main = startApp()
        openPage(main, 970)
        fill(main, "سامر علي", "شركة المثال", "", "رسالة")
        // The click and the wait both run inside withServerDown, so the request fails while the
        // server is unreachable.
        withServerDown {
            click(find(main, R.id.BTN_Complaint_Send))
            waitUntil { latestDialog is MaterialDialog }
        }
        assertTrue(dialogTexts.contains(main.getString(R.string.MDMessageNoResponse)))
    }

    /**
     * Sets all four fields on every call, so text from an earlier fill never carries over into the
     * next send.
     */
    private fun fill(main: MainActivity, name: String, company: String, title: String, message: String) {
        listOf(R.id.TIET_Send_Complaint_Full_Name to name, R.id.TIET_Send_Complaint_Address to company,
            R.id.TIET_Send_Complaint_Text_Title to title, R.id.TIET_Send_Complaint_Text to message)
            .forEach { (id, text) -> find<EditText>(main, id).setText(text) }
    }

    /** Presses Send and returns the message the screen shows. */
    private fun send(main: MainActivity): String {
        click(find(main, R.id.BTN_Complaint_Send))
        // If a press produced no toast, this would return the text of an older toast.
        return ShadowToast.getTextOfLatestToast()
    }
}
