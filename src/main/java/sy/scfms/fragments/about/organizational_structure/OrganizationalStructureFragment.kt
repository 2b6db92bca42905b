/*
 * Shows the organizational structure screen: when the view is created it binds a title, a zoomable
 * image and a web view, sets the title, and fetches the structure from the server behind a
 * spinner. A successful response loads the image if its source is non-empty, and fills the web
 * view with both text fields. A failed or unsuccessful response opens a dialog that cannot be
 * dismissed without choosing; the user either goes back or retries, and a retry repeats the whole
 * request. The latest call and spinner are kept in fields so onDestroyView can cancel and dismiss
 * them.
 */
package sy.scfms.fragments.about.organizational_structure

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
import com.squareup.picasso.Picasso
import ozaydin.serkan.com.image_zoom_view.ImageViewZoom
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sy.scfms.R
import sy.scfms.models.responses.about.OrganizationalStructureResponse
import sy.scfms.utils.BaseFragment

class OrganizationalStructureFragment : BaseFragment() {
    lateinit var root: View
    var navController: NavController? = null

    private lateinit var tvOrganizationalStructureTitle: TextView
    private lateinit var ivOrganizationalStructure: ImageViewZoom
    private lateinit var wvOrganizationalStructure: WebView

    /**
     * Holds only the most recent request; each retry overwrites it, so onDestroyView cancels just
     * the latest one.
     */
    private var organizationalStructureCall: Call<OrganizationalStructureResponse>? = null
    private var loadingDialog: Dialog? = null


    // Fragment Controllers
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        updateMenu(4)
        root =  inflater.inflate(R.layout.fragment_organizational_structure, container, false)

        initUI()

        return root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is set after onCreateView has already started the request; the dialog buttons use a
        // safe call, so a null controller just skips the pop.
        navController = Navigation.findNavController(view)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // In Retrofit, cancelling makes onFailure run with isCanceled true, which returns early,
        // so no error dialog is built for a destroyed view.
        organizationalStructureCall?.cancel()
        loadingDialog?.dismiss()
    }


    // Essential Setup
    private fun initUI()
    {
        tvOrganizationalStructureTitle = root.findViewById<TextView>(R.id.TV_Organizational_Structure_Title)

        ivOrganizationalStructure = root.findViewById<ImageViewZoom>(R.id.IV_Organizational_Structure)

        wvOrganizationalStructure = root.findViewById<WebView>(R.id.WV_Organizational_Structure)

        // Must run after all three views are bound, because updateUI writes the title and the
        // response later fills the image and web view.
        updateUI()
    }
    private fun updateUI()
    {
        tvOrganizationalStructureTitle.text = getFragmentTitle(996, root.context)

        getOrganizationalStructure()
    }


    // Data Handlers
    internal fun getOrganizationalStructure()
    {
        // Because the spinner cannot be cancelled, only the callbacks or onDestroyView close it.
        val dialog = SpotsDialog.Builder().setContext(root.context).setCancelable(false).setTheme(R.style.ProgressDialog).build()

        dialog.show()
        // Every call, including a retry, creates a fresh spinner and replaces this field; the
        // callbacks dismiss their own local copy.
        loadingDialog = dialog

        val request = initRetrofitRequest().getOrganizationalStructure()
        organizationalStructureCall = request
        request
            .enqueue(object : Callback<OrganizationalStructureResponse> {
                // Listener Section
                override fun onFailure(call: Call<OrganizationalStructureResponse>, t: Throwable) {
                    // The spinner was already dismissed in onDestroyView, so the cancelled path
                    // skips both dismissal and the dialog.
                    if (call.isCanceled) return
                    dialog.dismiss()

                    showDebugMessage(root.context, t.toString())

                    val mD = MaterialDialog(root.context)
                    mD.cancelable(false)
                    mD.title(R.string.MDTitleError)
                    mD.message(R.string.MDMessageNoResponse)
                    mD.negativeButton(R.string.MDNBTNTextClose) { materialDialog ->
                        materialDialog.cancel()
                        navController?.popBackStack()
                    }
                    mD.positiveButton(R.string.MDPBTNTextRetry) { materialDialog ->
                        materialDialog.cancel()
                        // Retrying re-enters this method, so it shows a new spinner and stores a
                        // new call.
                        getOrganizationalStructure()
                    }
                    mD.show()
                }

                override fun onResponse(
                    call: Call<OrganizationalStructureResponse>,
                    response: Response<OrganizationalStructureResponse>
                ) {
                    // The spinner closes for every HTTP status before the branch picks content or
                    // an error dialog.
                    dialog.dismiss()

                    showDebugMessage(root.context, response.toString())

                    // isSuccessful means a 2xx status; the body must then be non-null, because the
                    // !! throws otherwise.
                    if (response.isSuccessful) {
                        onDataResponse(response.body()!!)

                    } else {
                        val mD = MaterialDialog(root.context)
                        mD.cancelable(false)
                        mD.title(R.string.MDTitleProblem)
                        mD.message(R.string.MDMessageUnsuccessfulResponse)
                        mD.negativeButton(R.string.MDNBTNTextClose) { materialDialog ->
                            navController?.popBackStack()
                            materialDialog.cancel()
                        }
                        mD.positiveButton(R.string.MDPBTNTextRetry) { materialDialog ->
                            materialDialog.cancel()
                            getOrganizationalStructure()
                        }
                        mD.show()

                    }
                }
            })
    }
    internal fun onDataResponse(response : OrganizationalStructureResponse)
    {
        // When src is empty, no image is requested and the image view keeps whatever the layout
        // gives it. Otherwise src is appended to getImagesUrl().
        if (response.data.src.isNotEmpty())
        {
            Picasso.get().load(getImagesUrl() + response.data.src).into(ivOrganizationalStructure)
        }

        // The web view is filled whether or not an image was requested.
        fillWebView(root.context, wvOrganizationalStructure, response.data.text, response.data.text_en)
    }
}
