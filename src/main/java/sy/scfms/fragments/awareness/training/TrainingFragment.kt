/*
 * Loads training content from a remote service and shows it in a WebView under a screen title.
 * onCreateView inflates the layout, binds the views, sets the title and starts the request. The
 * callback then either fills the WebView or opens a non-cancelable dialog offering Retry or Close.
 * A blocking progress dialog stays up while the request runs and is dismissed in both callback
 * paths. navController is only set in onViewCreated, after the request has started, so the Close
 * buttons check it for null.
 */
package sy.scfms.fragments.awareness.training

import android.app.AlertDialog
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
import sy.scfms.models.responses.awareness.TrainingResponse
import sy.scfms.utils.BaseFragment

class TrainingFragment : BaseFragment() {

    private lateinit var tvTrainingTitle: TextView
    private lateinit var wvTraining: WebView

    /**
     * Assigned only in onViewCreated, which runs after onCreateView has already enqueued the
     * request, so it can still be null if a callback fires early.
     */
    var navController: NavController? = null

    /**
     * initUI and every callback read views and context from this, so it must be inflated before
     * initUI runs.
     */
    lateinit var root: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        updateMenu(4)
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_training, container, false)
        // Binds the views and then starts the network request, so it must come after root is
        // inflated.
        initUI()
        return root
    }

    private fun initUI() {
        tvTrainingTitle = root.findViewById(R.id.TV_Training_Title)
        wvTraining = root.findViewById(R.id.WV_Training)

        updateUI()
    }

    private fun updateUI() {
        // Key passed to getFragmentTitle to look up this screen's title.
        val fragmentId = 1005
        val context = root.context
        tvTrainingTitle.text = getFragmentTitle(fragmentId, context)

        getTraining()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view);
    }

    fun getTraining() {
        // Non-cancelable, so the user cannot dismiss it; only the two callbacks below close it.
        val dialog: AlertDialog = SpotsDialog.Builder()
                .setContext(root.context)
                .setCancelable(false)
                .setTheme(R.style.ProgressDialog).build()
        dialog.show()
        val service = initRetrofitRequest()
        var call = service.getTraining()
        // enqueue runs the call asynchronously, and exactly one of onFailure or onResponse is
        // invoked for it.
        call.enqueue(object : Callback<TrainingResponse> {
            // Called on network or conversion errors. Retry calls getTraining again, which builds
            // a new progress dialog and a new call each time.
            override fun onFailure(call: Call<TrainingResponse>, t: Throwable) {
                dialog.dismiss()
                showDebugMessage(root.context, t.toString())
                MaterialDialog(root.context).cancelable(false)
                        .title(R.string.MDTitleError)
                        .message(R.string.MDMessageNoResponse)
                        .negativeButton(R.string.MDNBTNTextClose, click = {
                            it.cancel()
                            if (navController != null)
                                navController!!.popBackStack()
                        })
                        .positiveButton(R.string.MDPBTNTextRetry, click = {
                            it.cancel()
                            getTraining()
                        })
                        .show()
            }

            override fun onResponse(call: Call<TrainingResponse>, response: Response<TrainingResponse>) {
                dialog.dismiss()
                showDebugMessage(root.context, response.toString())
                // isSuccessful is true only for HTTP 2xx codes; other codes show the Problem
                // dialog here instead of reaching onFailure.
                if (response.isSuccessful) {
                    onDataResponse(response.body()!!)
                }else {
                    MaterialDialog(root.context).cancelable(false)
                            .title(R.string.MDTitleProblem)
                            .message(R.string.MDMessageUnsuccessfulResponse)
                            .negativeButton(R.string.MDNBTNTextClose, click = {
                                if (navController != null)
                                    navController!!.popBackStack()
                                it.cancel()
                            })
                            .positiveButton(R.string.MDPBTNTextRetry, click = {
                                it.cancel()
                                getTraining()
                            })
                            .show()
                }
            }
        })
    }

    fun onDataResponse(data: TrainingResponse) {
        // An empty page list shows a placeholder message, passed in two languages, instead of
        // leaving the WebView blank.
        if (data.data.pages.data.size == 0) {
            fillWebView(root.context, wvTraining,
                    "<center><h2>لا يوجد نتائج</h2></center>",
                    "<center><h2>No Results</h2></center>")
        } else fillWebView(root.context, wvTraining, data.data.pages.data)
    }

}
