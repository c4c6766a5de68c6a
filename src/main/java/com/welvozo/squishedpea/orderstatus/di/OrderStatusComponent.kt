/*
 * Dagger subcomponent that injects dependencies into a CurrentOrdersFragment and is built through
 * a factory taking no arguments.
 */
package com.welvozo.squishedpea.orderstatus.di

import com.welvozo.squishedpea.orderstatus.view.CurrentOrdersFragment
import dagger.Subcomponent
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
@Subcomponent
interface OrderStatusComponent {
    /**
     * It lists no modules, so all bindings come from its parent component.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): OrderStatusComponent
    }

    fun inject(fragment: CurrentOrdersFragment)
}
