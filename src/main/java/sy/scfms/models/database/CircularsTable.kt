/*
 * Realm-stored row for one circular, linked to its category only by the plain integer categoryId
 * rather than a Realm relation, so lookups must query on that field.
 */
package sy.scfms.models.database

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class CircularsTable() : RealmObject() {

    var baseNumber   : String = ""
        set(value) { field = value }

    var categoryId   : Int = 0
        set(value) { field = value }

    /**
     * Unique key, even though it is not the first field declared.
     */
    @PrimaryKey var id   : Int = 0
        set(value) { field = value }

    var name         : String = ""
        set(value) { field = value }

    var nameEn       : String = ""
        set(value) { field = value }

    var pdf          : String = ""
        set(value) { field = value }

    /**
     * Kept as unparsed text.
     */
    var publishDate  : String = ""
        set(value) { field = value }
}
