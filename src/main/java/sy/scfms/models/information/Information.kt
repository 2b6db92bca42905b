/*
 * Immutable record pairing name, text and share each with an _en field, plus src.
 */
package sy.scfms.models.information

data class Information(
    val id: Int,
    val name: String,
    val name_en: String,
    val text: String,
    val text_en: String,
    val src: String,
    val share: String,
    val share_en: String
)
