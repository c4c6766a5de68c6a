package com.welvozo.squishedpea.rewards.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.GetBonusOffersListQuery
import com.welvozo.squishedpea.databinding.ItemViewAllBonusOffersBinding
import com.welvozo.squishedpea.utils.extension.loadProductImage

/**
 * The rewards tab's "earn more points" carousel of bonus offers; a tile tap opens the offer, its button adds to cart.
 */
class EarnMorePointsAdapter : ListAdapter<GetBonusOffersListQuery.LoyaltyOffersV2, EarnMorePointsAdapter.EarnMorePointsViewHolder>(
    LoyaltyOffersAdapter.BonusOffersDiffUtil()
) {

    val offerList = ArrayList<GetBonusOffersListQuery.LoyaltyOffersV2>()
    var onItemClick: ((GetBonusOffersListQuery.LoyaltyOffersV2, Int) -> Unit)? = null
    var onAddToCartClick: ((GetBonusOffersListQuery.LoyaltyOffersV2, Int) -> Unit)? = null

    class EarnMorePointsViewHolder(val binding: ItemViewAllBonusOffersBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarnMorePointsViewHolder =
        EarnMorePointsViewHolder(ItemViewAllBonusOffersBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: EarnMorePointsViewHolder, position: Int) {
        val offer = getItem(position)
        holder.binding.apply {
            tvProductDescription.text = offer.description
            tvPoints.text = offer.pointDisplay
            offer.imageUrl?.let { imgProduct.loadProductImage(it) }
            root.setOnClickListener(BonusOfferClickListener(this@EarnMorePointsAdapter, offer, position, 1))
            btnAddToCart.setOnClickListener(BonusOfferClickListener(this@EarnMorePointsAdapter, offer, position, 0))
        }
    }
}
