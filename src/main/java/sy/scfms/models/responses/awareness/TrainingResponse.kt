/*
 * Wraps MonthlyNewsLettersData, sharing its payload type with the newsletter and economic facts
 * responses.
 */
package sy.scfms.models.responses.awareness

import sy.scfms.models.awareness.monthly_newsletters.MonthlyNewsLettersData

data class TrainingResponse(val data : MonthlyNewsLettersData)
