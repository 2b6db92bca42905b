/*
 * Shows the current brokerage company's descriptive text in a WebView below a localized
 * "information about" title. onCreateView inflates the layout, and initUI binds the views and
 * fills them at once through updateUI. All content comes from SharedPrefManager, so the current
 * company must already be set before this fragment is created.
 */
package sy.scfms.fragments.brokerage_companies

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import sy.scfms.R
import sy.scfms.utils.BaseFragment
import sy.scfms.utils.SharedPrefManager

class CompanyInformationFragment : BaseFragment() {

    private lateinit var tvCompanyInformationTitle: TextView
    private lateinit var wvCompanyInformation: WebView

    private lateinit var root: View

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.fragment_company_information, container, false)
        initUI()
        return root
    }

    private fun initUI() {
        tvCompanyInformationTitle = root.findViewById(R.id.TV_Company_Information_Title)
        wvCompanyInformation = root.findViewById(R.id.WV_Company_Information)
        updateUI()
    }

    private fun updateUI() {
        val sharedPrefManager = SharedPrefManager.getInstance(root.context)
        if (sharedPrefManager.currentLanguage == "ar")
            // The title is the string resource, a single space and the company name, with the name
            // chosen by whether the language is exactly "ar".
            tvCompanyInformationTitle.text = "${getText(R.string.information_about)} ${sharedPrefManager.currentBrokerageCompany.name}"
        else
            tvCompanyInformationTitle.text = "${getText(R.string.information_about)} ${sharedPrefManager.currentBrokerageCompany.name_en}"
        // Both the Arabic and English texts are handed over, and fillWebView chooses which to
        // display.
        fillWebView(root.context, wvCompanyInformation, sharedPrefManager.currentBrokerageCompany.text, sharedPrefManager.currentBrokerageCompany.text_en)
        // Combined with useWideViewPort, overview mode starts the page zoomed out to the content
        // width, and the next two settings then let the user pinch-zoom back in.
        wvCompanyInformation.settings.loadWithOverviewMode = true
        wvCompanyInformation.settings.useWideViewPort = true
        wvCompanyInformation.settings.setSupportZoom(true)
        wvCompanyInformation.settings.builtInZoomControls = true
    }
}
