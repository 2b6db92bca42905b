/*
 * Groups six device and token strings; plain class, so equality is by identity.
 */
package sy.scfms.models.requests

class SettingsRequest(
    val ip: String,
    val device_id: String,
    val device_name: String,
    val device_company: String,
    val android_version: String,
    val token: String
)
