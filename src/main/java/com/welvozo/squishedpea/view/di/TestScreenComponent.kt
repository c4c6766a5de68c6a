/*
 * Dagger subcomponent whose argument-free factory builds an injector for TestScreenFragment's
 * members.
 */
package com.welvozo.squishedpea.view.di

import com.welvozo.squishedpea.view.TestScreenFragment
import dagger.Subcomponent

@Subcomponent
interface TestScreenComponent {
    @Subcomponent.Factory
    interface Factory{
        fun create() : TestScreenComponent
    }

    fun inject(fragment: TestScreenFragment)
}
