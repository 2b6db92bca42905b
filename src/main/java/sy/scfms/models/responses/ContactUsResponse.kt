/*
 * Wraps a single ContactUs object in its data field.
 */
package sy.scfms.models.responses

import sy.scfms.models.contact_us.ContactUs

data class ContactUsResponse(
    val data: ContactUs
)
