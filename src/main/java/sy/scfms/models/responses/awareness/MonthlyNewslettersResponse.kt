/*
 * Wraps MonthlyNewsLettersData, so its shape matches EconomicFactsResponse and TrainingResponse
 * exactly.
 */
package sy.scfms.models.responses.awareness

import sy.scfms.models.awareness.monthly_newsletters.MonthlyNewsLettersData

data class MonthlyNewslettersResponse(val data : MonthlyNewsLettersData)
