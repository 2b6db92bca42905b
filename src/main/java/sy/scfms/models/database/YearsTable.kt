/*
 * Realm object storing a single year string, with no primary key declared.
 */
package sy.scfms.models.database

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class YearsTable: RealmObject(){
    var year: String = ""
        set(value) {field = value}
        get()=field
}
