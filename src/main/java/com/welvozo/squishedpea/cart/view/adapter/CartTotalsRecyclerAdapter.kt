/*
 * Binds order-summary line items into total rows, formatting each amount as USD and showing
 * credits as negative values. onBindViewHolder picks colors, icon and label by matching the item's
 * description against fixed fee names and the promo text stored by updateData. Fee rows go through
 * bindFeeRow, which wires the icon and touch area to onItemClick. updateData must supply the promo
 * text together with the items, because rows compare against it only at bind time.
 */
package com.welvozo.squishedpea.cart.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.GetOrderSummaryQuery
import com.welvozo.squishedpea.databinding.CartTotalsRowBinding
import com.welvozo.squishedpea.R
import java.text.NumberFormat
import java.util.Currency

class CartTotalsRecyclerAdapter(val lineItemList: ArrayList<GetOrderSummaryQuery.LineItem>) :
    RecyclerView.Adapter<CartTotalsRecyclerAdapter.CartTotalsViewHolder>() {

    /**
     * Receives null from the caret and info icons and the line item from a fee row's touch area,
     * always together with a Context.
     */
    var onItemClick: F_OnItemClick<GetOrderSummaryQuery.LineItem?, Context>? = null
    private var promoDisplayText: String = ""
    /**
     * Only true swaps the pickup-fee breakdown label; null behaves like false.
     */
    var isLockerPickup: Boolean? = false

    inner class CartTotalsViewHolder(
        binding: CartTotalsRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        val labelView = binding.totalRowType
        val amountView = binding.totalRowAmount
        val iconView = binding.totalRowInfoIcon

        /**
         * Breakdown views in the same row, given the same description and amount as the main
         * views.
         */
        val secondaryLabelView = binding.feeRowType
        val secondaryAmountView = binding.feeRowAmount
        val rowTouchArea = binding.feeRowInfoIcon

        /**
         * Rebinding replaces both click handlers, so a recycled holder never keeps an earlier
         * item's listener here.
         */
        fun bindFeeRow(context: Context, currentItem: GetOrderSummaryQuery.LineItem) {
            labelView?.setTextColor(context.getColor(R.color.primary_txt))
            amountView?.setTextColor(context.getColor(R.color.primary_txt))
            labelView?.text = context.getString(R.string.summary_fee)
            iconView?.run {
                visibility = View.VISIBLE
                this.setImageResource(R.drawable.ic_caret_down)
                this.setOnClickListener {
                    onItemClick?.invoke(null, itemView.context)
                }
            }
            rowTouchArea?.setOnClickListener {
                onItemClick?.invoke(currentItem, context)
            }
        }
    }

    override fun getItemCount(): Int {
        return lineItemList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CartTotalsViewHolder, position: Int) {
        with(holder) {
            lineItemList[position]?.apply {
                val context = itemView.context
                // Built fresh on each bind in the device locale, but with USD and at most two
                // fraction digits, so 3.456 is rounded to 3.46.
                val formatter = NumberFormat.getCurrencyInstance()
                formatter.maximumFractionDigits = 2
                formatter.currency = Currency.getInstance("USD")
                // Credit rows are recognised by the summary_credit_flag string. Their amount is
                // negated for display only, e.g. 5 becomes -5.0, and a null amount stays null.
                val isCredit =
                    debitCreditFlag == context.getString(R.string.summary_credit_flag)
                var amount: Number? = amount
                if (isCredit && amount != null) {
                    amount = amount.toDouble() * -1
                }
                labelView?.text = description
                amountView?.text = formatter.format(amount)
                secondaryLabelView?.text = description
                secondaryAmountView?.text = formatter.format(amount)
                // The test is a case-sensitive substring match. With locker pickup, only the
                // breakdown label changes, and the main label keeps the description.
                if (description?.contains(
                        context.getString(R.string.summary_pickup_fee),
                        ignoreCase = false
                    ) == true
                ) {
                    if (isLockerPickup == true) {
                        // show the locker pickup fee label in the breakdown
                        secondaryLabelView?.text =
                            context.getString(R.string.locker_pickup_fee)
                    }
                }

                // Exact matches are checked top to bottom, so a promo text equal to a fixed fee
                // name is handled by that earlier branch. Every branch resets icon visibility and
                // colors because holders are reused.
                when (description) {
                    "Pickup Fee" -> { // pickup fee
                        holder.bindFeeRow(context = context, currentItem = this)
                    }
                    "Delivery Fee" -> { // delivery fee
                        holder.bindFeeRow(context = context, currentItem = this)
                    }
                    "Delivery Driver Tip" -> { // driver tip
                        iconView?.run {

                            visibility = View.VISIBLE
                            setImageResource(R.drawable.ic_info_icon)
                            this.setOnClickListener {
                                onItemClick?.invoke(null, context)
                            }
                        }
                        labelView?.text = context.getString(R.string.driver_tip)
                        labelView?.setTextColor(context.getColor(R.color.primary_txt))
                        amountView?.setTextColor(context.getColor(R.color.primary_txt))
                    }
                    "Membership Discount" -> { // Membership Discount
                        iconView?.visibility = View.GONE
                        labelView?.setTextColor(context.getColor(R.color.success_state))
                        amountView?.setTextColor(context.getColor(R.color.success_state))
                    }
                    // The promo row is found by the text stored from updateData, and its label is
                    // replaced by the generic promo string.
                    promoDisplayText -> { // promo
                        iconView?.visibility = View.GONE
                        labelView?.setTextColor(context.getColor(R.color.success_state))
                        amountView?.setTextColor(context.getColor(R.color.success_state))
                        labelView?.text = context.getString(R.string.promo)
                    }
                    else -> {
                        iconView?.visibility = View.GONE
                        labelView?.setTextColor(context.getColor(R.color.primary_txt))
                        amountView?.setTextColor(context.getColor(R.color.primary_txt))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CartTotalsViewHolder {
        val binding =
            CartTotalsRowBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
        return CartTotalsViewHolder(binding)
    }

    /**
     * Clears and refills the list passed to the constructor, so the caller's list changes too,
     * then redraws all rows.
     */
    fun updateData(
        displayTextPromo: String,
        newLineItems: List<GetOrderSummaryQuery.LineItem>
    ) {
        lineItemList.clear()
        lineItemList.addAll(newLineItems)
        promoDisplayText = displayTextPromo
        notifyDataSetChanged()
    }
}
