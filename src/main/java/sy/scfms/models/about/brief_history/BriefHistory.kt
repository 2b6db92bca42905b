/*
 * Mutable record of id, name and text, each with an _en counterpart; data-class equality compares
 * every field.
 */
package sy.scfms.models.about.brief_history

data class BriefHistory (

    var id: Int,
    var name: String,
    var name_en: String,
    var text: String,
    var text_en: String
)
