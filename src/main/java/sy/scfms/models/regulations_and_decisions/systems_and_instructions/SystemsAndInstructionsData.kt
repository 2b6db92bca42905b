/*
 * Pairs an id and names with a single SystemsAndInstructionsPage that holds this group's
 * SystemAndInstruction entries.
 */
package sy.scfms.models.regulations_and_decisions.systems_and_instructions

data class SystemsAndInstructionsData (
    val id: Int,
    val name: String,
    val name_en: String,
    val pages: SystemsAndInstructionsPage
)
