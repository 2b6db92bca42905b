/*
 * Shows a paged list of IOSCO news in a RecyclerView inside a NestedScrollView. It fetches the
 * first page when the view is built and more pages as the user scrolls to the bottom. onCreateView
 * inflates the layout, initUI finds the views, and updateUI wires the adapter and scroll listener
 * and then calls getNews. Both getNews and getMoreNews pass their results to onDataResponse, which
 * records the page numbers and appends items to the list the adapter holds. The paging fields and
 * the isLoading flag live in the companion object, so every instance of this fragment shares them.
 */
package sy.scfms.fragments.international_relations.iosco_news

import android.content.Context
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

class IOSCONewsFragment: BaseFragment() {

    private lateinit var tvIOSCONewsTitle: TextView
    var navController: NavController? = null
    /**
     * This is the same list instance handed to NewsRowAdapter, so adding or removing items plus a
     * notify call keeps the rows in step; assigning a new list here would cut it off from the
     * adapter.
     */
    private lateinit var news: MutableList<OneNews>
    private lateinit var newsRowAdapter: NewsRowAdapter
    private lateinit var nsv: NestedScrollView
    private lateinit var recyclerView: RecyclerView
    lateinit var root: View

    companion object {
        /**
         * Only onDataResponse sets these; getMoreNews asks for currentPage + 1 while currentPage <
         * lastPage, so after page 1 of 3 the next request is page 2.
         */
        var currentPage = 0
        var lastPage = 0
        /**
         * The scroll listener sets this after calling getMoreNews; the callbacks and onViewCreated
         * clear it, which keeps page requests from overlapping.
         */
        var isLoading = false
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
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

        updateUI()

    }


    /**
     * Must run after initUI, because it uses the lateinit views that initUI assigns.
     */
    private fun updateUI() {
        val cnx: Context = root.context

        tvIOSCONewsTitle.text = getFragmentTitle(1501, cnx)
        // The list is created before the adapter so the adapter receives this exact instance.
        news = mutableListOf()

        newsRowAdapter = NewsRowAdapter(cnx, news, 1501)
        recyclerView.layoutManager = LinearLayoutManager(cnx, LinearLayoutManager.VERTICAL, false)
        recyclerView.addItemDecoration(DividerItemDecoration(cnx, DividerItemDecoration.VERTICAL))

        recyclerView.adapter = newsRowAdapter


        // Load the next page once the user scrolls down to the bottom
        nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener{
                v, _, scrollY, _, oldScrollY ->

            if (v.getChildAt(v.childCount - 1) != null) {
                // The bottom is reached when scrollY is at least the content height minus the
                // viewport height; with content 3000px and viewport 1000px, scrollY 2000 triggers
                // it, and only while scrolling down.
                if ((scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight)
                            && scrollY > oldScrollY)) {

                    if (!isLoading) {
                        getMoreNews()
                        // The flag is set even when getMoreNews makes no request, so further
                        // bottom scrolls do nothing until a callback or onViewCreated clears it.
                        isLoading = true
                    }


                }
            }
        })





        getNews()


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is reset here because the companion value can still hold a value from an
        // earlier instance of this fragment.
        isLoading = false

        navController = Navigation.findNavController(view)
    }







    /** Functions */

    fun getNews() {
        // The progress dialog cannot be cancelled, so it blocks the screen until a callback
        // dismisses it.
        val dialog = SpotsDialog.Builder()
            .setContext(root.context)
            .setCancelable(false)
            .setTheme(R.style.ProgressDialog)
            .build()

        dialog.show()



        initRetrofitRequest().getIOSCONews().enqueue(object : Callback<IOSCONewsResponse> {

            override fun onResponse(
                call: Call<IOSCONewsResponse>,
                response: Response<IOSCONewsResponse>
            ) {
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
                            // Close leaves the screen, since no news has loaded yet.
                            navController?.popBackStack()
                            cancel()
                        }

                        positiveButton(R.string.MDPBTNTextRetry) {
                            cancel()
                            getNews()
                        }
                    }
                }
            }


            override fun onFailure(call: Call<IOSCONewsResponse>, t: Throwable) {
                dialog.dismiss()
                showDebugMessage(root.context, t.toString())
                MaterialDialog(root.context).show {
                    cancelable(false)
                    title(R.string.MDTitleError)
                    message(R.string.MDMessageNoResponse)
                    negativeButton(R.string.MDNBTNTextClose) {
                        cancel()
                        navController?.popBackStack()
                    }
                    positiveButton(R.string.MDPBTNTextRetry) {
                        cancel()
                        getNews()
                    }
                }
            }


        })


    }


    fun getMoreNews() {
        // When currentPage equals lastPage, nothing is requested and no placeholder is added.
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
                0)
            )

            // The placeholder was just appended, so its index is news.size - 1.
            newsRowAdapter.notifyItemInserted(news.size - 1)

            val request: Call<IOSCONewsResponse> = initRetrofitRequest()
                .getMoreIOSCONews(currentPage + 1)

            request.enqueue(object : Callback<IOSCONewsResponse> {
                override fun onResponse(call: Call<IOSCONewsResponse>, response: Response<IOSCONewsResponse>) {
                    showDebugMessage(root.context, response.toString())

                    // This assumes the placeholder is still the last item. After removal,
                    // news.size equals its old index: with 11 items and the placeholder at index
                    // 10, the size becomes 10.
                    news.removeAt(news.size - 1)
                    val scrollPosition = news.size
                    newsRowAdapter.notifyItemRemoved(scrollPosition)

                    if (response.isSuccessful) {
                        onDataResponse(response.body()!!)
                        // Clearing the flag after the data is appended lets the next bottom scroll
                        // fetch the following page.
                        isLoading = false
                    } else {
                        isLoading = false
                        MaterialDialog(root.context).show {
                            cancelable(false)
                            title(R.string.MDTitleProblem)
                            message(R.string.MDMessageUnsuccessfulResponse)
                            // Unlike getNews, Close here only dismisses the dialog and keeps the
                            // loaded items on screen.
                            negativeButton(R.string.MDNBTNTextClose) {
                                cancel()
                            }

                            positiveButton(R.string.MDPBTNTextRetry) {
                                cancel()
                                getMoreNews()
                                // As in the scroll listener, the flag is set after the request
                                // starts.
                                isLoading = true
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<IOSCONewsResponse>, t: Throwable) {
                    news.removeAt(news.size - 1)
                    val scrollPosition = news.size
                    newsRowAdapter.notifyItemRemoved(scrollPosition)
                    isLoading = false

                    showDebugMessage(root.context, t.toString())
                    MaterialDialog(root.context).show {
                        cancelable(false)
                        title(R.string.MDTitleError)
                        message(R.string.MDMessageNoResponse)
                        negativeButton(R.string.MDNBTNTextClose) {
                            cancel()
                        }

                        positiveButton(R.string.MDPBTNTextRetry) {
                            cancel()
                            getMoreNews()
                            isLoading = true
                        }
                    }
                }
            })
        }
    }


    /**
     * The !! on current_page and last_page throws if the server leaves them null. addAll appends
     * rather than replaces, so pages build up in the list, and notifyDataSetChanged redraws the
     * whole list.
     */
    fun onDataResponse(data: IOSCONewsResponse) {
        currentPage = data.data.pages.current_page!!
        lastPage = data.data.pages.last_page!!

        news.addAll(data.data.pages.data)

        newsRowAdapter.notifyDataSetChanged()
    }

}
