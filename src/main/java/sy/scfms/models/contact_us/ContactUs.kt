/*
 * Mutable holder of five fields, all required since none has a default.
 */
package sy.scfms.models.contact_us

data class ContactUs(
    var id                  : Int,
    var name                : String,
    var name_en             : String,
    var text                : String,
    var text_en             : String) {}
