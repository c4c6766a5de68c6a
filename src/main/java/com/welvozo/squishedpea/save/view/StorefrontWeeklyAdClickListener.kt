/*
 * Opens a weekly ad product from the storefront, chosen by action code. 0 follows a product detail
 * deep link built from the item id. 1 or any other value selects the product in the storefront
 * view model, collapses the bottom sheet and moves to the weekly ad detail screen.
 */
package com.welvozo.squishedpea.save.view

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.R

class StorefrontWeeklyAdClickListener(
    private val fragment: StorefrontFragment,
    private val product: GetWeeklyAdItemsQuery.Product,
    private val action: Int
) : View.OnClickListener {

    /**
     * This two-argument constructor fixes action to 0, so its listeners always take the deep link
     * path, which does nothing when itemId is null.
     */
    constructor(product: GetWeeklyAdItemsQuery.Product, fragment: StorefrontFragment) : this(fragment, product, 0)

    override fun onClick(view: View) {
        val productWeeklyAdItems = product
        when (action) {
            0 -> {
                fragment.apply {
                    val itemId = productWeeklyAdItems.itemId
                    itemId?.let {
                        navigateToDeepLink(DeeplinkConstant.getProductDetailUri(itemId))
                    }
                }
            }

            1 -> {
                fragment.apply {
                    // The product is selected before navigation starts, so the selection is
                    // already in the view model when the detail screen is reached.
                    storefrontViewModel.selectProduct(productWeeklyAdItems)
                    collapseBottomSheet()
                    navigateIfCurrentDestination(
                        ActionOnlyNavDirections(R.id.action_storefrontFragment_to_weeklyAdDetailFragment)
                    )
                }
            }

            else -> {
                fragment.apply {
                    storefrontViewModel.selectProduct(productWeeklyAdItems)
                    collapseBottomSheet()
                    navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_storefrontFragment_to_weeklyAdDetailFragment))
                }
            }
        }
    }
}
