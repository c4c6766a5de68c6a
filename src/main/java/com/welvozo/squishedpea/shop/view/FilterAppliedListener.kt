/*
 * Stores the FILTER_APPLIED flag from a fragment result bundle on the fragment; a missing key
 * reads as false.
 */
package com.welvozo.squishedpea.shop.view

import android.os.Bundle
import kotlin.jvm.internal.Lambda

internal class FilterAppliedListener(private val fragment: PastPurchasesFragment) : Lambda<kotlin.Unit>(2),
    kotlin.jvm.functions.Function2<String, Bundle, kotlin.Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val filterApplied = bundle.getBoolean("FILTER_APPLIED") == true
        fragment.filterApplied = filterApplied
    }
}
