package sy.scfms.models.awareness.the_international_organizations_reports

/**
 * Only the item list is non-null; any paging field may be null.
 */
data class TheInternationalOrganizationsReportsPage(
    val `data`: List<TheInternationalOrganizationsReport>,
    val current_page: Int?,
    val from: Int?,
    val last_page: Int?,
    val path: String?,
    val per_page: Int?,
    val to: Int?,
    val total: Int?
)
