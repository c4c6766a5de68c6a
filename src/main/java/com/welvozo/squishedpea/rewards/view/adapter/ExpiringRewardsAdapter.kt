package com.welvozo.squishedpea.rewards.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.welvozo.squishedpea.GetRewardsInfoQuery.BalanceDetail
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.databinding.ItemRewardsExpiringBinding
import com.welvozo.squishedpea.rewards.utils.RewardsUtils
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.extension.toFormattedString

/**
 * Rows of the rewards expiration screen: what expires and when. rewardType is the program the
 * screen shows ("FLEX_GAS", "FLEX_GROCERY" or "FLEX_BALANCE"): grocery rows show dollars, the
 * others points.
 */
class ExpiringRewardsAdapter :
    ListAdapter<BalanceDetail?, RewardsExpiringViewHolder>(ExpiringRewardsDiffUtil()) {

    var rewardType: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardsExpiringViewHolder {
        val binding = ItemRewardsExpiringBinding.inflate(parent.layoutInflater, parent, false)
        return RewardsExpiringViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RewardsExpiringViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            pointsText.text = if (rewardType == "FLEX_GROCERY") {
                RewardsUtils.formatDollars(item?.dollarsToExpire)
            } else {
                pointsText.context.getString(
                    R.string.expiring_points_amount,
                    item?.balanceToExpire?.toInt().toFormattedString()
                )
            }
            expirationText.text = expirationText.context.getString(
                R.string.rewards_expiring_on,
                item?.expirationDate?.let { expirationDate ->
                    DateTimeFormatter.dateFormatter.parse(expirationDate)?.let { date ->
                        DateTimeFormatter.shortYearDateFormat.format(date)
                    }
                } ?: expirationText.context.getString(R.string.date_unavailable)
            )
        }
    }

    class ExpiringRewardsDiffUtil : DiffUtil.ItemCallback<BalanceDetail?>() {
        override fun areItemsTheSame(oldItem: BalanceDetail, newItem: BalanceDetail): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: BalanceDetail, newItem: BalanceDetail): Boolean =
            oldItem == newItem
    }
}
