package sy.scfms.models.awareness.awareness_prospectus

/**
 * Holds a single page of prospectuses; paging state lives in pages.
 */
data class AwarenessProspectusData(
    val id: Int,
    val name: String,
    val name_en: String,
    val pages: AwarenessProspectusPage
)
