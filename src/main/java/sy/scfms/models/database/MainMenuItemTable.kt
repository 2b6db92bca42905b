/*
 * Minimal Realm-stored record of an id with name and nameEn strings; the @PrimaryKey on id forbids
 * two rows sharing a value.
 */
package sy.scfms.models.database

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class MainMenuItemTable() : RealmObject() {

    @PrimaryKey var id   : Int = 0
        set(value) { field = value }

    var name         : String = ""
        set(value) { field = value }

    var nameEn       : String = ""
        set(value) { field = value }
}
