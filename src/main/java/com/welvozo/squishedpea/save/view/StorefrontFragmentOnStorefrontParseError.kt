/*
 * Each time the fragment reaches resumed, it hides the storefront tab bar and shows the weekly ad
 * error, and the call suspends until the lifecycle is destroyed.
 */
package com.welvozo.squishedpea.save.view

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun StorefrontFragment.onStorefrontParseError() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        binding.tabLayoutStoreFront.isVisible = false
        showWeeklyAdError()
    }
}
