/*
 * Realm-stored notification keyed by integer id; title, description and date are plain strings
 * that default to empty.
 */
package sy.scfms.models.database

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class NotificationTable: RealmObject(){
    @PrimaryKey
    var id: Int = 0
    /**
     * The explicit accessors only pass values through, the same as default ones.
     */
    var title: String =""
        set(value) {field = value}
        get()=field
    var description: String=""
        set(value) {field = value}
        get()=field
    var date: String=""
        set(value) {field = value}
        get()=field
}
