/*
 * Lets the diff match nutrition rows by title and redraw a row only when its data class equality
 * fails, that is, when any of its fields differ.
 */
package com.welvozo.squishedpea.listing.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.welvozo.squishedpea.listing.data.model.NutritionFactPair

internal class PDPNutritionCardDiffCallback :
    DiffUtil.ItemCallback<NutritionFactPair>() {

    override fun areItemsTheSame(
        oldItem: NutritionFactPair,
        newItem: NutritionFactPair
    ): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(
        oldItem: NutritionFactPair,
        newItem: NutritionFactPair
    ): Boolean {
        return oldItem == newItem
    }


}
