/*
 * Passes the string received by a to CaptchaActivity.a, together with first and second.
 */
package app.dispatch

import co.ixbenia.sdk.CaptchaActivity

class CaptchaCallbackTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : co.ixbenia.sdk.e.a_2 {

    override fun a(s: String) {
        // first must be a CaptchaActivity and second a String, or the casts throw.
        CaptchaActivity.a(first as CaptchaActivity, second as String, s)
    }
}
