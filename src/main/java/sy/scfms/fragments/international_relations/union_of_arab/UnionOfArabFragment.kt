/*
 * Shows a paged news list in a RecyclerView inside a NestedScrollView, loaded over Retrofit.
 * onCreateView inflates the layout, and initUI binds the views before updateUI wires the adapter
 * and scroll listener and starts the first load with getNews. Scrolling to the bottom calls
 * getMoreNews, which shows a placeholder row while the next page loads and removes it when the
 * request returns. Both loaders pass successful bodies to onDataResponse, which appends the items
 * and records the page counters. Paging state sits in the companion object, so every instance of
 * this fragment shares it.
 */
package sy.scfms.fragments.international_relations.union_of_arab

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
import sy.scfms.adapters.NewsRowAdapter
import sy.scfms.models.news.OneNews
import sy.scfms.models.responses.international_relations.IOSCONewsResponse
import sy.scfms.utils.BaseFragment

class UnionOfArabFragment : BaseFragment() {

    private lateinit var tvIOSCONewsTitle: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var nsv: NestedScrollView
    /**
     * The same list is given to NewsRowAdapter in updateUI, and every add or remove below is
     * followed by a matching notify call.
     */
    private lateinit var news: MutableList<OneNews>
    private lateinit var newsRowAdapter: NewsRowAdapter
    lateinit var root: View

    /**
     * These values are static and outlive any one view. currentPage and lastPage change only in
     * onDataResponse, so both stay 0 until the first page arrives and getMoreNews does nothing
     * before then.
     */
    companion object {
        var currentPage = 0
        var lastPage = 0
        var isLoading = false
    }

    /**
     * Stays null until onViewCreated and is used only to pop the back stack when the user closes
     * an error dialog.
     */
    var navController: NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.fragment_iosco_news, container, false)
        initUI()
        return root
    }

    private fun initUI() {
        tvIOSCONewsTitle = root.findViewById(R.id.TV_IOSCO_News_Title)
        recyclerView = root.findViewById(R.id.RV_IOSCO_News)
        nsv = root.findViewById(R.id.SV_IOSCO_News)
        // Runs after the views are bound, because updateUI writes to all three of them.
        updateUI()
    }

    private fun updateUI() {
        tvIOSCONewsTitle.text = getFragmentTitle(1502, root.context)
        // Each new view gets a fresh empty list, so items from an earlier view are not shown
        // again.
        news = ArrayList()
        newsRowAdapter = NewsRowAdapter(root.context, news, 1502)
        recyclerView.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.addItemDecoration(DividerItemDecoration(root.context, DividerItemDecoration.VERTICAL))
        recyclerView.adapter = newsRowAdapter
        // Load the next page once the user scrolls down to the bottom
        nsv.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (v.getChildAt(v.childCount - 1) != null
                && scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight
                && scrollY > oldScrollY
                && !isLoading
            ) {
                getMoreNews()
                // Blocks later scroll events from starting another request until a callback clears
                // the flag. It is set whether or not getMoreNews sent a request.
                isLoading = true
            }
        }
        getNews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears a flag that may have been left set by a previous view, because the companion
        // keeps it.
        isLoading = false
        navController = Navigation.findNavController(view)
    }

    /**
     * Shows a progress dialog that can't be cancelled and sends the first-page request. Retry
     * calls getNews again, which shows a new progress dialog. Close pops this fragment off the
     * back stack.
     */
    fun getNews() {
        val builder = SpotsDialog.Builder()
        val dialog = builder.setContext(root.context).setCancelable(false)
            .setTheme(R.style.ProgressDialog).build()
        dialog.show()
        initRetrofitRequest().getUnionOfArab().enqueue(object : Callback<IOSCONewsResponse> {
            override fun onFailure(call: Call<IOSCONewsResponse>, t: Throwable) {
                dialog.dismiss()
                showDebugMessage(root.context, t.toString())
                MaterialDialog(root.context).show {
                    cancelable(false)
                    title(R.string.MDTitleError)
                    message(R.string.MDMessageNoResponse)
                    negativeButton(R.string.MDNBTNTextClose) {
                        it.cancel()
                        navController?.popBackStack()
                    }
                    positiveButton(R.string.MDPBTNTextRetry) {
                        it.cancel()
                        getNews()
                    }
                }
            }

            override fun onResponse(call: Call<IOSCONewsResponse>, response: Response<IOSCONewsResponse>) {
                dialog.dismiss()
                showDebugMessage(root.context, response.toString())
                if (response.isSuccessful) {
                    // The !! throws if a successful response has no body.
                    onDataResponse(response.body()!!)
                } else {
                    MaterialDialog(root.context).show {
                        cancelable(false)
                        title(R.string.MDTitleProblem)
                        message(R.string.MDMessageUnsuccessfulResponse)
                        negativeButton(R.string.MDNBTNTextClose) {
                            navController?.popBackStack()
                            it.cancel()
                        }
                        positiveButton(R.string.MDPBTNTextRetry) {
                            it.cancel()
                            getNews()
                        }
                    }
                }
            }
        })
    }

    /**
     * Requests only while pages remain. For example, with currentPage 2 and lastPage 5 it asks for
     * page 3. The "load" entry is appended as the last row so the list shows a loading item, and
     * both callbacks remove it first.
     */
    fun getMoreNews() {
        if (currentPage < lastPage) {
            news.add(
                OneNews(
                    1, "load", "load", "load", "load", "load",
                    "load", "load", "load", "load", 0
                )
            )
            newsRowAdapter.notifyItemInserted(news.size - 1)
            initRetrofitRequest().getMoreUnionOfArab(currentPage + 1)
                .enqueue(object : Callback<IOSCONewsResponse> {
                    override fun onFailure(call: Call<IOSCONewsResponse>, t: Throwable) {
                        // Assumes the placeholder is still the last element. After the removal,
                        // news.size equals the removed index: with 10 items plus the placeholder,
                        // the size drops to 10 and notifyItemRemoved(10) is called.
                        news.removeAt(news.size - 1)
                        val scrollPosition = news.size
                        newsRowAdapter.notifyItemRemoved(scrollPosition)
                        // Clearing the flag lets a later scroll or a retry start a new request.
                        isLoading = false
                        showDebugMessage(root.context, t.toString())
                        MaterialDialog(root.context).show {
                            cancelable(false)
                            title(R.string.MDTitleError)
                            message(R.string.MDMessageNoResponse)
                            negativeButton(R.string.MDNBTNTextClose) {
                                it.cancel()
                            }
                            positiveButton(R.string.MDPBTNTextRetry) {
                                it.cancel()
                                getMoreNews()
                                // The retry runs getMoreNews again, which adds a new placeholder
                                // row.
                                isLoading = true
                            }
                        }
                    }

                    override fun onResponse(call: Call<IOSCONewsResponse>, response: Response<IOSCONewsResponse>) {
                        showDebugMessage(root.context, response.toString())
                        // The placeholder is removed before the status is checked, so it leaves
                        // the list on success and on failure alike.
                        news.removeAt(news.size - 1)
                        val scrollPosition = news.size
                        newsRowAdapter.notifyItemRemoved(scrollPosition)
                        if (response.isSuccessful) {
                            onDataResponse(response.body()!!)
                            isLoading = false
                        } else {
                            isLoading = false
                            MaterialDialog(root.context).show {
                                cancelable(false)
                                title(R.string.MDTitleProblem)
                                message(R.string.MDMessageUnsuccessfulResponse)
                                negativeButton(R.string.MDNBTNTextClose) {
                                    it.cancel()
                                }
                                positiveButton(R.string.MDPBTNTextRetry) {
                                    it.cancel()
                                    getMoreNews()
                                    isLoading = true
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * Serves both the first load and later pages. It overwrites both page counters from the
     * response and appends that page's items to the end. The !! calls throw if either page number
     * is missing. notifyDataSetChanged rebinds every row, not just the new ones.
     */
    fun onDataResponse(data: IOSCONewsResponse) {
        currentPage = data.data.pages.current_page!!
        lastPage = data.data.pages.last_page!!
        news.addAll(data.data.pages.data)
        newsRowAdapter.notifyDataSetChanged()
    }
}
