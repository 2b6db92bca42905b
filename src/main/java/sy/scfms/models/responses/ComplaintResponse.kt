/*
 * Holds a status string and a message string, both non-null.
 */
package sy.scfms.models.responses

data class ComplaintResponse(
    val status: String,
    val message: String
)
