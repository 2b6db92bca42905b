/*
 * Holds a list of BrokerageCompany items under its single non-null data property.
 */
package sy.scfms.models.responses

import sy.scfms.models.brokerage_companies.BrokerageCompany

data class MoreBrokerageCompaniesResponse(
    val data: List<BrokerageCompany>
)
