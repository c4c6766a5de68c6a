package com.welvozo.squishedpea.customviews.di

import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment
import dagger.Subcomponent

/**
 * Injects the add-to-order dialog with the view model factory of the listing screens.
 */
@Subcomponent
interface AddToOrderComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): AddToOrderComponent
    }

    fun inject(addToOrderDialogFragment: AddToOrderDialogFragment)
}
