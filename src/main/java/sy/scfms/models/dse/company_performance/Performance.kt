/*
 * Immutable per-company trading snapshot; every figure, including prices and percentages, is held
 * as a non-null String.
 */
package sy.scfms.models.dse.company_performance

data class Performance(
    val id_company: String,
    val average_change_percent: String,
    val average_price: String,
    val logo: String,
    val symbol: String,
    val value_traded: String,
    val volume_traded: String
)
