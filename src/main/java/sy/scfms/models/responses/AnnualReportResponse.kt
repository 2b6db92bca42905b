/*
 * Carries a list of AnnualReport entries in its single data field.
 */
package sy.scfms.models.responses

import sy.scfms.models.annual_report.AnnualReport

data class AnnualReportResponse(
    val data: List<AnnualReport>
)
