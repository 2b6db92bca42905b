/*
 * Holds one commissioner's record, where each text field except position has a matching _en field.
 */
package sy.scfms.models.about.board_of_commissioners

data class BoardOfCommissioner(
    val id: Int,
    val name: String,
    val name_en: String,
    val position: String,
    val description: String,
    val description_en: String,
    val text: String,
    val text_en: String,
    val src: String
)
