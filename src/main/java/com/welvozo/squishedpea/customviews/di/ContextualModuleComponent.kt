package com.welvozo.squishedpea.customviews.di

import com.welvozo.squishedpea.customviews.ContextualModuleWidget
import dagger.Subcomponent

/**
 * Injects the contextual (order status / cart) module widget of the home and cart screens.
 */
@Subcomponent
interface ContextualModuleComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): ContextualModuleComponent
    }

    fun inject(contextualModuleWidget: ContextualModuleWidget)
}
