/*
 * Reacts to add-to-cart status updates on the bonus offer details screen by updating the affected
 * row, then always refreshing the cart badge count.
 */
package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel

internal class BonusOfferDetailsAddToCartObserver(
    private val fragment: BonusOfferDetailsFragment
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        // Any value that is not an AddToCartStatus makes this cast throw ClassCastException.
        val state = it as AddToCartStatus
        if (state is AddToCartStatus.UpdateQtySuccess) {
            val currentList = fragment.bonusOfferDetailsAdapter.currentList
            // An empty list is left untouched, so a success that arrives before any products are
            // loaded changes no row.
            if (currentList.isNotEmpty()) {
                fragment.bonusOfferDetailsAdapter.submitList(
                    fragment.viewModel.updateProductItemCoupon(
                        state.position,
                        state.qty,
                        currentList,
                        false
                    )
                )
            }
        } else if (state is AddToCartStatus.UpdateFailed) {
            // On failure the row at the reported position is rebound from the adapter's unchanged
            // data.
            fragment.bonusOfferDetailsAdapter.notifyItemChanged(state.position)
        }
        // Runs for every status, including ones that neither branch handles.
        fragment.mainActivityViewModel.setNumberOfCartItemsForBadge()
    }
}
