/*
 * Holds one page of commissioners; only data is non-null, and every paging field may be null.
 */
package sy.scfms.models.about.board_of_commissioners

data class BoardOfCommissionersPage(
    val data: List<BoardOfCommissioner>,
    val current_page: Int?,
    val from: Int?,
    val last_page: Int?,
    val path: String?,
    val per_page: Int?,
    val to: Int?,
    val total: Int?
)
