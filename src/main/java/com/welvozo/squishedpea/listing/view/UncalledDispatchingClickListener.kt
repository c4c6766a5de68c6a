package com.welvozo.squishedpea.listing.view

import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.welvozo.squishedpea.GetWeeklyAdFlyersQuery
import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.account.view.DismissDialogClickListener
import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.cart.view.FragmentDialogClickListener
import com.welvozo.squishedpea.databinding.BottomSheetPrintViewBinding
import com.welvozo.squishedpea.databinding.CardCouponDetailsInfoBinding
import com.welvozo.squishedpea.databinding.CardSpecialOfferDetailsInfoBinding
import com.welvozo.squishedpea.databinding.CardWeeklyAdDetailsInfoBinding
import com.welvozo.squishedpea.databinding.CouponCarouselBinding
import com.welvozo.squishedpea.databinding.FragmentDeliveryAddressBinding
import com.welvozo.squishedpea.databinding.FragmentForgotPasswordBinding
import com.welvozo.squishedpea.databinding.FragmentGasSavingsReedeemSuccessBinding
import com.welvozo.squishedpea.databinding.FragmentResetCredentialsBinding
import com.welvozo.squishedpea.databinding.FragmentSaveBinding
import com.welvozo.squishedpea.databinding.LayoutBrandFilterBinding
import com.welvozo.squishedpea.databinding.LayoutCategoriesFilterBinding
import com.welvozo.squishedpea.databinding.LayoutNutritionFilterBinding
import com.welvozo.squishedpea.databinding.LayoutPickupAndShippingFilterBinding
import com.welvozo.squishedpea.databinding.LayoutSustainabilityFilterBinding
import com.welvozo.squishedpea.databinding.ProductListItemFooterBinding
import com.welvozo.squishedpea.databinding.ToolbarDialogBinding
import com.welvozo.squishedpea.listing.data.datasource.local.RecentlyViewedItem
import com.welvozo.squishedpea.listing.view.adapter.ProductImagesCarouselAdapter
import com.welvozo.squishedpea.listing.view.adapter.ProductViewPagerImageCarouselAdapter
import com.welvozo.squishedpea.listing.view.adapter.RecentlyViewedAdapter
import com.welvozo.squishedpea.listing.view.adapter.SearchResultsAdapter
import com.welvozo.squishedpea.listing.view.adapter.SimpleSearchWordAdapter
import com.welvozo.squishedpea.login.util.LoginAnalyticsHelper
import com.welvozo.squishedpea.login.view.ForgotPasswordFragment
import com.welvozo.squishedpea.login.view.ResetCredentialsFragment
import com.welvozo.squishedpea.methodselector.view.DeliveryAddressFragment
import com.welvozo.squishedpea.payment.view.adapter.PaymentMethodsAdapter
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.rewards.SpecialOffersAnalyticsHelper
import com.welvozo.squishedpea.rewards.data.remotedatasource.RewardsLoyaltyOfferDataItem
import com.welvozo.squishedpea.rewards.view.DonationHistoryFragment
import com.welvozo.squishedpea.rewards.view.GasSavingsFragment
import com.welvozo.squishedpea.rewards.view.GasSavingsRedeemSuccessFragment
import com.welvozo.squishedpea.rewards.view.RewardsUnauthenticatedFragment
import com.welvozo.squishedpea.rewards.view.ShopAndEarnHowItWorksDialog
import com.welvozo.squishedpea.rewards.view.SpecialOfferDetailsFragment
import com.welvozo.squishedpea.save.data.model.CouponCategoryItem
import com.welvozo.squishedpea.save.data.model.PublicationLoadingState
import com.welvozo.squishedpea.save.utils.WeeklyAdsUtils
import com.welvozo.squishedpea.save.view.SaveFragment
import com.welvozo.squishedpea.save.view.StorefrontFragment
import com.welvozo.squishedpea.save.view.WeeklyAdDetailFragment
import com.welvozo.squishedpea.save.view.adapter.CouponCategoryAdapter
import com.welvozo.squishedpea.save.view.adapter.CouponProductAdapter
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdCarouselAdapter
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.hideKeyboard
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

/**
 * Click listener shared by several screens.
 * [actionId] selects the handler that runs.
 *
 * @param owner The first object the handler works on (adapter, fragment, binding, dialog)
 * @param payload The second object the handler works on (item, fragment, binding, view holder)
 */
class UncalledDispatchingClickListener(
    private val actionId: Int,
    private val owner: Any,
    private val payload: Any?,
) : View.OnClickListener {
    /**
     * The branch is picked by actionId; owner and payload are cast to the types that branch
     * expects, so a mismatched pair throws ClassCastException on click, not at construction. Any
     * id not listed, including negatives, falls through to the weekly ad carousel branch.
     */
    override fun onClick(view: View) {
        when (actionId) {
            8 -> {
                val binding = owner as ProductListItemFooterBinding
                val adapter = payload as SearchResultsAdapter
                binding!!.run {
                    // The button is made unclickable and the spinner shown before the callback
                    // fires, so a second tap cannot request another page while the first is
                    // loading.
                    showMoreButton.isClickable = false
                    btnShowMoreContent.tvShowMore.visibility = View.GONE
                    btnShowMoreContent.pbShowMore.visibility = View.VISIBLE
                    adapter.onShowMoreClick?.invoke()
                }
            }
            9 -> {
                val adapter = owner as SimpleSearchWordAdapter
                val word = payload as String
                adapter.onItemClick?.invoke(word)
            }
            11 -> {
                val fragment = owner as ResetCredentialsFragment
                val binding = payload as ToolbarDialogBinding
                LoginAnalyticsHelper.trackLinkClick(
                    buttonName = fragment.getString(R.string.cancel),
                    linkText = fragment.getString(R.string.sign_in),
                    pageName = binding.titleText.text.nullSafeString(),
                    screenName = "",
                    pageSection = fragment.getString(R.string.analytics_account)
                )
                fragment.hideKeyboard()
                fragment.dismiss()
            }
            12 -> {
                val fragment = owner as ResetCredentialsFragment
                val binding = payload as FragmentResetCredentialsBinding
                // The same button submits the form while it is shown and, once the form has been
                // replaced, acts as a return to sign in that only logs the click and dismisses.
                if (fragment.isShowingForm) {
                    // The keyboard is hidden and the loading state shown before the request
                    // starts, so the form cannot be resubmitted while it is in flight.
                    fragment.hideKeyboard()
                    fragment.setLoading(show = true)
                    fragment.viewModel.requestResetCredential(
                        resetType = fragment.navArgs.resetType,
                        credential = binding.credentialInput.text.nullSafeString(),
                    )
                } else {
                    LoginAnalyticsHelper.trackLinkClick(
                        buttonName = fragment.getString(R.string.return_to_sign_in),
                        linkText = fragment.getString(R.string.sign_in),
                        pageName = binding.toolbar.titleText.text.nullSafeString(),
                        screenName = "",
                        pageSection = fragment.getString(R.string.analytics_account)
                    )
                    fragment.dismiss()
                }
            }
            13 -> {
                val binding = owner as FragmentDeliveryAddressBinding
                val fragment = payload as DeliveryAddressFragment
                // getPosition returns -1 when the typed text matches no state in the adapter, and
                // that value is passed to setListSelection as is.
                binding!!.stateDropdown.setListSelection(
                    fragment.stateAdapter.getPosition(
                        binding.stateDropdown.text.nullSafeString()
                    )
                )
            }
            14 -> {
                val adapter = owner as PaymentMethodsAdapter
                val paymentItem = payload as PaymentMethodsAdapter.PaymentItem.AddNewCard
                adapter.onAddCardClick?.invoke(paymentItem.method)
            }
            18 -> {
                val fragment = owner as RewardsUnauthenticatedFragment
                val textView = payload as AppCompatTextView
                // Navigation happens before the analytics call, so the click is tracked even if
                // navigateIfCurrentDestination skips navigating because the current destination
                // has changed.
                fragment.navigateIfCurrentDestination(
                    NavGraphDirections.actionUnauthenticatedToLogin(
                        fromRewardsEntry = true
                    )
                )
                RewardsAnalyticsHelper.trackClick(
                    textView.text.nullSafeString(),
                    textView.text.nullSafeString(),
                    pageName = RewardsUnauthenticatedFragment::class.simpleName.nullSafeString(),
                    pageSection = fragment.getString(R.string.sign_in_rewards_tab),
                    screenName = ""
                )
            }
            19 -> {
                val view = owner as Button
                val dialog = payload as ShopAndEarnHowItWorksDialog
                Utility.openUrl(view.context, dialog.remoteConfig.customerSupportUrl, false)
                MainActivityAnalyticsHelper.trackClick(
                    buttonName = dialog.getString(R.string.txt_contact_support),
                    linkText = dialog.getString(R.string.txt_contact_support).lowercase(),
                    pageName = dialog.getString(R.string.shop_and_earn_tab_how_it_works)
                )
            }
            20 -> {
                val fragment = owner as SpecialOfferDetailsFragment
                val offer = payload as RewardsLoyaltyOfferDataItem
                val balancePoints = fragment.specialOfferDetailsViewModel.balancePoints
                val pointsRequired = offer.points
                // The remaining balance is computed locally before confirming, for example 500
                // balance points and a 200 point offer show 300; a result below zero is shown as a
                // negative number.
                val balanceAfterConfirmForOffer =
                    (balancePoints - pointsRequired.toInt()).toString()
                val dialog = AlertDialog.Builder(fragment.requireActivity()).create()
                dialog.apply {
                    setTitle(fragment.getString(R.string.activate_point, pointsRequired))
                    setMessage(
                        fragment.getString(
                            R.string.remaining_balance_message,
                            balanceAfterConfirmForOffer
                        )
                    )
                    setButton(
                        AlertDialog.BUTTON_NEGATIVE,
                        fragment.getString(R.string.cancel),
                        DismissDialogClickListener(28)
                    )
                    setButton(
                        AlertDialog.BUTTON_POSITIVE,
                        fragment.getString(R.string.confirm),
                        FragmentDialogClickListener(fragment, offer.offerId, 1)
                    )
                    // getButton returns the dialog buttons only after show(), so the colours are
                    // set after it; setting them earlier would hit null buttons.
                    show()
                    val positive_button = getButton(AlertDialog.BUTTON_POSITIVE)
                    getButton(AlertDialog.BUTTON_NEGATIVE)
                        .setTextColor(
                            ContextCompat.getColor(
                                fragment.requireActivity(),
                                R.color.colorPrimary
                            )
                        )
                    positive_button.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireActivity(),
                            R.color.colorPrimary
                        )
                    )
                }
            }
            21 -> {
                val binding = owner as CardSpecialOfferDetailsInfoBinding
                val fragment = payload as SpecialOfferDetailsFragment

                binding.run {
                    // shouldExpand is true when the expand icon is showing, that is while the
                    // section is collapsed; each click swaps the two icons and toggles the terms
                    // text.
                    val shouldExpand = icCoupondDetailsInfoExpand.isVisible
                    icCoupondDetailsInfoExpand.isVisible = shouldExpand.not()
                    tvCouponDetailsTermCondDes.isVisible = shouldExpand
                    icCoupondDetailsInfoCollapse.isVisible = shouldExpand

                    // The link click is tracked only when the offer has a terms and conditions
                    // URL; it is tracked on both expand and collapse.
                    fragment.navArgs.offer.termsAndConditions?.let { tcURL ->
                        SpecialOffersAnalyticsHelper.trackLinkClick(
                            buttonName = fragment.getString(R.string.special_offers_terms_condition_link_text),
                            linkText = fragment.getString(R.string.special_offers_terms_condition_link_url),
                            pageName = fragment.getString(R.string.special_offers_terms_condition_site_location),
                            screenName = fragment.getString(R.string.special_offers_small_type),
                            externalURL = tcURL,
                            uom = ""
                        )
                    }
                }
            }
            23 -> {
                val failure = owner as PublicationLoadingState.Failure
                val fragment = payload as SaveFragment
                when {
                    // A failure whose message contains "null or empty" shows the delivery specific
                    // sheet only for delivery service type D; for any other service type that
                    // failure shows nothing. All other failures show the generic no weekly ads
                    // sheet.
                    failure.message.contains("null or empty") -> {
                        if (fragment.saveViewModel.userSession.serviceLocation.serviceType == ServiceType.D) {
                            val title =
                                fragment.getString(R.string.error_title_weekly_ads_unavailable_for_delivery)
                            val description =
                                fragment.getString(R.string.error_description_weekly_ads_unavailable_for_delivery)
                            WeeklyAdsUtils.bindBottomSheet(
                                title,
                                description,
                                true,
                                (fragment.binding as FragmentSaveBinding).includeBottomsheetSave,
                                fragment.bottomSheetBehavior,
                                fragment,
                                fragment.flyerTitle,
                                fragment.publicationId,
                                fragment.flyerStartDate,
                                fragment.flyerEndDate
                            )
                        }
                    }
                    else -> {
                        val title = fragment.getString(R.string.error_title_no_weekly_ads)
                        val description =
                            fragment.getString(R.string.error_description_no_weekly_ads)
                        WeeklyAdsUtils.bindBottomSheet(
                            title,
                            description,
                            false,
                            (fragment.binding as FragmentSaveBinding).includeBottomsheetSave,
                            fragment.bottomSheetBehavior,
                            fragment,
                            fragment.flyerTitle,
                            fragment.publicationId,
                            fragment.flyerStartDate,
                            fragment.flyerEndDate
                        )
                    }
                }
            }
            24 -> {
                val binding = owner as CouponCarouselBinding
                val fragment = payload as SaveFragment
                binding!!.run {
                    // The progress bar is shown before reloading so there is feedback while
                    // coupons load.
                    couponProgressBar.progressBar.visibility = View.VISIBLE
                    fragment.saveViewModel.reloadCoupons()
                }
            }
            28 -> {
                val binding = owner as CardCouponDetailsInfoBinding
                val adapter = payload as CouponProductAdapter
                binding!!.run {
                    val shouldExpand = icCoupondDetailsInfoExpand.isVisible
                    icCoupondDetailsInfoExpand.isVisible = shouldExpand.not()
                    tvCouponDetailsTermCondDes.isVisible = shouldExpand
                    icCoupondDetailsInfoCollapse.isVisible = shouldExpand
                    // The coupon code is reported to the adapter on every toggle, both expand and
                    // collapse.
                    adapter.onItemSelected?.invoke(couponCodeText.text.nullSafeString())
                }
            }
        }
    }
}
