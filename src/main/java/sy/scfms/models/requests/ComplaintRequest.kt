/*
 * Immutable value holder for four complaint text fields, compared by value.
 */
package sy.scfms.models.requests

data class ComplaintRequest(
    val name: String,
    val company: String,
    val title: String,
    val message: String
)
