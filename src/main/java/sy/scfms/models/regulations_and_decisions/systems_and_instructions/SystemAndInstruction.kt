/*
 * Holds one system-or-instruction entry, where name and description each have an _en counterpart
 * alongside pdf and publish_date.
 */
package sy.scfms.models.regulations_and_decisions.systems_and_instructions

data class SystemAndInstruction (
    val id: Int,
    val name: String,
    val name_en: String,
    val description: String,
    val description_en: String,
    val pdf: String,
    val publish_date: String,
    val base_number: String
)
