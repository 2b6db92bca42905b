package sy.scfms.models.manuals_and_forms

/**
 * The categories are a MutableList, so they can be handed on as received.
 */
data class ManualsAndFormsPage(
    val `data`: MutableList<ManualAndForm>,
    val current_page: Int?,
    val from: Int?,
    val last_page: Int?,
    val path: String?,
    val per_page: Int?,
    val to: Int?,
    val total: Int?
)
