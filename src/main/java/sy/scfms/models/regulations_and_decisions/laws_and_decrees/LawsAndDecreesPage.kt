/*
 * Wraps one page of LawsAndDecrees records with paging metadata, where every page number, count
 * and path can be null.
 */
package sy.scfms.models.regulations_and_decisions.laws_and_decrees

data class LawsAndDecreesPage(
    val data: List<LawsAndDecrees>,
    val current_page: Int?,
    val from: Int?,
    val last_page: Int?,
    val path: String?,
    val per_page: Int?,
    val to: Int?,
    val total: Int?
)
