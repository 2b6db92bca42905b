package sy.scfms.models.manuals_and_forms

/**
 * Holds a single page of one category's forms; paging state lives in pages.
 */
data class ManualsAndFormsData(
    val id: Int,
    val name: String,
    val name_en: String,
    val pages: MoreManualsAndFormsPage
)
