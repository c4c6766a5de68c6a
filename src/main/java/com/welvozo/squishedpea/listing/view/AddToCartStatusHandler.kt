/*
 * Reacts to each add-to-cart status on the product detail screen by refreshing coupons, updating
 * the bottom sticky add-to-cart button and then refreshing the cart badge count. Every branch
 * resets the button's loading state, so any status ends the spinner. Only a quantity success
 * changes the shown quantity, and only a product restriction opens a sheet, which gets the user's
 * zip code.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.databinding.FragmentProductDetailBinding
import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel

/** Handles add to cart status updates of the product detail screen */
internal class AddToCartStatusHandler(
    private val fragment: ProductDetailFragment
) : (AddToCartStatus) -> Unit {
    override fun invoke(status: AddToCartStatus) {
        // Coupons are reprocessed with a null second argument before the branch, and only when
        // product data is loaded.
        fragment.productDetailViewModel.run { productData?.let { data -> processCoupons(data, null) } }
        when {
            status is AddToCartStatus.UpdateQtySuccess -> {
                (fragment.binding as FragmentProductDetailBinding).includeBottomStickyPdp.addToCartButton.apply {
                    setQuantity(status.qty)
                    resetLoadingState()
                }
            }
            status is AddToCartStatus.ProductRestriction -> {
                (fragment.binding as FragmentProductDetailBinding).includeBottomStickyPdp.addToCartButton.resetLoadingState()
                
                // Show the product restriction bottom sheet for the current zip code
                ProductRestrictionBottomSheetFragment(fragment.productDetailViewModel.user.servicePreference.location?.zip).show(
                    fragment.parentFragmentManager, fragment.fragmentName
                )
            }
            else -> (fragment.binding as FragmentProductDetailBinding).includeBottomStickyPdp.addToCartButton.resetLoadingState()
        }
        (fragment.mainActivityViewModel as MainActivityViewModel).setNumberOfCartItemsForBadge()
    }
}
