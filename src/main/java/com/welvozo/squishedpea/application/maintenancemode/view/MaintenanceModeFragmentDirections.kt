/*
 * Builds the navigation actions that can be taken from the maintenance mode screen as
 * NavDirections values, ready to hand to a NavController. Actions without arguments wrap an action
 * id from R in ActionOnlyNavDirections. Actions with arguments are forwarded unchanged to
 * NavGraphDirections. Nothing is stored, so each result depends only on the arguments of that
 * call.
 */
package com.welvozo.squishedpea.application.maintenancemode.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.R

/**
 * The private constructor blocks instantiation, so these factories are reached only through the
 * companion object.
 */
class MaintenanceModeFragmentDirections private constructor() {
    companion object {
        /**
         * Neither string has a default, so callers must always supply both email and flow.
         */
        fun actionHomeFragmentToCreateLoyaltyCardFragment(email: String,
                                                          flow: String): NavDirections =
                NavGraphDirections.actionHomeFragmentToCreateLoyaltyCardFragment(email, flow)

        /**
         * All three values, including the max quantity, are typed as String and passed through in
         * the same order.
         */
        fun actionHomeFragmentToProductBmsmDetailFragment(bmsmPodGroupId: String,
                                                          bmsmPodGroupDescription: String,
                                                          bmsmPodMaxQuantity: String): NavDirections =
                NavGraphDirections.actionHomeFragmentToProductBmsmDetailFragment(bmsmPodGroupId,
                        bmsmPodGroupDescription, bmsmPodMaxQuantity)

        /**
         * Both flags default to false, so calling with no arguments asks for neither a new search
         * nor the last order.
         */
        fun actionHomeToPastPurchasesFragment(newSearch: Boolean = false,
                                              lastOrder: Boolean = false): NavDirections =
                NavGraphDirections.actionHomeToPastPurchasesFragment(newSearch, lastOrder)

        /**
         * The directions carry only the action id and no arguments.
         */
        fun actionMainActivityToAppInitFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainActivity_to_appInitFragment)

        /**
         * Omitted link and title arrive as empty strings, not null, so the receiver must treat ""
         * as absent.
         */
        fun actionMainActivityToGlobalWebViewFragment(linkOrPath: String = "",
                                                      title: String = "",
                                                      fullscreen: Boolean = false): NavDirections =
                NavGraphDirections.actionMainActivityToGlobalWebViewFragment(linkOrPath, title,
                        fullscreen)

        fun actionMainActivityToMaintenanceModeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mainActivity_to_maintenanceModeFragment)

        /**
         * Omitted values become the literal "none" rather than null or "", so a call with no
         * arguments sends "none" for email, flow and lastName.
         */
        fun actionMainActivityToRegistrationGraph(email: String = "none",
                                                  flow: String = "none",
                                                  lastName: String = "none"): NavDirections =
                NavGraphDirections.actionMainActivityToRegistrationGraph(email, flow, lastName)

        fun actionToCartFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_cartFragment)

        fun actionToCurrentOrdersFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_currentOrdersFragment)

        fun actionToHomeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_homeFragment)

        /**
         * As with the registration action, an omitted destination is sent as "none".
         */
        fun actionToLogin(isSecuredLogin: Boolean = false,
                          destination: String = "none"): NavDirections =
                NavGraphDirections.actionToLogin(isSecuredLogin, destination)

        fun actionToReactNativeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_reactNativeFragment)

        fun actionToRewardUnauthenticated(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_rewardUnauthenticated)

        fun actionToRewardsGraph(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_rewardsGraph)

        /**
         * With no argument, showBottomSheet is false.
         */
        fun actionToSaveGraph(showBottomSheet: Boolean = false): NavDirections =
                NavGraphDirections.actionToSaveGraph(showBottomSheet)

        fun actionToShopGraph(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_shopGraph)

        fun actionUnauthenticatedToCreateAccount(): NavDirections =
                ActionOnlyNavDirections(R.id.action_unauthenticated_to_createAccount)

        /**
         * With no argument, isFromUnauthenticated is false.
         */
        fun actionUnauthenticatedToLogin(isFromUnauthenticated: Boolean = false): NavDirections =
                NavGraphDirections.actionUnauthenticatedToLogin(isFromUnauthenticated)
    }
}
