/*
 * Realm record for a submenu entry, linked to its parent by mainMenuItemId and holding name and
 * nameEn strings.
 */
package sy.scfms.models.database

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class SubMenuItemTable: RealmObject(){
    @PrimaryKey
    var id: Int = 0
    var mainMenuItemId: Int = 0
    var name: String = ""
        set(value) {field = value}
        get()=field
    var nameEn: String = ""
        set(value) {field = value}
        get()=field
}
