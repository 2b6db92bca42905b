package sy.scfms.models.awareness.awareness_prospectus

/**
 * The date and PDF are kept as raw strings.
 */
data class AwarenessProspectus(
    val id: Int,
    val name: String,
    val name_en: String,
    val description: String,
    val description_en: String,
    val pdf: String,
    val publish_date: String
)
