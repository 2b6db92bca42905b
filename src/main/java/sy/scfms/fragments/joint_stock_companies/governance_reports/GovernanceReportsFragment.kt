/*
 * Displays governance reports as a vertically scrolling list that loads page by page over
 * Retrofit. onCreateView inflates the layout and binds an empty list to the row adapter. It then
 * requests the first page behind a progress dialog that cannot be cancelled. A scroll listener
 * requests each following page once the last row is fully visible. The companion flags isLoading,
 * currentPage and lastPage gate and track this paging. A placeholder row marks a page in flight
 * and is removed when its response or failure arrives.
 */
package sy.scfms.fragments.joint_stock_companies.governance_reports

import android.annotation.SuppressLint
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

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import sy.scfms.R
import sy.scfms.adapters.regulations_and_decisions.SystemsAndInstructionsRowAdapter
import sy.scfms.models.regulations_and_decisions.systems_and_instructions.SystemAndInstruction
import sy.scfms.models.responses.SystemsAndInstructionsResponse
import sy.scfms.utils.BaseFragment

class GovernanceReportsFragment : BaseFragment() {
    /**
     * Assigned in onCreateView before initUI runs; every other method reads its context or views
     * from it.
     */
    lateinit var root: View
    private lateinit var tvSystemsAndInstructionsTitle: TextView
    private lateinit var recyclerView: RecyclerView
    /**
     * The same list instance is handed to the adapter, so adding or removing here changes the rows
     * shown once the adapter is notified.
     */
    lateinit var systems: MutableList<SystemAndInstruction>
    lateinit var systemsAndInstructionsRowAdapter: SystemsAndInstructionsRowAdapter
    /**
     * Stays null until onViewCreated, so the popBackStack calls in the dialogs do nothing before
     * then.
     */
    var navController: NavController? = null

    companion object {
        /**
         * Companion values are shared by every instance of this fragment and outlive any one view,
         * so a new instance starts with the page numbers the last one stored.
         */
        var isLoading = false
        var currentPage = 0
        var lastPage = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Blocks scroll-triggered loading while the view is built and the first request is being
        // queued.
        isLoading = true

        updateMenu(4)

        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_systems_and_instructions, container, false)
        initUI()

        return root
    }

    private fun initUI() {
        tvSystemsAndInstructionsTitle = root.findViewById(R.id.TV_Systems_And_Instructions_Title)
        //region -Initialize the recycler view-
        recyclerView = root.findViewById(R.id.RV_Systems_And_Instructions)
        //endregion
        updateUI()
    }

    private fun updateUI() {
        // The title text comes from getFragmentTitle for this key, not from a layout string.
        tvSystemsAndInstructionsTitle.text = getFragmentTitle(902, root.context)
        systems = ArrayList()
        systemsAndInstructionsRowAdapter =
            SystemsAndInstructionsRowAdapter(root.context, systems)
        recyclerView.layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = systemsAndInstructionsRowAdapter
        // The first page is requested before the scroll listener exists, so the initial fetch
        // never goes through the paging path.
        getSystemsAndInstructions()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isLoading) {
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Fires when the final row is fully on screen; with 10 rows that is position
                    // 9.
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == systems.size - 1) {
                        //bottom of list!
                        getMoreGovernanceReports()
                        // Set after the call, which only enqueues, so the flag is in place before
                        // any callback clears it. When no further page exists nothing clears it
                        // again, and later scrolls stop asking.
                        isLoading = true
                    }
                }
            }
        })
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-enables scroll loading once the view exists, even though the first-page request may
        // still be pending.
        isLoading = false
        navController = Navigation.findNavController(view)
    }

    /**
     * Loads the first page, appends its rows and stores the page numbers the paging check in
     * getMoreGovernanceReports relies on.
     */
    fun getSystemsAndInstructions() {
        val dialog: AlertDialog? =
            SpotsDialog.Builder().setContext(root.context).setCancelable(false)
                .setTheme(R.style.ProgressDialog).build()
        // The dialog cannot be cancelled, so the screen stays blocked until one of the callbacks
        // dismisses it.
        dialog!!.show()

        initRetrofitRequest().getGovernanceReports()
            .enqueue(object : Callback<SystemsAndInstructionsResponse?> {
                override fun onFailure(call: Call<SystemsAndInstructionsResponse?>, t: Throwable) {
                    dialog.dismiss()
                    showDebugMessage(root.context, t.toString())
                    val mdd: MaterialDialog = MaterialDialog(root.context)
                    mdd.cancelable(false)
                    mdd.title(R.string.MDTitleError)
                    mdd.message(R.string.MDMessageNoResponse)
                    mdd.negativeButton(R.string.MDNBTNTextClose) {
                        it.cancel()
                        // Closing after a first-page failure leaves the screen, since it has no
                        // rows to show.
                        navController?.popBackStack()
                    }
                    mdd.positiveButton(R.string.MDPBTNTextRetry) {
                        it.cancel()
                        // Retry calls this method again, which shows a fresh progress dialog and
                        // sends a new request.
                        getSystemsAndInstructions()
                    }
                    mdd.show()
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onResponse(
                    call: Call<SystemsAndInstructionsResponse?>,
                    response: Response<SystemsAndInstructionsResponse?>
                ) {
                    dialog.dismiss()
                    showDebugMessage(root.context, response.toString())
                    if (response.isSuccessful) {
                        systems!!.addAll(
                            response.body()!!.data.pages.data
                        )
                        systemsAndInstructionsRowAdapter.notifyDataSetChanged()
                        // The `!!` throws if the response lacks these page fields.
                        currentPage = response.body()?.data?.pages?.current_page!!
                        lastPage = response.body()?.data?.pages?.last_page!!
                    } else {
                        val mdd: MaterialDialog = MaterialDialog(root.context)
                        mdd.cancelable(false)
                        mdd.title(R.string.MDTitleProblem)
                        mdd.message(R.string.MDMessageUnsuccessfulResponse)
                        mdd.negativeButton(R.string.MDNBTNTextClose) {
                            navController?.popBackStack()
                            it.cancel()
                        }
                        mdd.positiveButton(R.string.MDPBTNTextRetry) {
                            it.cancel()
                            getSystemsAndInstructions()
                        }
                        mdd.show()
                    }
                }
            })
    }

    /**
     * Requests page currentPage + 1 only while pages remain. A temporary row shows the load in
     * progress at the end of the list.
     */
    fun getMoreGovernanceReports() {
        // With currentPage 2 and lastPage 5 this asks for page 3. At 5 and 5 nothing happens.
        if (currentPage < lastPage) {
            // Placeholder row whose fields all read "load"; both callbacks remove the last
            // element, assuming it is still this row.
            systems.add(
                SystemAndInstruction(
                    1, "load", "load", "load", "load", "load", "load", "load"
                )
            )
            systemsAndInstructionsRowAdapter.notifyItemInserted(systems.size - 1)
            initRetrofitRequest().getMoreGovernanceReports(currentPage + 1)
                .enqueue(object : Callback<SystemsAndInstructionsResponse?> {
                    override fun onFailure(
                        call: Call<SystemsAndInstructionsResponse?>,
                        t: Throwable
                    ) {
                        // The removed index equals the new size. With 21 rows including the
                        // placeholder, index 20 goes and 20 is notified.
                        systems.removeAt(systems.size - 1)
                        val scrollPosition = systems.size
                        systemsAndInstructionsRowAdapter.notifyItemRemoved(scrollPosition)
                        // Cleared so scrolling to the bottom can try again without the dialog.
                        isLoading = false
                        showDebugMessage(root.context, t.toString())
                        val mdd: MaterialDialog = MaterialDialog(root.context)
                        mdd.cancelable(false)
                        mdd.title(R.string.MDTitleError)
                        mdd.message(R.string.MDMessageNoResponse)
                        // Unlike the first-page case, closing keeps the screen and the rows
                        // already loaded.
                        mdd.negativeButton(R.string.MDNBTNTextClose) {
                            it.cancel()
                        }
                        mdd.positiveButton(R.string.MDPBTNTextRetry) {
                            it.cancel()
                            // Set before retrying so a scroll during the new request cannot start
                            // a second one.
                            isLoading = true
                            getMoreGovernanceReports()
                        }
                        mdd.show()
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    override fun onResponse(
                        call: Call<SystemsAndInstructionsResponse?>,
                        response: Response<SystemsAndInstructionsResponse?>
                    ) {
                        showDebugMessage(root.context, response.toString())
                        // The placeholder is removed before checking success, so it disappears on
                        // both paths.
                        systems.removeAt(systems.size - 1)
                        val scrollPosition = systems.size
                        systemsAndInstructionsRowAdapter.notifyItemRemoved(scrollPosition)
                        if (response.isSuccessful) {
                            // Page numbers are updated before appending, so the next scroll asks
                            // for the page after this one.
                            currentPage = response.body()?.data?.pages?.current_page!!
                            lastPage = response.body()?.data?.pages?.last_page!!
                            systems!!.addAll(
                                response.body()!!.data.pages.data
                            )
                            // A full refresh is used because a whole page of rows was appended at
                            // once.
                            systemsAndInstructionsRowAdapter.notifyDataSetChanged()
                            isLoading = false
                        } else {
                            isLoading = false
                            val mdd: MaterialDialog = MaterialDialog(root.context)
                            mdd.cancelable(false)
                            mdd.title(R.string.MDTitleProblem)
                            mdd.message(R.string.MDMessageUnsuccessfulResponse)
                            mdd.negativeButton(R.string.MDNBTNTextClose) {
                                it.cancel()
                            }
                            mdd.positiveButton(R.string.MDPBTNTextRetry) {
                                it.cancel()
                                isLoading = true
                                getMoreGovernanceReports()
                            }
                            mdd.show()
                        }
                    }
                })
        }
    }
}
