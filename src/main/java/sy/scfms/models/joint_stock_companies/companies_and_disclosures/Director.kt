/*
 * Holds one director entry as a data class; percent is kept as a String, not a number.
 */
package sy.scfms.models.joint_stock_companies.companies_and_disclosures

data class Director (val id:Int ,val name:String,val position:String,val work_for:String,val percent:String, val name_en:String,val position_en:String,val work_for_en:String)
