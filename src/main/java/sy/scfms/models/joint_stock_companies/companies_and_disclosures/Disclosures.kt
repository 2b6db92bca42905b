/*
 * Groups Disclosure lists under nine category properties, with only the data-class equality, copy
 * and toString behavior.
 */
package sy.scfms.models.joint_stock_companies.companies_and_disclosures

/**
 * Each list may be null as well as empty, so callers must handle both.
 */
data class Disclosures(
    val first: List<Disclosure>?,
    val final: List<Disclosure>?,
    val first_quarter: List<Disclosure>?,
    val half: List<Disclosure>?,
    val third_quarter: List<Disclosure>?,
    val emergency: List<Disclosure>?,
    val public_bodies: List<Disclosure>?,
    val annual_report: List<Disclosure>?,
    val governance_reports: List<Disclosure>?
)
