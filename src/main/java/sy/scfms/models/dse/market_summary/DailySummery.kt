/*
 * Holds a day's traded value, traded volume and number of trades, all stored as strings rather
 * than numbers.
 */
package sy.scfms.models.dse.market_summary

data class DailySummery(
    val value_traded: String,
    val volume_traded: String,
    val num_trades: String
)
