/*
 * Carries one LawsAndDecreesData value as its single non-null data property.
 */
package sy.scfms.models.responses

import sy.scfms.models.regulations_and_decisions.laws_and_decrees.LawsAndDecreesData

data class LawsAndDecreesResponse(
    val data: LawsAndDecreesData
)
