/*
 * Runs a keyword search over news and shows the results in a list that loads more pages as the
 * user scrolls. Submitting a query calls getNews, which replaces the shared news list with the
 * first page and stores currentPage and lastPage. Scrolling the NestedScrollView to its bottom
 * calls getMoreNews, which appends a placeholder row, requests the next page, then swaps the
 * placeholder for the results. isLoading gates the scroll trigger, and searchId lets page
 * callbacks from an earlier search be dropped once a new search has started.
 */
package sy.scfms.fragments.search

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.SearchView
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
import sy.scfms.adapters.NewsRowAdapter
import sy.scfms.models.news.OneNews
import sy.scfms.models.requests.SearchRequest
import sy.scfms.models.responses.SearchResponse
import sy.scfms.utils.BaseFragment

class SearchFragment : BaseFragment() {

    /**
     * Set true when a search or page request starts and false when its callback finishes; the
     * scroll listener fetches only while it is false.
     */
    private var isLoading: Boolean = false
    /**
     * Pagination values copied from the latest response; getMoreNews asks for currentPage + 1 only
     * while currentPage < lastPage, so page 2 of 5 requests page 3.
     */
    private var currentPage = 1
    private var lastPage = 1
    /**
     * Incremented by every getNews call; page requests capture it and ignore their result if it
     * has changed since.
     */
    private var searchId = 0
    /**
     * Trimmed text of the last submitted query, which getMoreNews reuses, so a search must be
     * submitted before a page request can be sent.
     */
    private lateinit var keyword: String
    private lateinit var sv: SearchView
    private lateinit var nsv: NestedScrollView
    private lateinit var recyclerView: RecyclerView
    /**
     * The same list instance is handed to the adapter, so it is changed in place and the adapter
     * is notified afterwards.
     */
    private lateinit var news: MutableList<OneNews>
    private lateinit var newsRowAdapter: NewsRowAdapter
    private lateinit var root: View
    /**
     * Set in onViewCreated and used by the Close buttons of the error dialogs to leave this
     * screen.
     */
    internal var navController: NavController? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        updateMenu(3)
        root = inflater.inflate(R.layout.fragment_search, container, false)

        // Must run after root is inflated, because it looks up its views inside root.
        initUI()

        return root
    }


    private fun initUI() {
        recyclerView = root.findViewById(R.id.RV_Results)
        nsv = root.findViewById(R.id.NSV_Results)
        sv = root.findViewById(R.id.SV)
        updateUI()
    }

    private fun updateUI() {
        // A fresh list on every view creation, passed to a new adapter, so results from an earlier
        // view are not kept.
        news = mutableListOf()

        newsRowAdapter = NewsRowAdapter(root.context, news, 1)
        recyclerView.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.addItemDecoration(DividerItemDecoration(root.context, DividerItemDecoration.VERTICAL))
        recyclerView.adapter = newsRowAdapter

        // Load the next page once the user scrolls down to the bottom
        nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (v.getChildAt(v.childCount - 1) != null) {
                // The bottom is reached when scrollY reaches the child's height minus the
                // viewport's height; for example, 3000 px of content in a 1200 px viewport
                // triggers from scrollY 1800. Requiring scrollY > oldScrollY limits it to downward
                // scrolling.
                if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight &&
                    scrollY > oldScrollY
                ) {
                    if (!isLoading) {
                        getMoreNews()
                        // Retrofit callbacks arrive later on the main thread, so setting the flag
                        // after the call still blocks more scroll triggers before any callback
                        // clears it.
                        isLoading = true
                    }
                }
            }
        })

        sv.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {

                // An empty or whitespace-only query shows an alert instead of starting a search.
                if (query?.trim().toString().isNotEmpty()) {
                    keyword = query?.trim().toString()
                    getNews(SearchRequest(keyword))
                } else {
                    MaterialDialog(root.context).cancelable(false).show {
                        title(R.string.MDTitleAlert)
                        message(R.string.MDMessageSearchEmpty)
                        positiveButton(R.string.MDPBTNTextOK) {
                            it.cancel()
                        }
                    }
                }
                // Returning false leaves the SearchView free to run its default submit action as
                // well.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    internal fun getNews(request: SearchRequest) {
        isLoading = true
        // Bumping the id makes any page request still in flight from the previous keyword discard
        // its result.
        searchId++
        var dialog: AlertDialog = SpotsDialog.Builder().setContext(root.context)
            .setCancelable(false)
            .setTheme(R.style.ProgressDialog)
            .build()

        // The dialog cannot be cancelled, so it blocks the screen until a callback dismisses it.
        dialog.show()

        val api = initRetrofitRequest()
        val callOf: Call<SearchResponse> = api.getResults(request)
        callOf.enqueue(object : Callback<SearchResponse> {
            override fun onFailure(call: Call<SearchResponse>, t: Throwable) {
                isLoading = false
                dialog.dismiss()
                showDebugMessage(root.context, t.toString())
                MaterialDialog(root.context).cancelable(false).show {
                    title(R.string.MDTitleError)
                    message(R.string.MDMessageNoResponse)
                    negativeButton(R.string.MDNBTNTextClose) {
                        it.cancel()
                        // After a failed first search, Close leaves the screen and Retry sends the
                        // same request again, which also increments searchId again.
                        navController?.popBackStack()
                    }
                    positiveButton(R.string.MDPBTNTextRetry) {
                        it.cancel()
                        getNews(request)
                    }
                }
            }

            override fun onResponse(
                call: Call<SearchResponse>,
                response: Response<SearchResponse>
            ) {
                isLoading = false
                dialog.dismiss()
                showDebugMessage(root.context, response.toString())
                if (response.isSuccessful) {
                    // Clears the previous results before page one is added, so a new search
                    // replaces the list instead of extending it.
                    news.removeAll(news)
                    news.addAll(response.body()!!.data.data)
                    newsRowAdapter.notifyDataSetChanged()
                    if (news.isEmpty()){
                        // When nothing is found, the search field is cleared and a toast tells the
                        // user.
                        sv.setQuery("",false)
                        Toast.makeText(root.context,getString(R.string.NoData),Toast.LENGTH_LONG).show()
                    }
                    // The !! operators make a missing body or page field throw here, before the
                    // pagination values are updated.
                    currentPage = response.body()?.data?.current_page!!
                    lastPage = response.body()?.data?.last_page!!

                } else {
                    MaterialDialog(root.context).cancelable(false).show {
                        title(R.string.MDTitleProblem)
                        message(R.string.MDMessageUnsuccessfulResponse)
                        negativeButton(R.string.MDNBTNTextClose) {
                            navController?.popBackStack()
                            it.cancel()
                        }
                        positiveButton(R.string.MDPBTNTextRetry) {
                            it.cancel()
                            getNews(request)
                        }
                    }
                }

            }

        })
    }


    /**
     * Appends a fetched page after the rows already shown.
     */
    private fun onDataResponse(data: List<OneNews>) {
        news.addAll(data)
        newsRowAdapter.notifyDataSetChanged()
    }

    internal fun getMoreNews() {
        // When the last page is already loaded, nothing is requested.
        if (currentPage < lastPage) {
            // Placeholder row shown while the next page is loading
            news.add(
                OneNews(
                    1,
                    "load",
                    "load",
                    "load",
                    "load",
                    "load",
                    "load",
                    "load",
                    "load",
                    "load",
                    0
                )
            )
            // The placeholder is always the last element, and both callbacks remove it by taking
            // the list's final index.
            newsRowAdapter.notifyItemInserted(news.size - 1)

            // Captured so that a callback can tell whether a new search started while this page
            // was loading.
            val requestId = searchId
            val api = initRetrofitRequest()
            val callOf: Call<SearchResponse> =
                api.getMoreResults(SearchRequest(keyword), currentPage + 1)
            callOf.enqueue(object : Callback<SearchResponse> {
                override fun onFailure(call: Call<SearchResponse>, t: Throwable) {
                    // A newer search has already rebuilt the list, so this callback leaves the
                    // list alone.
                    if (requestId != searchId) return
                    news.removeAt(news.size - 1)
                    val scrollPosition = news.size
                    // The removed index equals the new size; with 11 rows, index 10 is removed,
                    // size becomes 10, and position 10 is reported.
                    newsRowAdapter.notifyItemRemoved(scrollPosition)
                    isLoading = false

                    showDebugMessage(root.context, t.toString())
                    MaterialDialog(root.context).cancelable(false).show {
                        title(R.string.MDTitleError)
                        message(R.string.MDMessageNoResponse)
                        negativeButton(R.string.MDNBTNTextClose) {
                            it.cancel()
                        }
                        positiveButton(R.string.MDPBTNTextRetry) {
                            it.cancel()
                            // The flag is set before the retry so the scroll listener cannot start
                            // a second request in parallel.
                            isLoading = true
                            getMoreNews()
                        }
                    }
                }

                override fun onResponse(
                    call: Call<SearchResponse>,
                    response: Response<SearchResponse>
                ) {

                    if (requestId != searchId) return
                    showDebugMessage(root.context, response.toString())
                    news.removeAt(news.size - 1)
                    val scrollPosition = news.size
                    newsRowAdapter.notifyItemRemoved(scrollPosition)

                    if (response.isSuccessful) {
                        // The pagination values are updated before the rows are appended, so the
                        // next scroll trigger requests the following page.
                        currentPage = response.body()?.data?.current_page!!
                        lastPage = response.body()?.data?.last_page!!
                        onDataResponse(response.body()!!.data.data)
                        isLoading = false
                    } else {
                        // The flag is cleared before the dialog appears, so scrolling can trigger
                        // a new request even if the user closes the dialog without retrying.
                        isLoading = false
                        MaterialDialog(root.context).cancelable(false).show {
                            title(R.string.MDTitleProblem)
                            message(R.string.MDMessageUnsuccessfulResponse)
                            negativeButton(R.string.MDNBTNTextClose) {
                                it.cancel()
                            }
                            positiveButton(R.string.MDPBTNTextRetry) {
                                it.cancel()
                                isLoading = true
                                getMoreNews()
                            }
                        }
                    }
                }
            })

        }
    }
}
