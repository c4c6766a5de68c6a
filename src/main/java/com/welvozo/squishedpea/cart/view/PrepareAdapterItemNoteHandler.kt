/*
 * Opens the note sheet for a cart item and records the action for analytics. When invoked, it
 * shows AddItemNoteBottomSheetFragment prefilled with the item's current label and attaches a
 * CartItemNoteListener for that item as its note callback. It then builds an ItemUpdateEvent from
 * the fragment's view model and state, and sends that event's fields to AnalyticsHelper under
 * "ecommerce". The position argument is not used.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.cart.ItemUpdateEvent
import com.welvozo.squishedpea.cart.view.adapter.CartItem
import com.welvozo.squishedpea.customviews.AddItemNoteBottomSheetFragment
import com.welvozo.squishedpea.R

internal class PrepareAdapterItemNoteHandler(
    private val fragment: CartFragment
) : Function2<CartItem.Item, Int, Unit> {
    override fun invoke(item: CartItem.Item, position: Int) {
        // Inside with(fragment), viewModel, siteLocation, getString, getServiceTypeLabel and
        // parentFragmentManager all resolve against the cart fragment.
        with(fragment) {
            val addItemNoteBottomSheetFragment =
                AddItemNoteBottomSheetFragment(item.formattedLabel)
            addItemNoteBottomSheetFragment.show(
                parentFragmentManager,
                "addItemNoteBottomSheetDialog"
            )
            addItemNoteBottomSheetFragment.noteCallback = CartItemNoteListener(
                this, item
            )
            // An empty label means the item has no note yet, so the event is tagged as an add. Any
            // existing text tags it as an edit.
            val action =
                if (item.formattedLabel.isEmpty()) R.string.add_note_analytics else R.string.edit_note_analytics
            val event = ItemUpdateEvent(
                basketId = viewModel.userId.orEmpty(),
                action = getString(action),
                siteLocation = siteLocation,
                item = item.item.name,
                storeNumber = viewModel.storeNumberSource.value ?: "",
                type = getServiceTypeLabel()
            )
            AnalyticsHelper.trackEvent(
                mapOf(
                    "content_type" to event.contentType,
                    "basket_id" to event.basketId,
                    "transaction_id" to event.transactionId,
                    "action" to event.action,
                    "result" to event.result,
                    "site_location" to event.siteLocation,
                    "item" to event.item,
                    "store_number" to event.storeNumber,
                    "type" to event.type
                ),
                emptyList(),
                "ecommerce"
            )
        }
    }
}
