/*
 * Holds one announcement: id, paired name and description fields, pdf string.
 */
package sy.scfms.models.joint_stock_announcements

data class JointStockAnnouncement(
    val id: Int,
    val name: String,
    val name_en: String,
    val description: String,
    val description_en: String,
    val pdf: String
)
