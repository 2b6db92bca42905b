/*
 * Wraps one AuditorsData object; equality compares that object by value.
 */
package sy.scfms.models.responses

import sy.scfms.models.auditors.AuditorsData

data class AuditorsResponse(
    val data: AuditorsData
)
