package sy.scfms.models.manuals_and_forms

/**
 * One form category; its forms are in pages.data.
 */
data class ManualAndForm(
    val id: Int,
    val name: String,
    val name_en: String,
    val pages: MoreManualsAndFormsPage
)
