/*
 * Groups a full list of terms under an Int id and two-language names, with no pagination fields.
 */
package sy.scfms.models.awareness.terms

data class TermsData(
    val id: Int,
    val name: String,
    val name_en: String,
    val `data`: List<Term>
)
