/*
 * Shows the details of the news item currently held in SharedPrefManager: its title in the chosen
 * language, its body text in a WebView and, when it has an image source, its picture. onCreateView
 * inflates the layout, and initUI binds the views and then calls updateUI, so the views are always
 * found before any data is written into them. The NavController is looked up later, in
 * onViewCreated.
 */
package sy.scfms.fragments.international_relations.one_iosco

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.squareup.picasso.Picasso

import sy.scfms.R
import sy.scfms.utils.BaseFragment
import sy.scfms.utils.SharedPrefManager

class OneIOSCOFragment : BaseFragment() {

    private lateinit var ivIOSCOImage: ImageView
    private lateinit var wvIOSCODescription: WebView
    private lateinit var tvIOSCOTitle: TextView
    private lateinit var tvIOSCODate: TextView


    private var navController: NavController? = null

    private lateinit var root: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        updateMenu(4)

        root = inflater.inflate(R.layout.fragment_one_iosco, container, false)

        initUI()

        return root

    }

    private fun initUI() {

        ivIOSCOImage = root.findViewById(R.id.IV_One_IOSCO_Image)
        tvIOSCOTitle = root.findViewById(R.id.TV_One_IOSCO_IOSCO_Title)
        wvIOSCODescription = root.findViewById(R.id.WV_One_IOSCO_IOSCO_Description)

        updateUI()

    }

    private fun updateUI() {

        val sharedPref = SharedPrefManager.getInstance(root.context)

        // Any language value other than "ar" shows the English name.
        if (sharedPref.currentLanguage == "ar") {
            tvIOSCOTitle.text = sharedPref.currentNews.name
        } else {
            tvIOSCOTitle.text = sharedPref.currentNews.name_en
        }

        // Both texts are handed over, and fillWebView picks which one to display.
        fillWebView(
            root.context,
            wvIOSCODescription,
            sharedPref.currentNews.text,
            sharedPref.currentNews.text_en
        )

        val src = sharedPref.currentNews.src

        // A null or empty source skips loading and leaves the image view as the layout defines it.
        // Otherwise the URL is plain concatenation, so a prefix "P/" and a source "a.jpg" load
        // "P/a.jpg".
        if (!src.isNullOrEmpty()) {
            Picasso.get().load("${getImagesUrl()}${sharedPref.currentNews.src}")
                .into(ivIOSCOImage)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view must already be attached to the navigation graph for this lookup, which is why
        // it happens here rather than in onCreateView.
        navController = Navigation.findNavController(view)

    }

}
