/*
 * Shows a paged list of prospectuses fetched through Retrofit. The first page loads when the view
 * is built, and later pages are appended as the user scrolls to the bottom of a NestedScrollView.
 * onCreateView inflates the layout, initUI binds the views, and updateUI wires the adapter to a
 * shared list, starts the first fetch and installs the scroll listener that calls
 * getMoreProspectuses. Paging state lives in the companion object, so every instance of this
 * fragment shares it.
 */
package sy.scfms.fragments.joint_stock_companies.prospectuses

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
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
import sy.scfms.adapters.joint_stock_companies.ProspectusesRowAdapter
import sy.scfms.models.joint_stock_companies.prospectuses.Prospectus
import sy.scfms.models.joint_stock_companies.prospectuses.ProspectusPage
import sy.scfms.models.responses.joint_stock_companies.ProspectusesResponse
import sy.scfms.utils.BaseFragment

class ProspectusesFragment : BaseFragment() {

    /**
     * Set in onCreateView before initUI runs, because every view lookup, dialog and the adapter
     * depend on root and root.context.
     */
    lateinit var root: View
    private lateinit var tvProspectusesTitle: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var nsvProspectuses: NestedScrollView
    lateinit var prospectusesRowAdapter: ProspectusesRowAdapter
    /**
     * The adapter holds this same list instance, so it is changed in place and the change is then
     * announced to the adapter.
     */
    lateinit var prospectuses: MutableList<Prospectus>
    var navController: NavController? = null

    companion object {
        /**
         * Blocks the scroll listener from starting another page request while one is pending, or
         * before the view is ready.
         */
        var isLoading = false
        /**
         * currentPage and lastPage come from the most recent successful response. More pages are
         * requested only while currentPage < lastPage: with current 2 and last 5, the next request
         * is for page 3.
         */
        var currentPage = 0
        var lastPage = 0
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Keeps scroll-triggered loads blocked until onViewCreated clears the flag.
        isLoading = true
        updateMenu(4)
        root = inflater.inflate(R.layout.fragment_prospectuses, container, false)
        initUI()
        return root
    }

    private fun initUI() {
        tvProspectusesTitle = root.findViewById(R.id.TV_Prospectuses_Title)
        recyclerView = root.findViewById(R.id.RV_Prospectuses)
        nsvProspectuses = root.findViewById(R.id.NSV_Prospectuses)
        updateUI()
    }

    @SuppressLint("SetTextI18n")
    private fun updateUI() {
        tvProspectusesTitle.text = getFragmentTitle(900, root.context)
        // Each newly created view starts with a fresh empty list and adapter, so rows from an
        // earlier view are not added twice.
        prospectuses = mutableListOf()
        prospectusesRowAdapter = ProspectusesRowAdapter(root.context, prospectuses)
        recyclerView.layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(DividerItemDecoration(root.context, DividerItemDecoration.VERTICAL))
        recyclerView.adapter = prospectusesRowAdapter
        // Loads the first page. Later pages come only from the scroll listener below.
        getProspectuses()
        nsvProspectuses.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (v.getChildAt(v.childCount - 1) != null) {
                // The bottom counts as reached when scrollY is at least the last child's height
                // minus the viewport height. With a child of 3000 and a viewport of 1200, loading
                // triggers at scrollY 1800 or more. The scrollY > oldScrollY check ignores upward
                // scrolls.
                if (scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight) &&
                    scrollY > oldScrollY
                ) {
                    // The flag is set after the call, but the request is async, so nothing clears
                    // it before this runs. If no pages remain, no request is made and the flag
                    // stays true, so later scrolls do nothing.
                    if (!isLoading) {
                        getMoreProspectuses()
                        isLoading = true
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the flag set in onCreateView, which enables scroll loading.
        isLoading = false
        navController = Navigation.findNavController(view)
    }

    /**
     * Shows a non-cancelable spinner and requests the first page. On failure or an unsuccessful
     * status, a dialog offers Retry, which calls this method again, or Close, which pops the back
     * stack.
     */
    fun getProspectuses() {
        val progressDialog = SpotsDialog.Builder()
            .setContext(root.context)
            .setCancelable(false)
            .setTheme(R.style.ProgressDialog)
            .build()
        progressDialog.show()
        initRetrofitRequest().getProspectuses().enqueue(object : Callback<ProspectusesResponse> {
            override fun onFailure(call: Call<ProspectusesResponse>, t: Throwable) {
                progressDialog.dismiss()
                showDebugMessage(root.context, t.toString())
                MaterialDialog(root.context).show {
                    cancelable(false)
                    title(R.string.MDTitleError)
                    message(R.string.MDMessageNoResponse)
                    negativeButton(R.string.MDNBTNTextClose) { dialog ->
                        dialog.cancel()
                        navController?.popBackStack()
                    }
                    positiveButton(R.string.MDPBTNTextRetry) { dialog ->
                        dialog.cancel()
                        getProspectuses()
                    }
                }
            }

            override fun onResponse(call: Call<ProspectusesResponse>, response: Response<ProspectusesResponse>) {
                progressDialog.dismiss()
                showDebugMessage(root.context, response.toString())
                if (response.isSuccessful) {
                    // The new rows and the paging bounds are taken from the same response body. A
                    // successful response with a null body or null page fields throws here.
                    prospectuses.addAll(response.body()!!.data.pages.data)
                    prospectusesRowAdapter.notifyDataSetChanged()
                    currentPage = response.body()?.data?.pages?.current_page!!
                    lastPage = response.body()?.data?.pages?.last_page!!
                } else {
                    MaterialDialog(root.context).show {
                        cancelable(false)
                        title(R.string.MDTitleProblem)
                        message(R.string.MDMessageUnsuccessfulResponse)
                        negativeButton(R.string.MDNBTNTextClose) { dialog ->
                            navController?.popBackStack()
                            dialog.cancel()
                        }
                        positiveButton(R.string.MDPBTNTextRetry) { dialog ->
                            dialog.cancel()
                            getProspectuses()
                        }
                    }
                }
            }
        })
    }

    /**
     * Appends a placeholder row, requests page currentPage + 1, and removes the placeholder on
     * every outcome before showing new data or an error.
     */
    fun getMoreProspectuses() {
        if (currentPage < lastPage) {
            // Placeholder row shown while the next page loads
            prospectuses.add(
                Prospectus(
                    1, "load", "load", "load", "load", "load",
                    "load", ProspectusPage(mutableListOf(), 0, 0, 0, "load", 0, 0, 0)
                )
            )
            // The placeholder is the last element, so its index is size - 1.
            prospectusesRowAdapter.notifyItemInserted(prospectuses.size - 1)
            initRetrofitRequest().getMoreProspectuses(currentPage + 1).enqueue(object : Callback<ProspectusesResponse> {
                override fun onFailure(call: Call<ProspectusesResponse>, t: Throwable) {
                    prospectuses.removeAt(prospectuses.size - 1)
                    // After removeAt, size equals the removed row's former index, so size is the
                    // right position to report.
                    prospectusesRowAdapter.notifyItemRemoved(prospectuses.size)
                    isLoading = false
                    showDebugMessage(root.context, t.toString())
                    MaterialDialog(root.context).show {
                        cancelable(false)
                        title(R.string.MDTitleError)
                        message(R.string.MDMessageNoResponse)
                        negativeButton(R.string.MDNBTNTextClose) { dialog ->
                            dialog.cancel()
                        }
                        positiveButton(R.string.MDPBTNTextRetry) { dialog ->
                            dialog.cancel()
                            // Sets the flag before retrying so the scroll listener cannot start a
                            // parallel request.
                            isLoading = true
                            getMoreProspectuses()
                        }
                    }
                }

                override fun onResponse(call: Call<ProspectusesResponse>, response: Response<ProspectusesResponse>) {
                    showDebugMessage(root.context, response.toString())
                    // The placeholder is removed first so the new page is appended directly after
                    // the real rows.
                    prospectuses.removeAt(prospectuses.size - 1)
                    prospectusesRowAdapter.notifyItemRemoved(prospectuses.size)
                    if (response.isSuccessful) {
                        // Updating currentPage moves the next request forward one page. Once it
                        // reaches lastPage, further scrolls load nothing.
                        currentPage = response.body()?.data?.pages?.current_page!!
                        lastPage = response.body()?.data?.pages?.last_page!!
                        prospectuses.addAll(response.body()!!.data.pages.data)
                        prospectusesRowAdapter.notifyDataSetChanged()
                        isLoading = false
                    } else {
                        // Clears the flag so a later scroll can try the same page again, even if
                        // this dialog is closed.
                        isLoading = false
                        MaterialDialog(root.context).show {
                            cancelable(false)
                            title(R.string.MDTitleProblem)
                            message(R.string.MDMessageUnsuccessfulResponse)
                            negativeButton(R.string.MDNBTNTextClose) { dialog ->
                                dialog.cancel()
                            }
                            positiveButton(R.string.MDPBTNTextRetry) { dialog ->
                                dialog.cancel()
                                isLoading = true
                                getMoreProspectuses()
                            }
                        }
                    }
                }
            })
        }
    }
}
