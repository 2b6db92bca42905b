/*
 * Carries one SanctionsData value as its single non-null data property.
 */
package sy.scfms.models.responses

import sy.scfms.models.regulations_and_decisions.sanctions.SanctionsData

data class SanctionsResponse(
    val data: SanctionsData
)
