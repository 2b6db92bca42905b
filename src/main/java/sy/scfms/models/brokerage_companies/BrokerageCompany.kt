/*
 * Immutable record whose pages field nests one BrokerageCompanyPage of TheProspectus entries.
 */
package sy.scfms.models.brokerage_companies

data class BrokerageCompany(
    val id: Int,
    val name: String,
    val name_en: String,
    val text: String,
    val text_en: String,
    val src: String,
    val pages: BrokerageCompanyPage
)
