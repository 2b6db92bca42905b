/*
 * Holds the company performance payload that a response carries in its data field.
 */
package sy.scfms.models.responses.dse

import sy.scfms.models.dse.company_performance.CompanyPerformanceData

data class CompanyPerformanceResponse(
    val data: CompanyPerformanceData
)
