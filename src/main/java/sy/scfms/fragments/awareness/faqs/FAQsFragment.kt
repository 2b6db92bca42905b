/*
 * Shows a paged list of FAQs fetched with Retrofit inside a nested scroll view. onCreateView
 * inflates the layout, initUI binds the views, and updateUI sets up the adapter, the scroll
 * listener and the first request. getFAQs loads the first page behind a blocking progress dialog.
 * Scrolling to the bottom calls getMoreFAQs, which loads the next page and shows a placeholder row
 * meanwhile. Both paths pass successful bodies to onDataResponse, which appends the items and
 * records the page bounds in companion fields that every instance of the fragment shares.
 */
package sy.scfms.fragments.awareness.faqs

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
import sy.scfms.adapters.awareness.FAQsRowAdapter
import sy.scfms.models.awareness.faqs.FAQ
import sy.scfms.models.responses.awareness.FAQsResponse
import sy.scfms.utils.BaseFragment

class FAQsFragment : BaseFragment() {

    /**
     * The page state and the loading flag are kept here so the scroll listener and the network
     * callbacks read and write the same values.
     */
    companion object {
        /**
         * True while a page request is in flight; the scroll listener starts getMoreFAQs only when
         * it is false.
         */
        var isLoading: Boolean = false
        /**
         * Page number of the last page appended, as reported by the server; it is 0 until the
         * first response.
         */
        var currentPage: Int = 0
        /**
         * Highest page number the server reports; getMoreFAQs sends a request only while
         * currentPage is below it.
         */
        var lastPage: Int = 0
    }

    internal lateinit var root: View

    internal var navController: NavController? = null
    /**
     * When non-null, updateUI feeds this response to onDataResponse instead of calling the API.
     */
    private var faQsResponse: FAQsResponse? = null
    private lateinit var faqsRowAdapter: FAQsRowAdapter
    /**
     * Backing list shared with the adapter; each change to it is followed by the matching notify
     * call.
     */
    private lateinit var faqs: MutableList<FAQ>

    private lateinit var tvFAQsTitle: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var nsvFAQs: NestedScrollView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Blocks paging until onViewCreated clears the flag.
        isLoading = true
        updateMenu(4)
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_faqs, container, false)
        initUI()
        return root
    }

    private fun initUI() {
        tvFAQsTitle = root.findViewById(R.id.TV_FAQs_Title)
        recyclerView = root.findViewById(R.id.RV_FAQs)
        nsvFAQs = root.findViewById(R.id.NSV_FAQs)

        // Runs only after all three views are bound, because it reads each of them.
        updateUI()
    }

    private fun updateUI() {
        tvFAQsTitle.text = getFragmentTitle(1004, root.context)
        // A fresh list and adapter are built on each view creation.
        faqs = ArrayList()
        faqsRowAdapter = FAQsRowAdapter(root.context, faqs)

        recyclerView.layoutManager =
            LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                root.context, DividerItemDecoration.VERTICAL
            )
        )

        // Calls getMoreFAQs when a downward scroll reaches the bottom of the last child. For
        // example, with a 3000 px child inside a 1000 px view, any downward scroll to scrollY 2000
        // or more qualifies.
        nsvFAQs.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (v.getChildAt(v.childCount - 1) != null) {
                if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                    if (!isLoading)
                        getMoreFAQs()
                    // Set after the check, so further bottom scroll events while a request is
                    // pending start no second request.
                    isLoading = true
                }
            }
        }


        // The adapter is attached before any request, so the notify calls in onDataResponse reach
        // the list.
        recyclerView.adapter = faqsRowAdapter

        if (faQsResponse == null) //call api
            getFAQs()
        else  //already called api
            onDataResponse(faQsResponse!!)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the flag set in onCreateView, so scrolling can now trigger paging.
        isLoading = false
        navController = Navigation.findNavController(view)
    }

    internal fun getFAQs() {
        // The progress dialog cannot be cancelled and stays up until the first-page call succeeds
        // or fails.
        val dialog: AlertDialog = SpotsDialog.Builder().setContext(root.context).setCancelable(false)
            .setTheme(R.style.ProgressDialog).build()
        dialog.show()
        val call: Call<FAQsResponse> = initRetrofitRequest().getFAQs()
        call.enqueue(object : Callback<FAQsResponse> {
            override fun onFailure(call: Call<FAQsResponse>, t: Throwable) {
                dialog.dismiss()
                showDebugMessage(root.context, t.toString())
                //Alert dialog
                MaterialDialog(root.context).apply {
                    cancelable(false)
                    title(R.string.MDTitleError)
                    message(R.string.MDMessageNoResponse)
                    // Close pops the back stack, leaving the screen.
                    negativeButton(R.string.MDNBTNTextClose) {
                        it.cancel()
                        navController?.popBackStack()
                    }
                    positiveButton(R.string.MDPBTNTextRetry) {
                        it.cancel()
                        // Retry repeats the whole first-page request with a new progress dialog.
                        getFAQs()
                    }
                }.show()

            }

            override fun onResponse(call: Call<FAQsResponse>, response: Response<FAQsResponse>) {
                dialog.dismiss()
                showDebugMessage(root.context, response.toString())
                if (response.isSuccessful) {
                    // A successful response is assumed to carry a body; the non-null assertion
                    // throws if it does not.
                    val responseObj: FAQsResponse = response.body()!!
                    onDataResponse(responseObj)
                } else {
                    //Bad response
                    //Alert dialog
                    MaterialDialog(root.context).apply {
                        cancelable(false)
                        title(R.string.MDTitleProblem)
                        message(R.string.MDMessageUnsuccessfulResponse)
                        negativeButton(R.string.MDNBTNTextClose) {
                            navController?.popBackStack()
                            it.cancel()
                        }
                        positiveButton(R.string.MDPBTNTextRetry) {
                            it.cancel()
                            getFAQs()
                        }
                    }.show()
                }
            }

        })
    }

    internal fun getMoreFAQs() {
        // Example: with currentPage 1 and lastPage 3, page 2 is requested.
        if (currentPage < lastPage) {
            // Appends a placeholder row at the end of the list while the page loads.
            faqs.add(FAQ(1, "load", "load", "load", "load"))
            faqsRowAdapter.notifyItemInserted(faqs.size - 1)
            val call: Call<FAQsResponse> = initRetrofitRequest().getMoreFAQs(currentPage + 1)
            call.enqueue(object : Callback<FAQsResponse> {
                override fun onFailure(call: Call<FAQsResponse>, t: Throwable) {
                    // Removes the placeholder. After removal, the list size equals the
                    // placeholder's old index: with 10 items plus the placeholder, index 10 is
                    // removed and 10 is notified.
                    faqs.removeAt(faqs.size - 1)
                    val scroll: Int = faqs.size
                    faqsRowAdapter.notifyItemRemoved(scroll)
                    // Cleared so a later scroll can start paging again if the dialog is closed.
                    isLoading = false
                    showDebugMessage(root.context, t.toString())
                    //Alert dialog
                    MaterialDialog(root.context).apply {
                        cancelable(false)
                        title(R.string.MDTitleError)
                        message(R.string.MDMessageNoResponse)
                        negativeButton(R.string.MDNBTNTextClose) {
                            it.cancel()
                        }
                        positiveButton(R.string.MDPBTNTextRetry) {
                            it.cancel()
                            // Marked as loading before the retry, so the scroll listener does not
                            // start another request meanwhile.
                            isLoading = true
                            getMoreFAQs()
                        }
                    }.show()

                }

                override fun onResponse(
                    call: Call<FAQsResponse>,
                    response: Response<FAQsResponse>
                ) {
                    showDebugMessage(root.context, response.toString())

                    // The placeholder is removed on every response before success is checked.
                    faqs.removeAt(faqs.size - 1)
                    val scroll: Int = faqs.size
                    faqsRowAdapter.notifyItemRemoved(scroll)
                    if (response.isSuccessful) {
                        val responseObj: FAQsResponse = response.body()!!
                        onDataResponse(responseObj)
                        // Cleared only after onDataResponse has updated currentPage, so the next
                        // scroll asks for the following page.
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
                                getMoreFAQs()
                            }
                        }.show()
                    }
                }

            })
        }
    }

    internal fun onDataResponse(response: FAQsResponse) {
        // Appends to the existing list, so pages pile up in the order their responses arrive.
        faqs.addAll(response.data.pages.data)
        faqsRowAdapter.notifyDataSetChanged()
        // Both page fields are asserted non-null; a missing value throws here, after the items
        // have already been added.
        currentPage = response.data.pages.current_page!!
        lastPage = response.data.pages.last_page!!
    }
}
