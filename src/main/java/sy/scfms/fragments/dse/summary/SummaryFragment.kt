/*
 * Fills a market summary screen with a title and four figures taken from SharedPrefManager.
 * Nothing is fetched here, so it shows whatever values were last saved. onCreateView sets the menu
 * state before inflating, and then initUI binds the views and updateUI writes the text.
 */
package sy.scfms.fragments.dse.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import sy.scfms.R
import sy.scfms.utils.BaseFragment
import sy.scfms.utils.SharedPrefManager

class SummaryFragment : BaseFragment() {
    private lateinit var root: View
    private lateinit var tvSummaryTitle: TextView
    private lateinit var textState: TextView
    private lateinit var textValue: TextView
    private lateinit var textVolume: TextView
    private lateinit var textNumTrades: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // menu state of the summary screen
        updateMenu(4)
        root = inflater.inflate(R.layout.fragment_summary, container, false)
        initUI()
        return root
    }

    private fun initUI() {
        tvSummaryTitle = root.findViewById(R.id.TV_Summary_Title)
        textState = root.findViewById(R.id.text_state)
        textValue = root.findViewById(R.id.text_traded_value)
        textVolume = root.findViewById(R.id.text_volume)
        textNumTrades = root.findViewById(R.id.text_number)
        updateUI()
    }

    private fun updateUI() {
        // screen code of the summary fragment
        tvSummaryTitle.text = getFragmentTitle(10001, root.context)
        // The values are read once per view creation, so the screen changes only when the view is
        // created again.
        val s = SharedPrefManager.getInstance(root.context)
        textState.text = s.marketState
        textValue.text = s.valueTraded
        textVolume.text = s.volumeTraded
        textNumTrades.text = s.numTrades
    }
}
