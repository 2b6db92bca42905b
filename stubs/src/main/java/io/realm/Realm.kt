// Stand-in for Realm Java's io.realm.Realm (with RealmConfiguration, RealmObject, RealmQuery and RealmResults): an
// in-process object store, one per configuration name, kept for the life of the process; see README.md.
package io.realm

import android.content.Context
import io.realm.annotations.PrimaryKey

class Realm private constructor(private val tables: MutableMap<Class<*>, MutableList<RealmObject>>) {

    private var snapshot: Map<Class<*>, List<RealmObject>>? = null

    fun beginTransaction() {
        snapshot = synchronized(tables) { tables.mapValues { it.value.toList() } }
    }

    fun commitTransaction() {
        snapshot = null
    }

    /** Puts back the rows as they stood at beginTransaction. */
    fun cancelTransaction() {
        synchronized(tables) {
            snapshot?.let { saved -> tables.clear(); saved.forEach { (clazz, rows) -> tables[clazz] = rows.toMutableList() } }
        }
        snapshot = null
    }

    fun <E : RealmObject> createObject(clazz: Class<E>): E =
        synchronized(tables) { clazz.getDeclaredConstructor().newInstance().also { table(clazz).add(it) } }

    /** Sets the @PrimaryKey field to [primaryKeyValue]; a key already stored throws. */
    fun <E : RealmObject> createObject(clazz: Class<E>, primaryKeyValue: Any?): E {
        val key = clazz.declaredFields.first { it.isAnnotationPresent(PrimaryKey::class.java) }
        key.isAccessible = true
        val value = when (key.type) {
            Int::class.javaPrimitiveType -> (primaryKeyValue as Number).toInt()
            Long::class.javaPrimitiveType -> (primaryKeyValue as Number).toLong()
            else -> primaryKeyValue
        }
        synchronized(tables) {
            val rows = table(clazz)
            require(rows.none { key.get(it) == value }) {
                "Primary key value already exists: $value in ${clazz.simpleName}"
            }
            return clazz.getDeclaredConstructor().newInstance().also { key.set(it, value); rows.add(it) }
        }
    }

    fun delete(clazz: Class<out RealmObject>) = synchronized(tables) { table(clazz).clear() }

    fun deleteAll() = synchronized(tables) { tables.clear() }

    @Suppress("UNCHECKED_CAST")
    fun <E : RealmObject> where(clazz: Class<E>): RealmQuery<E> =
        synchronized(tables) { RealmQuery(table(clazz).toList() as List<E>) }

    private fun table(clazz: Class<*>) = tables.getOrPut(clazz) { ArrayList() }

    companion object {
        private val stores = HashMap<String, MutableMap<Class<*>, MutableList<RealmObject>>>()

        fun init(context: Context) {}

        fun getInstance(configuration: RealmConfiguration): Realm =
            synchronized(stores) { Realm(stores.getOrPut(configuration.name) { HashMap() }) }
    }
}

class RealmConfiguration private constructor(internal val name: String) {
    class Builder {
        private var name = "default.realm"

        fun name(filename: String) = apply { name = filename }

        fun build() = RealmConfiguration(name)
    }
}

/** Base class of the stored models; the store holds the instances themselves. */
abstract class RealmObject

class RealmQuery<E : RealmObject> internal constructor(private val rows: List<E>) {

    fun equalTo(fieldName: String, value: Int?): RealmQuery<E> = RealmQuery(rows.filter {
        it.javaClass.getDeclaredField(fieldName).apply { isAccessible = true }.get(it) == value
    })

    fun findAll() = RealmResults(rows)

    fun findFirst(): E? = rows.firstOrNull()

    fun count() = rows.size.toLong()
}

/** The rows a query found, in insertion order. */
class RealmResults<E> internal constructor(rows: List<E>) : List<E> by rows
