/*
 * Read-only record of a report's names, publish date string and pdf string.
 */
package sy.scfms.models.annual_report

data class AnnualReport(
    val id: Int,
    val name: String,
    val name_en: String,
    val publish_date: String,
    val pdf: String
)
