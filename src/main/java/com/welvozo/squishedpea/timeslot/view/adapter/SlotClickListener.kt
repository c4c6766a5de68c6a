/*
 * Handles a tap on one slot row. It stores the row's position in the adapter, or clears it when
 * that row was already the selected one. It then selects the slot and redraws all rows, but only
 * when the slot's id differs from the stored one.
 */
package com.welvozo.squishedpea.timeslot.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SlotClickListener(
    private val adapter: TimeSlotSelectorItemAdapter,
    deSelectSlotTime: Boolean,
    private val position: Int,
    private val slotItem: SlotItemData.Item
) : View.OnClickListener {

    private val deSelectSlotTime: Boolean

    init {
        this.deSelectSlotTime = deSelectSlotTime
    }

    override fun onClick(view: View) {
        adapter.selectedPosition = if (deSelectSlotTime) RecyclerView.NO_POSITION else position
        val slot = slotItem.item
        // On a second tap on the same slot, the step above clears selectedPosition, but the
        // unchanged id skips the callback and the redraw.
        if (adapter.selectedSlotId != slot.id) {
            adapter.selectedSlotId = slot.id ?: -1
            adapter.onSlotSelected?.invoke(slot)
            adapter.notifyDataSetChanged()
        }
    }
}
