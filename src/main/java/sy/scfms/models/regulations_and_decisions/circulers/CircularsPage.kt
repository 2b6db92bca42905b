/*
 * Holds one page of circulars; only the list is non-null, so every paging field may be missing.
 */
package sy.scfms.models.regulations_and_decisions.circulers

data class CircularsPage(
    val data: List<Circular>,
    val current_page: Int?,
    val from: Int?,
    val last_page: Int?,
    val path: String?,
    val per_page: Int?,
    val to: Int?,
    val total: Int?
)
