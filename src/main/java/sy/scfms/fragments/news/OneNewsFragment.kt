/*
 * Shows the one news item held in SharedPrefManager's currentNews and lets the user share it.
 * onCreateView inflates the layout, initUI binds every view and then calls updateUI, so the views
 * are always bound before they are filled. The title and shared text use the Arabic fields when
 * currentLanguage is "ar" and the English fields otherwise. The description goes to fillWebView
 * with both language texts, and the image is loaded by Picasso from getImagesUrl plus the item's
 * src.
 */
package sy.scfms.fragments.news

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.squareup.picasso.Picasso

import sy.scfms.R
import sy.scfms.utils.BaseFragment
import sy.scfms.utils.SharedPrefManager

class OneNewsFragment : BaseFragment() {

    private lateinit var root: View
    private lateinit var navController: NavController
    private lateinit var ivNewsImage: ImageView
    private lateinit var wvNewsDescription: WebView
    private lateinit var tvNewsTitle: TextView
    private lateinit var tvNewsDate: TextView
    private lateinit var ibNewsShare: ImageButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        updateMenu(4)
        root = inflater.inflate(R.layout.fragment_one_news, container, false)
        initUI()
        return root
    }

    private fun initUI() {
        ivNewsImage = root.findViewById(R.id.IV_One_News_Image)
        tvNewsTitle = root.findViewById(R.id.TV_One_News_News_Title)
        tvNewsDate = root.findViewById(R.id.TV_One_News_News_Date)
        wvNewsDescription = root.findViewById(R.id.WV_One_News_News_Description)
        ibNewsShare = root.findViewById(R.id.IB_One_News_Share)
        updateUI()
    }

    private fun updateUI() {
        val active = SharedPrefManager.getInstance(root.context)

        // Any language other than exactly "ar", such as "en" or an empty value, falls back to
        // name_en.
        val isAr = active.currentLanguage == "ar"
        tvNewsTitle.text = if (isAr) active.currentNews.name else active.currentNews.name_en
        // The publish date is shown as stored, with no language choice.
        tvNewsDate.text = active.currentNews.publish_date
        fillWebView(root.context, wvNewsDescription, active.currentNews.text, active.currentNews.text_en)
        // A null or empty src skips the load, so the ImageView keeps whatever the layout gives it.
        if(!active.currentNews.src.isNullOrEmpty()) Picasso.get()
            .load(getImagesUrl() + active.currentNews.src)
            .into(ivNewsImage)

        // On click, share or share_en is sent as plain text through a chooser, so the user picks
        // the app that receives it.
        ibNewsShare.setOnClickListener {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, if (active.currentLanguage == "ar") active.currentNews.share else active.currentNews.share_en)
                type = "text/plain"
            }
            startActivity(Intent.createChooser(shareIntent, "مشاركة من تطبيق هيئة الأوراق و الأسواق المالية السورية"))
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navController is set only here, after onCreateView, and nothing else in this class reads
        // it.
        navController = Navigation.findNavController(view)
    }
}
