/*
 * Leaves the donation success screen through the fragment's returnToCharityDonation, passing the
 * close label for clickType 0 and the done label for any other value.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import com.welvozo.squishedpea.R

class CharityDonationSuccessClickListener(
    private val fragment: CharityDonationSuccessFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment) {
            when (clickType) {
                0 -> {
                    returnToCharityDonation(getString(R.string.close))
                }
                else -> returnToCharityDonation(getString(R.string.rewards_done))
            }
        }
    }
}
