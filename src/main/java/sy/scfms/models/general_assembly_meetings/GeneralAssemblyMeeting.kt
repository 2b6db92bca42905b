/*
 * Describes one meeting by an integer id, with its two names, publish date and pdf all stored as
 * strings.
 */
package sy.scfms.models.general_assembly_meetings

data class GeneralAssemblyMeeting(
    val id: Int,
    val name: String,
    val name_en: String,
    val publish_date: String,
    val pdf: String
)
