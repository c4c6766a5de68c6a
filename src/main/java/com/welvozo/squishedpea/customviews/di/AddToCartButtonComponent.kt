package com.welvozo.squishedpea.customviews.di

import com.welvozo.squishedpea.customviews.buttons.AddToCartButton
import dagger.Subcomponent

/**
 * Injects the add-to-cart button view; its bindings come from the application component.
 */
@Subcomponent
interface AddToCartButtonComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): AddToCartButtonComponent
    }

    fun inject(addToCartButton: AddToCartButton)
}
