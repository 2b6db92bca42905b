/*
 * Wraps one BriefHistory value under a single non-null data property.
 */
package sy.scfms.models.responses.about

import sy.scfms.models.about.brief_history.BriefHistory

data class BriefHistoryResponse(val data : BriefHistory)
