/*
 * Shows a paged list of laws and decrees fetched with Retrofit, loading the first page when the
 * view is built and further pages as the user scrolls to the last row. onCreateView inflates the
 * layout, initUI finds the views, and updateUI binds an empty list to the adapter, starts
 * getLawsAndDecrees and adds the scroll listener that calls getMoreLawsAndDecrees. Both loaders
 * append to the `laws` list behind the adapter and store the response's page numbers in the
 * companion object, which getMoreLawsAndDecrees compares before asking for page currentPage + 1.
 * The latest request and progress dialog are kept so onDestroyView can cancel them, and every
 * callback returns early on a cancelled call.
 */
package sy.scfms.fragments.regulations_and_decisions.laws_and_decrees

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.satyajit.thespotsdialog.SpotsDialog

import java.util.Objects

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import sy.scfms.R
import sy.scfms.adapters.regulations_and_decisions.LawsAndDecreesRowAdapter
import sy.scfms.models.regulations_and_decisions.laws_and_decrees.LawsAndDecrees
import sy.scfms.models.responses.LawsAndDecreesResponse
import sy.scfms.utils.BaseFragment

class LawsAndDecreesFragment : BaseFragment() {

    private lateinit var tvLawsAndDecreesTitle: TextView
    private lateinit var recyclerView: RecyclerView

    lateinit var root: View
    lateinit var lawsAndDecreesRowAdapter: LawsAndDecreesRowAdapter
    /**
     * Backs the adapter directly, so every add or remove here must be followed by the matching
     * adapter notification.
     */
    lateinit var laws: MutableList<LawsAndDecrees>
    var navController: NavController? = null
    /**
     * Only the most recent request is held, because getMoreLawsAndDecrees overwrites the one set
     * by getLawsAndDecrees, so onDestroyView cancels just that one.
     */
    private var pendingCall: Call<LawsAndDecreesResponse>? = null
    private var pendingDialog: AlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Keeps the scroll listener from requesting pages while the view is being built;
        // onViewCreated clears it again.
        isLoading = true
        updateMenu(4)

        root = inflater.inflate(R.layout.fragment_laws_and_decrees, container, false)
        initUI()
        return root

    }

    private fun initUI() {
        tvLawsAndDecreesTitle = root.findViewById(R.id.TV_Laws_And_Decrees_Title)
        recyclerView = root.findViewById(R.id.RV_Laws_And_Decrees)
        updateUI()
    }


    private fun updateUI() {
        tvLawsAndDecreesTitle.text = getFragmentTitle(920, root.context)
        // A new list for each created view, while currentPage and lastPage in the companion keep
        // their values from an earlier instance until the first response replaces them.
        laws = ArrayList()
        lawsAndDecreesRowAdapter = LawsAndDecreesRowAdapter(root.context, laws)

        recyclerView.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = lawsAndDecreesRowAdapter
        getLawsAndDecrees()

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // While a page request is in flight, the scroll check is skipped so the same page
                // is not requested twice.
                if (!isLoading) {
                    val linearLayoutManager: LinearLayoutManager = Objects.requireNonNull(
                            recyclerView.layoutManager) as LinearLayoutManager
                    val lastItemPosition: Int
                    lastItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()

                    // Fires only when the last data row is fully visible; for example, with 20
                    // rows, position 19 triggers the next page.
                    if (lastItemPosition == laws.size - 1) {
                        getMoreLawsAndDecrees()
                        // Set even when getMoreLawsAndDecrees had no page left to fetch, so after
                        // the last page scrolling stops checking until isLoading is cleared again.
                        isLoading = true
                    }
                }
            }
        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first page request started in onCreateView may still be pending here, yet scrolling
        // is enabled from this point.
        isLoading = false
        navController = Navigation.findNavController(view)
    }

    override fun onDestroyView() {
        // Cancelling before super lets the callbacks see isCanceled and return without touching
        // the destroyed view or its context.
        pendingCall?.cancel()
        pendingDialog?.dismiss()
        super.onDestroyView()
    }

    fun getLawsAndDecrees() {
        // Not cancelable, so it stays until one of the callbacks or onDestroyView dismisses it.
        val progressDialog: AlertDialog = SpotsDialog.Builder()
                .setContext(root.context)
                .setCancelable(false)
                .setTheme(R.style.ProgressDialog)
                .build()
        progressDialog.show()
        // Stored so onDestroyView can dismiss the spinner if the view goes away before a callback
        // runs.
        pendingDialog = progressDialog
        val call = initRetrofitRequest().getLawsAndDecrees()
        pendingCall = call


        call.enqueue(object : Callback<LawsAndDecreesResponse> {
            override fun onFailure(call: Call<LawsAndDecreesResponse>, t: Throwable) {
                // Retrofit reports a cancelled call through onFailure, so this return keeps a
                // destroyed fragment from showing dialogs.
                if (call.isCanceled) return
                progressDialog.dismiss()

                showDebugMessage(root.context, t.toString())
                MaterialDialog(root.context).show {
                    cancelable(false)
                    title(R.string.MDTitleError)
                    message(R.string.MDMessageNoResponse)
                    negativeButton(R.string.MDNBTNTextClose) { materialDialog ->
                        materialDialog.cancel()
                        // With no first page there is nothing to show, so closing leaves the
                        // screen instead of keeping an empty list.
                        navController?.popBackStack()
                    }
                    positiveButton(R.string.MDPBTNTextRetry) { materialDialog ->
                        materialDialog.cancel()
                        getLawsAndDecrees()
                    }
                }
            }

            override fun onResponse(
                    call: Call<LawsAndDecreesResponse>,
                    response: Response<LawsAndDecreesResponse>
            ) {
                if (call.isCanceled) return
                progressDialog.dismiss()
                showDebugMessage(root.context, response.toString())

                if (response.isSuccessful) {
                    // A successful response with no body throws here, and so do missing page
                    // numbers on the next lines, because of the non-null assertions.
                    laws.addAll(response.body()!!.data.pages.data)
                    lawsAndDecreesRowAdapter.notifyDataSetChanged()

                    currentPage = response.body()?.data?.pages?.current_page!!
                    lastPage = response.body()?.data?.pages?.last_page!!
                } else {
                    MaterialDialog(root.context).show {
                        cancelable(false)
                        title(R.string.MDTitleProblem)
                        message(R.string.MDMessageUnsuccessfulResponse)
                        negativeButton(R.string.MDNBTNTextClose) { materialDialog ->
                            navController?.popBackStack()
                            materialDialog.cancel()
                        }
                        positiveButton(R.string.MDPBTNTextRetry) { materialDialog ->
                            materialDialog.cancel()
                            getLawsAndDecrees()
                        }
                    }
                }

            }
        })
    }

    fun getMoreLawsAndDecrees() {
        // With the companion defaults of 0 and 0, no further page is requested until a response
        // has set real page numbers.
        if (currentPage < lastPage) {
            // placeholder row shown while the next page is loading
            laws.add(LawsAndDecrees(1, "load", "load", "load", "load", "load", "load", "load"))
            // The placeholder is always the last element, which is why both callbacks remove the
            // item at laws.size - 1.
            lawsAndDecreesRowAdapter.notifyItemInserted(laws.size - 1)
            isLoading = true

            val call = initRetrofitRequest().getMoreLawsAndDecrees(currentPage + 1)
            pendingCall = call
            call.enqueue(object : Callback<LawsAndDecreesResponse> {
                override fun onFailure(call: Call<LawsAndDecreesResponse>, t: Throwable) {
                    if (call.isCanceled) return
                    // Removing the placeholder: with 10 rows plus the placeholder at index 10,
                    // removeAt(10) leaves a size of 10, and index 10 is the position reported as
                    // removed.
                    laws.removeAt(laws.size - 1)
                    val scrollPosition: Int = laws.size
                    lawsAndDecreesRowAdapter.notifyItemRemoved(scrollPosition)

                    isLoading = false
                    showDebugMessage(root.context, t.toString())

                    MaterialDialog(root.context).show {
                        cancelable(false)
                        title(R.string.MDTitleError)
                        message(R.string.MDMessageNoResponse)
                        negativeButton(R.string.MDNBTNTextClose) { materialDialog ->
                            materialDialog.cancel()
                        }
                        positiveButton(R.string.MDPBTNTextRetry) { materialDialog ->
                            materialDialog.cancel()
                            // A retry adds a new placeholder and sends a new request for the same
                            // page, since currentPage did not change.
                            getMoreLawsAndDecrees()
                        }
                    }

                }

                override fun onResponse(call: Call<LawsAndDecreesResponse>, response: Response<LawsAndDecreesResponse>) {
                    if (call.isCanceled) return
                    showDebugMessage(root.context, response.toString())
                    // The placeholder is dropped before the new rows are appended, so they follow
                    // the real rows directly and the removed index is still correct.
                    laws.removeAt(laws.size - 1)
                    val scrollPosition: Int = laws.size
                    lawsAndDecreesRowAdapter.notifyItemRemoved(scrollPosition)

                    if (response.isSuccessful) {
                        // The page numbers are updated before isLoading is cleared, so the next
                        // scroll check asks for the page after this one.
                        currentPage = response.body()?.data?.pages?.current_page!!
                        lastPage = response.body()?.data?.pages?.last_page!!
                        laws.addAll(response.body()!!.data.pages.data)
                        lawsAndDecreesRowAdapter.notifyDataSetChanged()
                        isLoading = false
                    } else {
                        isLoading = false

                        MaterialDialog(root.context).show {
                            cancelable(false)
                            title(R.string.MDTitleProblem)
                            message(R.string.MDMessageUnsuccessfulResponse)
                            negativeButton(R.string.MDNBTNTextClose) { materialDialog ->
                                materialDialog.cancel()
                            }
                            positiveButton(R.string.MDPBTNTextRetry) { materialDialog ->
                                materialDialog.cancel()
                                getMoreLawsAndDecrees()
                            }
                        }
                    }
                }
            })
        }
    }

    companion object {
        /**
         * Companion fields are shared by every instance of this fragment and outlive its views, so
         * paging state carries over between visits until a response overwrites it.
         */
        var isLoading: Boolean = false
        var currentPage: Int = 0
        var lastPage: Int = 0
    }

}
