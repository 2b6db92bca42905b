/*
 * Immutable record of one circular, including its pdf string and publish date text.
 */
package sy.scfms.models.regulations_and_decisions.circulers

data class Circular(
    val id: Int,
    val name: String,
    val name_en: String,
    val pdf: String,
    val base_number: String,
    val publish_date: String,
)
