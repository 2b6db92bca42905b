/*
 * Same contact fields as Arbitrator, plus employees text and its _en counterpart.
 */
package sy.scfms.models.auditors

data class Auditor(
    val id: Int,
    val name: String,
    val name_en: String,
    val phone_1: String,
    val phone_2: String,
    val fax_1: String,
    val title_1: String,
    val employees:String,
    val employees_en:String
)
