/*
 * Shows the checkout disclaimer text that CartUtil.getBundleText picks from the CMS bundle for the
 * view model's service type, using ServiceType.UNKNOWN__ when that type is null. The message view
 * is set to GONE when the text is empty, so it takes no layout space.
 */
package com.welvozo.squishedpea.checkout.view

import android.view.View
import com.welvozo.squishedpea.cart.utils.CartUtil
import com.welvozo.squishedpea.common.cms.data.model.CMSResourceBundleData
import com.welvozo.squishedpea.type.ServiceType

class DisclaimerDataObserver(private val fragment: CheckoutSummaryFragment) :
    (CMSResourceBundleData?) -> Unit {

    override fun invoke(data: CMSResourceBundleData?) {
        val text = CartUtil.getBundleText(data, fragment.checkoutViewModel.serviceType ?: ServiceType.UNKNOWN__)
        fragment.binding.tvCheckoutMessage.apply {
            this.text = text
            visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
}
