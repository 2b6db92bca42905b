/*
 * Shows news grouped into category tabs. It fetches every category with its news over Retrofit,
 * replaces the cached Realm rows with them in one transaction, then builds a ViewPager2 whose page
 * count and tab titles both come from the stored category rows. Control runs from onCreateView to
 * getAllNews, the callback, onDataResponse and saveDataInDB, and ends in initUI and updateUI, so
 * views are bound only after the data is committed. A spinner blocks the screen during the
 * request. A failure or an unsuccessful status shows a dialog whose retry button repeats the whole
 * request.
 */
package sy.scfms.fragments.news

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
import sy.scfms.adapters.NewsScreenSlidePagerAdapter
import sy.scfms.models.database.NewsCategoryTable
import sy.scfms.models.database.NewsTable
import sy.scfms.models.news.NewsCategory
import sy.scfms.models.responses.AllNewsResponse
import sy.scfms.utils.BaseFragment
import sy.scfms.utils.SharedPrefManager

class AllNewsFragment : BaseFragment() {

    /**
     * The inflated layout. It must be set before getAllNews or any Realm or dialog call, since
     * those all take their context from it.
     */
    lateinit var root: View

    private lateinit var tvAllNewsTitle: TextView
    private lateinit var tlAllNewsTabs: TabLayout
    private lateinit var vpAllNewsPages: ViewPager2

    /**
     * When this is non-null, onCreateView reuses the held response instead of fetching again.
     */
    private var allNewsResponse: AllNewsResponse? = null

    /**
     * Set in onViewCreated and null until then, so the failure dialog's close button only leaves
     * the screen once the view exists.
     */
    var navController: NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        updateMenu(4)

        root = inflater.inflate(R.layout.fragment_all_news, container, false)

        // Inflation has to come first, because getAllNews reads root.context to build its spinner.
        if (allNewsResponse == null)
            getAllNews()
        else
            onDataResponse(allNewsResponse!!)

        return root
    }

    /**
     * Runs only after the cache is committed, so the pager sees the new category count.
     */
    private fun initUI() {

        tvAllNewsTitle = root.findViewById(R.id.TV_All_News_Title)
        tlAllNewsTabs = root.findViewById(R.id.TL_All_News)
        vpAllNewsPages = root.findViewById(R.id.VP_All_News)

        updateUI()
    }

    private fun updateUI() {
        tvAllNewsTitle.text = getFragmentTitle(73, root.context)

        val realmInstance = getRealmInstance(root.context)
        // The page count is the number of stored categories. With 3 rows, the pager has pages 0 to
        // 2.
        val pagerAdapter =
            NewsScreenSlidePagerAdapter(
                requireActivity(),
                realmInstance.where(NewsCategoryTable::class.java).count().toInt()
            )
        vpAllNewsPages.adapter = pagerAdapter

        // Tab titles follow the current app language
        if (SharedPrefManager.getInstance(root.context).getCurrentLanguage() == "ar") {
            // The mediator asks for one title per page. The position indexes the query results in
            // the order Realm returns them, so position 1 takes the second stored category.
            TabLayoutMediator(tlAllNewsTabs, vpAllNewsPages) { tab, position ->
                realmInstance.where(NewsCategoryTable::class.java).findAll().apply {
                    tab.text = this[position]?.name
                }
            }.attach()
        } else {
            TabLayoutMediator(tlAllNewsTabs, vpAllNewsPages) { tab, position ->
                realmInstance.where(NewsCategoryTable::class.java).findAll().apply {
                    tab.text = this[position]?.nameEn
                }
            }.attach()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    /**
     * Each call shows its own non-cancelable spinner and enqueues a fresh request. The retry
     * buttons call this method again, so every attempt repeats the full flow from the spinner
     * onward.
     */
    fun getAllNews() {

        val dialog = SpotsDialog.Builder().setContext(root.context).setCancelable(false)
            .setTheme(R.style.ProgressDialog).build()
        dialog.show()

        initRetrofitRequest().getAllNews().enqueue(object :
            Callback<AllNewsResponse> {
            override fun onFailure(call: Call<AllNewsResponse>, t: Throwable) {
                dialog.dismiss()
                showDebugMessage(root.context, t.toString())
                val noResponseMessage: MaterialDialog =
                    MaterialDialog(root.context).cancelable(false)
                        .title(R.string.MDTitleError)
                        .message(R.string.MDMessageNoResponse)
                        .negativeButton(R.string.MDNBTNTextClose) {
                            it.cancel()
                            // Closing after a network failure leaves the screen. Closing after an
                            // unsuccessful status only dismisses the dialog and keeps the screen
                            // open.
                            navController?.popBackStack()
                        }
                        .positiveButton(R.string.MDPBTNTextRetry) {
                            it.cancel()
                            getAllNews()
                        }
                noResponseMessage.show()
            }

            override fun onResponse(
                call: Call<AllNewsResponse>,
                response: Response<AllNewsResponse>
            ) {
                dialog.dismiss()
                showDebugMessage(root.context, response.toString())

                // Only a status in the 200 to 299 range reaches onDataResponse; any other status
                // gets the retry dialog.
                if (response.isSuccessful) {
                    onDataResponse(response.body()!!)
                } else {
                    val badResponseMessage: MaterialDialog =
                        MaterialDialog(root.context).cancelable(false)
                            .title(R.string.MDTitleProblem)
                            .message(R.string.MDMessageUnsuccessfulResponse)
                            .positiveButton(R.string.MDPBTNTextRetry) {
                                it.cancel()
                                getAllNews()
                            }
                            .negativeButton(R.string.MDNBTNTextClose) {
                                it.cancel()
                            }
                    badResponseMessage.show()
                }
            }

        })
    }

    /**
     * Saving also rebuilds the UI, so this is the single path for both fresh and held responses.
     */
    fun onDataResponse(response: AllNewsResponse) {
        saveDataInDB(response.data)
    }

    /**
     * Once committed, the cache holds exactly the received categories and news and nothing from
     * before.
     */
    private fun saveDataInDB(data: List<NewsCategory>) {
        val realmInstance = getRealmInstance(root.context)
        // Replace the cached categories and news with the received ones
        realmInstance.apply {
            // The transaction opens before the deletes, so clearing and refilling commit together
            // as one step.
            beginTransaction()
            delete(NewsCategoryTable::class.java)
            delete(NewsTable::class.java)
        }

        try {
        data.forEach {
            realmInstance.apply {
                // All rows commit with the deletes in one transaction, so a failure partway through
                // keeps the earlier cache. A repeated id in the response makes createObject fail,
                // because the id is the primary key.
                createObject(NewsCategoryTable::class.java, it.id).apply {
                    name = it.name
                    nameEn = it.name_en
                    lastPage = it.pages.last_page!!
                }
            }
            // Each news row points to its category through categoryId, copied from parent_id. The
            // rows are not nested under the category object.
            it.pages.data.forEach { p ->
                realmInstance.apply {
                    createObject(NewsTable::class.java, p.id).apply {
                        name = p.name
                        nameEn = p.name_en
                        text = p.text
                        textEn = p.text_en
                        share = p.share
                        shareEn = p.share_en
                        src = p.src
                        year = p.year
                        date = p.publish_date
                        categoryId = p.parent_id
                    }
                }
            }
        }
        realmInstance.commitTransaction()
        } catch (e: Exception) {
            // The transaction is rolled back and the exception rethrown, so initUI is skipped and
            // the previous rows stay.
            realmInstance.cancelTransaction()
            throw e
        }
        initUI()
    }

}
