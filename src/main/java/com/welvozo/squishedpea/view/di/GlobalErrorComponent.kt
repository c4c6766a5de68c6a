/*
 * Dagger subcomponent whose argument-free factory builds an injector for GlobalErrorFragment's
 * members.
 */
package com.welvozo.squishedpea.view.di

import com.welvozo.squishedpea.view.GlobalErrorFragment
import dagger.Subcomponent

@Subcomponent
interface GlobalErrorComponent {
    @Subcomponent.Factory
    interface Factory{
        fun create() : GlobalErrorComponent
    }

    fun inject(fragment: GlobalErrorFragment)
}
