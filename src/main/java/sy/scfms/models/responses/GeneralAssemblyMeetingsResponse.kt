/*
 * Holds a list of GeneralAssemblyMeeting items under its single non-null data property.
 */
package sy.scfms.models.responses

import sy.scfms.models.general_assembly_meetings.GeneralAssemblyMeeting

data class GeneralAssemblyMeetingsResponse(
    val data: List<GeneralAssemblyMeeting>
)
