/*
 * Shows one FAQ entry whose data is read from the shared preference manager's currentFAQ, not from
 * fragment arguments. onCreateView inflates the layout, then initUI binds the title and web view
 * and calls updateUI to fill them, so the views must be bound before updateUI runs.
 */
package sy.scfms.fragments.awareness.faqs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import androidx.navigation.NavController
import androidx.navigation.Navigation

import sy.scfms.R
import sy.scfms.utils.BaseFragment
import sy.scfms.utils.SharedPrefManager

class OneFAQsFragment : BaseFragment() {

  private var navController: NavController? = null
  private lateinit var root: View
  private lateinit var tvOneFAQsTitle: TextView
  private lateinit var wvOneFAQsDescription: WebView

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    updateMenu(4)

    root = inflater.inflate(R.layout.fragment_one_faq, container, false)

    initUI()

    return root
  }

  private fun initUI() {

    tvOneFAQsTitle = root.findViewById(R.id.TV_One_FAQ_Title)
    wvOneFAQsDescription = root.findViewById(R.id.WV_One_FAQ_Description)

    updateUI()

  }

  private fun updateUI() {

    val sharedPrefManager = SharedPrefManager.getInstance(root.context)

    // Only the exact code "ar" picks name; any other language, including null, falls back to
    // name_en. The !! calls throw if the manager or currentFAQ is missing.
    if (sharedPrefManager!!.currentLanguage == "ar") {

      tvOneFAQsTitle.text =
        sharedPrefManager.currentFAQ!!.name

    } else {

      tvOneFAQsTitle.text =
        sharedPrefManager.currentFAQ!!.name_en


    }

    // Both language versions of the text are passed, so fillWebView makes the language choice for
    // the body.
    fillWebView(
      root.context,
      wvOneFAQsDescription,
      sharedPrefManager.currentFAQ!!.text,
      sharedPrefManager.currentFAQ!!.text_en

    )

  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    navController = Navigation.findNavController(view)
  }
}
