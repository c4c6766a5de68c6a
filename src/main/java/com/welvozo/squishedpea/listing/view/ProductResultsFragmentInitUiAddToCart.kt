/*
 * Handles an add-to-cart tap from the results list: it adds the product to the cart directly, or,
 * when orders before cutoff exist and a new order may be started, shows a dialog to pick which
 * order receives it.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.utils.Utility

class ProductResultsFragmentInitUiAddToCart(private val fragment: ProductResultsFragment) : Function6<String, String, String, Int, Int, Number, Unit> {
    override fun invoke(
        prodId:String,
        couponId:String,
        bmsmId: String,
        type: Int,
        position: Int,
        bmsmIndex: Number
    ) {

        val index = bmsmIndex.toInt()
        // Only a type of 0 vibrates; the cart path is the same for every type.
        if (type == 0){
            Utility.vibrate(fragment.requireContext())
        }
        val ordersBeforeCutoff = fragment.orderStatusViewModel.ordersList.value?.ordersBeforeCutoff
        // A null or an empty order list leaves nothing to add into, so the tap goes straight to
        // the cart.
        if (ordersBeforeCutoff.isNullOrEmpty()){
            //call epsilon
            fragment.sendEpsilonEvent("cart")
            fragment.productResultsViewModel.addToCartWithZip(prodId,couponId, bmsmId,type,position,index)
        } else if (fragment.orderStatusViewModel.canStartNewOrder()) {
            AddToOrderDialogFragment.show(
                orders = ordersBeforeCutoff,
                productId = prodId,
                coupon = couponId,
                bmsmId = bmsmId,
                selectedButton = type,
                listIndex = position,
                bmsmIndex = index,
                productItemClicked = fragment.searchResultsAdapter.currentList[position] as ProductListViewModel.DataItem.ProductItem,
                parentFragmentManager = fragment.parentFragmentManager,
                addToOrderClickListener = ProductResultsFragmentAddToOrderListeners(fragment)
            )
        } else {
            //call epsilon
            fragment.sendEpsilonEvent("cart")
            // Reached when orders exist but canStartNewOrder is false; this adds directly, exactly
            // as the empty case does.
            fragment.productResultsViewModel.addToCartWithZip(prodId,couponId, bmsmId,type,position,index)
        }


    }
}
