/*
 * Combines company information, a director list and disclosures keyed by string.
 */
package sy.scfms.models.joint_stock_companies.companies_and_disclosures

data class CompanyData(
    val company_information: CompanyInformation,
    val board_of_directors: List<Director>,
    val disclosures: Map<String, Disclosures>
)
