/*
 * Holds a list of Information items under its single non-null data property.
 */
package sy.scfms.models.responses

import sy.scfms.models.information.Information

data class InformationResponse(
    val data: List<Information>
)
