/*
 * Turns add-or-remove shopping list results into feedback. Success updates the adapter row at the
 * reported position and shows an added or removed snackbar with a view-list action. Failure shows
 * the error in a snackbar, and InProgress does nothing.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R

class ShoppingListStateObserver(private val couponFragment: CouponDetailsFragment, private val viewModel: CouponDetailsViewModel) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val state = p1 as AddShoppingListItemState
        val binding = couponFragment.binding
        when (state) {
            is AddShoppingListItemState.Success -> {
                // Product and coupon items get the same update; other item types skip it but still
                // get a snackbar.
                if (state.itemType == ShoppingListItemType.PRODUCT) viewModel.updateAdapterItem(couponFragment.couponProductAdapter, state.pos, state.isAdded)
                if (state.itemType == ShoppingListItemType.COUPON) viewModel.updateAdapterItem(couponFragment.couponProductAdapter, state.pos, state.isAdded)

                // The fragment must be attached to a MainActivity; a null or different activity
                // makes this cast throw.
                if (state.isAdded) (couponFragment.activity as MainActivity).showSnackbarWithViewList(couponFragment.getString(R.string.item_added_to_shopping_list))
                else (couponFragment.activity as MainActivity).showSnackbarWithViewList(couponFragment.getString(R.string.item_removed_from_shopping_list))
            }
            is AddShoppingListItemState.Failure -> {
                (couponFragment.activity as MainActivity).showSnackbar(state.error)
            }
            is AddShoppingListItemState.InProgress -> {

            }
        }
    }

}
