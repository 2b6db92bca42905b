/*
 * Holds two non-null company strings plus at most one Disclosure for each of the nine categories
 * that Disclosures stores as lists.
 */
package sy.scfms.models.joint_stock_companies.companies_and_disclosures

/**
 * A null category property means no Disclosure is held for that category; both strings must be
 * given at construction.
 */
data class HomeCompany(
        val company: String,
        val company_en: String,
        val first: Disclosure?,
        val final: Disclosure?,
        val first_quarter: Disclosure?,
        val half: Disclosure?,
        val third_quarter: Disclosure?,
        val emergency: Disclosure?,
        val public_bodies: Disclosure?,
        val annual_report: Disclosure?,
        val governance_reports: Disclosure?
)
