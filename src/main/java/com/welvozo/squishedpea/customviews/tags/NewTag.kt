package com.welvozo.squishedpea.customviews.tags

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.welvozo.squishedpea.R

/**
 * Label that marks a new arrival. Product lists and the product detail page show or hide it.
 */
class NewTag @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        text = context.getString(R.string.tag_new)
        setTextColor(context.getColor(android.R.color.white))
        setBackgroundColor(context.getColor(R.color.tag_new_background))
    }
}
