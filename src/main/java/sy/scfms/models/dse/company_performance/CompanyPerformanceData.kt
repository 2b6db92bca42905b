/*
 * Bundles four Performance lists: most active by volume, most active by value, top gainers and top
 * losers.
 */
package sy.scfms.models.dse.company_performance

data class CompanyPerformanceData(
    val most_active_by_volume: List<Performance>,
    val most_active_by_value: List<Performance>,
    val top_gainers: List<Performance>,
    val top_loser: List<Performance>
)
