/*
 * Shows a complaint form, checks its fields, and sends the complaint only after a SafetyNet
 * reCAPTCHA check passes. A click on the send button starts a chain: checkTheValidityOfTheEntries,
 * then checkSafetyNetReCAPTCHA, then handleSiteVerify, then sendComplaint, each step starting the
 * next from its callback. The inflated root view is shared by every step as the context for toasts
 * and dialogs. Network failures and unsuccessful replies open non-cancelable dialogs: retry
 * repeats the same step with the same data, and close pops the navigation back stack.
 */
package sy.scfms.fragments.complaints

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
import sy.scfms.models.requests.ComplaintRequest
import sy.scfms.models.requests.ReCaptchaRequest
import sy.scfms.models.responses.ComplaintResponse
import sy.scfms.utils.BaseFragment
import sy.scfms.utils.SharedPrefManager

class ComplaintsFragment : BaseFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView before anything else reads it. Every later method takes its context
     * from it, so calling them before the view exists would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var root: View
    /**
     * Created from root's context in onCreateView and used only for verifyWithRecaptcha.
     */
    private lateinit var myClient: SafetyNetClient

    private lateinit var tvComplaintsTitle: TextView
    private lateinit var tiName: TextInputEditText
    private lateinit var tiCompany: TextInputEditText
    private lateinit var tiTitle: TextInputEditText
    private lateinit var tiMessage: TextInputEditText
    private lateinit var btnSend: Button

    // Navigation
    var navController : NavController? = null

    // Default Methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        updateMenu(4)
        // Order matters here: root must be inflated before SafetyNet.getClient and initUI, because
        // both read it.
        root = inflater.inflate(R.layout.fragment_complaints, container, false)
        myClient = SafetyNet.getClient(root.context)
        initUI()
        return root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Found from the created view, so it stays null until this point. That is why the dialogs'
        // close buttons check it for null before popping the back stack.
        navController = Navigation.findNavController(view)
        // btnSend was already bound by initUI during onCreateView. The fragment itself receives
        // the click through onClick.
        btnSend.setOnClickListener(this)
    }

    // Init
    private fun initUI() {
        tvComplaintsTitle = root.findViewById(R.id.TV_Complaints_Title)
        tiName = root.findViewById(R.id.TIET_Send_Complaint_Full_Name)
        tiCompany = root.findViewById(R.id.TIET_Send_Complaint_Address)
        tiTitle = root.findViewById(R.id.TIET_Send_Complaint_Text_Title)
        tiMessage = root.findViewById(R.id.TIET_Send_Complaint_Text)
        btnSend = root.findViewById(R.id.BTN_Complaint_Send)
        updateUI()
    }
    private fun updateUI() {
        // The title text comes from BaseFragment's getFragmentTitle, which gets the given id and
        // root's context as they stand.
        val strings = getFragmentTitle(970, root.context)
        tvComplaintsTitle.text = strings
    }

    // On Click
    override fun onClick(view: View) {
        when(view.id) {
            // Clicks from any other view id fall through with no action.
            R.id.BTN_Complaint_Send -> checkTheValidityOfTheEntries()
        }
    }

    // Entries Validation
    private fun checkTheValidityOfTheEntries() {
        val sharedPrefManager = SharedPrefManager.getInstance(root.context)
        // Each field is trimmed before the checks. Whitespace-only input therefore counts as
        // empty, and leading or trailing spaces don't count toward the length limits.
        val complaintRequest = ComplaintRequest(
            tiName.text!!.trim().toString(),
            tiCompany.text!!.trim().toString(),
            tiTitle.text!!.trim().toString(),
            tiMessage.text!!.trim().toString()
        )
        // The branches are tested in order, and only the first failing one shows a toast. For
        // example, an empty company together with a 600-character message reports only the
        // company. The title is never checked, and the name may be empty.
        when {
            complaintRequest.company == "" -> {
                Toast.makeText(
                    root.context,
                    if (sharedPrefManager.getCurrentLanguage() == "ar") "لا يمكن أن تكون الجهة المشتكى عليها فارغة" else "The Accused Party Cannot Be Empty",
                    Toast.LENGTH_LONG
                ).show()
            }
            // A name that is 201 characters after trimming fails here; exactly 200 characters
            // passes.
            complaintRequest.name.length > 200 -> {
                Toast.makeText(
                    root.context,
                    if (sharedPrefManager.getCurrentLanguage() == "ar") "لا يمكن أن يكون الاسم الكامل أكثر من 200 حرف" else "FullName Cannot Be More Than 200 Character",
                    Toast.LENGTH_LONG
                ).show()
            }
            complaintRequest.message == "" -> {
                Toast.makeText(
                    root.context,
                    if (sharedPrefManager.getCurrentLanguage() == "ar") "لا يمكن أن تكون الرسالة فارغة" else "Message Cannot Be Empty",
                    Toast.LENGTH_LONG
                ).show()
            }
            // Same rule as the name limit, with a bound of 500: a 501-character message is
            // rejected.
            complaintRequest.message.length > 500 -> {
                Toast.makeText(
                    root.context,
                    if (sharedPrefManager.getCurrentLanguage() == "ar") "لا يمكن أن تكون الرسالة أكثر من 500 حرف" else "Message Cannot Be More Than 500 Character",
                    Toast.LENGTH_LONG
                ).show()
            }
            else -> {
                // This branch is reached only when every check above passes, and it hands over the
                // already trimmed request.
                checkSafetyNetReCAPTCHA(complaintRequest)
            }
        }
    }

    // ReCAPTCHA Methods
    private fun checkSafetyNetReCAPTCHA(complaintRequest: ComplaintRequest) {
        val sharedPrefManager = SharedPrefManager.getInstance(root.context)
        // verifyWithRecaptcha returns a Task, and the listeners chained below react to its
        // outcome. On success the Task yields a user response token.
        myClient.verifyWithRecaptcha(resources.getString(R.string.google_recaptcha_site_key))
            .addOnSuccessListener { response ->
                Toast.makeText(root.context, "نجحت عملية التحقق", Toast.LENGTH_LONG).show()
                // If the token is empty, nothing happens after the toast and the complaint is not
                // sent.
                val token = response.tokenResult
                if (token!!.isNotEmpty()) {
                    handleSiteVerify(token, complaintRequest)
                }
            }
            .addOnCanceledListener {
                Toast.makeText(
                    root.context,
                    if (sharedPrefManager.getCurrentLanguage() == "ar") "لم يتم الارسال" else "Not Sent",
                    Toast.LENGTH_LONG
                ).show()
            }
            .addOnCompleteListener {
                // The complete listener fires after success, failure or cancellation. The user
                // therefore sees this toast as well as the outcome-specific one.
                Toast.makeText(
                    root.context,
                    if (sharedPrefManager.getCurrentLanguage() == "ar") "اكتملت عملية التحقق" else "Completed",
                    Toast.LENGTH_LONG
                ).show()
            }
            .addOnFailureListener {
                Toast.makeText(
                    root.context,
                    if (sharedPrefManager.getCurrentLanguage() == "ar") "فشلت عملية التحقق" else "Error",
                    Toast.LENGTH_LONG
                ).show()
                // Passes the exception text to BaseFragment's showDebugMessage.
                showDebugMessage(root.context, it.message!!)
            }
    }
    /**
     * Shows a non-cancelable progress dialog and posts the site key and token through a Retrofit
     * client built here just for Google's reCAPTCHA API base URL. The reply is read as a raw
     * JsonObject. Only a positive reply continues the chain to sendComplaint.
     */
    fun handleSiteVerify(responseToken: String, complaintRequest: ComplaintRequest) {
        val progressDialog = SpotsDialog.Builder().setContext(root.context).setMessage(R.string.PDTextWait)
            .setTheme(R.style.ProgressDialog).setCancelable(false).build()
        progressDialog.show()
        val retrofit = Retrofit.Builder()
            .baseUrl("https://www.google.com/recaptcha/api/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val api = retrofit.create(API::class.java)
        val siteKey = resources.getString(R.string.google_recaptcha_site_key)
        // Retrofit on Android delivers these callbacks on the main thread, so they can touch the
        // dialogs directly. Each callback dismisses the progress dialog first.
        api.verify(ReCaptchaRequest(siteKey, responseToken)).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                progressDialog.dismiss()
                showDebugMessage(root.context, response.toString())
                // Proceeds only when both the HTTP status is successful and the JSON field
                // "success" is true. A missing body or a missing field yields null, which is not
                // equal to true, so it falls to the problem dialog.
                if (response.isSuccessful && response.body()?.get("success")?.asBoolean == true) {
                    sendComplaint(complaintRequest)
                } else {
                    MaterialDialog(root.context).show {
                        cancelable(false)
                        title(R.string.MDTitleProblem)
                        message(R.string.MDMessageUnsuccessfulResponse)
                        negativeButton(R.string.MDNBTNTextClose) {
                            it.cancel()
                            if (navController != null) navController!!.popBackStack()
                        }
                        positiveButton(R.string.MDPBTNTextRetry) {
                            it.cancel()
                            // Retry sends the same token again rather than asking for a new
                            // reCAPTCHA check.
                            handleSiteVerify(responseToken, complaintRequest)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                progressDialog.dismiss()
                showDebugMessage(root.context, t.toString())
                // Reached when no HTTP response arrived at all. The user chooses between leaving
                // the screen and repeating the verification.
                MaterialDialog(root.context).show {
                    cancelable(false)
                    title(R.string.MDTitleError)
                    message(R.string.MDMessageNoResponse)
                    negativeButton(R.string.MDNBTNTextClose) {
                        it.cancel()
                        if (navController != null) navController!!.popBackStack()
                    }
                    positiveButton(R.string.MDPBTNTextRetry) {
                        it.cancel()
                        handleSiteVerify(responseToken, complaintRequest)
                    }
                }
            }
        })
    }

    // Send The Complaint
    fun sendComplaint(complaintRequest: ComplaintRequest) {
        // This progress dialog is also non-cancelable, so the user can't interact until a callback
        // dismisses it.
        val progressDialog = SpotsDialog.Builder().setContext(root.context).setCancelable(false).setTheme(R.style.ProgressDialog).build()
        progressDialog.show()
        // initRetrofitRequest comes from BaseFragment. The !! makes a null result throw before any
        // request is sent.
        val api = initRetrofitRequest()
        api!!.sendComplaint(complaintRequest).enqueue(object : Callback<ComplaintResponse> {
            override fun onFailure(call: Call<ComplaintResponse>, t: Throwable) {
                progressDialog.dismiss()
                showDebugMessage(root.context, t.toString())
                MaterialDialog(root.context).show {
                    cancelable(false)
                    title(R.string.MDTitleError)
                    message(R.string.MDMessageNoResponse)
                    negativeButton(R.string.MDNBTNTextClose) {
                        it.cancel()
                        if (navController != null) navController!!.popBackStack()
                    }
                    positiveButton(R.string.MDPBTNTextRetry) {
                        it.cancel()
                        // Retry resends the identical request object without rerunning validation
                        // or reCAPTCHA.
                        sendComplaint(complaintRequest)
                    }
                }
            }

            override fun onResponse(call: Call<ComplaintResponse>, response: Response<ComplaintResponse>) {
                progressDialog.dismiss()
                showDebugMessage(root.context, response.toString())
                // Success here depends only on the HTTP status. The server's message is shown as
                // text and is null when the body is absent.
                if (response.isSuccessful) {
                    MaterialDialog(root.context).show {
                        cancelable(false)
                        message(text = response.body()?.message)
                        // The only button closes the dialog and returns to the previous screen, so
                        // a successful send always leaves this fragment.
                        negativeButton(R.string.MDPBTNTextOK) {
                            it.cancel()
                            if (navController != null) navController!!.popBackStack()
                        }
                    }
                } else {
                    MaterialDialog(root.context).show {
                        cancelable(false)
                        title(R.string.MDTitleProblem)
                        message(R.string.MDMessageUnsuccessfulResponse)
                        negativeButton(R.string.MDNBTNTextClose) {
                            it.cancel()
                            if (navController != null) navController!!.popBackStack()
                        }
                        positiveButton(R.string.MDPBTNTextRetry) {
                            it.cancel()
                            // Retry after an unsuccessful status resends the same request, just as
                            // the failure path does.
                            sendComplaint(complaintRequest)
                        }
                    }
                }
            }
        })
    }
}
