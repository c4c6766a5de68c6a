/*
 * Sends the Shop and Earn offer response to the fragment's card setup. Success passes the offers,
 * Error and NullOrEmpty both pass null, and Progress changes nothing.
 */
package com.welvozo.squishedpea.home.ui

import androidx.lifecycle.Observer
import com.welvozo.squishedpea.rewards.viewmodel.ShopAndEarnLoyaltyOfferResponse

/**
 * Observes Shop and Earn offer response state and delegates UI handling.
 */
class ShopAndEarnOfferObserver(private val fragment: HomeFragment) : Observer<ShopAndEarnLoyaltyOfferResponse> {
    override fun onChanged(response: ShopAndEarnLoyaltyOfferResponse) {
        // Each response type is handled here, so the card is set up once per final result and not
        // while loading.
        when (response) {
            is ShopAndEarnLoyaltyOfferResponse.Success -> {
                fragment.setUpShopAndEarnCard(response.offers)
            }

            is ShopAndEarnLoyaltyOfferResponse.Error -> {
                fragment.setUpShopAndEarnCard(null)
            }

            // NullOrEmpty has no is check, so it is matched by equality with the single object.
            ShopAndEarnLoyaltyOfferResponse.NullOrEmpty -> {
                fragment.setUpShopAndEarnCard(null)
            }

            is ShopAndEarnLoyaltyOfferResponse.Progress -> {
                // ignore
            }
        }
    }
}
