/*
 * Groups a list of Company entries under a paired category name.
 */
package sy.scfms.models.joint_stock_companies.companies_and_disclosures

data class CompaniesAndDisclosuresCategory(
    val name: String,
    val name_en: String,
    val data: List<Company>
)
