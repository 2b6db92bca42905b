/*
 * One page of a paged result, with its entries plus nullable paging counters and path.
 */
package sy.scfms.models.news

data class NewsPage(val data: List<OneNews>, val current_page: Int?, val from: Int?, val last_page: Int?,
                    val path: String?, val per_page: Int?, val to: Int?, val total: Int?)
