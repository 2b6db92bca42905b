/*
 * Holds one page of SystemAndInstruction entries together with its paging metadata.
 */
package sy.scfms.models.regulations_and_decisions.systems_and_instructions

data class SystemsAndInstructionsPage (
    val data: List<SystemAndInstruction>,
    val current_page: Int?,
    val from: Int?,
    val last_page: Int?,
    val path: String?,
    val per_page: Int?,
    val to: Int?,
    val total: Int?
)
