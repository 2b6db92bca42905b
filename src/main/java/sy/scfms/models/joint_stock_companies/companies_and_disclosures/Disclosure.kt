/*
 * Holds one disclosure entry; pdf and e_date are plain Strings, never checked here.
 */
package sy.scfms.models.joint_stock_companies.companies_and_disclosures

data class Disclosure(val id:Int ,val name:String,val name_en:String,val file_type:String,val pdf:String,val e_date:String)
