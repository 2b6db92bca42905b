/*
 * Wraps a single AllCircularsData object in its data field.
 */
package sy.scfms.models.responses

import sy.scfms.models.regulations_and_decisions.circulers.AllCircularsData

data class AllCircularsResponse(
    val data: AllCircularsData
)
