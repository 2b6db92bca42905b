/*
 * Wraps a list of NewsCategory items under one data field.
 */
package sy.scfms.models.responses

import sy.scfms.models.news.NewsCategory

data class AllNewsResponse(
    val data: List<NewsCategory>
)
