/*
 * A second-level menu entry with an id and two names, and no children.
 */
package sy.scfms.models.menu

data class SubMenuItem(val id: Int, val name: String, val name_en: String)
