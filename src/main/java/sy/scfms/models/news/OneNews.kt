/*
 * A single news entry with paired name, text and share fields, a nullable src, year and publish
 * date as strings, and a parent_id.
 */
package sy.scfms.models.news

data class OneNews(val id: Int, val name: String, val name_en: String, val text: String, val text_en: String,
                   val share: String, val share_en: String, val src: String?, val year: String, val publish_date: String,
                   val parent_id: Int)
