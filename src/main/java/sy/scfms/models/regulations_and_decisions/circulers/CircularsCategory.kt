/*
 * Groups one page of circulars under a category's id and two names.
 */
package sy.scfms.models.regulations_and_decisions.circulers

data class CircularsCategory(
    val id: Int,
    val name: String,
    val name_en: String,
    val pages: CircularsPage
)
