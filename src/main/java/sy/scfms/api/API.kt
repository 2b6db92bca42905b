/*
 * Declares the app's Retrofit service: Retrofit builds an implementation of this interface, and
 * each method describes one HTTP request by its verb, its path relative to the configured base
 * URL, and its query, path, header or body parameters. Each method only returns a Call, so nothing
 * is sent until the caller executes or enqueues it. Many screens use a pair of methods on the same
 * path: the first-load method omits the page query and the "More" method adds one. Several of
 * these pairs also take a year filter, and some paths and response models are shared by more than
 * one screen.
 */
package sy.scfms.api

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import sy.scfms.models.requests.ComplaintRequest
import sy.scfms.models.requests.ReCaptchaRequest
import sy.scfms.models.requests.SearchRequest
import sy.scfms.models.requests.SettingsRequest
import sy.scfms.models.requests.awareness.SendEnquiryRequest
import sy.scfms.models.responses.AllCircularsResponse
import sy.scfms.models.responses.AllNewsResponse
import sy.scfms.models.responses.AnnualReportResponse
import sy.scfms.models.responses.ArbitratorsResponse
import sy.scfms.models.responses.AuditorsResponse
import sy.scfms.models.responses.BrokerageCompaniesResponse
import sy.scfms.models.responses.CircularsResponse
import sy.scfms.models.responses.ComplaintResponse
import sy.scfms.models.responses.ContactUsResponse
import sy.scfms.models.responses.DecisionsOfTheBoardOfCommissionersResponse
import sy.scfms.models.responses.GeneralAssemblyMeetingsResponse
import sy.scfms.models.responses.HomeDataResponse
import sy.scfms.models.responses.ImportantSitesResponse
import sy.scfms.models.responses.InformationResponse
import sy.scfms.models.responses.JobsResponse
import sy.scfms.models.responses.JointStockAnnouncementsResponse
import sy.scfms.models.responses.LawsAndDecreesResponse
import sy.scfms.models.responses.ManualsAndFormsResponse
import sy.scfms.models.responses.MoreBrokerageCompaniesResponse
import sy.scfms.models.responses.MoreManualsAndFormsResponse
import sy.scfms.models.responses.NewsResponse
import sy.scfms.models.responses.SanctionsResponse
import sy.scfms.models.responses.SearchResponse
import sy.scfms.models.responses.SettingsResponse
import sy.scfms.models.responses.StudiesAndResearchResponse
import sy.scfms.models.responses.SystemsAndInstructionsResponse
import sy.scfms.models.responses.TheInternationalOrganizationsReportsResponse
import sy.scfms.models.responses.about.BoardOfCommissionersResponse
import sy.scfms.models.responses.about.BriefHistoryResponse
import sy.scfms.models.responses.about.EntitiesSubjectResponse
import sy.scfms.models.responses.about.ObjectivesResponse
import sy.scfms.models.responses.about.OrganizationalStructureResponse
import sy.scfms.models.responses.about.VisionAndMissionResponse
import sy.scfms.models.responses.awareness.AwarenessProspectusResponse
import sy.scfms.models.responses.awareness.EconomicFactsResponse
import sy.scfms.models.responses.awareness.FAQsResponse
import sy.scfms.models.responses.awareness.IslamicSokukResponse
import sy.scfms.models.responses.awareness.MonthlyNewslettersResponse
import sy.scfms.models.responses.awareness.QuizResponse
import sy.scfms.models.responses.awareness.SendEnquiryResponse
import sy.scfms.models.responses.awareness.TermsResponse
import sy.scfms.models.responses.awareness.TrainingResponse
import sy.scfms.models.responses.dse.CompanyPerformanceResponse
import sy.scfms.models.responses.dse.MarketSummaryResponse
import sy.scfms.models.responses.international_relations.IOSCONewsResponse
import sy.scfms.models.responses.joint_stock_companies.CompaniesAndDisclosuresResponse
import sy.scfms.models.responses.joint_stock_companies.CompanyResponse
import sy.scfms.models.responses.joint_stock_companies.ProspectusesResponse

/**
 * this is just a list of your endpoints (urls i.e)
 */

interface API {

    /**
     * Decoded as a Gson JsonObject rather than a model class, so the caller reads its fields by
     * name.
     */
    @POST("siteverify")
    fun verify(@Body reCaptchaRequest: ReCaptchaRequest): Call<JsonObject>

    @POST("setting")
    fun settings(@Body registerRequest: SettingsRequest): Call<SettingsResponse>

    /**
     * Sends the whole ComplaintRequest as the body in one POST and decodes the reply into
     * ComplaintResponse.
     */
    @POST("send_complaint")
    fun sendComplaint(@Body complaintRequest: ComplaintRequest): Call<ComplaintResponse>

    @GET("annual_report")
    fun getAnnualReport(): Call<AnnualReportResponse>

    /**
     * The year is sent exactly as given, so year "2021" produces arbitrators?year=2021; because
     * the parameter is a non-null String, the query is always present.
     */
    @GET("arbitrators")
    fun getArbitrators(@Query("year") year: String): Call<ArbitratorsResponse>

    /**
     * Both this method and the next call brokerage_companies. They differ only by the page query
     * and decode into different response classes, so the first load and later pages can have
     * differently shaped replies.
     */
    @GET("brokerage_companies")
    fun getBrokerageCompanies(): Call<BrokerageCompaniesResponse>

    /**
     * With page 2 the request becomes brokerage_companies?page=2; which page numbers are valid is
     * decided by the server.
     */
    @GET("brokerage_companies")
    fun getMoreBrokerageCompanies(@Query("page") page: Int): Call<MoreBrokerageCompaniesResponse>

    @GET("circulars")
    fun getAllCirculars(): Call<AllCircularsResponse>

    @GET("contact")
    fun getContactUs(): Call<ContactUsResponse>

    @GET("important_sites")
    fun getImportantSites(): Call<ImportantSitesResponse>

    @GET("info")
    fun getInformation(): Call<InformationResponse>

    @GET("manuals_and_forms")
    fun getManualsAndForms(): Call<ManualsAndFormsResponse>

    @GET("meetings")
    fun getGeneralAssemblyMeetings(): Call<GeneralAssemblyMeetingsResponse>

    @GET("news")
    fun getAllNews(): Call<AllNewsResponse>

    @GET("home")
    fun getHomeData(): Call<HomeDataResponse>

    @GET("terms")
    fun getTerms(): Call<TermsResponse>

    /**
     * The {id} placeholder is replaced by the id argument, and the path ends in a slash. With id 5
     * and page 2 the request is page/5/?page=2. The next two methods use the same template and
     * differ only in their response type and extra queries.
     */
    @GET("page/{id}/")
    fun getMoreNews(@Path("id") id: Int, @Query("page") page: Int): Call<NewsResponse>

    /**
     * Adds a year query after page, so id 5, page 3 and year "2020" produce
     * page/5/?page=3&year=2020.
     */
    @GET("page/{id}/")
    fun getMoreCirculars(@Path("id") id: Int, @Query("page") page: Int, @Query("year") year: String): Call<CircularsResponse>

    @GET("page/{id}/")
    fun getMoreManualsAndForms(@Path("id") id: Int, @Query("page") page: Int): Call<MoreManualsAndFormsResponse>

    /**
     * Fixed page paths such as this one carry no trailing slash, unlike the templated page/{id}/
     * form above. The first-load call sends only the year, and getMoreAuditors repeats the same
     * path with a page query added.
     */
    @GET("page/953")
    fun getAuditors(@Query("year") year: String): Call<AuditorsResponse>

    @GET("page/953")
    fun getMoreAuditors(@Query("page") page: Int, @Query("year") year: String): Call<AuditorsResponse>

    @GET("page/917")
    fun getBriefHistory(): Call<BriefHistoryResponse>

    @GET("page/918")
    fun getVisionAndMission(): Call<VisionAndMissionResponse>

    @GET("page/997")
    fun getEntitiesSubject(): Call<EntitiesSubjectResponse>

    @GET("page/994")
    fun getObjectives(): Call<ObjectivesResponse>

    @GET("page/996")
    fun getOrganizationalStructure(): Call<OrganizationalStructureResponse>

    @GET("page/995")
    fun getBoardOfCommissioners(): Call<BoardOfCommissionersResponse>

    /**
     * This method and its paged counterpart share one path and one response class, so a screen can
     * append later pages to the first result without converting types.
     */
    @GET("page/999")
    fun getDecisionsOfTheBoardOfCommissioners(@Query("year") year: String): Call<DecisionsOfTheBoardOfCommissionersResponse>

    @GET("page/999")
    fun getMoreDecisionsOfTheBoardOfCommissioners(@Query("page") page: Int, @Query("year") year: String): Call<DecisionsOfTheBoardOfCommissionersResponse>

    @GET("page/920")
    fun getLawsAndDecrees(): Call<LawsAndDecreesResponse>

    @GET("page/920")
    fun getMoreLawsAndDecrees(@Query("page") page: Int): Call<LawsAndDecreesResponse>

    @GET("page/1008")
    fun getStudiesAndResearch(): Call<StudiesAndResearchResponse>

    @GET("page/1008")
    fun getMoreStudiesAndResearch(@Query("page") page: Int): Call<StudiesAndResearchResponse>

    /**
     * Governance reports decode into SystemsAndInstructionsResponse, the same model the page/1001
     * methods use, so any change to that class affects both screens.
     */
    @GET("page/902")
    fun getGovernanceReports(): Call<SystemsAndInstructionsResponse>

    @GET("page/902")
    fun getMoreGovernanceReports(@Query("page") page: Int): Call<SystemsAndInstructionsResponse>

    @GET("page/1001")
    fun getSystemsAndInstructions(@Query("year") year: String): Call<SystemsAndInstructionsResponse>

    @GET("page/1001")
    fun getMoreSystemsAndInstructions(@Query("page") page: Int, @Query("year") year: String): Call<SystemsAndInstructionsResponse>

    @GET("page/921")
    fun getSanctions(@Query("year") year: String): Call<SanctionsResponse>

    @GET("page/921")
    fun getMoreSanctions(@Query("page") page: Int, @Query("year") year: String): Call<SanctionsResponse>

    @GET("page/990")
    fun getAwarenessProspectus(): Call<AwarenessProspectusResponse>

    @GET("page/990")
    fun getMoreAwarenessProspectus(@Query("page") page: Int): Call<AwarenessProspectusResponse>

    @GET("page/8390")
    fun getIslamicSokuk(): Call<IslamicSokukResponse>

    @GET("page/971")
    fun getJobs(): Call<JobsResponse>

    @GET("page/1002")
    fun getMonthlyNewsletters(): Call<MonthlyNewslettersResponse>

    @GET("page/1004")
    fun getFAQs(): Call<FAQsResponse>

    @GET("page/1004")
    fun getMoreFAQs(@Query("page") page: Int): Call<FAQsResponse>

    @GET("page/1005")
    fun getTraining(): Call<TrainingResponse>

    @GET("page/1007")
    fun getQuiz(): Call<QuizResponse>

    /**
     * IOSCONewsResponse is reused by four different paths: this one, the Union of Arab pair, the
     * IOSCO pair and the memoranda pair. Changing its fields changes how all of them are parsed.
     */
    @GET("page/1501")
    fun getIOSCONews(): Call<IOSCONewsResponse>

    @GET("page/1501")
    fun getMoreIOSCONews(@Query("page") page: Int): Call<IOSCONewsResponse>

    @GET("page/1502")
    fun getUnionOfArab(): Call<IOSCONewsResponse>

    @GET("page/1502")
    fun getMoreUnionOfArab(@Query("page") page: Int): Call<IOSCONewsResponse>

    @GET("page/1499")
    fun getIOSCO(): Call<IOSCONewsResponse>

    @GET("page/1499")
    fun getMoreIOSCO(@Query("page") page: Int): Call<IOSCONewsResponse>

    @GET("disclosures")
    fun getCompaniesAndDisclosures(): Call<CompaniesAndDisclosuresResponse>

    @GET("page/7063")
    fun getJointStockAnnouncements(): Call<JointStockAnnouncementsResponse>

    @GET("page/7063")
    fun getMoreJointStockAnnouncements(@Query("page") page: Int): Call<JointStockAnnouncementsResponse>

    /**
     * Unlike the other methods, this one sends lang, app and version as request headers. Callers
     * must supply all three on every call, because none of them has a default value.
     */
    @GET("companyperformance")
    fun getCompanyPerformance(
        @Header("lang") lang: String,
        @Header("app") app: String,
        @Header("version") version: String
    ): Call<CompanyPerformanceResponse>

    @POST("marketsummary")
    fun getMarketSummary(
        @Header("lang") lang: String,
        @Header("app") app: String,
        @Header("version") version: String
    ): Call<MarketSummaryResponse>

    /**
     * The company id fills the {id} segment, so id 42 requests company/42.
     */
    @GET("company/{id}")
    fun getCompany(@Path("id") id: Int): Call<CompanyResponse>

    @GET("page/900")
    fun getProspectuses(): Call<ProspectusesResponse>

    @GET("page/900")
    fun getMoreProspectuses(@Query("page") page: Int): Call<ProspectusesResponse>

    @GET("page/1498")
    fun getMemorandaOfUnderstanding(): Call<IOSCONewsResponse>

    @GET("page/1498")
    fun getMoreMemorandaOfUnderstanding(@Query("page") page: Int): Call<IOSCONewsResponse>

    @GET("page/1003")
    fun getTheInternationalOrganizationsReports(): Call<TheInternationalOrganizationsReportsResponse>

    @GET("page/1003")
    fun getMoreTheInternationalOrganizationsReports(@Query("page") page: Int): Call<TheInternationalOrganizationsReportsResponse>

    @GET("page/963")
    fun getEconomicFacts(): Call<EconomicFactsResponse>

    /**
     * The SearchRequest body carries the search criteria, and the reply is decoded into
     * SearchResponse.
     */
    @POST("search")
    fun getResults(@Body searchRequest: SearchRequest): Call<SearchResponse>

    /**
     * Repeats the search POST and adds a page query, so the caller has to send the same
     * SearchRequest again to page through one result set. Page 3 sends search?page=3 with that
     * body.
     */
    @POST("search")
    fun getMoreResults(@Body searchRequest: SearchRequest, @Query("page") page: Int): Call<SearchResponse>

    /**
     * Posts the enquiry form as its body to the form path and decodes the reply into
     * SendEnquiryResponse.
     */
    @POST("form")
    fun sendEnquiry(@Body sendEnquiryRequest: SendEnquiryRequest): Call<SendEnquiryResponse>
}
