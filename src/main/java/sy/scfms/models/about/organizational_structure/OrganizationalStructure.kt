/*
 * Mutable record of id, name/name_en, text/text_en and a src string; equality compares all six.
 */
package sy.scfms.models.about.organizational_structure

data class OrganizationalStructure (

    var id: Int,
    var name: String,
    var name_en: String,
    var text: String,
    var text_en: String,
    var src: String
)
