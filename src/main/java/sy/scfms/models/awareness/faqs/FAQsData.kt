package sy.scfms.models.awareness.faqs

/**
 * Holds a single page of questions; paging state lives in pages.
 */
data class FAQsData(
    val id: Int,
    val name: String,
    val name_en: String,
    val pages: FAQsPage
)
