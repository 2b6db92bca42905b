/*
 * Holds one page of TheProspectus items; every paging field is nullable, unlike data.
 */
package sy.scfms.models.brokerage_companies

data class BrokerageCompanyPage(
    val data: List<TheProspectus>,

    val current_page: Int?,
    val from: Int?,
    val last_page: Int?,
    val path: String?,
    val per_page: Int?,
    val to: Int?,
    val total: Int?
)
