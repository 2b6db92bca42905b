/*
 * Has a single read-only data property holding SystemsAndInstructionsData, nothing else.
 */
package sy.scfms.models.responses

import sy.scfms.models.regulations_and_decisions.systems_and_instructions.SystemsAndInstructionsData

data class SystemsAndInstructionsResponse(
    val data: SystemsAndInstructionsData
)
