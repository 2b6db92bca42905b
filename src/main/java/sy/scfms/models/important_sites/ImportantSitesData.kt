/*
 * Mutable record holding an id plus paired text and text_en strings.
 */
package sy.scfms.models.important_sites

data class ImportantSitesData  (
    var id: Int,
    var text: String,
    var text_en: String
)
