/*
 * Updates the promo-code row when the current order's promo adjustment arrives. An applied
 * adjustment switches the label to the applied text and, if cart totals are already loaded, passes
 * the adjustment's display text and those totals to the totals adapter. Otherwise the label
 * invites the user to enter a code.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.GetPromoCodeForCurrentOrderQuery
import com.welvozo.squishedpea.databinding.FragmentCartBinding
import com.welvozo.squishedpea.R

internal class CartFragmentObservePromoCodeAppliedLambda(
    private val fragment: CartFragment,
    private val binding: FragmentCartBinding
) : Function1<GetPromoCodeForCurrentOrderQuery.Adjustment, Unit> {
    override fun invoke(intentAdjustment: GetPromoCodeForCurrentOrderQuery.Adjustment) {
        // isApplied is nullable, and null counts as not applied.
        if (intentAdjustment.isApplied == true) {
            this.binding.includeCartSummary.tvPromoCode.setText(this.fragment.getString(R.string.promo_code_applied))
            val items = fragment.viewModel.cartTotals.value
            if (items != null) {
                val totalsRecyclerAdapter = fragment.totalsRecyclerAdapter
                val text = intentAdjustment.displayText
                // A null display text is passed as an empty string.
                totalsRecyclerAdapter.updateData(text ?: "", items)
            }
        } else {
            this.binding.includeCartSummary.tvPromoCode.setText(this.fragment.getString(R.string.have_a_promo_code))
        }
    }
}
