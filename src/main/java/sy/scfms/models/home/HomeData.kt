/*
 * Bundles the home content in one immutable value: three page objects for news, information and
 * laws and decrees, an image string, and lists of announcements, companies and assembly meetings.
 */
package sy.scfms.models.home

import sy.scfms.models.general_assembly_meetings.GeneralAssemblyMeeting
import sy.scfms.models.information.InformationPage
import sy.scfms.models.joint_stock_announcements.JointStockAnnouncement
import sy.scfms.models.joint_stock_companies.companies_and_disclosures.HomeCompany
import sy.scfms.models.news.NewsPage
import sy.scfms.models.regulations_and_decisions.laws_and_decrees.LawsAndDecreesPage

/**
 * None of the seven properties is nullable, so every page, list and the image must be supplied
 * when an instance is built, though any of the lists may be empty.
 */
data class HomeData(
    val company_news: NewsPage,
    val joint_stock_announcements: List<JointStockAnnouncement>,
    val information_on_fly: InformationPage,
    val image: String,
    val regulations_and_decisions: LawsAndDecreesPage,
    val disclosures: List<HomeCompany>,
    val general_assembly_meetings: List<GeneralAssemblyMeeting>
)
