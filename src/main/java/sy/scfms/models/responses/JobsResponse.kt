/*
 * Carries one MonthlyNewsLettersData value, not a list, as its only data property.
 */
package sy.scfms.models.responses

import sy.scfms.models.awareness.monthly_newsletters.MonthlyNewsLettersData

data class JobsResponse(
    val data: MonthlyNewsLettersData
)
