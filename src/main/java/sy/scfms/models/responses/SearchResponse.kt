/*
 * Carries one NewsPage value as its only data property, rather than a type of its own.
 */
package sy.scfms.models.responses

import sy.scfms.models.news.NewsPage

data class SearchResponse(
    val data: NewsPage
)
