// Stand-in for Google Play services' SafetyNet reCAPTCHA API (com.google.android.gms.safetynet: SafetyNet,
// SafetyNetClient, SafetyNetApi.RecaptchaTokenResponse), whose check runs in Google Play services, not here: every
// check succeeds with a token made from the site key; see README.md.
package com.google.android.gms.safetynet

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

object SafetyNet {
    @JvmStatic
    fun getClient(context: Context) = SafetyNetClient()
}

class SafetyNetClient internal constructor() {
    fun verifyWithRecaptcha(siteKey: String): Task<SafetyNetApi.RecaptchaTokenResponse> =
        Tasks.forResult(SafetyNetApi.RecaptchaTokenResponse("token-$siteKey-${UUID.randomUUID()}"))
}

interface SafetyNetApi {
    class RecaptchaTokenResponse internal constructor(val tokenResult: String?)
}
