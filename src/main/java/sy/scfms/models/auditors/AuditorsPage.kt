/*
 * One page of Auditor entries, where data is required but every paging field may be null.
 */
package sy.scfms.models.auditors

data class AuditorsPage(
    val data: List<Auditor>,
    val current_page: Int?,
    val from: Int?,
    val last_page: Int?,
    val path: String?,
    val per_page: Int?,
    val to: Int?,
    val total: Int?
)
