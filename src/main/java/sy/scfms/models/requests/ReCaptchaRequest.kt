/*
 * Pairs a secret with a response string, both required and non-null.
 */
package sy.scfms.models.requests

data class ReCaptchaRequest(val secret: String, val response: String)
