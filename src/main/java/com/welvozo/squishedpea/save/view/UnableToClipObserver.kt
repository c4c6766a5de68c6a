/*
 * Shows a one-button alert saying the coupon could not be clipped and to wait or try again, only
 * when the delivered Boolean is true; false does nothing.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.capabilities.AlertServices
import com.welvozo.squishedpea.R

class UnableToClipObserver(private val couponFragment: CouponDetailsFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val unableToClip = p1 as Boolean
        if (unableToClip) {
            val alertServices = AlertServices(couponFragment.requireActivity())
            alertServices.showMessageWithButton(couponFragment.getString(R.string.unable_to_clip_coupon), couponFragment.getString(R.string.wait_few_minutes_or_try_again), couponFragment.getString(R.string.ok))
        }
    }

}
