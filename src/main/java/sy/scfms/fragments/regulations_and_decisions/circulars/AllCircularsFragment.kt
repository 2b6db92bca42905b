/*
 * Fetches all circular categories from the server, replaces the local Realm cache with them, and
 * then builds a tabbed pager with one page per cached category. Control runs from onCreateView to
 * getAllCirculars, whose Retrofit callback passes a successful body through onDataResponse to
 * saveDataInDB. Only after the cache is rewritten does initUI bind the views and updateUI attach
 * the tabs. Each failure path shows a blocking dialog whose Retry re-enters getAllCirculars, so
 * the view fields stay unbound until some request succeeds.
 */
package sy.scfms.fragments.regulations_and_decisions.circulars

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.satyajit.thespotsdialog.SpotsDialog
import io.realm.Realm
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sy.scfms.R
import sy.scfms.adapters.CircularsScreenSlidePagerAdapter
import sy.scfms.models.database.CircularsCategoryTable
import sy.scfms.models.database.CircularsTable
import sy.scfms.models.regulations_and_decisions.circulers.CircularsCategory
import sy.scfms.models.responses.AllCircularsResponse
import sy.scfms.utils.BaseFragment
import sy.scfms.utils.SharedPrefManager

class AllCircularsFragment : BaseFragment() {
    var navController: NavController? = null
    lateinit var root:View
    private lateinit var tvAllCircularsTitle:TextView
    private lateinit var tlAllCircularsTabs:TabLayout
    private lateinit var vpAllCircularsPages:ViewPager2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.updateMenu(4)
        root = inflater.inflate(R.layout.fragment_all_circulars, container, false)

        // The request starts as soon as root is inflated; none of the lateinit view fields are
        // touched here, because they are bound only after the response has been saved.
        getAllCirculars()

        return root
    }
    private fun initUI()
    {
        tvAllCircularsTitle = root.findViewById(R.id.TV_All_Circulars_Title) as TextView
        tlAllCircularsTabs = root.findViewById(R.id.TL_All_Circulars) as TabLayout
        vpAllCircularsPages = root.findViewById(R.id.VP_All_Circulars) as ViewPager2
        updateUI()
    }
    private fun updateUI()
    {
        tvAllCircularsTitle.text = getFragmentTitle(1000,root.context)
        val realm = getRealmInstance(root.context);
        // The page count is the number of cached category rows, so three saved categories give
        // three pages and an empty response gives zero pages and no tabs.
        val adapter = CircularsScreenSlidePagerAdapter(requireActivity(),realm.where(CircularsCategoryTable::class.java).count().toInt());
        vpAllCircularsPages.adapter = adapter
        val sharedPrefManager = SharedPrefManager.getInstance(root.context)
        // Each tab re-queries every category and takes the row at the tab's position; an "ar"
        // language setting shows name, and any other value shows nameEn.
        TabLayoutMediator(tlAllCircularsTabs,vpAllCircularsPages){
            tab, position ->
            if(sharedPrefManager.currentLanguage == "ar")
            {
                tab.text = realm.where(CircularsCategoryTable::class.java).findAll()[position]?.name;
            }
            else
            {
                tab.text = realm.where(CircularsCategoryTable::class.java).findAll()[position]?.nameEn;
            }
        }.attach()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The failure dialog's Close button uses this controller through a null-safe call, so
        // pressing it before this runs does nothing.
        navController = Navigation.findNavController(view)
    }
    fun getAllCirculars()
    {
        // The progress dialog cannot be cancelled by the user and stays up until one of the two
        // callbacks dismisses it.
        val progressDialog: AlertDialog =
            SpotsDialog.Builder().setContext(root.context).setCancelable(false)
                .setTheme(R.style.ProgressDialog).build()
        progressDialog.show()
        val call = initRetrofitRequest().getAllCirculars()
        call.enqueue(object : Callback<AllCircularsResponse> {
            override fun onFailure(call: Call<AllCircularsResponse>, t: Throwable) {
                progressDialog.dismiss()
                showDebugMessage(root.context, t.toString())
                MaterialDialog(root.context)
                    .cancelable(false)
                    .title(R.string.MDTitleError)
                    .message(R.string.MDMessageNoResponse)
                    .negativeButton(R.string.MDNBTNTextClose,null) {materialDialog ->
                        materialDialog.cancel()
                        // Close pops this screen after a network failure, but Close in the
                        // unsuccessful-response dialog below only dismisses the dialog and leaves
                        // the screen without a built UI.
                        navController?.popBackStack()
                    }
                    .positiveButton(R.string.MDPBTNTextRetry,null) {materialDialog ->
                        materialDialog.cancel()
                        getAllCirculars()
                    }.show()
            }

            override fun onResponse(
                call: Call<AllCircularsResponse>,
                response: Response<AllCircularsResponse>
            ) {
                progressDialog.dismiss()

                showDebugMessage(root.context, response.toString())
                // Any non-2xx status takes the else branch; on success the body is asserted
                // non-null, so a missing body throws here.
                if (response.isSuccessful) {

                    onDataResponse(response.body()!!);
                } else {
                    MaterialDialog(root.context)
                        .cancelable(false)
                        .title(R.string.MDTitleProblem)
                        .message(R.string.MDMessageUnsuccessfulResponse)
                        .positiveButton(R.string.MDPBTNTextRetry,null) {materialDialog ->
                            materialDialog.cancel()
                            getAllCirculars()
                        }
                        .negativeButton(R.string.MDNBTNTextClose,null) {materialDialog ->
                            materialDialog.cancel()
                        }
                        .show()
                }
            }
        })
    }
    fun onDataResponse(responseBody: AllCircularsResponse)
    {
        // The category list sits two levels down, in the data field of the response's data.
        saveDataInDB(responseBody.data.data)
    }
    // Replaces the cached categories and circulars with the fetched ones
    private fun saveDataInDB(data: List<CircularsCategory>)
    {
        val realm:Realm = getRealmInstance(root.context)
        // Both tables are emptied in one committed transaction before any insert, because
        // createObject with an id that already exists would throw.
        realm.beginTransaction()
        realm.delete(CircularsCategoryTable::class.java)
        realm.delete(CircularsTable::class.java)
        realm.commitTransaction()
        // Each category, and each of its circulars, is written and committed in a separate
        // transaction.
        data.forEach { category->
            realm.beginTransaction()
            val categoryObject = realm.createObject(CircularsCategoryTable::class.java, category.id)
            categoryObject.name = category.name
            categoryObject.nameEn = category.name_en
            // last_page is asserted non-null, so a category without it throws partway through the
            // save.
            categoryObject.lastPage = category.pages.last_page!!
            realm.commitTransaction()
            category.pages.data.forEach {circulars->
                realm.beginTransaction()
                val circularsObject = realm.createObject(CircularsTable::class.java, circulars.id)
                circularsObject.name = circulars.name
                circularsObject.nameEn = circulars.name_en
                circularsObject.baseNumber = circulars.base_number
                circularsObject.pdf = circulars.pdf
                circularsObject.publishDate = circulars.publish_date
                // A circular is tied to its category only by this stored id, not by an object
                // reference.
                circularsObject.categoryId = categoryObject.id
                realm.commitTransaction()

            }

        }
        // The UI is built only here, after every row is committed, so the tab count and titles
        // come from the fresh data.
        initUI()
    }
}
