/*
 * Shows the circulars of one category, chosen by the fragment's position among the stored category
 * rows, for a year picked from a spinner, loading them page by page from the API. Picking a year
 * resets the paging state, empties the list and calls getCirculars, which fetches the first page
 * behind a blocking progress dialog and replaces the list contents. Scrolling the NestedScrollView
 * to its bottom calls getMoreCirculars, which appends a placeholder row, fetches the next page,
 * then drops the placeholder and appends the results. currentPage, lastPage, isLoading and
 * loadGeneration are shared by these paths to hold back duplicate or stale page requests.
 */
package sy.scfms.fragments.regulations_and_decisions.circulars

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.satyajit.thespotsdialog.SpotsDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import sy.scfms.R
import sy.scfms.adapters.regulations_and_decisions.CircularsRowAdapter
import sy.scfms.api.API
import sy.scfms.models.database.CircularsCategoryTable
import sy.scfms.models.database.YearsTable
import sy.scfms.models.regulations_and_decisions.circulers.Circular
import sy.scfms.models.responses.CircularsResponse
import sy.scfms.utils.BaseFragment

class CircularsFragment() : BaseFragment() {
    // kept in the arguments, so that the page is the same when the system recreates the fragment
    constructor(position: Int) : this() { arguments = Bundle().apply { putInt("position", position) } }
    /**
     * requireArguments throws if the fragment was made with the empty constructor and never given
     * arguments; the value indexes the stored category rows in both request methods.
     */
    private val position get() = requireArguments().getInt("position")
    lateinit var root: View
    private lateinit var spCircularsYear: Spinner
    private lateinit var recyclerView: RecyclerView
    private lateinit var nsv: NestedScrollView
    /**
     * currentPage and lastPage come from the server's pages block; 0 and 0 after a reset mean
     * nothing is loaded, and a next page is fetched only while currentPage < lastPage, e.g. after
     * current_page 1 and last_page 3 the next request asks for page 2.
     */
    var currentPage = 0
    var lastPage = 0
    /**
     * The same list instance is handed to circularsRowAdapter, so each change here needs a notify
     * call before the rows on screen match it.
     */
    lateinit var circulars: MutableList<Circular>
    lateinit var circularsRowAdapter: CircularsRowAdapter
    /**
     * Lets one scroll to the bottom start at most one next-page request; it is cleared when that
     * request ends, and when no page is left it stays set until a first-page response arrives or
     * the view is created again.
     */
    var isLoading = false
    /**
     * Raised by every first-page load; a next-page request remembers the value it started with and
     * ignores its own result if the value has moved on since.
     */
    private var loadGeneration = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_circulars, container, false)
        // initUI reads its views from root, so root must be inflated first.
        initUI()
        return root
    }

    private fun initUI() {
        spCircularsYear = root.findViewById(R.id.S_Circulars_Year)
        recyclerView = root.findViewById(R.id.RV_Circulars)
        nsv = root.findViewById(R.id.SV_Circulars)
        updateUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A flag left set by an earlier view would otherwise block every later next-page request.
        isLoading = false
    }

    private fun updateUI() {
        val years: MutableList<String> = ArrayList()
        // The year names are copied once here; the listener and the scroll trigger index this
        // snapshot, not a fresh Realm query.
        years.addAll(this.years)
        val arrayAdapter =
            ArrayAdapter(root.context, android.R.layout.simple_spinner_item, years)
        // The listener uses circulars and circularsRowAdapter, which are assigned further down, so
        // both must exist before the spinner reports its first selection.
        spCircularsYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                currentPage = 0
                lastPage = 0
                circulars.removeAll(circulars)
                circularsRowAdapter.notifyDataSetChanged()
                // With nothing selected the last year in the list is loaded.
                getCirculars(years[years.size - 1])
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                currentPage = 0
                lastPage = 0
                // Removing the list's own elements from it empties it, and the notify clears the
                // old rows before the first page of the new year arrives.
                circulars.removeAll(circulars)
                circularsRowAdapter.notifyDataSetChanged()
                getCirculars(years[position])
            }

        }
        spCircularsYear.adapter = arrayAdapter

        circulars = ArrayList()
        circularsRowAdapter = CircularsRowAdapter(root.context, circulars, 1000)
        recyclerView.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                root.context,
                DividerItemDecoration.VERTICAL
            )
        )
        recyclerView.adapter = circularsRowAdapter

        nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            if (v.getChildAt(v.childCount - 1) != null) {
                // Fires when the scroll reaches the bottom while moving down, e.g. content 2400 px
                // tall in an 800 px view triggers at scrollY >= 1600.
                if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                    if (!isLoading) {
                        getMoreCirculars(years[spCircularsYear.selectedItemPosition])
                        // Set after the call so later scroll events are ignored until a callback
                        // clears it; when no page is left the call does nothing and the flag stays
                        // set.
                        isLoading = true
                    }
                }
            }
        })
    }

    fun getCirculars(year: String) {
        // Any next-page request still in flight now belongs to an older generation, so its result
        // will be dropped.
        loadGeneration++
        val dialog = SpotsDialog.Builder().setContext(root.context).setCancelable(false)
            .setTheme(R.style.ProgressDialog).build()
        dialog.show()
        val api: API = initRetrofitRequest()
        // The category id comes from the Realm row at this fragment's position, and the page asked
        // for is currentPage + 1, which is 1 after the spinner's reset; a null id throws here.
        api.getMoreCirculars(
            getRealmInstance(root.context).where(CircularsCategoryTable::class.java)
                .findAll()[position]?.id!!, currentPage + 1, year
        )
            .enqueue(object : Callback<CircularsResponse?> {
                override fun onFailure(call: Call<CircularsResponse?>, t: Throwable) {
                    dialog.dismiss()
                    showDebugMessage(root.context, t.toString())
                    MaterialDialog(root.context).apply {
                        cancelable(false)
                        title(R.string.MDTitleError)
                        message(R.string.MDMessageNoResponse)
                        negativeButton(R.string.MDNBTNTextClose) {
                            it.cancel()
                        }
                        positiveButton(R.string.MDPBTNTextRetry) {
                            it.cancel()
                            // The retry reuses the same year and, since currentPage is unchanged,
                            // asks for the same page.
                            getCirculars(year)
                        }
                        show()
                    }
                }

                override fun onResponse(
                    call: Call<CircularsResponse?>,
                    response: Response<CircularsResponse?>
                ) {
                    dialog.dismiss()
                    showDebugMessage(root.context, response.toString())
                    if (response.isSuccessful) {
                        currentPage = response.body()?.data?.pages?.current_page!!
                        lastPage = response.body()?.data?.pages?.last_page!!
                        // The first page replaces the list instead of being appended, so repeated
                        // calls never duplicate rows.
                        circulars.removeAll(circulars)
                        circulars.addAll((response.body()?.data!!.pages.data))
                        circularsRowAdapter.notifyDataSetChanged()
                        isLoading = false
                    } else {
                        isLoading = false
                        MaterialDialog(root.context).apply {
                            cancelable(false)
                            title(R.string.MDTitleProblem)
                            message(R.string.MDMessageUnsuccessfulResponse)
                            negativeButton(R.string.MDNBTNTextClose) {
                                it.cancel()
                            }
                            positiveButton(R.string.MDPBTNTextRetry) {
                                it.cancel()
                                getCirculars(year)
                            }
                            show()
                        }
                    }
                }

            })
    }

    /**
     * Appends a following page after the rows already shown.
     */
    private fun onDataResponse(data: List<Circular>) {
        circulars.apply {
            addAll(data)
        }
        this@CircularsFragment.circularsRowAdapter.notifyDataSetChanged()
    }

    fun getMoreCirculars(year: String) {
        if (currentPage < lastPage) {
            // The placeholder is always appended last; both callbacks remove the last item on the
            // assumption that it is still this row.
            circulars.add(Circular(1, "load", "load", "load", "load", "load"))
            circularsRowAdapter.notifyItemInserted(circulars.size - 1)
            val generation = loadGeneration
            val api: API = initRetrofitRequest()
            api.getMoreCirculars(
                getRealmInstance(root.context).where(CircularsCategoryTable::class.java)
                    .findAll()[position]?.id!!, currentPage + 1, year
            )
                .enqueue(object : Callback<CircularsResponse?> {
                    override fun onFailure(call: Call<CircularsResponse?>, t: Throwable) {
                        if (generation != loadGeneration) return
                        circulars.removeAt(circulars.size - 1)
                        // After the removal the size equals the placeholder's old index, e.g. 10
                        // rows plus the placeholder at 10 leave size 10, so notifyItemRemoved(10).
                        var scrollPosition = circulars.size
                        circularsRowAdapter.notifyItemRemoved(scrollPosition)
                        isLoading = false
                        showDebugMessage(root.context, t.toString())
                        MaterialDialog(root.context).apply {
                            cancelable(false)
                            title(R.string.MDTitleError)
                            message(R.string.MDMessageNoResponse)
                            negativeButton(R.string.MDNBTNTextClose) {
                                it.cancel()
                            }
                            positiveButton(R.string.MDPBTNTextRetry) {
                                it.cancel()
                                // The flag is set again before retrying so a scroll during the
                                // retry does not start a second request.
                                isLoading = true
                                getMoreCirculars(year)
                            }
                            show()
                        }
                    }

                    override fun onResponse(
                        call: Call<CircularsResponse?>,
                        response: Response<CircularsResponse?>
                    ) {
                        showDebugMessage(root.context, response.toString())
                        // The response is logged before the generation check, so even a dropped
                        // response is shown in the debug message.
                        if (generation != loadGeneration) return
                        circulars.removeAt(circulars.size - 1)
                        var scrollPosition = circulars.size
                        circularsRowAdapter.notifyItemRemoved(scrollPosition)
                        if (response.isSuccessful) {
                            // currentPage advances to the page just received, so the next scroll
                            // asks for the one after it.
                            currentPage = response.body()?.data?.pages?.current_page!!
                            lastPage = response.body()?.data?.pages?.last_page!!
                            onDataResponse(response.body()?.data!!.pages.data)
                            isLoading = false
                        } else {
                            isLoading = false
                            MaterialDialog(root.context).apply {
                                cancelable(false)
                                title(R.string.MDTitleProblem)
                                message(R.string.MDMessageUnsuccessfulResponse)
                                negativeButton(R.string.MDNBTNTextClose) {
                                    it.cancel()
                                }
                                positiveButton(R.string.MDPBTNTextRetry) {
                                    it.cancel()
                                    isLoading = true
                                    getMoreCirculars(year)
                                }
                                show()
                            }
                        }
                    }

                })
        }
    }

    /**
     * Each read queries Realm again and builds a new list of year names in the order findAll
     * returns them.
     */
    private val years: MutableList<String> get() {
        val years: MutableList<String> = ArrayList()
        for (year in getRealmInstance(root.context).where(YearsTable::class.java).findAll()) {
            years.add(year.year)
        }
        return years
    }
}
