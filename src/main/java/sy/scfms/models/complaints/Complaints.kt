/*
 * Unlike the other records, every field is var, so instances are mutable.
 */
package sy.scfms.models.complaints

data class Complaints (
    var id: Int,
    var name: String,
    var name_en: String,
    var text: String,
    var text_en: String
)
