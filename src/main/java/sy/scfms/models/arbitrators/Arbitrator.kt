/*
 * Read-only record of an arbitrator's two names, two phones, a fax and a title.
 */
package sy.scfms.models.arbitrators

data class Arbitrator(
    val id: Int,
    val name: String,
    val name_en: String,
    val phone_1: String,
    val phone_2: String,
    val fax_1: String,
    val title_1: String
)
