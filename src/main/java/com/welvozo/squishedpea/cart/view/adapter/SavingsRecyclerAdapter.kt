/*
 * Shows savings line items as rows with a label and a USD amount, using the cart totals row
 * layout. As a ListAdapter, it diffs each submitted list with SavingsLineItemDiffCallback off the
 * main thread and binds rows through getItem.
 */
package com.welvozo.squishedpea.cart.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.databinding.CartTotalsRowBinding
import com.welvozo.squishedpea.fragment.SavingsLineItem
import java.text.NumberFormat
import java.util.Currency

class SavingsRecyclerAdapter :
    ListAdapter<SavingsLineItem, SavingsRecyclerAdapter.SavingsViewHolder>(SavingsLineItemDiffCallback()) {

    class SavingsLineItemDiffCallback : DiffUtil.ItemCallback<SavingsLineItem>() {

        override fun areContentsTheSame(
            oldItem: SavingsLineItem,
            newItem: SavingsLineItem
        ) = oldItem.displayText == newItem.displayText &&
                oldItem.value == newItem.value

        /**
         * Two items count as the same row when their hash codes are equal. Contents compare only
         * display text and value, so changes to other fields trigger no rebind.
         */
        override fun areItemsTheSame(
            oldItem: SavingsLineItem,
            newItem: SavingsLineItem
        ) = oldItem.hashCode() == newItem.hashCode()
    }

    inner class SavingsViewHolder(
        binding: CartTotalsRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the main label and amount views of the shared row layout are used.
         */
        val labelView = binding.totalRowType
        val amountView = binding.totalRowAmount
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SavingsViewHolder {
        // The cast requires this adapter to be attached only to a RecyclerView.
        val binding = CartTotalsRowBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
        return SavingsViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SavingsViewHolder, position: Int) {
        with(holder) {
            getItem(position)?.apply {
                // A new formatter is built on each bind, using the device locale, USD currency and
                // at most two fraction digits.
                val formatter = NumberFormat.getCurrencyInstance()
                formatter.maximumFractionDigits = 2
                formatter.currency = Currency.getInstance("USD")

                labelView?.text = displayText
                amountView?.text = formatter.format(value)
            }
        }
    }
}
