package sy.scfms.models.joint_stock_companies.prospectuses

/**
 * Only the item list is non-null; any paging field may be null.
 */
data class ProspectusesPage(
    val `data`: List<Prospectus>,
    val current_page: Int?,
    val from: Int?,
    val last_page: Int?,
    val path: String?,
    val per_page: Int?,
    val to: Int?,
    val total: Int?
)
