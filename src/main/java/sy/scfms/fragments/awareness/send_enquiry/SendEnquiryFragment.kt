/*
 * Collects an enquiry (name, address, mobile, email, message), checks it locally, then requires a
 * SafetyNet reCAPTCHA check before posting it to the backend. Control runs in one chain: onClick,
 * then checkTheValidityOfTheEntries, checkSafetyNetReCAPTCHA, handleSiteVerify and sendEnquiry,
 * and each step starts the next only when it succeeds. The SendEnquiryRequest built from the
 * trimmed fields is passed unchanged through every step and is reused by the retry buttons.
 * Messages reach the user as toasts whose text follows the stored language, and as non-cancelable
 * MaterialDialogs, several of which pop the back stack to leave the screen.
 */
package sy.scfms.fragments.awareness.send_enquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetClient
import com.google.android.material.textfield.TextInputEditText
import com.satyajit.thespotsdialog.SpotsDialog
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sy.scfms.R
import sy.scfms.api.API
import sy.scfms.models.requests.ReCaptchaRequest
import sy.scfms.models.requests.awareness.SendEnquiryRequest
import sy.scfms.models.responses.awareness.SendEnquiryResponse
import sy.scfms.utils.BaseFragment
import sy.scfms.utils.SharedPrefManager

/**
 * Registers itself as the send button's click listener, so onClick has to dispatch on the clicked
 * view's id.
 */
class SendEnquiryFragment : BaseFragment(), View.OnClickListener {

    /**
     * The inflated layout. Every view lookup, and every Context used by toasts and dialogs, comes
     * from it, so it must be set in onCreateView before initUI or any callback runs.
     */
    internal lateinit var root: View

    private lateinit var tvSendEnquiryTitle: TextView
    private lateinit var tiName: TextInputEditText
    private lateinit var tiAddress: TextInputEditText
    private lateinit var tiMobile: TextInputEditText
    private lateinit var tiEmail: TextInputEditText
    private lateinit var tiMessage: TextInputEditText
    private lateinit var btnSend: Button

    /**
     * Created from the root context each time the view is created, and used only to request the
     * reCAPTCHA token.
     */
    private lateinit var myClient: SafetyNetClient

    /**
     * Stays null until onViewCreated. The dialogs reach it through safe calls, so while it is null
     * their Close buttons dismiss without navigating.
     */
    internal var navController: NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        updateMenu(4)
        root = inflater.inflate(sy.scfms.R.layout.fragment_send_enquiry, container, false)
        // Built from the inflated view's context, so it has to come after the inflate call.
        myClient = SafetyNet.getClient(root.context)
        initUI()
        return root
    }

    private fun initUI() {
        tvSendEnquiryTitle =
            root.findViewById(sy.scfms.R.id.TV_Send_Enquiry_Title)
        tiName =
            root.findViewById(sy.scfms.R.id.TIET_Send_Enquiry_Full_Name)
        tiAddress =
            root.findViewById(sy.scfms.R.id.TIET_Send_Enquiry_Address)
        tiMobile =
            root.findViewById(sy.scfms.R.id.TIET_Send_Enquiry_Mobile)
        tiEmail =
            root.findViewById(sy.scfms.R.id.TIET_Send_Enquiry_Email)
        tiMessage =
            root.findViewById(sy.scfms.R.id.TIET_Send_Enquiry_Text)
        btnSend =
            root.findViewById(sy.scfms.R.id.BTN_Enquiry_Send)
        // The title is filled only after every view reference above is bound, because updateUI
        // reads tvSendEnquiryTitle.
        updateUI()
    }

    private fun updateUI() {
        tvSendEnquiryTitle.text = getFragmentTitle(1006, root.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up from the created view, and every later popBackStack depends on it.
        navController = Navigation.findNavController(view)
        // The listener is attached only once the view exists, so no send can start before
        // onViewCreated.
        btnSend.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Only the send button is handled, and any other id that reaches this listener is ignored.
        when (v.id) {
            sy.scfms.R.id.BTN_Enquiry_Send -> {
                checkTheValidityOfTheEntries()
            }
        }
    }

    /**
     * Applies the rules in a fixed order and shows only the first one that fails. For example, a
     * blank name together with a five-digit phone gives just the empty-name toast. Email is passed
     * through without any check. Only when every rule passes does the reCAPTCHA step start.
     */
    private fun checkTheValidityOfTheEntries() {
        // Trimming happens before the checks, so a field holding only spaces counts as empty. The
        // !! asserts that the editor's text is not null.
        val name = tiName.text!!.trim().toString()
        val address = tiAddress.text!!.trim().toString()
        val phone = tiMobile.text!!.trim().toString()
        val email = tiEmail.text!!.trim().toString()
        val message = tiMessage.text!!.trim().toString()
        val enquiryRequest = SendEnquiryRequest(name, address, phone, email, message)
        val sp = SharedPrefManager.getInstance(root.context)
        // Each toast uses Arabic text when the saved language is "ar" and English for any other
        // value.
        if (enquiryRequest.name == "") {
            Toast.makeText(
                root.context,
                (if(sp.currentLanguage=="ar") "لا يمكن أن يكون الاسم الكامل فارغاً"
                else "FullName Cannot Be Empty"),
                Toast.LENGTH_LONG
            ).show()
        } else if (enquiryRequest.name.length > 200) {
            Toast.makeText(
                root.context,
                (if(sp.currentLanguage=="ar") "لا يمكن أن يكون الاسم الكامل أكثر من 200 حرف"
                else "FullName Cannot Be More Than 200 Character"),
                Toast.LENGTH_LONG
            ).show()
        } else if (enquiryRequest.phone.isEmpty()) {
            Toast.makeText(
                root.context,
                (if(sp.currentLanguage=="ar") "لا يمكن أن يكون رقم الهاتف المحمول فارغاً"
                else "Phone Number Cannot Be Empty"),
                Toast.LENGTH_LONG
            ).show()
        } else if (enquiryRequest.address.isEmpty()) {
            Toast.makeText(
                root.context,
                (if(sp.currentLanguage=="ar") "لا يمكن أن يكون العنوان فارغاً"
                else "Address Cannot Be Empty"),
                Toast.LENGTH_LONG
            ).show()
        } else if (enquiryRequest.phone.length != 10) {
            // Only the trimmed length is tested, not whether the characters are digits.
            // "0912345678" passes, while "09123" (5 characters) fails. An empty phone never
            // reaches this check, because the earlier empty test catches it first.
            Toast.makeText(
                root.context,
                (if(sp.currentLanguage=="ar") "يجب أن يكون عدد خانات رقم الهاتف المحمول 10 خانات"
                else "Wrong Phone Number Format"),
                Toast.LENGTH_LONG
            ).show()
        } else if (enquiryRequest.message == "") {
            Toast.makeText(
                root.context,
                (if(sp.currentLanguage=="ar") "لا يمكن أن تكون الرسالة فارغة"
                else "Message Cannot Be Empty"),
                Toast.LENGTH_LONG
            ).show()
        } else if (enquiryRequest.message.length > 500) {
            Toast.makeText(
                root.context,
                (if(sp.currentLanguage=="ar") "لا يمكن أن تكون الرسالة أكثر من 500 حرف"
                else "Message Cannot Be More Than 500 Character"),
                Toast.LENGTH_LONG
            ).show()
        } else {
            checkSafetyNetReCAPTCHA(enquiryRequest)
        }
    }

    private fun checkSafetyNetReCAPTCHA(enquiryRequest: SendEnquiryRequest) {
        val sp = SharedPrefManager.getInstance(root.context)
        // Asks SafetyNet for a reCAPTCHA token using the site key from resources, and the
        // listeners chained below react to the Task's outcome.
        myClient.verifyWithRecaptcha(resources.getString(sy.scfms.R.string.google_recaptcha_site_key))
            .addOnSuccessListener { response ->
                Toast.makeText(root.context, "نجحت عملية التحقق", Toast.LENGTH_LONG).show()
                val tokenResult = response.tokenResult
                // The !! assumes the token is not null. An empty token ends the flow here, and
                // nothing is sent.
                if (tokenResult!!.isNotEmpty()) {
                    handleSiteVerify(tokenResult, enquiryRequest)
                }
            }
            .addOnCanceledListener {
                Toast.makeText(
                    root.context,
                    (if(sp.currentLanguage=="ar") "لم يتم الارسال"
                    else "Not Sent"),
                    Toast.LENGTH_LONG
                ).show()
            }
            .addOnCompleteListener {
                // A Task's complete listener runs after success, failure or cancellation alike, so
                // this toast appears in addition to whichever outcome toast was shown.
                Toast.makeText(
                    root.context,
                    (if(sp.currentLanguage=="ar") "اكتملت عملية التحقق"
                    else "Completed"),
                    Toast.LENGTH_LONG
                ).show()
            }
            .addOnFailureListener { e ->
                Toast.makeText(
                    root.context,
                    (if(sp.currentLanguage=="ar") "فشلت عملية التحقق"
                    else "Error"),
                    Toast.LENGTH_LONG
                ).show()
                // Hands the exception text to showDebugMessage, and the !! assumes the exception
                // carries a message.
                showDebugMessage(root.context, e.message!!)
            }
    }

    /**
     * Checks the token against the reCAPTCHA verify endpoint before the enquiry is sent, with a
     * spinner blocking input for the whole call. On a network failure or an HTTP error status,
     * Retry reruns this method with the same token and request, and Close leaves the screen. A
     * reply whose success flag is not true shows a problem dialog whose Close only dismisses it,
     * so the form stays open. Only success equal to true goes on to sendEnquiry.
     */
    internal fun handleSiteVerify(responseToken: String, enquiryRequest: SendEnquiryRequest) {
        val progressDialog =
            SpotsDialog.Builder().setMessage(sy.scfms.R.string.PDTextWait).setTheme(
                sy.scfms.R.style.ProgressDialog
            ).setCancelable(false).setContext(root.context).build()
        progressDialog.show()
        // A new Retrofit instance is built on every call, pointed at the reCAPTCHA API with Gson
        // conversion, rather than the client from initRetrofitRequest.
        val retrofit = Retrofit.Builder().baseUrl("https://www.google.com/recaptcha/api/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        val api = retrofit.create(API::class.java)
        api.verify(
            ReCaptchaRequest(
                resources.getString(sy.scfms.R.string.google_recaptcha_site_key),
                responseToken
            )
        ).enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                progressDialog.dismiss()
                showDebugMessage(root.context, t.toString())
                // The dialog cannot be cancelled, so the user must choose Close or Retry.
                MaterialDialog(root.context).show {
                    cancelable(false)
                    title(sy.scfms.R.string.MDTitleError)
                    message(sy.scfms.R.string.MDMessageNoResponse)
                    negativeButton(sy.scfms.R.string.MDNBTNTextClose) {
                        this.cancel()
                        // Closing pops the back stack and leaves the screen along with the entered
                        // form.
                        navController?.popBackStack()
                    }
                    positiveButton(sy.scfms.R.string.MDPBTNTextRetry) {
                        this.cancel()
                        // Retry sends the same token again instead of asking SafetyNet for a new
                        // one.
                        handleSiteVerify(responseToken, enquiryRequest)
                    }
                }
            }

            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>
            ) {
                progressDialog.dismiss()
                showDebugMessage(root.context, response.toString())
                if (!response.isSuccessful) {
                    MaterialDialog(root.context).show {
                        cancelable(false)
                        title(sy.scfms.R.string.MDTitleProblem)
                        message(sy.scfms.R.string.MDMessageUnsuccessfulResponse)
                        negativeButton(sy.scfms.R.string.MDNBTNTextClose) {
                            this.cancel()
                            navController?.popBackStack()
                        }
                        positiveButton(sy.scfms.R.string.MDPBTNTextRetry) {
                            this.cancel()
                            handleSiteVerify(responseToken, enquiryRequest)
                        }
                    }
                } else if (response.body()?.get("success")?.asBoolean != true) {
                    // Reached when the HTTP call succeeded but the body is null, has no success
                    // field, or holds false, since all three compare as not true.
                    MaterialDialog(root.context).show {
                        cancelable(false)
                        title(sy.scfms.R.string.MDTitleProblem)
                        message(sy.scfms.R.string.MDMessageUnsuccessfulResponse)
                        negativeButton(sy.scfms.R.string.MDNBTNTextClose) {
                            this.cancel()
                        }
                    }
                } else {
                    // Only after a verified token is the enquiry posted.
                    sendEnquiry(enquiryRequest)
                }
            }
        })
    }

    /**
     * Posts the enquiry behind its own blocking spinner. On a network failure or an error status,
     * Retry calls this method again with the same request, and Close leaves the screen.
     */
    internal fun sendEnquiry(enquiryRequest: SendEnquiryRequest) {
        val progressDialog = SpotsDialog.Builder().setContext(root.context).setCancelable(false)
            .setTheme(sy.scfms.R.style.ProgressDialog).build()
        progressDialog.show()
        // The client comes from initRetrofitRequest and is separate from the instance used for
        // reCAPTCHA verification.
        val retrofit = initRetrofitRequest()
        retrofit.sendEnquiry(enquiryRequest).enqueue(object : Callback<SendEnquiryResponse> {
            override fun onFailure(call: Call<SendEnquiryResponse>, t: Throwable) {
                progressDialog.dismiss()
                showDebugMessage(root.context, t.toString())
                MaterialDialog(root.context).show {
                    cancelable(false)
                    title(sy.scfms.R.string.MDTitleError)
                    message(sy.scfms.R.string.MDMessageNoResponse)
                    negativeButton(sy.scfms.R.string.MDNBTNTextClose) {
                        this.cancel()
                        navController?.popBackStack()
                    }
                    positiveButton(sy.scfms.R.string.MDPBTNTextRetry) {
                        this.cancel()
                        sendEnquiry(enquiryRequest)
                    }
                }
            }

            override fun onResponse(
                call: Call<SendEnquiryResponse>,
                response: Response<SendEnquiryResponse>
            ) {
                progressDialog.dismiss()
                showDebugMessage(root.context, response.toString())
                // Any successful HTTP status counts as sent, and the SendEnquiryResponse body is
                // never read.
                if (response.isSuccessful) {
                    MaterialDialog(root.context).show {
                        cancelable(false)
                        message(sy.scfms.R.string.MDMessageSuccessful)
                        negativeButton(sy.scfms.R.string.MDPBTNTextOK) {
                            this.cancel()
                            // OK pops the back stack, so the screen closes once the enquiry has
                            // been accepted.
                            navController?.popBackStack()
                        }
                    }
                } else {
                    // An error status keeps the request so that Retry can resend it unchanged.
                    MaterialDialog(root.context).show {
                        cancelable(false)
                        title(sy.scfms.R.string.MDTitleProblem)
                        message(sy.scfms.R.string.MDMessageUnsuccessfulResponse)
                        negativeButton(sy.scfms.R.string.MDNBTNTextClose) {
                            this.cancel()
                            navController?.popBackStack()
                        }
                        positiveButton(sy.scfms.R.string.MDPBTNTextRetry) {
                            this.cancel()
                            sendEnquiry(enquiryRequest)
                        }
                    }
                }
            }
        })
    }

}
