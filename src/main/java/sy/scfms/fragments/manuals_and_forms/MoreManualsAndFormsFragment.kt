/*
 * Shows a paged list of the forms in the category stored in SharedPrefManager, using the joint
 * stock announcement layout and row adapter. onCreateView inflates the layout, initUI binds the
 * views, and updateUI builds the adapter, fills it from the Realm FormTable cache and attaches a
 * scroll listener. Scrolling to the bottom calls getMoreManualsAndForms, which requests the next
 * page through Retrofit and appends it via onDataResponse. The companion's isLoading, currentPage
 * and lastPage control these requests and are shared by every instance of the fragment.
 */
package sy.scfms.fragments.manuals_and_forms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import sy.scfms.R
import sy.scfms.adapters.JointStockAnnouncementRowAdapter
import sy.scfms.models.database.FormTable
import sy.scfms.models.joint_stock_announcements.JointStockAnnouncement
import sy.scfms.models.manuals_and_forms.MoreManualAndForm
import sy.scfms.models.responses.MoreManualsAndFormsResponse
import sy.scfms.utils.BaseFragment
import sy.scfms.utils.SharedPrefManager

class MoreManualsAndFormsFragment : BaseFragment() {

    /**
     * These values live in the companion, so a recreated fragment sees the values left by the
     * previous one until onCreateView and getJointStockAnnouncements set them again.
     */
    companion object {
        /**
         * True while a page request is in flight or the view is still being built; the scroll
         * listener fetches only when it is false.
         */
        var isLoading: Boolean = false
        var currentPage: Int = 0
        var lastPage: Int = 0
    }

    private lateinit var root: View
    private lateinit var tvJointStockAnnouncementsTitle: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var nsvJointStockAnnouncements: NestedScrollView

    private lateinit var jointStockAnnouncementRowAdapter: JointStockAnnouncementRowAdapter
    private lateinit var jointStockAnnouncements: MutableList<JointStockAnnouncement>
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Blocks scroll-triggered loads until onViewCreated clears the flag, because the listener
        // is attached during initUI below.
        isLoading = true
        updateMenu(4)
        root = inflater.inflate(R.layout.fragment_joint_stock_announcements, container, false)
        // root must be assigned first, since initUI looks up its views through it.
        initUI()
        return root
    }

    private fun initUI() {
        tvJointStockAnnouncementsTitle =
            root.findViewById(R.id.TV_Joint_Stock_Announcements_Title)
        recyclerView =
            root.findViewById(R.id.RV_Joint_Stock_Announcements)
        nsvJointStockAnnouncements =
            root.findViewById(R.id.NSV_Joint_Stock_Announcements)
        updateUI()
    }

    private fun updateUI() {
        // The list must exist before getJointStockAnnouncements fills it. The adapter is given
        // this list, so later adds and removes only need a notify call.
        jointStockAnnouncements = ArrayList()
        jointStockAnnouncementRowAdapter =
            JointStockAnnouncementRowAdapter(
                root.context,
                jointStockAnnouncements
            )
        recyclerView.layoutManager =
            LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = jointStockAnnouncementRowAdapter
        getJointStockAnnouncements()

        //----------- listeners -----------
        nsvJointStockAnnouncements.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (v.getChildAt(v.childCount - 1) != null && scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight
                && scrollY > oldScrollY && !isLoading
            ) {
                //code to fetch more data for endless scrolling
                getMoreManualsAndForms()
                // Set after the call returns; the request is enqueued, so its callback runs later
                // and clears the flag.
                isLoading = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the flag set in onCreateView, which lets the scroll listener start paging.
        isLoading = false
        navController = Navigation.findNavController(view)
    }

    private fun getJointStockAnnouncements() {
        val sharedPrefManager = SharedPrefManager.getInstance(root.context)
        // The title uses the Arabic name when the saved language is "ar" and the English name
        // otherwise.
        if (sharedPrefManager.currentLanguage == "ar") {
            tvJointStockAnnouncementsTitle.text = sharedPrefManager.currentFormsCategory.name
        } else {
            tvJointStockAnnouncementsTitle.text = sharedPrefManager.currentFormsCategory.name_en
        }
        getDataFromDB()
        jointStockAnnouncementRowAdapter.notifyDataSetChanged()
        // The cached rows count as page 1, so the first scroll request asks for page 2. If
        // last_page is 3, pages 2 and 3 are fetched and then the guard in getMoreManualsAndForms
        // stops further requests.
        currentPage = 1
        lastPage = sharedPrefManager.currentFormsCategory.pages.last_page!!
    }

    // Fills jointStockAnnouncements with the cached forms of the current category
    private fun getDataFromDB(): List<MoreManualAndForm> {
        val sharedPrefManager = SharedPrefManager.getInstance(root.context)
        val realm = getRealmInstance(root.context)
        val map: ArrayList<MoreManualAndForm> = ArrayList()
        // Reads every cached FormTable row whose categoryId matches the current category.
        // Description and date fields are passed as empty strings.
        val db = realm.where(FormTable::class.java)
            .equalTo("categoryId", sharedPrefManager.currentFormsCategory.id).findAll()
        for (data in db) {
            jointStockAnnouncements.add(JointStockAnnouncement(data.id, data.name, data.nameEn, "", "", data.pdf))
        }
        return map
    }

    internal fun getMoreManualsAndForms() {
        // Requests nothing once the last known page has been loaded.
        if (currentPage < lastPage) {
            // Appends a placeholder row marked "load" so the list shows a loading item. Both
            // callbacks remove this last row before doing anything else.
            jointStockAnnouncements.add(JointStockAnnouncement(1, "load", "load", "load", "load", "load"))
            jointStockAnnouncementRowAdapter.notifyItemInserted(jointStockAnnouncements.size - 1)
            val sharedPrefManager = SharedPrefManager.getInstance(root.context)
            initRetrofitRequest()
                .getMoreManualsAndForms(sharedPrefManager.currentFormsCategory.id, currentPage + 1)
                .enqueue(object : Callback<MoreManualsAndFormsResponse> {
                    override fun onFailure(call: Call<MoreManualsAndFormsResponse>, t: Throwable) {
                        // Removing the placeholder: with 10 real rows it sits at index 10. After
                        // removal the size is 10, which is the index passed to notifyItemRemoved.
                        jointStockAnnouncements.removeAt(jointStockAnnouncements.size - 1)
                        val scrollPosition = jointStockAnnouncements.size
                        jointStockAnnouncementRowAdapter.notifyItemRemoved(scrollPosition)
                        isLoading = false
                        showDebugMessage(root.context, t.toString())
                        // This dialog cannot be dismissed by tapping outside it. Retry calls this
                        // method again and marks loading, so a new placeholder and request follow.
                        MaterialDialog(root.context).show {
                            cancelable(false)
                            title(R.string.MDTitleError)
                            message(R.string.MDMessageNoResponse)
                            negativeButton(R.string.MDNBTNTextClose) { dialog ->
                                dialog.cancel()
                            }
                            positiveButton(R.string.MDPBTNTextRetry) { dialog ->
                                dialog.cancel()
                                getMoreManualsAndForms()
                                isLoading = true
                            }
                        }
                    }

                    override fun onResponse(
                        call: Call<MoreManualsAndFormsResponse>,
                        response: Response<MoreManualsAndFormsResponse>
                    ) {
                        showDebugMessage(root.context, response.toString())
                        // The placeholder is removed before success is checked, so it is gone on
                        // both the success path and the error path.
                        jointStockAnnouncements.removeAt(jointStockAnnouncements.size - 1)
                        val scrollPosition = jointStockAnnouncements.size
                        jointStockAnnouncementRowAdapter.notifyItemRemoved(scrollPosition)
                        if (response.isSuccessful) {
                            // onDataResponse appends the rows and advances paging before the flag
                            // is cleared, so the next scroll asks for the following page.
                            onDataResponse(response.body()!!)
                            isLoading = false
                        } else {
                            isLoading = false
                            // A non-successful HTTP status gets its own dialog with the same close
                            // and retry choices as a network failure.
                            MaterialDialog(root.context).show {
                                cancelable(false)
                                title(R.string.MDTitleProblem)
                                message(R.string.MDMessageUnsuccessfulResponse)
                                negativeButton(R.string.MDNBTNTextClose) { dialog ->
                                    dialog.cancel()
                                }
                                positiveButton(R.string.MDPBTNTextRetry) { dialog ->
                                    dialog.cancel()
                                    getMoreManualsAndForms()
                                    isLoading = true
                                }
                            }
                        }
                    }

                })
        }
    }

    private fun onDataResponse(response: MoreManualsAndFormsResponse) {
        // Each form on the returned page becomes a row, with empty description and date fields,
        // matching the rows built from the cache.
        for (moreManualAndForm: MoreManualAndForm in response.data.pages.data) {
            jointStockAnnouncements.add(JointStockAnnouncement(moreManualAndForm.id, moreManualAndForm.name, moreManualAndForm.name_en, "", "", moreManualAndForm.pdf))
        }
        jointStockAnnouncementRowAdapter.notifyDataSetChanged()
        // Paging state comes from the server's reply, so the next request uses current_page + 1
        // and stops once current_page reaches last_page.
        currentPage = response.data.pages.current_page!!
        lastPage = response.data.pages.last_page!!
    }

}
