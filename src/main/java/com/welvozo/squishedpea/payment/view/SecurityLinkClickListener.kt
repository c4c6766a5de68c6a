/*
 * For case 0, opens the security link in a Custom Tab. For any other case, refreshes the add-card
 * form's submit state.
 */
package com.welvozo.squishedpea.payment.view

import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import com.welvozo.squishedpea.R

class SecurityLinkClickListener(private val fragment: PaymentAddNewCardFragment, caseID: Int) : View.OnClickListener {
    private val caseId = caseID

    override fun onClick(view: View?) {
        when (caseId) {
            0 /*Security link click listener*/ -> {
                // The address is read from a string resource on each click rather than written
                // into the code.
                val uri: Uri = Uri.parse(fragment.getString(R.string.mcafee_security_link))

                val builder = CustomTabsIntent.Builder()

                val customTabsIntent = builder.build()
                builder.setShowTitle(true)

                customTabsIntent.launchUrl(fragment.requireContext(), uri)
            }

            else -> {
                fragment.updateSubmitState()
            }
        }
    }
}
