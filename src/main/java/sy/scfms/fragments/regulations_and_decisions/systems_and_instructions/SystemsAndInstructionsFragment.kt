/*
 * Shows a year-filtered list of systems and instructions that loads more results as the user
 * scrolls. Years come from Realm YearsTable rows and fill a spinner. Picking a year clears the
 * list and calls getSystemsAndInstructions, which blocks the UI with a progress dialog, replaces
 * the rows with the first page and records currentPage and lastPage. The scroll listener calls
 * getMoreSystemsAndInstructions when the bottom is reached, and that call adds a placeholder row
 * and swaps it for the next page. isLoading and the page counters live in the companion object,
 * and loadToken is meant to keep a late next-page response from touching a newly chosen year's
 * list.
 */
package sy.scfms.fragments.regulations_and_decisions.systems_and_instructions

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
import sy.scfms.adapters.regulations_and_decisions.SystemsAndInstructionsRowAdapter
import sy.scfms.models.database.YearsTable
import sy.scfms.models.regulations_and_decisions.systems_and_instructions.SystemAndInstruction
import sy.scfms.models.responses.SystemsAndInstructionsResponse
import sy.scfms.utils.BaseFragment

class SystemsAndInstructionsFragment : BaseFragment() {

    /**
     * Companion fields are shared by every instance of this fragment and outlive any single view.
     * isLoading is the gate the scroll listener checks before requesting another page.
     */
    companion object {
        var isLoading: Boolean = false
        var currentPage: Int = 0
        var lastPage: Int = 0
    }

    lateinit var root: View

    private lateinit var tvSystemsAndInstructionsTitle: TextView
    private lateinit var spSystemsAndInstructionsYear: Spinner
    lateinit var systems: MutableList<SystemAndInstruction>
    lateinit var systemsAndInstructionsRowAdapter: SystemsAndInstructionsRowAdapter
    private lateinit var recyclerView: RecyclerView

    var navController: NavController? = null
    /**
     * Incremented on each first-page load. Next-page callbacks compare it with the value they
     * captured. For example, page 2 of year A that returns after year B is chosen (token 1 against
     * 2) is ignored, so it cannot remove or append rows in B's list.
     */
    private var loadToken: Int = 0


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set true before the list exists so scroll events during setup cannot start paging;
        // onViewCreated clears it again.
        isLoading = true

        updateMenu(4)
        root = inflater.inflate(R.layout.fragment_systems_and_instructions, container, false)


        initUI()
        return root
    }

    private fun initUI() {
        tvSystemsAndInstructionsTitle = root.findViewById(R.id.TV_Systems_And_Instructions_Title)
        spSystemsAndInstructionsYear = root.findViewById(R.id.S_Systems_And_Instructions_Year)
        recyclerView = root.findViewById(R.id.RV_Systems_And_Instructions)

        updateUI()
    }

    private fun updateUI() {
        tvSystemsAndInstructionsTitle.text = getFragmentTitle(1001, root.context)

        val years = mutableListOf<String>()
        years.addAll(getYears())
        val yearsAdapter = ArrayAdapter(root.context, android.R.layout.simple_spinner_item, years)
        // The spinner reports its initial selection once laid out, which triggers the first load.
        // That happens after systems and the row adapter below are assigned, and touching them
        // earlier would throw on the uninitialized lateinit properties.
        spSystemsAndInstructionsYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Rows of the previous year are cleared and the view refreshed right away, before
                // the new request starts.
                systems.removeAll(systems)
                systemsAndInstructionsRowAdapter.notifyDataSetChanged()
                // With nothing selected, the last entry of the years list is loaded.
                getSystemsAndInstructions(years[years.size - 1])
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                systems.removeAll(systems)
                systemsAndInstructionsRowAdapter.notifyDataSetChanged()
                getSystemsAndInstructions(years[position])
            }
        }
        spSystemsAndInstructionsYear.adapter = yearsAdapter

        systems = mutableListOf<SystemAndInstruction>()
        systemsAndInstructionsRowAdapter = SystemsAndInstructionsRowAdapter(root.context, systems)
        recyclerView.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = systemsAndInstructionsRowAdapter


        //LoadMore
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (!isLoading) {
                    // Reaching the bottom means the last fully visible position equals the last
                    // index, for example position 9 with 10 rows.
                    val lastCompletelyVisibleItemPos: Int = (recyclerView.layoutManager as LinearLayoutManager?)!!.findLastCompletelyVisibleItemPosition()
                    if (lastCompletelyVisibleItemPos == systems.size - 1) {
                        // The year is read from the spinner's current selection, so paging stays
                        // within the year shown.
                        getMoreSystemsAndInstructions(years[this@SystemsAndInstructionsFragment.spSystemsAndInstructionsYear.selectedItemPosition])
                        // Setting the flag after the call stops repeated scroll events from firing
                        // duplicate requests. If no pages remain, getMoreSystemsAndInstructions
                        // does nothing, but the flag stays true until the next first-page load
                        // succeeds.
                        isLoading = true
                    }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isLoading = false
        // The error dialogs use this controller to leave the screen.
        navController = Navigation.findNavController(view)
    }

    fun getSystemsAndInstructions(year: String) {
        loadToken++
        //Create a Progress Dialog
        val builder = SpotsDialog.Builder()
        val dialog = builder
                .setContext(root.context)
                .setCancelable(false)
                .setTheme(R.style.ProgressDialog)
                .build()
        // The dialog cannot be cancelled, so the screen stays blocked until onFailure or
        // onResponse dismisses it.
        dialog.show()

        initRetrofitRequest().getSystemsAndInstructions(year).enqueue(object : Callback<SystemsAndInstructionsResponse>{
            override fun onFailure(call: Call<SystemsAndInstructionsResponse>, t: Throwable) {
                dialog.dismiss()
                showDebugMessage(root.context, t.toString())

                MaterialDialog(root.context).show {
                    cancelable(false)
                    title(R.string.MDTitleError)
                    message(R.string.MDMessageNoResponse)

                    negativeButton(R.string.MDNBTNTextClose){
                        it.cancel()
                        // Close on a first-page failure leaves the screen, while Retry repeats the
                        // same year and increments loadToken again.
                        navController?.popBackStack()
                    }

                    positiveButton(R.string.MDPBTNTextRetry){
                        it.cancel()
                        getSystemsAndInstructions(year)
                    }
                }
            }

            override fun onResponse(call: Call<SystemsAndInstructionsResponse>, response: Response<SystemsAndInstructionsResponse>) {
                dialog.dismiss()
                showDebugMessage(root.context, response.toString())

                if (response.isSuccessful){
                    // The list is replaced rather than appended to, so a retry does not duplicate
                    // rows. The !! chain throws if the body or any nested field is null.
                    systems.removeAll(systems)
                    systems.addAll(response.body()!!.data!!.pages!!.data!!)
                    systemsAndInstructionsRowAdapter.notifyDataSetChanged()
                    currentPage = response.body()?.data?.pages?.current_page!!
                    lastPage = response.body()?.data?.pages?.last_page!!
                    // Paging is enabled only after a successful first page, once the page counters
                    // are set.
                    isLoading = false
                } else{
                    MaterialDialog(root.context).show {
                        cancelable(false)
                        title(R.string.MDTitleProblem)
                        message(R.string.MDMessageUnsuccessfulResponse)

                        negativeButton(R.string.MDNBTNTextClose){
                            navController?.popBackStack()
                            it.cancel()
                        }

                        positiveButton(R.string.MDPBTNTextRetry){
                            it.cancel()
                            getSystemsAndInstructions(year)
                        }
                    }
                }
            }
        })
    }

    fun getMoreSystemsAndInstructions(year: String) {
        // Runs only while pages remain. For example, with currentPage 2 and lastPage 5 it requests
        // page 3.
        if (currentPage < lastPage) {
            // A placeholder row whose fields are all "load" is appended so a loading row shows at
            // the bottom. Both callbacks remove it as the last item.
            systems.add(SystemAndInstruction(1, "load", "load", "load", "load", "load", "load", "load"))
            systemsAndInstructionsRowAdapter.notifyItemInserted(systems.size - 1)

            val token = loadToken
            initRetrofitRequest().getMoreSystemsAndInstructions(currentPage + 1, year).enqueue(object : Callback<SystemsAndInstructionsResponse>{
                override fun onFailure(call: Call<SystemsAndInstructionsResponse>, t: Throwable) {
                    if (token != loadToken) return
                    // After removal, the size equals the placeholder's old index. For example,
                    // with 21 rows the placeholder at index 20 is removed, size becomes 20, and
                    // index 20 is reported as removed.
                    systems.removeAt(systems.size - 1); val scrollPos: Int = systems.size
                    systemsAndInstructionsRowAdapter.notifyItemRemoved(scrollPos)
                    // Clearing the flag lets a later scroll try again. Retry sets it true first so
                    // the listener cannot start a parallel request.
                    isLoading = false
                    showDebugMessage(root.context, t.toString())

                    MaterialDialog(root.context).show {
                        cancelable(false)
                        title(R.string.MDTitleError)
                        message(R.string.MDMessageNoResponse)

                        negativeButton(R.string.MDNBTNTextClose){
                            // Unlike a first-page failure, Close here only dismisses the dialog
                            // and keeps the pages already loaded.
                            it.cancel()
                        }

                        positiveButton(R.string.MDPBTNTextRetry){
                            it.cancel()
                            isLoading = true
                            getMoreSystemsAndInstructions(year)
                        }
                    }
                }

                override fun onResponse(call: Call<SystemsAndInstructionsResponse>, response: Response<SystemsAndInstructionsResponse>) {
                    if (token != loadToken) return
                    showDebugMessage(root.context, response.toString())

                    // The placeholder is removed before checking for success, so it never stays in
                    // the list on either branch.
                    systems.removeAt(systems.size - 1); val scrollPos: Int = systems.size
                    systemsAndInstructionsRowAdapter.notifyItemRemoved(scrollPos)

                    if (response.isSuccessful){
                        // The page numbers returned by the response advance the counters, and the
                        // new rows are appended after the existing ones.
                        currentPage = response.body()?.data?.pages?.current_page!!
                        lastPage = response.body()?.data?.pages?.last_page!!
                        systems.addAll(response.body()!!.data!!.pages!!.data!!)
                        systemsAndInstructionsRowAdapter.notifyDataSetChanged()
                        isLoading = false
                    } else{
                        isLoading = false

                        MaterialDialog(root.context).show {
                            cancelable(false)
                            title(R.string.MDTitleProblem)
                            message(R.string.MDMessageUnsuccessfulResponse)

                            negativeButton(R.string.MDNBTNTextClose){
                                it.cancel()
                            }

                            positiveButton(R.string.MDPBTNTextRetry){
                                it.cancel()
                                isLoading = true
                                getMoreSystemsAndInstructions(year)
                            }
                        }
                    }
                }
            })
        }
    }

    private fun getYears(): MutableList<String> {
        // Reads every YearsTable row from Realm, and the spinner lists the years in the order the
        // query returns them.
        val thrsYears = getRealmInstance(root.context).where(YearsTable::class.java).findAll()
        val list = mutableListOf<String>()

        for (year in thrsYears) list.add(year.year)
        return list
    }
}
