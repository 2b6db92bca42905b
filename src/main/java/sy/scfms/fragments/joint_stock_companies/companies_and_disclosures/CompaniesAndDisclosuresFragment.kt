/*
 * Shows a list of company and disclosure categories fetched from the server. onCreateView inflates
 * the layout, and initUI binds the views. updateUI then wires an empty list into the adapter and
 * either requests data or replays a held response. The request blocks the screen with a progress
 * dialog. On failure or a non-2xx reply, a dialog offers retry, which restarts the request, or
 * close, which pops the back stack. A successful reply goes to onDataResponse, which appends to
 * the list the adapter reads.
 */
package sy.scfms.fragments.joint_stock_companies.companies_and_disclosures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.satyajit.thespotsdialog.SpotsDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sy.scfms.R
import sy.scfms.adapters.joint_stock_companies.CompaniesAndDisclosuresRowAdapter
import sy.scfms.models.joint_stock_companies.companies_and_disclosures.CompaniesAndDisclosuresCategory
import sy.scfms.models.responses.joint_stock_companies.CompaniesAndDisclosuresResponse
import sy.scfms.utils.BaseFragment

class CompaniesAndDisclosuresFragment : BaseFragment() {
    /**
     * Assigned in onViewCreated, which runs after onCreateView, so the dialog callbacks use it
     * null-safely.
     */
    var navController: NavController? = null
    lateinit var root: View
    private var companiesAndDisclosuresResponse: CompaniesAndDisclosuresResponse? = null

    private lateinit var tvCompaniesAndDisclosuresTitle: TextView
    private lateinit var recyclerView: RecyclerView
    /**
     * The same list instance is handed to the adapter, so appending here and notifying is enough
     * to show new rows.
     */
    private lateinit var companiesAndDisclosures: MutableList<CompaniesAndDisclosuresCategory>
    private lateinit var companiesAndDisclosuresRowAdapter: CompaniesAndDisclosuresRowAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        updateMenu(4)

        root = inflater.inflate(R.layout.fragment_companies_and_disclosures, container, false)

        initUI()

        return root
    }

    private fun initUI() {
        tvCompaniesAndDisclosuresTitle = root.findViewById(R.id.TV_Companies_And_Disclosures_Title)
        recyclerView = root.findViewById(R.id.RV_Companies_And_Disclosures)

        updateUI()
    }

    private fun updateUI() {
        tvCompaniesAndDisclosuresTitle.text = getFragmentTitle(901, root.context)

        // A fresh list and adapter are built on each view creation, so rows from an earlier view
        // are not carried over.
        companiesAndDisclosures = mutableListOf()
        companiesAndDisclosuresRowAdapter = CompaniesAndDisclosuresRowAdapter(root.context, companiesAndDisclosures)
        recyclerView.layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(DividerItemDecoration(root.context, RecyclerView.VERTICAL))
        recyclerView.adapter = companiesAndDisclosuresRowAdapter

        // When a response is already held, it is rendered again without a network request.
        if (companiesAndDisclosuresResponse == null) {
            getCompaniesAndDisclosures()
        } else {
            onDataResponse(companiesAndDisclosuresResponse!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    /**********************************************************************************************
     * Communication with server:
     */
    fun getCompaniesAndDisclosures() {
        // Non-cancelable, so the screen stays blocked until one of the callbacks dismisses it.
        val progressDialog = SpotsDialog.Builder().setContext(root.context).setCancelable(false).setTheme(R.style.ProgressDialog).build()
        progressDialog.show()

        val retrofitRequest = initRetrofitRequest()
        retrofitRequest.getCompaniesAndDisclosures().enqueue(object : Callback<CompaniesAndDisclosuresResponse> {
            // Covers transport or conversion errors where no HTTP response was obtained.
            override fun onFailure(call: Call<CompaniesAndDisclosuresResponse>, t: Throwable) {
                progressDialog.dismiss()

                showDebugMessage(root.context, t.toString())
                // Non-cancelable, so the user must choose retry or close; retry calls this method
                // again, which shows a new progress dialog.
                MaterialDialog(root.context).apply {
                    cancelable(false)
                    title(R.string.MDTitleError)
                    message(R.string.MDMessageNoResponse)
                    negativeButton(R.string.MDNBTNTextClose) {
                        it.cancel()
                        navController?.popBackStack()
                    }
                    positiveButton(R.string.MDPBTNTextRetry) {
                        it.cancel()
                        getCompaniesAndDisclosures()
                    }
                    show()
                }
            }

            override fun onResponse(call: Call<CompaniesAndDisclosuresResponse>, response: Response<CompaniesAndDisclosuresResponse>) {
                progressDialog.dismiss()

                showDebugMessage(root.context, response.toString())
                // isSuccessful means a 2xx status; other statuses fall to the problem dialog
                // below.
                if (response.isSuccessful) {
                    // For example, a 200 reply carrying three categories adds three rows.
                    onDataResponse(response.body()!!)
                } else // Show Message Error & Retry
                    MaterialDialog(root.context).apply {
                        cancelable(false)
                        title(R.string.MDTitleProblem)
                        message(R.string.MDMessageUnsuccessfulResponse)
                        negativeButton(R.string.MDNBTNTextClose) {
                            navController?.popBackStack()
                            it.cancel()
                        }
                        positiveButton(R.string.MDPBTNTextRetry) {
                            it.cancel()
                            getCompaniesAndDisclosures()
                        }
                        show()
                    }
            }
        })
    }
    /**
     * Appends without clearing, so calling this twice on the same list would show each category
     * twice.
     */
    fun onDataResponse(response: CompaniesAndDisclosuresResponse) {
        companiesAndDisclosures.addAll(response.data)
        companiesAndDisclosuresRowAdapter.notifyDataSetChanged()
    }
}
