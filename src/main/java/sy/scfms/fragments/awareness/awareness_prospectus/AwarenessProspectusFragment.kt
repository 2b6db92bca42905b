/*
 * Shows a paged list of awareness prospectus items in a vertical RecyclerView. It loads the first
 * page when the view is built and fetches later pages as the user scrolls to the bottom.
 * onCreateView inflates the layout, and initUI then updateUI bind an adapter to one shared mutable
 * list before requesting page one. A scroll listener calls getMoreAwarenessProspectus when the
 * last row is fully visible. The companion flags isLoading, currentPage and lastPage hold the
 * paging state, and isLoading gates that listener; failed calls open a non-cancelable dialog
 * offering retry or close.
 */
package sy.scfms.fragments.awareness.awareness_prospectus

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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sy.scfms.R
import sy.scfms.adapters.awareness.AwarenessProspectusRowAdapter
import sy.scfms.models.awareness.awareness_prospectus.AwarenessProspectus
import sy.scfms.models.responses.awareness.AwarenessProspectusResponse
import sy.scfms.utils.BaseFragment

class AwarenessProspectusFragment : BaseFragment() {

    // the UI:
    lateinit var root : View // the root

    // UI:
    private lateinit var tvAwarenessProspectusTitle : TextView
    private lateinit var recyclerView : RecyclerView

    // Vars:
    lateinit var awarenessProspectusList : MutableList<AwarenessProspectus>
    /**
     * The adapter holds the same list instance, so each change to awarenessProspectusList must be
     * followed by a notify call on this adapter for the rows to update.
     */
    lateinit var awarenessProspectusRowAdapter: AwarenessProspectusRowAdapter
    var navController: NavController? = null
    /**
     * Being in the companion object, these values are shared by every instance of the fragment.
     * Before any successful response currentPage and lastPage are both 0, so
     * getMoreAwarenessProspectus requests nothing.
     */
    companion object {
        var isLoading = false
        var currentPage = 0
        var lastPage = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the scroll listener idle while the view is being set up; onViewCreated clears the
        // flag again.
        isLoading = true
        updateMenu(4)
        root = inflater.inflate(R.layout.fragment_awareness_prospectus, container, false)
        initUI()
        return root
    }

    private fun initUI() {
        // Find the UI:
        tvAwarenessProspectusTitle = root.findViewById(R.id.TV_Awareness_Prospectus_Title)
        recyclerView = root.findViewById(R.id.RV_Awareness_Prospectus)
        updateUI()
    }

    private fun updateUI() {
        // TV & title:
        tvAwarenessProspectusTitle.text = getFragmentTitle(990,root.context)
        // init vars:
        awarenessProspectusList = mutableListOf()
        // The list was created on the line before; replacing it later would detach it from the
        // adapter.
        awarenessProspectusRowAdapter = AwarenessProspectusRowAdapter(root.context, awarenessProspectusList)
        recyclerView.layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL,false)
        recyclerView.adapter = awarenessProspectusRowAdapter
        // The first page is requested before the scroll listener is attached.
        getAwarenessProspectus()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Load the next page once the last item is fully visible
                if (!isLoading) {
                    val layoutManger = root.findViewById<RecyclerView>(R.id.RV_Awareness_Prospectus).layoutManager as LinearLayoutManager
                    // Despite its name, this is the adapter position of the last fully visible
                    // row, or -1 if no row is fully visible. With 10 rows, reaching position 9
                    // matches size-1 and triggers the next page.
                    val visibleItemCount = layoutManger.findLastCompletelyVisibleItemPosition()
                    if(visibleItemCount == awarenessProspectusList.size-1){
                        getMoreAwarenessProspectus()
                        // This is set even when getMoreAwarenessProspectus finds no further page,
                        // so after the last page the flag stays true and scrolling stops
                        // triggering requests.
                        isLoading = true
                    }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isLoading = false
        navController = Navigation.findNavController(view)
    }


    fun getAwarenessProspectus(){
        // A non-cancelable progress dialog blocks the screen until one of the two callbacks
        // dismisses it.
        val dialog : AlertDialog = SpotsDialog.Builder().setContext(root.context).setCancelable(false).setTheme(R.style.ProgressDialog).build()
        dialog.show()
        initRetrofitRequest().getAwarenessProspectus().enqueue(object : Callback<AwarenessProspectusResponse> {
            override fun onFailure(call: Call<AwarenessProspectusResponse>, t: Throwable) {
                dialog.dismiss()
                showDebugMessage(root.context, t.toString())
                MaterialDialog(root.context).show {
                    cancelable(false)
                    title(R.string.MDTitleError)
                    message(R.string.MDMessageNoResponse)
                    negativeButton(R.string.MDNBTNTextClose) {
                        it.cancel()
                        // Leaves this screen. navController is null until onViewCreated has run,
                        // and the safe call then does nothing.
                        navController?.popBackStack()
                    }
                    positiveButton(R.string.MDPBTNTextRetry) {
                        it.cancel()
                        // Retry repeats the whole first-page request, including a new progress
                        // dialog.
                        getAwarenessProspectus()
                    }
                }
            }

            override fun onResponse(call: Call<AwarenessProspectusResponse>, response: Response<AwarenessProspectusResponse>) {
                dialog.dismiss()
                showDebugMessage(root.context, response.toString())
                if(response.isSuccessful){
                    // Appends this page's items; the !! throws if a successful response has no
                    // body.
                    awarenessProspectusList.addAll(response.body()!!.data.pages.data)
                    awarenessProspectusRowAdapter.notifyDataSetChanged()
                    // The page numbers returned by the server decide whether more pages remain and
                    // which page is asked for next. For example, current 1 and last 3 leads to a
                    // request for page 2.
                    currentPage = response.body()?.data?.pages?.current_page!!
                    lastPage = response.body()?.data?.pages?.last_page!!
                }else{
                    MaterialDialog(root.context).show {
                        cancelable(false)
                        title(R.string.MDTitleProblem)
                        message(R.string.MDMessageUnsuccessfulResponse)
                        negativeButton(R.string.MDNBTNTextClose) {
                            navController?.popBackStack()
                            it.cancel()
                        }
                        positiveButton(R.string.MDPBTNTextRetry){
                            it.cancel()
                            getAwarenessProspectus()
                        }
                    }
                }
            }
        })
    }

    fun getMoreAwarenessProspectus(){
        // With current 3 and last 3 the check fails and nothing is added or requested.
        if(currentPage < lastPage){
            // Placeholder row shown while the next page is loading
            awarenessProspectusList.add(AwarenessProspectus(1,"load","load",
                "load", "load", "load", "load"))
            // The placeholder is appended as the last row. Both callbacks remove the last element
            // on the assumption that it is still this placeholder.
            awarenessProspectusRowAdapter.notifyItemInserted(awarenessProspectusList.size-1)
            initRetrofitRequest().getMoreAwarenessProspectus(currentPage + 1).enqueue(object : Callback<AwarenessProspectusResponse> {
                override fun onFailure(call: Call<AwarenessProspectusResponse>, t: Throwable) {
                    // After removing the placeholder, the list size equals its former index. For
                    // example, 11 rows including the placeholder leave 10, and position 10 is
                    // reported removed.
                    awarenessProspectusList.removeAt(awarenessProspectusList.size - 1)
                    val scrollPosition = awarenessProspectusList.size
                    awarenessProspectusRowAdapter.notifyItemRemoved(scrollPosition)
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
                            // The flag was cleared above, so it is set again to stop the scroll
                            // listener from starting a second request while this retry is pending.
                            isLoading = true
                            getMoreAwarenessProspectus()
                        }
                    }
                }

                override fun onResponse(call: Call<AwarenessProspectusResponse>, response: Response<AwarenessProspectusResponse>) {
                    showDebugMessage(root.context ,response.toString())
                    // The placeholder is removed before the success check, so it disappears
                    // whatever the outcome.
                    awarenessProspectusList.removeAt(awarenessProspectusList.size-1)
                    val scrollPosition = awarenessProspectusList.size
                    awarenessProspectusRowAdapter.notifyItemRemoved(scrollPosition)
                    if (response.isSuccessful) {
                        // The page numbers are updated before the new items are appended, so the
                        // next scroll-triggered call asks for the following page.
                        currentPage = response.body()?.data?.pages?.current_page!!
                        lastPage = response.body()?.data?.pages?.last_page!!
                        awarenessProspectusList.addAll(response.body()!!.data.pages.data)
                        awarenessProspectusRowAdapter.notifyDataSetChanged()
                        isLoading = false
                    }else{
                        // Clearing the flag lets the scroll listener trigger again if the user
                        // closes the dialog and scrolls.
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
                                isLoading = true
                                getMoreAwarenessProspectus()
                            }
                        }
                    }
                }
            })
        }
    }
}
