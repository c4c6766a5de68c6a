/*
 * Shows a one-button alert about a failed coupon clip when given true; false is ignored.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.capabilities.AlertServices
import com.welvozo.squishedpea.R

class ClipErrorAlert(private val fragment: SaveFragment) : (Boolean) -> Unit {
    override fun invoke(isShow: Boolean) {
        if (isShow) {
            // requireActivity throws if the fragment is no longer attached to an activity when
            // true arrives.
            AlertServices(fragment.requireActivity()).showMessageWithButton(
                    fragment.getString(R.string.unable_to_clip_coupon),
                    fragment.getString(R.string.wait_few_minutes_or_try_again),
                    fragment.getString(R.string.ok)
            )
        }
    }
}
