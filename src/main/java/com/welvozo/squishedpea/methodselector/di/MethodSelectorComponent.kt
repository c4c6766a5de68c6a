/*
 * Dagger subcomponent that injects the method selector fragments. It lists no modules, so it can
 * only use bindings from its parent component or from constructor injection.
 */
package com.welvozo.squishedpea.methodselector.di

import com.welvozo.squishedpea.methodselector.view.DeliveryAddressFragment
import com.welvozo.squishedpea.methodselector.view.DeliveryFragment
import com.welvozo.squishedpea.methodselector.view.DryRunCartItemChangeFragment
import com.welvozo.squishedpea.methodselector.view.InStoreFragment
import com.welvozo.squishedpea.methodselector.view.MethodSelectorFragment
import com.welvozo.squishedpea.methodselector.view.PickupFragment
import dagger.Subcomponent

@Subcomponent
interface MethodSelectorComponent {
    /**
     * create takes no arguments, so no runtime values are bound into the graph.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): MethodSelectorComponent
    }

    /**
     * Dagger picks the overload by the argument's static type.
     */
    fun inject(fragment: DeliveryAddressFragment)
    fun inject(fragment: DryRunCartItemChangeFragment)
    fun inject(fragment: MethodSelectorFragment)
    fun inject(fragment: PickupFragment)
    fun inject(fragment: DeliveryFragment)
    fun inject(fragment : InStoreFragment)
}
