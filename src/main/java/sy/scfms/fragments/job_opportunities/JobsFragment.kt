/*
 * Fetches the job listings over Retrofit and renders them in a WebView under a title from
 * getFragmentTitle. Creating the view binds the widgets, sets the title and starts getJobs, which
 * shows a blocking spinner and enqueues the request. Each callback first dismisses the spinner. It
 * then either passes the body to onDataResponse or shows a dialog whose close button pops this
 * screen and whose retry button runs getJobs again.
 */
package sy.scfms.fragments.job_opportunities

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
import sy.scfms.models.responses.JobsResponse
import sy.scfms.utils.BaseFragment

class JobsFragment : BaseFragment() {

    private lateinit var tvJobsTitle: TextView

    private lateinit var wvJobs: WebView

    /**
     * Set in onViewCreated. The dialog buttons use a safe call, so closing leaves navigation
     * untouched while it is still null.
     */
    var navController: NavController? = null

    lateinit var root: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        updateMenu(4)

        root = inflater.inflate(R.layout.fragment_jobs, container, false)

        initUI()

        return root

    }

    private fun initUI() {

        tvJobsTitle = root.findViewById(R.id.TV_Jobs_Title)

        wvJobs = root.findViewById(R.id.WV_Jobs)

        updateUI()

    }

    private fun updateUI() {

        tvJobsTitle.text = getFragmentTitle(971, root.context)

        getJobs()


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    fun getJobs() {

        // The spinner is not cancelable, so the user waits until one of the callbacks dismisses
        // it.
        val progressDialog = SpotsDialog.Builder()
            .setContext(root.context)
            .setCancelable(false)
            .setTheme(R.style.ProgressDialog)
            .build()

        progressDialog.show()

        // A Retrofit Call can run only once, so each retry builds a new call by re-entering
        // getJobs. Retries have no limit.
        val retrofitRequest = initRetrofitRequest()

        val getJobsCall = retrofitRequest.getJobs()

        getJobsCall.enqueue(object : Callback<JobsResponse> {
            override fun onResponse(call: Call<JobsResponse>, response: Response<JobsResponse>) {

                progressDialog.dismiss()
                showDebugMessage(root.context, response.toString())

                // Only a 2xx status reaches onDataResponse; any other status gets the problem
                // dialog.
                if (response.isSuccessful) {

                    onDataResponse(response.body()!!)

                } else {
                    // The dialog is not cancelable, so the user must pick close or retry.
                    val dialog = MaterialDialog(root.context)
                    dialog.cancelable(false)
                    dialog.title(R.string.MDTitleProblem)
                    dialog.message(R.string.MDMessageUnsuccessfulResponse)
                    dialog.negativeButton(R.string.MDNBTNTextClose){
                        navController?.popBackStack()
                        it.cancel()
                    }
                    dialog.positiveButton(R.string.MDPBTNTextRetry){
                        it.cancel()
                        getJobs()
                    }
                    dialog.show()
                }
            }

            // Reached when no response arrived, such as on a network error, and reported with its
            // own message.
            override fun onFailure(call: Call<JobsResponse>, t: Throwable) {
                progressDialog.dismiss()
                showDebugMessage(root.context, t.toString())

                val dialog = MaterialDialog(root.context)
                dialog.cancelable(false)
                dialog.title(R.string.MDTitleError)
                dialog.message(R.string.MDMessageNoResponse)
                dialog.negativeButton(R.string.MDNBTNTextClose){
                    it.cancel()
                    navController?.popBackStack()
                }
                dialog.positiveButton(R.string.MDPBTNTextRetry){
                    it.cancel()
                    getJobs()
                }
                dialog.show()
            }

        })

    }

    fun onDataResponse(response: JobsResponse) {

        // An empty page list shows a fixed "No Results" notice, given in Arabic and English to the
        // two-language fillWebView. Otherwise the listing content goes through the single-text
        // overload.
        if (response.data.pages.data.isEmpty()) {
            fillWebView(root.context, wvJobs,
                "<center><h2>لا يوجد نتائج</h2></center>",
                "<center><h2>No Results</h2></center>")
        } else fillWebView(root.context, wvJobs, response.data.pages.data)

    }

}
