package com.welvozo.squishedpea.utils

import android.content.Context
import android.widget.TextView
import com.welvozo.squishedpea.rewards.view.adapter.LinkClickListener
import com.welvozo.squishedpea.R

fun TextView.showFaqLink(context: Context) {
    visible()
    this.makeLinks(
        context.getColor(R.color.cta_primary),
        Pair(
            context.getString(R.string.checkout_see_faq),
            LinkClickListener(context, 2)
        )
    )
}
