/*
 * Binds bonus offers into cards that show a description, an image, points, an expiry date and a
 * progress bar, and collapses to zero size any offer whose limits are reached. Row count and row
 * data come from the adapter's own bonusOffers list. The ListAdapter base is given a diff callback
 * that matches offers by id and compares them with equals. Each bind attaches new
 * ViewAllBonusOffersClickListener instances to the add-to-cart button and to the card, passing
 * this adapter and the bound offer.
 */
package com.welvozo.squishedpea.rewards.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.GetBonusOffersListQuery
import com.welvozo.squishedpea.databinding.ItemViewAllBonusOffersBinding
import com.welvozo.squishedpea.R
import java.text.SimpleDateFormat
import kotlin.math.roundToInt

class ViewAllBonusOffersAdapter : ListAdapter<GetBonusOffersListQuery.LoyaltyOffersV2,
        ViewAllBonusOffersAdapter.ViewAllBonusOffersViewHolder>(BonusOffersDiffUtil()) {

    companion object {

        /**
         * Starting value of each holder's maxCount, used until an offer with progress sets it.
         */
        const val INITIAL_COUNT = 0
    }

    /**
     * Stays null until set from outside; the listeners created in onBindViewHolder receive this
     * adapter.
     */
    var onAddToCartClick: ((GetBonusOffersListQuery.LoyaltyOffersV2) -> Unit)? =
        null
    var onItemClick: ((GetBonusOffersListQuery.LoyaltyOffersV2) -> Unit)? = null

    /**
     * Rows come from this list, not from the ListAdapter's submitted list; getItemCount and
     * onBindViewHolder both read it.
     */
    val bonusOffers =
        ArrayList<GetBonusOffersListQuery.LoyaltyOffersV2>()

    override fun getItemCount(): Int = bonusOffers.size

    override fun onBindViewHolder(holder: ViewAllBonusOffersViewHolder, position: Int) {
        val bonusItem = bonusOffers[position]

        // Only a true limitsReached collapses the row to 0x0, so the row stays in the list but
        // takes no space; null or false shows it.
        if (bonusItem.limitsReached == true) {
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        } else {
            // A recycled holder may still carry collapsed params, so the copy saved at creation is
            // reapplied; if none was saved, the current params stay.
            holder.defaultLayoutParams?.let {
                // A fresh copy on each bind keeps later changes to the row's params from altering
                // the saved defaults.
                holder.itemView.layoutParams = RecyclerView.LayoutParams(it)
            }
        }

        holder.binding.apply {

            tvProductDescription.text = bonusItem.description

            holder.context.apply {
                Glide.with(this).load(bonusItem.imageUrl)
                    .placeholder(R.drawable.ic_product_placeholder).into(imgProduct)
            }

            tvPoints.text = bonusItem.pointDisplay

            val expireDate =
                holder.context.run {
                    // With no endDate, date stays null and the expire text gets an empty argument;
                    // otherwise the date is re-formatted between the two resource patterns.
                    val date = bonusItem.endDate?.let {
                        val inputDateFormatter =
                            SimpleDateFormat(getString(R.string.expire_date_input_format))
                        val outputDateFormatter =
                            SimpleDateFormat(getString(R.string.expire_date_output_format))
                        outputDateFormatter.format(inputDateFormatter.parse(it))
                    }

                    val text = getString(R.string.text_date_expire)
                    // The leading space is added only when a date exists, so the resource text
                    // reads correctly either way.
                    text.format(if (date != null) " $date" else "")
                }

            tvExpireDate.text = expireDate


            val progressCount = bonusItem.progress
            val progressBarUnit = bonusItem.unit
            bonusOfferProgressBar.run {
                // Progress appears only when both unit and progress are present; otherwise both
                // views become INVISIBLE, which keeps their space in the layout.
                if (progressBarUnit != null && progressCount != null) {
                    tvProgressBarCount.visibility = View.VISIBLE
                    // goal feeds both the count text and the bar's max, and is rewritten on every
                    // bind that has progress.
                    holder.maxCount = bonusItem.goal
                    // Units match ignoring case. For example, progress 2.6, goal 5 and unit
                    // "items" give txt_item_count formatted with 3, 5 and "items". Any unknown
                    // unit leaves the text empty while the bar still shows.
                    val uiProgressText = when {
                        progressBarUnit.equals("Dollars", true) -> {
                            holder.context.getString(R.string.txt_item_count_dollar).format(
                                progressCount.roundToInt(), holder.maxCount
                            )
                        }
                        progressBarUnit.equals("Items", true) -> {
                            holder.context.getString(R.string.txt_item_count).format(
                                progressCount.roundToInt(),
                                holder.maxCount,
                                progressBarUnit
                            )
                        }
                        progressBarUnit.equals("Trips", true) -> {
                            holder.context.getString(R.string.txt_item_count).format(
                                progressCount.roundToInt(), holder.maxCount, progressBarUnit
                            )
                        }
                        else -> {
                            ""
                        }
                    }

                    tvProgressBarCount.text = uiProgressText

                    bonusOfferProgressBar.visibility = View.VISIBLE
                    // A null goal gives a max of 0.
                    bonusOfferProgressBar.max = holder.maxCount ?: 0
                    // Rounded the same way as the text, so 2.6 both reads and fills as 3.
                    bonusOfferProgressBar.progress = progressCount.roundToInt()

                } else {
                    tvProgressBarCount.visibility = View.INVISIBLE
                    bonusOfferProgressBar.visibility = View.INVISIBLE
                }
            }


            // New listeners on each bind capture this bind's offer, so a recycled row never
            // reports an earlier one; the card's listener adds code 1.
            btnAddToCart.setOnClickListener(
                ViewAllBonusOffersClickListener(
                    this@ViewAllBonusOffersAdapter,
                    bonusItem
                )
            )

            cardView.setOnClickListener(
                ViewAllBonusOffersClickListener(
                    this@ViewAllBonusOffersAdapter,
                    bonusItem,
                    1
                )
            )

        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewAllBonusOffersViewHolder {

        // Inflating against the parent without attaching gives the root parent-made layout params,
        // which the holder copies as its defaults.
        val binding = ItemViewAllBonusOffersBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewAllBonusOffersViewHolder(
            parent.context, binding
        )
    }

    class BonusOffersDiffUtil : DiffUtil.ItemCallback<GetBonusOffersListQuery.LoyaltyOffersV2>() {
        override fun areItemsTheSame(
            oldItem: GetBonusOffersListQuery.LoyaltyOffersV2,
            newItem: GetBonusOffersListQuery.LoyaltyOffersV2
        ): Boolean {
            // Matching by id lets DiffUtil treat an updated offer as a change rather than a
            // removal plus an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: GetBonusOffersListQuery.LoyaltyOffersV2,
            newItem: GetBonusOffersListQuery.LoyaltyOffersV2
        ): Boolean {
            // Any difference reported by equals redraws the row.
            return oldItem == newItem
        }
    }


    /**
     * Keeps the parent context for strings and Glide, along with per-row state that each bind
     * overwrites.
     */
    inner class ViewAllBonusOffersViewHolder(
        val context: Context,
        val binding: ItemViewAllBonusOffersBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Replaced only when an offer with progress is bound; rows without progress keep the value
         * left by an earlier bind.
         */
        var maxCount: Int? = INITIAL_COUNT

        /**
         * Taken once at creation, before any bind can collapse the row, so it keeps the inflated
         * size; it is null if the root's params are not RecyclerView.LayoutParams.
         */
        val defaultLayoutParams: RecyclerView.LayoutParams? =
            (binding.root.layoutParams as? RecyclerView.LayoutParams)?.let {
                RecyclerView.LayoutParams(it)
            }
    }

}
