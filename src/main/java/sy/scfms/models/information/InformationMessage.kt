/*
 * Holds an id and content, both nullable, so either may be absent.
 */
package sy.scfms.models.information

data class InformationMessage(
    val id: Int?,
    val content: String?,
)
