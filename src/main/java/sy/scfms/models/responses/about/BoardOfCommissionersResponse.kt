/*
 * Wraps one BoardOfCommissioners value under a single non-null data property; equality follows the
 * payload.
 */
package sy.scfms.models.responses.about

import sy.scfms.models.about.board_of_commissioners.BoardOfCommissioners

data class BoardOfCommissionersResponse(val data : BoardOfCommissioners)
