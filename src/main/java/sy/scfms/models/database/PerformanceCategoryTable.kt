/*
 * Realm object holding only an integer primary key for a performance category.
 */
package sy.scfms.models.database

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class PerformanceCategoryTable: RealmObject(){
    @PrimaryKey
    var id: Int = 0
}
