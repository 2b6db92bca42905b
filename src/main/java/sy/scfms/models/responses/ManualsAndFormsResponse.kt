/*
 * Carries one ManualsAndFormsPage value, whereas MoreManualsAndFormsResponse carries a
 * ManualsAndFormsData instead.
 */
package sy.scfms.models.responses

import sy.scfms.models.manuals_and_forms.ManualsAndFormsPage

data class ManualsAndFormsResponse(
    val data: ManualsAndFormsPage
)
