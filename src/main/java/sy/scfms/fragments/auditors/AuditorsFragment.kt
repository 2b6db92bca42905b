/*
 * Shows a list of auditors for a year picked from a spinner, with paging as the user scrolls. The
 * years come from the local Realm YearsTable, and each one is fetched through Retrofit. Choosing a
 * year clears the list and loads its first page behind a blocking progress dialog. Scrolling to
 * the bottom of the NestedScrollView then appends later pages, with a temporary placeholder row
 * shown while each page loads. The companion flags isLoading, currentPage and lastPage gate this
 * paging, and loadGeneration drops page replies that belong to a year no longer selected.
 */
package sy.scfms.fragments.auditors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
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
import sy.scfms.adapters.AuditorsRowAdapter
import sy.scfms.models.auditors.Auditor
import sy.scfms.models.database.YearsTable
import sy.scfms.models.responses.AuditorsResponse
import sy.scfms.utils.BaseFragment

class AuditorsFragment : BaseFragment() {

    lateinit var root: View
    private lateinit var tvAuditorsTitle: TextView
    private lateinit var spAuditorsYear: Spinner
    private lateinit var recyclerView: RecyclerView
    private lateinit var nsvAuditors: NestedScrollView
    lateinit var auditors: MutableList<Auditor>
    lateinit var auditorsRowAdapter: AuditorsRowAdapter
    /**
     * Companion fields are shared by every instance of this fragment and keep their values when
     * the fragment is recreated.
     */
    companion object {
        var isLoading = false
        var currentPage = 0
        var lastPage = 0
    }
    var navController: NavController? = null
    /**
     * getAuditors increments this counter, and getMoreAuditors captures it so a page reply can
     * tell whether the year has changed since it was sent.
     */
    private var loadGeneration = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This blocks scroll paging while the view is being built, and onViewCreated clears it
        // again.
        isLoading = true
        updateMenu(4)
        root = inflater.inflate(R.layout.fragment_auditors, container, false)
        initUI()
        return root
    }

    private fun initUI() {
        tvAuditorsTitle = root.findViewById(R.id.TV_Auditors_Title)
        spAuditorsYear = root.findViewById(R.id.S_Auditors_Year)
        recyclerView = root.findViewById(R.id.RV_Auditors)
        nsvAuditors = root.findViewById(R.id.NSV_Auditors)
        updateUI()
    }

    private fun updateUI() {
        root.context.let { context ->
            tvAuditorsTitle.text = getFragmentTitle(953, context)
            val years: MutableList<String> = ArrayList()
            years.addAll(getYears())
            val yearsAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, years)
            // The listener refers to auditors and auditorsRowAdapter, which are only assigned
            // further down. This works because the Spinner reports its initial selection after
            // layout, not while the adapter is being set.
            spAuditorsYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    auditors.removeAll(auditors)
                    auditorsRowAdapter.notifyDataSetChanged()
                    // With nothing selected, the last year in the list is loaded.
                    getAuditors(years[years.size - 1])
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    auditors.removeAll(auditors)
                    auditorsRowAdapter.notifyDataSetChanged()
                    getAuditors(years[position])
                }
            }
            spAuditorsYear.adapter = yearsAdapter

            auditors = ArrayList()
            auditorsRowAdapter = AuditorsRowAdapter(context, auditors)
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerView.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
            recyclerView.adapter = auditorsRowAdapter

            // The bottom counts as reached when scrollY reaches the content height minus the
            // viewport height while scrolling downward. For example, with content 3000 px tall and
            // a 1200 px viewport, it triggers once scrollY is at least 1800.
            nsvAuditors.setOnScrollChangeListener { v: NestedScrollView, _, scrollY: Int, _, oldScrollY: Int ->
                if (v.getChildAt(v.childCount - 1) != null) {
                    if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight
                        && scrollY > oldScrollY
                    ) {
                        if (!isLoading) {
                            getMoreAuditors(years[spAuditorsYear.selectedItemPosition])
                            // The flag is set right after the call so that further scroll events
                            // do not queue the same page again. The flag is cleared once that
                            // page's reply is handled.
                            isLoading = true
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isLoading = false
        navController = Navigation.findNavController(view)
    }

    /**
     * Bumping the generation first makes any page request still in flight for the previous year
     * discard its reply.
     */
    fun getAuditors(year: String) {
        loadGeneration++
        val progressDialog = SpotsDialog.Builder()
            .setContext(root.context)
            .setCancelable(false)
            .setTheme(R.style.ProgressDialog)
            .build()
        progressDialog.show()
        // On success, the list is replaced with page one and the page counters are taken from the
        // response. Both failure paths offer a retry of the same year, and choosing close leaves
        // the screen.
        initRetrofitRequest().getAuditors(year).enqueue(object : Callback<AuditorsResponse> {
            override fun onFailure(call: Call<AuditorsResponse>, t: Throwable) {
                progressDialog.dismiss()
                showDebugMessage(root.context, t.toString())
                MaterialDialog(root.context).apply {
                    cancelable(false)
                    title(res = R.string.MDTitleError)
                    message(res = R.string.MDMessageNoResponse)
                    negativeButton(res = R.string.MDNBTNTextClose) {
                        it.cancel()
                        navController?.popBackStack()
                    }
                    positiveButton(res = R.string.MDPBTNTextRetry) {
                        it.cancel()
                        getAuditors(year)
                    }
                    show()
                }
            }

            override fun onResponse(call: Call<AuditorsResponse>, response: Response<AuditorsResponse>) {
                progressDialog.dismiss()
                showDebugMessage(root.context, response.toString())
                if (response.isSuccessful) {
                    auditors.removeAll(auditors)
                    auditors.addAll(response.body()!!.data.pages.data)
                    auditorsRowAdapter.notifyDataSetChanged()
                    // These counters decide in getMoreAuditors whether another page exists.
                    currentPage = response.body()?.data?.pages?.current_page!!
                    lastPage = response.body()?.data?.pages?.last_page!!
                    isLoading = false
                } else {
                    MaterialDialog(root.context).apply {
                        cancelable(false)
                        title(res = R.string.MDTitleProblem)
                        message(res = R.string.MDMessageUnsuccessfulResponse)
                        negativeButton(res = R.string.MDNBTNTextClose) {
                            navController?.popBackStack()
                            it.cancel()
                        }
                        positiveButton(res = R.string.MDPBTNTextRetry) {
                            it.cancel()
                            getAuditors(year)
                        }
                        show()
                    }
                }
            }
        })
    }

    fun getMoreAuditors(year: String) {
        // Nothing happens once the last page has been reached, for example when currentPage is 3
        // and lastPage is 3.
        if (currentPage < lastPage) {
            // This placeholder row with "load" fields marks the loading position at the end of the
            // list. Every reply removes it again before handling its result.
            auditors.add(Auditor(1,"load", "load", "load", "load", "load", "load", "load", "load"))
            auditorsRowAdapter.notifyItemInserted(auditors.size - 1)
            // Once the year changes, getAuditors increments loadGeneration and this captured copy
            // no longer matches it. For example, if year A's page 2 is in flight and year B is
            // chosen, loadGeneration goes from 1 to 2 and A's reply returns early.
            val generation = loadGeneration
            initRetrofitRequest().getMoreAuditors(currentPage + 1, year).enqueue(object : Callback<AuditorsResponse> {
                override fun onFailure(call: Call<AuditorsResponse>, t: Throwable) {
                    if (generation != loadGeneration) return
                    auditors.removeAt(auditors.size - 1)
                    // After the removal, size equals the index the placeholder had. For example,
                    // with 10 rows plus the placeholder at index 10, the size becomes 10.
                    auditorsRowAdapter.notifyItemRemoved(auditors.size)
                    isLoading = false
                    showDebugMessage(root.context, t.toString())
                    MaterialDialog(root.context).apply {
                        cancelable(false)
                        title(res = R.string.MDTitleError)
                        message(res = R.string.MDMessageNoResponse)
                        negativeButton(res = R.string.MDNBTNTextClose) {
                            it.cancel()
                        }
                        positiveButton(res = R.string.MDPBTNTextRetry) {
                            it.cancel()
                            // Marking the load as busy before retrying keeps the scroll listener
                            // from starting a second request at the same time.
                            isLoading = true
                            getMoreAuditors(year)
                        }
                        show()
                    }
                }

                override fun onResponse(call: Call<AuditorsResponse>, response: Response<AuditorsResponse>) {
                    if (generation != loadGeneration) return
                    showDebugMessage(root.context, response.toString())
                    auditors.removeAt(auditors.size - 1)
                    auditorsRowAdapter.notifyItemRemoved(auditors.size)
                    // The placeholder is already gone at this point, so a successful page is
                    // simply appended after the existing rows.
                    if (response.isSuccessful) {
                        currentPage = response.body()?.data?.pages?.current_page!!
                        lastPage = response.body()?.data?.pages?.last_page!!
                        auditors.addAll(response.body()!!.data.pages.data)
                        auditorsRowAdapter.notifyDataSetChanged()
                        isLoading = false
                    } else {
                        // The flag is cleared even on an unsuccessful reply, so scrolling can
                        // request the same page again without using the dialog.
                        isLoading = false
                        MaterialDialog(root.context).apply {
                            cancelable(false)
                            title(res = R.string.MDTitleProblem)
                            message(res = R.string.MDMessageUnsuccessfulResponse)
                            negativeButton(res = R.string.MDNBTNTextClose) {
                                it.cancel()
                            }
                            positiveButton(res = R.string.MDPBTNTextRetry) {
                                it.cancel()
                                isLoading = true
                                getMoreAuditors(year)
                            }
                            show()
                        }
                    }
                }
            })
        }
    }

    /**
     * Each time it is called, all YearsTable rows are read from Realm and their year strings
     * returned in query result order. The spinner shows this list, and the list's position indexes
     * match the spinner's.
     */
    private fun getYears() : MutableList<String> {
        val realm = getRealmInstance(root.context)
        val realmList = realm.where(YearsTable::class.java).findAll()
        val yearsList: MutableList<String> = ArrayList()
        for (y in realmList) {
            yearsList.add(y.year)
        }
        return yearsList
    }
}
