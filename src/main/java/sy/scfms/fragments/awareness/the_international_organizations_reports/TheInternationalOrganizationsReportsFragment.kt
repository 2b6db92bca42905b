/*
 * Loads a paged list of reports from a Retrofit endpoint into a vertical RecyclerView and asks for
 * further pages as the user scrolls to the end. Creating the view resets the list and page
 * counters, requests the first page behind a blocking progress dialog, then attaches a scroll
 * listener; each later page is requested as currentPage + 1 while a placeholder row sits at the
 * end of the list. The companion fields tie these steps together: isLoading stops the listener
 * from starting a second request while one is pending, and currentPage against lastPage decides
 * whether any page remains. Failed or unsuccessful responses open a non-cancelable dialog that
 * offers retry or close.
 */
package sy.scfms.fragments.awareness.the_international_organizations_reports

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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sy.scfms.R
import sy.scfms.adapters.awareness.InternationalReportsRowAdapter
import sy.scfms.models.awareness.the_international_organizations_reports.TheInternationalOrganizationsReport
import sy.scfms.models.responses.TheInternationalOrganizationsReportsResponse
import sy.scfms.utils.BaseFragment

class TheInternationalOrganizationsReportsFragment : BaseFragment() {
    lateinit var root: View
    var navController: NavController? = null
    private lateinit var tvTheInternationalOrganizationsReportsTitle: TextView
    private lateinit var recyclerView: RecyclerView
    /**
     * Rows in display order; the adapter is built with this list, and every add or remove below is
     * followed by a matching notify call so the adapter's positions stay in step with it.
     */
    lateinit var reports: MutableList<TheInternationalOrganizationsReport?>
    lateinit var internationalReportsRowAdapter: InternationalReportsRowAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Raised before the view exists so the scroll listener cannot start a page load during
        // setup; onViewCreated lowers it again.
        isLoading = true
        updateMenu(4)
        root = inflater.inflate(
            R.layout.fragment_the_international_organizations_reports,
            container,
            false
        )
        initUI()
        return root
    }

    private fun initUI() {
        tvTheInternationalOrganizationsReportsTitle =
            root.findViewById(R.id.TV_The_International_Organizations_Reports_Title)
        recyclerView = root.findViewById(R.id.RV_The_International_Organizations_Reports)
        updateUI()
    }

    private fun updateUI() {
        tvTheInternationalOrganizationsReportsTitle.text =
            getFragmentTitle(1003, root.context)
        // A new list is made each time the view is created. The page counters are reset here, so
        // no further page is asked for until the first response sets them.
        reports = ArrayList()
        currentPage = 0
        lastPage = 0
        internationalReportsRowAdapter = InternationalReportsRowAdapter(root.context, reports)
        recyclerView.layoutManager = LinearLayoutManager(
            root.context,
            RecyclerView.VERTICAL,
            false
        )
        recyclerView.adapter = internationalReportsRowAdapter
        getTheInternationalOrganizationsReports()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A second page request is started only while no request is pending.
                if (!isLoading) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // When nothing is fully visible this returns -1, which equals reports.size - 1
                    // for an empty list, so the check also passes before the first page arrives;
                    // getMore then does nothing because both counters are still 0.
                    val index = layoutManager.findLastCompletelyVisibleItemPosition()
                    // Example: with 10 rows, the load starts once row 9 is fully on screen.
                    if (index == reports.size - 1) {
                        getMoreTheInternationalOrganizationsReports()
                        // Set after the call as well as by the retry paths, so the next scroll
                        // events are ignored until a callback clears it. If no page remains,
                        // getMore adds nothing and the flag stays raised, so further scrolling
                        // starts no request.
                        isLoading = true
                    }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first request may still be pending here, but the reset counters keep getMore from
        // requesting another page until that response sets them.
        isLoading = false
        navController = Navigation.findNavController(view)
    }

    fun getTheInternationalOrganizationsReports() {
        val dialog: AlertDialog = SpotsDialog.Builder()
            .setContext(root.context)
            .setCancelable(false)
            .setTheme(R.style.ProgressDialog)
            .build()
        dialog.show()
        // The progress dialog is dismissed in both callbacks, so it stays on screen for exactly
        // one round trip.
        initRetrofitRequest().getTheInternationalOrganizationsReports()
            .enqueue(object : Callback<TheInternationalOrganizationsReportsResponse> {
                @SuppressLint("CheckResult")
                override fun onFailure(
                    call: Call<TheInternationalOrganizationsReportsResponse>,
                    t: Throwable
                ) {
                    dialog.dismiss()
                    showDebugMessage(root.context, t.toString())
                    val mMaterialDialog = MaterialDialog(root.context)
                    mMaterialDialog.cancelable(false)
                    mMaterialDialog.title(R.string.MDTitleError)
                    mMaterialDialog.message(R.string.MDMessageNoResponse)
                    // Closing after a failed first load leaves the screen, since there would be
                    // nothing to show.
                    mMaterialDialog.negativeButton(R.string.MDNBTNTextClose) {
                        it.cancel()
                        navController?.popBackStack()
                    }
                    mMaterialDialog.positiveButton(R.string.MDPBTNTextRetry) {
                        it.cancel()
                        // Retry repeats the whole first-page request with a new progress dialog;
                        // the list is still empty here, so nothing is duplicated.
                        getTheInternationalOrganizationsReports()
                    }
                    mMaterialDialog.show()
                }

                @SuppressLint("CheckResult")
                override fun onResponse(
                    call: Call<TheInternationalOrganizationsReportsResponse>,
                    tReportsResponse: Response<TheInternationalOrganizationsReportsResponse>
                ) {
                    dialog.dismiss()
                    showDebugMessage(root.context, tReportsResponse.toString())
                    if (tReportsResponse.isSuccessful) {
                        // Rows are appended, not replaced, so the list keeps whatever it already
                        // held.
                        reports.addAll(tReportsResponse.body()!!.data.pages.data)
                        internationalReportsRowAdapter.notifyDataSetChanged()
                        // These counters drive getMore: for example, current_page 1 with last_page
                        // 3 lets two more pages load.
                        currentPage = tReportsResponse.body()?.data?.pages?.current_page!!
                        lastPage = tReportsResponse.body()?.data?.pages?.last_page!!
                        // Only a successful first page re-enables scroll loading; on the error
                        // path the flag keeps whatever value it had.
                        isLoading = false
                    } else {
                        val mMaterialDialog = MaterialDialog(root.context)
                        mMaterialDialog.cancelable(false)
                        mMaterialDialog.title(R.string.MDTitleProblem)
                        mMaterialDialog.message(R.string.MDMessageUnsuccessfulResponse)
                        mMaterialDialog.negativeButton(R.string.MDNBTNTextClose) {
                            navController?.popBackStack()
                            it.cancel()
                        }
                        mMaterialDialog.positiveButton(R.string.MDPBTNTextRetry) {
                            it.cancel()
                            getTheInternationalOrganizationsReports()
                        }
                        mMaterialDialog.show()
                    }
                }
            })
    }

    fun getMoreTheInternationalOrganizationsReports() {
        // Example: after page 3 of 3 the check fails and no placeholder or request is made.
        if (currentPage < lastPage) {
            // Placeholder row shown while the next page is loading
            reports.add(
                TheInternationalOrganizationsReport(
                    1,
                    "load",
                    "load",
                    "load",
                    "load",
                    "load",
                    "load"
                )
            )
            // The placeholder is always the last row, which is why both callbacks remove the item
            // at size - 1.
            internationalReportsRowAdapter.notifyItemInserted(reports.size - 1)
            initRetrofitRequest().getMoreTheInternationalOrganizationsReports(currentPage + 1)
                .enqueue(object : Callback<TheInternationalOrganizationsReportsResponse> {
                    @SuppressLint("CheckResult")
                    override fun onFailure(
                        call: Call<TheInternationalOrganizationsReportsResponse>,
                        t: Throwable
                    ) {
                        // The placeholder is removed before anything else so the list holds only
                        // real reports again.
                        val index = reports.size - 1
                        reports.removeAt(index)
                        // After removal, reports.size is the index the placeholder had: 11 rows
                        // become 10, and position 10 is reported removed.
                        internationalReportsRowAdapter.notifyItemRemoved(reports.size)
                        isLoading = false
                        showDebugMessage(root.context, t.toString())
                        val mMaterialDialog = MaterialDialog(root.context)
                        mMaterialDialog.cancelable(false)
                        mMaterialDialog.title(R.string.MDTitleError)
                        mMaterialDialog.message(R.string.MDMessageNoResponse)
                        mMaterialDialog.negativeButton(R.string.MDNBTNTextClose) {
                            // Closing keeps the rows already loaded and only dismisses the dialog;
                            // scrolling to the end again can retry.
                            it.cancel()
                        }
                        mMaterialDialog.positiveButton(R.string.MDPBTNTextRetry) {
                            it.cancel()
                            // Raised again before retrying, matching the scroll path, so the
                            // listener cannot start a second request meanwhile.
                            isLoading = true
                            getMoreTheInternationalOrganizationsReports()
                        }
                        mMaterialDialog.show()
                    }

                    @SuppressLint("CheckResult")
                    override fun onResponse(
                        call: Call<TheInternationalOrganizationsReportsResponse>,
                        tReportsResponse: Response<TheInternationalOrganizationsReportsResponse>
                    ) {
                        showDebugMessage(root.context, tReportsResponse.toString())
                        // The placeholder is dropped before the status is checked, so it
                        // disappears whether or not the page loaded.
                        reports.removeAt(reports.size - 1)
                        internationalReportsRowAdapter.notifyItemRemoved(reports.size)
                        if (tReportsResponse.isSuccessful) {
                            // Counters are updated before the rows are appended; the new
                            // currentPage becomes the base for the next currentPage + 1 request.
                            currentPage = tReportsResponse.body()?.data?.pages?.current_page!!
                            lastPage = tReportsResponse.body()?.data?.pages?.last_page!!
                            reports.addAll(tReportsResponse.body()!!.data.pages.data)
                            internationalReportsRowAdapter.notifyDataSetChanged()
                            isLoading = false
                        } else {
                            // Lowered before the dialog appears so that scrolling can start
                            // another attempt even if the user only closes it.
                            isLoading = false
                            val mMaterialDialog = MaterialDialog(root.context)
                            mMaterialDialog.cancelable(false)
                            mMaterialDialog.title(R.string.MDTitleProblem)
                            mMaterialDialog.message(R.string.MDMessageUnsuccessfulResponse)
                            mMaterialDialog.negativeButton(R.string.MDNBTNTextClose) {
                                it.cancel()
                            }
                            mMaterialDialog.positiveButton(R.string.MDPBTNTextRetry) {
                                it.cancel()
                                isLoading = true
                                getMoreTheInternationalOrganizationsReports()
                            }
                            mMaterialDialog.show()
                        }
                    }
                })
        }
    }

    companion object {
        /**
         * These live in the companion object, so every instance of this fragment shares them, and
         * they keep their values after the view is destroyed until the view is created again.
         */
        var currentPage = 0
        var lastPage = 0
        var isLoading = false
    }
}
