/*
 * Dagger subcomponent that UnataEntryPointFragment creates through its factory in onAttach to fill
 * the fragment's injected fields, such as remoteConfig.
 */
package com.welvozo.squishedpea.unataentrypoint.di

import com.welvozo.squishedpea.unataentrypoint.view.UnataEntryPointFragment

import dagger.Subcomponent

@Subcomponent
interface UnataEntryPointComponent {

    /** Factory for [UnataEntryPointComponent] */
    @Subcomponent.Factory
    interface Factory {
        fun create(): UnataEntryPointComponent
    }

    fun inject(fragment: UnataEntryPointFragment)
}
