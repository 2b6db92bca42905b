/*
 * Wraps MonthlyNewsLettersData, the same payload type the newsletter and training responses carry.
 */
package sy.scfms.models.responses.awareness

import sy.scfms.models.awareness.monthly_newsletters.MonthlyNewsLettersData

data class EconomicFactsResponse(val data : MonthlyNewsLettersData)
