/*
 * Handles clicks on the donation history screen by navigating the fragment up; type 0 and every
 * other type take the same step.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import com.welvozo.squishedpea.utils.extension.navigateUp

class DonationHistoryClickListener(
    private val fragment: DonationHistoryFragment, private val type: Int,
) : View.OnClickListener {

    private val zero = 0

    override fun onClick(v: View?) {

        when (type) {
            zero -> {
                fragment.navigateUp()
            }
            else -> {
               fragment.navigateUp()
            }
        }
    }
}
