/*
 * Reacts to each add or remove shopping-list state on the special offer details screen. InProgress
 * shows the shared progress bar; Failure shows the error in a snackbar and hides the bar. Success
 * with a valid position copies the adapter's current list, sets the new status on that product row
 * and publishes the copy through the view model's couponState, then shows a confirmation snackbar,
 * sends product analytics and hides the bar. The fragment's binding, adapter, view model and
 * MainActivity host are cast or read directly, so all must be present when a state arrives.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import com.welvozo.squishedpea.databinding.FragmentSpecialOfferDetailsBinding
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel.DataItem
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.utils.extension.isValidIndex
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import kotlin.jvm.internal.Lambda

internal class SpecialOfferDetailsAddShoppingListItemObserver(
    private val fragment: SpecialOfferDetailsFragment,
) :
    Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(state: Any?) {

        // A value that is not an AddShoppingListItemState throws ClassCastException here; any
        // other subtype matches no branch and changes nothing.
        val addShoppingListItemState = state as AddShoppingListItemState
        if (addShoppingListItemState is AddShoppingListItemState.InProgress) {
            (fragment.binding as FragmentSpecialOfferDetailsBinding).includeProgressBar.root.visibility =
                View.VISIBLE
        } else if (addShoppingListItemState is AddShoppingListItemState.Success) {
            // isValidIndex guards every list read below against a pos outside the adapter's
            // current list.
            if (isValidIndex(
                    addShoppingListItemState.pos,
                    fragment.specialOfferProductAdapter.differ.currentList
                )
            ) {

                // A mutable copy is edited, so the differ's current list itself is not changed in
                // place.
                val productItems =
                    fragment.specialOfferProductAdapter.differ.currentList.toMutableList()

                // Only product rows get a new status; other row types stay as copied. Example: pos
                // 3 with isAdded true replaces row 3 with a copy whose status is AddShoppingList,
                // and false gives RemoveShoppingList.
                when (val item =
                    fragment.specialOfferProductAdapter.differ.currentList[addShoppingListItemState.pos]) {
                    is DataItem.ProductItem -> {
                        if (addShoppingListItemState.isAdded) {
                            productItems[addShoppingListItemState.pos] =
                                item.copy(status = ShoppingListState.AddShoppingList)
                        } else {
                            productItems[addShoppingListItemState.pos] =
                                item.copy(status = ShoppingListState.RemoveShoppingList)
                        }
                    }

                    else -> {

                    }
                }
                // The whole copied list is published, replacing the previous couponState value.
                fragment.specialOfferDetailsViewModel.couponState.value = productItems

                // Read again from the adapter's list rather than the copy; only the row type and
                // its product are used, and the copy leaves those unchanged.
                val productItem =
                    fragment.specialOfferProductAdapter.differ.currentList[addShoppingListItemState.pos]

                if (productItem is DataItem.ProductItem) {
                    // isAdded picks the snackbar message and the last analytics argument: the
                    // success text for an add, the fail text for a removal.
                    if (addShoppingListItemState.isAdded) {
                        (fragment.activity as MainActivity).showSnackbarWithViewList(
                            fragment.getString(R.string.item_added_to_shopping_list)
                        )
                        fragment.specialOfferDetailsViewModel.sendProductAnalytics(
                            productItem.product,
                            addShoppingListItemState.pos,
                            fragment.getString(R.string.text_product),
                            fragment.getString(R.string.special_offers_qualifying_products_site_location),
                            fragment.getString(R.string.special_offers_success)
                        )
                    } else {
                        (fragment.activity as MainActivity).showSnackbarWithViewList(
                            fragment.getString(R.string.item_removed_from_shopping_list)
                        )
                        fragment.specialOfferDetailsViewModel.sendProductAnalytics(
                            productItem.product,
                            addShoppingListItemState.pos,
                            fragment.getString(R.string.text_product),
                            fragment.getString(R.string.special_offers_qualifying_products_site_location),
                            fragment.getString(R.string.special_offers_fail)
                        )
                    }
                }
                (fragment.binding as FragmentSpecialOfferDetailsBinding).includeProgressBar.root.visibility =
                    View.GONE
            }
        } else if (addShoppingListItemState is AddShoppingListItemState.Failure) {
            (fragment.activity as MainActivity).showSnackbar(addShoppingListItemState.error)

            (fragment.binding as FragmentSpecialOfferDetailsBinding).includeProgressBar.root.visibility =
                View.GONE
        }
    }
}
