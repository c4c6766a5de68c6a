/*
 * Drives a RecyclerView of order history rows: pending orders, current orders, completed orders, a
 * pending header, a completed-orders header with sort and filter controls, and a loading
 * placeholder. getItemViewType maps each OrderHistoryData subtype to an integer code.
 * onCreateViewHolder inflates the binding for that code, and onBindViewHolder fills it from the
 * item at the position. Sort and filter choices made in the completed header are kept on the
 * adapter itself, in chipSelection and sortBySelectedPosition, so they survive rebinding. They are
 * reported to the host through the onSortChanged and onFilterClick callbacks, which stay silent
 * until the host assigns them.
 */
package com.welvozo.squishedpea.account.view.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.account.model.data.OrderHistoryData
import com.welvozo.squishedpea.databinding.ItemCompletedOrderHeaderFilterBinding
import com.welvozo.squishedpea.databinding.ItemCompletedOrdersBinding
import com.welvozo.squishedpea.databinding.ItemCurrentOrdersBinding
import com.welvozo.squishedpea.databinding.ItemOrderHistoryHeaderBinding
import com.welvozo.squishedpea.databinding.ItemPendingOrdersBinding
import com.welvozo.squishedpea.databinding.LayoutCompletedOrderFilterBinding
import com.welvozo.squishedpea.databinding.LayoutCompletedShimmerStateBinding
import com.welvozo.squishedpea.type.OrderHistoryFilter
import com.welvozo.squishedpea.type.OrderHistorySort
import com.welvozo.squishedpea.type.OrderState
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.extension.getStringFromView
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

/**
 * Backed by ListAdapter, so the host supplies whole lists and DiffUtilCallBack decides which rows
 * changed; getItem reads from the list currently submitted.
 */
class OrderHistoryListAdapter :
    ListAdapter<OrderHistoryData, RecyclerView.ViewHolder>(DiffUtilCallBack()) {

    /**
     * Chip state for the completed-orders filter, keyed by "PICKUP", "DELIVERY" and "INSTORE". A
     * key is absent until its chip is first toggled, and binding reads a missing key as unchecked.
     * ButtonFilterCheckListener writes this map and derives the selected filters from it.
     */
    val chipSelection = hashMapOf<String, Boolean>()

    /**
     * Called when the sort spinner reports a selection, with the items list and NEWEST for
     * position 0 or OLDEST for any other position.
     */
    var onSortChanged: ((List<OrderHistoryFilter>, OrderHistorySort) -> Unit)? = null

    /**
     * Invoked by the nested OrderItemClickListener when its action code is 0, with that listener's
     * stored item.
     */
    var onOrderClick: ((Any?) -> Unit)? = null

    /**
     * Receives the list of selected chip keys from ButtonFilterCheckListener after each chip
     * toggle; the nested OrderItemClickListener also sends its item here for any action code other
     * than 0.
     */
    var onFilterClick: ((Any?) -> Unit)? = null

    /**
     * Last sort spinner position chosen, 0 or 1. The header rebinds the spinner to it, so a
     * recycled or rebound header keeps the user's choice.
     */
    var sortBySelectedPosition: SortBySelected.SortBySelectedPosition =
        SortBySelected.SortBySelectedPosition(position = 0)

    /**
     * Passed unchanged as the first argument of onSortChanged; nothing in this class adds to it.
     */
    val items = arrayListOf<OrderHistoryFilter>()

    /**
     * Codes here must match the branches of onCreateViewHolder. The pending header and the shimmer
     * are matched by equality rather than with is, while the other subtypes are matched by type.
     */
    override fun getItemViewType(position: Int): Int {
        // Guards getItem against positions outside the current list; for example, with itemCount
        // 3, position 3 returns 2 without reading the list.
        if (position < 0 || position >= itemCount) {
            return 2
        }
        return when (getItem(position)) {
            is OrderHistoryData.PendingOrderHistory -> 0
            is OrderHistoryData.CompletedOrderHistory -> 1
            OrderHistoryData.PendingOrderHeader -> 3
            is OrderHistoryData.CompletedOrderHeaderFilter -> 4
            OrderHistoryData.CompletedOrderShimmer -> 5
            is OrderHistoryData.CurrentOrders -> 6
            null -> 2
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> {
                // Each branch inflates with attachToRoot false, because RecyclerView attaches item
                // views itself.
                val binding = ItemPendingOrdersBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                PendingOrderViewHolder(binding)
            }

            1 -> {
                val binding = ItemCompletedOrdersBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                CompletedOrderViewHolder(binding)
            }

            3 -> {
                val binding = ItemOrderHistoryHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                // The header layout has no data to fill, so this holder keeps no binding and
                // onBindViewHolder has no case for it.
                PendingOrderHeaderViewHolder(binding)
            }

            4 -> {
                val binding = ItemCompletedOrderHeaderFilterBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                CompletedOrderHeaderFilterViewHolder(binding = binding)
            }

            5 -> {
                val binding = LayoutCompletedShimmerStateBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                // The shimmer placeholder is shown as inflated; like the pending header it keeps
                // no binding and is never bound.
                CompletedOrderShimmerViewHolder(binding = binding)
            }

            6 -> {
                val binding = ItemCurrentOrdersBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                CurrentOrdersViewHolder(binding = binding)
            }

            else -> throw IllegalArgumentException("Invalid ViewType")
        }

    /**
     * Dispatches on the holder class, not on the view type, and casts getItem(position) to the
     * subtype that getItemViewType mapped to that holder's code. Holders for the pending header
     * and the shimmer match no case and are left as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is PendingOrderViewHolder -> {
                val item: OrderHistoryData.PendingOrderHistory =
                    getItem(position) as OrderHistoryData.PendingOrderHistory
                val context = holder.itemView.context
                // A serviceType whose enum name is exactly "D" is treated as delivery; any other
                // name, or a null serviceType, takes the pickup branch.
                val serviceType = item.serviceType?.name == "D"
                // timeStart is turned into a non-null string once and reused for both the day
                // label and the time range below.
                val dateTimeStart: String = item.timeStart.nullSafeString()
                with(holder.binding) {
                    if (serviceType) {
                        tvOrderArrivedDateTime.text =
                            context.getString(
                                R.string.order_arrives,
                                DateTimeFormatter.formatDateWithDay(dateTimeStart)
                            )
                        tvOrderServiceType.text = context.getString(R.string.delivery)
                        ivOrderStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                ivOrderStatus.context,
                                R.drawable.ic_pending_delivery
                            )
                        )
                    } else {
                        tvOrderArrivedDateTime.text =
                            context.getString(
                                R.string.order_pick_up,
                                DateTimeFormatter.formatDateWithDay(dateTimeStart)
                            )
                        tvOrderServiceType.text = context.getString(R.string.pickup)
                        ivOrderStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                ivOrderStatus.context,
                                R.drawable.ic_pending_pickup
                            )
                        )
                    }
                    tvOrderTimeSlot.text = DateTimeFormatter.formatTimeRange(
                        dateTimeStart,
                        item.timeEnd.nullSafeString()
                    )
                    // A null orderProgress passes null to getStatusLabel, which yields an empty
                    // label.
                    tvOrderStatus.text =
                        getStatusLabel(context, item.orderProgress?.orderState)
                    tvOrderPlacedDate.text = context.getString(
                        R.string.order_placed_on,
                        DateTimeFormatter.formatConvertedDate(item.createdDate.nullSafeString())
                    )
                }
            }

            is CompletedOrderViewHolder -> {
                val item = getItem(position) as OrderHistoryData.CompletedOrderHistory
                with(holder.binding) {
                    // A null orderData leaves the date text empty rather than formatting anything.
                    tvCompletedOrderDateTime.text = item.orderData?.let {
                        DateTimeFormatter.formatConvertedDateTime(it.nullSafeString())
                    } ?: ""
                    // Here the delivery check matches the full name "DELIVERY"; any other name, or
                    // null, is shown as a pickup.
                    val serviceType = item.serviceType?.name == "DELIVERY"
                    if (serviceType) {
                        tvCompletedServiceType.text =
                            root.context.getString(
                                R.string.order_delivered,
                                DateTimeFormatter.formatCompletedListDate(
                                    item.deliveryDate.nullSafeString()
                                )
                            )
                        ivCompletedOrderStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                ivCompletedOrderStatus.context,
                                R.drawable.ic_delivery_completed
                            )
                        )
                    } else {
                        // For pickups, a null deliveryDate leaves the line empty instead of
                        // showing the picked-up text.
                        tvCompletedServiceType.text = item.deliveryDate?.let {
                            root.context.getString(
                                R.string.order_picked_up,
                                DateTimeFormatter.formatCompletedListDate(it.nullSafeString())
                            )
                        } ?: ""
                        ivCompletedOrderStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                ivCompletedOrderStatus.context,
                                R.drawable.ic_pickup_completed
                            )
                        )
                    }
                    tvCompletedOrderId.text = root.context.getString(
                        R.string.order_number,
                        item.orderId.nullSafeString()
                    )
                }
            }

            is CompletedOrderHeaderFilterViewHolder -> {
                val item = getItem(position) as OrderHistoryData.CompletedOrderHeaderFilter
                // A fresh ArrayAdapter is built from the order_sort_by array on each bind; the
                // order of its entries fixes what spinner positions 0 and 1 mean below.
                val sortByAdapter = ArrayAdapter.createFromResource(
                    holder.itemView.context, R.array.order_sort_by,
                    R.layout.dropdown_order_sort_by
                )
                with(holder.binding.filterLayout) {
                    spinnerOrderSortBy.adapter = sortByAdapter
                    // The previous listener is cleared so that the setSelection call restoring the
                    // saved position runs with no listener attached and does not itself report a
                    // sort change.
                    spinnerOrderSortBy.onItemSelectedListener = null
                    spinnerOrderSortBy.setSelection(sortBySelectedPosition.position, false)
                    (spinnerOrderSortBy.getChildAt(0) as? TextView)?.typeface = Typeface.DEFAULT_BOLD
                    spinnerOrderSortBy.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                (parent?.getChildAt(0) as TextView).typeface =
                                    Typeface.DEFAULT_BOLD
                                // Position 0 maps to NEWEST and every other position to OLDEST.
                                // The position is stored before the callback, so the next bind
                                // restores it.
                                when (position) {
                                    0 -> {
                                        sortBySelectedPosition =
                                            SortBySelected.SortBySelectedPosition(position = 0)
                                        onSortChanged?.invoke(items, OrderHistorySort.NEWEST)
                                    }

                                    else -> {
                                        sortBySelectedPosition =
                                            SortBySelected.SortBySelectedPosition(position = 1)
                                        onSortChanged?.invoke(items, OrderHistorySort.OLDEST)
                                    }
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }
                    // Chip listeners are removed before the chips are set from chipSelection.
                    // Changing isChecked fires a chip's listener, which would rewrite
                    // chipSelection and call onFilterClick during binding.
                    btnPickUp.setOnCheckedChangeListener(null)
                    btnDelivery.setOnCheckedChangeListener(null)
                    btnInStore.setOnCheckedChangeListener(null)
                    // getOrElse reads a chip that has never been toggled as unchecked.
                    btnPickUp.isChecked = chipSelection.getOrElse("PICKUP", { false })
                    btnDelivery.isChecked = chipSelection.getOrElse("DELIVERY", { false })
                    btnInStore.isChecked = chipSelection.getOrElse("INSTORE", { false })
                    // Each chip gets a listener with its own code: 0 for pickup, 1 for delivery, 2
                    // for in-store. The code picks which chipSelection key the listener writes.
                    btnPickUp.setOnCheckedChangeListener(
                        ButtonFilterCheckListener(
                            this@OrderHistoryListAdapter,
                            this,
                            0
                        )
                    )
                    btnDelivery.setOnCheckedChangeListener(
                        ButtonFilterCheckListener(
                            this@OrderHistoryListAdapter,
                            this,
                            1
                        )
                    )
                    btnInStore.setOnCheckedChangeListener(
                        ButtonFilterCheckListener(
                            this@OrderHistoryListAdapter,
                            this,
                            2
                        )
                    )
                    // orderCount is both the plural selector and the format argument; in English,
                    // 1 picks the singular form and 5 picks the plural form with 5 inserted.
                    tvOrdersCount.text = root.context.resources.getQuantityString(
                        R.plurals.completed_orders_count,
                        item.orderCount,
                        item.orderCount
                    )
                }
            }

            is CurrentOrdersViewHolder -> {
                val item = getItem(position) as OrderHistoryData.CurrentOrders
                with(holder.binding) {
                    // Before the cut-off the edit link shows and the status arrow is hidden; after
                    // it, the reverse, so exactly one of the two is visible.
                    ivGotoOrderStatus.visibility = if (!item.isBeforeCutOff) View.VISIBLE else View.GONE
                    tvEditOrder.visibility = if (item.isBeforeCutOff) View.VISIBLE else View.GONE
                    // Named by its full package path, so this resolves to the package-level
                    // OrderItemClickListener rather than the nested class of the same name; it is
                    // built with action code 0.
                    tvEditOrder.setOnClickListener(
                        com.welvozo.squishedpea.account.view.adapter.OrderItemClickListener(item, this@OrderHistoryListAdapter, 0)
                    )
                    tvOrderPlacedDate.text = root.context.getString(
                        R.string.order_placed_on,
                        DateTimeFormatter.formatConvertedDate(item.createdDate.nullSafeString())
                    )
                    // With no orderProgress, the status falls back to the order_scheduled text,
                    // read through the status view.
                    tvOrderStatus.text = item.orderProgress?.let {
                        getStatusLabel(
                            root.context,
                            it.orderState,
                        )
                    } ?: getStringFromView(R.string.order_scheduled, this.tvOrderStatus)
                    // Same delivery test as pending rows: only an enum name of "D" counts as
                    // delivery.
                    val serviceType = item.serviceType?.name == "D"
                    val dateTimeEnd = item.timeEnd.nullSafeString()
                    val dateTimeStart = item.timeStart.nullSafeString()
                    if (serviceType) {
                        // The date and the time range are combined into one string here, whereas
                        // pending rows put them in separate views.
                        tvOrderArrivedDateTime.text =
                            root.context.getString(
                                R.string.order_arrives_date_time,
                                DateTimeFormatter.formatDateWithDay(dateTimeStart),
                                DateTimeFormatter.formatTimeRange(
                                    dateTimeStart,
                                    dateTimeEnd
                                )
                            )
                        ivOrderStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                ivOrderStatus.context,
                                R.drawable.ic_pending_delivery
                            )
                        )
                    } else {
                        tvOrderArrivedDateTime.text =
                            root.context.getString(
                                R.string.order_pickup_date_time,
                                DateTimeFormatter.formatDateWithDay(dateTimeStart),
                                DateTimeFormatter.formatTimeRange(
                                    dateTimeStart,
                                    dateTimeEnd
                                )
                            )
                        ivOrderStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                ivOrderStatus.context,
                                R.drawable.ic_pending_pickup
                            )
                        )
                    }
                    // The whole row also gets a package-level OrderItemClickListener, this time
                    // with action code 1.
                    val listener = com.welvozo.squishedpea.account.view.adapter.OrderItemClickListener(item, this@OrderHistoryListAdapter, 1)
                    root.setOnClickListener(listener)
                }
            }
        }
    }

    /**
     * Maps an order state to its display text. ORDERED and PENDING share one text, as do RECEIVED,
     * SHIPPED and READY_FOR_PICKUP. A null state, or any state not listed, returns an empty
     * string, which blanks the status view.
     */
    fun getStatusLabel(context: Context, status: OrderState?): String {
        return when (status) {
            OrderState.ORDERED -> {
                context.getString(R.string.order_received)
            }

            OrderState.PACKED -> {
                context.getString(R.string.packed_and_ready)
            }

            OrderState.OUT_FOR_DELIVERY -> {
                context.getString(R.string.your_order_is_on_the_way)
            }

            OrderState.DELIVERED -> {
                context.getString(R.string.your_order_has_been_delivered)
            }

            OrderState.PICKED_UP -> {
                context.getString(R.string.thanks_for_picking_up_your_order)
            }

            OrderState.RECEIVED, OrderState.SHIPPED -> {
                context.getString(R.string.pickup_order_in_progress)
            }

            OrderState.READY_FOR_PICKUP -> {
                context.getString(R.string.pickup_order_in_progress)
            }

            OrderState.PENDING -> {
                context.getString(R.string.order_received)
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Routes a click to onOrderClick when actionClicked is 0 and to onFilterClick for any other
     * code, passing the stored item. The callback is read at click time, so one assigned after
     * binding still takes effect.
     */
    class OrderItemClickListener(
        private val item: Any,
        private val adapter: OrderHistoryListAdapter,
        private val actionClicked: Int
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            if (actionClicked == 0) adapter.onOrderClick?.invoke(item)
            else adapter.onFilterClick?.invoke(item)
        }
    }

    /**
     * Holds the header's filter layout binding so that one toggle can update the icons of all
     * three chips, not only the chip that changed.
     */
    class ButtonFilterCheckListener(
        private val adapter: OrderHistoryListAdapter,
        private val layoutCompletedOrderFilterBinding: LayoutCompletedOrderFilterBinding,
        private val actionClicked: Int
    ) :
        CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, checked: Boolean) {
            when (actionClicked) {
                0 -> adapter.chipSelection["PICKUP"] = checked
                1 -> adapter.chipSelection["DELIVERY"] = checked
                2 -> adapter.chipSelection["INSTORE"] = checked
            }
            // Keys and values are read from the same unchanged HashMap, so both lists share one
            // iteration order and index i of each refers to the same entry.
            val isChecked = adapter.chipSelection.values.toList()
            val serviceType = adapter.chipSelection.keys.toList()

            // Keeps the keys whose flag is true. For example, PICKUP true, DELIVERY false and
            // INSTORE absent gives ["PICKUP"]; the order follows the HashMap, not the order of the
            // chips.
            val selectedList = serviceType.filterIndexed { index, _ -> isChecked[index] }
            with(layoutCompletedOrderFilterBinding) {
                // A chip's icon is visible only while that chip's key is in the selected list.
                btnPickUp.isChipIconVisible = selectedList.any { it == "PICKUP" }
                btnDelivery.isChipIconVisible = selectedList.any { it == "DELIVERY" }
                btnInStore.isChipIconVisible = selectedList.any { it == "INSTORE" }
                // The host receives the full selected list on every toggle, and an empty list when
                // all chips are off.
                adapter.onFilterClick?.invoke(selectedList)
            }
        }
    }

    companion object {
        /**
         * Uses an exact, case-sensitive match on two labels; any other text falls back to NEWEST.
         */
        fun sortFromLabel(label: String): OrderHistorySort {
            return if (label == "Newest to Oldest") OrderHistorySort.NEWEST else {
                if (label == "Oldest to Newest") OrderHistorySort.OLDEST else OrderHistorySort.NEWEST
            }
        }
    }

    inner class PendingOrderViewHolder(val binding: ItemPendingOrdersBinding) :
        RecyclerView.ViewHolder(binding.root)

    class CompletedOrderViewHolder(val binding: ItemCompletedOrdersBinding) :
        RecyclerView.ViewHolder(binding.root)

    class PendingOrderHeaderViewHolder(binding: ItemOrderHistoryHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class CompletedOrderHeaderFilterViewHolder(val binding: ItemCompletedOrderHeaderFilterBinding) :
        RecyclerView.ViewHolder(binding.root)

    class CompletedOrderShimmerViewHolder(binding: LayoutCompletedShimmerStateBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class CurrentOrdersViewHolder(val binding: ItemCurrentOrdersBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * A sealed class with a single case, which only carries the spinner position.
     */
    sealed class SortBySelected {
        data class SortBySelectedPosition(val position: Int) : SortBySelected()
    }

    /**
     * Both checks use equals, so an item whose data changes is not matched with its old row;
     * DiffUtil then treats it as a removal plus an insertion rather than an in-place change.
     */
    class DiffUtilCallBack : DiffUtil.ItemCallback<OrderHistoryData>() {
        override fun areItemsTheSame(
            oldItem: OrderHistoryData,
            newItem: OrderHistoryData
        ): Boolean = oldItem == newItem


        override fun areContentsTheSame(
            oldItem: OrderHistoryData,
            newItem: OrderHistoryData
        ): Boolean {
            return oldItem == newItem
        }
    }
}
