/*
 * Identifies a company by numeric id with two name fields.
 */
package sy.scfms.models.joint_stock_companies.companies_and_disclosures

data class Company(
    val id: Int,
    val name: String,
    val name_en: String
)
