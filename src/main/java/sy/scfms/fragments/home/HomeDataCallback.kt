/*
 * Handles the home data request made for HomeFragment. Both outcomes first dismiss the loading
 * dialog and pass the raw result to showDebugMessage. A successful response hands its body to the
 * fragment. A network failure or an error status shows a blocking dialog whose buttons either end
 * the process or call getHomeData again. The callback reads fragment.root, so the fragment's view
 * must still exist when the answer arrives.
 */
package sy.scfms.fragments.home

import android.app.AlertDialog

import com.afollestad.materialdialogs.MaterialDialog

import kotlin.system.exitProcess

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import sy.scfms.R
import sy.scfms.models.responses.HomeDataResponse

class HomeDataCallback(
    private val loadingDialog: AlertDialog,
    private val fragment: HomeFragment
) : Callback<HomeDataResponse> {
    override fun onFailure(call: Call<HomeDataResponse>, t: Throwable) {
        loadingDialog.dismiss()

        fragment.showDebugMessage(fragment.root.context, t.toString())

        val mDialog = MaterialDialog(fragment.root.context)
        // The user must pick retry or close, because the dialog cannot be dismissed.
        mDialog.cancelable(false)
        mDialog.title(R.string.MDTitleError)
        mDialog.message(R.string.MDMessageNoResponse)
        mDialog.negativeButton(R.string.MDNBTNTextCloseApp) {
            it.cancel()
            // Ends the process at once instead of going through the normal activity shutdown.
            exitProcess(0)
        }
        mDialog.positiveButton(R.string.MDPBTNTextRetry) {
            it.cancel()
            fragment.getHomeData()
        }
        mDialog.show()
    }

    override fun onResponse(
        call: Call<HomeDataResponse>,
        response: Response<HomeDataResponse>
    ) {
        loadingDialog.dismiss()

        fragment.showDebugMessage(fragment.root.context, response.toString())
        // True only for status codes 200 to 299, so a 404 or 500 goes to the problem dialog.
        if (response.isSuccessful) {
            // Throws if a successful response has no body, for example a 204 reply.
            fragment.onDataResponse(response.body()!!)
        } else {
            val mDialog = MaterialDialog(fragment.root.context)
            mDialog.cancelable(false)
            mDialog.title(R.string.MDTitleProblem)
            mDialog.message(R.string.MDMessageUnsuccessfulResponse)
            mDialog.negativeButton(R.string.MDNBTNTextCloseApp) {
                it.cancel()
                exitProcess(0)
            }
            mDialog.positiveButton(R.string.MDPBTNTextRetry) {
                it.cancel()
                fragment.getHomeData()
            }
            mDialog.show()
        }
    }
}
