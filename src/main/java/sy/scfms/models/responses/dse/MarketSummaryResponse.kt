/*
 * Holds the market summary payload that a response carries in its data field.
 */
package sy.scfms.models.responses.dse

import sy.scfms.models.dse.market_summary.MarketSummaryData

data class MarketSummaryResponse(
    val data: MarketSummaryData
)
