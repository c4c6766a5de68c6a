/*
 * Wraps a ConsentManager as a function from an SDK id to its consent status code; the manager's
 * sdk must be set before invoking.
 */
package consent.ui.viewmodel

class ConsentStatusFunction(private val receiver: ConsentManager) : Function1<String, Int> {
    override fun invoke(p1: String): Int {
        return receiver.sdk!!.getConsentStatusForSDKId(p1)
    }
}
