/*
 * Rebuilds the special offer details screen's arguments from a bundle. The offer item is required
 * and must be non-null, and availablePoints falls back to 0 when absent.
 */
package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welvozo.squishedpea.rewards.data.remotedatasource.RewardsLoyaltyOfferDataItem
import java.io.Serializable

data class SpecialOfferDetailsFragmentArgs(
    val rewardsLoyaltyOfferDataItem: RewardsLoyaltyOfferDataItem,
    val availablePoints: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpecialOfferDetailsFragmentArgs {
            // Lets the bundle unmarshal the app's own parcelable classes instead of failing on an
            // unknown class.
            bundle.setClassLoader(SpecialOfferDetailsFragmentArgs::class.java.classLoader)
            val __rewardsLoyaltyOfferDataItem: RewardsLoyaltyOfferDataItem?
            if (bundle.containsKey("rewardsLoyaltyOfferDataItem")) {
                // Rejects item types that are neither Parcelable nor Serializable with
                // UnsupportedOperationException before reading.
                if (Parcelable::class.java.isAssignableFrom(RewardsLoyaltyOfferDataItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(RewardsLoyaltyOfferDataItem::class.java)
                ) {
                    __rewardsLoyaltyOfferDataItem =
                        bundle["rewardsLoyaltyOfferDataItem"] as RewardsLoyaltyOfferDataItem?
                } else {
                    throw UnsupportedOperationException(
                        RewardsLoyaltyOfferDataItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null fails here, separately from a missing key
                // below; both cases throw IllegalArgumentException.
                if (__rewardsLoyaltyOfferDataItem == null) {
                    throw IllegalArgumentException("Argument \"rewardsLoyaltyOfferDataItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rewardsLoyaltyOfferDataItem\" is missing and does not have an android:defaultValue")
            }
            // For example, a bundle holding only the item gives availablePoints 0.
            return SpecialOfferDetailsFragmentArgs(
                __rewardsLoyaltyOfferDataItem,
                if (bundle.containsKey("availablePoints")) bundle.getInt("availablePoints") else 0
            )
        }
    }
}
