/*
 * Handles the contact options on the reset-credentials screen by action type, opening the payload
 * in a browser for type 1 and otherwise handing it to the phone dialer.
 */
package com.welvozo.squishedpea.login.view

import android.content.Intent
import android.net.Uri
import android.view.View
import com.welvozo.squishedpea.utils.Utility

class ResetCredentialsClickListener(
    private val payload: String,
    private val fragment: ResetCredentialsFragment,
    private val actionType: Int
) : View.OnClickListener {

    /**
     * This two-argument form takes fragment first and always uses type 1, so it always builds the
     * browser listener.
     */
    constructor(fragment: ResetCredentialsFragment, payload: String)
            : this(
        payload, fragment, 1
    )

    // 1 opens the brand chat URL in payload, any other type dials the phone number in payload.
    override fun onClick(view: View?) {
        when (actionType) {
            // Type 0 and the else branch build the same ACTION_DIAL intent, so every type other
            // than 1 dials.
            0 -> {
                val callDeliveryAssistanceIntent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:" + payload)
                )
                fragment.startActivity(callDeliveryAssistanceIntent)
            }
            1 -> Utility.openInBrowser(fragment.requireContext(), payload)
            else-> {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + payload))
                fragment.startActivity(intent)
            }
        }
    }
}
