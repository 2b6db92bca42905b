// Stand-in for Realm Java's annotations io.realm.annotations.RealmClass and PrimaryKey; see README.md.
package io.realm.annotations

@Target(AnnotationTarget.CLASS)
annotation class RealmClass

/** Read by reflection on the field by Realm.createObject(Class, key). */
@Target(AnnotationTarget.FIELD)
annotation class PrimaryKey
