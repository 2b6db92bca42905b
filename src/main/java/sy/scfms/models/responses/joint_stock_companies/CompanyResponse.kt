/*
 * Holds the single company record that a response carries in its data field.
 */
package sy.scfms.models.responses.joint_stock_companies

import sy.scfms.models.joint_stock_companies.companies_and_disclosures.CompanyData

data class CompanyResponse(
    val data: CompanyData
)
