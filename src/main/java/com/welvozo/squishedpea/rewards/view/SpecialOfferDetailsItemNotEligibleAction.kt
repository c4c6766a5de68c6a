/*
 * Shows a not-eligible bottom sheet for a product and wires its three buttons to actions bound to
 * this fragment. The confirm action captures the identifiers and quantity bounds. It also captures
 * the orders before cutoff, which are read once when the sheet opens, so a later add to order uses
 * that snapshot. The cancel and close actions carry only the product name for analytics.
 */
package com.welvozo.squishedpea.rewards.view

class SpecialOfferDetailsItemNotEligibleAction(private val fragment: SpecialOfferDetailsFragment) : Function7<String, String, String, Int, Int, Int, String, Unit> {
    override fun invoke(
        prodId: String,
        couponId: String,
        bmsmId: String,
        quantity: Int,
        minQuantity: Int,
        maxQuantity: Int,
        productName: String
    ) {
        // This is null when no order list has been loaded.
        val products =
            fragment.orderStatusViewModel.ordersList.value?.ordersBeforeCutoff
        ItemNotEligibleBottomSheetDialogFragment().apply {
            // The labelled this is needed because the receiver inside apply is the sheet; its
            // click handlers are assigned on the same instance right after show.
            show(
                this@SpecialOfferDetailsItemNotEligibleAction.fragment.parentFragmentManager,
                "ItemNotEligibleBottomSheetDialogFragment"
            )
            cancelClick = SpecialOfferDetailsNotEligibleCancelAction(
                this@SpecialOfferDetailsItemNotEligibleAction.fragment, productName
            )
            confirmClick = SpecialOfferDetailsNotEligibleConfirmAction(
                this@SpecialOfferDetailsItemNotEligibleAction.fragment,
                products,
                prodId,
                couponId,
                bmsmId,
                quantity,
                minQuantity,
                maxQuantity,
                productName
            )
            closeClick = SpecialOfferDetailsNotEligibleCloseAction(
                this@SpecialOfferDetailsItemNotEligibleAction.fragment, productName
            )
        }
    }
}
