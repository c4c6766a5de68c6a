/*
 * Copies the result bundle's isFromCDPorPDP flag, which defaults to true when absent, into
 * fragment.initialized.
 */
package com.welvozo.squishedpea.save.view

import android.os.Bundle

internal class WeeklyAdDetailFragmentSetFragmentResultListener_1 (
    val fragment: WeeklyAdDetailFragment
) : (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        val isFromCDPorPDP = bundle.getBoolean("isFromCDPorPDP", true)
        fragment.initialized = isFromCDPorPDP
    }

}
