/*
 * Wraps a single announcement page under the pages property.
 */
package sy.scfms.models.joint_stock_announcements

data class JointStockAnnouncementData(
    val pages: JointStockAnnouncementPage
)
