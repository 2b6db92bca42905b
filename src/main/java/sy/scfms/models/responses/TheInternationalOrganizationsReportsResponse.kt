/*
 * Wraps one TheInternationalOrganizationsReportsData value in a read-only property named data,
 * with no other fields.
 */
package sy.scfms.models.responses

import sy.scfms.models.awareness.the_international_organizations_reports.TheInternationalOrganizationsReportsData

data class TheInternationalOrganizationsReportsResponse(
    val data: TheInternationalOrganizationsReportsData
)
