/*
 * Loads company performance data and shows it as four tabbed pages. When the view is created, it
 * either fetches the data with Retrofit or reuses the response already held in the fragment.
 * onDataResponse then clears the two Realm performance tables, and saveDataInDB writes each of the
 * four lists under category ids 0 to 3. Each saveDataInDB call ends with initUI, which binds the
 * views and attaches the pager and tab titles. Failed or unsuccessful requests show dialogs that
 * offer retry or close.
 */
package sy.scfms.fragments.dse.company_performance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.satyajit.thespotsdialog.SpotsDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import sy.scfms.R
import sy.scfms.adapters.PerformanceScreenSlidePagerAdapter
import sy.scfms.models.database.PerformanceCategoryTable
import sy.scfms.models.database.PerformanceTable
import sy.scfms.models.dse.company_performance.Performance
import sy.scfms.models.responses.dse.CompanyPerformanceResponse
import sy.scfms.utils.BaseFragment

class CompaniesPerformanceFragment : BaseFragment() {

    private lateinit var tvCompaniesTitle: TextView
    private lateinit var tlCompaniesTabs: TabLayout
    private lateinit var vpCompaniesPages: ViewPager2

    /**
     * Set only in onResponse, so a recreated view while this fragment instance lives skips the
     * network call.
     */
    private var companiesPerformanceResponse: CompanyPerformanceResponse? = null

    var navController: NavController? = null
    lateinit var root: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        updateMenu(4)

        root = inflater.inflate(R.layout.fragment_companies_performance, container, false)
        // The cached branch still goes through onDataResponse, so the Realm tables are rewritten
        // and the UI is rebuilt each time the view is created.
        if (companiesPerformanceResponse == null)
            getCompaniesPerformance()
        else
            onDataResponse(companiesPerformanceResponse!!)

        return root
    }

    /**
     * Needs root to be inflated first; the lateinit views bound here are read by updateUI.
     */
    private fun initUI() {
        tvCompaniesTitle = root.findViewById(R.id.TV_Companies_Performance_Title)
        tlCompaniesTabs = root.findViewById(R.id.TL_Companies_Performance)
        vpCompaniesPages = root.findViewById(R.id.VP_Companies_Performance)

        updateUI()
    }

    private fun updateUI(){
        tvCompaniesTitle.text = getFragmentTitle(10002, root.context)
        val pagerAdapter =
            PerformanceScreenSlidePagerAdapter(requireActivity(), 4)
        vpCompaniesPages.adapter = pagerAdapter

        // attach links tab selection and pager swipes; any position past 3 gets a blank title.
        TabLayoutMediator(tlCompaniesTabs, vpCompaniesPages) { tab, position ->
            tab.text = when(position){
                0 -> getText(R.string.performance_most_value)
                1 -> getText(R.string.performance_most_volume)
                2 -> getText(R.string.performance_top_gainers)
                3 -> getText(R.string.performance_top_losers)
                else -> ""
            }
        }.attach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The failure dialog's close button pops this controller's back stack; before this runs it
        // is null, and the safe call then does nothing.
        navController = Navigation.findNavController(view)
    }

    internal fun getCompaniesPerformance() {
        // Not cancelable, so the user waits until one of the callbacks below dismisses it.
        val progressDialog = SpotsDialog.Builder().setContext(root.context).setCancelable(false)
            .setTheme(R.style.ProgressDialog).build()
        progressDialog.show()

        // enqueue runs the request asynchronously; on Android, Retrofit delivers the callbacks on
        // the main thread, so the dialogs and view updates here run there.
        initRetrofitRequestDse().getCompanyPerformance("ar", "android", "1")
            .enqueue(object : Callback<CompanyPerformanceResponse> {
                override fun onFailure(call: Call<CompanyPerformanceResponse>, t: Throwable) {
                    progressDialog.dismiss()

                    showDebugMessage(root.context, t.toString())

                    MaterialDialog(root.context).also {
                        it.cancelable(false)
                        it.title(R.string.MDTitleError)
                        it.message(R.string.MDMessageNoResponse)
                        it.negativeButton(R.string.MDNBTNTextClose) { dialog ->  dialog.cancel(); navController?.popBackStack() }
                        // Retry calls the whole method again, which shows a fresh progress dialog
                        // and sends a new request.
                        it.positiveButton(R.string.MDPBTNTextRetry) { dialog -> dialog.cancel(); getCompaniesPerformance()  }
                    }.show()
                }

                override fun onResponse(
                    call: Call<CompanyPerformanceResponse>,
                    response: Response<CompanyPerformanceResponse>
                ) {
                    progressDialog.dismiss()
                    showDebugMessage(root.context, response.toString())
                    if (response.isSuccessful) {
                        // The body is cached before processing, so later view recreations reuse
                        // it.
                        onDataResponse(response.body()!!.also { companiesPerformanceResponse = it })
                    }
                    else {
                        MaterialDialog(root.context).also {
                            it.cancelable(false)
                            it.title(R.string.MDTitleProblem)
                            it.message(R.string.MDMessageUnsuccessfulResponse)
                            it.positiveButton(R.string.MDPBTNTextRetry) { dialog -> dialog.cancel(); getCompaniesPerformance()  }
                            // Unlike the failure path, close here only dismisses the dialog and
                            // leaves the screen in place.
                            it.negativeButton(R.string.MDNBTNTextClose) { dialog -> dialog.cancel()}
                        }.show()
                    }
                }
            })
    }

    internal fun onDataResponse(response: CompanyPerformanceResponse){
        getRealmInstance(root.context).also {
            // Every row of both tables is deleted in one transaction. Without this, createObject
            // below would hit existing primary keys, because Realm rejects duplicate primary keys.
            it.beginTransaction()
            it.delete(PerformanceTable::class.java)
            it.delete(PerformanceCategoryTable::class.java)
            it.commitTransaction()
        }

        // Each category id equals the tab position whose title describes that list.
        saveDataInDB(response.data.most_active_by_value, 0)
        saveDataInDB(response.data.most_active_by_volume, 1)
        saveDataInDB(response.data.top_gainers, 2)
        saveDataInDB(response.data.top_loser, 3)
    }

    private fun saveDataInDB(data: List<Performance>, catId: Int) {
        val realmInstance = getRealmInstance(root.context)
        var catTable = realmInstance.run {
            beginTransaction()
            // catId is passed as the primary key of the category row.
            createObject(PerformanceCategoryTable::class.java, catId).also {
                commitTransaction()
            }
        }

        data.forEach {
            // save data to db
            realmInstance.also { DBInstance ->
                DBInstance.beginTransaction()
                DBInstance.createObject(
                    PerformanceTable::class.java,
                    "${it.id_company}/${catTable.id}/"
                ).also { perf ->
                    perf.categoryId = catTable.id
                    perf.averagePrice = it.average_price
                    perf.averageChangePercent = it.average_change_percent
                    perf.logo = it.logo
                    perf.symbol = it.symbol
                    perf.valueTraded = it.value_traded
                    perf.volumeTraded = it.volume_traded
                    // Each row is committed in its own transaction inside also, so rows written
                    // before a failing one stay saved.
                    DBInstance.commitTransaction()
                }
            }
        }
        // Runs after every category is saved, so the views are rebound and a new adapter is
        // attached four times per response.
        initUI()
    }
}
