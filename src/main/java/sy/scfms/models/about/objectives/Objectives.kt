/*
 * Mutable record pairing name and text with name_en and text_en, keyed by id.
 */
package sy.scfms.models.about.objectives

data class Objectives (

    var id: Int,
    var name: String,
    var name_en: String,
    var text: String,
    var text_en: String
)
