/*
 * Mutable record of id, name and text with _en counterparts, plus a src string.
 */
package sy.scfms.models.about.entities_subject

data class EntitiesSubject (

    var id: Int,
    var name: String,
    var name_en: String,
    var text: String,
    var text_en: String,
    var src: String
)
