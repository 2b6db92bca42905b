package sy.scfms.models.joint_stock_companies.prospectuses

import sy.scfms.models.brokerage_companies.TheProspectus

/**
 * Only the file list is non-null; any paging field may be null.
 */
data class ProspectusPage(
    val `data`: List<TheProspectus>,
    val current_page: Int?,
    val from: Int?,
    val last_page: Int?,
    val path: String?,
    val per_page: Int?,
    val to: Int?,
    val total: Int?
)
