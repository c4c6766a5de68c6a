/*
 * Tells ListAdapter's diffing which rows match and whether they changed. Items count as the same
 * only when fully equal, and contents are compared by uId alone.
 */
package com.welvozo.squishedpea.deli.cart.view.adapters

import androidx.recyclerview.widget.DiffUtil
import com.welvozo.squishedpea.deli.cart.data.local.DeliCartItem

class DeliCartDiffCallback : DiffUtil.ItemCallback<DeliCartItem>() {
    override fun areItemsTheSame(oldItem: DeliCartItem, newItem: DeliCartItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: DeliCartItem, newItem: DeliCartItem): Boolean {
        return oldItem.uId == newItem.uId
    }
}
