/*
 * Renders a bonus offer on the details screen whenever the observed offer changes, ignoring null
 * emissions. It stores the offer on the fragment and its id on the view model, and sets up the
 * qualifying product list once. It then fills the coupon info binding: image, title, texts, a
 * progress bar toward the goal, the expiration alert and an accessibility description. It ends by
 * asking the view model for shopping info and tracking a promotion view event with the user's
 * store number.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.GetBonusOffersListQuery
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper
import com.welvozo.squishedpea.utils.extension.toTitleCase
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R
import kotlin.math.roundToInt
import app.ui.DispatchingClickListener

internal class BonusOfferDetailsLoyaltyOfferObserver(private val fragment: BonusOfferDetailsFragment) : Function1<GetBonusOffersListQuery.LoyaltyOffersV2?, Unit> {
  override fun invoke(loyaltyOffer: GetBonusOffersListQuery.LoyaltyOffersV2?) {
      loyaltyOffer?.let { bonusOfferItem ->
          fragment.loyaltyOffersV2 = bonusOfferItem
          fragment.viewModel.couponId = bonusOfferItem.id

      /* Render qualifying products Item List, once per view: a later offer finds its observers registered */
      if (!fragment.viewModel.productItems.hasObservers()) fragment.setUpQualifyingProductList()

      // Reads the offer back from the fragment field just set, so it below is the same non-null
      // offer.
      fragment.loyaltyOffersV2?.let {
          fragment.binding.includeCouponDetailsInfo.apply {
              Glide.with(fragment.requireActivity())
                  .load(it.imageUrl)
                  .placeholder(R.drawable.ic_product_placeholder)
                  .into(imgCouponDetailsInfo)

              val title =
                  it.name?.toTitleCase()
              tvProductTitle.text = title
              tvCouponDetailsDescription.text = it.description
              tvCouponDetailsTermCondDes.text = it.legalText

              // Stays empty unless the Today, Tomorrow or day-count alert is chosen below; it ends
              // the accessibility text.
              var progressBarDescription = ""

              // add progress bar
              if (it.unit != null && it.progress != null) {
                  // The block shows only when both unit and progress are present; otherwise the
                  // whole progress layout is hidden.
                  layoutProgressBarDetails.isVisible = true
                  val bonusOfferItem = fragment.loyaltyOffersV2
                  val itemCountText =
                      bonusOfferItem?.run {
                          val unit = this.unit ?: ""

                          // The offer goal becomes the view model item count, which both the count
                          // text and the bar maximum read.
                          fragment.viewModel.itemCount = goal

                          // Unit matching ignores case and checks Dollars first, so a unit holding
                          // both words uses the dollar text; any other unit gives an empty count.
                          // Example: unit "items", progress 2.6 and goal 5 format with 3, 5 and
                          // "items".
                          when {
                              unit.contains("Dollars", true) -> {
                                  val countText = fragment.getString(R.string.txt_item_count_dollar)
                                  String.format(
                                      countText,
                                      progress?.roundToInt(),
                                      fragment.viewModel.itemCount
                                  )
                              }
                              unit.contains("Items", true) -> {
                                  val countText = fragment.getString(R.string.txt_item_count)

                                  String.format(
                                      countText,
                                      progress?.roundToInt(),
                                      fragment.viewModel.itemCount,
                                      unit
                                  )
                              }
                              else -> ""
                          }
                      } ?: ""

                  tvProgressBarCount.text = itemCountText
                  // update progress bar
                  bonusOfferProgressBar.isVisible = true
                  // A null goal leaves the bar maximum at zero. With goal 5 and progress 2.6 the
                  // bar gets max 5 and progress 3, since roundToInt rounds to the nearest integer;
                  // progress is non-null here thanks to the check above.
                  bonusOfferProgressBar.max = fragment.viewModel.itemCount ?: 0
                  bonusOfferProgressBar.progress = (it.progress.roundToInt())
              } else {
                  layoutProgressBarDetails.isVisible = false
              }

              /* update expiration date */
              it.endDate?.let { expiryDate ->
                  val formattedDate =
                      CouponExpirationDateHelper.formatExpirationDate(
                          expiryDate
                      )
                  val endDate =
                      fragment.getString(R.string.coupon_detail_expiration_date, formattedDate)

                  tvCouponDetailsExpirationDate.text = endDate
                  // Reads the text back from the view, so the accessibility string carries the
                  // expiration line exactly as displayed.
                  val expirationDate = tvCouponDetailsExpirationDate.text.nullSafeString()
                  // The alert is shown first; only the FullDate case hides it again.
                  tvCouponDetailsExpirationAlert.isVisible = true

                  // getExpireDays yields one of four cases; Today, Tomorrow and XDays each set
                  // both the alert text and the matching spoken phrase.
                  when (val expireDays =
                      fragment.viewModel.getExpireDays(expiryDate)) {
                      is CouponExpirationDateHelper.ExpireDays.Today -> {
                          tvCouponDetailsExpirationAlert.text =
                              fragment.getString(R.string.ends_today)
                          progressBarDescription =
                              fragment.getString(R.string.content_desc_coupon_ends_today)
                      }
                      is CouponExpirationDateHelper.ExpireDays.Tomorrow -> {
                          tvCouponDetailsExpirationAlert.text =
                              fragment.getString(R.string.ends_tomorrow)
                          progressBarDescription =
                              fragment.getString(R.string.content_desc_coupon_ends_tmr)
                      }
                      is CouponExpirationDateHelper.ExpireDays.XDays -> {
                          tvCouponDetailsExpirationAlert.text =
                              fragment.getString(R.string.coupon_detail_day_left, expireDays.days)
                          progressBarDescription =
                              fragment.getString(
                                  R.string.content_desc_coupon_x_days_left,
                                  expireDays.days
                              )
                      }
                      is CouponExpirationDateHelper.ExpireDays.FullDate -> {
                          // For a full date only the expiration line stays visible, and the spoken
                          // phrase remains empty.
                          tvCouponDetailsExpirationAlert.isVisible = false
                      }
                  }

                  // Built only when an end date exists, so an offer without one keeps whatever
                  // content description the layout already had.
                  val finalContentDescription =
                      "${it.name}, ${it.title} ${it.description}. $expirationDate. $progressBarDescription."

                  layoutCouponDetailsInfo.contentDescription = finalContentDescription
              }

              /* Add bonus Offer terms and conditions toggle */

              groupCouponDetailTermCond.setOnClickListener(
                  DispatchingClickListener(19, this)
              )

              // Runs for every non-null offer, not only when the product list is first set up.
              fragment.viewModel.getShoppingInfo()

              // Tracking
              RewardsAnalyticsHelper.trackViewPromotionItemEvents(
                  it,
                  fragment.getString(R.string.earn_more_site_location),
                  fragment.viewModel.user?.userProfile?.refData?.deliveryServiceLocation?.storeNumber.nullSafeString()
              )
          }
      }

        }
  }
}
