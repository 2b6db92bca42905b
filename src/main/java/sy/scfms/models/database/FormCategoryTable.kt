/*
 * Realm-stored form category keyed by a unique id, with every field defaulted because Realm builds
 * instances through the no-argument constructor.
 */
package sy.scfms.models.database

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class FormCategoryTable() : RealmObject() {

    @PrimaryKey var id   : Int = 0
        set(value) { field = value }

    /**
     * Starts at 1.
     */
    var lastPage : Int = 1
        set(value) { field = value }

    var name     : String = ""
        set(value) { field = value }

    var nameEn   : String = ""
        set(value) { field = value }
}
