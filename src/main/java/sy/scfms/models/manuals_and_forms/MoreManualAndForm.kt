package sy.scfms.models.manuals_and_forms

/**
 * Every field is non-null.
 */
data class MoreManualAndForm(
    val id: Int,
    val name: String,
    val name_en: String,
    val pdf: String
)
