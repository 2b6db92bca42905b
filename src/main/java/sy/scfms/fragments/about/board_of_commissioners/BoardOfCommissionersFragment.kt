/*
 * Shows a board of commissioners screen whose content is loaded from the server each time the view
 * is created. onCreateView inflates the layout, binds the views, attaches an empty list to the
 * RecyclerView and then starts the Retrofit request behind a progress dialog the user cannot
 * cancel. On success, onDataResponse fills the web view, picks the description by the saved
 * language and appends the returned pages to the shared list. An error status or a failed call
 * opens a dialog whose Close pops the back stack and whose Retry repeats the whole request.
 */
package sy.scfms.fragments.about.board_of_commissioners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.satyajit.thespotsdialog.SpotsDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import sy.scfms.adapters.about.BoardOfCommissionersRowAdapter
import sy.scfms.models.about.board_of_commissioners.BoardOfCommissioner
import sy.scfms.models.responses.about.BoardOfCommissionersResponse
import sy.scfms.utils.BaseFragment
import sy.scfms.utils.SharedPrefManager

/**
 * A simple [Fragment] subclass.
 */
class BoardOfCommissionersFragment : BaseFragment() {

    //region Vars
    var navController: NavController? = null
    /**
     * Assigned in onCreateView, and every other method finds its views and context through it, so
     * none of them may run before inflation.
     */
    lateinit var root: View
    private lateinit var tvBoardOfCommissionersTitle: TextView
    private lateinit var wvBoardOfCommissionersText: WebView
    private lateinit var tvBoardOfCommissionersDescription: TextView
    private lateinit var recyclerView: RecyclerView
    /**
     * The same list object is given to the adapter in updateUI, and onDataResponse adds to it in
     * place, never replacing it, before notifying the adapter.
     */
    private lateinit var boardOfCommissioners: MutableList<BoardOfCommissioner?>
    private lateinit var boardOfCommissionersRowAdapter: BoardOfCommissionersRowAdapter
    //endregion Vars

    //region On Create View
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        updateMenu(4)
        // Inflate the layout for this fragment
        root = inflater.inflate(sy.scfms.R.layout.fragment_board_of_commissioners, container, false)
        initUI()
        return root
    }
    //endregion On Create View

    //region Init UI
    private fun initUI() {
        tvBoardOfCommissionersTitle = root.findViewById(sy.scfms.R.id.TV_Board_Of_Commissioners_Title)
        wvBoardOfCommissionersText = root.findViewById(sy.scfms.R.id.WV_Board_Of_Commissioners_Text)
        tvBoardOfCommissionersDescription = root.findViewById(sy.scfms.R.id.TV_Board_Of_Commissioners_Description)
        //Setup Board of commissioners recycleView
        recyclerView = root.findViewById(sy.scfms.R.id.RV_Board_Of_Commissioners)
        // The request starts here, inside onCreateView, so it is already queued before
        // onViewCreated sets navController.
        updateUI()
    }
    //endregion Init UI

    //region Update UI
    private fun updateUI() {
        tvBoardOfCommissionersTitle.text = getFragmentTitle(995, root.context)
        // A fresh empty list is created each time the view is created, so entries from an earlier
        // view are not carried over.
        boardOfCommissioners = mutableListOf()
        boardOfCommissionersRowAdapter = BoardOfCommissionersRowAdapter(root.context, boardOfCommissioners)
        recyclerView.layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = boardOfCommissionersRowAdapter
        getBoardOfCommissioners()
    }
    //endregion Update UI

    //region On View Created
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }
    //endregion On View Created

    //region Get Board Of Commissioners
    internal fun getBoardOfCommissioners() {
        // The dialog cannot be cancelled, so it stays up until onResponse or onFailure dismisses
        // it.
        val dialog = SpotsDialog.Builder().setContext(root.context).setCancelable(false).setTheme(sy.scfms.R.style.ProgressDialog).build()
        dialog.show()

        val call = initRetrofitRequest().getBoardOfCommissioners()

        call.enqueue(object : Callback<BoardOfCommissionersResponse> {
            override fun onResponse(call: Call<BoardOfCommissionersResponse>, response: Response<BoardOfCommissionersResponse>) {
                dialog.dismiss()

                showDebugMessage(root.context, response.toString())

                // Only 2xx status codes count as successful; any other HTTP status takes the
                // dialog branch below.
                if (response.isSuccessful) {
                    onDataResponse(response.body()!!)
                } else {
                    MaterialDialog(root.context).show {
                        this.cancelable(false)
                        title(sy.scfms.R.string.MDTitleProblem)
                        message(sy.scfms.R.string.MDMessageUnsuccessfulResponse)
                        negativeButton(sy.scfms.R.string.MDNBTNTextClose) {
                            // The safe call makes Close do nothing if navController was never set.
                            navController?.popBackStack()
                            it.cancel()
                        }
                        positiveButton(sy.scfms.R.string.MDPBTNTextRetry) {
                            it.cancel()
                            // Retry re-enters this method, which builds a new progress dialog and
                            // a new call; it can be repeated any number of times.
                            getBoardOfCommissioners()
                        }
                    }
                }

            }

            // Runs when no HTTP response arrived at all, such as a network error, unlike the
            // error-status branch in onResponse.
            override fun onFailure(call: Call<BoardOfCommissionersResponse>, t: Throwable) {
                dialog.dismiss()

                showDebugMessage(root.context, t.toString())

                MaterialDialog(root.context).show {
                    this.cancelable(false)
                    title(sy.scfms.R.string.MDTitleError)
                    message(sy.scfms.R.string.MDMessageNoResponse)
                    negativeButton(sy.scfms.R.string.MDNBTNTextClose) {
                        it.cancel()
                        navController?.popBackStack()
                    }
                    positiveButton(sy.scfms.R.string.MDPBTNTextRetry) {
                        it.cancel()
                        getBoardOfCommissioners()
                    }
                }
            }
        })
    }
    //endregion Get Board Of Commissioners

    //region on retrieve data
    private fun onDataResponse(response: BoardOfCommissionersResponse) {
        fillWebView(root.context, wvBoardOfCommissionersText, response.data.text, response.data.text_en)
        // Only the exact value "ar" selects the Arabic description; any other value, null
        // included, selects description_en.
        if (SharedPrefManager.getInstance(root.context).currentLanguage == "ar") {
            tvBoardOfCommissionersDescription.text = response.data.description
        } else {
            tvBoardOfCommissionersDescription.text = response.data.description_en
        }
        // Entries are appended, not replacing the list; the list stays empty until the first
        // success, because retries are offered only after errors.
        boardOfCommissioners.addAll(response.data.pages.data)
        boardOfCommissionersRowAdapter.notifyDataSetChanged()
    }
    //endregion on retrieve data
}
