/*
 * Shows loyalty offers as rows that each carry a tile in one of three states, chosen from the
 * offer's limitsReached and optedIn flags, where null counts as false. For opted-in offers,
 * showActivatedTile makes the tile visible and fills it. The caller then sets the background, the
 * circle image, the activated state and the label for either the complete look or the active look.
 * Every other offer hides the tile. Lists are diffed by BonusOffersDiffUtil, and taps go to
 * onItemClickListener with the offer and its position as looked up at tap time.
 */
package com.welvozo.squishedpea.rewards.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.GetBonusOffersListQuery.LoyaltyOffersV2
import com.welvozo.squishedpea.databinding.ItemSpecialOffersBinding
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.extension.loadProductImage
import com.welvozo.squishedpea.R

class LoyaltyOffersAdapter : ListAdapter<LoyaltyOffersV2, LoyaltyOffersAdapter.LoyaltyOffersViewHolder>(BonusOffersDiffUtil()) {

    /**
     * Receives the bound adapter position and the offer, as current at click time.
     */
    var onItemClickListener: ((LoyaltyOffersV2, Int) -> Unit)? = null

    inner class LoyaltyOffersViewHolder(val binding: ItemSpecialOffersBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyOffersViewHolder =
        LoyaltyOffersViewHolder(
            ItemSpecialOffersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    /**
     * Example: limitsReached true with optedIn null gives isOptedIn false, so the row takes the
     * last branch and the tile is hidden; the complete look needs both flags true.
     */
    override fun onBindViewHolder(holder: LoyaltyOffersViewHolder, position: Int) {
        val item = getItem(position)
        val isComplete = item.limitsReached == true
        val isOptedIn = item.optedIn == true

        holder.binding.apply {
            if (isComplete && isOptedIn) {
                showActivatedTile(
                    item,
                    isActivated = false
                )
                clActivatedTilePointUseBy.setBackgroundResource(R.drawable.special_offer_complete_item_background) // Complete background
                imgTickMarkUseBy.setImageResource(R.drawable.special_offer_complete_circle) // Completed circle image
                // Both opted-in branches set this state explicitly, so a recycled row shown with
                // either look does not keep the previous offer's value.
                clActivatedTileCountdownBy.isActivated = false
                txtActivatedTileActivatedUseBy.text = txtActivatedTileActivatedUseBy.context.getString(R.string.complete)

            } else if (isOptedIn) {
                showActivatedTile(
                    item,
                    isActivated = true
                )  // This will show the normal "Use by date"
                clActivatedTilePointUseBy.setBackgroundResource(R.drawable.special_offer_activated_background) // Active background
                imgTickMarkUseBy.setImageResource(R.drawable.special_offer_activated_circle) // Activated circle image
                clActivatedTileCountdownBy.isActivated = true
                txtActivatedTileActivatedUseBy.text = txtActivatedTileActivatedUseBy.context.getString(R.string.activated)

            } else {
                clActivatedTileCountdownBy.visibility = View.GONE
            }
        }
        /**
         * The position is read when the row is tapped, so it stays current after items move
         * without a rebind.
         */
        holder.itemView.setOnClickListener {
            val currentPosition = holder.bindingAdapterPosition
            // NO_POSITION is returned while the row is being removed or an adapter update is
            // pending; getItem would fail on that index, so the tap is dropped.
            if (currentPosition != RecyclerView.NO_POSITION) {
                onItemClickListener?.invoke(getItem(currentPosition), currentPosition)
            }
        }
    }


    /**
     * Shows the tile and fills its name, product image and use-by text; isActivated only decides
     * whether the use-by line is visible, which is why the complete state passes false.
     */
    private fun ItemSpecialOffersBinding.showActivatedTile(
        item: LoyaltyOffersV2,
        isActivated: Boolean
    ) {
        clActivatedTileCountdownBy.visibility = View.VISIBLE
        txtActivatedTileItemNameUseBy.text = item.name
        txtActivatedTileUseDateUseBy.visibility = if (isActivated) View.VISIBLE else View.GONE
        imgActivatedTileSpecialOfferProductUseBy.loadProductImage(item.imageUrl.orEmpty())

        // The use-by text is filled in both states, even when isActivated has hidden its view.
        txtActivatedTileUseDateUseBy.text = String.format(
            txtActivatedTileUseDateUseBy.context.getString(R.string.offers_use_by),
            item.endDate?.let { DateTimeFormatter.formatSpecialOfferDate(it) }
        )
    }

    /**
     * Offers with the same id are treated as one row, so an updated offer is rebound in place;
     * equals then decides whether that rebind is needed.
     */
    class BonusOffersDiffUtil : DiffUtil.ItemCallback<LoyaltyOffersV2>() {
        override fun areItemsTheSame(
            oldItem: LoyaltyOffersV2,
            newItem: LoyaltyOffersV2
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: LoyaltyOffersV2,
            newItem: LoyaltyOffersV2
        ): Boolean = oldItem == newItem
    }

}
