/*
 * Shows shop-and-earn loyalty offers as tiles in a RecyclerView, plus a trailing "view all" entry.
 * Each list entry gets one of five view types from two things: whether the adapter was built for
 * portrait, and whether the offer's limitsReached flag is true. onCreateViewHolder inflates the
 * matching binding for each type, and onBindViewHolder hands the holder to a per-layout bind
 * method. The bind methods fill text, image and progress from the offer and wire clicks back to
 * the constructor callbacks. List updates go through submitList, and OfferTileDiffCallback decides
 * which rows move or rebind.
 */
package com.welvozo.squishedpea.rewards.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welvozo.squishedpea.GetBonusOffersListQuery
import com.welvozo.squishedpea.databinding.ItemOfferCompletedLandscapeBinding
import com.welvozo.squishedpea.databinding.ItemOfferLandscapeBinding
import com.welvozo.squishedpea.databinding.ItemPortraitShopAndEarnCompletedOfferTileBinding
import com.welvozo.squishedpea.databinding.ItemPortraitShopAndEarnOfferTileBinding
import com.welvozo.squishedpea.databinding.ItemViewAllBinding
import com.welvozo.squishedpea.rewards.viewmodel.ShopAndEarnDataItem
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.loadProductImage
import com.welvozo.squishedpea.R
import kotlin.jvm.internal.Intrinsics

/**
 * isPortrait is fixed for the adapter's lifetime and only steers getItemViewType, so one instance
 * never mixes portrait and landscape tiles. onOfferClick receives an orientation flag, the offer
 * and the adapter position at click time.
 */
class ShopAndEarnOfferTileAdapter(
    val isPortrait: Boolean,
    val onOfferClick: (isPortrait: Boolean, offer: GetBonusOffersListQuery.LoyaltyOffersV2, position: Int) -> Unit,
    val onViewAllClick: () -> Unit
) : ListAdapter<ShopAndEarnDataItem, ShopAndEarnOfferTileAdapter.ShopAndEarnOfferTileViewHolder>(OfferTileDiffCallback()) {

    /**
     * Common base for the five holder kinds, so the adapter can declare one holder type and still
     * branch on the concrete subclass in onBindViewHolder.
     */
    abstract class ShopAndEarnOfferTileViewHolder(viewBinding: ViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Starts as null and is assigned on every bind in onBindViewHolder, so a recycled holder
         * always carries the adapter's current callback before its buttons can be clicked.
         */
        var onOfferClick: ((isPortrait: Boolean, offer: GetBonusOffersListQuery.LoyaltyOffersV2, position: Int) -> Unit)? =
            null

        class OfferTileViewHolder(val binding: ItemPortraitShopAndEarnOfferTileBinding) :
            ShopAndEarnOfferTileViewHolder(binding) {
            companion object {
                const val DEFAULT_VALUE = 0
            }
        }

        /**
         * Portrait layout for offers whose limitsReached is true; its bind method sets no click
         * listeners.
         */
        class OfferCompletedTileViewHolder(val binding: ItemPortraitShopAndEarnCompletedOfferTileBinding) :
            ShopAndEarnOfferTileViewHolder(binding)

        class OfferTileLandscapeViewHolder(val binding: ItemOfferLandscapeBinding) : ShopAndEarnOfferTileViewHolder(binding) {
            companion object {
                const val DEFAULT_VALUE = 0
            }
        }

        class OfferCompletedTileLandscapeViewHolder(val binding: ItemOfferCompletedLandscapeBinding) :
            ShopAndEarnOfferTileViewHolder(binding)

        /**
         * The binding isn't kept as a property because binding this row only needs itemView for
         * the click listener.
         */
        class ViewAllItemViewHolder(binding: ItemViewAllBinding) :
            ShopAndEarnOfferTileViewHolder(binding)
    }

    /**
     * Example: a portrait adapter with an offer whose limitsReached is null gets 0, since only an
     * explicit true counts as exhausted, and the same offer in a landscape adapter gets 2.
     */
    override fun getItemViewType(position: Int): Int {
        // Positions outside the list, and null items below, return 5, a type that matches none of
        // the companion constants.
        if (position !in 0 until itemCount) return 5
        return when (val item = getItem(position)) {
            is ShopAndEarnDataItem.LoyaltyOfferItem -> {
                val isOfferExhausted = item.offer.limitsReached == true
                when {
                    isPortrait && isOfferExhausted -> 1
                    isPortrait -> 0
                    !isPortrait && isOfferExhausted -> 3
                    else -> 2
                }
            }

            null -> 5
            is ShopAndEarnDataItem.ViewAllItem -> 4
        }
    }


    /**
     * These numbers must stay equal to the literals returned by getItemViewType, because
     * onCreateViewHolder matches on the constants while getItemViewType returns the raw numbers.
     */
    companion object {
        private const val COMPLETED_PORTRAIT_OFFER_VIEW_TYPE = 1
        private const val PORTRAIT_OFFER_VIEW_TYPE = 0
        private const val LANDSCAPE_OFFER_VIEW_TYPE = 2
        private const val COMPLETED_LANDSCAPE_OFFER_VIEW_TYPE = 3
        private const val VIEW_ALL_VIEW_TYPE = 4
    }

    /**
     * DiffUtil first pairs entries with areItemsTheSame and then asks areContentsTheSame only for
     * those pairs to decide whether a row is rebound.
     */
    class OfferTileDiffCallback : DiffUtil.ItemCallback<ShopAndEarnDataItem>() {

        override fun areContentsTheSame(
            oldItem: ShopAndEarnDataItem,
            newItem: ShopAndEarnDataItem
        ): Boolean {
            // For offer entries only the fields listed here count, so a change to any other offer
            // field does not by itself trigger a rebind of an existing row.
            return if (oldItem is ShopAndEarnDataItem.LoyaltyOfferItem &&
                newItem is ShopAndEarnDataItem.LoyaltyOfferItem
            ) {
                oldItem.sortKey == newItem.sortKey &&
                        oldItem.offer.name == newItem.offer.name &&
                        oldItem.offer.description == newItem.offer.description &&
                        oldItem.offer.title == newItem.offer.title &&
                        oldItem.offer.startDate == newItem.offer.startDate &&
                        oldItem.offer.endDate == newItem.offer.endDate &&
                        oldItem.offer.optedIn == newItem.offer.optedIn &&
                        oldItem.offer.progress == newItem.offer.progress &&
                        oldItem.offer.unit == newItem.offer.unit &&
                        oldItem.offer.goal == newItem.offer.goal &&
                        oldItem.offer.percentComplete == newItem.offer.percentComplete &&
                        oldItem.offer.rewardType == newItem.offer.rewardType &&
                        oldItem.offer.rewardValue == newItem.offer.rewardValue &&
                        oldItem.offer.maxDiscount == newItem.offer.maxDiscount &&
                        oldItem.offer.pointDisplay == newItem.offer.pointDisplay &&
                        oldItem.offer.free == newItem.offer.free &&
                        oldItem.offer.legalText == newItem.offer.legalText &&
                        oldItem.offer.offerType == newItem.offer.offerType &&
                        oldItem.offer.imageUrl == newItem.offer.imageUrl &&
                        oldItem.offer.earnValue == newItem.offer.earnValue &&
                        oldItem.offer.header == newItem.offer.header &&
                        oldItem.offer.limitsReached == newItem.offer.limitsReached
            } else {
                // Any other pairing, such as two ViewAllItem entries, or an offer next to a
                // non-offer, falls back to the items' own equals.
                oldItem == newItem
            }
        }

        /**
         * Identity rests on sortKey alone, so two entries sharing a sortKey are treated as the
         * same row, and a changed sortKey counts as a removal plus an insertion.
         */
        override fun areItemsTheSame(
            oldItem: ShopAndEarnDataItem,
            newItem: ShopAndEarnDataItem
        ): Boolean {
            return oldItem.sortKey == newItem.sortKey
        }
    }

    /**
     * Every layout is inflated with attachToRoot false, because RecyclerView attaches the item
     * view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShopAndEarnOfferTileViewHolder {
        // Any viewType other than 0 to 4, including 5 from getItemViewType, reaches the else
        // branch and throws.
        return when (viewType) {
            PORTRAIT_OFFER_VIEW_TYPE -> {
                val binding = ItemPortraitShopAndEarnOfferTileBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ShopAndEarnOfferTileViewHolder.OfferTileViewHolder(binding)
            }

            COMPLETED_PORTRAIT_OFFER_VIEW_TYPE -> {
                val binding =
                    ItemPortraitShopAndEarnCompletedOfferTileBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ShopAndEarnOfferTileViewHolder.OfferCompletedTileViewHolder(binding)
            }

            LANDSCAPE_OFFER_VIEW_TYPE -> {
                val binding =
                    ItemOfferLandscapeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShopAndEarnOfferTileViewHolder.OfferTileLandscapeViewHolder(binding)
            }

            COMPLETED_LANDSCAPE_OFFER_VIEW_TYPE -> {
                val binding =
                    ItemOfferCompletedLandscapeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShopAndEarnOfferTileViewHolder.OfferCompletedTileLandscapeViewHolder(binding)
            }

            VIEW_ALL_VIEW_TYPE -> {
                val binding =
                    ItemViewAllBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShopAndEarnOfferTileViewHolder.ViewAllItemViewHolder(binding)

            }

            else -> throw IllegalArgumentException("Invalid ViewType")
        }
    }

    override fun onBindViewHolder(
        holder: ShopAndEarnOfferTileViewHolder,
        position: Int
    ) {
        // This is set before the type switch, so every holder kind carries the callback, even the
        // ones whose bind method never reads it.
        holder.onOfferClick = onOfferClick
        // The branches check concrete subclasses, and each subclass maps to exactly one view type
        // from onCreateViewHolder.
        when (holder) {
            is ShopAndEarnOfferTileViewHolder.OfferCompletedTileViewHolder -> {
                bindCompletedOfferViewHolder(holder, position)
            }

            is ShopAndEarnOfferTileViewHolder.OfferTileViewHolder -> {
                bindOfferViewHolder(holder, position)
            }

            is ShopAndEarnOfferTileViewHolder.OfferTileLandscapeViewHolder -> {
                bindLandscapeOfferViewHolder(holder, position)
            }

            is ShopAndEarnOfferTileViewHolder.OfferCompletedTileLandscapeViewHolder -> {
                bindCompletedOfferViewHolderLandscape(holder, position)
            }

            is ShopAndEarnOfferTileViewHolder.ViewAllItemViewHolder -> {
                holder.itemView.setOnClickListener { onViewAllClick() }
            }
        }
    }

    /**
     * Fills a portrait tile for an offer that is still open, and wires both the button and the
     * whole tile to report isPortrait = true.
     */
    private fun bindOfferViewHolder(holder: ShopAndEarnOfferTileViewHolder.OfferTileViewHolder, position: Int) {
        // The cast holds because getItemViewType gives this holder's type only to LoyaltyOfferItem
        // entries; any other item here would throw ClassCastException.
        val offer = getItem(position) as ShopAndEarnDataItem.LoyaltyOfferItem
        with(holder.binding) {
            with(offer.offer) {
                tvShopAndEarnOfferTitle.text = header
                earnValue.let {
                    // The first $ is a literal dollar sign and $it is the template, so an
                    // earnValue of 5 is shown as "$5".
                    tvEarnValue.text = "$$it"
                    tvOfferDescription.text =
                        holder.binding.tvOfferDescription.context.getString(
                            R.string.earn,
                            "$it ${this.name}"
                        )
                }
                imgShopAndEarnOffer.loadProductImage(this.imageUrl.orEmpty())
                // A whole progress is shown without decimals and a fractional one as is, for
                // example 12.0 becomes 12, 12.5 stays 12.5, and a null progress becomes 0.
                val progressValue: Number =
                    if (progress?.rem(1) == 0.0) progress!!.toInt() else progress ?: 0
                tvAmountSpent.text = tvAmountSpent.context.getString(
                    R.string.amount_spent,
                    progressValue,
                    goal ?: 0
                )
                // When goal is null the bar's maximum becomes 0.
                lpiAmountSpentProgress.setMax(goal ?: 0)
                // The bar takes the truncated integer progress, so 12.9 fills to 12 even though
                // the text shows 12.9.
                lpiAmountSpentProgress.progress = progress?.toInt() ?: 0
                // Only the button label depends on the flag; both branches set the same click
                // behaviour.
                if (Utility.enabled) {
                    btnShopProducts.setText(R.string.shop_products)
                    btnShopProducts.setOnClickListener {
                        holder.onOfferClick?.invoke(true, offer.offer, holder.bindingAdapterPosition)
                    }
                } else {
                    btnShopProducts.setText(R.string.qualifying_items)
                    btnShopProducts.setOnClickListener {
                        holder.onOfferClick?.invoke(true, offer.offer, holder.bindingAdapterPosition)
                    }
                }
            }
        }
        // Like the button, the tile click reads bindingAdapterPosition at click time, so both
        // report the same position for the same tile.
        holder.itemView.setOnClickListener { onOfferClick(true, offer.offer, holder.bindingAdapterPosition) }
    }

    /**
     * Fills a portrait tile for an offer that has hit its limit. Unlike the open-offer binder it
     * sets no click listener on the tile or the button and shows no progress bar.
     */
    private fun bindCompletedOfferViewHolder(
        holder: ShopAndEarnOfferTileViewHolder.OfferCompletedTileViewHolder,
        position: Int
    ) {
        val offer = getItem(position) as ShopAndEarnDataItem.LoyaltyOfferItem
        with(holder.binding) {
            with(offer.offer) {
                tvShopAndEarnOfferTitle.text = header
                tvEarn.text = "$$earnValue"
                imgShopAndEarnOffer.loadProductImage(imageUrl.orEmpty())
                // goal is passed for both format arguments, so the text reports the full goal as
                // spent, for example a goal of 50 fills both placeholders with 50, and a null goal
                // fills both with 0.
                tvAmountSpent.text = tvAmountSpent.context.getString(
                    R.string.amount_spent_completed,
                    goal ?: 0,
                    goal ?: 0
                )

                if (Utility.enabled) {
                    btnShopProducts.setText(R.string.shop_products)
                } else {
                    btnShopProducts.setText(R.string.qualifying_items)
                }
            }
        }
    }

    /**
     * Mirrors bindOfferViewHolder for the landscape layout, with different view ids, and reports
     * isPortrait = false from both the button and the tile.
     */
    private fun bindLandscapeOfferViewHolder(holder: ShopAndEarnOfferTileViewHolder.OfferTileLandscapeViewHolder, position: Int) {
        val offer = getItem(position) as ShopAndEarnDataItem.LoyaltyOfferItem
        with(holder.binding) {
            with(offer.offer) {
                couponTitle.text = header
                earnAmount.text = "$$earnValue"
                imgShopAndEarnRewards.loadProductImage(imageUrl.orEmpty())
                // The earn text repeats earnValue without the dollar sign and appends the offer
                // name, as in the portrait tile's description.
                couponDescription.text =
                    couponDescription.context.getString(
                        R.string.earn,
                        "$earnValue ${name}"
                    )
                // Same whole-number rule as in portrait: 8.0 becomes 8, 8.25 stays 8.25, and null
                // becomes 0.
                val progressValue: Number =
                    if (progress?.rem(1) == 0.0) progress!!.toInt() else progress ?: 0
                amountSpent.text = amountSpent.context.getString(
                    R.string.amount_spent,
                    progressValue,
                    goal ?: 0
                )
                // The maximum falls back to 0 for a null goal, and the progress is the truncated
                // integer of progress.
                amountSpentProgress.setMax(goal ?: 0)
                amountSpentProgress.setProgress(progress?.toInt() ?: 0)
                if (Utility.enabled) {
                    btnShopProducts.setText(R.string.shop_products)
                    btnShopProducts.setOnClickListener {
                        holder.onOfferClick?.invoke(false, offer.offer, holder.bindingAdapterPosition)
                    }
                } else {
                    btnShopProducts.setText(R.string.qualifying_items)
                    btnShopProducts.setOnClickListener {
                        holder.onOfferClick?.invoke(false, offer.offer, holder.bindingAdapterPosition)
                    }
                }
            }
        }
        // As in portrait, this uses the live adapter position read at click time.
        holder.itemView.setOnClickListener { onOfferClick(false, offer.offer, holder.bindingAdapterPosition) }
    }

    /**
     * Landscape counterpart of bindCompletedOfferViewHolder: title, earn amount, image and
     * goal-based text only, with no click listeners.
     */
    private fun bindCompletedOfferViewHolderLandscape(
        holder: ShopAndEarnOfferTileViewHolder.OfferCompletedTileLandscapeViewHolder,
        position: Int
    ) {
        val offer = getItem(position) as ShopAndEarnDataItem.LoyaltyOfferItem
        with(holder.binding) {
            with(offer.offer) {
                couponTitle.text = header
                tvEarn.text = "$$earnValue"
                imgShopAndEarnRewards.loadProductImage(imageUrl.orEmpty())
                // As in the portrait completed tile, goal fills both placeholders, so progress is
                // never read for exhausted offers.
                amountSpent.text = amountSpent.context.getString(
                    R.string.amount_spent_completed,
                    goal ?: 0,
                    goal ?: 0
                )
                if (Utility.enabled) {
                    btnShopProducts.setText(R.string.shop_products)
                } else {
                    btnShopProducts.setText(R.string.qualifying_items)
                }
            }
        }
    }
}
