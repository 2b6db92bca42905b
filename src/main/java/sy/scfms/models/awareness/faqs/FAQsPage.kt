package sy.scfms.models.awareness.faqs

/**
 * Only the item list is non-null; any paging field may be null.
 */
data class FAQsPage(
    val `data`: List<FAQ>,
    val current_page: Int?,
    val from: Int?,
    val last_page: Int?,
    val path: String?,
    val per_page: Int?,
    val to: Int?,
    val total: Int?
)
