/*
 * Wraps one FAQsData value under a single non-null data property.
 */
package sy.scfms.models.responses.awareness

import sy.scfms.models.awareness.faqs.FAQsData

data class FAQsResponse(val data : FAQsData)
