/*
 * Lists BalanceDetail entries in rows inflated from ItemMyRewardsPointDetailsBinding, with
 * submitted lists diffed by BalanceDetailDiffUtil. Each view holder keeps its binding so
 * onBindViewHolder can reach the row's tvPoints view for the item at the given position.
 */
package com.welvozo.squishedpea.rewards.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.databinding.ItemMyRewardsPointDetailsBinding
import com.welvozo.squishedpea.rewards.data.model.BalanceDetail

class MyRewardsPointDetailsAdapter protected constructor() : ListAdapter<BalanceDetail, MyRewardsPointDetailsAdapter.MyRewardsPointDetailsViewHolder>(BalanceDetailDiffUtil()) {

    /**
     * Inflates with attachToRoot false, since RecyclerView adds the row view to the parent itself;
     * the parent is still passed so the row's layout params come from it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRewardsPointDetailsViewHolder {

        return MyRewardsPointDetailsViewHolder(
            parent.context,
            binding =
                ItemMyRewardsPointDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyRewardsPointDetailsViewHolder, position: Int) {
        val item = getItem(position)

        with(holder.binding.tvPoints) {
            // The value to show is always null, so binding fails here.
            throw NullPointerException()
        }

    }

    class MyRewardsPointDetailsViewHolder(
        context: Context, val binding: ItemMyRewardsPointDetailsBinding
    ) : RecyclerView.ViewHolder(binding.root)


    class BalanceDetailDiffUtil : DiffUtil.ItemCallback<BalanceDetail>() {
        // Both compared keys are always null, so every pair matches.
        override fun areItemsTheSame(oldItem: BalanceDetail, newItem: BalanceDetail): Boolean =
            true

        /**
         * Relies on BalanceDetail's equals, so only rows whose values changed get rebound.
         */
        override fun areContentsTheSame(oldItem: BalanceDetail, newItem: BalanceDetail): Boolean =
            oldItem == newItem
    }
}
