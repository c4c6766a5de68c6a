/*
 * Handles a click by choosing on the action type fixed at construction, either handing the payload
 * to the phone dialer or opening it in a browser, with the fragment supplying activity launch and
 * context.
 */
package com.welvozo.squishedpea.login.view

import android.content.Intent
import android.net.Uri
import android.view.View
import com.welvozo.squishedpea.utils.Utility

class ForgotPasswordClickListener(
    private val fragment: ForgotPasswordFragment,
    private val payload: String,
    private val actionType: Int
): View.OnClickListener {

    // 0 dials the phone number in payload, otherwise payload is the brand chat URL to open.
    override fun onClick(view: View?) {
        when(actionType) {
            0 -> {
                // ACTION_DIAL only pre-fills the dialer with the number, so the user still places
                // the call.
                val callDeliveryAssistanceIntent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:" + payload)
                )
                fragment.startActivity(callDeliveryAssistanceIntent)
            }
            else -> Utility.openInBrowser(fragment.requireContext(), payload)
        }
    }
}
