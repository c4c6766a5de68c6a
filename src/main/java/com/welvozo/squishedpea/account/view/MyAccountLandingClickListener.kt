/*
 * Handles every tappable row of the account landing screen, with the row chosen by a caseIndex
 * fixed at construction. Most cases build a navigation direction or deep link, send it, and then
 * log an analytics event using the tapped row's visible text from the binding. Rows that need a
 * signed-in user check accountViewModel.isLoggedIn. If the user is signed out, they store the
 * target in fragment.pendingDirections, or in fragment.deepLinkUri for the payment deep link, and
 * open login, so PendingNavigationRunnable can finish the trip afterwards. Case 5 can instead show
 * a snackbar on MainActivity's content when no payment method exists.
 */
package com.welvozo.squishedpea.account.view

import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.databinding.FragmentMyAccountLandingBinding
import com.welvozo.squishedpea.methodselector.view.DeliveryAddressFragment
import com.welvozo.squishedpea.payment.view.PaymentMethodsFragment
import com.welvozo.squishedpea.registration.view.CreateAccountFragment
import com.welvozo.squishedpea.utils.CustomSnackbar
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.NavDirectionClickListener
import com.welvozo.squishedpea.R

/**
 * binding supplies the row labels used as analytics element text, and fragment supplies
 * navigation, strings, the view model and remote config.
 */
class MyAccountLandingClickListener(
    val binding: FragmentMyAccountLandingBinding,
    val fragment: MyAccountLandingFragment,
    val caseIndex: Int
) : View.OnClickListener {

    /**
     * Takes the same three values with fragment before binding, so callers can pass either order.
     * It does nothing beyond delegating.
     */
    constructor(
        fragment: MyAccountLandingFragment,
        binding: FragmentMyAccountLandingBinding,
        caseIndex: Int
    ) : this(binding, fragment, caseIndex)

    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                val direction =
                    MyAccountLandingFragmentDirections.actionMyAccountLandingFragmentToUerInformationFragment()

                // Signed-out users get login first. The details direction waits in
                // pendingDirections until the runnable sends it.
                if (fragment.accountViewModel.isLoggedIn)
                    fragment.navigateIfCurrentDestination(direction)
                else {
                    fragment.pendingDirections = direction
                    fragment.navigateIfCurrentDestination(MyAccountLandingFragmentDirections.ActionMyAccountLandingFragmentToLoginFragment())
                }

                // The event is logged whether the user went straight to details or was diverted to
                // login.
                val elementText = binding.tvUserInformation.text.nullSafeString()
                val pageSection = fragment.getString(R.string.title_my_account)
                val detailText = fragment.getString(R.string.analytics_your_details)
                val screenName = UserInformationAndSettingsFragment::class.simpleName.nullSafeString()
                MyAccountAnalyticsHelper.navigationEvents(elementText, screenName, pageSection, detailText)
            }
            1 -> {
                // Uses the same destination as case 0 but without the login gate, and logs a click
                // event with an action string instead of a navigation event.
                fragment.navigateIfCurrentDestination(MyAccountLandingFragmentDirections.actionMyAccountLandingFragmentToUerInformationFragment())

                val elementText = binding.tvChangeEmail.text.nullSafeString()
                val action = fragment.getString(R.string.change_primary_email_action)
                val pageSection = fragment.getString(R.string.title_my_account)
                val detailText = fragment.getString(R.string.analytics_account)
                val screenName = UserInformationAndSettingsFragment::class.simpleName.nullSafeString()
                // trackClickEvents is called positionally here, in the order element text, screen
                // name, section, action, detail.
                MyAccountAnalyticsHelper.trackClickEvents(elementText, screenName, pageSection, action, detailText)
            }

            2 -> {
                // The remote config flag picks the native orders screen. Otherwise a web view is
                // opened on a relative path with the localized title.
                if (fragment.remoteConfig.showNativeMyOrders)
                    fragment.navigateIfCurrentDestination(MyAccountLandingFragmentDirections.actionMyAccountLandingFragmentToMyOrdersFragment())
                else {
                    val title = fragment.getString(R.string.my_orders)

                    val staticUrl = "/account/history"

                    fragment.navigateIfCurrentDestination(
                        MyAccountLandingFragmentDirections.toGlobalWebViewFragment(staticUrl, title, false)
                    )
                }

                // The screen name is always MyOrdersFragment, even when the web view branch was
                // taken.
                val elementText = binding.tvMyOrders.text.nullSafeString()
                val action = fragment.getString(R.string.view_past_orders_action)
                val pageSection = fragment.getString(R.string.title_my_account)
                val detailText = fragment.getString(R.string.analytics_account)
                val screenName = MyOrdersFragment::class.simpleName.nullSafeString()
                MyAccountAnalyticsHelper.trackClickEvents(elementText, screenName, pageSection, action, detailText)
            }

            3 -> {

                // The target depends on hasBrandCard. Without a card the user goes to the
                // registration graph, and with one to the card details for cardNumber. Each branch
                // logs its own event before the shared login gate runs.
                val direction = if (!fragment.accountViewModel.hasBrandCard) {
                    // A null email becomes an empty string. For example, a user with no card and
                    // no email gets ("", "none", "none") as registration arguments.
                    val emailAddress = fragment.accountViewModel.email.value ?: ""
                    val rewardsConfig = "none"
                    val offerState = "none"
                    val _direction =
                        MyAccountLandingFragmentDirections.ActionMyAccountLandingFragmentToRegistrationGraph(
                            emailAddress,
                            rewardsConfig,
                            offerState
                        )

                    // Analytics fires here, before navigation or any login detour happens.
                    val elementText = binding.tvBrandCard.text.nullSafeString()
                    val pageSection = fragment.getString(R.string.title_my_account)
                    val detailText = fragment.getString(R.string.analytics_your_details)
                    val screenName = CreateAccountFragment::class.simpleName.nullSafeString()
                    MyAccountAnalyticsHelper.navigationEvents(elementText, screenName, pageSection, detailText)

                    _direction
                }
                else {
                    val cardNumber = fragment.accountViewModel.cardNumber
                    val _direction =
                        MyAccountLandingFragmentDirections.actionMyAccountLandingFragmentToBrandCardDetailsFragment(
                            cardNumber
                        )

                    val elementText = binding.tvBrandCard.text.nullSafeString()
                    val pageSection = fragment.getString(R.string.title_my_account)
                    val detailText = fragment.getString(R.string.analytics_your_details)
                    val screenName = BrandCardDetailsFragment::class.simpleName.nullSafeString()
                    MyAccountAnalyticsHelper.navigationEvents(elementText, screenName, pageSection, detailText)

                    _direction
                }

                // Whichever direction was chosen above goes through the same gate, so a signed-out
                // user is sent to login with it parked.
                if (fragment.accountViewModel.isLoggedIn)
                    fragment.navigateIfCurrentDestination(direction)
                else {
                    fragment.pendingDirections = direction
                    fragment.navigateIfCurrentDestination(MyAccountLandingFragmentDirections.ActionMyAccountLandingFragmentToLoginFragment())
                }
            }
            4 -> {
                val direction =
                    MyAccountLandingFragmentDirections.ActionMyAccountLandingFragmentToDeliveryAddressFragment()

                // Delivery addresses follow the same gate as the user details row: navigate now or
                // park and show login.
                if (fragment.accountViewModel.isLoggedIn)
                    fragment.navigateIfCurrentDestination(direction)
                else {
                    fragment.pendingDirections = direction
                    fragment.navigateIfCurrentDestination(MyAccountLandingFragmentDirections.ActionMyAccountLandingFragmentToLoginFragment())
                }

                val elementText = binding.tvDeliveryAddresses.text.nullSafeString()
                val pageSection = fragment.getString(R.string.title_my_account)
                val detailText = fragment.getString(R.string.analytics_your_details)
                val screenName = DeliveryAddressFragment::class.simpleName.nullSafeString()
                MyAccountAnalyticsHelper.navigationEvents(elementText, screenName, pageSection, detailText)
            }

            5 -> {
                // With a payment method on file the row opens the payment list by deep link.
                // Without one it shows a banner that offers to add a delivery address instead.
                if (fragment.accountViewModel.hasPaymentMethods) {
                    // Link to Payment Methods
                    val title = fragment.getString(R.string.payment_methods)

                    val deepLinkUrl = Uri.Builder()
                        .scheme("app")
                        .authority("PaymentMethodsFragment")
                        .appendQueryParameter("title", title)
                        .appendQueryParameter("preferredPaymentId", 0.nullSafeString())
                        .appendQueryParameter("origin", 1.nullSafeString())
                        .build()

                    // A deep link cannot go in pendingDirections, so the signed-out path stores it
                    // in deepLinkUri, which the runnable checks only when no direction is pending.
                    if (fragment.accountViewModel.isLoggedIn)
                        fragment.navigateToDeepLink(deepLinkUrl)
                    else {
                        fragment.deepLinkUri = deepLinkUrl
                        fragment.navigateIfCurrentDestination(MyAccountLandingFragmentDirections.ActionMyAccountLandingFragmentToLoginFragment())
                    }

                    val elementText = binding.tvPaymentMethods.text.nullSafeString()
                    val pageSection = fragment.getString(R.string.title_my_account)
                    val detailText = fragment.getString(R.string.analytics_payment_information)
                    val screenName = PaymentMethodsFragment::class.simpleName.nullSafeString()
                    MyAccountAnalyticsHelper.navigationEvents(elementText, screenName, pageSection, detailText)
                } else {
                    // Sticky Banner
                    val mainActivity = (fragment.activity as MainActivity)

                    val stickyBannerMessage = fragment.getString(R.string.delivery_payment_title)
                    val action = fragment.getString(R.string.add_now)
                    // The banner's action leads to delivery addresses, not payments.
                    val navDirection =
                        MyAccountLandingFragmentDirections.ActionMyAccountLandingFragmentToDeliveryAddressFragment()

                    // When the activity binding is null, nothing is shown and no analytics event
                    // is logged for this branch.
                    mainActivity.binding?.let {
                        val snackBar = CustomSnackbar(
                            it.contentMain.root,
                            BaseTransientBottomBar.LENGTH_SHORT,
                            stickyBannerMessage
                        )

                        // NavDirectionClickListener receives the activity, the delivery address
                        // direction and the index 1.
                        snackBar.setAction(action, NavDirectionClickListener(mainActivity, navDirection, 1))
                        // Keeps the action label in its original letter case rather than all
                        // capitals.
                        snackBar.actionButton?.isAllCaps = false

                        snackBar.setTextColor(
                            ContextCompat.getColor(
                                mainActivity.applicationContext,
                                R.color.cta_alwaysdm
                            )
                        )
                        snackBar.setMessageTextColor(
                            ContextCompat.getColor(
                                mainActivity.applicationContext,
                                R.color.white_label
                            )
                        )

                        // The snackbar is anchored to the bottom navigation only while that bar is
                        // visible. Otherwise it keeps its default position.
                        if (mainActivity.bottomNavigation.isVisible)
                            snackBar.setAnchorView(mainActivity.bottomNavigation)

                        snackBar.show()
                    }
                }
            }

            6 -> {
                // Push notification settings open with no login check.
                fragment.navigateIfCurrentDestination(MyAccountLandingFragmentDirections.actionMyAccountLandingFragmentToPushNotificationsFragment())

                val elementText = binding.tvPushNotifications.text.nullSafeString()
                val pageSection = fragment.getString(R.string.title_my_account)
                val detailText = fragment.getString(R.string.analytics_notification_settings)
                val screenName = PushNotificationsFragment::class.simpleName.nullSafeString()
                MyAccountAnalyticsHelper.navigationEvents(elementText, screenName, pageSection, detailText)
            }

            7 -> {
                val title = fragment.getString(R.string.email_and_text_settings)

                val staticUrl = "/account/communications"

                // The web view gets a relative account path, the localized title and true as its
                // third argument.
                val direction = MyAccountLandingFragmentDirections.toGlobalWebViewFragment(
                    staticUrl,
                    title,
                    true
                )

                // Signed-out users are routed through login with this web view direction parked.
                if (fragment.accountViewModel.isLoggedIn)
                    fragment.navigateIfCurrentDestination(direction)
                else {
                    fragment.pendingDirections = direction
                    fragment.navigateIfCurrentDestination(MyAccountLandingFragmentDirections.ActionMyAccountLandingFragmentToLoginFragment())
                }

                val elementText = binding.tvEmailAndTextSettings.text.nullSafeString()
                val pageSection = fragment.getString(R.string.title_my_account)
                val detailText = fragment.getString(R.string.analytics_notification_settings)
                // There is no native screen for this row, so the screen name sent is an empty
                // string.
                MyAccountAnalyticsHelper.navigationEvents(elementText, "", pageSection, detailText)
            }

            8 -> {
                val title = fragment.getString(R.string.health_and_life_style_preference)

                val staticUrl = "/account/health-preferences"

                val direction = MyAccountLandingFragmentDirections.toGlobalWebViewFragment(
                    staticUrl,
                    title,
                    true
                )

                // Health preferences skip the login gate and navigate directly.
                fragment.navigateIfCurrentDestination(direction)

                val elementText = binding.tvHealthPreferences.text.nullSafeString()
                val pageSection = fragment.getString(R.string.title_my_account)
                val detailText = fragment.getString(R.string.analytics_shopping_preferences)
                MyAccountAnalyticsHelper.navigationEvents(elementText, "", pageSection, detailText)
            }

            else -> {
                // Every index above 8, or below 0, reaches this branch and opens the subscription
                // program web page.
                val title = fragment.getString(R.string.subscription_program)

                val staticUrl = "/account/pod-pass"

                val direction = MyAccountLandingFragmentDirections.toGlobalWebViewFragment(
                    staticUrl,
                    title,
                    true
                )

                fragment.navigateIfCurrentDestination(direction)

                val elementText = binding.tvSubscriptionProgram.text.nullSafeString()
                val pageSection = fragment.getString(R.string.title_my_account)
                // The detail text is the section header's on-screen text, not a string resource as
                // in the other cases.
                val detailText = binding.tvSubscriptionHeader.text.nullSafeString()
                MyAccountAnalyticsHelper.navigationEvents(elementText, "", pageSection, detailText)
            }
        }
    }
}
