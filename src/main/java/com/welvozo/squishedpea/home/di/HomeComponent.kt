/*
 * Dagger subcomponent for the home screen; callers build it with Factory.create, then inject a
 * HomeFragment.
 */
package com.welvozo.squishedpea.home.di

import com.welvozo.squishedpea.home.ui.HomeFragment
import dagger.Subcomponent

@Subcomponent
interface HomeComponent {

    @Subcomponent.Factory
    interface Factory {

        fun create(): HomeComponent
    }

    fun inject(fragment: HomeFragment)
}
