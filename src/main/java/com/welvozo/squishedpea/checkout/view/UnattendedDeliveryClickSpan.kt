/*
 * Makes a span of text a tappable link that opens the unattended delivery terms through the
 * fragment's deep link handling, drawn in the primary call to action colour in bold.
 */
package com.welvozo.squishedpea.checkout.view

import android.graphics.Typeface
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.welvozo.squishedpea.utils.extension.handleDeepLink
import com.welvozo.squishedpea.R

class UnattendedDeliveryClickSpan(private val fragment: CheckoutSummaryFragment, private val textView: TextView?): ClickableSpan() {

    override fun onClick(widget: View) {
        // open the unattended delivery terms link
        val uri = Uri.parse(
            fragment.getString(R.string.unattended_delivery_terms_link)
        )
        fragment.handleDeepLink(uri)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The text view must not be null; the assertion here also lets the next statement use it
        // without one.
        ds.color = ContextCompat.getColor(textView!!.context, R.color.cta_primary)
        ds.isFakeBoldText = true
        ds.typeface = Typeface.create(
            ResourcesCompat.getFont(textView.context, R.font.roboto_medium),
            Typeface.BOLD
        )
    }
}
