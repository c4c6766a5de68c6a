/*
 * Keeps one expiring-rewards row's binding so RewardsExpiringAdapter can set its text views.
 */
package com.welvozo.squishedpea.rewards.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.databinding.ItemRewardsExpiringBinding

data class RewardsExpiringViewHolder(
    val binding: ItemRewardsExpiringBinding,
) :
    RecyclerView.ViewHolder(binding.root)
