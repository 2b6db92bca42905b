/*
 * Wraps a single market status string; the type does not limit which values it may hold.
 */
package sy.scfms.models.dse.market_summary

data class MarketStatus(
    val status: String
)
