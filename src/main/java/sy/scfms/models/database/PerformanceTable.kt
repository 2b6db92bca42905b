/*
 * Realm row holding one company's trading figures as nullable strings, with the same fields as
 * Performance plus a category id.
 */
package sy.scfms.models.database

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class PerformanceTable():RealmObject(){
    @PrimaryKey
    var id: String? = null
    /**
     * Groups rows by category; defaults to 0 when unset.
     */
    var categoryId: Int = 0
    var averageChangePercent: String? = null
    var averagePrice: String? = null
    var logo: String? = null
    var symbol: String? = null
    var valueTraded: String? = null
    var volumeTraded: String? = null

}
