/*
 * Holds five enquiry contact and message strings as an immutable data class.
 */
package sy.scfms.models.requests.awareness

data class SendEnquiryRequest(
    val name: String,
    val address: String,
    val phone: String,
    val email: String,
    val message: String
)
