package com.welvozo.squishedpea.application.maintenancemode.data.di

import com.welvozo.squishedpea.application.maintenancemode.view.MaintenanceModeFragment
import dagger.Subcomponent

/**
 * Dagger subcomponent that only performs field injection into the maintenance mode fragment.
 */
@Subcomponent
interface MaintenanceModeComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): MaintenanceModeComponent
    }

    fun inject(fragment: MaintenanceModeFragment)
}
