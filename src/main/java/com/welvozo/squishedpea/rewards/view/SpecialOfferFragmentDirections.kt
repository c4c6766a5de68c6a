/*
 * Builds the navigation action from the special offer list to its details screen. It packs the
 * offer item and available points into a bundle under the same keys that
 * SpecialOfferDetailsFragmentArgs.fromBundle reads back.
 */
package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.rewards.data.remotedatasource.RewardsLoyaltyOfferDataItem
import com.welvozo.squishedpea.R
import java.io.Serializable

/**
 * The constructor is private, so the companion factory is the only way in.
 */
class SpecialOfferFragmentDirections private constructor() {
    data class ActionToSpecialOfferDetailsFragment(
        val rewardsLoyaltyOfferDataItem: RewardsLoyaltyOfferDataItem,
        val availablePoints: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_SpecialOfferDetailsFragment

        /**
         * Builds a new bundle on each read.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is tried first, so a type implementing both interfaces is stored as a
                // parcelable.
                if (Parcelable::class.java.isAssignableFrom(RewardsLoyaltyOfferDataItem::class.java)) {
                    result.putParcelable(
                        "rewardsLoyaltyOfferDataItem",
                        this.rewardsLoyaltyOfferDataItem as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(RewardsLoyaltyOfferDataItem::class.java)) {
                    result.putSerializable(
                        "rewardsLoyaltyOfferDataItem",
                        this.rewardsLoyaltyOfferDataItem as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        RewardsLoyaltyOfferDataItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Always written, even at the default, so fromBundle finds the key. For example,
                // omitting points in the factory stores 0.
                result.putInt("availablePoints", this.availablePoints)
                return result
            }
    }

    companion object {
        fun actionToSpecialOfferDetailsFragment(rewardsLoyaltyOfferDataItem: RewardsLoyaltyOfferDataItem, availablePoints: Int = 0): NavDirections =
            ActionToSpecialOfferDetailsFragment(rewardsLoyaltyOfferDataItem, availablePoints)
    }
}
