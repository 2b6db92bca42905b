package sy.scfms.models.joint_stock_companies.prospectuses

/**
 * Holds a single page of prospectuses; paging state lives in pages.
 */
data class ProspectusesData(
    val id: Int,
    val name: String,
    val name_en: String,
    val pages: ProspectusesPage
)
