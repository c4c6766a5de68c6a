package com.welvozo.squishedpea.customviews.tags

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.welvozo.squishedpea.R

/**
 * Label that marks a sponsored product. Product lists and the product detail page show or hide it.
 */
class SponsoredTag @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        text = context.getString(R.string.tag_sponsored)
        setTextColor(context.getColor(android.R.color.white))
        setBackgroundColor(context.getColor(R.color.tag_sponsored_background))
    }
}
