/*
 * A category with the same fields as News: an id, two names and a single NewsPage.
 */
package sy.scfms.models.news

data class NewsCategory(val id: Int, val name: String, val name_en: String, val pages: NewsPage)
