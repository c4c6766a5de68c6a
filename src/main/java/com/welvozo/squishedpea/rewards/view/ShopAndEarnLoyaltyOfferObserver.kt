/*
 * Drives the shop-and-earn offers section from ShopAndEarnLoyaltyOfferResponse states. Progress
 * shows the spinner. Success hides the spinner and error, shows the total earn text and builds a
 * tile adapter whose clicks go to ShopAndEarnOfferClickHandler. It also fills the earn-by and
 * redeem-by dates and reports the shown offers to analytics. Every other response hides the
 * spinner and shows the error state.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import com.welvozo.squishedpea.rewards.view.RewardsFragment.Companion.setShopAndEarnErrorVisible
import com.welvozo.squishedpea.rewards.view.adapter.ShopAndEarnOfferTileAdapter
import com.welvozo.squishedpea.rewards.viewmodel.ShopAndEarnDataItem
import com.welvozo.squishedpea.rewards.viewmodel.ShopAndEarnLoyaltyOfferResponse
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.R
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Locale

internal class ShopAndEarnLoyaltyOfferObserver(private val fragment: RewardsFragment) : (ShopAndEarnLoyaltyOfferResponse) -> Unit {

    override fun invoke(type: ShopAndEarnLoyaltyOfferResponse) {
        with(fragment.binding) {

        when (type) {

            ShopAndEarnLoyaltyOfferResponse.Progress -> {
                includeProgressBar.progressBar.visibility = View.VISIBLE
            }

            is ShopAndEarnLoyaltyOfferResponse.Success -> {
                includeProgressBar.progressBar.visibility = View.GONE
                fragment.setShopAndEarnErrorVisible(false)

                shopAndEarnOffer.text = type.totalEarn

               // A tile click creates a fresh ShopAndEarnOfferClickHandler, wraps the offer in
               // ShopAndEarnDataItem.LoyaltyOfferItem and passes true, so the click is logged. The
               // adapter's index is ignored in favour of the position argument. The last argument
               // is ShopAndEarnOfferNoOpAction, so that callback does nothing.
               val headerAdapter=ShopAndEarnOfferTileAdapter(
                    false,
                    { _, offer, position -> ShopAndEarnOfferClickHandler(fragment)(ShopAndEarnDataItem.LoyaltyOfferItem(offer), position, true) },
                    ShopAndEarnOfferNoOpAction
                )
                shopAndEarnOffersRecyclerView.adapter = headerAdapter
                // A new adapter and list are set on each Success, replacing what the RecyclerView
                // showed before.
                headerAdapter.submitList(type.shopAndEarnOfferList)

                // Earn by last day of current month from today's date
                earnByText.text = fragment.getString(
                    R.string.earn_by,
                    DateTimeFormatter.convertToUsDate(
                        LocalDate.parse(
                            DateTimeFormatter.getTodayDate(),
                            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd")
                        )
                            .with(TemporalAdjusters.lastDayOfMonth()).toString()
                    )
                )

                // Redeem by last day of next month from today's date
                redeemByText.text = fragment.getString(
                    R.string.redeem_by,
                    DateTimeFormatter.convertToUsDate(
                        LocalDate.parse(
                            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                                Calendar.getInstance().apply {
                                    // Calendar clamps the day when adding a month. For example,
                                    // the 31st of a month followed by a 30-day month becomes the
                                    // 30th of the next month, never the month after.
                                    // lastDayOfMonth then lands on the end of next month as
                                    // intended. This value comes from Calendar in the default time
                                    // zone, while earn-by comes from getTodayDate.
                                    add(Calendar.MONTH, 1)
                                }.time
                            ),
                            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd")
                        ).with(
                            TemporalAdjusters.lastDayOfMonth()
                        ).toString()
                    )
                )

                // The offer list is tracked on every Success emission, so a repeated Success
                // reports the same offers again.
                fragment.rewardsViewModel.trackLoyaltyItems(
                    fragment.getString(R.string.shop_and_earn_tab_shop_and_earn_offers),
                    section = fragment.getString(R.string.shop_and_earn_tab_shop_and_earn_offers),
                    label = fragment.getString(R.string.shop_and_earn_offers),
                    component = fragment.getString(R.string.shop_and_earn),
                    seeAll = fragment.getString(R.string.earn_more),
                    loyaltyItem = type.shopAndEarnOfferList
                )
            }

            else -> {
                // This branch covers every response other than Progress and Success.
                includeProgressBar.progressBar.visibility = View.GONE
                fragment.setShopAndEarnErrorVisible(true)
            }
        }
        }
    }
}
