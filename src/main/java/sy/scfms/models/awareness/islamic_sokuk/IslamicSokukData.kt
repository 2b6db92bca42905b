/*
 * Holds one sokuk record: an id, a name, an English name and a PDF string.
 */
package sy.scfms.models.awareness.islamic_sokuk

data class IslamicSokukData(
    val id: Int,
    val name: String,
    val name_en: String,
    val pdf: String
)
