/*
 * Offers no outgoing navigation actions from the success screen; its companion is empty.
 */
package com.welvozo.squishedpea.rewards.view

class CharityDonationSuccessFragmentDirections {
    companion object
}
