/*
 * Shows published general assembly meetings on a month calendar and lets the user read each
 * meeting's name and open its PDF. The view is inflated and wired in onCreateView, initUI and
 * updateUI, which then start the network load. When the response arrives, onDataResponse adds
 * every meeting as a calendar event that carries the meeting object as its data. Tapping a day
 * reads those events back and shows the first one. Next and Previous buttons step through the
 * others, with a shared index that is reset on every day tap.
 */
package sy.scfms.fragments.general_assembly_meetings

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.afollestad.materialdialogs.MaterialDialog
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.github.sundeepk.compactcalendarview.domain.Event
import com.satyajit.thespotsdialog.SpotsDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import sy.scfms.R
import sy.scfms.models.general_assembly_meetings.GeneralAssemblyMeeting
import sy.scfms.models.responses.GeneralAssemblyMeetingsResponse
import sy.scfms.utils.BaseFragment
import sy.scfms.utils.PDFTools
import sy.scfms.utils.SharedPrefManager

/**
 * The view fields are lateinit and are filled in initUI, so nothing may touch them before
 * onCreateView has inflated root.
 */
class GeneralAssemblyMeetingsFragment : BaseFragment()
{
    private lateinit var tvGeneralAssemblyMeetingsTitle: TextView
    private lateinit var tvGeneralAssemblyMeetingsMonth: TextView
    private lateinit var tvGeneralAssemblyMeetingName: TextView
    private lateinit var ibGeneralAssemblyMeetingPDF: ImageButton
    private lateinit var btnGeneralAssemblyMeetingNext: Button
    private lateinit var btnGeneralAssemblyMeetingPrevious: Button
    private lateinit var compactCalendarView: CompactCalendarView

    /**
     * Formats the month header as the full month name, a hyphen, a space and the four-digit year,
     * using the device's default locale.
     */
    private val dateFormatMonth: SimpleDateFormat = SimpleDateFormat("MMMM- yyyy", Locale.getDefault())

    /**
     * Stays null until onViewCreated runs, so the error dialogs use a safe call when they pop the
     * back stack.
     */
    var navController: NavController? = null
    lateinit var root: View

    /**
     * Inflates the layout and stores it in root before initUI runs, because every findViewById and
     * context lookup in this class goes through root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        updateMenu(4)

        root = inflater.inflate(R.layout.fragment_general_assembly_meetings, container, false)

        initUI()

        return root
    }

    /**
     * Binds each widget by id, then hands over to updateUI, which depends on all of them being
     * bound.
     */
    private fun initUI()
    {
        tvGeneralAssemblyMeetingsTitle = root.findViewById(R.id.TV_General_Assembly_Meetings_Title)
        tvGeneralAssemblyMeetingsMonth = root.findViewById(R.id.TV_General_Assembly_Meetings_Month)
        tvGeneralAssemblyMeetingName = root.findViewById(R.id.TV_General_Assembly_Meetings_Name)
        ibGeneralAssemblyMeetingPDF = root.findViewById(R.id.IB_General_Assembly_Meetings_PDF)
        btnGeneralAssemblyMeetingNext = root.findViewById(R.id.BTN_Meetings_Next)
        btnGeneralAssemblyMeetingPrevious = root.findViewById(R.id.BTN_Meetings_Previous)
        compactCalendarView = root.findViewById(R.id.CCV_Meetings)

        updateUI()
    }

    /**
     * Sets up the title, the calendar style and the calendar listener, then fires the request that
     * fills the calendar with events.
     */
    private fun updateUI()
    {
        val context = root.context

        tvGeneralAssemblyMeetingsTitle.setText(getFragmentTitle(3695, context))

        // Weeks start on Saturday, and day names use three-letter abbreviations.
        compactCalendarView.apply {
            setFirstDayOfWeek(Calendar.SATURDAY)
            setUseThreeLetterAbbreviation(true)
        }

        // The header starts on the current month and is updated later only by onMonthScroll.
        tvGeneralAssemblyMeetingsMonth.text = dateFormatMonth.format(Date())

        val sharedPrefManager = SharedPrefManager.getInstance(root.context)

        // Each day tap rebuilds the meeting panel from scratch, so the listeners on the PDF, Next
        // and Previous buttons always belong to the most recently tapped day.
        compactCalendarView.setListener(object : CompactCalendarView.CompactCalendarViewListener
        {
            override fun onDayClick(dateClicked: Date)
            {
                // A new index is created on each tap and captured by the closures below, so Next
                // and Previous for one day share a single counter that starts at 0.
                var index = 0

                // Returns the events stored for that day, which are the meetings whose publish
                // dates fall on it.
                val events = compactCalendarView.getEvents(dateClicked)

                if (events.isNotEmpty())
                {
                    ibGeneralAssemblyMeetingPDF.visibility = View.VISIBLE

                    // Arabic uses name, and every other language setting uses name_en. The same
                    // choice is repeated wherever the index changes.
                    tvGeneralAssemblyMeetingName.text = when (sharedPrefManager.currentLanguage)
                    {
                        "ar" -> (events[index].data as GeneralAssemblyMeeting).name
                        else -> (events[index].data as GeneralAssemblyMeeting).name_en
                    }

                    // Reads events[index] when clicked, not when it is set, so it opens the PDF of
                    // whichever meeting is shown at that moment.
                    ibGeneralAssemblyMeetingPDF.setOnClickListener {
                        PDFTools.showPDFUrl(root.context, (events[index].data as GeneralAssemblyMeeting).pdf)
                    }

                    // Inside apply, a bare visibility refers to this Next button, so each branch
                    // sets Next and Previous together.
                    btnGeneralAssemblyMeetingNext.apply {
                        setOnClickListener {
                            // The index is moved first, and the name, PDF target and buttons are
                            // then refreshed for it. For example, with 3 events and index 1, a
                            // click makes index 2, which equals size minus 1, so Next hides and
                            // Previous shows.
                            index++

                            tvGeneralAssemblyMeetingName.text = when (sharedPrefManager.currentLanguage)
                            {
                                "ar" -> (events[index].data as GeneralAssemblyMeeting).name
                                else -> (events[index].data as GeneralAssemblyMeeting).name_en
                            }

                            ibGeneralAssemblyMeetingPDF.setOnClickListener {
                                PDFTools.showPDFUrl(root.context, (events[index].data as GeneralAssemblyMeeting).pdf)
                            }

                            if (events.size == 1)
                            {
                                visibility = View.INVISIBLE
                                btnGeneralAssemblyMeetingPrevious.visibility = View.INVISIBLE
                            }
                            else if (events.size > 1 && index == 0)
                            {
                                visibility = View.VISIBLE
                                btnGeneralAssemblyMeetingPrevious.visibility = View.INVISIBLE
                            }
                            else if (events.size > 1 && index == events.size - 1)
                            {
                                visibility = View.INVISIBLE
                                btnGeneralAssemblyMeetingPrevious.visibility = View.VISIBLE
                            }
                            else if (events.size > 1 && index > 0 && index < events.size - 1)
                            {
                                visibility = View.VISIBLE
                                btnGeneralAssemblyMeetingPrevious.visibility = View.VISIBLE
                            }
                        }
                    }

                    // Mirrors Next. Here a bare visibility refers to the Previous button, and the
                    // other button set is Next. For example, with 3 events and index 1, a click
                    // makes index 0, so Previous hides and Next shows.
                    btnGeneralAssemblyMeetingPrevious.apply {
                        setOnClickListener {
                            index--
                            tvGeneralAssemblyMeetingName.text = when (sharedPrefManager.currentLanguage)
                            {
                                "ar" -> (events[index].data as GeneralAssemblyMeeting).name
                                else -> (events[index].data as GeneralAssemblyMeeting).name_en
                            }

                            ibGeneralAssemblyMeetingPDF.setOnClickListener {
                                PDFTools.showPDFUrl(root.context, (events[index].data as GeneralAssemblyMeeting).pdf)
                            }

                            if (events.size == 1)
                            {
                                visibility = View.INVISIBLE
                                btnGeneralAssemblyMeetingNext.visibility = View.INVISIBLE
                            }
                            else if (events.size > 1 && index == 0)
                            {
                                visibility = View.INVISIBLE
                                btnGeneralAssemblyMeetingNext.visibility = View.VISIBLE
                            }
                            else if (events.size > 1 && index == events.size - 1)
                            {
                                visibility = View.VISIBLE
                                btnGeneralAssemblyMeetingNext.visibility = View.INVISIBLE
                            }
                            else if (events.size > 1 && index > 0 && index < events.size - 1)
                            {
                                visibility = View.VISIBLE
                                btnGeneralAssemblyMeetingNext.visibility = View.VISIBLE
                            }
                        }
                    }

                    // Sets the starting button state for index 0. A single event hides both
                    // buttons, and several events show only Next.
                    if (events.size == 1)
                    {
                        btnGeneralAssemblyMeetingNext.visibility = View.INVISIBLE
                        btnGeneralAssemblyMeetingPrevious.visibility = View.INVISIBLE
                    }
                    else if (events.size > 1 && index == 0)
                    {
                        btnGeneralAssemblyMeetingNext.visibility = View.VISIBLE
                        btnGeneralAssemblyMeetingPrevious.visibility = View.INVISIBLE
                    }
                    else if (events.size > 1 && index == events.size - 1)
                    {
                        btnGeneralAssemblyMeetingNext.visibility = View.INVISIBLE
                        btnGeneralAssemblyMeetingPrevious.visibility = View.VISIBLE
                    }
                    else if (events.size > 1 && index > 0 && index < events.size - 1)
                    {
                        btnGeneralAssemblyMeetingNext.visibility = View.VISIBLE
                        btnGeneralAssemblyMeetingPrevious.visibility = View.VISIBLE
                    }

                }
                else
                {
                    // A day with no meetings clears the name and hides the PDF and both arrows, so
                    // nothing from the previous day stays on screen.
                    btnGeneralAssemblyMeetingNext.visibility = View.INVISIBLE
                    btnGeneralAssemblyMeetingPrevious.visibility = View.INVISIBLE
                    ibGeneralAssemblyMeetingPDF.visibility = View.INVISIBLE
                    tvGeneralAssemblyMeetingName.text = ""
                }
            }

            // Called when the user pages the calendar to another month.
            override fun onMonthScroll(firstDayOfNewMonth: Date)
            {
                tvGeneralAssemblyMeetingsMonth.text = dateFormatMonth.format(firstDayOfNewMonth)
                // Treats the first day of the new month as tapped, so the panel shows that day's
                // meetings, or is cleared if there are none.
                onDayClick(firstDayOfNewMonth)
            }

        })

        getGeneralAssemblyMeetings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        navController = Navigation.findNavController(view)
    }

    /**
     * Loads all meetings with a blocking progress dialog. On failure or an unsuccessful HTTP
     * status, it offers retry or close.
     */
    fun getGeneralAssemblyMeetings()
    {
        val progressDialog = SpotsDialog.Builder()
            .setContext(root.context)
            .setCancelable(false)
            .setTheme(R.style.ProgressDialog)
            .build()

        // The dialog is not cancelable, so the screen is blocked until one of the callbacks below
        // dismisses it.
        progressDialog.show()

        // enqueue runs the call asynchronously and delivers the callbacks on the main thread, so
        // they can update views directly.
        initRetrofitRequest().getGeneralAssemblyMeetings().enqueue(object : Callback<GeneralAssemblyMeetingsResponse>
        {
            override fun onResponse(call: Call<GeneralAssemblyMeetingsResponse>, response: Response<GeneralAssemblyMeetingsResponse>)
            {
                progressDialog.dismiss()

                showDebugMessage(root.context, response.toString())

                // Any non-2xx status goes to the problem dialog. A 2xx status passes its body on
                // to onDataResponse.
                if (response.isSuccessful)
                    onDataResponse(response.body()!!)
                else
                    MaterialDialog(root.context).apply {
                        cancelable(false)
                        title(R.string.MDTitleProblem)
                        message(R.string.MDMessageUnsuccessfulResponse)
                        // Close cancels the dialog and leaves this screen by popping the
                        // navigation back stack.
                        negativeButton(R.string.MDNBTNTextClose) {
                            navController?.popBackStack()
                            it.cancel()
                        }
                        // Retry calls this method again, which shows a fresh progress dialog and
                        // sends a new request.
                        positiveButton(R.string.MDPBTNTextRetry) {
                            it.cancel()
                            getGeneralAssemblyMeetings()
                        }
                    }.show()
            }

            // Reached when no HTTP response arrives at all, for example on a network error. It
            // shows the error-titled dialog with the same close and retry choices.
            override fun onFailure(call: Call<GeneralAssemblyMeetingsResponse>, t: Throwable)
            {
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
                        getGeneralAssemblyMeetings()
                    }
                }.show()
            }
        })
    }

    /**
     * Adds the events without clearing any, so each successful load adds to whatever the calendar
     * already holds.
     */
    fun onDataResponse(response: GeneralAssemblyMeetingsResponse)
    {
        response.data.forEach {
            // Each meeting is marked in green on its publish date, converted to epoch
            // milliseconds. The meeting object is stored as the event data, which onDayClick casts
            // back to GeneralAssemblyMeeting.
            compactCalendarView.addEvent(Event(Color.GREEN, milliseconds(it.publish_date), it))
        }
    }
}
