package com.welvozo.squishedpea.cart.view

import android.net.Uri
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

internal class PaymentStatusObserver(
    private val fragment: CartFragment
) : Function1<Boolean, Unit> {
    override fun invoke(hasPayment: Boolean) {
        if (hasPayment) {
            // The update flag comes from the checkout button's current label: it is true only when
            // the text equals the update_order string. The cart-status handler passes that string
            // to updateCheckoutButton for a single current order.
            val isMultiOrderUpdate = fragment.binding.includeCartBottomLayout.btnCheckout.text
                .contentEquals(fragment.getString(R.string.update_order))
            val viewModel = fragment.viewModel
            val date = viewModel.user.servicePreference.dateTime
            val serviceTypeLabel = fragment.getServiceTypeLabel()
            // appendQueryParameter percent-encodes each value, so characters such as spaces or
            // colons in the date are escaped in the URI.
            val summaryUri =
                Uri.Builder().scheme("app").authority("CheckoutSummaryFragment")
                    .appendQueryParameter("isMultiOrderUpdate", isMultiOrderUpdate.nullSafeString())
                    .appendQueryParameter("date", date)
                    .appendQueryParameter("serviceType", serviceTypeLabel)
                    .build()
            fragment.navigateToDeepLink(summaryUri)
        } else {
            val action = CartFragmentDirections.ActionCartFragmentToAddPaymentFragment()
            fragment.navigateIfCurrentDestination(action)
        }
    }
}
