/*
 * Wraps one AwarenessProspectusData value under a single non-null data property.
 */
package sy.scfms.models.responses.awareness

import sy.scfms.models.awareness.awareness_prospectus.AwarenessProspectusData

data class AwarenessProspectusResponse(val data : AwarenessProspectusData)
