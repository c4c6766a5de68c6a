package app.ui

import android.net.Uri
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.view.isVisible
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.welvozo.squishedpea.application.maintenancemode.view.MaintenanceModeFragment
import com.welvozo.squishedpea.customviews.CartFeeBottomSheetFragment
import com.welvozo.squishedpea.databinding.CardBonusDetailsInfoBinding
import com.welvozo.squishedpea.databinding.FragmentMethodSelectorBinding
import com.welvozo.squishedpea.databinding.QuestionsListItemBinding
import com.welvozo.squishedpea.deli.landingscreen.view.DeliLandingPageFragment
import com.welvozo.squishedpea.deli.order.currentorder.view.DeliUpdateOrderFragment
import com.welvozo.squishedpea.deli.order.orderconfirmation.view.DeliOrderConfirmationFragment
import com.welvozo.squishedpea.deli.order.orderconfirmation.viewmodel.DeliOrderConfirmationViewModel
import com.welvozo.squishedpea.deli.storesearch.view.DeliStoreSearchFragment
import com.welvozo.squishedpea.globalwebview.view.GlobalWebViewFragment
import com.welvozo.squishedpea.home.ui.adapter.PastPurchaseCarouselAdapter
import com.welvozo.squishedpea.listing.view.ProductSearchFragmentDirections
import com.welvozo.squishedpea.login.view.ForgotPasswordFragment
import com.welvozo.squishedpea.methodselector.view.InStoreFragment
import com.welvozo.squishedpea.methodselector.view.MethodSelectorDialog
import com.welvozo.squishedpea.methodselector.view.MethodSelectorFragment
import com.welvozo.squishedpea.methodselector.view.MethodSelectorFragmentDirections
import com.welvozo.squishedpea.orderstatus.helper.CurrentOrderAnalyticsHelper
import com.welvozo.squishedpea.orderstatus.view.CurrentOrdersFragment
import com.welvozo.squishedpea.payment.view.ApplySnapPinPadEntryFragment
import com.welvozo.squishedpea.registration.view.EnableBiometricsFragment
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.rewards.SpecialOffersAnalyticsHelper
import com.welvozo.squishedpea.rewards.view.GroceryDollarForLessPointsFragment
import com.welvozo.squishedpea.rewards.view.RewardsExpirationFragment
import com.welvozo.squishedpea.rewards.view.RewardsUnauthenticatedFragment
import com.welvozo.squishedpea.rewards.view.SavingsHistoryFragment
import com.welvozo.squishedpea.rewards.view.SpecialOfferDetailsFragment
import com.welvozo.squishedpea.rewards.view.adapter.SavingsHistoryAdapter
import com.welvozo.squishedpea.rewards.view.adapter.ShopAndEarnOfferTileAdapter
import com.welvozo.squishedpea.save.view.CouponDetailsFragment
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.extension.setBackStackResult
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

/**
 * Shared click listener that picks its action by kind; target must be the exact type that kind
 * casts to, or onClick throws ClassCastException. Any kind above 28 is treated as a
 * CouponDetailsFragment.
 */
class DispatchingClickListener(val kind: Int, val target: Any) : View.OnClickListener {

    /**
     * Each branch reads state at click time, so a listener built early still sees the current
     * switch, pager page or visibility.
     */
    override fun onClick(v: View) {

        when (kind) {
            3 -> run {
                val f = target as MaintenanceModeFragment
                MaintenanceModeFragment.onRefreshClicked(f ,v)
            }
            4 -> run {
                val f = target as CartFeeBottomSheetFragment
                f.dismiss()
            }
            5 -> run {
                val f = target as DeliLandingPageFragment
                f.navigateSafely(R.id.storeSearchFragment, null)
            }
            6 -> run {
                val f = target as DeliUpdateOrderFragment
                f.navigateSafely(R.id.deliSearchFragment, null)
            }
            7 -> run {
                val f = target as DeliOrderConfirmationFragment
                // Only resolves the lazily created view model
                val viewModel: DeliOrderConfirmationViewModel = f.viewModel.value
            }
            8 -> run {
                val f = target as DeliStoreSearchFragment
                f.requestLocation()
            }
            9 -> run {
                val f = target as GlobalWebViewFragment
                val title = f.args.title
                // The fuel sign-up check only runs when the page title equals the join fuel
                // rewards string; other web pages just navigate up.
                if (title == f.getString(R.string.join_fuel_rewards)) {
                    val callBackUrl = f.args.url

                    val uri = Uri.parse(callBackUrl)
                    // The return address is read from the callBackUrl query parameter of the start
                    // url, e.g. a url ending in "?callBackUrl=done" yields "done".
                    val callbackUrl = uri.getQueryParameter("callBackUrl")

                    // A missing parameter becomes a non-null string before the match, so contains
                    // never receives null.
                    if (f.customWebViewClient.lastUrl.contains(callbackUrl.nullSafeString(), false)) {
                        // The result is set before navigating up so the previous screen can read
                        // it once it is shown again.
                        f.setBackStackResult("FuelSignUP", true)
                    }
                }
                f.navigateUp()
            }
            10 -> run {
                val f = target as PastPurchaseCarouselAdapter
                f.onViewAllClick?.invoke()
            }
            11 -> run {
                val f = target as String
                val directions: NavDirections =
                    ProductSearchFragmentDirections.actionToProductResultsFragment(
                        f,
                        "suggested"
                    )
                // Only navigates while the product search screen is still shown
                val destination: NavDestination? = Navigation.findNavController(v).currentDestination
                if (destination != null && destination.id == R.id.productSearchFragment) {
                    // The controller is looked up again from the clicked view, so the click that
                    // passes the check is the one that navigates.
                    Navigation.findNavController(v).navigate(directions)
                }
            }
            12 -> run {
                val f = target as ForgotPasswordFragment
                f.navigateUp()
            }
            13 -> run {
                val f = target as InStoreFragment
                val action = MethodSelectorFragmentDirections.actionToStoreSearch(
                    "B",
                    false
                )
                // Navigation only happens if this fragment is still the current destination, so
                // repeat taps do not stack screens.
                f.navigateIfCurrentDestination(action)
            }
            14 -> run {
                val f = target as MethodSelectorDialog
                f.dialog?.cancel()
            }
            15 -> run {
                val f = target as MethodSelectorFragment
                val chipConfirmAddress = (f.binding as FragmentMethodSelectorBinding).confirmButton
                // The button label decides the mode: while it reads confirm address, the click
                // moves on to store search instead of submitting.
                if (chipConfirmAddress.text == f.getString(R.string.confirm_address)) {
                    // A null address id is passed as an empty string, since the direction takes a
                    // non-null argument.
                    val aId = f.methodSelectorViewModel.addressState.addressId
                    val action =
                        MethodSelectorFragmentDirections.actionToDeliveryStoreSearch(
                            aId ?: "",
                            2
                        )
                    f.navigateIfCurrentDestination(action)
                    // Analytics are tracked after the navigate call, even when
                    // navigateIfCurrentDestination skipped it.
                    MainActivityAnalyticsHelper.trackClick(
                        pageName = f.getString(R.string.confirm_address),
                        linkText = f.getString(R.string.confirm_delivery_address),
                        linkTextAll = f.getString(R.string.select_method_delivery),
                        pageLocation = f.getString(R.string.choose_store_title)
                    )
                } else {
                    // Pager page 0 is pickup, page 1 delivery, any other page both
                    if (f.methodSelectorViewModel.selectedServiceType() != when ((f.binding as FragmentMethodSelectorBinding).viewPager.currentItem) {
                            0 -> {
                                ServiceType.P
                            }
                            1 -> {
                                ServiceType.D
                            }
                            else -> {
                                ServiceType.B
                            }
                        }
                    ) {
                        // If the pager page differs from the stored service type, the selection is
                        // saved instead of submitted.
                        f.methodSelectorViewModel.saveSelection()
                    } else {
                        // Only when the page already matches the stored type is the method
                        // submitted.
                        f.submitSelectedMethod()
                    }
                }
            }
            16 -> run {
                val f = target as CurrentOrdersFragment
                f.navigateUp()
                CurrentOrderAnalyticsHelper.trackClick(
                    "",
                    "",
                    f.getString(R.string.back_text),
                    f.getString(R.string.home_tab),
                    f.getString(R.string.current_order_screen_name),
                    "",
                    f.getString(R.string.analytics_account),
                )
            }
            17 -> run {
                val f = target as ApplySnapPinPadEntryFragment
                f.navigateUp()
            }
            18 -> run {
                val f = target as EnableBiometricsFragment
                // With no context the fragment is detached; connManager stays null and nothing is
                // prompted.
                val connManager = f.context?.let { BiometricManager.from(it) }

                // Authentication starts only when the view model reports the device can
                // authenticate.
                if (connManager != null && f.viewModel.canAuthenticate(connManager)) {
                    f.biometricPrompt.authenticate(
                        f.promptInfo,
                        BiometricPrompt.CryptoObject(f.viewModel.authUtility.createCipher())
                    )
                }
            }
            19 -> run {
                val f = target as CardBonusDetailsInfoBinding
                // The expand icon's visibility is the current state; both other views take that
                // old value, so one tap swaps expanded and collapsed.
                val isVisible = f.icCoupondDetailsInfoExpand.isVisible
                f.icCoupondDetailsInfoExpand.isVisible = !isVisible
                f.tvCouponDetailsTermCondDes.isVisible = isVisible
                f.icCoupondDetailsInfoCollapse.isVisible = isVisible
            }
            20 -> run {
                val f = target as GroceryDollarForLessPointsFragment
                f.navigateUp()
                RewardsAnalyticsHelper.trackRedeemClick(
                    f.getString(R.string.rewards_click),
                    f.getString(R.string.redeem_type_grocery), "", f.getString(R.string.rewards_cancel)
                )
            }
            21 -> run {
                val f = target as QuestionsListItemBinding
                // The answer toggles first, and the caret is picked from its new visibility: up
                // when shown, down when hidden.
                f.tvHowItWorksAnswer.isVisible = !f.tvHowItWorksAnswer.isVisible
                val icon = if (f.tvHowItWorksAnswer.isVisible) R.drawable.ic_caret_up else R.drawable.ic_caret_down
                // Only the end drawable is set; zeros clear the start, top and bottom drawables.
                f.tvHowItWorksQuestion.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    icon,
                    0
                )
            }
            22 -> run {
                val f = target as RewardsExpirationFragment
                // Analytics are sent before navigateUp, while the fragment still holds its strings
                // and title.
                RewardsAnalyticsHelper.trackClick(
                    linkTrackTitle = f.getString(R.string.back_button),
                    orderNumber = f.getString(R.string.tab_my_rewards),
                    eVarInfo = f.expirationTitle,
                    linkTrackVar = f.getString(R.string.rewards).lowercase()
                )
                f.navigateUp()
            }
            23 -> run {
                val f = target as RewardsUnauthenticatedFragment
                (f.activity as MainActivity).toggleDrawer()
                val pagename = f.getString(R.string.reward_screen_name)
                RewardsAnalyticsHelper.trackClick(
                    linkTrackTitle = "Navigation",
                    eVarInfo = pagename,
                    specialLinkName = "navigation intent",
                )
            }
            24 -> run {
                val f = target as BottomSheetDialog
                f.dismiss()
            }
            25 -> run {
                val f = target as SavingsHistoryFragment
                f.navigateUp()
            }
            26 -> run {
                val f = target as SpecialOfferDetailsFragment
                SpecialOffersAnalyticsHelper.trackClickEvent(
                    f.getString(R.string.special_offers_back_link_text),
                    f.getString(R.string.special_offers_back_link_url),
                    f.getString(R.string.special_offers_terms_condition_site_location),
                    f.getString(R.string.special_offers_type),
                    "",
                    ""
                )
                f.navigateUp()
            }
            27 -> run {
                val f = target as SavingsHistoryAdapter
                f.onLoadMore?.invoke()
            }
            28 -> run {
                val f = target as ShopAndEarnOfferTileAdapter
                // Unlike the other adapter callbacks, this one is non-null and is always invoked.
                f.onViewAllClick.invoke()
            }
            else -> run {
                val f = target as CouponDetailsFragment
                f.navigateUp()
            }
        }
    }
}
