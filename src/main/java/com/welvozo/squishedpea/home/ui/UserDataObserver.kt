/*
 * Reacts to each emitted User by storing it in the home fragment's contextual module data, then
 * rebuilding the home screen around that user's service preference and sign-in status. It sets up
 * the method selection views, which differ when Utility.isSimpleOrtec is set, and switches between
 * carousel and unauthenticated content. It also sets the greeting, records the loyalty id for
 * analytics and starts a home coupon search. It then branches on sign-in: signed-in users get
 * their cart and past purchases loaded, signed-out users are redirected or reset, and the
 * onboarding tooltip is requested last.
 */
package com.welvozo.squishedpea.home.ui

import android.view.View
import com.apollographql.apollo.api.Input
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.save.data.model.CouponSearchType
import com.welvozo.squishedpea.save.data.model.CouponType
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.type.SourceSystems
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.getStringResource
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import kotlin.jvm.functions.Function1

class UserDataObserver(private val fragment: HomeFragment) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // The cast is non-null, so a null emission throws here instead of being ignored.
        val user = p1 as User
        val moduleData = fragment.homeViewModel.contextualModuleData
        moduleData.value = moduleData.value?.copy(
            userData = user,
            isUserDataUpdated = true
        )

        val servicePreference = user.servicePreference
        val chainId = user.store.isEnabled
        // Any service type other than B resets the service views with all three flags false.
        if (servicePreference.type != ServiceType.B) {
            fragment.resetServiceViews(false, false, false)
        }

        val binding = fragment.binding
        if (Utility.isSimpleOrtec) {
            binding.methodSelection.apply {
                setServiceType(servicePreference.type, chainId)
                setMethodAddress(servicePreference.address)
                setMethodTime(servicePreference.dateTime)
                setCurrentTab(getStringResource(R.string.home_tab, this))

                fragment.memStore.save(getStringResource(R.string.ortec_home, this), "ORTEC_STORE_SEARCH")
                // A missing location or zip becomes an empty string, which is used both as the
                // destination and as the input to the zip check.
                val zipCode = servicePreference.location?.zip ?: ""
                val isSimpleZip =
                    fragment.ortecZipUtility.isSimpleOrtecZip(servicePreference.location?.zip ?: "")
                destination = zipCode
                useZipCode = isSimpleZip
            }
        } else {
            binding.methodSelector.setMethodAddress(servicePreference.address)
        }

        binding.methodSelection.updateVisibility()
        binding.methodSelector.onSelectorClicked()
        val items = fragment.binding.includeContentHome

        // This check reads the view model's current user, while the later checks read the emitted
        // user's isAuthenticated.
        if (fragment.homeViewModel.currentUser.isAuthenticated) {
            // The carousel appears only for a non-B service type under isSimpleOrtec; otherwise
            // both it and the unauthenticated section are hidden.
            if (servicePreference.type != ServiceType.B && Utility.isSimpleOrtec) {
                items.includePastPurchasesCarousel.layoutPastPurchaseCarousel.visibility = View.VISIBLE
                fragment.setUpPastPurchaseCarousel()
            } else {
                items.includePastPurchasesCarousel.layoutPastPurchaseCarousel.visibility = View.GONE
                items.includeUnauthenticated.root.visibility = View.GONE
            }
        } else {
            items.includePastPurchasesCarousel.layoutPastPurchaseCarousel.visibility = View.GONE
            items.includeUnauthenticated.root.visibility = View.VISIBLE
            fragment.setUpUnauthenticatedContent()
        }

        // A signed-in user with an empty first name still gets the generic welcome text.
        val greeting =
            if (user.firstName.isNotEmpty() && fragment.homeViewModel.currentUser.isAuthenticated) {
                fragment.getString(R.string.hi_user, user.firstName)
            } else {
                fragment.getString(R.string.txt_welcome)
            }

        fragment.binding.tvGreeting.text = greeting

        with(Firebase.analytics) {
            setUserProperty(fragment.getString(R.string.user_loyalty_id), user.loyaltyId)
        }

        val isAuthenticated = user.isAuthenticated

        // The search runs for every emitted user, signed in or not, and is limited to opted-in
        // coupons from the QUO and COP channels.
        fragment.couponViewModel.searchCoupons(
            type = CouponType.HOMECOUPON,
            couponSearchType = CouponSearchType.FULL_SEARCH,
            couponChannel = Input.Companion.optional(
                listOfNotNull(
                    SourceSystems.QUO,
                    SourceSystems.COP
                )
            ),
            onlyShowOptedInCoupons = Input.Companion.optional(true),
            equivalentItemGroupId = Input.Companion.optional(null),
            sortType = ""
        )

        // This runs after the branches above and sets the final visibility of the unauthenticated
        // section: it is hidden only when the user is authenticated and isSignedIn() is also true.
        items.includeUnauthenticated.root.visibility = if (isAuthenticated && fragment.homeViewModel.isSignedIn())
            View.GONE
        else
            View.VISIBLE

        if (!isAuthenticated) {
            // A stored redemption code sends a signed-out user to sign-in and logs the event;
            // without one, onUserSignedOut runs.
            val deepLinkFlybuyCode = fragment.homeViewModel.memStore.get("view.MainActivity.FlyBuyRedemptionCode")
            if (deepLinkFlybuyCode != null) {
                fragment.navigateIfCurrentDestination(NavGraphDirections.actionGlobalSignIn(false, "none"))
                MainActivityAnalyticsHelper.logEvent(
                    eventName = fragment.getString(R.string.sign_in),
                    contentType = fragment.getString(R.string.sign_in),
                    location = fragment.getString(R.string.home)
                )
            } else {
                fragment.onUserSignedOut()
            }

            // Both shop-and-earn sections are hidden for any unauthenticated user, whichever
            // branch ran above.
            items.shopAndEarnCarouselContainer.root.visibility = View.GONE
            items.shopAndEarnOfferExpireReminder.root.visibility = View.GONE
        }

        if (user.isAuthenticated) {
            fragment.cartViewModel.loadCart()
        }

        if (user.isAuthenticated && Utility.isSimpleOrtec) {
            fragment.pastPurchasesViewModel.loadPastPurchases()
        }

        fragment.onboardingUtil.showOnboardingTooltip(
            user.isAuthenticated,
            fragment.requireContext(),
            fragment.binding
        )

    }

}
