/*
 * Holds one newsletter item: a name, a description, an English variant of each, and a PDF string.
 */
package sy.scfms.models.awareness.monthly_newsletters

data class MonthlyNewsLetter(
    val id: Int,
    val name: String,
    val name_en: String,
    val description: String,
    val description_en: String,
    val pdf: String
)
