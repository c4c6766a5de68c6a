/*
 * Builds the navigation actions that leave the rewards card screen, with one NavDirections data
 * class per destination. Each class holds its argument values and reports a fixed action id from
 * the generated R resources. Each time arguments is read, it packs those values into a new Bundle
 * under the key names the destination reads. The companion offers a factory only for the charity
 * donation action, so the other actions are built directly, as SpecialOfferClickListener does.
 */
package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.rewards.data.remotedatasource.RewardsLoyaltyOfferDataItem
import com.welvozo.squishedpea.R
import java.io.Serializable

/**
 * The constructor is private, so the class is never created; it only groups the nested actions and
 * the companion.
 */
class RewardsCardFragmentDirections private constructor() {
    data class ActionToCharityDonationFragment(
        public val rewardsBalance: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_to_CharityDonationFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The receiving screen reads the balance under this exact key, so renaming it on
                // one side alone loses the value.
                result.putString("rewards_balance", this.rewardsBalance)
                return result
            }
    }

    data class ActionToRewardsExpirationFragment(
        public val rewardsType: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_to_rewards_expiration_fragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("rewards_type", this.rewardsType)
                return result
            }
    }

    data class ActionToSpecialOfferDetailsFragment(
        public val rewardsLoyaltyOfferDataItem: RewardsLoyaltyOfferDataItem,
        public val availablePoints: Int
    ) : NavDirections {
        public override val actionId: Int = R.id.action_to_SpecialOfferDetailsFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The offer item is stored as Parcelable when its class implements Parcelable, and
                // otherwise as Serializable; the check is made on the class, so every instance
                // takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(RewardsLoyaltyOfferDataItem::class.java)) {
                    result.putParcelable("rewardsLoyaltyOfferDataItem",
                            this.rewardsLoyaltyOfferDataItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RewardsLoyaltyOfferDataItem::class.java)) {
                    result.putSerializable("rewardsLoyaltyOfferDataItem",
                            this.rewardsLoyaltyOfferDataItem as Serializable)
                } else {
                    // This branch runs only if the item class implements neither interface, and
                    // then reading arguments throws.
                    throw UnsupportedOperationException(RewardsLoyaltyOfferDataItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("availablePoints", this.availablePoints)
                return result
            }
    }

    data class ActionToGasSavingsFragment(
        public val flow: String?,
        public val points: Int
    ) : NavDirections {
        public override val actionId: Int = R.id.action_to_gasSavingsFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // flow is nullable, and a null is put into the Bundle as it is.
                result.putString("flow", this.flow)
                result.putInt("points", this.points)
                return result
            }
    }

    data class ActionToGroceryDollarsFragment(
        public val flow: String?,
        public val availablePoints: Int
    ) : NavDirections {
        /**
         * The arguments carry "availablePoints", while the gas savings action uses "points".
         */
        public override val actionId: Int = R.id.action_to_groceryDollarsFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("flow", this.flow)
                result.putInt("availablePoints", this.availablePoints)
                return result
            }
    }

    companion object {
        fun actionToCharityDonationFragment(rewardsBalance: String): NavDirections = ActionToCharityDonationFragment(rewardsBalance)
    }
}
