/*
 * Dagger subcomponent that injects the storefront fragment and the weekly-ad filter and search
 * fragments. Its argument-free factory builds it, so its bindings come from the parent graph.
 */
package com.welvozo.squishedpea.save.di

import com.welvozo.squishedpea.save.view.StorefrontFragment
import com.welvozo.squishedpea.save.view.WeeklyAdSearchFragment
import com.welvozo.squishedpea.save.view.WeeklyAdsFilterFragment
import dagger.Subcomponent
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
@Subcomponent
interface StorefrontComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): StorefrontComponent
    }

    fun inject(storefrontFragment: StorefrontFragment)
    fun inject(weeklyAdsFilterFragment: WeeklyAdsFilterFragment)
    fun inject(weeklyAdSearchFragment: WeeklyAdSearchFragment)
}
