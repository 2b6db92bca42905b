/*
 * Realm-stored news category keyed by a unique id; its shape matches the other category tables,
 * including lastPage defaulting to 1.
 */
package sy.scfms.models.database

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class NewsCategoryTable() : RealmObject() {

    /**
     * Defaults to 0 until assigned.
     */
    @PrimaryKey var id   : Int = 0
        set(value) { field = value }

    var lastPage         : Int = 1
        set(value) { field = value }

    var name             : String = ""
        set(value) { field = value }

    var nameEn           : String = ""
        set(value) { field = value }
}
