/*
 * Dagger subcomponent, built by its no-argument Factory, that injects members into
 * StoreSearchFragment and DeliveryStoreSearchFragment instances.
 */
package com.welvozo.squishedpea.store.di

import com.welvozo.squishedpea.store.view.DeliveryStoreSearchFragment
import com.welvozo.squishedpea.store.view.StoreSearchFragment
import dagger.Subcomponent

@Subcomponent
interface StoreSearchComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): StoreSearchComponent
    }

    fun inject(storeSearchFragment: StoreSearchFragment)

    fun inject(deliveryStoreSearchFragment: DeliveryStoreSearchFragment)
}
