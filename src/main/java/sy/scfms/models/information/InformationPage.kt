/*
 * Holds one page of Information records; every paging field is nullable, but data is not.
 */
package sy.scfms.models.information

data class InformationPage(
    val data: List<Information>,
    val current_page: Int?,
    val from: Int?,
    val last_page: Int?,
    val path: String?,
    val per_page: Int?,
    val to: Int?,
    val total: Int?
)
