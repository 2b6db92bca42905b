/*
 * Carries a list of Arbitrator entries in its single data field.
 */
package sy.scfms.models.responses

import sy.scfms.models.arbitrators.Arbitrator

data class ArbitratorsResponse(
    val data: List<Arbitrator>
)
