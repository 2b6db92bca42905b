/*
 * Pairs a category's id and its two-language names with one page of studies.
 */
package sy.scfms.models.awareness.studies_and_research

data class StudiesAndResearchData(
    val id: Int,
    val name: String,
    val name_en: String,
    val pages: StudiesAndResearchPage
)
