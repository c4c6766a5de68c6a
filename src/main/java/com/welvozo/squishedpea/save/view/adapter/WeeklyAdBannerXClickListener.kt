/*
 * Forwards a tap on a BannerX entry in WeeklyAdItemsAdapter to the adapter's onFooterAction,
 * combining the banner's data with text the adapter holds.
 */
package com.welvozo.squishedpea.save.view.adapter

import android.view.View
import com.elralix.model.CitrusBannerXData
import com.welvozo.squishedpea.utils.nullSafeString

/**
 *
 * Click listener for BannerX Object in [WeeklyAdItemsAdapter]
 * @property adapter [WeeklyAdItemsAdapter]
 * @property bannerXData [CitrusBannerXData]
 */
class WeeklyAdBannerXClickListener(private val adapter: WeeklyAdItemsAdapter,
                                   private val bannerXData: CitrusBannerXData,
                                   val variant: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when(variant){
            // Both branches send ctaLink, then the adapter's subtitleText as read at tap time
            // rather than at construction, then citrusAdId through nullSafeString.
            0 -> {adapter.onFooterAction?.invoke(bannerXData.ctaLink, adapter.subtitleText, bannerXData.citrusAdId.nullSafeString()
            )}
            else ->  adapter.onFooterAction?.invoke(bannerXData.ctaLink, adapter.subtitleText, bannerXData.citrusAdId.nullSafeString()
            )
        }
    }
}
