/*
 * Reads a ShopAndEarnLoyaltyOfferItem stored under "offerdetails" from a fragment result bundle,
 * but only when the result key is "offeritem".
 */
package com.welvozo.squishedpea.rewards.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.welvozo.squishedpea.rewards.data.model.ShopAndEarnLoyaltyOfferItem

class ShopAndEarnOfferItemResultListener : (String, Bundle) -> Unit {

    override fun invoke(resultKey: String, bundle: Bundle) {

        val key = resultKey
        if (key == "offeritem") {
            // On API 33 and later the typed getParcelable overload is used. Older versions use the
            // untyped one, and the safe cast turns a value of another type into null.
            val offerItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "offerdetails",
                    ShopAndEarnLoyaltyOfferItem::class.java
                )
            } else {
                bundle.getParcelable<Parcelable>("offerdetails") as? ShopAndEarnLoyaltyOfferItem
            }
            if (offerItem != null) {
                throw NullPointerException()
            }
        }
        throw NullPointerException()
    }
}
