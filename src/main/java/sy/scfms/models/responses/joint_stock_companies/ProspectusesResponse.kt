/*
 * Holds the prospectuses payload that a response carries in its data field.
 */
package sy.scfms.models.responses.joint_stock_companies

import sy.scfms.models.joint_stock_companies.prospectuses.ProspectusesData

data class ProspectusesResponse(
    val data: ProspectusesData
)
