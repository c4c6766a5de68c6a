/*
 * Reacts to a filter chip being checked or unchecked by editing the filter state held in the
 * shared OrderHistoryListAdapter and asking it to re-sort. filterIndex picks the filter: 0 is
 * PICKUP, 1 is DELIVERY and any other value is INSTORE. Checking adds the filter to adapter.items
 * and sets its chipSelection key to true. Unchecking removes the filter and sets the key to false.
 * Either way onSortChanged receives the updated items and the sort read from the spinner's current
 * label, so a filter change keeps the sort the user has picked.
 */
package com.welvozo.squishedpea.account.view.adapter

import android.widget.CompoundButton
import com.welvozo.squishedpea.databinding.LayoutCompletedOrderFilterBinding
import com.welvozo.squishedpea.type.OrderHistoryFilter
import com.welvozo.squishedpea.utils.nullSafeString

class OrderFilterCheckListener(private val adapter: OrderHistoryListAdapter,
                               private val binding: LayoutCompletedOrderFilterBinding,
                               private val filterIndex: Int)
    : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        // Only 0 and 1 are matched explicitly; 2, negative indexes and any larger index all fall
        // into the INSTORE branch.
        when (filterIndex) {
            0 -> {
                val selectedFilter = OrderHistoryFilter.PICKUP
                if (isChecked) {
                    adapter.items.add(selectedFilter)
                    // chipSelection gets the same flag as the change to items, so the list and the
                    // chip state for this filter stay in step.
                    adapter.chipSelection["PICKUP"] = true
                    // onSortChanged is nullable; if no callback is set, items and chipSelection
                    // still change but no re-sort is requested.
                    adapter.onSortChanged?.invoke(adapter.items,
                        OrderHistoryListAdapter.sortFromLabel(
                            binding.spinnerSort.selectedItem.nullSafeString()))

                } else {
                    adapter.items.remove(selectedFilter)
                    adapter.chipSelection["PICKUP"] = false
                    adapter.onSortChanged?.invoke(adapter.items,
                        OrderHistoryListAdapter.sortFromLabel(
                            binding.spinnerSort.selectedItem.nullSafeString()))

                }

            }
            1 -> {
                val selectedFilter = OrderHistoryFilter.DELIVERY

                if (isChecked) {
                    adapter.items.add(selectedFilter)
                    adapter.chipSelection["DELIVERY"] = true
                    adapter.onSortChanged?.invoke(adapter.items,
                        OrderHistoryListAdapter.sortFromLabel(
                            binding.spinnerSort.selectedItem.nullSafeString()))

                } else {
                    adapter.items.remove(selectedFilter)
                    adapter.chipSelection["DELIVERY"] = false
                    adapter.onSortChanged?.invoke(adapter.items,
                        OrderHistoryListAdapter.sortFromLabel(
                            binding.spinnerSort.selectedItem.nullSafeString()))

                }
            }
            else -> {
                val selectedFilter = OrderHistoryFilter.INSTORE

                if (isChecked) {
                    adapter.items.add(selectedFilter)
                    adapter.chipSelection["INSTORE"] = true
                    adapter.onSortChanged?.invoke(adapter.items,
                        OrderHistoryListAdapter.sortFromLabel(
                            binding.spinnerSort.selectedItem.nullSafeString()))

                } else {
                    adapter.items.remove(selectedFilter)
                    adapter.chipSelection["INSTORE"] = false
                    adapter.onSortChanged?.invoke(adapter.items,
                        OrderHistoryListAdapter.sortFromLabel(
                            binding.spinnerSort.selectedItem.nullSafeString()))

                }
            }
        }
    }
}
