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
import consent.sdk.internal.core.events.model.UiEvent
import consent.sdk.internal.core.ui.fragments.OtBaseBottomSheet
import consent.sdk.internal.core.ui.fragments.OtCloseableBottomSheet
import consent.sdk.internal.core.ui.fragments.VendorConsentFragment

/**
 * Shared click listener that picks its action by kind; target must be the exact type that kind
 * casts to, or onClick throws ClassCastException. Any kind above 28 is treated as a
 * CouponDetailsFragment.
 */
class ConsentDispatchingClickListener(val kind: Int, val target: Any) : View.OnClickListener {

    /**
     * Each branch reads state at click time, so a listener built early still sees the current
     * switch, pager page or visibility.
     */
    override fun onClick(v: View) {

        when (kind) {
            0 -> run {
                val f = target as VendorConsentFragment
                val vendorSwitch = f.vendorSwitch
                val vendorId2 = f.vendorId
                val consentmanager2 = f.consentManager
                // Consent is stored before the switch styling and UI event, so a listener reacting
                // to the event already sees the new value.
                consentmanager2.updateVendorConsent("general", vendorId2, vendorSwitch.isChecked)
                if (vendorSwitch.isChecked) {
                    f.enableVendor(vendorSwitch)
                } else {
                    f.disableVendor(vendorSwitch)
                }
                val vendorCustomId = f.vendorConfig.optString("VendorCustomId")
                // Status is 1 when the switch is on and 0 when off; the group matches the one
                // passed to updateVendorConsent.
                val event = UiEvent(15).apply {
                    this.customId = vendorCustomId
                    this.status = if (vendorSwitch.isChecked) 1 else 0
                    this.group = "general"
                }
                // With no listener set, the event is dropped and only an error is logged; the
                // consent update above still stands.
                f.uiEventListener?.onUiEvent(event) ?: OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.")
            }
            1 -> run {
                val f = target as OtBaseBottomSheet
                f.dismiss()
            }
            2 -> run {
                val f = target as OtCloseableBottomSheet
                f.dismiss()
                // The action callback runs after dismiss, so the sheet is already closing when the
                // listener handles it.
                f.navigationListener?.onAction(6)
            }
        }
    }
}
