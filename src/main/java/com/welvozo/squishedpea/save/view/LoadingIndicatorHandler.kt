/*
 * Shows the error section's progress bar while loading and sets it to GONE otherwise, so it takes
 * no space afterwards.
 */
package com.welvozo.squishedpea.save.view

import androidx.core.view.isVisible

/**
 * Handles loading indicator visibility changes
 */
class LoadingIndicatorHandler(
    private val fragment: StorefrontFragment
) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        fragment.binding.includeWeeklyError.shProgressBar.progressBar.isVisible = isLoading
    }
}
