/*
 * Carries a status flag and message instead of a data payload.
 */
package sy.scfms.models.responses.awareness

data class SendEnquiryResponse(
    val status: Boolean,
    val message: String
)
