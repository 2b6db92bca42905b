/*
 * Combines a ticker string with a MarketStatus and a DailySummery in one immutable value.
 */
package sy.scfms.models.dse.market_summary

data class MarketSummaryData(
    val ticker_string: String,
    val market_status: MarketStatus,
    val daily_summery: DailySummery
)
