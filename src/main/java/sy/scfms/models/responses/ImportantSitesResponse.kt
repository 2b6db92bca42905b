/*
 * Holds a list of ImportantSitesData entries under its single non-null data property.
 */
package sy.scfms.models.responses

import sy.scfms.models.important_sites.ImportantSitesData

data class ImportantSitesResponse(
    val data: List<ImportantSitesData>
)
