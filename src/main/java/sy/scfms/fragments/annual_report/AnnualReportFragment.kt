/*
 * Shows a screen listing annual report rows fetched from a remote service. onCreateView inflates
 * the layout, and initUI binds the views. updateUI then gives the adapter an empty list and starts
 * the request. When the request succeeds, onDataResponse appends the rows to that same list and
 * notifies the adapter. A non-cancelable progress dialog covers each request. On an unsuccessful
 * response or a network failure, a non-cancelable dialog offers retry, which calls getAnnualReport
 * again, or close, which pops the back stack.
 */
package sy.scfms.fragments.annual_report

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.satyajit.thespotsdialog.SpotsDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import sy.scfms.R
import sy.scfms.adapters.AnnualReportRowAdapter
import sy.scfms.models.annual_report.AnnualReport
import sy.scfms.models.responses.AnnualReportResponse
import sy.scfms.utils.BaseFragment

class AnnualReportFragment : BaseFragment() {

    /**
     * Set only in onViewCreated, which runs after onCreateView has already started the request, so
     * the callbacks reach it through a null-safe call; if it is still null, close just dismisses
     * the dialog.
     */
    var navController: NavController? = null

    lateinit var root: View

    private lateinit var tvAnnualReportTitle: TextView

    private lateinit var recyclerView: RecyclerView

    /**
     * The adapter holds this same list instance, so rows must be added to it in place; assigning a
     * new list here would leave the adapter showing the old one.
     */
    private lateinit var reports: MutableList<AnnualReport>

    private lateinit var annualReportRowAdapter: AnnualReportRowAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        updateMenu(4)
        root = inflater.inflate(R.layout.fragment_annual_report, container, false)

        initUI()

        return root

    }

    private fun initUI() {

        tvAnnualReportTitle = root.findViewById(R.id.TV_Annual_Report_Title)
        recyclerView = root.findViewById(R.id.RV_Annual_Report)

        updateUI()

    }

    private fun updateUI() {

        tvAnnualReportTitle.text = getFragmentTitle(3984, root.context)

        // A fresh empty list is made each time the view is created, so rows from an earlier view
        // of this fragment are not shown again.
        reports = ArrayList()

        annualReportRowAdapter = AnnualReportRowAdapter(root.context, reports)
        recyclerView.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = annualReportRowAdapter

        getAnnualReport()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    fun getAnnualReport() {

        val progressDialog: AlertDialog =
            SpotsDialog.Builder().setContext(root.context).setCancelable(false)
                .setTheme(R.style.ProgressDialog).build()

        progressDialog.show()

        val call = initRetrofitRequest().getAnnualReport()

        // Retrofit on Android delivers these callbacks on the main thread, so they can dismiss
        // dialogs and touch views directly.
        call.enqueue(object : Callback<AnnualReportResponse> {

            override fun onResponse(
                call: Call<AnnualReportResponse>,
                response: Response<AnnualReportResponse>
            ) {
                progressDialog.dismiss()
                showDebugMessage(root.context, response.toString())
                if (response.isSuccessful) {
                    onDataResponse(response.body()!!)
                } else {

                    MaterialDialog(root.context).show {
                        cancelable(false)
                        title(R.string.MDTitleProblem)
                        message(R.string.MDMessageUnsuccessfulResponse)
                        negativeButton(R.string.MDNBTNTextClose) {
                            navController?.popBackStack()

                            it.cancel()
                        }
                        positiveButton(R.string.MDPBTNTextRetry) {
                            it.cancel()
                            // Retry starts a whole new request with its own progress dialog. A
                            // failed call added no rows, so nothing is duplicated.
                            getAnnualReport()
                        }

                    }
                }
            }

            override fun onFailure(call: Call<AnnualReportResponse>, t: Throwable) {
                progressDialog.dismiss()
                showDebugMessage(root.context, t.toString())
                MaterialDialog(root.context).show {
                    cancelable(false)
                    title(R.string.MDTitleError)
                    message(R.string.MDMessageNoResponse)
                    negativeButton(R.string.MDNBTNTextClose) {
                        it.cancel()

                        navController?.popBackStack()
                    }
                    positiveButton(R.string.MDPBTNTextRetry) {
                        it.cancel()
                        getAnnualReport()
                    }

                }
            }

        })

    }

    /**
     * Appends rather than replaces, so each successful call adds response.data after the existing
     * rows. notifyDataSetChanged redraws every row because the inserted range is not reported.
     */
    fun onDataResponse(response: AnnualReportResponse) {

        reports.addAll(response.data)
        annualReportRowAdapter.notifyDataSetChanged()

    }

}
