/*
 * Wraps a single Complaints object in its data field.
 */
package sy.scfms.models.responses

import sy.scfms.models.complaints.Complaints

data class ComplaintsResponse(
    val data: Complaints
)
