/*
 * Shows a paged list of news items for memoranda of understanding in a RecyclerView inside a
 * NestedScrollView. getNews loads the first page behind a blocking progress dialog, and scrolling
 * to the bottom calls getMoreNews for each later page. Both loaders hand successful bodies to
 * onDataResponse, which updates the page counters and appends the items to the list the adapter
 * displays. The isLoading flag stops a second page request from starting while one is in progress.
 * Any failure shows a dialog whose retry button calls the same loader again.
 */
package sy.scfms.fragments.international_relations.memoranda_of_understanding

import android.app.AlertDialog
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

class MemorandaOfUnderstandingFragment : BaseFragment() {
    lateinit var root: View
    var navController: NavController? = null
    private lateinit var tvIOSCONewsTitle: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var nsv: NestedScrollView
    private lateinit var news: MutableList<OneNews>
    private lateinit var newsRowAdapter: NewsRowAdapter
    /**
     * Companion fields belong to the class, so this paging state is shared by every instance of
     * the fragment and outlives its view. onViewCreated resets only isLoading.
     */
    companion object {
        var isLoading = false
        var currentPage = 0
        var lastPage = 0
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // root is assigned here before initUI runs, and every later method reads its views and
        // context from it.
        root = inflater.inflate(R.layout.fragment_iosco_news, container, false)
        initUI()
        return root
    }

    private fun initUI() {
        tvIOSCONewsTitle = root.findViewById(R.id.TV_IOSCO_News_Title)
        recyclerView = root.findViewById(R.id.RV_IOSCO_News)
        nsv = root.findViewById(R.id.SV_IOSCO_News)
        updateUI()
    }

    private fun updateUI() {
        tvIOSCONewsTitle.text = getFragmentTitle(1498, root.context)
        // The adapter holds this same list, so later code changes it in place and then notifies
        // the adapter.
        news = arrayListOf()
        newsRowAdapter = NewsRowAdapter(root.context, news, 1498)
        recyclerView.layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(DividerItemDecoration(root.context, DividerItemDecoration.VERTICAL))
        recyclerView.adapter = newsRowAdapter
        nsv.apply {
            // The last child's height minus the scroll view's height is the largest scroll offset.
            // For example, with a 3000px child and a 1000px view, a load starts once scrollY
            // reaches 2000 while scrolling down.
            setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (v.getChildAt(v.childCount - 1) != null) {
                    if (scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight) &&
                        scrollY > oldScrollY) {
                        if (!isLoading) {
                            getMoreNews()
                            // The flag is set even when getMoreNews sends nothing because the last
                            // page has been reached. Further scrolls then do nothing until
                            // onViewCreated clears it.
                            isLoading = true
                        }
                    }
                }
            })
        }
        getNews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing the flag when the view is recreated lets bottom scrolls load pages again.
        isLoading = false
        navController = Navigation.findNavController(view)
    }

    private fun getNews() {
        // The dialog cannot be cancelled, so the screen stays blocked until the first page call
        // succeeds or fails.
        val  dialog = SpotsDialog.Builder().setContext(root.context).setCancelable(false).setTheme(R.style.ProgressDialog).build()
        dialog.show()
        initRetrofitRequest().getMemorandaOfUnderstanding()
            .enqueue(object : Callback<IOSCONewsResponse> {
                override fun onFailure(call: Call<IOSCONewsResponse>, t: Throwable) {
                    dialog.dismiss()
                    showDebugMessage(root.context, t.toString())
                    MaterialDialog(root.context).show {
                        cancelable(false)
                        title(R.string.MDTitleError)
                        message(R.string.MDMessageNoResponse)
                        negativeButton(R.string.MDNBTNTextClose){
                            it.cancel()
                            // Choosing close after a failed first load leaves this screen by
                            // popping the back stack.
                            navController?.popBackStack()
                        }
                        positiveButton(R.string.MDPBTNTextRetry){
                            it.cancel()
                            getNews()
                        }
                    }
                }

                override fun onResponse(call: Call<IOSCONewsResponse>, response: Response<IOSCONewsResponse>) {
                    dialog.dismiss()
                    showDebugMessage(root.context, response.toString())
                    // The !! throws if a successful response has an empty body.
                    if (response.isSuccessful) onDataResponse(response.body()!!)
                    else {
                        MaterialDialog(root.context).show {
                            cancelable(false)
                            title(R.string.MDTitleProblem)
                            message(R.string.MDMessageUnsuccessfulResponse)
                            negativeButton(R.string.MDNBTNTextClose){
                                navController?.popBackStack()
                                it.cancel()
                            }
                            positiveButton(R.string.MDPBTNTextRetry){
                                it.cancel()
                                getNews()
                            }
                        }
                    }
                }
            })
    }

    private fun getMoreNews() {
        // Both counters start at 0, so no request is sent before the first page has set them. For
        // example, current 2 and last 5 requests page 3.
        if (currentPage < lastPage) {
            // placeholder row shown while the next page loads
            news.add(OneNews(1, "load", "load", "load", "load", "load",
               "load", "load", "load", "load", 0))
            // The placeholder is always the last item, so each callback can remove it at index
            // size - 1.
            newsRowAdapter.notifyItemInserted(news.size - 1)
            initRetrofitRequest().getMoreMemorandaOfUnderstanding(currentPage + 1)
                .enqueue(object : Callback<IOSCONewsResponse> {
                    override fun onFailure(call: Call<IOSCONewsResponse>, t: Throwable) {
                        news.removeAt(news.size - 1)
                        // After the removal, news.size equals the placeholder's former index,
                        // which is why that value is passed to notifyItemRemoved.
                        newsRowAdapter.notifyItemRemoved(news.size)
                        // Clearing the flag lets a later bottom scroll try again, as well as the
                        // retry button.
                        isLoading = false
                        showDebugMessage(root.context, t.toString())
                        MaterialDialog(root.context).show {
                            cancelable(false)
                            title(R.string.MDTitleError)
                            message(R.string.MDMessageNoResponse)
                            negativeButton(R.string.MDNBTNTextClose){
                                it.cancel()
                            }
                            positiveButton(R.string.MDPBTNTextRetry){
                                it.cancel()
                                getMoreNews()
                                // The flag is set again after the retry call so that scrolling
                                // cannot start a second request while this one runs.
                                isLoading = true
                            }
                        }
                    }

                    override fun onResponse(call: Call<IOSCONewsResponse>, response: Response<IOSCONewsResponse>) {
                        showDebugMessage(root.context, response.toString())
                        // The placeholder is removed before the success check, so it is gone in
                        // both branches.
                        news.removeAt(news.size - 1)
                        newsRowAdapter.notifyItemRemoved(news.size)
                        if (response.isSuccessful) {
                            onDataResponse(response.body()!!)
                            isLoading = false
                        } else {
                            isLoading = false
                            MaterialDialog(root.context).show {
                                cancelable(false)
                                title(R.string.MDTitleProblem)
                                message(R.string.MDMessageUnsuccessfulResponse)
                                negativeButton(R.string.MDNBTNTextClose){
                                    it.cancel()
                                }
                                positiveButton(R.string.MDPBTNTextRetry){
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

    private fun onDataResponse(data: IOSCONewsResponse) {
        // The !! on each page field throws if the response leaves it out. The new values replace
        // the counters, and getMoreNews then requests the page after current_page.
        currentPage = data.data.pages.current_page!!
        lastPage = data.data.pages.last_page!!
        news.addAll(data.data.pages.data)
        // The whole list is rebound here, including rows that were already shown.
        newsRowAdapter.notifyDataSetChanged()
    }
}
