/*
 * Turns a tap on a BannerX entry in CouponsListVerticalAdapter into a call to that adapter's
 * onItemPositionCallback, carrying the banner's links and ad id.
 */
package com.welvozo.squishedpea.save.view.adapter

import android.view.View
import com.elralix.model.CitrusBannerXData
import com.welvozo.squishedpea.utils.nullSafeString

/**
 *
 * Click listener for BannerX Object in [CouponsListVerticalAdapter]
 * @property adapter [CouponsListVerticalAdapter]
 * @property bannerXData [CitrusBannerXData]
 */
class BannerXClickListener(private val adapter: CouponsListVerticalAdapter,
                           private val bannerXData: CitrusBannerXData, val variant: Int
) :
    View.OnClickListener {

    /**
     * Both variant branches pass ctaLink, then externalCtaLink and citrusAdId run through
     * nullSafeString; if the adapter's callback is null the tap does nothing.
     */
    override fun onClick(view: View) {
        when(variant){
            0 -> { adapter.onItemPositionCallback?.invoke(
                bannerXData.ctaLink,
                bannerXData.externalCtaLink.nullSafeString(), bannerXData.citrusAdId.nullSafeString()                        )}
            else ->  adapter.onItemPositionCallback?.invoke(
                bannerXData.ctaLink,
                bannerXData.externalCtaLink.nullSafeString(), bannerXData.citrusAdId.nullSafeString()
            )
        }
    }
}
