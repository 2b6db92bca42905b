/*
 * Groups a named entry, in default and English text, with one page of its decisions.
 */
package sy.scfms.models.regulations_and_decisions.decisions_of_the_board_of_commissioners

data class DecisionsOfTheBoardOfCommissionersData(
    val id:Int,
    val name:String,
    val name_en:String,
    val pages:DecisionsOfTheBoardOfCommissionersPage,
)
