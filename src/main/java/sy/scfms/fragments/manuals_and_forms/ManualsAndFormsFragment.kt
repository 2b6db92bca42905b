/*
 * Shows the manual and form categories fetched from the server in a list and copies them into the
 * local Realm database. onCreateView inflates the layout, and initUI and updateUI attach an
 * adapter that shares the manualsAndForms list. If a response is already held it is shown again;
 * otherwise getManualsAndForms makes a Retrofit call behind a progress dialog. On success,
 * onDataResponse fills the list and rewrites the stored categories and forms. On an unsuccessful
 * response or a failure, a dialog offers Retry, which calls again, or Close, which pops the back
 * stack.
 */
package sy.scfms.fragments.manuals_and_forms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import sy.scfms.adapters.ManualsAndFormsRowAdapter
import sy.scfms.models.database.FormCategoryTable
import sy.scfms.models.database.FormTable
import sy.scfms.models.manuals_and_forms.ManualAndForm
import sy.scfms.models.responses.ManualsAndFormsResponse
import sy.scfms.utils.BaseFragment

class ManualsAndFormsFragment : BaseFragment() {
    lateinit var root: View
    var navController: NavController? = null

    private lateinit var tvManualsAndFormsTitle: TextView
    private lateinit var recyclerView: RecyclerView
    /**
     * The adapter holds this same list instance, so onDataResponse changes the rows by adding to
     * it and then notifying the adapter.
     */
    private lateinit var manualsAndForms: MutableList<ManualAndForm?>
    private lateinit var manualsAndFormsRowAdapter: ManualsAndFormsRowAdapter
    private var manualsAndFormsResponse: ManualsAndFormsResponse? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        updateMenu(4)
        root = inflater.inflate(R.layout.fragment_manuals_and_forms, container, false)
        initUI()
        return root
    }

    private fun initUI() {
        tvManualsAndFormsTitle = root.findViewById(R.id.TV_Manuals_And_Forms_Title)
        recyclerView = root.findViewById(R.id.RV_Manuals_And_Forms)
        updateUI()
    }

    private fun updateUI() {
        tvManualsAndFormsTitle.text = getFragmentTitle(1010, root.context)

        // A new empty list is made each time the view is built, so rows added for an earlier view
        // are not carried into this one.
        manualsAndForms = ArrayList()
        manualsAndFormsRowAdapter = ManualsAndFormsRowAdapter(root.context, manualsAndForms)
        recyclerView.layoutManager = LinearLayoutManager(root.context,
                LinearLayoutManager.VERTICAL,
                false)
        recyclerView.addItemDecoration(DividerItemDecoration(root.context,
                DividerItemDecoration.VERTICAL))
        recyclerView.adapter = manualsAndFormsRowAdapter

        // When manualsAndFormsResponse is set, its data is shown without a network call; otherwise
        // the server is asked.
        if (manualsAndFormsResponse == null) getManualsAndForms()
        else onDataResponse(manualsAndFormsResponse!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close buttons use this through a safe call, so nothing is popped if it has not been
        // set yet.
        navController = Navigation.findNavController(view)
    }

    fun getManualsAndForms() {
        // The dialog is not cancelable, so the user waits until onResponse or onFailure dismisses
        // it.
        val progressDialog = SpotsDialog.Builder().setContext(root.context).setCancelable(false)
                .setTheme(R.style.ProgressDialog).build()
        progressDialog.show()
        val call = initRetrofitRequest().getManualsAndForms()
        call.enqueue(object : Callback<ManualsAndFormsResponse> {
            override fun onResponse(call: Call<ManualsAndFormsResponse>,
                                    response: Response<ManualsAndFormsResponse>) {
                progressDialog.dismiss()
                showDebugMessage(root.context, response.toString())
                // Only a response with a 2xx status reaches onDataResponse, and its body is
                // asserted to be non-null.
                if (response.isSuccessful) onDataResponse(response.body()!!)
                else {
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
                            // Retry runs the whole request again, including a new progress dialog.
                            getManualsAndForms()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ManualsAndFormsResponse>,
                                   t: Throwable) {
                progressDialog.dismiss()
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
                        getManualsAndForms()
                    }
                }
            }
        })
    }

    fun onDataResponse(response: ManualsAndFormsResponse) {
        // Items are appended, not replaced, so a second call on the same view adds the categories
        // again.
        manualsAndForms.addAll(response.data.data)
        manualsAndFormsRowAdapter.notifyDataSetChanged()
        // The database gets the same list the screen shows, so the cache matches what was last
        // displayed.
        saveDataInDB(response.data.data)
    }

    // Replaces the cached categories and forms with the received ones
    private fun saveDataInDB(data: MutableList<ManualAndForm>) {
        val realm = getRealmInstance(root.context)
        // Both tables are emptied in one transaction first, so createObject can use the received
        // ids as primary keys again without meeting rows from an earlier sync.
        realm.beginTransaction()
        realm.delete(FormCategoryTable::class.java)
        realm.delete(FormTable::class.java)
        realm.commitTransaction()

        // Each category and each form is written in its own transaction, so one category with two
        // forms takes three commits after the clearing one.
        data.forEach { category ->
            realm.beginTransaction()
            val formCategoryTable = realm.createObject(FormCategoryTable::class.java,
                    category.id)
            formCategoryTable.name = category.name
            formCategoryTable.nameEn = category.name_en
            // The category's last page number is asserted to be non-null before it is stored.
            formCategoryTable.lastPage = category.pages.last_page!!
            realm.commitTransaction()

            category.pages.data.forEach {
                realm.beginTransaction()
                val formTable = realm.createObject(FormTable::class.java,
                        it.id)
                formTable.name = it.name
                formTable.nameEn = it.name_en
                formTable.pdf = it.pdf
                // The category id stored on each form is what links the form rows back to their
                // FormCategoryTable row.
                formTable.categoryId = category.id
                realm.commitTransaction()
            }

        }
    }
}
