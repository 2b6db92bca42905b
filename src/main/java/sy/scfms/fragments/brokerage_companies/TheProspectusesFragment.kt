/*
 * Shows a brokerage company's prospectuses in a list that starts with the page passed in and grows
 * by fetching later pages as the user scrolls to the bottom. The constructor stores the page as
 * JSON in the arguments. onCreateView inflates the layout, initUI finds the views, and updateUI
 * builds the adapter, shows the first page and installs the scroll listener. getMoreProspectuses
 * adds a placeholder row and requests page currentPage + 1; when the call finishes, the
 * placeholder is removed and, on success, the rows for the company at the position saved in
 * SharedPrefManager are appended. The page counters and the isLoading flag are in the companion
 * object, so every instance of this fragment shares them.
 */
package sy.scfms.fragments.brokerage_companies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog

import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import sy.scfms.R
import sy.scfms.adapters.TheProspectusesRowAdapter
import sy.scfms.models.brokerage_companies.BrokerageCompanyPage
import sy.scfms.models.brokerage_companies.TheProspectus
import sy.scfms.models.responses.MoreBrokerageCompaniesResponse
import sy.scfms.utils.BaseFragment
import sy.scfms.utils.SharedPrefManager

class TheProspectusesFragment(): BaseFragment() {
    // kept in the arguments as JSON, so that it is still there when the system recreates the fragment
    constructor(brokerageCompanyPage: BrokerageCompanyPage) : this() { arguments = Bundle().apply { putString("brokerageCompanyPage", Gson().toJson(brokerageCompanyPage)) } }
    /**
     * Parsed on first use. requireArguments throws if the fragment has no arguments, as when the
     * no-argument constructor is used without setting them.
     */
    private val brokerageCompanyPage by lazy { Gson().fromJson(requireArguments().getString("brokerageCompanyPage"), BrokerageCompanyPage::class.java) }

    private lateinit var root: View
    /**
     * isLoading stops the scroll listener from starting a second request while one is in flight or
     * while the view is still being built.
     */
    companion object {
        var currentPage = 0
        var lastPage = 0
        var isLoading = false
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var prospectuses: MutableList<TheProspectus>
    private lateinit var theProspectusesRowAdapter: TheProspectusesRowAdapter
    private lateinit var nsvTheProspectuses: NestedScrollView


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Set before the views exist so that scroll events during the first layout cannot start a
        // load; onViewCreated clears it.
        isLoading = true
        updateMenu(4)
        root = inflater.inflate(R.layout.fragment_the_prospectuses, container, false)
        initUI()
        return root
    }

    private fun initUI() {
        recyclerView = root.findViewById(R.id.RV_The_Prospectuses)
        nsvTheProspectuses = root.findViewById(R.id.NSV_The_Prospectuses)
        updateUI()
    }

    private fun updateUI() {
        // The adapter holds this same list object, so rows added to prospectuses later appear once
        // the adapter is notified.
        prospectuses = mutableListOf()
        theProspectusesRowAdapter = TheProspectusesRowAdapter(root.context, prospectuses)
        recyclerView.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = theProspectusesRowAdapter
        getJointStockAnnouncements()
        // Load the next page once the user scrolls down to the bottom
        nsvTheProspectuses.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (v.getChildAt(v.childCount - 1) != null) {
                // Bottom reached when scrollY is at least the content height minus the viewport
                // height. For example, with 3000 px of content in a 1200 px view, this fires at
                // scrollY 1800, and only while scrolling down.
                if (scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight) - v.measuredHeight &&
                        scrollY > oldScrollY &&
                        !isLoading) {
                    getMoreProspectuses()
                    isLoading = true
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isLoading = false
    }

    private fun getJointStockAnnouncements() {
        // The !! operators throw if the page has no data, current_page or last_page.
        prospectuses.addAll(brokerageCompanyPage.data!!)
        theProspectusesRowAdapter.notifyDataSetChanged()
        currentPage = brokerageCompanyPage.current_page!!
        lastPage = brokerageCompanyPage.last_page!!
    }

    internal fun getMoreProspectuses() {
        // When currentPage has reached lastPage, nothing is requested, and isLoading stays true as
        // the caller left it, so the listener makes no further calls.
        if (currentPage < lastPage) {
            // Placeholder row shown while the next page is loading
            prospectuses.add(TheProspectus(1, "load", "load", "load"))
            theProspectusesRowAdapter.notifyItemInserted(prospectuses.size - 1)
            initRetrofitRequest().getMoreBrokerageCompanies(currentPage + 1).enqueue(object : Callback<MoreBrokerageCompaniesResponse> {
                override fun onResponse(call: Call<MoreBrokerageCompaniesResponse>, response: Response<MoreBrokerageCompaniesResponse>) {
                    showDebugMessage(root.context, response.toString())
                    // For example, with 10 rows plus the placeholder at index 10, the list shrinks
                    // to 10 and index 10 is reported as removed.
                    prospectuses.removeAt(prospectuses.size - 1)
                    val scrollPosition = prospectuses.size
                    theProspectusesRowAdapter.notifyItemRemoved(scrollPosition)
                    if (response.isSuccessful) {
                        val sharedPrefManager = SharedPrefManager.getInstance(root.context)
                        // The saved company position picks one entry of the response's data; any
                        // null along this chain throws.
                        currentPage =
                            response.body()?.data?.get(sharedPrefManager.currentBrokerageCompanyPosition)?.pages?.current_page!!
                        lastPage =
                            response.body()?.data?.get(sharedPrefManager.currentBrokerageCompanyPosition)?.pages?.last_page!!
                        onDataResponse(response.body()!!)
                        isLoading = false
                    }else{
                        isLoading = false
                        MaterialDialog(root.context).show {
                            cancelable(false)
                            title(R.string.MDTitleProblem)
                            message(R.string.MDMessageUnsuccessfulResponse)
                            negativeButton(R.string.MDNBTNTextClose){ dialog ->
                                dialog.cancel()
                            }
                            // Retry marks a load as running and calls again, which adds a new
                            // placeholder and sends the same page request.
                            positiveButton(R.string.MDPBTNTextRetry){
                                dialog ->
                                dialog.cancel()
                                isLoading = true
                                getMoreProspectuses()
                            }
                        }
                    }
                }

                // Called when no HTTP response arrives; it undoes the placeholder and releases the
                // flag in the same order as onResponse.
                override fun onFailure(call: Call<MoreBrokerageCompaniesResponse>, t: Throwable) {
                    prospectuses.removeAt(prospectuses.size - 1)
                    val scrollPosition = prospectuses.size
                    theProspectusesRowAdapter.notifyItemRemoved(scrollPosition)
                    isLoading = false
                    showDebugMessage(root.context, t.toString())
                    MaterialDialog(root.context).show {
                        cancelable(false)
                        title(R.string.MDTitleError)
                        message(R.string.MDMessageNoResponse)
                        negativeButton(R.string.MDNBTNTextClose){ dialog ->
                            dialog.cancel()
                        }
                        positiveButton(R.string.MDPBTNTextRetry){
                            dialog ->
                            dialog.cancel()
                            isLoading = true
                            getMoreProspectuses()
                        }
                    }
                }
            })
        }
    }

    private fun onDataResponse(response: MoreBrokerageCompaniesResponse) {
        val brokerageCompanyPosition = SharedPrefManager.getInstance(root.context).currentBrokerageCompanyPosition
        // Uses the same saved position as the page counters above, so the rows and the counters
        // come from the same company entry.
        prospectuses.addAll(response.data[brokerageCompanyPosition].pages.data!!)
        theProspectusesRowAdapter.notifyDataSetChanged()
    }
}
