/*
 * Declares the Dagger subcomponent that injects the four shop fragments; callers build it through
 * the nested factory, then call the inject overload for their fragment type.
 */
package com.welvozo.squishedpea.shop.di

import com.welvozo.squishedpea.shop.view.PastPurchasesFragment
import com.welvozo.squishedpea.shop.view.ShopFragment
import com.welvozo.squishedpea.shop.view.ShoppingListFragment
import com.welvozo.squishedpea.shop.view.SortFilterConfigurationFragment
import dagger.Subcomponent

@Subcomponent(modules = [])
interface ShopComponent {

    fun inject(fragment: ShopFragment)

    fun inject(fragment: ShoppingListFragment)

    fun inject(fragment: PastPurchasesFragment)

    fun inject(fragment: SortFilterConfigurationFragment)

    @Subcomponent.Factory
    interface Factory {
        // Takes no arguments, so the component needs no extra per-build bindings.
        fun create(): ShopComponent
    }
}
