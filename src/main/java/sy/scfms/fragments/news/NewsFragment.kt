/*
 * Shows one news category as a scrolling list: the rows stored in Realm for the category at the
 * given position appear first, and further pages are fetched from the server when the user scrolls
 * to the bottom. onCreateView inflates the layout, initUI finds the views, and updateUI builds the
 * adapter over the shared news list, installs the scroll listener and fills the list from getNews.
 * getMoreNews appends a placeholder row and requests page currentPage + 1. Every reply removes
 * that row, then either appends the new page or shows a retry dialog. The isLoading flag is set by
 * the scroll listener and cleared by the callbacks, so the listener starts no second request while
 * one is pending.
 */
package sy.scfms.fragments.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog

import io.realm.RealmResults
import io.realm.kotlin.where

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import sy.scfms.R
import sy.scfms.adapters.NewsRowAdapter
import sy.scfms.models.database.NewsCategoryTable
import sy.scfms.models.database.NewsTable
import sy.scfms.models.news.OneNews
import sy.scfms.models.responses.NewsResponse
import sy.scfms.utils.BaseFragment

class NewsFragment(): BaseFragment() {
    // kept in the arguments, so that the page is the same when the system recreates the fragment
    constructor(position: Int) : this() { arguments = Bundle().apply { putInt("position", position) } }
    /**
     * Read from the arguments on each access; requireArguments throws if the fragment was created
     * without them. The value is used as an index into all category rows, in the order the query
     * returns them.
     */
    private val position get() = requireArguments().getInt("position")
    private var isLoading = false
    private lateinit var nsv: NestedScrollView
    /**
     * Starts at 1 because the locally stored rows count as the first page; more pages load only
     * while currentPage < lastPage.
     */
    private var currentPage = 1
    private var lastPage = 1
    private lateinit var root: View
    /**
     * The adapter holds this same list object, so every change here must be followed by a notify
     * call.
     */
    private lateinit var news: MutableList<OneNews>
    private lateinit var recyclerView: RecyclerView
    private lateinit var  newsRowAdapter: NewsRowAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root  = inflater.inflate(R.layout.fragment_news, container, false)
        initUI()
        return root
    }

    private fun initUI(){
        recyclerView = root.findViewById(R.id.RV_News)
        nsv = root.findViewById(R.id.SV_News)
        updateUI()
    }

    private fun updateUI(){
        news = mutableListOf()
        newsRowAdapter = NewsRowAdapter(root.context,news , 73)
        recyclerView.layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(DividerItemDecoration(root.context,LinearLayoutManager.VERTICAL))
        recyclerView.adapter = newsRowAdapter

        // load the next page once the user scrolls down to the bottom
        nsv.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (v.getChildAt(v.childCount - 1) != null && scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight) && scrollY > oldScrollY && !isLoading) {
                // Retrofit delivers its callbacks later on the main thread, so setting the flag
                // after this call still blocks repeated scroll events.
                getMoreNews()
                isLoading = true
            }
        }

        // The first fill is synchronous, straight from Realm, before any network request.
        onDataResponse(getNews())
    }

    private fun getNews(): MutableList<OneNews>{

        val realm = getRealmInstance(root.context)
        var oneNews: OneNews

        val newsList = mutableListOf<OneNews>()

        val theCategory: RealmResults<NewsCategoryTable> = realm.where<NewsCategoryTable>().findAll()
        val id = theCategory[position]?.id
        // The !! throws if this category row has no lastPage.
        lastPage = theCategory[position]?.lastPage!!

        // Keeps only the stored news whose categoryId matches the selected category.
        val results: RealmResults<NewsTable> =
            realm.where<NewsTable>().equalTo("categoryId",id).findAll()

        results.forEach{
            oneNews = OneNews(
                id = it.id,
                name = it.name,
                name_en = it.nameEn,
                text = it.text,
                text_en = it.textEn,
                share = it.share,
                share_en = it.shareEn,
                src = it.src,
                year = it.year,
                publish_date = it.date,
                parent_id = it.categoryId
            )
            newsList.add(oneNews)
        }
        return newsList
    }

    /**
     * Used for both the stored rows and each server page: it appends and then redraws the whole
     * list.
     */
    private fun onDataResponse(dataPage: List<OneNews>) {
        news.addAll(dataPage)
        newsRowAdapter.notifyDataSetChanged()
    }

    fun getMoreNews(){
        // Example: currentPage 1 and lastPage 3 request page 2, then page 3. After that, 3 < 3 is
        // false and nothing more is requested.
        if ( currentPage < lastPage ) {
             // placeholder row shown while the next page is loading
             news.add(OneNews(
                 id = 1,
                 name = "load",
                 name_en = "load",
                 text = "load",
                 text_en = "load",
                 share = "load",
                 share_en = "load",
                 src = "load",
                 year = "load",
                 publish_date = "load",
                 parent_id = 0
             ))

            // The placeholder is always appended last, so its index is news.size - 1. The
            // callbacks rely on this when they remove it.
            newsRowAdapter.notifyItemInserted(news.size - 1)

            val api = initRetrofitRequest()
            val theCategory: RealmResults<NewsCategoryTable> =
                getRealmInstance(root.context).where<NewsCategoryTable>().findAll()
            // The !! throws if the category row has no id.
            val getMoreNews =
                api.getMoreNews(id = theCategory[position]?.id!!, page = currentPage + 1)

            getMoreNews.enqueue(object : Callback<NewsResponse> {
                override fun onResponse(
                    call: Call<NewsResponse>,
                    response: Response<NewsResponse>
                ) {
                    showDebugMessage(root.context, response.toString())
                    // Drops the placeholder first. For example, with 10 rows plus the placeholder
                    // at index 10, removeAt(10) runs and scrollPosition becomes 10, the index that
                    // was removed.
                    news.removeAt(news.size - 1)
                    val scrollPosition = news.size
                    newsRowAdapter.notifyItemRemoved(scrollPosition)

                    if (response.isSuccessful) {
                        // The page counters come from the server's reply; the !! calls throw if
                        // the body or its pages are missing.
                        currentPage = response.body()?.data?.pages?.current_page!!
                        lastPage = response.body()?.data?.pages?.last_page!!
                        onDataResponse(response.body()!!.data.pages.data)
                        isLoading = false
                    } else {
                        isLoading = false
                        val mMaterialDialog = MaterialDialog(root.context)
                            .cancelable(false)
                            .title(R.string.MDTitleProblem)
                            .message(R.string.MDMessageUnsuccessfulResponse)
                            .negativeButton(R.string.MDNBTNTextClose) { mMaterialDialog ->
                                mMaterialDialog.cancel()
                            }
                            .positiveButton(R.string.MDPBTNTextRetry) { mMaterialDialog ->
                                mMaterialDialog.cancel()
                                // Retrying goes through getMoreNews again, which adds a fresh
                                // placeholder and repeats the same guard.
                                isLoading = true
                                getMoreNews()
                            }
                        mMaterialDialog.show()
                    }
                }

                override fun onFailure(call: Call<NewsResponse>, t: Throwable) {
                    // Same cleanup as a completed response: the placeholder is removed and loading
                    // is cleared before the error dialog is shown.
                    news.removeAt(news.size - 1)
                    val scrollPosition = news.size
                    newsRowAdapter.notifyItemRemoved(scrollPosition)
                    isLoading = false
                    val tt = t.toString()
                    showDebugMessage(root.context, tt)

                    val mMaterialDialog = MaterialDialog(root.context)
                        .cancelable(false)
                        .title(R.string.MDTitleError)
                        .message(R.string.MDMessageNoResponse)
                        .negativeButton(R.string.MDNBTNTextClose) { mMaterialDialog ->
                            mMaterialDialog.cancel()
                        }
                        .positiveButton(R.string.MDPBTNTextRetry) { mMaterialDialog ->
                            mMaterialDialog.cancel()
                            isLoading = true
                            getMoreNews()
                        }
                    mMaterialDialog.show()
                }
            })
        }
    }
}
