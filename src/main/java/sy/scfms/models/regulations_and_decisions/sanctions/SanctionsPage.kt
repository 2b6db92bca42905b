/*
 * One page of sanctions with paging fields, all nullable unlike the non-null data list.
 */
package sy.scfms.models.regulations_and_decisions.sanctions

data class SanctionsPage(
    val data: List<Sanction>,
    val current_page: Int?,
    val from: Int?,
    val last_page: Int?,
    val path: String?,
    val per_page: Int?,
    val to: Int?,
    val total: Int?
)
