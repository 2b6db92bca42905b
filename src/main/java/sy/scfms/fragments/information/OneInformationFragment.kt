/*
 * Shows one information item read from SharedPrefManager's currentInformation, choosing Arabic or
 * English fields by currentLanguage. initUI binds the views and configures the WebView, then
 * updateUI fills the title, the web description, an optional image and a share button. The image
 * URL is built from getImagesUrl() plus the item's src, and sharing sends the language-matched
 * text through a system chooser.
 */
package sy.scfms.fragments.information

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.squareup.picasso.Picasso
import ozaydin.serkan.com.image_zoom_view.ImageViewZoom
import sy.scfms.R
import sy.scfms.utils.BaseFragment
import sy.scfms.utils.SharedPrefManager

class OneInformationFragment : BaseFragment() {

    private lateinit var root: View
    private var navController: NavController? = null
    private lateinit var tvOneInformationTitle: TextView
    private lateinit var wvOneInformationDescription: WebView
    private lateinit var ivOneInformation: ImageViewZoom
    private lateinit var ibOneInformationShare: ImageButton

    // lifecycle methods
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        updateMenu(4)
        root = inflater.inflate(R.layout.fragment_one_information, container, false)
        initUI()
        return root
    }

    // activity needed methods
    private fun initUI() {
        tvOneInformationTitle = root.findViewById(R.id.TV_One_Information_Title)
        wvOneInformationDescription = root.findViewById(R.id.WV_One_Information_Description)
        wvOneInformationDescription.run {
            // JavaScript is turned on for the description content; loadWithOverviewMode zooms out
            // so the page fits the view width.
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
        }
        ivOneInformation = root.findViewById(R.id.IV_One_Information_Image)
        ibOneInformationShare = root.findViewById(R.id.IB_One_Information_Share)
        updateUI()
    }

    private fun updateUI() {
        val sharedPref = SharedPrefManager.getInstance(root.context!!)
        // Only the exact value "ar" selects the Arabic name; any other value selects name_en.
        when (sharedPref.currentLanguage) {
            "ar" -> tvOneInformationTitle.text = sharedPref.currentInformation.name
            else -> tvOneInformationTitle.text = sharedPref.currentInformation.name_en
        }
        // Both language variants of the text are passed; fillWebView decides which one to show.
        fillWebView(root.context, wvOneInformationDescription, sharedPref.currentInformation.text, sharedPref.currentInformation.text_en)
        // With an empty src no image request is made, and the image view keeps whatever its layout
        // defines.
        if(sharedPref.currentInformation.src.isNotEmpty()) {
            // Plain concatenation adds no separator, so a prefix "base/" and src "a.jpg" give
            // "base/a.jpg".
            var requestCreator = Picasso.get().load(getImagesUrl() + sharedPref.currentInformation.src)
            requestCreator!!.into(ivOneInformation)
        }
        ibOneInformationShare.setOnClickListener {
            // The extra text is read when the button is clicked, so it follows the language and
            // item stored at that moment.
            startActivity(Intent.createChooser(Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, when(sharedPref.currentLanguage) {
                    "ar" -> sharedPref.currentInformation.share
                    else -> sharedPref.currentInformation.share_en
                })
                // The plain-text MIME type makes the chooser list apps that accept shared text.
                type = "text/plain"
            }, "مشاركة من تطبيق هيئة الأوراق و الأسواق المالية السورية"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }
}
