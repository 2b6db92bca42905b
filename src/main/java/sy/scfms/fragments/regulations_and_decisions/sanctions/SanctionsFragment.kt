/*
 * Shows a year-filtered, paged list of sanctions fetched over Retrofit, with the year choices read
 * from the Realm YearsTable. Picking a year in the spinner cancels any pending page request,
 * empties the list and calls getSanctions. That method blocks the screen with a progress dialog,
 * loads the first page and stores currentPage and lastPage. Scrolling until the last row is fully
 * visible calls getMoreSanctions, which appends a placeholder row, requests the next page and adds
 * its rows when they arrive. The companion flags are shared by every instance, and no
 * scroll-triggered load starts while isLoading is true.
 */
package sy.scfms.fragments.regulations_and_decisions.sanctions

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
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
import sy.scfms.adapters.regulations_and_decisions.SanctionsRowAdapter
import sy.scfms.models.database.YearsTable
import sy.scfms.models.regulations_and_decisions.sanctions.Sanction
import sy.scfms.models.responses.SanctionsResponse
import sy.scfms.utils.BaseFragment

class SanctionsFragment : BaseFragment() {
    /**
     * Set in onCreateView, and every context lookup below goes through it, so none of the other
     * methods may run before that.
     */
    lateinit var root: View
    /**
     * Assigned in onViewCreated and null until then, in which case the dialogs' Close buttons
     * cannot pop the back stack.
     */
    var navController: NavController? = null
    private lateinit var tvSanctionsTitle: TextView
    private lateinit var spSanctionsYear: Spinner
    private lateinit var recyclerView: RecyclerView
    /**
     * Shared with sanctionsRowAdapter, so rows are always changed in place with removeAll and
     * addAll rather than by assigning a new list.
     */
    lateinit var sanctions: MutableList<Sanction>
    lateinit var sanctionsRowAdapter: SanctionsRowAdapter
    /**
     * Only the follow-up page call is kept here so that a year change can cancel it; the
     * first-page call from getSanctions is not stored.
     */
    private var moreRequest: Call<SanctionsResponse>? = null

    /**
     * These live in the companion, so their values are shared by every SanctionsFragment and
     * outlive one view; the lifecycle methods and each response reset them.
     */
    companion object {
        var isLoading: Boolean = false
        var currentPage: Int = 0
        var lastPage: Int = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Blocks scroll-triggered paging until onViewCreated clears the flag.
        isLoading = true
        updateMenu(4)
        root = inflater.inflate(R.layout.fragment_sanctions, container, false)
        initUI()
        return root
    }

    private fun initUI() {
        tvSanctionsTitle = root.findViewById(R.id.TV_Sanctions_Title)
        spSanctionsYear = root.findViewById(R.id.S_Sanctions_Year)
        recyclerView = root.findViewById(R.id.RV_Sanctions)
        updateUI()
    }

    private fun updateUI() {
        tvSanctionsTitle.text = getFragmentTitle(921, root.context)
        val years = arrayListOf<String>()
        // The spinner shows years in the order getYears returns them, and the spinner position
        // indexes this list directly.
        years.addAll(getYears())
        val adapter = ArrayAdapter(root.context, android.R.layout.simple_spinner_item, years)
        // The listener reads sanctions and sanctionsRowAdapter, which are assigned further down,
        // so it relies on the spinner not reporting a selection before updateUI finishes.
        spSanctionsYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(parent: AdapterView<*>?) {
                moreRequest?.cancel()
                isLoading = false
                sanctions.removeAll(sanctions)
                sanctionsRowAdapter.notifyDataSetChanged()
                // With no selection it falls back to the last year in the list.
                getSanctions(years[years.size - 1])
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Cancelling the old year's page call and clearing isLoading lets paging restart
                // for the new year, and the cancelled call's onFailure returns early so it leaves
                // the cleared list alone.
                moreRequest?.cancel()
                isLoading = false
                sanctions.removeAll(sanctions)
                sanctionsRowAdapter.notifyDataSetChanged()
                getSanctions(years[position])
            }

        }
        spSanctionsYear.adapter = adapter
        sanctions = mutableListOf()
        sanctionsRowAdapter = SanctionsRowAdapter(root.context, sanctions)
        recyclerView.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.addItemDecoration(DividerItemDecoration(root.context, DividerItemDecoration.VERTICAL))
        recyclerView.adapter = sanctionsRowAdapter
        recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A next-page load fires when the last row is fully in view; with 20 rows, that is
                // when position 19 is the last completely visible item.
                if (!isLoading){
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    if(linearLayoutManager.findLastCompletelyVisibleItemPosition() == sanctions.size - 1){
                        getMoreSanctions(years[spSanctionsYear.selectedItemPosition])
                    }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isLoading = false
        navController = Navigation.findNavController(view)
    }

    fun getSanctions(year: String){
        // The dialog cannot be cancelled, so the user waits until the first page arrives or fails.
        val dialog: AlertDialog = SpotsDialog.Builder().setContext(root.context).setCancelable(false).setTheme(R.style.ProgressDialog).build()
        dialog.show()
        val request = initRetrofitRequest().getSanctions(year)
        request.enqueue(object: Callback<SanctionsResponse>{
            override fun onFailure(call: Call<SanctionsResponse>, t: Throwable) {
                dialog.dismiss()
                showDebugMessage(root.context, t.toString())
                val mDialog = MaterialDialog(root.context)
                mDialog.cancelable(false)
                mDialog.title(R.string.MDTitleError)
                mDialog.message(R.string.MDMessageNoResponse)
                // Close leaves the screen because there is no first page to show, while Retry
                // calls getSanctions again with the same year.
                mDialog.negativeButton(R.string.MDNBTNTextClose, click =
                    {
                        it.cancel()
                        navController?.popBackStack()
                    })
                mDialog.positiveButton(R.string.MDPBTNTextRetry, click =
                    {
                        it.cancel()
                        getSanctions(year)
                    })
                mDialog.show()
            }

            override fun onResponse(call: Call<SanctionsResponse>, response: Response<SanctionsResponse>) {
                dialog.dismiss()
                showDebugMessage(root.context, response.toString())
                if (response.isSuccessful){
                    // Replaces the whole list with the first page, then records the paging bounds
                    // that getMoreSanctions compares.
                    sanctions.removeAll(sanctions)
                    sanctions.addAll(response.body()!!.data.pages.data)
                    sanctionsRowAdapter.notifyDataSetChanged()
                    currentPage = response.body()?.data?.pages?.current_page!!
                    lastPage = response.body()?.data?.pages?.last_page!!
                } else {
                    val mDialog = MaterialDialog(root.context)
                    mDialog.cancelable(false)
                    mDialog.title(R.string.MDTitleProblem)
                    mDialog.message(R.string.MDMessageUnsuccessfulResponse)
                    mDialog.negativeButton(R.string.MDNBTNTextClose, click =
                        {
                            navController?.popBackStack()
                            it.cancel()
                        })
                    mDialog.positiveButton(R.string.MDPBTNTextRetry, click =
                        {
                            it.cancel()
                            getSanctions(year)
                        })
                    mDialog.show()
                }
            }
        })
    }

    fun getMoreSanctions(year: String){
        // Stops once the last page is loaded. With currentPage 2 and lastPage 3 it requests page
        // 3, after which 3 < 3 fails and scrolling adds nothing.
        if (currentPage < lastPage) {
            // Placeholder row shown while the next page is loading
            val sanctionLoad = Sanction(1,"load", "load","load","load","load","load","load","load", "load")
            // The placeholder is always the last row and both callbacks of a request that was not
            // cancelled remove it before doing anything else.
            sanctions.add(sanctionLoad)
            sanctionsRowAdapter.notifyItemInserted(sanctions.size - 1)
            val request = initRetrofitRequest().getMoreSanctions(currentPage + 1, year)
            // Storing the call and setting isLoading before enqueueing keeps further scroll events
            // from starting a duplicate request, and lets a year change cancel this one.
            moreRequest = request
            isLoading = true
            request.enqueue(object : Callback<SanctionsResponse> {
                override fun onFailure(call: Call<SanctionsResponse>, t: Throwable) {
                    if (call.isCanceled) return
                    sanctions.removeAt(sanctions.size - 1)
                    // After the removal, size equals the placeholder's old index. With 10 data
                    // rows the placeholder sat at 10, size drops from 11 to 10, and item 10 is
                    // reported removed.
                    sanctionsRowAdapter.notifyItemRemoved(sanctions.size)
                    isLoading = false
                    showDebugMessage(root.context, t.toString())
                    val mDialog = MaterialDialog(root.context)
                    mDialog.cancelable(false)
                    mDialog.title(R.string.MDTitleError)
                    mDialog.message(R.string.MDMessageNoResponse)
                    // Close only dismisses the dialog. The list keeps its rows, and since
                    // isLoading is false, the next scroll to the bottom tries again.
                    mDialog.negativeButton(R.string.MDNBTNTextClose, click =
                        {
                            it.cancel()
                        })
                    mDialog.positiveButton(R.string.MDPBTNTextRetry, click =
                        {
                            it.cancel()
                            getMoreSanctions(year)
                        })
                    mDialog.show()
                }

                override fun onResponse(
                    call: Call<SanctionsResponse>,
                    response: Response<SanctionsResponse>
                ) {
                    showDebugMessage(root.context, response.toString())
                    sanctions.removeAt(sanctions.size - 1)
                    sanctionsRowAdapter.notifyItemRemoved(sanctions.size)
                    if (response.isSuccessful) {
                        // The paging bounds come from this response, so the next scroll asks for
                        // the page after the one just added.
                        currentPage = response.body()?.data?.pages?.current_page!!
                        lastPage = response.body()?.data?.pages?.last_page!!
                        sanctions.addAll(response.body()!!.data.pages.data)
                        sanctionsRowAdapter.notifyDataSetChanged()
                        isLoading = false
                    } else {
                        isLoading = false
                        val mDialog = MaterialDialog(root.context)
                        mDialog.cancelable(false)
                        mDialog.title(R.string.MDTitleProblem)
                        mDialog.message(R.string.MDMessageUnsuccessfulResponse)
                        mDialog.negativeButton(R.string.MDNBTNTextClose, click =
                            {
                                it.cancel()
                            })
                        mDialog.positiveButton(R.string.MDPBTNTextRetry, click =
                            {
                                it.cancel()
                                getMoreSanctions(year)
                            })
                        mDialog.show()
                    }
                }
            })
        }
    }

    private fun getYears(): MutableList<String>{
        // Reads every YearsTable row and collects its year string, in the order the Realm query
        // returns them.
        val mRealm = getRealmInstance(root.context)
        val years = mutableListOf<String>()
        val yearsFromDB = mRealm.where(YearsTable::class.java).findAll()
        for (singleYear in yearsFromDB){
            years.add(singleYear.year)
        }
        return years
    }
}
