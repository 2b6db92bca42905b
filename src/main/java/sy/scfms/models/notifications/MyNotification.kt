/*
 * Mutable holder for one notification's id, title, description and date text.
 */
package sy.scfms.models.notifications

data class MyNotification(
    var id: Int,
    var title: String,
    var description: String,
    var date: String
)
