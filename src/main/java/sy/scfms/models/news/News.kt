/*
 * A news item with an id, two names and one NewsPage of OneNews entries.
 */
package sy.scfms.models.news

data class News(val id: Int, val name: String, val name_en: String, val pages: NewsPage)
