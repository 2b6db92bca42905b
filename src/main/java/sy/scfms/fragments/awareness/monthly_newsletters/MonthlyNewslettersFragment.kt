/*
 * Fragment that shows monthly newsletters in a WebView under a title. onCreateView inflates the
 * layout, binds the two views, sets the title and starts the network request, all before
 * onViewCreated assigns navController. The Retrofit call runs asynchronously behind a progress
 * dialog that the user cannot cancel. A successful response goes to onDataResponse. A failed
 * status or a transport failure instead shows a dialog offering to close the screen or retry the
 * same request.
 */
package sy.scfms.fragments.awareness.monthly_newsletters

import android.annotation.SuppressLint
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
import sy.scfms.models.responses.awareness.MonthlyNewslettersResponse
import sy.scfms.utils.BaseFragment

class MonthlyNewslettersFragment : BaseFragment() {
    lateinit var root: View
    var navController: NavController? = null
    private lateinit var tvMonthlyNewslettersTitle: TextView
    private lateinit var wvMonthlyNewsletters: WebView
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        updateMenu(4)
        root = inflater.inflate(R.layout.fragment_monthly_newsletters, container, false)
        // root must already be inflated here, because initUI looks up its views through root and
        // goes on to start the request.
        initUI()
        return root
    }

    private fun initUI() {
        tvMonthlyNewslettersTitle = root.findViewById(R.id.TV_Monthly_Newsletters_Title)
        wvMonthlyNewsletters = root.findViewById(R.id.WV_Monthly_Newsletters)
        updateUI()
    }

    @SuppressLint("SetTextI18n")
    private fun updateUI() {
        // The title text comes from the base class's getFragmentTitle, keyed by a numeric id and
        // resolved with the view's context.
        tvMonthlyNewslettersTitle.text = getFragmentTitle(1002, root.context)
        getMonthlyNewsletters()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so navController may still be null if a response dialog
        // appears early; the close buttons use a null-safe call and then leave the screen in
        // place.
        navController = Navigation.findNavController(view)
    }

    /**
     * Each call, including every retry, builds a fresh progress dialog and a fresh Call. Retries
     * therefore run one after another, never in parallel.
     */
    fun getMonthlyNewsletters() {
        val builder = SpotsDialog.Builder()
        val progressDialog = builder.setContext(root.context)
            .setCancelable(false)
            .setTheme(R.style.ProgressDialog).build()
        progressDialog.show()
        val call = initRetrofitRequest().getMonthlyNewsletters()
        call.enqueue(object : Callback<MonthlyNewslettersResponse> {
            override fun onResponse(
                call: Call<MonthlyNewslettersResponse>,
                response: Response<MonthlyNewslettersResponse>
            ) {
                progressDialog.dismiss()
                // The raw response is passed to showDebugMessage before the status check, so
                // unsuccessful responses are reported too.
                showDebugMessage(root.context, response.toString())
                if (response.isSuccessful) {
                    onDataResponse(response.body()!!)
                } else {
                    val materialDialog = MaterialDialog(root.context)
                    materialDialog.cancelable(false)
                    materialDialog.title(R.string.MDTitleProblem)
                    materialDialog.message(R.string.MDMessageUnsuccessfulResponse)
                    // Close pops this fragment off the back stack, so the user is not left on an
                    // empty screen.
                    materialDialog.negativeButton(R.string.MDNBTNTextClose) {
                        navController?.popBackStack()
                        it.cancel()
                    }
                    materialDialog.positiveButton(R.string.MDPBTNTextRetry) {
                        it.cancel()
                        getMonthlyNewsletters()
                    }
                    materialDialog.show()
                }
            }

            // Reached when no HTTP response arrives at all, so the dialog uses the error title
            // instead of the problem title.
            override fun onFailure(call: Call<MonthlyNewslettersResponse>, t: Throwable) {
                progressDialog.dismiss()
                showDebugMessage(root.context, t.toString())
                val materialDialog = MaterialDialog(root.context)
                materialDialog.cancelable(false)
                materialDialog.title(R.string.MDTitleError)
                materialDialog.message(R.string.MDMessageNoResponse)
                materialDialog.negativeButton(R.string.MDNBTNTextClose) {
                    it.cancel()
                    navController?.popBackStack()
                }
                materialDialog.positiveButton(R.string.MDPBTNTextRetry) {
                    it.cancel()
                    getMonthlyNewsletters()
                }
                materialDialog.show()
            }
        })
    }

    private fun onDataResponse(data: MonthlyNewslettersResponse) {
        // An empty page list renders a centred placeholder, with Arabic and English variants
        // passed to fillWebView, instead of a blank WebView.
        if (data.data.pages.data.isEmpty())
            fillWebView(
                root.context,
                wvMonthlyNewsletters,
                "<center><h2>لا يوجد نتائج</h2></center>",
                "<center><h2>No Results</h2></center>"
            )
        else fillWebView(root.context, wvMonthlyNewsletters, data.data.pages.data)
    }
}
