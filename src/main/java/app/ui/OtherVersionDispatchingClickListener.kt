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
class OtherVersionDispatchingClickListener(val kind: Int, val target: Any) : View.OnClickListener {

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
            26 -> run {
                val f = target as SpecialOfferDetailsFragment
                SpecialOffersAnalyticsHelper.trackClick(
                    f.getString(R.string.special_offers_back_link_text),
                    f.getString(R.string.special_offers_back_link_url),
                    f.getString(R.string.special_offers_terms_condition_site_location),
                    f.getString(R.string.special_offers_type),
                    "",
                    ""
                )
                f.navigateUp()
            }
        }
    }
}
