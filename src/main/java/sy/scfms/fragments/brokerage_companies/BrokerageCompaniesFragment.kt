/*
 * Shows brokerage companies in a two-column grid, loaded from a network request. onCreateView
 * inflates the layout, and initUI then hands off to updateUI, which sets the title, builds an
 * empty list with an adapter over it, and either requests data or uses a stored response.
 * getBrokerageCompanies shows a blocking progress dialog and enqueues the request. A successful
 * response goes to onDataResponse, which fills the list and refreshes the adapter. A failure or
 * non-successful status shows a dialog whose Retry runs the request again and whose Close leaves
 * the screen.
 */
package sy.scfms.fragments.brokerage_companies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.satyajit.thespotsdialog.SpotsDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sy.scfms.R
import sy.scfms.adapters.BrokerageCompaniesRowAdapter
import sy.scfms.models.brokerage_companies.BrokerageCompany
import sy.scfms.models.responses.BrokerageCompaniesResponse
import sy.scfms.utils.BaseFragment

class BrokerageCompaniesFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated, which runs after onCreateView, so it is null until then; the
     * dialog buttons use safe calls on it for that reason.
     */
    var navController: NavController? = null
    lateinit var root: View

    // UI References.
    private lateinit var tvBrokerageCompaniesTitle: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var brokerageCompanies: MutableList<BrokerageCompany>

    private lateinit var brokerageCompaniesRowAdapter: BrokerageCompaniesRowAdapter
    private var brokerageCompaniesResponse: BrokerageCompaniesResponse? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        updateMenu(4)
        root =
            inflater.inflate(R.layout.fragment_brokerage_companies, container, false)

        initUI()

        return root
    }

    private fun initUI() {
        // Initialize UI references.
        tvBrokerageCompaniesTitle = root.findViewById(R.id.TV_Brokerage_Companies_Title)
        recyclerView = root.findViewById(R.id.RV_Brokerage_Companies)

        updateUI()
    }

    private fun updateUI() {
        tvBrokerageCompaniesTitle.text =
            getFragmentTitle(910, root.context)

        // A new empty list and a new adapter built over it are created on every view creation, so
        // entries from an earlier view are not shown again.
        brokerageCompanies = mutableListOf()
        brokerageCompaniesRowAdapter = BrokerageCompaniesRowAdapter(root.context, brokerageCompanies)

        recyclerView.layoutManager =
            LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)

        // Changes the dynamic columns count to specific one.
        recyclerView.layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )

        recyclerView.adapter = brokerageCompaniesRowAdapter

        // Check If is has A response or not !
        if (brokerageCompaniesResponse == null) {
            getBrokerageCompanies()
        } else {
            onDataResponse(brokerageCompaniesResponse!!)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    /**
     * Each call, including each Retry, builds its own progress dialog and sends a fresh request.
     * The dialog is not cancelable, so the user waits until one of the callbacks dismisses it, and
     * both callbacks do that first.
     */
    fun getBrokerageCompanies() {
        val progressDialog =
            SpotsDialog.Builder().setContext(root.context).setCancelable(false)
                .setTheme(R.style.ProgressDialog).build()
        progressDialog.show()
        initRetrofitRequest().getBrokerageCompanies().enqueue(object : Callback<BrokerageCompaniesResponse> {
            override fun onFailure(call: Call<BrokerageCompaniesResponse>, t: Throwable) {
                progressDialog.dismiss()
                showDebugMessage(root.context, t.toString())

                // MaterialDialog
                MaterialDialog(root.context).show {
                    title(R.string.MDTitleError)
                    message(R.string.MDMessageNoResponse)
                    cancelable(false)
                    // Close dismisses the dialog and pops the back stack. If navController is
                    // still null, only the dialog closes.
                    negativeButton(R.string.MDNBTNTextClose) {
                        cancel()
                        navController?.popBackStack()
                    }
                    positiveButton(R.string.MDPBTNTextRetry) {
                        cancel()
                        getBrokerageCompanies()
                    }
                }
            }

            override fun onResponse(
                call: Call<BrokerageCompaniesResponse>,
                response: Response<BrokerageCompaniesResponse>
            ) {
                progressDialog.dismiss()
                showDebugMessage(root.context, response.toString())

                // Only a status in the 200 to 299 range counts as successful here, and the body is
                // then required to be non-null because of the !! operator.
                if (response.isSuccessful) {
                    onDataResponse(response.body()!!)
                } else {
                    // MaterialDialog
                    MaterialDialog(root.context).show {
                        title(R.string.MDTitleProblem)
                        message(R.string.MDMessageUnsuccessfulResponse)
                        cancelable(false)
                        negativeButton(R.string.MDNBTNTextClose) {
                            // This leaves the screen before the dialog is cancelled, the reverse
                            // of the failure dialog's order.
                            navController?.popBackStack()
                            this.cancel()

                        }
                        positiveButton(R.string.MDPBTNTextRetry) {
                            cancel()
                            getBrokerageCompanies()
                        }
                    }
                }
            }

        })
    }

    /**
     * Appends rather than replaces, so a second call on the same list adds its items after the
     * first; for example, two responses of 3 companies each give 6 rows.
     */
    fun onDataResponse(response: BrokerageCompaniesResponse) {
        brokerageCompanies.addAll(response.data)
        brokerageCompaniesRowAdapter.notifyDataSetChanged()
    }

}
