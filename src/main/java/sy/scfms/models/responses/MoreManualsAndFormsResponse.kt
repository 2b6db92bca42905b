/*
 * Carries one ManualsAndFormsData value, whereas ManualsAndFormsResponse carries a
 * ManualsAndFormsPage instead.
 */
package sy.scfms.models.responses

import sy.scfms.models.manuals_and_forms.ManualsAndFormsData

data class MoreManualsAndFormsResponse(
    val data: ManualsAndFormsData
)
