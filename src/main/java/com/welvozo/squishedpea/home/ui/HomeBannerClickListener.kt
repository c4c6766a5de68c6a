/*
 * Routes taps on home banners by clickType, casting the untyped payload to the type that each
 * click type expects. Citrus ads report the click and open their link, and weekly ads open the
 * first flyer. Closing the reminder stores today's date in shared preferences and hides the
 * banner. Any other type hands the offer to BonusOfferDetailsFragment through a fragment result
 * before navigating there. A payload of the wrong type makes the cast throw.
 */
package com.welvozo.squishedpea.home.ui

import android.net.Uri
import android.view.View
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.elralix.model.ElraLixData
import com.elralix.utils.CitrusUtils
import com.welvozo.squishedpea.GetWeeklyAdFlyersQuery
import com.welvozo.squishedpea.databinding.ShopAndEarnOfferExpiryReminderBinding
import com.welvozo.squishedpea.home.ui.adapter.WeeklyAdAdapter
import com.welvozo.squishedpea.rewards.data.model.toLoyaltyOfferItem
import com.welvozo.squishedpea.rewards.viewmodel.ShopAndEarnDataItem
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.extension.resolveStoreUri
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.R

/**
 * A listener for handling various types of click events for the HomeFragment banners.
 */
class HomeBannerClickListener(
    private val fragment: HomeFragment,
    private val payload: Any,
    private val clickType: Int
) : View.OnClickListener {

    // Secondary constructor for the Citrus Ads click type
    constructor(data: ElraLixData, fragment: HomeFragment) : this(fragment, data, ON_CLICK_CITRUS_AD)

    override fun onClick(v: View?) {
        when (clickType) {
            ON_CLICK_CITRUS_AD -> {
                // The secondary constructor always pairs ElraLixData with ON_CLICK_CITRUS_AD, so
                // this cast matches any listener built through it.
                val citrusData = payload as ElraLixData
                citrusData.id.takeIf { it.isNotEmpty() }?.let { citrusAdId ->
                    fragment.citrusViewModel.getElraLixClick(citrusAdId)
                }
                // resolveStoreUri turns the ad's linkUrl into the Uri that is handed to
                // CitrusUtils along with the ad text.
                val deepLinkUrlCitrusAdModel = citrusData.linkUrl.resolveStoreUri()
                CitrusUtils.handleCitrusAdClick(fragment, deepLinkUrlCitrusAdModel, citrusData.text)
            }
            ON_CLICK_WEEKLY_AD -> {
                // The generic cast is unchecked at runtime, so a list holding another element type
                // fails only when its first element is passed on as a flyer.
                @Suppress("UNCHECKED_CAST")
                val flyerList = payload as List<GetWeeklyAdFlyersQuery.WeeklyAdFlyer>
                // Only the first flyer is opened. An empty list makes first() throw
                // NoSuchElementException.
                fragment.onWeeklyAdClicked(flyerList.first(), WeeklyAdAdapter.AdViewType.SingleAd)
            }
            ON_CLICK_DONT_WAIT_OFFER_REMINDER -> {
                val bannerBinding = payload as ShopAndEarnOfferExpiryReminderBinding
                // Records today's date under the offer expiry key before the banner is hidden.
                fragment.rewardsViewModel.sharedPreferences.edit {
                    putString("squishedpea.home.key_offer_expiry", DateTimeFormatter.getTodayDate())
                }
                // GONE hides the reminder and also frees the layout space it used.
                bannerBinding.root.visibility = View.GONE
                
                MainActivityAnalyticsHelper.trackClick(
                    fragment.getString(R.string.close_x),
                    fragment.getString(R.string.dont_wait_shop_and_earn_reminder_close),
                    fragment.getString(R.string.home_tab_dont_wait_shop_and_earn_reminder)
                )
            }
            else -> {
                // This branch covers ON_CLICK_SHOP_AND_EARN_OFFER and any unlisted click type, and
                // all of them expect a LoyaltyOfferItem payload.
                val offerDataItem = payload as ShopAndEarnDataItem.LoyaltyOfferItem
                // Joins the earn value and the offer name with a space before inserting them into
                // the earn string; for example, 5 and Coffee give "5 Coffee".
                val offerName = fragment.getString(R.string.earn, "${offerDataItem.offer.earnValue} ${offerDataItem.offer.name}")
                
                val bundle = bundleOf(
                    OFFER_DETAILS to offerDataItem.offer.toLoyaltyOfferItem(offerName)
                )

                // The result is set under the key offeritem, with the converted offer at
                // OFFER_DETAILS, before navigating, so it is already in place when the destination
                // opens.
                fragment.setFragmentResult(
                    "offeritem",
                    bundle
                )

                val uri = Uri.Builder().scheme("app").authority("BonusOfferDetailsFragment").build()
                fragment.navigateToDeepLink(uri)

                // The list position is fixed at 0 for a click from this banner.
                fragment.rewardsViewModel.trackLoyaltyOfferClick(
                    loyaltyOfferItem = offerDataItem,
                    listPosition = 0,
                    screenItem = fragment.getString(R.string.home_tab_dont_wait_shop_and_earn_reminder),
                    screenAction = fragment.getString(R.string.click),
                    screenTab = fragment.getString(R.string.shop_and_earn),
                    screenTitle = fragment.getString(R.string.earn_more)
                )
            }
        }
    }

    companion object {
        const val ON_CLICK_CITRUS_AD: Int = 0
        const val ON_CLICK_WEEKLY_AD: Int = 1
        const val ON_CLICK_DONT_WAIT_OFFER_REMINDER: Int = 2
        const val ON_CLICK_SHOP_AND_EARN_OFFER: Int = 3
        /**
         * The bundle key under which the converted offer is placed in the offeritem fragment
         * result.
         */
        const val OFFER_DETAILS: String = "offerdetails"
    }
}
