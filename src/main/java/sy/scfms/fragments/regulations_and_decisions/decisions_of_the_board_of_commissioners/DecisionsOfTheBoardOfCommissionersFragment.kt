/*
 * Shows a year picker and a paged list of board decisions fetched with Retrofit. Picking a year
 * clears the list and loads the first page behind a blocking progress dialog. Scrolling until the
 * last row is fully visible requests the next page, with a placeholder row shown until that page
 * arrives. The paging state lives in the companion object, so every instance of this fragment
 * shares it. Each first-page load advances loadGeneration so that next-page callbacks from earlier
 * loads are dropped. The years come from the local Realm YearsTable.
 */
package sy.scfms.fragments.regulations_and_decisions.decisions_of_the_board_of_commissioners

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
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
import sy.scfms.adapters.regulations_and_decisions.DecisionsOfTheBoardOfCommissionersRowAdapter
import sy.scfms.models.database.YearsTable
import sy.scfms.models.regulations_and_decisions.decisions_of_the_board_of_commissioners.DecisionOfTheBoardOfCommissioners
import sy.scfms.models.responses.DecisionsOfTheBoardOfCommissionersResponse
import sy.scfms.utils.BaseFragment

class DecisionsOfTheBoardOfCommissionersFragment : BaseFragment() {

    private lateinit var tvDecisionsOfTheBoardOfCommissionersTitle: TextView
    private lateinit var spDecisionsOfTheBoardOfCommissionersYear: Spinner
    private lateinit var recyclerView: RecyclerView

    var navController: NavController? = null

    lateinit var root: View

    lateinit var decisionsOfTheBoardOfCommissionersRowAdapter: DecisionsOfTheBoardOfCommissionersRowAdapter

    lateinit var decisions: MutableList<DecisionOfTheBoardOfCommissioners>

    /**
     * Advanced by every first-page load and captured by each next-page request, whose callbacks
     * return early once it has changed. For example, a page-2 request starts at generation 1, then
     * the user picks another year and the generation becomes 2. The page-2 reply is then ignored,
     * so its rows are not appended to the new year's list.
     */
    private var loadGeneration: Int = 0

    /**
     * These are companion properties, so they hold one value for the whole process rather than one
     * per fragment. isLoading gates the scroll listener, and currentPage and lastPage bound the
     * next-page requests.
     */
    companion object {
        var currentPage: Int=0
        var lastPage: Int=0
        var isLoading: Boolean=false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Keeps the scroll listener from requesting more pages while the view is being built;
        // onViewCreated clears the flag.
        isLoading=true
        updateMenu(4)
        root = inflater.inflate(R.layout.fragment_decisions_of_the_board_of_commissioners, container, false)
        initUI()
        return root
    }

    private fun initUI() {
        tvDecisionsOfTheBoardOfCommissionersTitle = root.findViewById(R.id.TV_Decisions_Of_The_Board_Of_Commissioners_Title)
        spDecisionsOfTheBoardOfCommissionersYear = root.findViewById(R.id.S_Decisions_Of_The_Board_Of_Commissioners_Year)
        recyclerView = root.findViewById(R.id.RV_Decisions_Of_The_Board_Of_Commissioners)
        updateUI()
    }

    private fun updateUI() {
        tvDecisionsOfTheBoardOfCommissionersTitle.text = getFragmentTitle(999, root.context)
        val years = arrayListOf<String>()
        years.addAll(getYears())
        val yearsAdapter = ArrayAdapter(root.context, android.R.layout.simple_spinner_item, years)
        // The listener uses decisions and the row adapter, which are only assigned further down.
        // This relies on the spinner reporting its initial selection after layout rather than
        // inside the adapter assignment.
        spDecisionsOfTheBoardOfCommissionersYear.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // With no selection, the list is reloaded for the last entry in years.
                    decisions.removeAll(decisions)
                    decisionsOfTheBoardOfCommissionersRowAdapter.notifyDataSetChanged()
                    getDecisionsOfTheBoardOfCommissioners(years[years.size - 1])
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The list is emptied and the adapter notified before the request, so rows
                    // from the previous year vanish while the progress dialog is up.
                    decisions.removeAll(decisions)
                    decisionsOfTheBoardOfCommissionersRowAdapter.notifyDataSetChanged()
                    getDecisionsOfTheBoardOfCommissioners(years[position])
                }
            }
        spDecisionsOfTheBoardOfCommissionersYear.adapter = yearsAdapter

        decisions = arrayListOf()
        decisionsOfTheBoardOfCommissionersRowAdapter =
            DecisionsOfTheBoardOfCommissionersRowAdapter(root.context, decisions)
        recyclerView.layoutManager =
            LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = decisionsOfTheBoardOfCommissionersRowAdapter


        recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Paging starts only when no load is in flight and the last fully visible row is
                // the final row. For example, with 10 rows, a last fully visible index of 9 equals
                // size - 1 and triggers a request.
                if(!isLoading){
                    val layoutManager: LinearLayoutManager =recyclerView.layoutManager as LinearLayoutManager
                    val itemPosition: Int=layoutManager.findLastCompletelyVisibleItemPosition()
                    if(itemPosition==decisions.size-1){
                        // Reads the year from the spinner's current selection so the next page
                        // matches the year on screen.
                        val year=years[spDecisionsOfTheBoardOfCommissionersYear.selectedItemPosition]
                        getMoreDecisionsOfTheBoardOfCommissioners(year)
                        // Set after the call; by then getMoreDecisionsOfTheBoardOfCommissioners
                        // has already added its placeholder, so further scroll events are ignored
                        // until a callback clears the flag.
                        isLoading=true
                    }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the flag set in onCreateView so that scrolling can trigger paging.
        isLoading=false
        navController = Navigation.findNavController(view)
    }

    internal fun getDecisionsOfTheBoardOfCommissioners(year: String) {
        // Invalidates any next-page callbacks still in flight from an earlier year or retry.
        loadGeneration++
        val dialog: AlertDialog =
            SpotsDialog.Builder().setContext(root.context).setCancelable(false)
                .setTheme(R.style.ProgressDialog).build()
        dialog.show()
        val decisionsOfTheBoardOfCommissionersRequest =
            initRetrofitRequest().getDecisionsOfTheBoardOfCommissioners(year)
        decisionsOfTheBoardOfCommissionersRequest.enqueue(object :
            Callback<DecisionsOfTheBoardOfCommissionersResponse> {
            override fun onFailure(
                call: Call<DecisionsOfTheBoardOfCommissionersResponse>,
                t: Throwable
            ) {
                // Close pops this screen off the back stack. Retry repeats the first-page load for
                // the same year with a new dialog and a new generation.
                dialog.dismiss()
                showDebugMessage(root.context, t.toString())
                MaterialDialog(root.context).show {
                    cancelable(false)
                    title(R.string.MDTitleError)
                    message(R.string.MDMessageNoResponse)
                    negativeButton(R.string.MDNBTNTextClose) {
                        it.cancel()
                        navController?.popBackStack()
                    }
                    positiveButton(R.string.MDPBTNTextRetry) {
                        it.cancel()
                        getDecisionsOfTheBoardOfCommissioners(year)
                    }
                }
            }

            override fun onResponse(
                call: Call<DecisionsOfTheBoardOfCommissionersResponse>,
                response: Response<DecisionsOfTheBoardOfCommissionersResponse>
            ) {
                dialog.dismiss()
                showDebugMessage(root.context, response.toString())
                if (response.isSuccessful) {
                    // A first page always replaces the list rather than appending to it.
                    decisions.removeAll(decisions)
                    decisions.addAll(response.body()!!.data.pages.data)
                    decisionsOfTheBoardOfCommissionersRowAdapter.notifyDataSetChanged()
                    // Stores the paging bounds. For example, current_page 1 and last_page 3 leave
                    // pages 2 and 3 to be loaded by scrolling.
                    currentPage=response.body()?.data?.pages?.current_page!!
                    lastPage=response.body()?.data?.pages?.last_page!!
                    // Only a successful first page re-enables scroll paging.
                    isLoading=false
                } else {
                    // Close pops the back stack; Retry repeats the same first-page request.
                    MaterialDialog(root.context).show {
                        cancelable(false)
                        title(R.string.MDTitleProblem)
                        message(R.string.MDMessageUnsuccessfulResponse)
                        negativeButton(R.string.MDNBTNTextClose) {
                            navController?.popBackStack()
                            it.cancel()
                        }
                        positiveButton(R.string.MDPBTNTextRetry) {
                            it.cancel()
                            getDecisionsOfTheBoardOfCommissioners(year)
                        }
                    }
                }
            }
        })
    }

    internal fun getMoreDecisionsOfTheBoardOfCommissioners(year: String) {
        // A request is made only while pages remain. With current page 2 and last page 3, page 3
        // is requested; with current page 3, nothing happens.
        if(currentPage<lastPage) {
            // Placeholder row shown while the next page is loading
            decisions.add(
                DecisionOfTheBoardOfCommissioners(
                    1,
                    "load",
                    "load",
                    "load",
                    "load",
                    "load",
                    "load",
                    "load"
                )
            )
            // The placeholder was appended, so its index is the new size - 1.
            decisionsOfTheBoardOfCommissionersRowAdapter.notifyItemInserted(decisions.size - 1)
            // The generation captured here lets the callbacks detect that a first-page load has
            // replaced the list in the meantime.
            val generation = loadGeneration
            val moreDecisionsOfTheBoardOfCommissionersRequest =
                initRetrofitRequest().getMoreDecisionsOfTheBoardOfCommissioners(
                    currentPage + 1,
                    year
                )
            moreDecisionsOfTheBoardOfCommissionersRequest.enqueue(object :
                Callback<DecisionsOfTheBoardOfCommissionersResponse> {
                override fun onFailure(
                    call: Call<DecisionsOfTheBoardOfCommissionersResponse>,
                    t: Throwable
                ) {
                    // A stale callback leaves the list and isLoading untouched.
                    if (generation != loadGeneration) return
                    // Removes the placeholder, which is still the last row. For example, with 11
                    // rows and the placeholder at index 10, the size becomes 10 and index 10 is
                    // reported as removed.
                    decisions.removeAt(decisions.size - 1)
                    val scrollPosition = decisions.size
                    decisionsOfTheBoardOfCommissionersRowAdapter.notifyItemRemoved(scrollPosition)
                    // Clearing the flag lets scrolling trigger the load again; Retry below re-adds
                    // the placeholder and sets the flag back.
                    isLoading=false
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
                            getMoreDecisionsOfTheBoardOfCommissioners(year)
                            isLoading=true
                        }
                    }
                }

                override fun onResponse(
                    call: Call<DecisionsOfTheBoardOfCommissionersResponse>,
                    response: Response<DecisionsOfTheBoardOfCommissionersResponse>
                ) {
                    if (generation != loadGeneration) return
                    showDebugMessage(root.context, response.toString())
                    // The placeholder is removed before the success check, so it never stays in
                    // the list whatever the outcome.
                    decisions.removeAt(decisions.size - 1)
                    val scrollPosition = decisions.size
                    decisionsOfTheBoardOfCommissionersRowAdapter.notifyItemRemoved(scrollPosition)
                    if (response.isSuccessful) {
                        // The bounds are updated before the rows are appended, so the next scroll
                        // asks for the page after this one.
                        currentPage=response.body()?.data?.pages?.current_page!!
                        lastPage=response.body()?.data?.pages?.last_page!!
                        decisions.addAll(response.body()!!.data.pages.data)
                        // Appended rows are announced with a full refresh rather than a range
                        // insert.
                        decisionsOfTheBoardOfCommissionersRowAdapter.notifyDataSetChanged()
                        isLoading=false
                    } else {
                        // Clearing the flag lets the user either scroll to try again or use Retry,
                        // which sets it back after re-requesting.
                        isLoading=false
                        MaterialDialog(root.context).show {
                            cancelable(false)
                            title(R.string.MDTitleProblem)
                            message(R.string.MDMessageUnsuccessfulResponse)
                            negativeButton(R.string.MDNBTNTextClose) {
                                it.cancel()
                            }
                            positiveButton(R.string.MDPBTNTextRetry) {
                                it.cancel()
                                getMoreDecisionsOfTheBoardOfCommissioners(year)
                                isLoading=true
                            }
                        }
                    }
                }
            })
        }
    }

    private fun getYears(): List<String> {
        val realm = getRealmInstance(root.context)
        val years = ArrayList<String>()
        // All stored years are returned in the order Realm yields them, and the spinner shows them
        // in that same order.
        val yearResults = realm.where(YearsTable::class.java).findAll()
        for (result in yearResults) {
            years.add(result.year)
        }
        return years
    }
}
