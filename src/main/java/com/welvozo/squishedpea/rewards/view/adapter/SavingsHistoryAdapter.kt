/*
 * Shows a savings history list made of a summary header, one row per saving and a trailing
 * progress footer, with the layout chosen by DataItem subtype. getItemViewType maps each subtype
 * to a code from 1 to 3, onCreateViewHolder inflates the binding for that code, and
 * onBindViewHolder fills it from the item. At most one history row is expanded at a time, tracked
 * by selectedPosition.
 */
package com.welvozo.squishedpea.rewards.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.databinding.ProgressBarSavingsBinding
import com.welvozo.squishedpea.databinding.SavingsActivityListItemBinding
import com.welvozo.squishedpea.databinding.SavingsSummaryItemBinding
import com.welvozo.squishedpea.rewards.utils.RewardsUtils
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel.DataItem
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class SavingsHistoryAdapter : ListAdapter<DataItem, RecyclerView.ViewHolder>(SavingsHistoryItemDiffUtil()) {

    /**
     * Callback set by the owner; here it is only called from the summary header's info icon tap,
     * and nothing happens while it is null.
     */
    internal var onLoadMore: (() -> Unit)? = null
    /**
     * Adapter position of the single expanded history row, or NO_POSITION when every row is
     * collapsed.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION


    /**
     * Uses the adapter position as the id, so an item's id changes whenever items before it are
     * inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * These codes must match the cases in onCreateViewHolder: 1 header, 2 history row, 3 footer.
     * An out-of-range position or any other DataItem gives 0, which onCreateViewHolder rejects.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < 0 || position >= itemCount) return 0

        return when (getItem(position)) {
            is DataItem.SavingsSummaryHeader -> 1
            is DataItem.SavingsHistoryItem -> 2
            is DataItem.Footer -> 3
            else -> 0
        }

    }

    /**
     * Dispatches on holder type; each branch casts the item, relying on getItemViewType having
     * created that holder for the same subtype.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is SavingsHistoryItemViewHolder) {
            val item = getItem(position) as DataItem.SavingsHistoryItem
            holder.binding.apply {
                // The stored date string is parsed and reformatted as month-day-year; if parsing
                // yields null the date text is cleared.
                tvSavingsDate.text =
                    DateTimeFormatter.dateFormatter.parse(nullSafeString(item.saving.date))
                        ?.let { date ->
                            DateTimeFormatter.monthDayYearFormat.format(date)
                        }
                val formattedTotalSavingsText =
                    RewardsUtils.formatDollars(item.saving.totalSavings)
                // Prefixes the formatted total with the localized label and one space.
                tvAmountSaved.text =
                    tvAmountSaved.context.getString(R.string.total_savings_item) + " " + formattedTotalSavingsText

                savingsDetail.apply {
                    RewardsUtils.showDollarAmount(mvpSavingsText, item.saving.mvpSavings)
                    RewardsUtils.showDollarAmount(couponSavingsText, item.saving.couponSavings)
                    RewardsUtils.showDollarAmount(rewardsSavingsText, item.saving.rewardsProgramSavings)
                }
                RewardsUtils.showDollarAmount(tvTotalSavings, item.saving.totalSavings)

                // Picks the order-method icon by comparing orderType with string resource text; a
                // value matching none leaves the icon unchanged.
                when (item.saving.orderType) {
                    root.context.getString(R.string.in_store).lowercase(Locale.ROOT) -> {
                        ivMethodSelector.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_in_store_savings))
                    }
                    root.context.getString(R.string.delivery).lowercase(Locale.ROOT) -> {
                        ivMethodSelector.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_delivery_savings))
                    }
                    root.context.getString(R.string.pick_up_savings) -> {
                        ivMethodSelector.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_pick_up_savings))
                    }
                }

                // Rows are recycled, so both branches set every view that expansion touches,
                // keeping a reused view from showing another row's state.
                val isExpanded = position == selectedPosition

                if (isExpanded) {
                    containerItemDetail.visibility = View.VISIBLE
                    ivDownArrow.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_up_savings))
                    savingsDetail.savingsDetailDivider.visibility = View.VISIBLE
                } else {
                    containerItemDetail.visibility = View.GONE
                    ivDownArrow.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_down_savings))
                    savingsDetail.savingsDetailDivider.visibility = View.GONE
                }

                // Toggle example: with selectedPosition 3, tapping row 3 sets NO_POSITION and
                // collapses it; tapping row 5 sets 5, and the full rebind collapses row 3 and
                // expands row 5.
                containerSavingsItem.setOnClickListener {
                    // Reads the holder's position at click time rather than the bound position,
                    // which may be stale after items move.
                    val currentPosition = holder.adapterPosition
                    selectedPosition = if (currentPosition == selectedPosition) RecyclerView.NO_POSITION else currentPosition
                    notifyDataSetChanged()
                }
            }
        } else if (holder is ProgressViewHolder) {
            val item = getItem(position) as DataItem.Footer
            holder.binding.apply {
                if (item.hasMoreItemsToRetrieve) {
                    progressBar.visibility = View.VISIBLE
                } else {
                    progressBar.visibility = View.GONE
                }
            }
        } else if (holder is SavingsSummaryViewHolder) {
            val item = getItem(position) as DataItem.SavingsSummaryHeader
            holder.binding.apply {
                // The summary may be null, in which case null amounts are passed to
                // showDollarAmount.
                RewardsUtils.showDollarAmount(tvSavedAmount, item.savingsSummary?.totalSavings)
                savingsDetails.apply {
                    RewardsUtils.showDollarAmount(mvpSavingsText, item.savingsSummary?.mvpSavings)
                    RewardsUtils.showDollarAmount(couponSavingsText, item.savingsSummary?.couponSavings)
                    RewardsUtils.showDollarAmount(rewardsSavingsText, item.savingsSummary?.rewardsProgramSavings)
                }
                ivSavingsActivityInfo.setOnClickListener {
                    onLoadMore?.let { it1 -> it1() }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Each code inflates its own binding without attaching it to parent, since RecyclerView
        // attaches the view itself; any other code, including the 0 fallback, throws.
        when (viewType) {

            1 -> {
                val binding = SavingsSummaryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return SavingsSummaryViewHolder(binding)
            }
            2 -> {
                val binding = SavingsActivityListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return SavingsHistoryItemViewHolder(binding)
            }
            3 -> {
                val binding = ProgressBarSavingsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ProgressViewHolder(binding)
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * DiffUtil for Savings history list
     */
    class SavingsHistoryItemDiffUtil : DiffUtil.ItemCallback<DataItem>() {
        /**
         * History rows are compared by sort key and saving fields; every other DataItem falls back
         * to equals.
         */
        override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {

            if (oldItem is DataItem.SavingsHistoryItem && newItem is DataItem.SavingsHistoryItem) {
                return oldItem.getSortKey() == newItem.getSortKey() &&
                        oldItem.saving.totalSavings == newItem.saving.totalSavings &&
                        oldItem.saving.couponSavings == newItem.saving.couponSavings &&
                        oldItem.saving.mvpSavings == newItem.saving.mvpSavings &&
                        oldItem.saving.rewardsProgramSavings == newItem.saving.rewardsProgramSavings &&
                        oldItem.saving.orderType == newItem.saving.orderType &&
                        oldItem.saving.orderId == newItem.saving.orderId &&
                        oldItem.saving.date == newItem.saving.date &&
                        oldItem.saving.totalSavings == newItem.saving.totalSavings
            }


            return oldItem == newItem
        }

        /**
         * Items count as the same entry when their sort keys match, so a changed sort key is
         * handled as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
            return oldItem.getSortKey() == newItem.getSortKey()
        }
    }

    /**
     * View Holders for Savings item
     */

    class SavingsHistoryItemViewHolder(val binding: SavingsActivityListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SavingsSummaryViewHolder(val binding: SavingsSummaryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ProgressViewHolder(val binding: ProgressBarSavingsBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object
}
