/*
 * Wraps one TermsData value under a single non-null data property.
 */
package sy.scfms.models.responses.awareness

import sy.scfms.models.awareness.terms.TermsData

data class TermsResponse(val data : TermsData)
