/*
 * Shows joint stock announcements as a paged list in a RecyclerView inside a NestedScrollView. The
 * view is built in onCreateView, which also requests the first page behind a non-cancelable
 * progress dialog. Scrolling to the bottom then requests the next page, with a placeholder row at
 * the end of the list until the answer comes back. The companion fields currentPage, lastPage and
 * isLoading hold the paging state between these calls. Failed or unsuccessful responses open a
 * dialog that offers Retry, which runs the same request again.
 */
package sy.scfms.fragments.joint_stock_announcements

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
import com.satyajit.thespotsdialog.SpotsDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import sy.scfms.R
import sy.scfms.adapters.JointStockAnnouncementRowAdapter
import sy.scfms.models.joint_stock_announcements.JointStockAnnouncement
import sy.scfms.models.responses.JointStockAnnouncementsResponse
import sy.scfms.utils.BaseFragment

/**
 * Calls helpers from BaseFragment (updateMenu, getFragmentTitle, initRetrofitRequest,
 * showDebugMessage) that this class does not define.
 */
class JointStockAnnouncementsFragment : BaseFragment() {


    private lateinit var nsvJointStockAnnouncements: NestedScrollView
    /**
     * The same list object is handed to the adapter, so each add or remove here must be followed
     * by a matching notify call. While a next page loads, its last element is the placeholder row.
     */
    private lateinit var jointStockAnnouncements: MutableList<JointStockAnnouncement>
    private lateinit var recyclerView: RecyclerView
    private lateinit var tvJointStockAnnouncementsTitle: TextView
    private lateinit var jointStockAnnouncementRowAdapter: JointStockAnnouncementRowAdapter

    lateinit var root: View
    var navController: NavController? = null

    /**
     * Companion fields belong to the class, not to one fragment instance, so their values remain
     * after the view is rebuilt. While currentPage and lastPage are both 0, currentPage < lastPage
     * is false and no further page is requested.
     */
    companion object {
        var currentPage: Int = 0
        var lastPage: Int = 0
        var isLoading: Boolean = false
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Blocks scroll paging while the view is being built. onViewCreated clears the flag again.
        isLoading = true
        updateMenu(4)
        root =
            inflater.inflate(R.layout.fragment_joint_stock_announcements, container, false)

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

        tvJointStockAnnouncementsTitle.text = getFragmentTitle(7063, root.context)
        // A fresh empty list is made each time the view is built, and the adapter below is bound
        // to this exact reference.
        jointStockAnnouncements = ArrayList()

        jointStockAnnouncementRowAdapter = JointStockAnnouncementRowAdapter(
            root.context,
            jointStockAnnouncements
        )

        recyclerView.layoutManager =
            LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = jointStockAnnouncementRowAdapter

        // The first page is only enqueued here. Its rows arrive later through onDataResponse.
        getJointStockAnnouncements()



        // Load the next page once the user scrolls down to the bottom
        nsvJointStockAnnouncements.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val view = v.getChildAt(v.childCount - 1)

            if (view != null) {
                // The last child's height minus the scroll view's height is the largest possible
                // scroll offset. For example, with 3000 px of content in a 1200 px view, this
                // fires once scrollY reaches 1800 while moving down. An upward scroll never passes
                // the scrollY > oldScrollY check.
                if (scrollY >= view.measuredHeight - v.measuredHeight && scrollY > oldScrollY) {

                    // The flag is set after the call, but the call only enqueues a request. Its
                    // callback runs later on the main thread, so the flag is already true by then.
                    // The flag is also set when no further page exists, so later scrolls do
                    // nothing.
                    if (!isLoading) {
                        getMoreJointStockAnnouncements()
                        isLoading = true

                    }

                }
            }
        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the flag set in onCreateView so that scrolling can trigger paging. The
        // NavController found here is what the error dialogs use to leave the screen.
        isLoading = false
        navController = Navigation.findNavController(view)
    }


    fun getJointStockAnnouncements() {

        //Show progress dialog
        val progressDialog =
            SpotsDialog.Builder().setContext(root.context).setCancelable(false)
                .setTheme(R.style.ProgressDialog).build()
        // setCancelable(false) keeps the dialog up until one of the callbacks below dismisses it.
        progressDialog.show()


        val jointStockAnnouncementsApi = initRetrofitRequest()


        val announcements = jointStockAnnouncementsApi.getJointStockAnnouncements()

        announcements.enqueue(object : Callback<JointStockAnnouncementsResponse> {
            override fun onFailure(call: Call<JointStockAnnouncementsResponse>, t: Throwable) {
                progressDialog.dismiss()

                showDebugMessage(root.context, t.toString())

                // Close leaves the screen through popBackStack. Retry calls this method again,
                // which shows a new progress dialog and sends a new request.
                MaterialDialog(this@JointStockAnnouncementsFragment.root.context).show {
                    cancelable(false)

                    title(R.string.MDTitleError)
                    message(R.string.MDMessageNoResponse)
                    negativeButton(R.string.MDNBTNTextClose) {
                        cancel()
                        navController?.popBackStack()
                    }


                    positiveButton(R.string.MDPBTNTextRetry) {
                        cancel()
                        getJointStockAnnouncements()
                    }
                }

            }

            override fun onResponse(
                call: Call<JointStockAnnouncementsResponse>,
                response: Response<JointStockAnnouncementsResponse>
            ) {


                progressDialog.dismiss()
                showDebugMessage(root.context, response.toString())

                //Set adapter & Manage Views
                if (response.isSuccessful) {
                    // The rows are appended first, then the page counters are read from the same
                    // body. Each !! throws if the body or a page field is null. For example,
                    // current_page 1 and last_page 3 leave two more pages to fetch by scrolling.
                    onDataResponse(response.body()!!)
                    currentPage = response.body()?.data?.pages?.current_page!!
                    lastPage = response.body()?.data?.pages?.last_page!!
                } else {

                    MaterialDialog(this@JointStockAnnouncementsFragment.root.context).show {
                        cancelable(false)

                        title(R.string.MDTitleProblem)
                        message(R.string.MDMessageUnsuccessfulResponse)

                        negativeButton(R.string.MDNBTNTextClose) {
                            navController?.popBackStack()
                            cancel()
                        }


                        positiveButton(R.string.MDPBTNTextRetry) {
                            cancel()
                            getJointStockAnnouncements()
                        }

                    }

                }
            }

        })
    }

    fun getMoreJointStockAnnouncements() {
        // For example, currentPage 3 with lastPage 3 requests nothing and adds no placeholder.
        if (currentPage < lastPage) {
            // Placeholder row shown as a loading indicator at the end of the list
            jointStockAnnouncements.add(
                JointStockAnnouncement(
                    1,
                    "load",
                    "load",
                    "load",
                    "load",
                    "load"
                )
            )
            // With 10 real rows, the placeholder sits at index 10, which is size - 1 after the
            // add.
            jointStockAnnouncementRowAdapter.notifyItemInserted(jointStockAnnouncements.size - 1)


            //Get Retrofit Instance
            val jointStockAnnouncementsApi = initRetrofitRequest()

            //Prepare Call Object
            val jointStockAnnouncements = jointStockAnnouncementsApi.getMoreJointStockAnnouncements(
                page = currentPage + 1
            )
            jointStockAnnouncements.enqueue(object : Callback<JointStockAnnouncementsResponse> {
                override fun onFailure(call: Call<JointStockAnnouncementsResponse>, t: Throwable) {


                    // Removes the last element, taken to be the placeholder added above. The new
                    // size equals its former index. For example, with 11 elements, index 10 is
                    // removed, the size becomes 10, and position 10 is reported as removed.
                    this@JointStockAnnouncementsFragment.jointStockAnnouncements.removeAt(
                        this@JointStockAnnouncementsFragment.jointStockAnnouncements.size - 1
                    )
                    val scrollPosition =
                        this@JointStockAnnouncementsFragment.jointStockAnnouncements.size
                    jointStockAnnouncementRowAdapter.notifyItemRemoved(scrollPosition)


                    // Cleared so that a later scroll can request the page again.
                    isLoading = false
                    showDebugMessage(this@JointStockAnnouncementsFragment.root.context, t.toString())

                    MaterialDialog(this@JointStockAnnouncementsFragment.root.context).show {
                        cancelable(false)

                        title(R.string.MDTitleError)
                        message(R.string.MDMessageNoResponse)

                        // Close only dismisses the dialog, so the rows already loaded stay
                        // visible. This differs from the first-page failure, which leaves the
                        // screen.
                        negativeButton(R.string.MDNBTNTextClose) { cancel() }


                        positiveButton(R.string.MDPBTNTextRetry) {
                            cancel()
                            // Retry bypasses the scroll listener, so it sets the flag itself
                            // before asking again.
                            isLoading = true
                            getMoreJointStockAnnouncements()
                        }
                    }

                }

                override fun onResponse(
                    call: Call<JointStockAnnouncementsResponse>,
                    response: Response<JointStockAnnouncementsResponse>
                ) {

                    showDebugMessage(this@JointStockAnnouncementsFragment.root.context, response.toString())

                    //Remove loading row
                    this@JointStockAnnouncementsFragment.jointStockAnnouncements.removeAt(
                        this@JointStockAnnouncementsFragment.jointStockAnnouncements.size - 1
                    )
                    // The placeholder is removed before the success check, so it disappears
                    // whether or not the response was successful.
                    val scrollPosition =
                        this@JointStockAnnouncementsFragment.jointStockAnnouncements.size
                    jointStockAnnouncementRowAdapter.notifyItemRemoved(scrollPosition)



                    if (response.isSuccessful) {
                        // The counters advance only on success, so a retry after failure asks for
                        // the same page number again.
                        currentPage = response.body()?.data?.pages?.current_page!!
                        lastPage = response.body()?.data?.pages?.last_page!!
                        this@JointStockAnnouncementsFragment.onDataResponse(response.body()!!)
                        isLoading = false
                    } else {
                        // Cleared before the dialog opens, so scrolling can also retry while the
                        // dialog is closed.
                        isLoading = false
                        MaterialDialog(this@JointStockAnnouncementsFragment.root.context).show {
                            cancelable(false)

                            title(R.string.MDTitleProblem)
                            message(R.string.MDMessageUnsuccessfulResponse)

                            negativeButton(R.string.MDNBTNTextClose) { cancel() }


                            positiveButton(R.string.MDPBTNTextRetry) {
                                cancel()
                                isLoading = true
                                getMoreJointStockAnnouncements()
                            }


                        }


                    }
                }

            })


        }
    }

    /**
     * Used for the first page and for every later one. It appends the page's rows after the
     * existing ones and redraws the whole list, since no exact positions are reported.
     */
    fun onDataResponse(response: JointStockAnnouncementsResponse) {
        jointStockAnnouncements.addAll(response.data.pages.data)
        jointStockAnnouncementRowAdapter.notifyDataSetChanged()

    }


}
