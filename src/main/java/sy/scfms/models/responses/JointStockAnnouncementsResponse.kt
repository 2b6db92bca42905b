/*
 * Carries one JointStockAnnouncementData value, not a list, as its only non-null data property.
 */
package sy.scfms.models.responses

import sy.scfms.models.joint_stock_announcements.JointStockAnnouncementData

data class JointStockAnnouncementsResponse(
    val data: JointStockAnnouncementData
)
