/*
 * Holds one company's details as an immutable Kotlin data class with generated equality and copy.
 */
package sy.scfms.models.joint_stock_companies.companies_and_disclosures

/**
 * Dates, capital and share counts stay plain Strings, unparsed; five fields have _en counterparts.
 */
data class CompanyInformation(val id:Int ,val name:String,val code:String,val activity:String,val address:String,val phone:String,val fax:String,
                         val email:String,val website:String,val manager:String,val addition_date:String,val company_creation_date:String,
                         val start_date:String,val log_date:String,val log_id:String,val capital_declared:String,val capital_paid:String,val shares_numbers:String,val auditor:String,
                         val name_en:String,val activity_en:String,val address_en:String,val manager_en:String,val auditor_en:String)
