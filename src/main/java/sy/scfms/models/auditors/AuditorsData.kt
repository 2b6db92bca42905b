/*
 * Wrapper whose single field holds one AuditorsPage of Auditor entries and paging values.
 */
package sy.scfms.models.auditors

data class AuditorsData(
    val pages: AuditorsPage
)
