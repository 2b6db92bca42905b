/*
 * Shows economic facts content: onCreateView inflates the layout, binds a title TextView and a
 * WebView, sets the title and immediately starts a Retrofit request behind a progress dialog. A
 * successful response fills the WebView with the returned pages data, or with two fallback HTML
 * strings when that list is empty. An unsuccessful response or a network failure opens a
 * non-cancelable dialog whose retry repeats the whole request and whose close pops the back stack.
 */
package sy.scfms.fragments.awareness.economic_facts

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
import sy.scfms.models.responses.awareness.EconomicFactsResponse
import sy.scfms.utils.BaseFragment

class EconomicFactsFragment : BaseFragment() {
    lateinit var root: View
    private lateinit var tvEconomicFactsTitle: TextView
    private lateinit var wvEconomicFacts: WebView
    /**
     * Stays null until onViewCreated runs, which is after the request has already started, so the
     * close buttons reach it through a safe call.
     */
    var navController: NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        updateMenu(4)
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        root = inflater.inflate(R.layout.fragment_economic_facts, container, false)
        initUI()
        return root
    }

    private fun initUI() {
        tvEconomicFactsTitle = root.findViewById(R.id.TV_Economic_Facts_Title)
        wvEconomicFacts = root.findViewById(R.id.WV_Economic_Facts)
        updateUI()
    }

    private fun updateUI() {
        tvEconomicFactsTitle.text = getFragmentTitle(963, root.context)
        getEconomicFacts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    private fun getEconomicFacts() {
        // Not cancelable, so the user cannot dismiss it while the call is in flight; each callback
        // path dismisses it before doing anything else.
        val progressBarDialog = SpotsDialog.Builder()
            .setContext(root.context)
            .setCancelable(false)
            .setTheme(R.style.ProgressDialog)
            .build()
        progressBarDialog.show()
        initRetrofitRequest().getEconomicFacts()
            .enqueue(object : Callback<EconomicFactsResponse?> {
                override fun onResponse(
                    call: Call<EconomicFactsResponse?>,
                    response: Response<EconomicFactsResponse?>
                ) {
                    progressBarDialog.dismiss()
                    showDebugMessage(root.context, response.toString())
                    // HTTP error codes arrive here rather than in onFailure, which handles only
                    // transport problems such as no connection.
                    if (response.isSuccessful) {
                        onDataResponse(response.body()!!)
                    } else {
                        MaterialDialog(root.context)
                            .cancelable(false)
                            .title(R.string.MDTitleProblem)
                            .message(R.string.MDMessageUnsuccessfulResponse)
                            .negativeButton(R.string.MDNBTNTextClose) {
                                navController?.popBackStack()
                                it.cancel()
                            }
                            .positiveButton(R.string.MDPBTNTextRetry) {
                                it.cancel()
                                // Retry re-enters getEconomicFacts, so every attempt builds its
                                // own progress dialog and enqueues a new call.
                                getEconomicFacts()
                            }
                            .show()
                    }
                }

                override fun onFailure(call: Call<EconomicFactsResponse?>, t: Throwable) {
                    progressBarDialog.dismiss()
                    showDebugMessage(root.context, t.toString())
                    MaterialDialog(root.context)
                        .cancelable(false)
                        .title(R.string.MDTitleError)
                        .message(R.string.MDMessageNoResponse)
                        .negativeButton(R.string.MDNBTNTextClose) {
                            it.cancel()
                            navController?.popBackStack()
                        }
                        .positiveButton(R.string.MDPBTNTextRetry) {
                            it.cancel()
                            getEconomicFacts()
                        }
                        .show()
                }
            })
    }

    private fun onDataResponse(response: EconomicFactsResponse) {
        with(response) {
            // The non-null assertions require a successful body to carry data and pages; only an
            // empty list selects the fallback, and any non-empty list goes straight to the
            // WebView.
            if (data!!.pages!!.data.isEmpty()) {
                fillWebView(
                    root.context,
                    wvEconomicFacts,
                    "<center><h2>لا يوجد نتائج</h2></center>",
                    "<center><h2>No Results</h2></center>"
                )
            } else fillWebView(root.context, wvEconomicFacts, data.pages.data)
        }
    }
}
