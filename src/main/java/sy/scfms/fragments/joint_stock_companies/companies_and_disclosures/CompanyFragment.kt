/*
 * Shows the current company's name, then loads the company's details over the network and shows
 * them as two tabbed pages. Creating the view runs initUI, then updateUI, then
 * getJointStockAnnouncements, so the request starts before onViewCreated has set navController.
 * The company comes from the SharedPrefManager singleton, which supplies both the title and the id
 * sent with the request. Each attempt shows a blocking progress dialog. On success it fills the
 * ViewPager2 and tabs; on any other outcome it shows a dialog whose Close button pops the back
 * stack and whose Retry button starts the whole request again.
 */
package sy.scfms.fragments.joint_stock_companies.companies_and_disclosures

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
import retrofit2.Call
import retrofit2.Callback
import sy.scfms.R
import sy.scfms.adapters.joint_stock_companies.CompanyScreenSlidePagerAdapter
import sy.scfms.models.responses.joint_stock_companies.CompanyResponse
import sy.scfms.utils.BaseFragment
import sy.scfms.utils.SharedPrefManager

class CompanyFragment : BaseFragment() {
    private lateinit var tvCompanyTitle: TextView
    /**
     * Set in onCreateView, and its context is used for the preferences, the dialogs and the
     * request callbacks.
     */
    lateinit var root: View
    /**
     * Nullable because it is only set in onViewCreated, after the first request has started; the
     * error dialogs reach it through a safe call.
     */
    var navController: NavController? = null
    lateinit var tlCompanyTabs: TabLayout
    lateinit var vpCompanyPages: ViewPager2

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        updateMenu(4)
        root = inflater.inflate(R.layout.fragment_company, container, false)
        initUI()
        return root
    }

    private fun initUI() {
        tvCompanyTitle = root.findViewById(R.id.TV_Company_Title)
        tlCompanyTabs = root.findViewById(R.id.TL_Company)
        vpCompanyPages = root.findViewById(R.id.VP_Company)
        updateUI()
    }

    private fun updateUI() {
        val sharedPrefManager = SharedPrefManager.getInstance(root.context)
        // Only the value "ar" selects the Arabic name; any other language falls through to
        // name_en.
        if (sharedPrefManager.currentLanguage == "ar") {
            tvCompanyTitle.text = sharedPrefManager.currentCompany.name
        } else {
            tvCompanyTitle.text = sharedPrefManager.currentCompany.name_en
        }

        getJointStockAnnouncements()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    //    ########################################### Network ###########################################
    fun getJointStockAnnouncements() {
        // The dialog cannot be cancelled, so the screen stays blocked until one of the two
        // callbacks dismisses it. Each retry builds and shows a new dialog.
        val alertDialog = SpotsDialog.Builder()
            .setContext(root.context)
            .setCancelable(false)
            .setTheme(R.style.ProgressDialog)
            .build()
        alertDialog.show()


        val mAPIService = initRetrofitRequest()
        // Uses the same stored company whose name was put in the title.
        mAPIService.getCompany(SharedPrefManager.getInstance(root.context).currentCompany.id)
            .enqueue(
                object : Callback<CompanyResponse> {
                    override fun onResponse(
                        call: Call<CompanyResponse>,
                        response: retrofit2.Response<CompanyResponse>
                    ) {
                        // The dialog is dismissed first on every path, so a retry never leaves the
                        // old dialog showing.
                        alertDialog.dismiss()
                        showDebugMessage(root.context, response.toString())
                        if (response.isSuccessful) {
                            val companyResponse = response.body()!!

                            vpCompanyPages.adapter =
                                CompanyScreenSlidePagerAdapter(
                                    requireActivity(),
                                    2,
                                    companyResponse
                                )

                            // Two titles, indexed by page position below, so the mediator must
                            // never ask for a position past 1.
                            val tabs = arrayOf(
                                getString(R.string.company_information),
                                getString(R.string.the_prospectuses)
                            )

                            // attach() is called only after the adapter has been set.
                            // TabLayoutMediator throws if the ViewPager2 has no adapter when it is
                            // attached.
                            TabLayoutMediator(tlCompanyTabs, vpCompanyPages) { tab, position ->
                                tab.text = tabs[position]
                            }.attach()

                        } else {
                            // Shown for a reply that arrived but was not a success status. The
                            // dialog cannot be dismissed by tapping outside it, so the user must
                            // choose Close or Retry.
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
                                    // Retry calls the whole network method again, which means a
                                    // new progress dialog and a new request for the same company
                                    // id.
                                    getJointStockAnnouncements()
                                }
                                show()
                            }
                        }
                    }

                    // Reached when no usable reply arrived at all, so it uses a different title
                    // and message from the unsuccessful-response case but offers the same two
                    // choices.
                    override fun onFailure(call: Call<CompanyResponse>, t: Throwable) {
                        alertDialog.dismiss()
                        showDebugMessage(root.context, t.toString())
                        MaterialDialog(root.context).apply {
                            cancelable(false)

                            title(R.string.MDTitleError)
                            message(R.string.MDMessageNoResponse)
                            negativeButton(R.string.MDNBTNTextClose) {
                                it.cancel()
                                navController?.popBackStack()
                            }
                            positiveButton(R.string.MDPBTNTextRetry) {
                                it.cancel()
                                getJointStockAnnouncements()
                            }
                            show()
                        }
                    }
                }
            )
    }
//    ########################################### Network ###########################################
}
