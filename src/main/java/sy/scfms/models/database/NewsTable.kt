/*
 * Realm-stored news item tied to its category by the integer categoryId; every String field except
 * src defaults to empty, while src alone is nullable and starts null.
 */
package sy.scfms.models.database

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class NewsTable() : RealmObject() {

    var categoryId   : Int = 0
        set(value) { field = value }

    var date         : String = ""
        set(value) { field = value }

    @PrimaryKey var id   : Int = 0
        set(value) { field = value }

    var name         : String = ""
        set(value) { field = value }

    var nameEn       : String = ""
        set(value) { field = value }

    var share         : String = ""
        set(value) { field = value }

    var shareEn       : String = ""
        set(value) { field = value }

    /**
     * Only nullable field, so readers must handle null here rather than an empty string.
     */
    var src          : String? = null
        set(value) { field = value }

    var text         : String = ""
        set(value) { field = value }

    var textEn       : String = ""
        set(value) { field = value }

    var year         : String = ""
        set(value) { field = value }
}
