/*
 * Loads a URL into an ImageView with Glide, showing the product placeholder drawable until the
 * image arrives.
 */
package com.welvozo.squishedpea.utils.extension

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.R

fun ImageView.loadProductImage(url: String) {
    Glide.with(this.context)
        .load(url)
        .placeholder(R.drawable.ic_product_placeholder)
        .into(this)
}
