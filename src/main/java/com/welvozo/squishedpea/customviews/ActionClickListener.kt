/*
 * Routes clicks from several screens through one listener, and the action code decides how owner
 * and extra are cast. Code 0 handles an order-status button on ContextualModuleWidget. Code 1, and
 * any code other than 0, 1 or 2, toggle a row in one of two FAQ adapters. Code 2 opens a
 * card-removal confirmation dialog for PaymentCardInformationFragment. The flag switches each
 * branch between its two variants, and an owner or extra of the wrong type fails with
 * ClassCastException at the first cast.
 */
package com.welvozo.squishedpea.customviews

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.welvozo.squishedpea.home.utils.OrderStatusModulesAnalyticsHelper
import com.welvozo.squishedpea.legacyrewards.view.adapter.LegacyFAQListAdapter
import com.welvozo.squishedpea.payment.data.model.PaymentMethodDetails
import com.welvozo.squishedpea.payment.view.DialogDismissListener
import com.welvozo.squishedpea.payment.view.PaymentCardInformationFragment
import com.welvozo.squishedpea.payment.view.PaymentMethodConfirmListener
import com.welvozo.squishedpea.rewards.view.adapter.RewardsUnauthenticatedFAQAdapter
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.extension.customString
import com.welvozo.squishedpea.R

// Shared click listener; action selects the owner type and the behaviour
class ActionClickListener(
    private val action: Int,
    val owner: Any,
    val extra: Any?,
    val flag: Boolean
) : View.OnClickListener {
    override fun onClick(view: View) {

        when (action) {
            0 -> {
                val widget = owner as ContextualModuleWidget
                val service = extra as ServiceType
                // flag picks the button label reported to analytics: true reports finish_updating
                // and false reports update_order, and both also report cart_text and home_tab.
                if (flag) {
                    var intent = customString(R.string.finish_updating_pickup_order_intent, widget)
                    // The pickup intent string is the default, and only ServiceType.D swaps it for
                    // the delivery one, so every other service type is reported as pickup.
                    if (service == ServiceType.D) {
                        intent = customString(R.string.finish_updating_delivery_order_intent, widget)
                    }
                    OrderStatusModulesAnalyticsHelper.trackClick(
                        customString(R.string.finish_updating, widget),
                        customString(R.string.cart_text, widget),
                        customString(R.string.home_tab, widget),
                        intent
                    )
                } else {
                    var intent = customString(R.string.update_pickup_order_intent, widget)
                    if (service == ServiceType.D) {
                        intent = customString(R.string.update_delivery_order_intent, widget)
                    }
                    OrderStatusModulesAnalyticsHelper.trackClick(
                        customString(R.string.update_order, widget),
                        customString(R.string.cart_text, widget),
                        customString(R.string.home_tab, widget),
                        intent
                    )
                }

                // Analytics is sent before navigating, and the remote config picks the target.
                // With native cart on, navigation goes by action id; otherwise showMultipleOrder
                // opens order status, and without it the cart opens.
                if (widget.remoteConfig.showNativeCart) {
                    widget.navController.navigate(R.id.action_home_to_cart, null, null, null)
                } else {
                    if (widget.remoteConfig.showMultipleOrder) {
                        widget.openOrderStatus()
                    } else {
                        widget.openCart()
                    }
                }
                return
            }
            1 -> {
                val adapter = owner as LegacyFAQListAdapter
                val holder =
                    extra as LegacyFAQListAdapter.LegacyFAQListViewHolder
                // flag true stores -1, which matches no adapter position, so no row stays
                // selected; false selects the clicked row.
                val position: Int
                if (flag) {
                    position = -1
                } else {
                    position = holder.adapterPosition
                }
                adapter.selectedPosition = position
                // Only the clicked row is redrawn, and its position is read from the holder after
                // the new selection is stored.
                adapter.notifyItemChanged(holder.adapterPosition)
                return
            }
            2 -> {
                val alert = owner as PaymentCardInformationFragment
                val dataObj = extra as PaymentMethodDetails
                // The layout is inflated with no parent, so it is attached only through setView
                // below.
                val createView = alert.layoutInflater.inflate(R.layout.layout_alert, null)

                // All four child views must exist in layout_alert; a missing one throws
                // NullPointerException naming its resource.
                val tvCancel = ViewBindings.findChildViewById<TextView>(createView, R.id.btn_cancel)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + createView.resources.getResourceName(R.id.btn_cancel)
                    )
                val tvConfirm = ViewBindings.findChildViewById<TextView>(createView, R.id.btn_confirm)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + createView.resources.getResourceName(R.id.btn_confirm)
                    )
                val tvSubtitle = ViewBindings.findChildViewById<AppCompatTextView>(createView, R.id.tv_sub_title)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + createView.resources.getResourceName(R.id.tv_sub_title)
                    )
                val tvTitle = ViewBindings.findChildViewById<TextView>(createView, R.id.tv_title)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + createView.resources.getResourceName(R.id.tv_title)
                    )

                val builder = AlertDialog.Builder(alert.requireActivity())
                // The root is cast to ConstraintLayout, so a layout with any other root type
                // throws ClassCastException here.
                builder.setView(createView as ConstraintLayout)
                // show() creates, displays and returns the dialog. The button listeners are
                // attached afterwards because each one is given that dialog instance.
                val dialog = builder.show()
                tvCancel.setOnClickListener(DialogDismissListener(dialog, 0))
                tvConfirm.setOnClickListener(
                    PaymentMethodConfirmListener(
                        dialog,
                        flag,
                        alert,
                        dataObj
                    )
                )
                // The texts are set after the dialog is already visible. flag true shows
                // remove_primary_card with remove_primary_card_message; false shows
                // remove_credit_debit_title with remove_credit_debit_msg.
                var resource = alert.getString(R.string.remove_primary_card)
                if (!flag) {
                    resource = alert.getString(R.string.remove_credit_debit_title)
                }
                tvTitle.setText(resource)
                var subtitle = alert.getString(R.string.remove_credit_debit_msg)
                if (flag) {
                    subtitle = alert.getString(R.string.remove_primary_card_message)
                }
                tvSubtitle.setText(subtitle)
                return
            }
            else -> {
                // Reached for any action other than 0, 1 or 2, this does the same toggle as action
                // 1 but writes expandedPosition on the rewards FAQ adapter.
                val adapter =
                    owner as RewardsUnauthenticatedFAQAdapter
                val holder =
                    extra as RewardsUnauthenticatedFAQAdapter.UnauthenticatedFAQListViewHolder
                val position: Int
                if (flag) {
                    position = -1
                } else {
                    position = holder.adapterPosition
                }
                adapter.expandedPosition = position
                adapter.notifyItemChanged(holder.adapterPosition)
                return
            }
        }
    }

}
