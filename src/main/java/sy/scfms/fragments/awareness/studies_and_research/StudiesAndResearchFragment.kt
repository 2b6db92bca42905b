/*
 * Shows a paged list of studies and research items in a vertical RecyclerView. The first page
 * loads when the view is built, and later pages load as the user scrolls to the end. onCreateView
 * calls initUI, which binds the views and calls updateUI. updateUI builds the adapter over the
 * shared studies list, starts the first request and attaches the scroll listener. Paging is gated
 * by the companion flags: the listener asks for more only while isLoading is false, and
 * getMoreStudiesAndResearch fetches only while currentPage is below lastPage. A failed or
 * unsuccessful request shows a non-cancelable dialog offering retry or close.
 */
package sy.scfms.fragments.awareness.studies_and_research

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
import sy.scfms.adapters.awareness.StudiesAndResearchRowAdapter
import sy.scfms.models.awareness.studies_and_research.StudyAndResearch
import sy.scfms.models.responses.StudiesAndResearchResponse
import sy.scfms.utils.BaseFragment

class StudiesAndResearchFragment : BaseFragment() {
    lateinit var root: View
    private lateinit var tvStudiesAndResearchTitle: TextView
    private lateinit var recyclerView: RecyclerView
    var navController : NavController? = null
    /**
     * The adapter is given this same list instance, so each add or remove here must be followed by
     * a notify call to keep the RecyclerView in step.
     */
    lateinit var studies:MutableList<StudyAndResearch?>
    lateinit var studiesAndResearchRowAdapter: StudiesAndResearchRowAdapter
    /**
     * These flags live in the companion, so every instance of the fragment shares them. isLoading
     * is reset on each view creation, but currentPage and lastPage keep their values until a
     * response overwrites them.
     */
    companion object{
        var isLoading = false
        var currentPage = 0
        var lastPage = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Blocks the scroll listener until onViewCreated clears the flag.
        isLoading = true
        updateMenu(4)
        root = inflater.inflate(R.layout.fragment_studies_and_research, container, false)

        initUI()
        return root;
    }

    private fun initUI() {
        tvStudiesAndResearchTitle = root.findViewById(R.id.TV_Studies_And_Research_Title)
        recyclerView = root.findViewById(R.id.RV_Studies_And_Research)
        updateUI()
    }

    private fun updateUI() {
        tvStudiesAndResearchTitle.setText(getFragmentTitle(1008, root.context))

        studies = ArrayList()
        studiesAndResearchRowAdapter = StudiesAndResearchRowAdapter(root.context,studies)

        recyclerView.layoutManager = LinearLayoutManager(root.context,LinearLayoutManager.VERTICAL,false)
        recyclerView.adapter = studiesAndResearchRowAdapter

        getStudiesAndResearch()
        // The list also starts empty until the first page arrives, and the isNotEmpty check keeps
        // the listener idle in that window.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isLoading && studies.isNotEmpty()){
                    val layoutManager = Objects.requireNonNull(recyclerView.layoutManager) as LinearLayoutManager?
                    if (layoutManager!!.findLastCompletelyVisibleItemPosition() == studies.size-1){
                        getMoreStudiesAndResearch()
                        isLoading = true
                    }
                }
            }
        })
    }

    /**
     * Clears the isLoading flag set in onCreateView. It also resolves the NavController, which the
     * Close buttons use to pop back; navController stays null before this runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isLoading = false
        navController = Navigation.findNavController(view)
    }

    fun getStudiesAndResearch(){
        // A non-cancelable progress dialog covers the screen until one of the two callbacks
        // dismisses it.
        val dialog: AlertDialog = SpotsDialog.Builder().setContext(root.context).setCancelable(false).setTheme(R.style.ProgressDialog).build()
        dialog.show()
        initRetrofitRequest().getStudiesAndResearch().enqueue(object : Callback<StudiesAndResearchResponse> {
            override fun onFailure(call: Call<StudiesAndResearchResponse>, t: Throwable) {
                dialog.dismiss()
                showDebugMessage(root.context,t.toString())
                MaterialDialog(root.context).apply {
                    cancelable(false)
                    title(R.string.MDTitleError)
                    message(R.string.MDMessageNoResponse)
                    // Close leaves the screen. Retry calls this method again, which shows a fresh
                    // progress dialog.
                    negativeButton(R.string.MDNBTNTextClose){
                        it.cancel()
                        navController?.popBackStack()
                    }
                    positiveButton(R.string.MDPBTNTextRetry){
                        it.cancel()
                        getStudiesAndResearch()
                    }
                    show()
                }
            }

            override fun onResponse(call: Call<StudiesAndResearchResponse>, response: Response<StudiesAndResearchResponse>) {
                dialog.dismiss()
                showDebugMessage(root.context,response.toString())
                if (response.isSuccessful){
                    // Appends the first page to the shared list. The non-null assertions throw if
                    // the body or any nested field is null.
                    studies.addAll(response.body()!!.data!!.pages!!.data!!)
                    studiesAndResearchRowAdapter.notifyDataSetChanged()
                    // Records the page bounds that getMoreStudiesAndResearch checks. For example,
                    // current_page 1 and last_page 3 allow two more fetches.
                    currentPage = response.body()?.data?.pages?.current_page!!
                    lastPage = response.body()?.data?.pages?.last_page!!
                }else{
                    MaterialDialog(root.context).apply {
                        cancelable(false)
                        title(R.string.MDTitleProblem)
                        message(R.string.MDMessageUnsuccessfulResponse)
                        negativeButton(R.string.MDNBTNTextClose){
                            navController?.popBackStack()
                            it.cancel()
                        }
                        positiveButton(R.string.MDPBTNTextRetry){
                            it.cancel()
                            getStudiesAndResearch()
                        }
                        show()
                    }
                }
            }
        })
    }

    fun getMoreStudiesAndResearch(){
        // Once the last page is loaded this does nothing and isLoading is left as the caller set
        // it.
        if (currentPage < lastPage) {
            // Appends a placeholder row built from "load" values. It is always the last element
            // while the request runs, and both callbacks remove it before doing anything else.
            studies.add(StudyAndResearch(1, "load", "load", "load", "load", "load", "load"))
            studiesAndResearchRowAdapter.notifyItemInserted(studies.size - 1)
            // Asks for the page after the last one received, for example page 3 after page 2.
            initRetrofitRequest().getMoreStudiesAndResearch(currentPage+1).enqueue(object : Callback<StudiesAndResearchResponse> {
                override fun onFailure(call: Call<StudiesAndResearchResponse>, t: Throwable) {
                    // After the removal the size equals the removed index. With 11 rows and the
                    // placeholder at 10, removeAt(10) leaves size 10, and position 10 is reported
                    // as removed.
                    studies.removeAt(studies.size - 1)
                    val scrollePosition = studies.size
                    studiesAndResearchRowAdapter.notifyItemRemoved(scrollePosition)
                    // Clearing the flag lets a later scroll to the end try again even if this
                    // dialog is closed.
                    isLoading = false
                    showDebugMessage(root.context, t.toString())
                    MaterialDialog(root.context).apply {
                        cancelable(false)
                        title(R.string.MDTitleError)
                        message(R.string.MDMessageNoResponse)
                        negativeButton(R.string.MDNBTNTextClose) {
                            it.cancel()
                        }
                        positiveButton(R.string.MDPBTNTextRetry) {
                            it.cancel()
                            // Sets the flag before re-requesting so the scroll listener does not
                            // start a second request at the same time.
                            isLoading = true
                            getMoreStudiesAndResearch()
                        }
                        show()
                    }
                }

                override fun onResponse(call: Call<StudiesAndResearchResponse>, response: Response<StudiesAndResearchResponse>) {
                    showDebugMessage(root.context, response.toString())
                    studies.removeAt(studies.size - 1)
                    val scrollePosition = studies.size
                    studiesAndResearchRowAdapter.notifyItemRemoved(scrollePosition)
                    if (response.isSuccessful) {
                        // Updates the page bounds before appending, so the next scroll-triggered
                        // call asks for the following page.
                        currentPage = response.body()?.data?.pages?.current_page!!
                        lastPage = response.body()?.data?.pages?.last_page!!

                        studies.addAll(response.body()!!.data!!.pages!!.data!!)
                        studiesAndResearchRowAdapter.notifyDataSetChanged()
                        isLoading = false
                    } else {
                        // The flag is cleared before the dialog appears, so the user can also
                        // retry simply by scrolling to the end again.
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
                                getMoreStudiesAndResearch()
                            }
                            show()
                        }
                    }
                }
            })
        }
    }

}
