/*
 * Shows a fixed list of point balances, each row giving the amount, an expiry tag, an info icon
 * and a divider. The list is passed in once and may be null or hold null entries; a null list
 * counts as empty.
 */
package com.welvozo.squishedpea.rewards.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.GetRewardsInfoQuery.BalanceDetail
import com.welvozo.squishedpea.databinding.PointDetailListItemBinding
import com.welvozo.squishedpea.utils.DateTimeUtil
import com.welvozo.squishedpea.utils.nullSafeString
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class PointsDetailsAdapter(
    val items: List<BalanceDetail?>?
) : RecyclerView.Adapter<PointsDetailsAdapter.PointDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointDetailViewHolder {
        val binding = PointDetailListItemBinding.inflate(
            parent.layoutInflater, parent, false,
        )
        return PointDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PointDetailViewHolder, position: Int) {
        // A null entry leaves its row unbound. The last row hides its divider: with three items,
        // position 2 hides it while positions 0 and 1 show it.
        items?.get(position)?.let { item ->
            with(holder.binding) {
                // 1. Amount
                tvPointDetailAmount.text = item.balance.nullSafeString()

                // 2. Tag
                val expiringOn = item.expirationDate?.let {
                    // The text must start with the yyyy-MM-dd pattern, otherwise parse throws
                    // ParseException, which nothing here catches; the output keeps only the month
                    // abbreviation and the two-digit day, in the default locale.
                    val formatterIn: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val formatterOut = SimpleDateFormat("MMM dd", Locale.getDefault())
                    val date = formatterIn.parse(it)
                    formatterOut.format(date)
                }
                // With no expiration date the tag is left empty.
                tvPointDetailTag.text = expiringOn?.let { "Points expiring on $it" } ?: ""

                // 3. Info Icon
                ivInfo.visibility = if (DateTimeUtil.isOlderThanDays(6, item.expirationDate.nullSafeString())) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // 4. Divider line
                divider5.visibility =
                    if (items != null && position == (items.size - 1)) View.GONE else View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class PointDetailViewHolder(val binding: PointDetailListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
