/*
 * Carries one HomeData value as its only non-null data property.
 */
package sy.scfms.models.responses

import sy.scfms.models.home.HomeData

data class HomeDataResponse(
    val data: HomeData
)
