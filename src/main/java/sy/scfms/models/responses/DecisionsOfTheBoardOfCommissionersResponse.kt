/*
 * Wraps one DecisionsOfTheBoardOfCommissionersData value in its single non-null data property, and
 * as a data class it gets structural equality and copy.
 */
package sy.scfms.models.responses

import sy.scfms.models.regulations_and_decisions.decisions_of_the_board_of_commissioners.DecisionsOfTheBoardOfCommissionersData

data class DecisionsOfTheBoardOfCommissionersResponse(
    val data: DecisionsOfTheBoardOfCommissionersData
)
