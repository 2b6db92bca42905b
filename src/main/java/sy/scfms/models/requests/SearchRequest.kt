/*
 * Wraps one search string; as a plain class, instances compare by identity.
 */
package sy.scfms.models.requests

class SearchRequest(
    val search: String
)
