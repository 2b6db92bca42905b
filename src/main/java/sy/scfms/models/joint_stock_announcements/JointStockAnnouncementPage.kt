/*
 * Holds one page of announcements; every paging field besides data may be null.
 */
package sy.scfms.models.joint_stock_announcements

data class JointStockAnnouncementPage(
    val data: List<JointStockAnnouncement>,
    val current_page: Int?,
    val from: Int?,
    val last_page: Int?,
    val path: String?,
    val per_page: Int?,
    val to: Int?,
    val total: Int?,
)
