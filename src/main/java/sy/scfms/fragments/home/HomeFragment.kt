/*
 * Builds the home screen: it inflates the layout, binds every widget, sets up empty lists with
 * horizontal adapters and a calendar listener, then fills them from a home-data response. The
 * response comes either from the cached field or from a queued network request whose callback is
 * handed this fragment, so onDataResponse must only run after updateUI has created the lists and
 * adapters it appends to. News items become image-slider slides, meetings become calendar events,
 * and the remaining sections feed snapping carousels with page indicators. Meeting names and slide
 * captions follow the saved language: "ar" picks the Arabic fields, and any other value picks the
 * English ones.
 */
package sy.scfms.fragments.home

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.chahinem.pageindicator.PageIndicator
import com.denzcoskun.imageslider.ImageSlider
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.github.sundeepk.compactcalendarview.domain.Event
import com.satyajit.thespotsdialog.SpotsDialog
import com.squareup.picasso.Picasso

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import sy.scfms.R
import sy.scfms.adapters.HomeCompaniesRowAdapter
import sy.scfms.adapters.HomeInformationRowAdapter
import sy.scfms.adapters.JointStockAnnouncementRowAdapter
import sy.scfms.adapters.regulations_and_decisions.LawsAndDecreesRowAdapter
import sy.scfms.models.general_assembly_meetings.GeneralAssemblyMeeting
import sy.scfms.models.information.Information
import sy.scfms.models.joint_stock_announcements.JointStockAnnouncement
import sy.scfms.models.joint_stock_companies.companies_and_disclosures.HomeCompany
import sy.scfms.models.news.OneNews
import sy.scfms.models.regulations_and_decisions.laws_and_decrees.LawsAndDecrees
import sy.scfms.models.responses.HomeDataResponse
import sy.scfms.utils.BaseFragment
import sy.scfms.utils.PDFTools
import sy.scfms.utils.SharedPrefManager

/**
 * A BaseFragment subclass whose widgets are all found through root, so nothing here may touch them
 * before onCreateView has inflated it.
 */
class HomeFragment: BaseFragment()
{
    /**
     * Holds the inflated layout. It is set in onCreateView before initUI runs, and every
     * findViewById and root.context call in this class reads it.
     */
    lateinit var root: View
    /**
     * Assigned in onViewCreated, which runs after onCreateView, so it is not yet set while initUI
     * and updateUI run.
     */
    lateinit var navController: NavController
    /**
     * Survives re-creation of the view: updateUI replays it through onDataResponse instead of
     * requesting again. It stays null until the first response arrives.
     */
    private var homeDataResponse: HomeDataResponse? = null

    private lateinit var tvHomeNewsTitle: TextView
    private lateinit var isHomeNews: ImageSlider
    private lateinit var tvHomeCompaniesTitle: TextView
    private lateinit var ivHomeCompanies: ImageView
    private lateinit var rvHomeCompanies: RecyclerView
    private lateinit var tvSummaryTitle: TextView
    private lateinit var textState: TextView
    private lateinit var textValue: TextView
    private lateinit var textVolume: TextView
    private lateinit var textNumTrades: TextView
    private lateinit var tvGeneralAssemblyMeetingsTitle: TextView
    private lateinit var tvGeneralAssemblyMeetingsMonth: TextView
    private lateinit var tvGeneralAssemblyMeetingName:TextView
    private lateinit var ibGeneralAssemblyMeetingPDF: ImageButton
    private lateinit var btnGeneralAssemblyMeetingPrevious: Button
    private lateinit var btnGeneralAssemblyMeetingNext: Button
    private lateinit var compactCalendarView: CompactCalendarView
    private lateinit var tvHomeDecisionsTitle: TextView
    private lateinit var rvHomeDecisions: RecyclerView
    private lateinit var tvHomeJointStockAnnouncementsTitle: TextView
    private lateinit var rvHomeJointStockAnnouncements: RecyclerView
    private lateinit var tvHomeInformationTitle: TextView
    private lateinit var rvHomeInformation: RecyclerView

    /**
     * Rebuilt by updateUI and filled by onDataResponse with one slide per news item, in the same
     * order as news.
     */
    private lateinit var slides: ArrayList<SlideModel>

    /**
     * These lists are handed to their adapters by reference, so onDataResponse adds to them and
     * then calls notifyDataSetChanged. Assigning a new list instead would leave the adapter
     * showing the old one.
     */
    private lateinit var companies: MutableList<HomeCompany?>
    private lateinit var lawsAndDecreesRowAdapter: LawsAndDecreesRowAdapter
    private lateinit var laws: MutableList<LawsAndDecrees>
    private lateinit var jointStockAnnouncements: MutableList<JointStockAnnouncement>
    private lateinit var jointStockAnnouncementRowAdapter: JointStockAnnouncementRowAdapter
    private lateinit var homeInformationRowAdapter:HomeInformationRowAdapter
    private lateinit var companiesRowAdapter: HomeCompaniesRowAdapter
    private lateinit var infos: MutableList<Information?>
    /**
     * Formats the month heading in the device's default locale as the full month name, a hyphen, a
     * space and the four-digit year.
     */
    private val dateFormatMonth = SimpleDateFormat("MMMM- yyyy", Locale.getDefault())

    /**
     * Filled from the response's company news; slides is built from it item by item.
     */
    lateinit var news: MutableList<OneNews>

    /**
     * Inflates without attaching, because the fragment manager adds the returned view itself.
     * initUI must come after the inflate because it reads root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // Assigning root first makes every later lookup in initUI and updateUI resolve against
        // this view.
        root = inflater.inflate(R.layout.fragment_home, container, false)
        initUI()
        return root
    }

    /**
     * Looks up every widget from root and only then calls updateUI, so updateUI can rely on all
     * the lateinit views being set.
     */
    private fun initUI()
    {
        tvHomeNewsTitle = root.findViewById(R.id.TV_Home_News_Title)
        isHomeNews = root.findViewById(R.id.IS_Home_News)
        tvHomeCompaniesTitle = root.findViewById(R.id.TV_Home_Companies_Title)
        ivHomeCompanies = root.findViewById(R.id.IV_Home_Companies)
        rvHomeCompanies = root.findViewById(R.id.RV_Home_Companies)
        tvSummaryTitle = root.findViewById(R.id.TV_Home_Summary_Title)
        textState = root.findViewById(R.id.text_state)
        textValue = root.findViewById(R.id.text_traded_value)
        textVolume = root.findViewById(R.id.text_volume)
        textNumTrades = root.findViewById(R.id.text_number)
        tvGeneralAssemblyMeetingsTitle = root.findViewById(R.id.TV_Home_General_Assembly_Meetings_Title)
        tvGeneralAssemblyMeetingsMonth = root.findViewById(R.id.TV_Home_General_Assembly_Meetings_Month)
        tvGeneralAssemblyMeetingName = root.findViewById(R.id.TV_Home_General_Assembly_Meetings_Name)
        ibGeneralAssemblyMeetingPDF = root.findViewById(R.id.IB_Home_General_Assembly_Meetings_PDF)
        btnGeneralAssemblyMeetingNext = root.findViewById(R.id.BTN_Home_Meetings_Next)
        btnGeneralAssemblyMeetingPrevious = root.findViewById(R.id.BTN_Home_Meetings_Previous)
        compactCalendarView = root.findViewById(R.id.CCV_Home_Meetings)
        tvHomeDecisionsTitle = root.findViewById(R.id.TV_Home_Decisions_Title)
        rvHomeDecisions = root.findViewById(R.id.RV_Home_Decisions)
        tvHomeJointStockAnnouncementsTitle = root.findViewById(R.id.TV_Home_Joint_Stock_Announcements_Title)
        rvHomeJointStockAnnouncements = root.findViewById(R.id.RV_Home_Joint_Stock_Announcements)
        tvHomeInformationTitle = root.findViewById(R.id.TV_Home_Information_Title)
        rvHomeInformation = root.findViewById(R.id.RV_Home_Information)

        updateUI()
    }

    /**
     * Resets the per-view lists, binds each list to its adapter with a horizontal
     * LinearLayoutManager, installs the calendar listener, and then either replays the cached
     * response or fetches one. The lists are created fresh each time the view is created, so
     * replaying the cache fills empty lists rather than doubling their contents.
     */
    private fun updateUI()
    {
        tvHomeNewsTitle.text = getText(R.string.TVTextNewsTitle)
        news = ArrayList()
        slides = ArrayList()

        tvHomeCompaniesTitle.text = getText(R.string.the_prospectuses)
        companies = ArrayList()
        // The adapter receives the same list instance that onDataResponse later appends to.
        companiesRowAdapter = HomeCompaniesRowAdapter(root.context, companies)
        rvHomeCompanies.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        rvHomeCompanies.adapter = companiesRowAdapter

        // The heading text comes from getFragmentTitle, keyed by a number that is passed through
        // as is.
        tvGeneralAssemblyMeetingsTitle.text = getFragmentTitle(3695, root.context)
        // CompactCalendarView takes java.util.Calendar day constants, in which 7 is
        // Calendar.SATURDAY, so weeks start on Saturday.
        compactCalendarView.setFirstDayOfWeek(7)
        compactCalendarView.setUseThreeLetterAbbreviation(true)
        // The heading starts on the current month; onMonthScroll replaces it when the user swipes
        // to another month.
        tvGeneralAssemblyMeetingsMonth.text = dateFormatMonth.format(Date())
        // Captured by the listener below and read on every tap, so a language saved later is
        // picked up by later taps.
        val sharedPrefManager = SharedPrefManager.getInstance(root.context)
        // Shows the meetings of the selected day one at a time, with next/previous navigation
        compactCalendarView.setListener(object : CompactCalendarView.CompactCalendarViewListener
        {
            // Fetches the events stored on the tapped day, which onDataResponse added with a
            // GeneralAssemblyMeeting as each event's data, and shows the first one. currentEvent
            // is a local captured by the PDF, next and previous lambdas, so each tap restarts at
            // index 0, and the listeners set here replace those from earlier taps or from
            // onDataResponse.
            override fun onDayClick(dateClicked: Date)
            {
                var currentEvent = 0
                // Returns only the events whose time falls on the same calendar day as
                // dateClicked.
                val events = compactCalendarView.getEvents(dateClicked)

                // Days without meetings go to the else branch, which hides the arrows and the PDF
                // icon and shows the no-events text.
                if (events.isNotEmpty())
                {
                    ibGeneralAssemblyMeetingPDF.visibility = View.VISIBLE
                    ibGeneralAssemblyMeetingPDF.setImageDrawable(AppCompatResources.getDrawable(root.context, R.drawable.pdf))

                    // Casts the event data back to the meeting type it was stored as, then picks
                    // name for "ar" and name_en for anything else.
                    tvGeneralAssemblyMeetingName.text = if (sharedPrefManager.currentLanguage ==  "ar"){
                        (events[currentEvent].data as GeneralAssemblyMeeting).name

                    } else {
                        (events[currentEvent].data as GeneralAssemblyMeeting).name_en
                    }

                    // The lambda reads currentEvent when tapped, so it opens the PDF of whichever
                    // meeting is showing at that moment.
                    ibGeneralAssemblyMeetingPDF.setOnClickListener {
                        PDFTools.showPDFUrl(root.context, (events[currentEvent].data as GeneralAssemblyMeeting).pdf)
                    }

                    // Moves to the next meeting and recomputes the arrows. With three events, a
                    // tap from index 0 gives 1, which is neither end, so both buttons show.
                    // Another tap gives 2, which equals size - 1, so next hides and previous
                    // stays.
                    btnGeneralAssemblyMeetingNext.setOnClickListener {

                        // Mutates the shared captured counter, so the PDF lambda and the previous
                        // handler see the new index.
                        currentEvent++
                        tvGeneralAssemblyMeetingName.text = if (sharedPrefManager.currentLanguage ==  "ar"){
                            (events[currentEvent].data as GeneralAssemblyMeeting).name

                        } else {
                            (events[currentEvent].data as GeneralAssemblyMeeting).name_en
                        }

                        ibGeneralAssemblyMeetingPDF.setOnClickListener {
                            PDFTools.showPDFUrl(root.context, (events[currentEvent].data as GeneralAssemblyMeeting).pdf)
                        }

                        if (events.size == 1){
                            btnGeneralAssemblyMeetingNext.visibility = View.INVISIBLE
                            btnGeneralAssemblyMeetingPrevious.visibility = View.INVISIBLE
                        } else if (events.size > 1 && currentEvent == 0)
                        {
                            btnGeneralAssemblyMeetingNext.visibility = View.VISIBLE
                            btnGeneralAssemblyMeetingPrevious.visibility = View.INVISIBLE
                        }
                        else if (events.size > 1 && currentEvent == events.size - 1)
                        {
                            btnGeneralAssemblyMeetingNext.visibility = View.INVISIBLE
                            btnGeneralAssemblyMeetingPrevious.visibility = View.VISIBLE
                        }
                        else if (events.size > 1 && currentEvent > 0 && currentEvent < events.size - 1)
                        {
                            btnGeneralAssemblyMeetingNext.visibility = View.VISIBLE
                            btnGeneralAssemblyMeetingPrevious.visibility = View.VISIBLE
                        }
                    }

                    // Mirrors the next handler: in a list of three, stepping from 1 to 0 hides
                    // previous and shows next.
                    btnGeneralAssemblyMeetingPrevious.setOnClickListener {

                        currentEvent--
                        tvGeneralAssemblyMeetingName.text = if (sharedPrefManager.currentLanguage ==  "ar"){
                            (events[currentEvent].data as GeneralAssemblyMeeting).name

                        } else {
                            (events[currentEvent].data as GeneralAssemblyMeeting).name_en
                        }

                        ibGeneralAssemblyMeetingPDF.setOnClickListener {
                            PDFTools.showPDFUrl(root.context, (events[currentEvent].data as GeneralAssemblyMeeting).pdf)
                        }

                        if (events.size == 1){
                            btnGeneralAssemblyMeetingNext.visibility = View.INVISIBLE
                            btnGeneralAssemblyMeetingPrevious.visibility = View.INVISIBLE
                        } else if (events.size > 1 && currentEvent == 0)
                        {
                            btnGeneralAssemblyMeetingNext.visibility = View.VISIBLE
                            btnGeneralAssemblyMeetingPrevious.visibility = View.INVISIBLE
                        }
                        else if (events.size > 1 && currentEvent == events.size - 1)
                        {
                            btnGeneralAssemblyMeetingNext.visibility = View.INVISIBLE
                            btnGeneralAssemblyMeetingPrevious.visibility = View.VISIBLE
                        }
                        else if (events.size > 1 && currentEvent > 0 && currentEvent < events.size - 1)
                        {
                            btnGeneralAssemblyMeetingNext.visibility = View.VISIBLE
                            btnGeneralAssemblyMeetingPrevious.visibility = View.VISIBLE
                        }
                    }

                    // Sets the arrows for index 0: a single meeting hides both buttons, and
                    // several meetings show only next.
                    if (events.size == 1){
                        btnGeneralAssemblyMeetingNext.visibility = View.INVISIBLE
                        btnGeneralAssemblyMeetingPrevious.visibility = View.INVISIBLE
                    } else if (events.size > 1 && currentEvent == 0)
                    {
                        btnGeneralAssemblyMeetingNext.visibility = View.VISIBLE
                        btnGeneralAssemblyMeetingPrevious.visibility = View.INVISIBLE
                    }
                    else if (events.size > 1 && currentEvent == events.size - 1)
                    {
                        btnGeneralAssemblyMeetingNext.visibility = View.INVISIBLE
                        btnGeneralAssemblyMeetingPrevious.visibility = View.VISIBLE
                    }
                    else if (events.size > 1 && currentEvent > 0 && currentEvent < events.size - 1)
                    {
                        btnGeneralAssemblyMeetingNext.visibility = View.VISIBLE
                        btnGeneralAssemblyMeetingPrevious.visibility = View.VISIBLE
                    }
                }
                else
                {
                    // Hides the arrows so no handler from an earlier day can be reached while
                    // nothing is listed.
                    btnGeneralAssemblyMeetingNext.visibility = View.INVISIBLE
                    btnGeneralAssemblyMeetingPrevious.visibility = View.INVISIBLE
                    ibGeneralAssemblyMeetingPDF.visibility = View.INVISIBLE
                    // Clears the drawable as well as hiding the button, so no PDF icon remains
                    // from a previous day.
                    ibGeneralAssemblyMeetingPDF.setImageDrawable(null)
                    tvGeneralAssemblyMeetingName.text = getString(R.string.TVTextHomeNoEvents)
                }
            }

            // Updates the heading and treats the first day of the new month as tapped, so the
            // meeting panel follows the swipe instead of keeping the previous day's meetings.
            override fun onMonthScroll(firstDayOfNewMonth: Date)
            {
                tvGeneralAssemblyMeetingsMonth.text = dateFormatMonth.format(firstDayOfNewMonth)
                onDayClick(firstDayOfNewMonth)
            }
        })

        // Decisions, announcements and information use the same setup: a fresh list, an adapter
        // over it, and a horizontal layout manager, all still empty until onDataResponse.
        tvHomeDecisionsTitle.text = getText(R.string.TVTextHomeDecisionsTitle)
        laws = ArrayList()
        lawsAndDecreesRowAdapter = LawsAndDecreesRowAdapter(root.context, laws)
        rvHomeDecisions.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        rvHomeDecisions.adapter = lawsAndDecreesRowAdapter

        tvHomeJointStockAnnouncementsTitle.text = getText(R.string.TVTextHomeJointStockAnnouncementsTitle)
        jointStockAnnouncements = ArrayList()
        jointStockAnnouncementRowAdapter = JointStockAnnouncementRowAdapter(root.context, jointStockAnnouncements)
        rvHomeJointStockAnnouncements.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        rvHomeJointStockAnnouncements.adapter = jointStockAnnouncementRowAdapter

        // Uses the same keyed-title lookup as the meetings heading.
        tvHomeInformationTitle.text = getFragmentTitle(9273, root.context)
        infos = ArrayList()
        homeInformationRowAdapter = HomeInformationRowAdapter(root.context, infos)
        rvHomeInformation.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        rvHomeInformation.adapter = homeInformationRowAdapter


        // The cached response exists when the fragment instance outlives its view, for example
        // when the user returns to it. The data is then shown at once, without a progress dialog
        // or a request.
        if (homeDataResponse != null)
        {
            onDataResponse(homeDataResponse!!)
        }
        else
        {
            // The first view of a fresh fragment always goes to the network.
            getHomeData()
        }
    }

    /**
     * The view is already attached to its hierarchy here, which lets Navigation find the
     * controller from it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        navController = Navigation.findNavController(view)
    }

    /**
     * Shows a progress dialog and queues the home-data request. This method never dismisses the
     * dialog; it hands it to HomeDataCallback together with this fragment.
     */
    fun getHomeData()
    {
        // Not cancelable, so the user cannot close it with back or an outside tap while the
        // request runs.
        val dialog: AlertDialog = SpotsDialog
                .Builder()
                .setContext(root.context)
                .setCancelable(false)
                .setTheme(R.style.ProgressDialog)
                .build()
        dialog.show()

        // initRetrofitRequest is called without qualification and builds the service whose
        // getHomeData gives the call.
        val call = initRetrofitRequest().getHomeData()
        // enqueue returns at once; the result is handled later by the callback, which holds the
        // fragment to pass it back to.
        call.enqueue(HomeDataCallback(dialog, this))
    }

    /**
     * Caches the response, then fills each section in page order. It must run after updateUI,
     * because it appends to the lists and notifies the adapters that updateUI creates. It attaches
     * snap helpers and page indicators only once the data is in place.
     */
    fun onDataResponse(response: HomeDataResponse)
    {
        // Cached first so that a later updateUI on a new view can replay it.
        homeDataResponse = response
        val sharedPrefManager = SharedPrefManager.getInstance(root.context)

        // Slides are built from the whole list after the append, with one caption per item taken
        // from name or name_en by language.
        news.addAll(response.data.company_news.data)
        if (sharedPrefManager.currentLanguage ==  "ar"){
            for(news in news)
            {
                // The loop variable shadows the news field. Each slide's URL is getImagesUrl()
                // with the item's src appended as is, with no separator added.
                slides.add(SlideModel(getImagesUrl() + news.src, news.name ,ScaleTypes.FIT))
            }
        } else {
            for(news in news)
            {
                slides.add(SlideModel(getImagesUrl() + news.src, news.name_en ,ScaleTypes.FIT))
            }
        }

        // Hands the complete list to the slider in one call, with every image fitted.
        isHomeNews.setImageList(slides, ScaleTypes.FIT)
        // Taps on a slide go to NewsItemClickListener, which receives the language settings and
        // this fragment.
        isHomeNews.setItemClickListener(NewsItemClickListener(sharedPrefManager, this))


        // An empty image string skips the load and leaves ivHomeCompanies with whatever the layout
        // gives it.
        if (response.data.image != "")
        {
            val creator = Picasso.get().load(response.data.image)
            creator.into(ivHomeCompanies)
        }

        // The adapter already holds this list, so appending and then notifying is enough to show
        // the disclosures.
        companies.addAll(response.data.disclosures)
        companiesRowAdapter.notifyDataSetChanged()
        // Snaps the carousel to one item per fling, and the indicator tracks the item in view.
        // Decisions, announcements and information repeat this pattern below.
        val companiesHelper = PagerSnapHelper()
        companiesHelper.attachToRecyclerView(rvHomeCompanies)
        // The indicators are looked up here rather than in initUI and are attached only after the
        // list has items.
        val companiesIndicator = root.findViewById<PageIndicator>(R.id.PI_Companies)
        companiesIndicator.attachTo(rvHomeCompanies)

        tvSummaryTitle.text = getFragmentTitle(10001, root.context)
        // These four values are read from SharedPrefManager, not from the response, so they show
        // whatever was last saved there.
        textState.text = sharedPrefManager.marketState
        textValue.text = sharedPrefManager.valueTraded
        textVolume.text = sharedPrefManager.volumeTraded
        textNumTrades.text = sharedPrefManager.numTrades

        // Each meeting becomes a green calendar dot on the day given by
        // milliseconds(publish_date). The meeting object is kept as the event's data so the
        // handlers can cast it back.
        for (meeting in response.data.general_assembly_meetings)
        {
            val event = Event(Color.GREEN, milliseconds(meeting.publish_date), meeting)
            compactCalendarView.addEvent(event)
        }

        // Repeats the onDayClick logic for today's date, so the panel opens on today's meetings
        // without a tap. The events and currentEvent here are captured by the listeners below in
        // the same way.
        var currentEvent = 0
        // Today's events include the ones just added, so this must come after the loop above.
        val events = compactCalendarView.getEvents(Date())
        if (events.isNotEmpty())
        {
            ibGeneralAssemblyMeetingPDF.visibility = View.VISIBLE
            ibGeneralAssemblyMeetingPDF.setImageDrawable(AppCompatResources.getDrawable(root.context, R.drawable.pdf))
            if (sharedPrefManager.currentLanguage ==  "ar"){
                tvGeneralAssemblyMeetingName.text = (events[currentEvent].data as GeneralAssemblyMeeting).name
            } else {
                tvGeneralAssemblyMeetingName.text = (events[currentEvent].data as GeneralAssemblyMeeting).name_en
            }


            // As in onDayClick, the lambda reads the shared index at tap time.
            ibGeneralAssemblyMeetingPDF.setOnClickListener {
                PDFTools.showPDFUrl(root.context, (events[currentEvent].data as GeneralAssemblyMeeting).pdf)
            }

            // Same next handler as in onDayClick, bound to today's events until a day is tapped or
            // the month changes.
            btnGeneralAssemblyMeetingNext.setOnClickListener {

                currentEvent++
                if (sharedPrefManager.currentLanguage ==  "ar"){
                    tvGeneralAssemblyMeetingName.text = (events[currentEvent].data as GeneralAssemblyMeeting).name
                } else {
                    tvGeneralAssemblyMeetingName.text = (events[currentEvent].data as GeneralAssemblyMeeting).name_en
                }

                ibGeneralAssemblyMeetingPDF.setOnClickListener {
                    PDFTools.showPDFUrl(root.context, (events[currentEvent].data as GeneralAssemblyMeeting).pdf)
                }

                if (events.size == 1){
                    btnGeneralAssemblyMeetingNext.visibility = View.INVISIBLE
                    btnGeneralAssemblyMeetingPrevious.visibility = View.INVISIBLE
                } else if (events.size > 1 && currentEvent == 0)
                {
                    btnGeneralAssemblyMeetingNext.visibility = View.VISIBLE
                    btnGeneralAssemblyMeetingPrevious.visibility = View.INVISIBLE
                }
                else if (events.size > 1 && currentEvent == events.size - 1)
                {
                    btnGeneralAssemblyMeetingNext.visibility = View.INVISIBLE
                    btnGeneralAssemblyMeetingPrevious.visibility = View.VISIBLE
                }
                else if (events.size > 1 && currentEvent > 0 && currentEvent < events.size - 1)
                {
                    btnGeneralAssemblyMeetingNext.visibility = View.VISIBLE
                    btnGeneralAssemblyMeetingPrevious.visibility = View.VISIBLE
                }
            }

            // Mirror of the handler above: it decrements the shared index and recomputes which
            // arrows show.
            btnGeneralAssemblyMeetingPrevious.setOnClickListener {

                currentEvent--
                if (sharedPrefManager.currentLanguage ==  "ar"){
                    tvGeneralAssemblyMeetingName.text = (events[currentEvent].data as GeneralAssemblyMeeting).name
                } else {
                    tvGeneralAssemblyMeetingName.text = (events[currentEvent].data as GeneralAssemblyMeeting).name_en
                }

                ibGeneralAssemblyMeetingPDF.setOnClickListener {
                    PDFTools.showPDFUrl(root.context, (events[currentEvent].data as GeneralAssemblyMeeting).pdf)
                }

                if (events.size == 1){
                    btnGeneralAssemblyMeetingNext.visibility = View.INVISIBLE
                    btnGeneralAssemblyMeetingPrevious.visibility = View.INVISIBLE
                } else if (events.size > 1 && currentEvent == 0)
                {
                    btnGeneralAssemblyMeetingNext.visibility = View.VISIBLE
                    btnGeneralAssemblyMeetingPrevious.visibility = View.INVISIBLE
                }
                else if (events.size > 1 && currentEvent == events.size - 1)
                {
                    btnGeneralAssemblyMeetingNext.visibility = View.INVISIBLE
                    btnGeneralAssemblyMeetingPrevious.visibility = View.VISIBLE
                }
                else if (events.size > 1 && currentEvent > 0 && currentEvent < events.size - 1)
                {
                    btnGeneralAssemblyMeetingNext.visibility = View.VISIBLE
                    btnGeneralAssemblyMeetingPrevious.visibility = View.VISIBLE
                }
            }

            // Sets the starting arrows for index 0: one meeting hides both, and several show only
            // next.
            if (events.size == 1){
                btnGeneralAssemblyMeetingNext.visibility = View.INVISIBLE
                btnGeneralAssemblyMeetingPrevious.visibility = View.INVISIBLE
            } else if (events.size > 1 && currentEvent == 0)
            {
                btnGeneralAssemblyMeetingNext.visibility = View.VISIBLE
                btnGeneralAssemblyMeetingPrevious.visibility = View.INVISIBLE
            }
            else if (events.size > 1 && currentEvent == events.size - 1)
            {
                btnGeneralAssemblyMeetingNext.visibility = View.INVISIBLE
                btnGeneralAssemblyMeetingPrevious.visibility = View.VISIBLE
            }
            else if (events.size > 1 && currentEvent > 0 && currentEvent < events.size - 1)
            {
                btnGeneralAssemblyMeetingNext.visibility = View.VISIBLE
                btnGeneralAssemblyMeetingPrevious.visibility = View.VISIBLE
            }
        }
        else
        {
            // With no meeting today, the panel shows the no-events text and hides both arrows and
            // the PDF icon.
            btnGeneralAssemblyMeetingNext.visibility = View.INVISIBLE
            btnGeneralAssemblyMeetingPrevious.visibility = View.INVISIBLE
            ibGeneralAssemblyMeetingPDF.visibility = View.INVISIBLE
            ibGeneralAssemblyMeetingPDF.setImageDrawable(null)
            tvGeneralAssemblyMeetingName.text = getString(R.string.TVTextHomeNoEvents)
        }

        // Follows the companies pattern: append, notify, attach a snap helper, then attach the
        // indicator.
        laws.addAll(response.data.regulations_and_decisions.data)
        lawsAndDecreesRowAdapter.notifyDataSetChanged()
        val decisionsHelper = PagerSnapHelper()
        decisionsHelper.attachToRecyclerView(rvHomeDecisions)
        val decisionsIndicator = root.findViewById<PageIndicator>(R.id.PI_Decisions)
        decisionsIndicator.attachTo(rvHomeDecisions)

        // Announcements come straight from the response list, while decisions and information read
        // a nested data field.
        jointStockAnnouncements.addAll(response.data.joint_stock_announcements)
        jointStockAnnouncementRowAdapter.notifyDataSetChanged()
        val announcementsHelper = PagerSnapHelper()
        announcementsHelper.attachToRecyclerView(rvHomeJointStockAnnouncements)
        val announcementsIndicator = root.findViewById<PageIndicator>(R.id.PI_Joint_Stock_Announcements)
        announcementsIndicator.attachTo(rvHomeJointStockAnnouncements)

        // Uses the same append, notify, snap and indicator steps for the last carousel on the
        // page.
        infos.addAll(response.data.information_on_fly.data)
        homeInformationRowAdapter.notifyDataSetChanged()
        val informationHelper = PagerSnapHelper()
        informationHelper.attachToRecyclerView(rvHomeInformation)
        val informationIndicator = root.findViewById<PageIndicator>(R.id.PI_Information)
        informationIndicator.attachTo(rvHomeInformation)
    }
}
