/*
 * Holds one law or decree record, giving the name and description each in a plain and an _en form,
 * plus pdf, date and number strings.
 */
package sy.scfms.models.regulations_and_decisions.laws_and_decrees

data class LawsAndDecrees(
    val id: Int,
    val name: String,
    val name_en: String,
    val description: String,
    val description_en: String,
    val pdf: String,
    val publish_date: String,
    val base_number: String
)
