/*
 * Carries a list of BrokerageCompany entries in its data field.
 */
package sy.scfms.models.responses

import sy.scfms.models.brokerage_companies.BrokerageCompany

data class BrokerageCompaniesResponse(
    val data: List<BrokerageCompany>
)
