/*
 * As a NavController destination listener, it sets activity.bottomNavigation on every destination
 * change, so visibility never carries over from the previous screen and depends only on the new
 * destination's id.
 */
package com.welvozo.squishedpea.view

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.welvozo.squishedpea.R

/*
Handle Navbar showing/hiding based on the appearing fragment
 */

class NavBarVisibilityListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    /**
     * Both branches set visibility explicitly, so repeated calls for the same destination change
     * nothing further.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        bundle: Bundle?,
    ) {
        // Only destination.id is read; controller and bundle are ignored, so a destination gets
        // the same visibility whatever its arguments.
        when (destination.id) {
            // GONE hides the bar and frees its layout space on these screens; any destination not
            // listed here, including one newly added to the graph, falls to the else branch and
            // shows the bar.
            R.id.appInitFragment,
            R.id.enableBiometricsFragment,
            R.id.registrationScanLoyaltyCard,
            R.id.loginFragment,
            R.id.methodSelectorFragment,
            R.id.productSearchFragment,
            R.id.checkoutPaymentFragment,
            R.id.checkoutSummaryFragment,
            R.id.checkoutConfirmationFragment,
            R.id.paymentMethodsFragment,
            R.id.paymentAddNewCardFragment,
            R.id.paymentAddNewBankAccountFragment,
            R.id.paymentAddSnapEbtCard,
            R.id.productImagesFragment,
            R.id.onboardingLandingFragment,
            R.id.globalErrorFragment,
            R.id.findStoreFragment,
            R.id.legacyRewardsUpgradeConfirmation,
            R.id.productSortFilterConfigurationFragment,
            R.id.gasSavingsFragment,
            R.id.groceryDollarsFragment,
            R.id.couponSortFilterFragment,
            R.id.weeklyAdFilterFragment,
            R.id.pastPurchasesSortFilterConfigurationFragment,
            R.id.deliveryStoreSearchFragment,
            R.id.timeSlotSelectorFragment,
            R.id.deliveryAddressFragment,
            R.id.shoppingListFilterConfigFragment,
            R.id.dryRunCartItemChangeFragment,
            R.id.ecommerceEntryModalFragment,
            R.id.charityDonationFragment,
            R.id.charityDonationSuccessFragment,
            R.id.donationHistoryFragment,
            R.id.giftCardFragment,
            R.id.myAccountLandingFragment,
            R.id.userInformationAndSettingsFragment,
            R.id.editPrimarySecondaryEmailFragment,
            R.id.brandCardDetailsFragment,
            R.id.brandCardAndAltIdFragment,
            R.id.alternateIdPhoneEditFragment,
            R.id.brandCardEmailAddressEditFragment,
            R.id.brandCardMailingAddressEditFragment,
            R.id.paymentCardInformationFragment,
            R.id.paymentSnapInformationFragment,
            R.id.applySnapBenefit,
            R.id.myOrdersFragment,
            R.id.savingsHistoryFragment,
            R.id.notificationSettingsFragment,
            R.id.editPhoneNumberFragment,
            R.id.pushNotificationsFragment,
            R.id.couponSearchFragment,
            R.id.forgotPasswordFragment,
            R.id.currentOrdersFragment,-> activity.bottomNavigation.setVisibility(
                View.GONE)
            else ->
                activity.bottomNavigation.setVisibility(View.VISIBLE)
        }
    }
}
