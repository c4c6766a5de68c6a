/*
 * Click listener for SnapMovBottomFragment whose type code picks one of two paths. Type 0 logs the
 * close-link analytics event and dismisses the fragment. Any other type logs the alert-button
 * event, dismisses, stores true as a back-stack result under SNAP_DECLINE_KEY and pops back to the
 * cartFragment destination. Both events share the same second, third and fifth strings and differ
 * only in the link label and the action name.
 */
package com.welvozo.squishedpea.customviews

import android.view.View
import com.welvozo.squishedpea.payment.helper.EBTAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.popBackStackTo
import com.welvozo.squishedpea.utils.extension.setBackStackResult
import com.welvozo.squishedpea.R

class SnapMovClickListener(
    private val fragment: SnapMovBottomFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                EBTAnalyticsHelper.trackClickEvents(
                    fragment.getString(R.string.close_link),
                    fragment.getString(R.string.apply_snap_benefits),
                    fragment.getString(R.string.snap_order_minimum_alert_site_location),
                    fragment.getString(R.string.close_action),
                    fragment.getString(R.string.order)
                )
                fragment.dismiss()
            }
            else -> {
                EBTAnalyticsHelper.trackClickEvents(
                    fragment.getString(R.string.ebt_snap_mov_alert_btn),
                    fragment.getString(R.string.apply_snap_benefits),
                    fragment.getString(R.string.snap_order_minimum_alert_site_location),
                    fragment.getString(R.string.snap_order_minimum_alert_action),
                    fragment.getString(R.string.order)
                )
                fragment.dismiss()
                // Runs after dismiss, and the value on this path is always true; a reader of the
                // result must use the same key text.
                setBackStackResult(fragment, "SNAP_DECLINE_KEY", true)
                popBackStackTo(R.id.cartFragment, fragment, false)
            }
        }
    }
}
