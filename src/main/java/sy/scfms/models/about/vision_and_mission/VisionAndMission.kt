/*
 * Mutable value holder pairing each name and text with an _en counterpart.
 */
package sy.scfms.models.about.vision_and_mission

data class VisionAndMission constructor(
    var id: Int,
    var name: String,
    var name_en: String,
    var text: String,
    var text_en: String
)
