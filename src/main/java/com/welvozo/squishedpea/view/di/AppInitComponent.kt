/*
 * Dagger subcomponent whose argument-free factory builds an injector for AppInitFragment's
 * members.
 */
package com.welvozo.squishedpea.view.di

import com.welvozo.squishedpea.view.AppInitFragment
import dagger.Subcomponent

@Subcomponent
interface AppInitComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): AppInitComponent
    }

    fun inject(fragment: AppInitFragment)
}
