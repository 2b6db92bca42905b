/*
 * Wraps one VisionAndMission value under a single non-null data property.
 */
package sy.scfms.models.responses.about

import sy.scfms.models.about.vision_and_mission.VisionAndMission

data class VisionAndMissionResponse(val data : VisionAndMission)
