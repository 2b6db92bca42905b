/*
 * Holds one board decision as plain values, pairing default and English text and keeping the
 * publish date unparsed.
 */
package sy.scfms.models.regulations_and_decisions.decisions_of_the_board_of_commissioners

data class DecisionOfTheBoardOfCommissioners(
    val id:Int,
    val name:String,
    val name_en:String,
    val description:String,
    val description_en:String,
    val pdf:String,
    val base_number:String,
    val publish_date:String,
)
