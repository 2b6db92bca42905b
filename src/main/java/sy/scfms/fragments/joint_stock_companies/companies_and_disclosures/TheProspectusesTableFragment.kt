/*
 * Shows a company's disclosures as a vertical list. The company is passed to the secondary
 * constructor, stored as JSON in the arguments, and parsed back only when updateUI first reads it.
 * The parsed disclosures map is handed whole to the row adapter, which builds the rows.
 */
package sy.scfms.fragments.joint_stock_companies.companies_and_disclosures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import sy.scfms.R
import sy.scfms.adapters.joint_stock_companies.TheProspectusesTableRowAdapter
import sy.scfms.models.joint_stock_companies.companies_and_disclosures.Disclosures
import sy.scfms.models.responses.joint_stock_companies.CompanyResponse
import sy.scfms.utils.BaseFragment

/**
 * The no-argument constructor is the one the system calls when it recreates the fragment, and it
 * relies on the arguments already saved.
 */
class TheProspectusesTableFragment() : BaseFragment() {
    // kept in the arguments as JSON, so that it is still there when the system recreates the fragment
    constructor(company: CompanyResponse) : this() { arguments = Bundle().apply { putString("company", Gson().toJson(company)) } }
    /**
     * Parsed at most once per instance, on first read. requireArguments() throws if the fragment
     * was created without arguments.
     */
    private val company by lazy { Gson().fromJson(requireArguments().getString("company"), CompanyResponse::class.java) }
    private lateinit var prospectuses: Map<String, Disclosures>
    private lateinit var root: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var theProspectusesTableRowAdapter: TheProspectusesTableRowAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.fragment_the_prospectuses, container, false)
        initUI()
        return root
    }

    private fun initUI() {
        recyclerView = root.findViewById(R.id.RV_The_Prospectuses)
        updateUI()
    }

    private fun updateUI() {

        // This first read of company triggers the JSON parse.
        prospectuses = company.data.disclosures
        theProspectusesTableRowAdapter =
            TheProspectusesTableRowAdapter(root.context, prospectuses)
        // A vertical layout in normal (not reversed) order, so rows appear in the order the
        // adapter gives them.
        recyclerView.layoutManager =
            LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = theProspectusesTableRowAdapter
    }
}
