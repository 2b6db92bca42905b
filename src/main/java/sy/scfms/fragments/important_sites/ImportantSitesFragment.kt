/*
 * Loads one block of text from the network and shows it in a web view under a localized title.
 * onCreateView inflates the layout, binds the views, sets the title and starts the request
 * straight away. onViewCreated then captures the NavController that the error dialogs use. A
 * successful response hands its first data item to fillWebView. An unsuccessful response or a
 * network failure opens a dialog that cannot be dismissed and offers either a retry, which repeats
 * the whole request, or closing, which pops the back stack.
 */
package sy.scfms.fragments.important_sites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.afollestad.materialdialogs.MaterialDialog
import com.satyajit.thespotsdialog.SpotsDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sy.scfms.R
import sy.scfms.models.important_sites.ImportantSitesData
import sy.scfms.models.responses.ImportantSitesResponse
import sy.scfms.utils.BaseFragment

class ImportantSitesFragment : BaseFragment() {
    lateinit var root: View

    /**
     * Stays null until onViewCreated runs, so the close buttons reach it through a safe call.
     */
    var navController: NavController? = null

    private lateinit var tvImportantSitesTitle: TextView
    private lateinit var wvImportantSites: WebView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        updateMenu(4)
        root = inflater.inflate(R.layout.fragment_important_sites, container, false)

        initUI()

        return root
    }

    private fun initUI() {
        tvImportantSitesTitle = root.findViewById(R.id.TV_Important_Sites_Title)
        wvImportantSites = root.findViewById(R.id.WV_Important_Sites)

        updateUI()
    }

    private fun updateUI() {
        tvImportantSitesTitle.text = getFragmentTitle(972, this.root.context)

        getImportantSites()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    private fun getImportantSites() {
        // Not cancelable, so the user cannot leave the blocking spinner; only the callback, by
        // dismissing it, removes it.
        val dialog = SpotsDialog.Builder()
                .setContext(root.context)
                .setCancelable(false)
                .setTheme(R.style.ProgressDialog)
                .build()

        dialog.show()

        // enqueue returns at once and runs one of the two callbacks later, and both dismiss the
        // spinner first.
        initRetrofitRequest().getImportantSites().enqueue(object : Callback<ImportantSitesResponse?> {
            override fun onResponse(call: Call<ImportantSitesResponse?>, response: Response<ImportantSitesResponse?>) {
                dialog.dismiss()

                showDebugMessage(root.context, response.toString())
                // Only 2xx responses count as successful; any other status code, such as 404 or
                // 500, takes the retry-or-close branch.
                if (response.isSuccessful)
                    onDataResponse(response.body()!!)
                else
                    MaterialDialog(root.context).show {
                        cancelable(false)
                        title(R.string.MDTitleProblem)
                        message(R.string.MDMessageUnsuccessfulResponse)
                        negativeButton(R.string.MDNBTNTextClose) {
                            navController?.popBackStack()
                            cancel()
                        }
                        positiveButton(R.string.MDPBTNTextRetry) {
                            cancel()
                            // Each retry builds a fresh spinner and a new call, and no retry count
                            // is kept.
                            getImportantSites()
                        }
                    }
            }

            override fun onFailure(call: Call<ImportantSitesResponse?>, t: Throwable) {
                dialog.dismiss()

                showDebugMessage(root.context, t.toString())
                MaterialDialog(root.context).show {
                    cancelable(false)
                    title(R.string.MDTitleError)
                    message(R.string.MDMessageNoResponse)
                    negativeButton(R.string.MDNBTNTextClose) {
                        cancel()
                        navController?.popBackStack()
                    }
                    positiveButton(R.string.MDPBTNTextRetry) {
                        cancel()
                        getImportantSites()
                    }
                }
            }
        })
    }

    private fun onDataResponse(response: ImportantSitesResponse) {
        // Only the first element of data is read, and its text and text_en are passed to
        // fillWebView as separate arguments.
        fillWebView(root.context, wvImportantSites, (response.data[0] as ImportantSitesData).text, (response.data[0] as ImportantSitesData).text_en)
    }
}
