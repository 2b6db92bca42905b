/*
 * Loads the list of terms from the server and shows it in a vertical list with dividers.
 * onCreateView inflates the layout and binds the views, then updateUI creates an empty list shared
 * with the adapter and starts the request. getTerms shows a progress dialog and enqueues a
 * Retrofit call. On failure or an unsuccessful status, a dialog offers either to close the screen
 * by popping the back stack or to retry by calling getTerms again. A successful body is handed to
 * onDataResponse, which fills the shared list.
 */
package sy.scfms.fragments.awareness.terms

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
import sy.scfms.adapters.awareness.TermsRowAdapter
import sy.scfms.models.awareness.terms.Term
import sy.scfms.models.responses.awareness.TermsResponse
import sy.scfms.utils.BaseFragment

class TermsFragment : BaseFragment() {

    internal lateinit var root: View
    internal var navController: NavController? = null
    private lateinit var tvTermsTitle: TextView
    /**
     * The adapter is given this same list instance, so onDataResponse only mutates it. Replacing
     * the reference without also rebuilding the adapter would leave the list on screen stale.
     */
    private lateinit var terms: MutableList<Term?>
    private lateinit var recyclerView: RecyclerView
    private lateinit var termsRowAdapter: TermsRowAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        updateMenu(4)
        root = inflater.inflate(R.layout.fragment_terms, container, false)
        initUI()
        return root
    }

    private fun initUI() {
        tvTermsTitle = root.findViewById(R.id.TV_Terms_Title)
        recyclerView = root.findViewById(R.id.RV_Terms)
        updateUI()
    }

    private fun updateUI() {
        tvTermsTitle.text = this.getFragmentTitle(5171, root.context)
        // A fresh empty list and adapter are created together each time the view is built, so the
        // two always point at the same list.
        terms = mutableListOf()
        termsRowAdapter = TermsRowAdapter(root.context, terms)
        recyclerView.layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(DividerItemDecoration(root.context, DividerItemDecoration.VERTICAL))
        recyclerView.adapter = termsRowAdapter
        getTerms()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    /**
     * Each call builds its own progress dialog and a new Call, so a retry from either error dialog
     * repeats the whole request.
     */
    internal fun getTerms() {
        val builder = SpotsDialog.Builder()
        val dialog: AlertDialog =
            builder.setContext(root.context).setCancelable(false).setTheme(R.style.ProgressDialog)
                .build()
        dialog.show()
        val client = initRetrofitRequest()
        val call: Call<TermsResponse> = client.getTerms()
        call.enqueue(object : Callback<TermsResponse> {
            override fun onFailure(call: Call<TermsResponse>, t: Throwable) {
                dialog.dismiss()
                showDebugMessage(root.context, t.toString())
                val mDialog = MaterialDialog(root.context)
                mDialog.cancelable(false)
                mDialog.title(R.string.MDTitleError)
                mDialog.message(R.string.MDMessageNoResponse)
                mDialog.negativeButton(R.string.MDNBTNTextClose) {
                    it.cancel()
                    navController?.popBackStack()
                }
                // Retry cancels the error dialog first, then starts a new request with its own
                // progress dialog.
                mDialog.positiveButton(R.string.MDPBTNTextRetry) {
                    it.cancel()
                    getTerms()
                }
                mDialog.show()
            }

            override fun onResponse(
                call: Call<TermsResponse>,
                response: Response<TermsResponse>
            ) {
                dialog.dismiss()
                showDebugMessage(root.context, response.toString())
                // Only a 2xx status counts as success here; any other status falls through to the
                // problem dialog instead of the failure path.
                if (response.isSuccessful) {
                    onDataResponse(response.body()!!)
                } else {
                    val mDialog = MaterialDialog(root.context)
                    mDialog.cancelable(false)
                    mDialog.title(R.string.MDTitleProblem)
                    mDialog.message(R.string.MDMessageUnsuccessfulResponse)
                    mDialog.negativeButton(R.string.MDNBTNTextClose) {
                        navController?.popBackStack()
                        it.cancel()
                    }
                    mDialog.positiveButton(R.string.MDPBTNTextRetry) {
                        it.cancel()
                        getTerms()
                    }
                    mDialog.show()
                }
            }
        })
    }

    internal fun onDataResponse(response: TermsResponse) {
        // Appends rather than replaces. Retry is offered only on paths that added nothing, so a
        // retry does not duplicate rows.
        this.terms.addAll(response.data.data)
        // Refreshes every row, since the items were inserted in bulk into the list the adapter
        // already holds.
        this.termsRowAdapter.notifyDataSetChanged()
    }
}
