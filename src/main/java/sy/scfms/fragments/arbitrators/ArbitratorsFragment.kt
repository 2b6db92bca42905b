/*
 * Shows a list of arbitrators for one year, picked from a spinner whose entries come from the year
 * rows stored in Realm. onCreateView inflates the layout, binds the views and calls updateUI,
 * which fills the spinner and attaches a RecyclerView adapter over a shared mutable list. Each
 * spinner selection empties that list and calls getArbitrators, which fetches the year's data
 * through Retrofit while a non-cancelable progress dialog is shown. A successful response is
 * appended to the same list and the adapter is refreshed. A failure shows a dialog that offers a
 * retry or goes back through the NavController captured in onViewCreated.
 */
package sy.scfms.fragments.arbitrators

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
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.satyajit.thespotsdialog.SpotsDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import sy.scfms.R
import sy.scfms.adapters.ArbitratorsRowAdapter
import sy.scfms.models.arbitrators.Arbitrator
import sy.scfms.models.database.YearsTable
import sy.scfms.models.responses.ArbitratorsResponse
import sy.scfms.utils.BaseFragment

class ArbitratorsFragment : BaseFragment() {

    internal lateinit var root: View
    private lateinit var tvArbitratorsTitle: TextView
    private lateinit var spArbitratorsYear: Spinner
    private lateinit var recyclerView: RecyclerView
    /**
     * The list is created once in updateUI and handed to the adapter, then changed only in place
     * so the adapter always renders this instance.
     */
    private lateinit var arbitrators: MutableList<Arbitrator>
    private lateinit var arbitratorsRowAdapter: ArbitratorsRowAdapter
    internal var navController: NavController? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        updateMenu(4)
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_arbitrators, container, false)
        initUI()
        return root
    }

    private fun initUI(){

        tvArbitratorsTitle = root.findViewById(R.id.TV_Arbitrators_Title)
        spArbitratorsYear = root.findViewById(R.id.S_Arbitrators_Year)
        recyclerView = root.findViewById(R.id.RV_Arbitrators)
        updateUI()
    }

    private fun updateUI(){

        tvArbitratorsTitle.text = getFragmentTitle(954, root.context)

        val years = mutableListOf<String>()
        years.addAll(this.getYears())

        val spinnerArrayAdapter =
                ArrayAdapter(
                        root.context,
                        android.R.layout.simple_spinner_item,
                        years)

        // The callbacks read arbitrators and arbitratorsRowAdapter only when they run, so those
        // lateinit fields must be assigned before the first selection event. A Spinner reports its
        // initial position as a selection once it is laid out, so the first year loads without
        // user input.
        spArbitratorsYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Clear the list before loading the last year
                arbitrators.removeAll(arbitrators)
                arbitratorsRowAdapter.notifyDataSetChanged()
                // Picks the last entry, so with three years this requests index 2.
                val year = years[years.size - 1]
                getArbitrators(year)
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Emptying the list first keeps the previous year's rows from staying on screen
                // and stops the new data from being appended after them.
                arbitrators.removeAll(arbitrators)
                arbitratorsRowAdapter.notifyDataSetChanged()
                val year = years[position]
                getArbitrators(year)
            }
        }

        spArbitratorsYear.adapter = spinnerArrayAdapter

        // Must be assigned before the adapter is built on the next line, because the adapter keeps
        // this same list.
        arbitrators = ArrayList()

        arbitratorsRowAdapter = ArbitratorsRowAdapter(root.context, arbitrators)
        recyclerView.layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(DividerItemDecoration(
                root.context,
                DividerItemDecoration.VERTICAL
        ))

        recyclerView.adapter = arbitratorsRowAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The controller can only be found once the view is attached, so it stays null until here
        // and the dialog buttons call it with ?.
        navController = Navigation.findNavController(view)
    }

    internal fun getArbitrators(year: String){
        // Not cancelable, so the screen stays blocked until one of the callbacks dismisses it.
        val dialog = SpotsDialog.Builder().setContext(root.context)
                .setCancelable(false).setTheme(R.style.ProgressDialog)
                .build()

        dialog.show()
        // Runs asynchronously, and Retrofit on Android delivers both callbacks on the main thread,
        // so they can touch views and the list directly.
        initRetrofitRequest().getArbitrators(year)
                .enqueue(object : Callback<ArbitratorsResponse>{
                    // Called when no HTTP response arrived at all. Retry calls getArbitrators
                    // again with the same year, which shows a fresh progress dialog.
                    override fun onFailure(call: Call<ArbitratorsResponse>, t: Throwable) {
                        dialog.dismiss()
                        showDebugMessage(root.context, t.toString())
                        MaterialDialog(root.context).apply {
                            cancelable(false)
                            title(R.string.MDTitleError)
                            message(R.string.MDMessageNoResponse)
                            negativeButton(R.string.MDNBTNTextClose){
                                it.cancel()
                                navController?.popBackStack()
                            }
                            positiveButton(R.string.MDPBTNTextRetry){
                                it.cancel()
                                getArbitrators(year)
                            }
                            show()
                        }
                    }

                    override fun onResponse(call: Call<ArbitratorsResponse>, response: Response<ArbitratorsResponse>) {
                        dialog.dismiss()
                        showDebugMessage(root.context, response.toString())
                        if (response.isSuccessful){
                            onDataResponse(response.body()!!)
                        } else {
                            // An HTTP response arrived but with a non-2xx status, and the user
                            // gets the same close or retry choices.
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
                                    getArbitrators(year)
                                }
                                show()
                            }
                        }
                    }
                })
    }

    internal fun onDataResponse(response: ArbitratorsResponse){
        // Appends rather than replaces, relying on the selection handler having already cleared
        // the list; a retried request added nothing before it, so nothing is duplicated.
        arbitrators.addAll(response.data)
        arbitratorsRowAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the years in the order Realm's findAll yields them, with no sorting here. That order
     * sets the spinner positions and decides which year onNothingSelected loads.
     */
    private fun getYears(): List<String> {
        val realm = getRealmInstance(root.context)
        val years = mutableListOf<String>()
        realm.where(YearsTable::class.java).findAll().forEach {
            years.add(it.year)
        }

        return years
    }
}
