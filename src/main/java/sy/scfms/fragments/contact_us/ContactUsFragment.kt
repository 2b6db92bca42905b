/*
 * Shows a contact-us screen whose content is fetched from the server as soon as the view is
 * inflated. onCreateView binds a title TextView and a WebView, sets the title, and starts the
 * Retrofit request. A progress dialog that cannot be cancelled covers the screen until a callback
 * dismisses it. On a successful response, the text and text_en fields are handed to fillWebView.
 * On a network failure or a non-2xx status, a dialog offers Retry, which calls getContactUs again,
 * or Close, which pops the back stack.
 */
package sy.scfms.fragments.contact_us

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.afollestad.materialdialogs.MaterialDialog
import com.satyajit.thespotsdialog.SpotsDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sy.scfms.R
import sy.scfms.models.responses.ContactUsResponse
import sy.scfms.utils.BaseFragment

class ContactUsFragment : BaseFragment() {

    /**
     * This is nullable because it is only assigned in onViewCreated, and the dialog handlers use
     * ?. so they tolerate it being unset.
     */
    var navController: NavController? = null
    /**
     * Every later method uses this for view lookups and as the dialog context, so none of them may
     * run before inflation.
     */
    lateinit var root: View
    private lateinit var tvContactUsTitle: TextView
    private lateinit var wvContactUs: WebView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        updateMenu(4)
        root = inflater.inflate(R.layout.fragment_contact_us, container, false)
        // initUI ends up calling getContactUs, so the network request starts inside onCreateView,
        // before onViewCreated assigns navController.
        initUI()
        return root
    }

    private fun initUI() {

        tvContactUsTitle = root.findViewById(R.id.TV_Contact_Us_Title);
        wvContactUs = root.findViewById(R.id.WV_Contact_Us);

        updateUI();

    }

    private fun updateUI() {

        tvContactUsTitle.text = getFragmentTitle(
            2,
            root.context
        )

        getContactUs()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = Navigation.findNavController(view)

    }

    internal fun getContactUs() {

        // Because it is not cancellable, Back cannot close the spinner, and only the callbacks
        // below dismiss it.
        val dialog: AlertDialog = SpotsDialog.Builder()
            .setContext(root.context)
            .setCancelable(false)
            .setTheme(R.style.ProgressDialog)
            .build()

        dialog.show()

        val retrofit = initRetrofitRequest();
        val call = retrofit.getContactUs();

        // enqueue returns immediately, and the response later arrives in one of the two callbacks.
        call.enqueue(object : Callback<ContactUsResponse?> {

            override fun onFailure(call: Call<ContactUsResponse?>, t: Throwable) {

                dialog.dismiss();

                showDebugMessage(root.context, t.toString())

                val mdLoginFailed = MaterialDialog(root.context)
                mdLoginFailed.cancelable(false)
                mdLoginFailed.title(R.string.MDTitleError)
                mdLoginFailed.message(R.string.MDMessageNoResponse)

                mdLoginFailed.negativeButton(R.string.MDNBTNTextClose) {
                    it.cancel()
                    navController?.popBackStack()
                }

                // Retry shows a new spinner and sends a fresh call, and repeated failures can loop
                // with no limit.
                mdLoginFailed.positiveButton(R.string.MDPBTNTextRetry) {
                    it.cancel()
                    getContactUs()
                }

                mdLoginFailed.show()
            }

            override fun onResponse(
                call: Call<ContactUsResponse?>,
                response: Response<ContactUsResponse?>
            ) {

                dialog.dismiss();

                showDebugMessage(root.context, response.toString())

                // Only a 2xx status counts as success, and a successful response is expected to
                // carry a body.
                if (response.isSuccessful) {

                    onDataResponse(response.body()!!)

                } else {

                    // A non-2xx status gets the same Close and Retry choices as a network failure,
                    // but with a different title and message.
                    val mdLoginFailed = MaterialDialog(root.context)
                    mdLoginFailed.cancelable(false)
                    mdLoginFailed.title(R.string.MDTitleProblem)
                    mdLoginFailed.message(R.string.MDMessageUnsuccessfulResponse)

                    mdLoginFailed.negativeButton(R.string.MDNBTNTextClose) {
                        navController?.popBackStack()
                        it.cancel()
                    }

                    mdLoginFailed.positiveButton(R.string.MDPBTNTextRetry) {
                        it.cancel()
                        getContactUs()
                    }

                    mdLoginFailed.show()

                }

            }

        })

    }

    /**
     * Both the text and text_en variants are passed to fillWebView along with the WebView that
     * will display them.
     */
    internal fun onDataResponse(response: ContactUsResponse) {

        fillWebView(
            root.context, wvContactUs,
            response.data.text, response.data.text_en
        )

    }

}
