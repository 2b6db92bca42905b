package sy.scfms.models.awareness.the_international_organizations_reports

/**
 * Holds a single page of reports; paging state lives in pages.
 */
data class TheInternationalOrganizationsReportsData(
    val id: Int,
    val name: String,
    val name_en: String,
    val pages: TheInternationalOrganizationsReportsPage
)
