package sy.scfms.models.awareness.faqs

/**
 * Each name and text has an _en counterpart.
 */
data class FAQ(
    val id: Int,
    val name: String,
    val name_en: String,
    val text: String,
    val text_en: String
)
