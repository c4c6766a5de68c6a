/*
 * Shows nutrition facts as cards, one title and value per NutritionFactPair. Rows are inflated
 * from pdp_nutrition_fact_card and bound to their view binding. PDPNutritionCardDiffCallback
 * decides which rows change when a new list is submitted.
 */
package com.welvozo.squishedpea.listing.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.databinding.PdpNutritionFactCardBinding
import com.welvozo.squishedpea.listing.data.model.NutritionFactPair
import com.welvozo.squishedpea.R

class PDPNutritionCardAdapter :
    ListAdapter<NutritionFactPair, PDPNutritionCardAdapter.PDPNutritionCardViewHolder>(
        PDPNutritionCardDiffCallback()
    ) {

    /**
     * Keeps the two text views from the binding so each bind only sets text without looking them
     * up again.
     */
    inner class PDPNutritionCardViewHolder(binding: PdpNutritionFactCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val titleView = binding.title
        val valueView = binding.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PDPNutritionCardViewHolder {
        return PDPNutritionCardViewHolder(
            PdpNutritionFactCardBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.pdp_nutrition_fact_card, parent, false
                )
            )
        )
    }

    /**
     * Both views are set on every bind, so a recycled card never shows text left by an earlier
     * item.
     */
    override fun onBindViewHolder(holder: PDPNutritionCardViewHolder, position: Int) {
        val nutritionPair = getItem(position)
        holder.titleView.text = nutritionPair.title
        holder.valueView.text = nutritionPair.value
    }

}
