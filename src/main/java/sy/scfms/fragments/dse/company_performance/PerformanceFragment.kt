/*
 * Shows one tab of company performance rows, read from the local Realm database rather than the
 * network. onCreateView inflates the layout, initUI finds the list, and updateUI wires an empty
 * list into the adapter and then fills it. getPerformances turns the tab position into a category
 * and copies that category's stored rows, and onDataResponse appends them to the list the adapter
 * already holds.
 */
package sy.scfms.fragments.dse.company_performance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import sy.scfms.R
import sy.scfms.adapters.PerformanceRowAdapter
import sy.scfms.models.database.PerformanceCategoryTable
import sy.scfms.models.database.PerformanceTable
import sy.scfms.models.dse.company_performance.Performance
import sy.scfms.utils.BaseFragment

class PerformanceFragment() : BaseFragment() {
    // kept in the arguments, so that the page is the same when the system recreates the fragment
    constructor(position: Int) : this() { arguments = Bundle().apply { putInt("position", position) } }
    /**
     * Read from the arguments on every access, so requireArguments throws if the fragment was
     * created without arguments.
     */
    private val position get() = requireArguments().getInt("position")
    private lateinit var root: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var performances: MutableList<Performance>
    private lateinit var performanceRowAdapter: PerformanceRowAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        root = inflater.inflate(R.layout.fragment_performance, container, false)
        initUI()
        return root
    }

    private fun initUI() {
        recyclerView = root.findViewById(R.id.RV_Performance)
        updateUI()
    }

    private fun updateUI() {
        // The adapter keeps a reference to this list, so onDataResponse can add to it later and
        // the adapter shows the new rows.
        performances = ArrayList()

        // the tab index, which tells the adapter to show traded volume on the "most volume" tab (1)
        performanceRowAdapter = PerformanceRowAdapter(
            root.context,
            performances,
            position
        )

        recyclerView.layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)

        recyclerView.addItemDecoration(
            DividerItemDecoration(
                root.context, DividerItemDecoration.VERTICAL
            )
        )

        recyclerView.adapter = performanceRowAdapter

        onDataResponse(getPerformances())
    }

    private fun getPerformances(): List<Performance> {
        val realm = getRealmInstance(root.context)
        val result: MutableList<Performance> = ArrayList()
        val categories = realm.where(PerformanceCategoryTable::class.java).findAll()
        // Tabs map to categories by their order in the query result, so position 2 takes the third
        // stored category.
        val categoryId = categories[position]?.id
        val dbPerformances = realm.where(PerformanceTable::class.java).equalTo(
            "categoryId",
            categoryId
        ).findAll()
        // Each stored row is copied into a plain Performance, and each non-null assertion throws
        // if that column is null in the database.
        for (dbPerformance in dbPerformances) {
            result.add(
                Performance(
                    dbPerformance.id!!,
                    dbPerformance.averageChangePercent!!,
                    dbPerformance.averagePrice!!,
                    dbPerformance.logo!!,
                    dbPerformance.symbol!!,
                    dbPerformance.valueTraded!!,
                    dbPerformance.volumeTraded!!,
                )
            )
        }
        return result
    }

    /**
     * Appends instead of replacing, then redraws every row, because the list starts empty for each
     * new view.
     */
    private fun onDataResponse(data: List<Performance>) {
        performances.addAll(data)
        performanceRowAdapter.notifyDataSetChanged()
    }
}
