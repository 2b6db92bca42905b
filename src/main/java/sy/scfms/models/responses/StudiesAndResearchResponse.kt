/*
 * Carries one StudiesAndResearchData value in a read-only property named data.
 */
package sy.scfms.models.responses

import sy.scfms.models.awareness.studies_and_research.StudiesAndResearchData

data class StudiesAndResearchResponse(
    val data: StudiesAndResearchData
)
