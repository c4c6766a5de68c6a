/*
 * Models rows of the slot list as either a header row or one slot.
 */
package com.welvozo.squishedpea.timeslot.view.adapter

import com.welvozo.squishedpea.GetTimeSlotsQuery

sealed class SlotItemData {
    data class Header(val itemID: Long = 1) : SlotItemData()
    data class Item(val item: GetTimeSlotsQuery.Slot) : SlotItemData()
}
