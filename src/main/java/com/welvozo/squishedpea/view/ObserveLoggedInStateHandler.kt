/*
 * Observer for the logged-in flag that rebuilds the navigation drawer for the current user,
 * reading the user from the main view model on each call. It swaps the authenticated and
 * unauthenticated headers and shows or hides menu items, and in both states the deli-order and
 * scan-it items follow remote config. It finishes with a refresh when reverseCookieRequested is
 * set, a flag that ObserveWebViewLoadedHandler keeps equal to the web-view-loaded value.
 */
package com.welvozo.squishedpea.view

import android.view.View
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.databinding.NavDrawerHeaderBinding
import com.welvozo.squishedpea.R

internal class ObserveLoggedInStateHandler(
    private val activity: MainActivity,
    private val headerBinding: NavDrawerHeaderBinding
) : Function1<Boolean, Unit> {

    override fun invoke(isLoggedIn: Boolean) {
        // Applies regardless of isLoggedIn. A registered user with loyaltyId "" sees
        // delete-account, while any non-empty loyaltyId hides it.
        activity.binding!!.tvDeleteMyAccount.setVisibility(
            if (activity.getMainActivityViewModel().user.registered && activity.getMainActivityViewModel().user.loyaltyId.isEmpty()) View.VISIBLE else View.GONE
        )

        if (isLoggedIn) {
            // Headers are changed only when the drawer has a header view; otherwise only the menu
            // is updated.
            if (activity.navDrawer.headerCount > 0) {
                headerBinding.unauthenticatedHeader.root.setVisibility(View.GONE)
                // Uses the full name only when both first and last names are non-empty, otherwise
                // "Welcome". truncateText gets 23 for the name and 26 for the email.
                headerBinding.authenticatedHeader.tvUserName.setText(
                    activity.truncateText(
                        if (activity.getMainActivityViewModel().user.firstName.isNotEmpty() && activity.getMainActivityViewModel().user.lastName.isNotEmpty()) {
                            activity.getMainActivityViewModel().user.firstName +
                                " " +
                                activity.getMainActivityViewModel().user.lastName
                        } else {
                            "Welcome"
                        },
                        23
                    )
                )
                headerBinding.authenticatedHeader.tvUserEmail.setText(
                    activity.truncateText(
                        activity.getMainActivityViewModel().user.userProfile?.email,
                        26
                    )
                )
                headerBinding.authenticatedHeader.root.setVisibility(View.VISIBLE)
            }

            activity.navDrawer.menu.findItem(R.id.profile).setVisible(true)
            activity.navDrawer.menu.findItem(R.id.nav_stop_shop).setVisible(true)
            // The store-card entry reuses the nav_stop_shop item, with its title taken from
            // resources.
            activity.navDrawer.menu.findItem(R.id.nav_stop_shop)
                .setTitle(activity.getString(R.string.title_store_card))
            activity.navDrawer.menu.findItem(R.id.deliOrderActivity)
                .setVisible(activity.remoteConfig.showDOA)

            activity.navDrawer.menu.findItem(R.id.scanItActivity)
                .setVisible(activity.remoteConfig.showScanIt)

        } else {
            if (activity.navDrawer.headerCount > 0) {
                headerBinding.authenticatedHeader.root.setVisibility(View.GONE)
                headerBinding.unauthenticatedHeader.root.setVisibility(View.VISIBLE)
            }

            activity.navDrawer.menu.findItem(R.id.profile).setVisible(false)
            activity.navDrawer.menu.findItem(R.id.deliOrderActivity)
                .setVisible(activity.remoteConfig.showDOA)

            activity.navDrawer.menu.findItem(R.id.scanItActivity)
                .setVisible(activity.remoteConfig.showScanIt)
            activity.navDrawer.menu.findItem(R.id.nav_stop_shop).setVisible(false)
        }

        // refresh once the global web view has reported that it loaded
        if (activity.reverseCookieRequested) {
            // The flag is set before refreshData so that the refresh can see it.
            MainApplication.isCalledFromLoginSignUp = true
            activity.refreshData()
        }
    }


}
