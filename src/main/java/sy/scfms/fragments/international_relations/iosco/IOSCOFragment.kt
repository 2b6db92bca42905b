/*
 * Shows a paged list of IOSCO news: the first page is fetched behind a blocking progress dialog
 * when the view is built, and each later page is fetched as the user scrolls to the bottom of the
 * enclosing NestedScrollView. Both fetch paths end in onDataResponse, which records the current
 * and last page numbers and appends the items to the list the adapter reads from. The companion
 * values isLoading, currentPage and lastPage gate paging, so that only one next-page request runs
 * at a time and none runs past the last page. Failed or unsuccessful requests open a dialog
 * offering retry or close.
 */
package sy.scfms.fragments.international_relations.iosco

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

class IOSCOFragment : BaseFragment() {
    lateinit var root: View
    var navController: NavController? = null
    private lateinit var tvIOSCONewsTitle: TextView
    private lateinit var recyclerView: RecyclerView
    /**
     * Backs the adapter's rows; it is changed in place and the adapter is notified afterwards, so
     * it must stay the same object that was handed to NewsRowAdapter.
     */
    private lateinit var news: MutableList<OneNews>
    private lateinit var newsRowAdapter: NewsRowAdapter

    /**
     * These live on the class rather than the instance, so their values carry over between
     * instances of this fragment; isLoading is reset in onViewCreated for that reason.
     */
    companion object {
        var isLoading: Boolean = false
        var currentPage: Int = 0
        var lastPage: Int = 0
    }

    private lateinit var nsv: NestedScrollView
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        root = inflater.inflate(R.layout.fragment_iosco_news, container, false)
        // initUI looks views up on root, so it must run after root is inflated.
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
        tvIOSCONewsTitle.text = getFragmentTitle(1499, root.context)
        // A fresh list per view build; it is passed to the adapter next, so both share it.
        news = ArrayList()
        newsRowAdapter =
            NewsRowAdapter(
                root.context,
                news, 1499
            )
        recyclerView.layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                root.context,
                DividerItemDecoration.VERTICAL
            )
        )
        recyclerView.adapter = newsRowAdapter
        // Load the next page once the user scrolls down to the bottom
        nsv.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (v.getChildAt(v.childCount - 1) != null) {
                // Fires at the bottom while scrolling down; for example, a 3000 px child in a 1000
                // px scroll view triggers once scrollY reaches 2000 and is larger than oldScrollY.
                if (scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight) &&
                    scrollY > oldScrollY
                ) {
                    if (!isLoading) {
                        getMoreNews()
                        // The flag blocks further triggers from later scroll events until a page
                        // callback clears it.
                        isLoading = true
                    }
                }
            }
        }
        // Starts the first-page load as soon as the list and scroll listener are in place.
        getNews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears a flag that an earlier instance may have left set through the shared companion
        // value.
        isLoading = false
        navController = Navigation.findNavController(view)
    }

    private fun getNews() {
        // Not cancelable, so the user cannot interact until the first page answers or fails.
        val dialog = SpotsDialog.Builder().setContext(root.context).setCancelable(false)
            .setTheme(R.style.ProgressDialog).build()
        dialog.show()
        initRetrofitRequest().getIOSCO().enqueue(object : Callback<IOSCONewsResponse> {
            override fun onFailure(call: Call<IOSCONewsResponse>, t: Throwable) {
                dialog.dismiss()
                showDebugMessage(root.context, t.toString())
                MaterialDialog(root.context).apply {
                    cancelable(false)
                    title(R.string.MDTitleError)
                    message(R.string.MDMessageNoResponse)
                    negativeButton(R.string.MDNBTNTextClose) { dialog ->
                        dialog.cancel()
                        // Closing on a failed first load leaves this screen, since there is
                        // nothing to show.
                        navController?.popBackStack()
                    }
                    positiveButton(R.string.MDPBTNTextRetry) { dialog ->
                        dialog.cancel()
                        getNews()
                    }
                    show()
                }
            }

            override fun onResponse(
                call: Call<IOSCONewsResponse>,
                response: Response<IOSCONewsResponse>
            ) {
                dialog.dismiss()
                showDebugMessage(root.context, response.toString())
                if (response.isSuccessful) {
                    // Fills the list with the first page and sets currentPage and lastPage for
                    // later paging.
                    onDataResponse(response.body()!!)
                } else {
                    MaterialDialog(root.context).apply {
                        cancelable(false)
                        title(R.string.MDTitleProblem)
                        message(R.string.MDMessageUnsuccessfulResponse)
                        negativeButton(R.string.MDNBTNTextClose) { dialog ->
                            navController?.popBackStack()
                            dialog.cancel()
                        }
                        positiveButton(R.string.MDPBTNTextRetry) { dialog ->
                            dialog.cancel()
                            getNews()
                        }
                        show()
                    }
                }
            }

        })
    }

    private fun getMoreNews() {
        // With currentPage 1 and lastPage 3 this requests page 2; once currentPage equals lastPage
        // no request is made.
        if (currentPage < lastPage) {
            // A placeholder row filled with "load" values is appended at the end while the next
            // page is fetched.
            news.add(
                OneNews(
                    1, "load", "load", "load",
                    "load", "load", "load", "load", "load", "load", 0
                )
            )
            newsRowAdapter.notifyItemInserted(news.size - 1)
            initRetrofitRequest().getMoreIOSCO(currentPage + 1)
                .enqueue(object : Callback<IOSCONewsResponse> {
                    override fun onFailure(call: Call<IOSCONewsResponse>, t: Throwable) {
                        // The placeholder is the last row; after removal the list size equals its
                        // former index, so that is the position reported. For example, 10 rows
                        // plus the placeholder makes 11; index 10 is removed and 10 is notified.
                        news.removeAt(news.size - 1)
                        val scrollPosition = news.size
                        newsRowAdapter.notifyItemRemoved(scrollPosition)
                        isLoading = false
                        showDebugMessage(root.context, t.toString())
                        MaterialDialog(root.context).apply {
                            cancelable(false)
                            title(R.string.MDTitleError)
                            message(R.string.MDMessageNoResponse)
                            // Closing here only dismisses the dialog and keeps the rows already
                            // loaded, unlike the first-load path.
                            negativeButton(R.string.MDNBTNTextClose) { dialog -> dialog.cancel() }
                            positiveButton(R.string.MDPBTNTextRetry) { dialog ->
                                dialog.cancel()
                                // Set the flag before retrying, as the scroll listener does, so
                                // scrolling cannot start a second request meanwhile.
                                isLoading = true
                                getMoreNews()
                            }
                            show()
                        }
                    }

                    override fun onResponse(
                        call: Call<IOSCONewsResponse>,
                        response: Response<IOSCONewsResponse>
                    ) {
                        showDebugMessage(root.context, response.toString())
                        // The placeholder is removed before the new page is appended so it does
                        // not remain between pages.
                        news.removeAt(news.size - 1)
                        val scrollPosition = news.size
                        newsRowAdapter.notifyItemRemoved(scrollPosition)
                        if (response.isSuccessful) {
                            onDataResponse(response.body()!!)
                            isLoading = false
                        } else {
                            isLoading = false
                            MaterialDialog(root.context).apply {
                                cancelable(false)
                                title(R.string.MDTitleProblem)
                                message(R.string.MDMessageUnsuccessfulResponse)
                                negativeButton(R.string.MDNBTNTextClose) { dialog -> dialog.cancel() }
                                positiveButton(R.string.MDPBTNTextRetry) { dialog ->
                                    dialog.cancel()
                                    isLoading = true
                                    getMoreNews()
                                }
                                show()
                            }
                        }
                    }
                })
        }
    }

    private fun onDataResponse(data: IOSCONewsResponse) {
        // The server's page numbers replace the stored ones, and getMoreNews compares them to
        // decide whether to fetch again.
        currentPage = data.data.pages.current_page!!
        lastPage = data.data.pages.last_page!!
        news.addAll(data.data.pages.data)
        // The whole list is refreshed since any number of rows may have been appended at the end.
        newsRowAdapter.notifyDataSetChanged()
    }
}
