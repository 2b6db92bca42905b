/*
 * Wraps either a main or a sub menu entry as one list row, tagged by an integer type and carrying
 * an expansion flag.
 */
package sy.scfms.models.menu

import androidx.annotation.IntDef

class RowModel {

    @RowType
    var type: Int
    var isExpanded: Boolean

    /**
     * Only the item given to the chosen constructor is set, and reading the other one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainMenuItem: MainMenuItem
    lateinit var subMenuItem: SubMenuItem

    @RowType
    constructor(type: Int, mainMenuItem: MainMenuItem, isExpanded: Boolean = false) {
        this.type = type
        this.mainMenuItem = mainMenuItem
        this.isExpanded = isExpanded
    }

    @RowType
    constructor(type: Int, subMenuItem: SubMenuItem, isExpanded: Boolean = false) {
        this.type = type
        this.subMenuItem = subMenuItem
        this.isExpanded = isExpanded
    }

    companion object {
        const val MainMenuItem = 1
        const val SubMenuItem = 2

        /**
         * Limits RowType-annotated ints to 1 or 2, checked by lint only because of SOURCE
         * retention.
         */
        @IntDef(Companion.MainMenuItem, Companion.SubMenuItem)
        @Retention(AnnotationRetention.SOURCE)
        annotation class RowType
    }

}
