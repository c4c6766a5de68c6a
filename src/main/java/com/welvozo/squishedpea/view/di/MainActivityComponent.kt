/*
 * Dagger subcomponent whose argument-free factory builds an injector for MainActivity's members.
 */
package com.welvozo.squishedpea.view.di

import com.welvozo.squishedpea.view.MainActivity
import dagger.Subcomponent

@Subcomponent
interface MainActivityComponent {
    @Subcomponent.Factory
    interface Factory{
        fun create(): MainActivityComponent
    }

    fun inject(activity: MainActivity)

}
