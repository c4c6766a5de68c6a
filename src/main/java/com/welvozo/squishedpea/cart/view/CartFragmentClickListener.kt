/*
 * Routes every click on the cart screen through one listener, whose behaviour is fixed by the
 * integer action code passed at construction. Each code reads state from the fragment's
 * cartViewModel and siteLocation. It then records an analytics event and moves on by one of three
 * paths: a deep link, a navigation direction guarded by navigateIfCurrentDestination, or a dialog
 * or popup. Codes 0 to 12 each have their own branch, and any other value toggles the MainActivity
 * drawer. Analytics usually comes before navigation, but codes 3 and 10 and the promo path of code
 * 12 navigate first and track afterwards.
 */
package com.welvozo.squishedpea.cart.view

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.cart.CartAnalyticsHelper
import com.welvozo.squishedpea.customviews.SwitchToOtherMethodDialogFragment
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.formatToTwoDecimals
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

class CartFragmentClickListener(private val fragment: CartFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // Sends the EBT funds deep link with the order summary's applied EBT amount and amount
            // due, each formatted to two decimals. The EBT amount is passed as is and is null when
            // the summary or field is missing, while the amount due goes through nullSafeString.
            // The flags mark this as the EBT funds flow rather than the delivery EBT flow.
            1 -> {
                // Apply EBT funds
                val ebtBalance =
                    fragment.cartViewModel.cartData.orderSummary?.ebtAmountApplied?.formatToTwoDecimals()

                val amountDue = fragment.cartViewModel.cartData.orderSummary?.amountDue?.formatToTwoDecimals()

                fragment.navigateToDeepLink(
                    DeeplinkConstant.ebtFundsDeepLink(
                        ebtBalance = ebtBalance,
                        amountDue = amountDue.nullSafeString(),
                        deliveryEbtFlow = false,
                        ebtFundsFlow = true,
                        empty = true
                    )
                )
            }

            2 -> {
                // Browse Aisles
                val siteAndLocationName = fragment.siteLocation
                // Most CartAnalyticsHelper click events here pass the content name and site
                // location first and fill the three remaining slots with empty strings.
                CartAnalyticsHelper.trackClickEvent(
                    fragment.getString(R.string.browse_aisles),
                    siteAndLocationName,
                    "",
                    "",
                    ""
                )
                // Uses the same browse-aisles deep link as code 8; the two branches differ only in
                // the content name sent to analytics.
                fragment.navigateToDeepLink(DeeplinkConstant.browseAislesDeepLink())
            }

            3 -> {
                // Add EBT Card
                fragment.navigateToDeepLink(DeeplinkConstant.ebtCardDeepLink())

                // Here analytics follows navigation and goes through MainActivityAnalyticsHelper
                // instead of CartAnalyticsHelper.
                MainActivityAnalyticsHelper.trackClick(
                    content_name = fragment.getString(R.string.add_ebt_card),
                    event_category = "", site_and_location_name = fragment.siteLocation, intent = ""
                )
            }

            // Logs the empty-cart click intent with an empty second argument, then opens the cart
            // kebab menu anchored to the menu button and aligned to its end edge.
            4 -> {
                val clickIntent = fragment.getString(R.string.empty_cart_intent_click_one)
                fragment.trackEmptyCart(clickIntent, "")

                PopupMenu(
                    fragment.requireContext(),
                    fragment.binding.cartMenuButton,
                    Gravity.END,
                    0,
                    R.style.MyPopupMenu
                ).run {
                    inflate(R.menu.cart_kebab_menu)

                    val mListener: PopupMenu.OnMenuItemClickListener = CartMenuItemClickListener(fragment)

                    show()

                    // The first menu item is enabled only when the cart has items. The enabled
                    // state is set on the menu after it is shown, and the item-click listener is
                    // attached last, so taps go to CartMenuItemClickListener.
                    menu.getItem(0).isEnabled = !fragment.cartViewModel.isCartEmpty
                    setOnMenuItemClickListener(mListener)
                }

            }

            5 -> {
                // Shop your Last Order
                val siteAndLocationName = fragment.siteLocation
                CartAnalyticsHelper.trackClickEvent(
                    fragment.getString(R.string.shop_your_last_order),
                    siteAndLocationName,
                    "",
                    "",
                    ""
                )
                fragment.navigateToDeepLink(DeeplinkConstant.lastOrderDeepLink(false))
            }

            6 -> {
                // This Weeks Ad
                val siteAndLocationName = fragment.siteLocation
                CartAnalyticsHelper.trackClickEvent(
                    fragment.getString(R.string.this_weeks_ad),
                    siteAndLocationName,
                    "",
                    "",
                    ""
                )

                // Weekly ads are blocked for delivery orders: instead of navigating, a
                // SwitchToOtherMethodDialogFragment shows the error. Every other service type
                // opens the weekly ad deep link.
                when (fragment.cartViewModel.currentServiceType()) {
                    ServiceType.DELIVERY -> {
                        val errorTitle =
                            fragment.getString(R.string.error_title_weekly_ads_unavailable_for_delivery)
                        val errorMessage =
                            fragment.getString(R.string.error_description_weekly_ads_unavailable_for_delivery)

                        val alert = SwitchToOtherMethodDialogFragment()
                        val bundle = Bundle()
                        // The dialog arguments carry the error title and message under
                        // "switchToPickupInput", with null and true as the remaining bundle
                        // fields.
                        bundle.putParcelable(
                            "switchToPickupInput",
                            SwitchToOtherMethodDialogFragment.SwitchToOtherMethodBundle(
                                errorTitle, errorMessage, null, true
                            )
                        )
                        alert.arguments = bundle
                        alert.show(fragment.parentFragmentManager, "SwitchToOtherMethod Dialog")
                    }

                    else -> {
                        fragment.navigateToDeepLink(DeeplinkConstant.weeklyAdDeepLink())
                    }
                }
            }

            7 -> {
                // On Sale Now
                val siteAndLocationName = fragment.siteLocation
                CartAnalyticsHelper.trackClickEvent(
                    fragment.getString(R.string.on_sale_now),
                    siteAndLocationName,
                    "",
                    "",
                    ""
                )

                val uri = Uri.Builder().scheme("app").authority("SaveFragment").build()

                fragment.navigateToDeepLink(uri)
            }

            8 -> {
                // Start Shopping
                val siteAndLocationName = fragment.siteLocation
                CartAnalyticsHelper.trackClickEvent(
                    fragment.getString(R.string.start_shopping),
                    siteAndLocationName,
                    "",
                    "",
                    ""
                )
                fragment.navigateToDeepLink(DeeplinkConstant.browseAislesDeepLink())
            }

            9 -> {
                // Cancel Order click
                val cancelIntent = fragment.getString(R.string.cancel_order_intent)
                // The cancel intent is tracked before the fragment shows its cancel-order dialog.
                fragment.trackOrderEvent(cancelIntent, "")
                fragment.showCancelOrderDialog()
            }

            10 -> {
                // Savings Screen
                val savings = fragment.cartViewModel.orderDate
                val serviceTypeLabel = fragment.serviceTypeLabel

                CartFragmentDirections.actionCartFragmentToSavingsDialogFragment(
                    savings, serviceTypeLabel
                ).let { fragment.navigateIfCurrentDestination(it) }
                val contentName = fragment.getString(R.string.view_savings_analytics)
                val cartText = fragment.getString(R.string.cart_text)
                val savingsCart = fragment.getString(R.string.savings_cart)
                CartAnalyticsHelper.trackClickEvent(
                    contentName,
                    cartText,
                    savingsCart,
                    "",
                    fragment.getString(R.string.content_type_order)
                )
            }

            11 -> {
                // Start a new order
                fragment.memStore.store(true, "StartNewOrderFromCartKey")
                val siteAndLocationName = fragment.siteLocation
                CartAnalyticsHelper.trackClickEvent(
                    fragment.getString(R.string.start_new_order),
                    siteAndLocationName,
                    "",
                    "",
                    ""
                )

                val uri = Uri.Builder().scheme("app").authority("HomeFragment").build()
                fragment.navigateToDeepLink(uri)
            }

            12 -> {
                // A missing order summary or EBT amount counts as 0.0. Any positive EBT amount
                // blocks promo codes: for example, 12.5 shows the promo error dialog, while null
                // or 0.0 opens the promo code screen with the current promo code.
                val discountedAmount = fragment.cartViewModel.cartData.orderSummary?.ebtAmountApplied ?: 0.0

                if (discountedAmount > 0.0) {
                    val errorTitle = fragment.getString(R.string.promo_error_title)
                    val errorMessage = fragment.getString(R.string.promo_error_message)

                    // Both buttons use ConfirmDialogClickListener with an empty lambda, so a tap
                    // only dismisses the dialog; the positive button is given no label.
                    AlertDialog.Builder(fragment.requireContext()).setTitle(errorTitle)
                        .setMessage(errorMessage)
                        .setNegativeButton(
                            fragment.getString(R.string.ebt_snap_error_ok),
                            ConfirmDialogClickListener(action = 0, listener = {})
                        ) // The dialog is automatically dismissed when a dialog button is clicked.
                        .setPositiveButton(
                            null, ConfirmDialogClickListener(action = 1, listener = {})
                        ).show()
                } else {
                    val promoCode = fragment.cartViewModel.promoCode

                    val direction =
                        CartFragmentDirections.actionCartFragmentToPromoCodeFragment(promoCode)

                    // Analytics for the promo code link is recorded after the navigation call.
                    fragment.navigateIfCurrentDestination(direction)

                    val contentName = fragment.getString(R.string.have_a_promo_code)
                    CartAnalyticsHelper.trackClickEvent(contentName, fragment.siteLocation, "", "", "")
                }
            }

            0 -> {
                // Sign In
                val contentName = fragment.getString(R.string.sign_in)

                CartAnalyticsHelper.trackClickEvent(contentName, fragment.siteLocation, "", "", "")

                val value = fragment.getString(R.string.cart_text)

                // Opens login with isAuthenticateForward false and the cart label as lastScreen.
                val direction = NavGraphDirections.actionToLogin(
                    isAuthenticateForward = false, lastScreen = value
                )

                fragment.navigateIfCurrentDestination(direction)
            }

            else -> {
                (fragment.activity as MainActivity).toggleDrawer()
            }
        }
    }
}
