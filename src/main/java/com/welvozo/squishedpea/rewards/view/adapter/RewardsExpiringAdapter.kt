/*
 * Shows expiring reward balances, each row giving a formatted expiry date and a dollar amount
 * taken from the balance. Items come through submitList and are diffed by RewardsExpiringDiffUtil.
 * Rows use RewardsExpiringViewHolder, inflated through the layoutInflater extension.
 */
package com.welvozo.squishedpea.rewards.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.welvozo.squishedpea.GetRewardsInfoQuery.BalanceDetail
import com.welvozo.squishedpea.databinding.ItemRewardsExpiringBinding
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.R

class RewardsExpiringAdapter :
    ListAdapter<BalanceDetail, RewardsExpiringViewHolder>(
        RewardsExpiringDiffUtil()
    ) {

    override fun onBindViewHolder(holder: RewardsExpiringViewHolder, position: Int) {
        val item = getItem(position)
        with(holder) {
            with(holder.binding) {
                expirationText.context.apply {
                    // A null expiration date, or a parse that returns null, falls back to the
                    // date_unavailable string; otherwise the parsed date is reformatted with
                    // shortYearDateFormat.
                    expirationText.text = getString(
                        R.string.rewards_expiring_on,
                        item.expirationDate?.let { expirationDate ->
                            DateTimeFormatter.dateFormatter.parse(expirationDate)?.let { date ->
                                DateTimeFormatter.shortYearDateFormat.format(date)
                            }
                        } ?: getString(R.string.date_unavailable)
                    )
                }
                // Balance is divided by 100 as a whole number, so 1250 shows "$12" with cents
                // dropped; a null balance shows empty text.
                pointsText.text = item.balance?.let { balance -> "$${balance.div(100)}" } ?: ""
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RewardsExpiringViewHolder {
        val binding = ItemRewardsExpiringBinding.inflate(
            parent.layoutInflater,
            parent,
            false,
        )
        return RewardsExpiringViewHolder(binding)
    }

    class RewardsExpiringDiffUtil : DiffUtil.ItemCallback<BalanceDetail>() {
        /**
         * Items count as the same only when fully equal, so a changed balance or date makes
         * DiffUtil remove the old row and insert a new one instead of rebinding it in place.
         */
        override fun areItemsTheSame(oldItem: BalanceDetail, newItem: BalanceDetail): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: BalanceDetail, newItem: BalanceDetail): Boolean {
            return oldItem == newItem
        }
    }
}
