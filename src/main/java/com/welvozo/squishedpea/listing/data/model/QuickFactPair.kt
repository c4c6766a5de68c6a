/*
 * Pairs a title with an optional drawable for display.
 */
package com.welvozo.squishedpea.listing.data.model

import android.graphics.drawable.Drawable

data class QuickFactPair(val title: String, val image: Drawable?)
