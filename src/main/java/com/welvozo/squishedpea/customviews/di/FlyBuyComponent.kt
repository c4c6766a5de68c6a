package com.welvozo.squishedpea.customviews.di

import com.welvozo.squishedpea.flybuy.view.FlyBuyDialogFragment
import dagger.Subcomponent

/**
 * Injects the curbside (FlyBuy) bottom sheet.
 */
@Subcomponent
interface FlyBuyComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): FlyBuyComponent
    }

    fun inject(fragment: FlyBuyDialogFragment)
}
