/*
 * Holds one settings payload: main menu items, a list of year strings, an information message,
 * English and Arabic date text, several links, version name and code, and a language flag.
 */
package sy.scfms.models.responses

import sy.scfms.models.information.InformationMessage
import sy.scfms.models.menu.MainMenuItem

data class SettingsResponse(
    val menu: List<MainMenuItem>,
    val years: List<String>,
    val info: InformationMessage,
    val date_en: String,
    val date_ar: String,
    val copyright_txt: String,
    val copyright_link: String,
    val version_name: String,
    val version_code: Int,
    val facebook_url: String,
    val instagram_url: String,
    val exchange_report_url: String,
    val lang_en: Boolean
)
