/*
 * Carries one NewsCategory value, not a list, as its single non-null data property.
 */
package sy.scfms.models.responses

import sy.scfms.models.news.NewsCategory

data class NewsResponse(
    val data: NewsCategory
)
