/*
 * Handles touches for two kinds of target: kind 0 passes them to a CartItemSwipeHelper's gesture
 * detector, and any other kind treats the target as a CharityDonationFragment and logs a rewards
 * event when a touch lifts.
 */
package com.welvozo.squishedpea.cart.view.adapter

import android.view.MotionEvent
import android.view.View
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.rewards.view.CharityDonationFragment
import com.welvozo.squishedpea.R

class ActionTouchListener(private val kind: Int, private val target: Any) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            // Consumes the event only while swipedPosition is 0 or more and the detector handles
            // it.
            0 -> return (target as CartItemSwipeHelper).run { swipedPosition >= 0 && gestureDetector.onTouchEvent(event) }
            else ->
                target as CharityDonationFragment
        }


        if (MotionEvent.ACTION_UP == event.action) {
            val redeemFlowOne = target.getString(R.string.redeem_flow_one)
            val charity = target.getString(R.string.charity)
            RewardsAnalyticsHelper.trackRewardEvents(redeemFlowOne,charity,"","")
        }

        return false
    }
}
