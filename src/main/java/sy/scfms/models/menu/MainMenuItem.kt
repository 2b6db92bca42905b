/*
 * One top-level menu entry with two names and an optional sub-entry list.
 */
package sy.scfms.models.menu

data class MainMenuItem(val id: Int, val name: String, val name_en: String, val sub_menu: List<SubMenuItem>?)
