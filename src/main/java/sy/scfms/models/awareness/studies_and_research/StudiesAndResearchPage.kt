/*
 * Holds one page of study entries plus pagination fields such as current and last page, all of
 * which may be null.
 */
package sy.scfms.models.awareness.studies_and_research

data class StudiesAndResearchPage(
    val `data`: List<StudyAndResearch>,
    val current_page: Int?,
    val from: Int?,
    val last_page: Int?,
    val path: String?,
    val per_page: Int?,
    val to: Int?,
    val total: Int?
)
