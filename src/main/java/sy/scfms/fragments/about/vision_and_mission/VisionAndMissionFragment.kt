/*
 * Loads a vision-and-mission text from a remote request and shows it under a title in a web view.
 * onCreateView sets the menu and title and starts the request, and onViewCreated stores the
 * navigation controller that the error dialog buttons use. Each request shows a non-cancelable
 * progress dialog. A successful response fills the web view, while an unsuccessful response or a
 * failure offers Retry or Close. onDestroyView cancels the pending call, and both callbacks return
 * early on a cancelled call so they never touch a destroyed view.
 */
package sy.scfms.fragments.about.vision_and_mission

import android.app.Dialog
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
import sy.scfms.models.responses.about.VisionAndMissionResponse
import sy.scfms.utils.BaseFragment

class VisionAndMissionFragment : BaseFragment() {

    internal var navController: NavController? = null
    internal lateinit var root: View

    private lateinit var tvVisionAndMissionTitle: TextView
    private lateinit var wvVisionAndMission: WebView

    /**
     * Kept so onDestroyView can cancel the request in flight; each retry overwrites it with the
     * new call.
     */
    private var visionCall: Call<VisionAndMissionResponse>? = null
    /**
     * Only the latest progress dialog is tracked, so onDestroyView dismisses the one from the most
     * recent attempt.
     */
    private var progressDialog: Dialog? = null

    override fun onDestroyView() {
        // Cancelling before super makes call.isCanceled true, which the callbacks check before any
        // UI work.
        visionCall?.cancel()
        progressDialog?.dismiss()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        updateMenu(4)

        root = inflater.inflate(R.layout.fragment_vision_and_mission, container, false)

        initUI()

        return root

    }

    private fun initUI() {
        tvVisionAndMissionTitle = root.findViewById<TextView>(R.id.TV_Vision_And_Mission_Title)
        wvVisionAndMission = root.findViewById<WebView>(R.id.WV_Vision_And_Mission)
        updateUI()
    }

    private fun updateUI() {
        tvVisionAndMissionTitle.text = getFragmentTitle(918, root.context)
        getVisionAndMission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is set after onCreateView has already started the request; the dialog buttons use
        // ?. so a null controller simply skips popping.
        navController = Navigation.findNavController(view)
    }

    internal fun getVisionAndMission(){
        val dialog = SpotsDialog
            .Builder()
            .setContext(root.context)
            .setCancelable(false)
            .setTheme(R.style.ProgressDialog)
            .build()
        dialog.show()
        progressDialog = dialog
        val request = initRetrofitRequest().getVisionAndMission()
        visionCall = request
        request.enqueue(object : Callback<VisionAndMissionResponse> {
            override fun onResponse(
                call: Call<VisionAndMissionResponse>,
                response: Response<VisionAndMissionResponse>
            ) {
                // Returns before dismissing, because onDestroyView has already dismissed this
                // dialog.
                if (call.isCanceled) return
                dialog.dismiss()
                showDebugMessage(root.context, response.toString())

                if (response.isSuccessful){
                    // A successful status is assumed to carry a body; a null body would throw
                    // here.
                    onDataResponse(response.body()!!)
                }else{
                    MaterialDialog(root.context)
                        .cancelable(false)
                        .title(R.string.MDTitleProblem)
                        .message(R.string.MDMessageUnsuccessfulResponse)
                        .negativeButton(R.string.MDNBTNTextClose){
                            // Close pops this fragment off the back stack. Retry instead builds a
                            // fresh progress dialog and call.
                            navController?.popBackStack()
                            it.cancel()
                        }
                        .positiveButton(R.string.MDPBTNTextRetry){
                            it.cancel()
                            getVisionAndMission()
                        }
                        .show()
                }
            }

            override fun onFailure(call: Call<VisionAndMissionResponse>, t: Throwable) {
                // Same guard as onResponse: a call cancelled by onDestroyView also arrives here
                // and is ignored.
                if (call.isCanceled) return
                dialog.dismiss()
                showDebugMessage(root.context, t.toString())

                MaterialDialog(root.context)
                    .cancelable(false)
                    .title(R.string.MDTitleError)
                    .message(R.string.MDMessageNoResponse)
                    .negativeButton(R.string.MDNBTNTextClose){
                        it.cancel()
                        navController?.popBackStack()
                    }
                    .positiveButton(R.string.MDPBTNTextRetry){
                        it.cancel()
                        getVisionAndMission()
                    }
                    .show()
            }

        })
    }

    internal fun onDataResponse(response: VisionAndMissionResponse) {
        // Both text and text_en are handed to fillWebView together with the web view.
        fillWebView(root.context, wvVisionAndMission, response.data.text, response.data.text_en)
    }
}
