package com.welvozo.squishedpea.customviews.di

import com.welvozo.squishedpea.customviews.PeapodMethodSelectionBrowsing
import dagger.Subcomponent

/**
 * Injects the method selection bar shown while browsing.
 */
@Subcomponent
interface PeapodMethodSelectionBrowsingComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): PeapodMethodSelectionBrowsingComponent
    }

    fun inject(peapodMethodSelectionBrowsing: PeapodMethodSelectionBrowsing)
}
