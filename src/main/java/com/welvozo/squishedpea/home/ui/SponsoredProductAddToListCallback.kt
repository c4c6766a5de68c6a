/*
 * Adds a sponsored product to the shopping list from the home screen. It first sends a sponsored
 * add-to-list analytics event with a success status. It then asks the home view model to add the
 * product, tagged as coming from sponsored suggestions and as a product item.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.listing.SponsoredAnalyticsHelper
import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.R
import kotlin.jvm.functions.Function2

class SponsoredProductAddToListCallback(
    private val homeFragment: HomeFragment,
) : Function2<ProductSponsoredData, Int, Unit?> {

    override operator fun invoke(productItem: ProductSponsoredData, position: Int) {
        val product = productItem.product
        val eventFunctionality = homeFragment.getString(R.string.sponsored_suggestions)
        val status = homeFragment.getString(R.string.success)
        // The success status is read from resources and the event is sent before
        // addItemToShoppingList runs, so the logged status does not depend on the outcome of that
        // call.
        SponsoredAnalyticsHelper.trackSponsoredAddToList(
            product = product,
            position = position,
            eventFunctionality = eventFunctionality,
            status = status
        )
        homeFragment.homeViewModel.addItemToShoppingList(
            productModel = productItem.product,
            position = position,
            shoppingListFrom = AddShoppingListItemState.ShoppingListFrom.SPONSORED_SUGGESTIONS,
            shoppingListItemType = ShoppingListItemType.PRODUCT
        )
    }
}
