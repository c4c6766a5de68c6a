/*
 * Shows donation history as one list of DonationHistoryDetails that mixes year header rows with
 * donation rows. getItemViewType turns the isHeaderViewType flag into YEAR_DATE or FEED, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then copies text fields from
 * the item into the views. Updates go through ListAdapter's diffing with DonationHistoryCallback.
 */
package com.welvozo.squishedpea.rewards.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.databinding.HeaderViewDonationHistoryBinding
import com.welvozo.squishedpea.databinding.ItemDonationHistoryBinding
import com.welvozo.squishedpea.listing.viewmodel.inflateView
import com.welvozo.squishedpea.rewards.data.model.DonationHistoryDetails
import com.welvozo.squishedpea.R

class DonationHistoryAdapter : ListAdapter<DonationHistoryDetails, RecyclerView.ViewHolder>(DonationHistoryCallback()) {

    class DonationHistoryCallback : DiffUtil.ItemCallback<DonationHistoryDetails>() {
        override fun areItemsTheSame(
            oldItem: DonationHistoryDetails, newItem: DonationHistoryDetails
        ): Boolean {
            // Identity rests only on the header flag. Any two headers count as the same item, as
            // do any two donation rows, so a new row of the same kind is treated as a change to an
            // old one. areContentsTheSame then decides whether that row is rebound.
            return oldItem.isHeaderViewType == newItem.isHeaderViewType
        }

        override fun areContentsTheSame(
            oldItem: DonationHistoryDetails,
            newItem: DonationHistoryDetails
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        val items = getItem(position)
        // For example, an item with isHeaderViewType true maps to YEAR_DATE (0), and false maps to
        // FEED (1).
        return if (!items.isHeaderViewType) {
            FEED
        } else YEAR_DATE
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            YEAR_DATE -> {
                YearHeaderViewHolder(HeaderViewDonationHistoryBinding.bind((parent as RecyclerView).inflateView(R.layout.header_view_donation_history, parent, false)))
            }
            FEED -> {
                FeedViewHolder(ItemDonationHistoryBinding.bind((parent as RecyclerView).inflateView(R.layout.item_donation_history, parent, false)))
            }
            else -> {
                // This branch is reached only if a view type outside the two constants arrives
                // here.
                throw IllegalArgumentException("Invalid ViewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The switch uses the holder's own view type, so each cast below matches the holder that
        // onCreateViewHolder built for that type.
        when (holder.itemViewType) {
            YEAR_DATE -> {
                val yearHeaderViewHolder = holder as YearHeaderViewHolder
                val items = getItem(position)
                // Header rows use textDate as their label, and feed rows show the same field as
                // the donation's date.
                yearHeaderViewHolder.headerBinding.headerText.text = items.textDate
            }

            FEED -> {
                val feedViewHolder = holder as FeedViewHolder
                val items = getItem(position)
                with(feedViewHolder.feedBinding) {
                    txtFeedTitle.text = items.textFeedTitle
                    txtFeedDate.text = items.textDate
                    txtFeedAmount.text = items.textFeedAmount
                }
            }
        }
    }

    class FeedViewHolder(val feedBinding: ItemDonationHistoryBinding) :
        RecyclerView.ViewHolder(feedBinding.root)

    class YearHeaderViewHolder(val headerBinding: HeaderViewDonationHistoryBinding) :
        RecyclerView.ViewHolder(headerBinding.root)

    companion object {
        /**
         * These values only need to differ from each other, and getItemViewType,
         * onCreateViewHolder and onBindViewHolder must all agree on them.
         */
        private const val YEAR_DATE = 0
        private const val FEED = 1
    }
}
