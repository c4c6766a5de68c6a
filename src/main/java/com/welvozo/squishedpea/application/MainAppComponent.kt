/*
 * Child graph whose only job is field injection into MainApplication, created through its Factory.
 */
package com.welvozo.squishedpea.application

import dagger.Subcomponent

@Subcomponent
interface MainAppComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): MainAppComponent
    }

    fun inject(mainApplication: MainApplication)

}
