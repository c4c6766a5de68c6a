/*
 * Dagger subcomponent that does field injection for the deli screens: one activity and twelve
 * fragments. Each screen has its own inject overload, so Dagger generates members injection for
 * that exact type. A caller gets an instance through the nested factory, then passes the screen to
 * inject before reading any injected field. The annotation lists no modules, so every binding it
 * resolves comes from its parent component.
 */
package com.welvozo.squishedpea.deli.di

import com.welvozo.squishedpea.deli.DeliActivity
import com.welvozo.squishedpea.deli.cart.view.DeliCartFragment
import com.welvozo.squishedpea.deli.landingscreen.view.DeliLandingPageFragment
import com.welvozo.squishedpea.deli.order.currentorder.view.DeliOrderDetailFragment
import com.welvozo.squishedpea.deli.order.currentorder.view.DeliOrderSummaryFragment
import com.welvozo.squishedpea.deli.order.currentorder.view.DeliUpdateOrderFragment
import com.welvozo.squishedpea.deli.order.orderconfirmation.view.DeliOrderConfirmationFragment
import com.welvozo.squishedpea.deli.pastOrder.view.DeliPastOrderItemListFragment
import com.welvozo.squishedpea.deli.product.view.DeliProductDetailsFragment
import com.welvozo.squishedpea.deli.product.view.DeliProductListFragment
import com.welvozo.squishedpea.deli.search.view.DeliSearchFragment
import com.welvozo.squishedpea.deli.storesearch.view.DeliStoreSearchFragment
import com.welvozo.squishedpea.deli.timeslot.view.DeliTimeSlotSelectorFragment

import dagger.Subcomponent

@Subcomponent
interface DeliComponent {

    /**
     * Overloads are picked by the argument's static type, so a subclass passed as one of these
     * types only receives that type's injected members.
     */
    fun inject(deliLandingPageFragment: DeliLandingPageFragment)

    fun inject(deliProductListFragment: DeliProductListFragment)

    fun inject(deliProductDetailsFragment: DeliProductDetailsFragment)

    fun inject(deliSearchFragment: DeliSearchFragment)

    fun inject(deliStoreSearchFragment: DeliStoreSearchFragment)

    fun inject(deliCartFragment: DeliCartFragment)

    fun inject(deliOrderConfirmationFragment: DeliOrderConfirmationFragment)

    fun inject(deliOrderDetailFragment: DeliOrderDetailFragment)

    fun inject(deliUpdateOrderFragment: DeliUpdateOrderFragment)

    fun inject(deliOrderSummaryFragment: DeliOrderSummaryFragment)

    fun inject(deliTimeSlotSelectorFragment: DeliTimeSlotSelectorFragment)

    fun inject(deliPastOrderItemListFragment: DeliPastOrderItemListFragment)

    fun inject(deliActivity: DeliActivity)

    /**
     * create takes no arguments, so the caller supplies no instances that must be bound at
     * runtime.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): DeliComponent
    }
}
