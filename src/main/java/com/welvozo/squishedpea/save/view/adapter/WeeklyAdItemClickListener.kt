/*
 * Forwards a tap on a weekly ad item in WeeklyAdItemsAdapter to the adapter's onItemClick, with
 * the item's product and the position fixed when the listener was built.
 */
package com.welvozo.squishedpea.save.view.adapter

import android.view.View
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel

/**
 *
 * Click listener for Weekly Ad Item in [WeeklyAdItemsAdapter]
 * @property item [StorefrontViewModel.DataItem.WeeklyAdItems]
 * @property adapter [WeeklyAdItemsAdapter]
 */
class WeeklyAdItemClickListener(private val adapter: WeeklyAdItemsAdapter,
                                private val item: StorefrontViewModel.DataItem.WeeklyAdItems,
                                private val position: Int, val variant: Int
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Both branches make the same call, and a null onItemClick leaves the tap unhandled.
        when(variant) {
            0 -> {adapter.onItemClick?.invoke(
                item.product,
                position
            )}
            else ->  adapter.onItemClick?.invoke(
                item.product,
                position
            )
        }
    }
}
