/*
 * Immutable record pairing an id and two name fields with a pdf string.
 */
package sy.scfms.models.brokerage_companies

data class TheProspectus (
    val id: Int,
    val name: String,
    val name_en: String,
    val pdf: String
)
