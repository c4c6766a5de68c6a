/*
 * Tells DiffUtil which past-purchase list entries are the same row and whether a matched row needs
 * rebinding. Rows match on id alone. Contents are compared by entry kind (header, category,
 * product or footer) using the fields listed for that kind. Any other pairing, including two
 * different kinds, falls back to equals.
 */
package com.welvozo.squishedpea.shop.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class PastPurchasesDifCallback : DiffUtil.ItemCallback<PastPurchasesListViewModel.DataItem>() {

    override fun areContentsTheSame(
        oldItem: PastPurchasesListViewModel.DataItem,
        newItem: PastPurchasesListViewModel.DataItem
    ): Boolean {
        // Both items must be the same kind to use a field-by-field check. For example, a header
        // compared with a category reaches the final equals.
        return if (oldItem is PastPurchasesListViewModel.DataItem.Header &&
            newItem is PastPurchasesListViewModel.DataItem.Header
        ) {
            // A header counts as changed when its product count changes or when any of its four
            // period toggles flips.
            oldItem.id == newItem.id &&
            oldItem.productsCount == newItem.productsCount &&
            oldItem.isBtnPastPurchasesAllTimeChecked == newItem.isBtnPastPurchasesAllTimeChecked &&
            oldItem.isBtnPastPurchasesLastOrderChecked == newItem.isBtnPastPurchasesLastOrderChecked &&
            oldItem.isBtnPastPurchasesThreeMonthsChecked == newItem.isBtnPastPurchasesThreeMonthsChecked &&
            oldItem.isBtnPastPurchasesSixMonthsChecked == newItem.isBtnPastPurchasesSixMonthsChecked

        } else if (oldItem is PastPurchasesListViewModel.DataItem.ProductCategory &&
            newItem is PastPurchasesListViewModel.DataItem.ProductCategory
        ) {
            oldItem.id == newItem.id && oldItem.name == newItem.name

        } else if (oldItem is PastPurchasesListViewModel.DataItem.ProductItem &&
            newItem is PastPurchasesListViewModel.DataItem.ProductItem
        ) {
            // Besides the field checks, coupon, bmsmCoupons and product are compared by reference
            // with ===. A new but equal object therefore still counts as a change and forces a
            // rebind. The loaded flag of the first available display coupon is compared too, and
            // it counts as null when the list is null or empty.
            oldItem.id == newItem.id &&
            oldItem.product.name == newItem.product.name &&
            oldItem.status == newItem.status &&
            oldItem.coupon?.state == newItem.coupon?.state &&
            oldItem.coupon?.id == newItem.coupon?.id &&
                    oldItem.product.availableDisplayCoupons?.firstOrNull()?.loaded ==
                newItem.product.availableDisplayCoupons?.firstOrNull()
                    ?.loaded &&
                    oldItem.coupon === newItem.coupon &&
                    oldItem.bmsmCoupons === newItem.bmsmCoupons &&
                    oldItem.product === newItem.product &&
                    (oldItem.stateShoppingList == newItem.stateShoppingList)
        } else if (oldItem is PastPurchasesListViewModel.DataItem.Footer &&
            newItem is PastPurchasesListViewModel.DataItem.Footer
        ) {
            // A footer counts as changed when either item count changes or when the show-more or
            // retrieved-versus-retrievable visibility changes.
            oldItem.id == newItem.id &&
            oldItem.retrievableItemsNumber == newItem.retrievableItemsNumber &&
            oldItem.retrievedItemsNumber == newItem.retrievedItemsNumber &&
            oldItem.isBtnShowMoreVisible == newItem.isBtnShowMoreVisible &&
            oldItem.isRetrievedVsRetrievableItemsVisible == newItem.isRetrievedVsRetrievableItemsVisible
        } else oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: PastPurchasesListViewModel.DataItem,
        newItem: PastPurchasesListViewModel.DataItem
    ): Boolean {
        // Kind is not compared here, so entries of different kinds with equal ids are treated as
        // one row and then checked by the final equals.
        return oldItem.id == newItem.id
    }
}
