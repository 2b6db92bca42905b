/*
 * Top-level wrapper holding the list of circular categories, each with its own page.
 */
package sy.scfms.models.regulations_and_decisions.circulers

data class AllCircularsData(
    val data: List<CircularsCategory>
)
