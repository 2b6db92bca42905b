/*
 * Shows this screen's objectives text: on view creation it sets the heading, then fetches the
 * content with an asynchronous Retrofit call. A non-cancelable progress dialog blocks the screen
 * until either callback dismisses it. A successful response is passed to onDataResponse, which
 * fills the WebView. A network failure or non-2xx status opens a non-cancelable dialog offering
 * Close, which pops the back stack, or Retry, which repeats the whole request.
 */
package sy.scfms.fragments.about.objectives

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
import sy.scfms.models.responses.about.ObjectivesResponse
import sy.scfms.utils.BaseFragment

class ObjectivesFragment : BaseFragment() {

    lateinit var root: View
    /**
     * Stays null until onViewCreated runs, so the dialog buttons reach it through a safe call.
     */
    var navController: NavController? = null

    private lateinit var tvObjectivesTitle: TextView
    private lateinit var wvObjectives: WebView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        updateMenu(4)
        root = inflater.inflate(R.layout.fragment_objectives, container, false)

        // Must come after inflation: initUI looks up its views from root, and reading an
        // unassigned lateinit root would throw.
        initUI()

        return root
    }

    private fun initUI() {
        tvObjectivesTitle = root.findViewById(R.id.TV_Objectives_Title)
        wvObjectives = root.findViewById(R.id.WV_Objectives)

        updateUI()
    }

    private fun updateUI() {
        tvObjectivesTitle.setText(getFragmentTitle(994, root.context))
        getObjectives()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    fun getObjectives() {
        // Non-cancelable, so both callbacks dismiss it first before showing any other dialog.
        val dialog = SpotsDialog.Builder()
            .setContext(root.context).setCancelable(false)
            .setTheme(R.style.ProgressDialog).build()

        dialog.show()

        val call = initRetrofitRequest().getObjectives()

        // Callbacks reach the UI only through root.context and the lateinit views, so both need
        // onCreateView to have completed.
        call.enqueue(object : Callback<ObjectivesResponse> {
            override fun onFailure(call: Call<ObjectivesResponse>, t: Throwable) {
                dialog.dismiss()
                showDebugMessage(root.context, t.toString())

                MaterialDialog(root.context).show {
                    cancelable(false)
                    title(R.string.MDTitleError)
                    message(R.string.MDMessageNoResponse)

                    negativeButton(R.string.MDNBTNTextClose) {
                        it.cancel()
                        navController?.popBackStack()
                    }

                    positiveButton(R.string.MDPBTNTextRetry) {
                        it.cancel()
                        // Each retry builds a new progress dialog and a new Call, and the number
                        // of retries has no limit.
                        getObjectives()
                    }
                }
            }

            override fun onResponse(
                call: Call<ObjectivesResponse>,
                response: Response<ObjectivesResponse>
            ) {
                dialog.dismiss()
                showDebugMessage(root.context, response.toString())

                // Only 2xx statuses count as successful; any other code takes the else branch even
                // though the server replied.
                if (response.isSuccessful) {
                    onDataResponse(response.body()!!)
                } else {
                    MaterialDialog(root.context).show {
                        cancelable(false)
                        title(R.string.MDTitleProblem)
                        message(R.string.MDMessageUnsuccessfulResponse)

                        negativeButton(R.string.MDNBTNTextClose) {
                            navController?.popBackStack()
                            it.cancel()
                        }

                        positiveButton(R.string.MDPBTNTextRetry) {
                            it.cancel()
                            getObjectives()
                        }
                    }
                }
            }

        })
    }

    fun onDataResponse(response: ObjectivesResponse) {
        // Passes both text and text_en; fillWebView decides which one is rendered.
        fillWebView(root.context, wvObjectives, response.data.text, response.data.text_en)
    }
}
