/*
 * Holds one sanction record; most text and PDF fields come in pairs, the second carrying an _en
 * suffix.
 */
package sy.scfms.models.regulations_and_decisions.sanctions

data class Sanction(
    val id: Int,
    val name: String,
    val name_en: String ,
    val violation_type: String,
    val penalty: String,
    val violation_type_en: String,
    val penalty_en: String,
    val pdf: String,
    val pdf_en: String,
    val publish_date: String
    )
