/*
 * Carries one page of decisions with paging figures; each figure and the path may be null, unlike
 * the list.
 */
package sy.scfms.models.regulations_and_decisions.decisions_of_the_board_of_commissioners

data class DecisionsOfTheBoardOfCommissionersPage(
    val data: List<DecisionOfTheBoardOfCommissioners>,
    val current_page:Int?,
    val from:Int?,
    val last_page:Int?,
    val path:String?,
    val per_page:Int?,
    val to:Int?,
    val total:Int?,
)
