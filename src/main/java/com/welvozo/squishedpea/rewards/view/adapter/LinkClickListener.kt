/*
 * Opens a fixed web address on click: event code 0 sends the first address through
 * Utility.openUrl, and any other code sends the second through Utility.openInBrowser.
 */
package com.welvozo.squishedpea.rewards.view.adapter

import android.content.Context
import android.view.View
import com.welvozo.squishedpea.utils.Utility

class LinkClickListener(
    private val context: Context,
    private val event: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (event) {

            0 -> {
                Utility.openUrl(context,"https://grocer.example/", false)
            }

            else -> {
                Utility.openInBrowser(
                    context, "https://grocer.example/instacart-delivery"
                )
            }
        }
    }

}
