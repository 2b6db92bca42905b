/*
 * Shows a titled screen whose body text is fetched from the server and loaded into a web view.
 * onCreateView inflates the layout, binds the title and web view, and starts the request.
 * onViewCreated then stores the navigation controller that the error dialogs use to leave the
 * screen. Each request shows a non-cancelable progress dialog that both callbacks dismiss, and
 * every failure offers Retry, which runs the whole request again, or Close, which pops the back
 * stack.
 */
package sy.scfms.fragments.about.brief_history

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
import sy.scfms.models.responses.about.BriefHistoryResponse
import sy.scfms.utils.BaseFragment

class BriefHistoryFragment : BaseFragment() {

    /**
     * Set in onCreateView before initUI runs; view lookups and every callback's context read it,
     * so nothing here may run before inflation.
     */
    lateinit var root: View
    // VIEWS
    private lateinit var tvBriefHistoryTitle: TextView
    private lateinit var wvBriefHistory: WebView
    // NAV CONTROLLER
    var navController: NavController? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        updateMenu(4)
        root = inflater.inflate(R.layout.fragment_brief_history, container, false)
        initUI()
        return root
    }

    private fun initUI() {
        tvBriefHistoryTitle = root.findViewById(R.id.TV_Brief_History_Title)
        wvBriefHistory = root.findViewById(R.id.WV_Brief_History)

        updateUI()
    }

    private fun updateUI() {
        tvBriefHistoryTitle.text = getFragmentTitle(917, root.context)
        getBriefHistory()
    }


    // OnViewCreated
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }


    // GET BRIEF HISTORY
    fun getBriefHistory() {
        // setCancelable(false) keeps the spinner up until onFailure or onResponse dismisses it.
        val dialog = SpotsDialog.Builder().setContext(root.context).setCancelable(false).setTheme(R.style.ProgressDialog).build()
        dialog.show()

        val retrofitInstance = initRetrofitRequest()
        val request = retrofitInstance.getBriefHistory()

        // enqueue runs the call asynchronously, and Retrofit delivers these callbacks on the
        // Android main thread by default, so they can build dialogs directly.
        request.enqueue(object : Callback<BriefHistoryResponse>{
            override fun onFailure(call: Call<BriefHistoryResponse>, t: Throwable) {
                dialog.dismiss()
                showDebugMessage(root.context,t.toString())
                MaterialDialog(root.context).show{
                    cancelable(false)
                    title(R.string.MDTitleError)
                    message(R.string.MDMessageNoResponse)
                    negativeButton(R.string.MDNBTNTextClose){
                        it.cancel()
                        navController?.popBackStack()
                    }
                    positiveButton(R.string.MDPBTNTextRetry){
                        it.cancel()
                        // Retry calls getBriefHistory again, building a fresh Call and a new
                        // progress dialog rather than reusing the finished one.
                        getBriefHistory()
                    }
                }
            }

            override fun onResponse(call: Call<BriefHistoryResponse>, response: Response<BriefHistoryResponse>) {
                dialog.dismiss()
                showDebugMessage(root.context,response.toString())

                // isSuccessful is true only for HTTP 2xx codes; any other status shows this
                // problem dialog, while transport errors reach onFailure instead.
                if (response.isSuccessful){ // RESPONSE CAME SUCCESSFULLY
                    onDataResponse(response.body()!!)
                }else{ // RESPONSE ERROR
                    MaterialDialog(root.context).show{
                        cancelable(false)
                        title(R.string.MDTitleProblem)
                        message(R.string.MDMessageUnsuccessfulResponse)
                        negativeButton(R.string.MDNBTNTextClose){
                            navController?.popBackStack()
                            it.cancel()
                        }
                        positiveButton(R.string.MDPBTNTextRetry){
                            it.cancel()
                            getBriefHistory()
                        }
                    }
                }
            }
        })

    }

    /**
     * Passes the context, the web view and both text fields of the response data to fillWebView.
     */
    fun onDataResponse(response: BriefHistoryResponse) {
        // FILL UI
        fillWebView(root.context, wvBriefHistory,response.data.text,response.data.text_en)
    }

}
