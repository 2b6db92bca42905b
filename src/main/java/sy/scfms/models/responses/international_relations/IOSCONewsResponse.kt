/*
 * Holds the single news category that a response carries in its data field.
 */
package sy.scfms.models.responses.international_relations

import sy.scfms.models.news.NewsCategory

data class IOSCONewsResponse(
    val data: NewsCategory
)
