/*
 * Holds a named group whose pages field carries one page of newsletter items.
 */
package sy.scfms.models.awareness.monthly_newsletters

data class MonthlyNewsLettersData(
    val id: Int,
    val name: String,
    val name_en: String,
    val pages: MonthlyNewsLettersPage
)
