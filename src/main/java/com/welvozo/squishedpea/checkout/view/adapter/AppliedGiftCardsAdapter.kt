/*
 * RecyclerView adapter that shows each applied gift card as one row with its card number and a
 * formatted amount. Rows are inflated from ItemGiftCardsBinding in onCreateViewHolder, and the
 * holder keeps the two text views. onBindViewHolder then fills them from the card at that
 * position. The list is read live from cards, so a caller that changes it must notify the adapter
 * itself.
 */
package com.welvozo.squishedpea.checkout.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.AppliedGiftCardsQuery
import com.welvozo.squishedpea.databinding.ItemGiftCardsBinding
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.trimWholeNumber
import com.welvozo.squishedpea.R

class AppliedGiftCardsAdapter(val cards: ArrayList<AppliedGiftCardsQuery.GiftCard?>) :
    RecyclerView.Adapter<AppliedGiftCardsAdapter.GiftCardsViewHolder>() {

    inner class GiftCardsViewHolder(binding: ItemGiftCardsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Both views are typed nullable, so every write to them in onBindViewHolder goes through a
         * safe call.
         */
        val cardNumber: TextView? = binding.firstText
        val amount: TextView? = binding.secondText
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AppliedGiftCardsAdapter.GiftCardsViewHolder {
        val binding = ItemGiftCardsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GiftCardsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AppliedGiftCardsAdapter.GiftCardsViewHolder, position: Int) {
        val card = cards[position]
        // A null card clears the row, so a recycled holder shows no text from the row it showed
        // before.
        card?.let {
            holder.cardNumber?.text = card.cardNumber
            // The amount goes through trimWholeNumber and nullSafeString before it fills the
            // hint_currency format string, so the currency layout comes from resources.
            holder.amount?.text = holder.itemView.context.getString(R.string.hint_currency, card.amount?.trimWholeNumber().nullSafeString())
        } ?: run {
            holder.cardNumber?.text = ""
            holder.amount?.text = ""
        }
    }
}
