/*
 * Holds the list of company and disclosure categories that a response carries in its data field.
 */
package sy.scfms.models.responses.joint_stock_companies

import sy.scfms.models.joint_stock_companies.companies_and_disclosures.CompaniesAndDisclosuresCategory

data class CompaniesAndDisclosuresResponse(
    val data: List<CompaniesAndDisclosuresCategory>
)
