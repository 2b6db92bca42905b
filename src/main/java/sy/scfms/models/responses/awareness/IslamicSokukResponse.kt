/*
 * Wraps one IslamicSokukData value under a single non-null data property.
 */
package sy.scfms.models.responses.awareness

import sy.scfms.models.awareness.islamic_sokuk.IslamicSokukData

data class IslamicSokukResponse(val data : IslamicSokukData)
