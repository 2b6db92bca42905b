/*
 * Realm-stored form record that points to its category through the plain integer categoryId; no
 * Realm link ties it to FormCategoryTable, so keeping them consistent rests on callers.
 */
package sy.scfms.models.database

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class FormTable() : RealmObject() {

    var categoryId    : Int = 0
        set(value) { field = value }

    var description   : String = ""
        set(value) { field = value }

    var descriptionEn : String = ""
        set(value) { field = value }

    @PrimaryKey var id    : Int = 0
        set(value) { field = value }

    var name          : String = ""
        set(value) { field = value }

    var nameEn        : String = ""
        set(value) { field = value }

    /**
     * Held as a String; empty by default.
     */
    var pdf           : String = ""
        set(value) { field = value }
}
