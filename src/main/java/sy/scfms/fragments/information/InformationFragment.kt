/*
 * Shows a scrolling list of information rows loaded from a remote service. onCreateView inflates
 * the layout, initUI binds the views, and updateUI sets the title, attaches a fresh empty list and
 * adapter, then either requests data or renders a response already held. getInformation shows a
 * blocking progress dialog and enqueues a Retrofit call. A failed call or a non-2xx reply opens a
 * non-cancelable dialog whose buttons retry the request or pop the back stack. A successful reply
 * goes to onDataResponse, which appends rows to the list the adapter already holds.
 */
package sy.scfms.fragments.information

import android.app.AlertDialog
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
import sy.scfms.adapters.InformationRowAdapter
import sy.scfms.models.information.Information
import sy.scfms.models.responses.InformationResponse
import sy.scfms.utils.BaseFragment

class InformationFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; every view lookup and context below comes from it, so nothing may
     * use it before inflation.
     */
    lateinit var root: View
    /**
     * Set in onViewCreated; the dialog buttons call it with ?. so a missing controller skips the
     * pop instead of throwing.
     */
    internal var navController: NavController? = null
    private lateinit var tvInformationTitle: TextView
    /**
     * When non-null, updateUI renders this directly and makes no network request.
     */
    private var informationResponse: InformationResponse? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var informationRowAdapter: InformationRowAdapter
    /**
     * The same list instance is handed to the adapter, so onDataResponse can add to it and the
     * adapter shows the new rows without being rebuilt.
     */
    private lateinit var infos: MutableList<Information?>

    // lifecycle methods
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        updateMenu(4)
        root = inflater.inflate(R.layout.fragment_information, container, false)
        // Must follow the inflate above, because initUI looks views up on root.
        initUI()
        return root
    }

    // activity needed methods
    private fun initUI() {
        tvInformationTitle = root.findViewById(R.id.TV_Information_Title)
        recyclerView = root.findViewById(R.id.RV_Information)
        updateUI()
    }

    private fun updateUI() {
        tvInformationTitle.text = getFragmentTitle(9273, root.context!!)
        // A new list and adapter are made for each created view, so rows from an earlier view are
        // not appended a second time.
        infos = ArrayList()
        informationRowAdapter = InformationRowAdapter(root.context, infos)
        recyclerView.layoutManager = LinearLayoutManager(root.context,
            RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(DividerItemDecoration(root.context,
            RecyclerView.VERTICAL))
        recyclerView.adapter = informationRowAdapter
        when {
            informationResponse == null -> getInformation()
            else -> onDataResponse(informationResponse!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    // service needed methods
    internal fun getInformation() {
        // The dialog cannot be cancelled by the user; every callback branch dismisses it first,
        // before showing anything else.
        val progressDialog: AlertDialog =
            SpotsDialog.Builder().setContext(root.context).setCancelable(false).setTheme(R.style.ProgressDialog).build()
        progressDialog.show()
        // The call runs asynchronously; on Android, Retrofit delivers these callbacks on the main
        // thread, so they may touch views directly.
        initRetrofitRequest().getInformation().enqueue(object : Callback<InformationResponse> {
            override fun onFailure(call: Call<InformationResponse>, t: Throwable) {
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
                        // Retry restarts the whole sequence with a new progress dialog and
                        // request; there is no retry limit.
                        getInformation()
                    }
                }
            }
            override fun onResponse(call: Call<InformationResponse>, response: Response<InformationResponse>) {
                progressDialog.dismiss()
                showDebugMessage(root.context, response.toString())
                when {
                    // isSuccessful covers HTTP 2xx codes; other codes fall to the problem dialog
                    // below.
                    response.isSuccessful -> {
                        onDataResponse(response.body()!!)
                    }
                    else -> {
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
                                getInformation()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Appends rather than replaces, so calling it twice on one view shows the rows twice;
     * notifyDataSetChanged redraws every row.
     */
    internal fun onDataResponse(response: InformationResponse) {
        infos.addAll(response.data)
        informationRowAdapter.notifyDataSetChanged()
    }

}
