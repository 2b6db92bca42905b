/*
 * Holds one term with its name and text in two languages; its id is a String.
 */
package sy.scfms.models.awareness.terms

data class Term(
    val id: String,
    val name: String,
    val name_en: String,
    val text: String,
    val text_en: String,
)
