/*
 * Describes one study: its name and description in two languages, plus a PDF reference and a
 * publish date, both kept as strings.
 */
package sy.scfms.models.awareness.studies_and_research

data class StudyAndResearch(
    val id: Int,
    val name: String,
    val name_en: String,
    val description: String,
    val description_en: String,
    val pdf: String,
    val publish_date: String
)
