/*
 * Shows time slots under one header row and keeps track of the chosen slot. submitSlots puts the
 * header first, so slots start at position 1. Each bind reads selectedSlotId and selectedPosition
 * to draw the check box, the activated state and the unattended-delivery panel. It also attaches a
 * new SlotClickListener, which updates both fields and redraws every row. Callers set the
 * callbacks and serviceType: a tap on a slot fires onSlotSelected, the restricted-info icon fires
 * onSlotAction, and the unattended FAQ link fires onDismiss.
 */
package com.welvozo.squishedpea.timeslot.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.GetTimeSlotsQuery
import com.welvozo.squishedpea.databinding.TimeSlotItemBinding
import com.welvozo.squishedpea.databinding.TimeSlotListHeaderItemBinding
import com.welvozo.squishedpea.listing.viewmodel.inflateView
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

class TimeSlotSelectorItemAdapter :
    ListAdapter<SlotItemData, RecyclerView.ViewHolder>(SlotItemDiffCallback()) {

    var onSlotSelected: ((slot: GetTimeSlotsQuery.Slot) -> Unit)? = null
    var onSlotAction: ((slot: GetTimeSlotsQuery.Slot) -> Unit)? = null
    var onDismiss: (() -> Unit?)? = null

    /**
     * Id of the chosen slot, or -1 when there is none. Each bind compares it with the slot's id to
     * check the box and set the row activated.
     */
    @JvmField
    var selectedSlotId: Int = -1

    /**
     * Position of the last tapped row, or NO_POSITION. Because the header sits at 0, a selected
     * slot is at 1 or above.
     */
    @JvmField
    var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Only ServiceType.D can show the unattended-delivery panel, so the UNKNOWN__ default keeps it
     * hidden.
     */
    var serviceType: ServiceType = ServiceType.UNKNOWN__

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }

    inner class TimeSlotSelectorItemViewHolder(val binding: TimeSlotItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TimeSlotSelectorHeaderViewHolder(binding: TimeSlotListHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    // Helper to submit data with headers automatically
    fun submitSlots(slots: List<GetTimeSlotsQuery.Slot?>) {
        /**
         * Null slots are dropped, and even an empty input yields a one-row list holding only the
         * header.
         */
        val consolidatedList = mutableListOf<SlotItemData>()

        // Add Header as the first item
        consolidatedList.add(SlotItemData.Header())

        // Convert Slots to Items
        val slotItemList = slots.filterNotNull().map { SlotItemData.Item(it) }

        // Add Items
        consolidatedList.addAll(slotItemList)

        submitList(consolidatedList)
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SlotItemData.Header -> VIEW_TYPE_HEADER
            is SlotItemData.Item -> VIEW_TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any other viewType throws, although getItemViewType only returns the two constants.
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = TimeSlotListHeaderItemBinding.bind(
                    (parent as RecyclerView).inflateView(
                        resource = R.layout.time_slot_list_header_item,
                        root = parent,
                        attachToParent = false
                    )
                )
                TimeSlotSelectorHeaderViewHolder(binding)
            }

            VIEW_TYPE_ITEM -> {
                val binding = TimeSlotItemBinding.bind(
                    (parent as RecyclerView).inflateView(
                        resource = R.layout.time_slot_item,
                        root = parent,
                        attachToParent = false
                    )
                )
                TimeSlotSelectorItemViewHolder(binding)
            }

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows get no binding; only slot rows are filled in here.
        if (holder is TimeSlotSelectorItemViewHolder) {
            getItem(position).let {

                // The cast holds because item holders are only created for positions whose item is
                // SlotItemData.Item.
                val item = it as SlotItemData.Item
                holder.binding.apply {
                    val slot = item.item
                    cbSlotTime.isChecked = selectedSlotId == slot.id

                    txtSlotTime.text =
                        DateTimeFormatter.formatTimeRange(slot.timeStart.nullSafeString(), slot.timeEnd.nullSafeString())


                    // The label shows for any non-null, non-zero discount; for example, 1.5
                    // becomes "Save $1.50".
                    if (slot.discount != null && slot.discount != 0.0) {
                        txtDiscount.visibility = View.VISIBLE
                        txtDiscount.text = String.format("Save $%.2f", slot.discount)
                    } else {
                        txtDiscount.visibility = View.GONE
                    }

                    // A null surcharge counts as 0, so the premium label only appears when the
                    // surcharge is positive.
                    val isPremium = slot.surcharge ?: 0.0

                    if (isPremium > 0.0) {
                        txtPremium.visibility = View.VISIBLE
                        txtPremium.text = txtPremium.context.getString(R.string.premium_fee, isPremium)
                    } else {
                        txtPremium.visibility = View.GONE
                    }

                    // A null restricted flag counts as not restricted, so every bind resets these
                    // views and a recycled row shows only the state of the slot now bound to it.
                    (slot.restricted == true).let { isRestricted ->
                        txtSlotRestricted.text = txtSlotRestricted.context.getString(R.string.restricted)
                        txtSlotRestricted.visibility =
                            if (isRestricted) View.VISIBLE else View.GONE

                        imgVwRestrictedInfo.visibility = if (isRestricted) View.VISIBLE else View.GONE
                        holder.itemView.isEnabled = !isRestricted
                        cbSlotTime.visibility = if (isRestricted) View.GONE else View.VISIBLE
                    }

                    // The selection here is tracked by position, while the check box and the
                    // activated state are tracked by slot id.
                    val isSlotTimeSelected = position == selectedPosition

                    if (serviceType == ServiceType.D && slot.unattended == true) {
                        unattendedDeliveryDescContainer.visibility = if (isSlotTimeSelected) View.VISIBLE else View.GONE
                        val onClickListener = View.OnClickListener {
                            onDismiss?.invoke()
                        }
                        txtUnattendedFaq.setOnClickListener(onClickListener)
                    } else {
                        unattendedDeliveryDescContainer.visibility = View.GONE
                    }

                    // Passing isSlotTimeSelected means a tap on the already selected row resets
                    // selectedPosition to NO_POSITION.
                    val onClickListener =
                        SlotClickListener(this@TimeSlotSelectorItemAdapter, isSlotTimeSelected, position, item)

                    holder.itemView.setOnClickListener(onClickListener)
                    imgVwRestrictedInfo.setOnClickListener { onSlotAction?.invoke(item.item) }
                    holder.itemView.isActivated = selectedSlotId == slot.id

                }
            }
        }
    }
}
