/*
 * Shows special offers as cards in a ListAdapter, where SpecialOffersDiffUtil matches items by id
 * and rebinds them when any field differs. Each bind picks one of four cards in the item layout:
 * complete, activated, activation or disabled. The choice comes from the offer's limitsReached and
 * optedIn flags and from comparing its redeem value with userPoints. The bind hides the other
 * three cards and wires a SpecialOffersClickListener to the visible one, and the dates are
 * formatted once and reused for the labels and the days-left hints.
 */
package com.welvozo.squishedpea.rewards.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.databinding.ItemsSpecialOffersCardActivateBinding
import com.welvozo.squishedpea.rewards.data.remotedatasource.RewardsLoyaltyOfferData
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.extension.formatDateLabel
import com.welvozo.squishedpea.utils.extension.loadProductImage
import com.welvozo.squishedpea.R

class SpecialOffersAdapter :
    ListAdapter<RewardsLoyaltyOfferData, SpecialOffersAdapter.SpecialOffersViewHolder>(
        SpecialOffersDiffUtil()
    ) {

    /**
     * Nullable callback taking an offer and its position; it starts as null, and nothing in this
     * adapter invokes it directly.
     */
    var clickHandler: ((data: RewardsLoyaltyOfferData, position: Int) -> Unit)? =
        null

    /**
     * Plain field with no setter, so changing it affects only cards bound afterwards. While it
     * stays 0, an offer that is not opted in and has a positive redeem value gets the disabled
     * card.
     */
    var userPoints: Int = 0

    /**
     * DiffUtil
     */
    class SpecialOffersDiffUtil : DiffUtil.ItemCallback<RewardsLoyaltyOfferData>() {
        /**
         * Identity is the id alone, so an offer whose id changes is treated as a removal plus an
         * insertion rather than an update.
         */
        override fun areItemsTheSame(
            oldItem: RewardsLoyaltyOfferData,
            newItem: RewardsLoyaltyOfferData,
        ): Boolean = oldItem.id == newItem.id


        /**
         * Compares the whole item, so an offer whose fields change under the same id is rebound by
         * a list update.
         */
        override fun areContentsTheSame(
            oldItem: RewardsLoyaltyOfferData,
            newItem: RewardsLoyaltyOfferData,
        ): Boolean = oldItem == newItem
    }

    inner class SpecialOffersViewHolder(val binding: ItemsSpecialOffersCardActivateBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * attachToRoot is false because RecyclerView adds the view itself, and parent is passed so the
     * layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialOffersViewHolder {
        return SpecialOffersViewHolder(
            ItemsSpecialOffersCardActivateBinding
                .bind(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.items_special_offers_card_activate,
                            parent,
                            false
                        )
                )
        )
    }

    override fun onBindViewHolder(holder: SpecialOffersViewHolder, position: Int) {
        val data = getItem(position)
        // Converted once, for both the comparison with userPoints and the points-to-activate
        // labels.
        val activatePoints = data.redeemValue.toInt()
        // Both dates stay null when the offer has none, and that null is passed on to
        // formatDateLabel and daysUntil.
        val useByDate =
            data.endDate?.let { DateTimeFormatter.formatSpecialOfferDate(it) }
        val activeByDate =
            data.startDate?.let { DateTimeFormatter.formatSpecialOfferDate(it) }
        // A null limitsReached counts as false.
        val limitReached = data.limitsReached == true

        with(holder.binding) {
            val canActivate = data.optedIn
            val offerImageUrl = data.imageUrl.orEmpty()
            // Branches are checked in order. Opted in with the limit reached gives complete, opted
            // in without it gives activated, and otherwise the points decide. Because the tests
            // use == true and != true, a null optedIn counts as not opted in. Example: an offer
            // that is not opted in with a redeem value of 500 shows the activation card when
            // userPoints is 500, since the test is <=, and the disabled card when it is 499.
            if (limitReached && canActivate == true) {
                //show complete state

                defaultCardView.visibility = View.GONE
                // Every branch sets all four visibilities because holders are recycled, and
                // leaving one out would keep a card from the holder's earlier offer visible.
                deactivatedCardView.visibility = View.GONE
                activatedItemCardView.visibility = View.GONE
                completeItemCardView.visibility = View.VISIBLE

                txtCompleteTileItemNameUseBy.text = data.name
                imgCompleteTileSpecialOfferProductUseBy.loadProductImage(offerImageUrl)

                completeItemCardView.setOnClickListener(
                    SpecialOffersClickListener(
                        this@SpecialOffersAdapter,
                        data,
                        position,
                        0
                    )
                )

            } else if (!limitReached && canActivate == true) {
                //show activated state

                activatedItemCardView.visibility = View.VISIBLE
                deactivatedCardView.visibility = View.GONE
                defaultCardView.visibility = View.GONE
                completeItemCardView.visibility = View.GONE

                txtActivatedTileItemNameUseBy.text = data.name
                imgActivatedTileSpecialOfferProductUseBy.loadProductImage(offerImageUrl)
                txtActivatedTileUseDateUseBy.text =
                    txtActivatedTileUseDateUseBy.formatDateLabel(
                        R.string.offers_use_by,
                        useByDate
                    )
                // This hint counts down to the use-by date, while the activation card counts down
                // to the active-by date.
                val daysLeft = DateTimeFormatter.daysUntil(useByDate)

                // Shown only for 1 to 7 days: a count of 3 fills days_left with 3, while 0, 8 or a
                // negative count hides it.
                if (daysLeft in 1..7) {
                    txtActivatedTileActiveByDateLeft.visibility = View.VISIBLE
                    txtActivatedTileActiveByDateLeft.text =
                        txtActivatedTileActiveByDateLeft.context.getString(
                            R.string.days_left, DateTimeFormatter.daysUntil(
                                useByDate
                            )
                        )
                } else {
                    // Hiding it here matters for recycled holders that showed the hint for an
                    // earlier offer.
                    txtActivatedTileActiveByDateLeft.visibility = View.GONE
                }

                // Each card's listener carries its own final argument: 0 for complete, 1
                // activated, 2 activation and 3 disabled. It is rebuilt on every bind, so it
                // captures the current offer and position.
                activatedItemCardView.setOnClickListener(
                    SpecialOffersClickListener(
                        this@SpecialOffersAdapter,
                        data,
                        position,
                        1
                    )
                )

            } else if (activatePoints <= userPoints && canActivate != true) {
                //show activation state

                defaultCardView.visibility = View.VISIBLE
                deactivatedCardView.visibility = View.GONE
                activatedItemCardView.visibility = View.GONE
                completeItemCardView.visibility = View.GONE

                txtStandardTileItemName.text = data.name
                imgStandardTileSpecialOfferProduct.loadProductImage(offerImageUrl)
                txtStandardTileActiveDate.text =
                    txtStandardTileActiveDate.formatDateLabel(
                        R.string.offers_active_by,
                        activeByDate
                    )
                txtStandardTileUseDate.text =
                    txtStandardTileUseDate.formatDateLabel(
                        R.string.offers_use_by,
                        useByDate
                    )
                txtStandardPointToActive.text =
                    txtStandardPointToActive.context.getString(
                        R.string.points_to_activate,
                        activatePoints
                    )

                // Unlike the activated card, this one counts down to activeByDate.
                val daysLeft = DateTimeFormatter.daysUntil(activeByDate)

                if (daysLeft in 1..7) {
                    txtStandardTileActiveDateLeft.visibility = View.VISIBLE
                    txtStandardTileActiveDateLeft.text =
                        txtStandardTileActiveDateLeft.context.getString(
                            R.string.days_left, DateTimeFormatter.daysUntil(
                                activeByDate
                            )
                        )
                } else {
                    txtStandardTileActiveDateLeft.visibility = View.GONE
                }

                defaultCardView.setOnClickListener(
                    SpecialOffersClickListener(
                        this@SpecialOffersAdapter,
                        data,
                        position,
                        2
                    )
                )

            } else {
                // show disabled

                defaultCardView.visibility = View.GONE
                // Reached when not opted in and points are short.
                activatedItemCardView.visibility = View.GONE
                completeItemCardView.visibility = View.GONE

                // The disabled card shows both dates and the points needed, but this branch sets
                // no days-left hint.
                deactivatedCardView.visibility = View.VISIBLE

                txtDeactivatedTileItemName.text = data.name
                imgDeactivatedTileSpecialOfferProduct.loadProductImage(offerImageUrl)
                txtDeactivatedTileActiveDate.text =
                    txtDeactivatedTileActiveDate.formatDateLabel(
                        R.string.offers_active_by,
                        activeByDate
                    )
                txtDeactivatedTileUseDate.text =
                    txtDeactivatedTileUseDate.formatDateLabel(
                        R.string.offers_use_by,
                        useByDate
                    )
                txtPointToActive.text =
                    txtPointToActive.context.getString(
                        R.string.points_to_activate,
                        activatePoints
                    )

                deactivatedCardView.setOnClickListener(
                    SpecialOffersClickListener(
                        this@SpecialOffersAdapter,
                        data,
                        position,
                        3
                    )
                )
            }
        }
    }
}
