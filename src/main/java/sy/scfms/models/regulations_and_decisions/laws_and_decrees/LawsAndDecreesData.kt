/*
 * Groups a named entry with one page of its law and decree records.
 */
package sy.scfms.models.regulations_and_decisions.laws_and_decrees

data class LawsAndDecreesData(
    val id: Int,
    val name: String,
    val name_en: String,
    val pages: LawsAndDecreesPage
)
