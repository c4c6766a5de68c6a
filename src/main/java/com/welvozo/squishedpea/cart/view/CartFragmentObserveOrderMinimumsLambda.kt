/*
 * Shows how far the order is from its minimum. On an OrderMinimum state it stores the amount due
 * on the fragment and writes the remaining-amount message with the maximum-amount phrase coloured
 * cta_shop. It also decides whether the order-minimum group and the EBT hints are shown. Any other
 * state returns at once and leaves the views unchanged.
 */
package com.welvozo.squishedpea.cart.view

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel
import com.welvozo.squishedpea.databinding.FragmentCartBinding
import com.welvozo.squishedpea.utils.extension.getCartMaxAmountText
import com.welvozo.squishedpea.R

internal class CartFragmentObserveOrderMinimumsLambda(
    private val fragment: CartFragment,
    private val binding: FragmentCartBinding
) : Function1<CartViewModel.OrderMinimumState, Unit> {
    override fun invoke(state: CartViewModel.OrderMinimumState) {
        if (state !is CartViewModel.OrderMinimumState.OrderMinimum) {
            return
        }
        val bottomLayout = this.binding.includeCartBottomLayout
        val amount_due = state.amount
        fragment.amountDue = amount_due
        // This plain text is replaced a few lines below by a spannable built from the same
        // formatted string.
        bottomLayout.tvOrderMinimum.setText(
            fragment.getString(
                R.string.cart_order_min_remaining_away,
                amount_due,
                state.minimumQuantity
            )
        )
        val spannable_string = SpannableString(
            fragment.getString(
                R.string.cart_order_min_remaining_away,
                amount_due,
                state.minimumQuantity
            )
        )
        // Highlight the maximum amount inside the order minimum message.
        val link =
            bottomLayout.tvOrderMinimum.getCartMaxAmountText(R.string.cart_order_max_amount, state.minimumQuantity)
        // start is where the max-amount phrase sits in the message, and the span covers start to
        // start plus the phrase length. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
        // inserted at either edge does not take the colour.
        val start = spannable_string.indexOf(link)
        spannable_string.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(bottomLayout.tvOrderMinimum.getContext(), R.color.cta_shop)),
            start,
            link.length + start,
            33
        )
        bottomLayout.tvOrderMinimum.setText(spannable_string)
        val is_min_complete = state.isMet
        val progress = state.progress
        // The group shows when progress is strictly between 0 and 100 and the minimum is unmet, or
        // while editing with progress below 100. Progress 40 unmet shows it, progress 0 shows it
        // only while editing, and progress 100 always hides it.
        val showOrderMinimum =
            (progress > 0 && progress < 100 && !is_min_complete) || (progress < 100 && fragment.isEditing)
        val group_order_min = bottomLayout.groupViewOrderMinimum
        group_order_min.setVisibility(if (showOrderMinimum) 0 else 8)
        val tvAddEbtCard = bottomLayout.tvAddEbtCard
        // The add-EBT link needs the group shown, the minimum unmet and EBT enabled for the user.
        // The SNAP caption drops the unmet check, so while editing with the minimum met the
        // caption can show without the link.
        tvAddEbtCard.setVisibility(if (showOrderMinimum && !is_min_complete && fragment.viewModel.user.isEbtEnabled) 0 else 8)
        val tvSnapBenefitsCaption = bottomLayout.tvSnapBenefitsCaption
        tvSnapBenefitsCaption.setVisibility(if (showOrderMinimum && fragment.viewModel.user.isEbtEnabled) 0 else 8)
    }
}
