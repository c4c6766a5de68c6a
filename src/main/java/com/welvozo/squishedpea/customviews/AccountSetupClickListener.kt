/*
 * Handles taps on the account setup bottom sheet by sending analytics and then closing the sheet,
 * with the branch fixed by the mode given at construction. Both branches run inside
 * fragment.apply, so getString, findNavController, tag, user and dismiss all resolve against the
 * sheet fragment. Both also read the sheet title through binding, which must be non-null when a
 * tap arrives. The finish branch records one click and navigates into the registration graph. The
 * close branch records an ecommerce event and a click, both keyed by the fragment's serviceType.
 */
package com.welvozo.squishedpea.customviews

import android.view.View
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.EcommerceParam
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import java.util.Locale

// mode 0 handles the finish-setup button, any other mode the close button
class AccountSetupClickListener(
    val fragment: AccountSetupBottomSheetFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(mode) {
            0 -> {
                fragment.apply {
                    val clickAction = getString(R.string.finish_account_setup)
                    val category = getString(R.string.create_account)
                    val action = getString(R.string.finish_account_setup)
                    // binding!! throws if the view binding has been cleared, so a tap must only
                    // arrive while the sheet's view exists.
                    val siteLocation = fragment.binding!!.tvBottomSheetTitle.text.nullSafeString()
                    val label = getString(R.string.title_account).lowercase()
                    MainActivityAnalyticsHelper.trackClick(
                        linkText = clickAction,
                        linkAction = action,
                        siteLocation = siteLocation,
                        result = category,
                        type = label
                    )

                    // Navigation goes through the sheet's own nav controller and passes the
                    // profile email and the fragment tag. Each is replaced by an empty string when
                    // null, and dismiss runs only after navigate returns.
                    findNavController()
                        .navigate(
                            NavGraphDirections.actionMainActivityToRegistrationGraph(
                                user.userProfile?.email
                                    ?: "",
                                tag
                                    ?: ""
                            )
                        )
                    dismiss()
                }
            }
            else ->  {
                fragment.apply {
                    val clickAction = getString(R.string.popup_close)
                    val closePopupAction = fragment.binding!!.tvBottomSheetTitle.text.nullSafeString()
                    val label = getString(R.string.modal)
                    // Missing basket and order ids become empty strings, so the ecommerce event
                    // always gets non-null ids; storeId is passed through as read.
                    val basketId = fragment.user.basketId
                        ?: ""
                    val orderId = fragment.user.userProfile?.currentOrderId
                        ?: ""
                    val siteLocation = getString(R.string.in_app_review_action)
                    // B, D and P each map to their own string resource, and any other service type
                    // gives an empty category.
                    val category =
                        when (fragment.serviceType) {
                            ServiceType.B -> {
                                getString(R.string.in_store)
                            }
                            ServiceType.D -> {
                                getString(R.string.delivery)
                            }
                            ServiceType.P -> {
                                getString(R.string.pickup)
                            }
                            else -> ""
                        }
                    val storeId = fragment.user.storeId
                    MainActivityAnalyticsHelper.trackEcommerce(
                        EcommerceParam(
                            action = label,
                            basket_id = basketId,
                            transaction_id = orderId,
                            content_type = siteLocation,
                            link_text =  closePopupAction,
                            site_location = category,
                            store_number = storeId
                        )
                    )

                    val toSiteLocation = getString(R.string.choose_store_title)
                    // This follows the same B, D and P mapping as the category above but uses its
                    // own strings, so a new service type has to be added to both when blocks.
                    val closeIntent = when(fragment.serviceType) {
                        ServiceType.B -> getString(R.string.close_ready_to_shop_intent)
                        ServiceType.D -> getString(R.string.close_ready_to_shop_delivery_intent)
                        ServiceType.P -> getString(R.string.close_ready_to_shop_pickup_intent)
                        else -> ""
                    }

                    // This second event reuses the sheet title as its site location and reports
                    // the store chooser title as the result.
                    MainActivityAnalyticsHelper.trackClick(
                        linkText = clickAction,
                        linkAction = closeIntent,
                        siteLocation = closePopupAction,
                        result = toSiteLocation,
                        type = getString(R.string.title_account).lowercase()
                    )

                    dismiss()

                }
            }
        }
    }
}
