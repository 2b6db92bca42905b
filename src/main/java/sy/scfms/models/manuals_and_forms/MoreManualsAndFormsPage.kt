package sy.scfms.models.manuals_and_forms

/**
 * Only the item list is non-null; any paging field may be null.
 */
data class MoreManualsAndFormsPage(
    val `data`: List<MoreManualAndForm>,
    val current_page: Int?,
    val from: Int?,
    val last_page: Int?,
    val path: String?,
    val per_page: Int?,
    val to: Int?,
    val total: Int?
)
