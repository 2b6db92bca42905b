/*
 * Wraps one CircularsCategory object, unlike the list-based response wrappers.
 */
package sy.scfms.models.responses

import sy.scfms.models.regulations_and_decisions.circulers.CircularsCategory

data class CircularsResponse(
    val data: CircularsCategory
)
