/*
 * Holds one page of newsletter items; every paging field besides data is nullable.
 */
package sy.scfms.models.awareness.monthly_newsletters

data class MonthlyNewsLettersPage(
    val data: List<MonthlyNewsLetter>,
    val current_page: Int?,
    val from: Int?,
    val last_page: Int?,
    val path: String?,
    val per_page: Int?,
    val to: Int?,
    val total: Int?
)
