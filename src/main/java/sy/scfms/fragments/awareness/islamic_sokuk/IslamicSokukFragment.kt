/*
 * Loads a PDF link from the server and attaches it to the page image. onCreateView inflates the
 * layout and calls initUI, which binds the views and calls updateUI; updateUI sets the title and
 * starts the request. The network callbacks use root's context, so root must be assigned before
 * the request starts. getIslamicSokuk shows a blocking progress dialog and enqueues the call. On
 * success it hands the body to onDataResponse; on an error status or a failure it shows a dialog
 * that either retries the same request or leaves the page.
 */
package sy.scfms.fragments.awareness.islamic_sokuk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.afollestad.materialdialogs.MaterialDialog
import com.satyajit.thespotsdialog.SpotsDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import sy.scfms.R
import sy.scfms.models.responses.awareness.IslamicSokukResponse
import sy.scfms.utils.BaseFragment
import sy.scfms.utils.PDFTools

class IslamicSokukFragment : BaseFragment() {

  lateinit var root: View
  private lateinit var tvIslamicSokukTitle: TextView
  private lateinit var ivIslamicSokuk: ImageView
  var navController: NavController? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    updateMenu(4)

    root = inflater.inflate(R.layout.fragment_islamic_sokuk, container, false)

    initUI()

    return root
  }

  private fun initUI() {

    tvIslamicSokukTitle = root.findViewById(R.id.TV_Islamic_Sokuk_Title)
    ivIslamicSokuk = root.findViewById(R.id.IV_Islamic_Sokuk)

    updateUI()

  }

  private fun updateUI() {

    tvIslamicSokukTitle.text = getFragmentTitle(8390, root.context)
    getIslamicSokuk()

  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    navController = Navigation.findNavController(view)
  }

  fun getIslamicSokuk() {

    // Non-cancelable, so the user waits until a callback dismisses it; each retry builds a new
    // dialog.
    val spotsDialog = SpotsDialog.Builder()
      .setContext(root.context)
      .setCancelable(false)
      .setTheme(R.style.ProgressDialog)
      .build()
    spotsDialog.show()

    initRetrofitRequest().getIslamicSokuk().enqueue(object : Callback<IslamicSokukResponse> {
      override fun onResponse(
        call: Call<IslamicSokukResponse>,
        response: Response<IslamicSokukResponse>
      ) {
        // Both callbacks dismiss it first, so the spinner never stays up behind the result or the
        // error dialog.
        spotsDialog.dismiss()
        showDebugMessage(root.context, response.toString())
        if (response.isSuccessful) {

          // A successful status with an empty body makes the !! throw here.
          onDataResponse(response.body()!!)

        } else {

          MaterialDialog(root.context).show {
            cancelable(false)
            title(R.string.MDTitleProblem)
            message(R.string.MDMessageUnsuccessfulResponse)
            negativeButton(R.string.MDNBTNTextClose) {
              // navController stays null until onViewCreated has run; when it is set, Close pops
              // this fragment off the back stack.
              if (navController != null) navController!!.popBackStack()
              it.cancel()
            }
            positiveButton(R.string.MDPBTNTextRetry) {
              it.cancel()
              // Retry calls getIslamicSokuk again, which shows a fresh progress dialog and sends a
              // new request; retries have no limit.
              getIslamicSokuk()
            }
          }

        }
      }

      override fun onFailure(call: Call<IslamicSokukResponse>, t: Throwable) {
        spotsDialog.dismiss()
        showDebugMessage(root.context, t.toString())
        MaterialDialog(root.context).show {
          cancelable(false)
          title(R.string.MDTitleError)
          message(R.string.MDMessageNoResponse)
          negativeButton(R.string.MDNBTNTextClose) {
            it.cancel()
            if (navController != null) navController!!.popBackStack()
          }
          positiveButton(R.string.MDPBTNTextRetry) {
            it.cancel()
            getIslamicSokuk()
          }
        }
      }
    })
  }

  /**
   * This method sets the image's click listener only after a successful response. The listener
   * captures this body, so a later successful response replaces it with a new link.
   */
  fun onDataResponse(body: IslamicSokukResponse) {
    ivIslamicSokuk.setOnClickListener {
      PDFTools.showPDFUrl(root.context, body.data.pdf)
    }
  }
}
