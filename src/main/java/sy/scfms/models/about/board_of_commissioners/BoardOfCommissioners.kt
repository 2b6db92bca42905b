/*
 * Pairs board-wide text fields with one nested page of commissioner records.
 */
package sy.scfms.models.about.board_of_commissioners

data class BoardOfCommissioners(
    val id: Int,
    val name: String,
    val name_en: String,
    val description: String,
    val description_en: String,
    val text: String,
    val text_en: String,
    val pages: BoardOfCommissionersPage
)
