package sy.scfms.models.joint_stock_companies.prospectuses

/**
 * The prospectus files are reached through pages.data.
 */
data class Prospectus(
    val id: Int,
    val name: String,
    val name_en: String,
    val activity: String,
    val activity_en: String,
    val purpose: String,
    val purpose_en: String,
    val pages: ProspectusPage
)
