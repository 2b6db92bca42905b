/*
 * Wraps a named, identified collection around one SanctionsPage of sanctions.
 */
package sy.scfms.models.regulations_and_decisions.sanctions

data class SanctionsData(
    val id: Int,
    val name: String,
    val name_en: String,
    val pages: SanctionsPage
)
