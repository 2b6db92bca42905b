/*
 * Shows one company's details: a table of labelled fields and a list of board members. The
 * secondary constructor stores the company as JSON in the fragment arguments, and the company is
 * parsed on first access. onCreateView inflates the layout, initUI binds the views and then calls
 * updateUI, so every view must be bound before updateUI fills it. The language saved in
 * SharedPrefManager decides whether the Arabic or the English text fields are shown.
 */
package sy.scfms.fragments.joint_stock_companies.companies_and_disclosures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import sy.scfms.R
import sy.scfms.adapters.DirectorsRowAdapter
import sy.scfms.adapters.joint_stock_companies.CompanyInformationRowAdapter
import sy.scfms.models.joint_stock_companies.companies_and_disclosures.Director
import sy.scfms.models.responses.joint_stock_companies.CompanyResponse
import sy.scfms.utils.BaseFragment
import sy.scfms.utils.SharedPrefManager

/**
 * The no-argument primary constructor lets the framework create the fragment itself, so the data
 * is read only from the arguments bundle and never from constructor fields.
 */
class CompanyDescriptionFragment() : BaseFragment() {
    // kept in the arguments as JSON, so that it is still there when the system recreates the fragment
    constructor(company: CompanyResponse) : this() { arguments = Bundle().apply { putString("company", Gson().toJson(company)) } }
    /**
     * Parsed once, on the first access in updateUI. requireArguments throws IllegalStateException
     * if the fragment has no arguments bundle, which happens when it is built with the no-argument
     * constructor and nothing else sets arguments.
     */
    private val company by lazy { Gson().fromJson(requireArguments().getString("company"), CompanyResponse::class.java) }
    private lateinit var root: View
    private lateinit var infosTableRowAdapter: CompanyInformationRowAdapter
    /**
     * Maps each label to its value. mapOf keeps insertion order, so rows appear in the order the
     * entries are written. If two labels resolve to the same text, the later entry replaces the
     * earlier one and only one row is shown.
     */
    private lateinit var infos: Map<String, String>
    private lateinit var rvMap: RecyclerView
    private lateinit var tvCompanyDescriptionTitle: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_company_description, container, false)
        // Must follow the inflate call, because initUI looks up every view through root.
        initUI()
        return root
    }

    private fun initUI() {
        tvCompanyDescriptionTitle = root.findViewById(R.id.TV_Company_Description_Title)
        tvCompanyDescriptionDirectorsTitle = root.findViewById(R.id.TV_Company_Description_Directors_Title)
        recyclerView = root.findViewById(R.id.RV_Directors)
        rvMap=root.findViewById(R.id.RV_Company_Information)
        // Runs only after all four views above are assigned. Calling it earlier would throw
        // UninitializedPropertyAccessException on the first lateinit view it touches.
        updateUI()
    }

    private lateinit var tvCompanyDescriptionDirectorsTitle: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var directorsRowAdapter: DirectorsRowAdapter
    private lateinit var directors:List<Director>

    private fun updateUI () {
        val ctx = root.context
        val sf = SharedPrefManager.getInstance(ctx)
        tvCompanyDescriptionTitle.text=getString(R.string.company_information)
        // This is an exact string match. Any other value, such as "en", "fr" or null, falls
        // through to the English branch.
        if (sf.currentLanguage=="ar"){
            infos = mapOf(
                getText(R.string.the_company_name).toString() to company.data.company_information.name,
                getText(R.string.company_code).toString() to company.data.company_information.code,
                getText(R.string.activity).toString() to company.data.company_information.activity,
                getText(R.string.the_auditor_address).toString() to company.data.company_information.address,
                getText(R.string.phone).toString() to company.data.company_information.phone,
                getText(R.string.fax).toString() to company.data.company_information.fax,
                getText(R.string.email).toString() to company.data.company_information.email,
                getText(R.string.website).toString() to company.data.company_information.website,
                getText(R.string.GeneralDirector).toString() to company.data.company_information.manager,
                getText(R.string.DateOfListingOnTheMarket).toString() to company.data.company_information.addition_date,
                getText(R.string.DateOfCommencement).toString() to company.data.company_information.company_creation_date,
                getText(R.string.DateOfEstablishment).toString() to company.data.company_information.start_date,
                getText(R.string.HistoryOfTheCommercialRegister).toString() to company.data.company_information.log_date,
                getText(R.string.CommercialRegistrationNo).toString() to company.data.company_information.log_id,
                getText(R.string.TheAuthorizedCapital).toString() to company.data.company_information.capital_declared,
                getText(R.string.PaidCapital).toString() to company.data.company_information.capital_paid,
                getText(R.string.NumberOfShares).toString() to company.data.company_information.shares_numbers,
                getText(R.string.auditor).toString() to company.data.company_information.auditor
            )
        }
        else{
            // Only name, activity, address, manager and auditor switch to their _en variants.
            // Code, phone, fax, email, website, dates, register number, capital and share count
            // are shown the same in both languages.
            infos = mapOf(
                getText(R.string.the_company_name).toString() to company.data.company_information.name_en,
                getText(R.string.company_code).toString() to company.data.company_information.code,
                getText(R.string.activity).toString() to company.data.company_information.activity_en,
                getText(R.string.the_auditor_address).toString() to company.data.company_information.address_en,
                getText(R.string.phone).toString() to company.data.company_information.phone,
                getText(R.string.fax).toString() to company.data.company_information.fax,
                getText(R.string.email).toString() to company.data.company_information.email,
                getText(R.string.website).toString() to company.data.company_information.website,
                getText(R.string.GeneralDirector).toString() to company.data.company_information.manager_en,
                getText(R.string.DateOfListingOnTheMarket).toString() to company.data.company_information.addition_date,
                getText(R.string.DateOfCommencement).toString() to company.data.company_information.company_creation_date,
                getText(R.string.DateOfEstablishment).toString() to company.data.company_information.start_date,
                getText(R.string.HistoryOfTheCommercialRegister).toString() to company.data.company_information.log_date,
                getText(R.string.CommercialRegistrationNo).toString() to company.data.company_information.log_id,
                getText(R.string.TheAuthorizedCapital).toString() to company.data.company_information.capital_declared,
                getText(R.string.PaidCapital).toString() to company.data.company_information.capital_paid,
                getText(R.string.NumberOfShares).toString() to company.data.company_information.shares_numbers,
                getText(R.string.auditor).toString() to company.data.company_information.auditor_en
            )
        }
        // A new adapter is built on every onCreateView, from the map just filled, so the rows
        // always match the current language setting.
        infosTableRowAdapter = CompanyInformationRowAdapter(root.context, infos)
        rvMap.layoutManager=LinearLayoutManager(root.context,RecyclerView.VERTICAL,false)
        rvMap.adapter=infosTableRowAdapter

        tvCompanyDescriptionDirectorsTitle.text = getText(R.string.board_of_directors)
        // The list is passed to the adapter as it is. An empty list still shows the directors
        // title with no rows below it.
        directors = company.data.board_of_directors
        directorsRowAdapter = DirectorsRowAdapter(root.context,directors)
        recyclerView.layoutManager=LinearLayoutManager(root.context,RecyclerView.VERTICAL,false)
        // Each onCreateView inflates a fresh RecyclerView, so only one divider decoration is
        // attached to it. Calling updateUI twice on the same view would add a second divider.
        recyclerView.addItemDecoration(DividerItemDecoration(root.context, DividerItemDecoration.VERTICAL))
        recyclerView.adapter=directorsRowAdapter

    }
}
