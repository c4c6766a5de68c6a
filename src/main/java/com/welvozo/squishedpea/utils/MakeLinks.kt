/*
 * Turns the given substrings of a TextView's text into bold, colored click targets. Each pair's
 * text is located with indexOf and covered by a ClickableSpan that clears the selection and
 * forwards the click to the pair's listener. LinkMovementMethod is then set so that taps reach the
 * spans.
 */
package com.welvozo.squishedpea.utils

import android.graphics.Typeface
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import com.welvozo.squishedpea.R

fun TextView.makeLinks(
    @ColorInt color: Int,
    vararg links: Pair<String, View.OnClickListener>
) {
    val spannableString = SpannableString(this.text)
    for (link in links) {

        val clickableSpan = object : ClickableSpan() {

            override fun onClick(view: View) {
                val tv = view as TextView
                // Setting the selection to 0 clears the highlight that LinkMovementMethod leaves
                // on the tapped span.
                Selection.setSelection((tv.text as Spannable), 0)
                view.invalidate()
                link.second.onClick(view)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = color
                textPaint.isFakeBoldText = true
            }
        }
        // indexOf finds only the first occurrence; text not found gives -1, and setSpan then
        // throws IndexOutOfBoundsException.
        val startIndexOfLink = this.text.nullSafeString().indexOf(link.first)

        val typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.roboto_bold), Typeface.BOLD)

        spannableString.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.movementMethod = LinkMovementMethod.getInstance()
    // The SPANNABLE buffer type keeps text castable to Spannable for the cast in onClick.
    this.setText(spannableString, TextView.BufferType.SPANNABLE)

}
