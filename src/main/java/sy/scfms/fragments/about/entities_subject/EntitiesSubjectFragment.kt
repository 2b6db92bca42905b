/*
 * Loads a subject text and an optional image from a Retrofit endpoint and shows them on one
 * screen. onCreateView inflates the layout, binds the title, web view and image views, sets the
 * title, and then starts the request under a progress dialog. On success the text goes into the
 * web view and the image is loaded into the image view. A failed or unsuccessful call opens a
 * blocking dialog that either retries the request or pops the back stack.
 */
package sy.scfms.fragments.about.entities_subject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.afollestad.materialdialogs.MaterialDialog
import com.satyajit.thespotsdialog.SpotsDialog
import com.squareup.picasso.Picasso

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import sy.scfms.R
import sy.scfms.models.responses.about.EntitiesSubjectResponse
import sy.scfms.utils.BaseFragment

class EntitiesSubjectFragment : BaseFragment() {

    private lateinit var root: View
    private lateinit var tvEntitiesSubjectTitle: TextView
    private lateinit var wvEntitiesSubject: WebView
    private lateinit var ivEntitiesSubject: ImageView

    /**
     * Nullable because it is assigned in onViewCreated, after onCreateView has already started the
     * request; both dialog buttons call it null-safely, so going back does nothing while it is
     * unset.
     */
    private var navController: NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        updateMenu(4)

        root = inflater.inflate(R.layout.fragment_entities_subject, container, false)
        // Must run after root is assigned, since every view lookup goes through root; it also sets
        // the title and triggers the network request.
        initUI()
        return root
    }

    private fun initUI() {
        tvEntitiesSubjectTitle = root.findViewById(R.id.TV_Entities_Subject_Title)
        wvEntitiesSubject = root.findViewById(R.id.WV_Entities_Subject)
        ivEntitiesSubject = root.findViewById(R.id.IV_Entities_Subject)
        updateUI()
    }

    private fun updateUI() {
        tvEntitiesSubjectTitle.text = getFragmentTitle(997, root.context)

        getEntitiesSubject()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    private fun getEntitiesSubject() {
        val progressDialog = SpotsDialog.Builder()
            .setContext(root.context)
            .setCancelable(false)
            .setTheme(R.style.ProgressDialog)
            .build()
        // Not cancelable, so the user cannot dismiss it; both callbacks dismiss it before doing
        // anything else.
        progressDialog.show()

        initRetrofitRequest().getEntitiesSubject().enqueue(object : Callback<EntitiesSubjectResponse> {
            override fun onResponse(
                call: Call<EntitiesSubjectResponse>,
                response: Response<EntitiesSubjectResponse>
            ) {
                progressDialog.dismiss()
                showDebugMessage(root.context, response.toString())
                // Only responses that Retrofit marks successful reach onDataResponse; every other
                // status goes to the retry dialog.
                if (response.isSuccessful) {
                    onDataResponse(response.body()!!)
                } else {
                    MaterialDialog(root.context).apply {
                        cancelable(false)
                        title(R.string.MDTitleProblem)
                        message(R.string.MDMessageUnsuccessfulResponse)
                        negativeButton(R.string.MDNBTNTextClose) {
                            navController?.popBackStack()
                            it.cancel()
                        }
                        positiveButton(R.string.MDPBTNTextRetry) {
                            it.cancel()
                            // Shows a fresh progress dialog and enqueues a new call; nothing
                            // limits how many times the user can retry.
                            getEntitiesSubject()
                        }
                    }.show()
                }
            }

            override fun onFailure(call: Call<EntitiesSubjectResponse>, t: Throwable) {
                progressDialog.dismiss()
                showDebugMessage(root.context, t.toString())
                MaterialDialog(root.context).apply {
                    cancelable(false)
                    title(R.string.MDTitleError)
                    message(R.string.MDMessageNoResponse)
                    negativeButton(R.string.MDNBTNTextClose) {
                        it.cancel()
                        navController?.popBackStack()
                    }
                    positiveButton(R.string.MDPBTNTextRetry) {
                        it.cancel()
                        getEntitiesSubject()
                    }
                }.show()
            }
        })
    }

    private fun onDataResponse(response: EntitiesSubjectResponse) {
        // Both the text and text_en fields are passed, and fillWebView decides which one is shown.
        fillWebView(root.context, wvEntitiesSubject, response.data.text, response.data.text_en)
        // An empty src skips the load, so the image view keeps whatever its layout gives it
        // instead of requesting the bare images URL.
        if (response.data.src.isNotEmpty()) {
            Picasso.get().load(getImagesUrl() + response.data.src).into(ivEntitiesSubject)
        }
    }
}
