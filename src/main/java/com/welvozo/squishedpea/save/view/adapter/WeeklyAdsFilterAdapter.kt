/*
 * Lists weekly ad filter categories as checkbox rows labelled with name and count, and marks the
 * rows whose names are in selectedCategories. Taps go through ClickDispatcher with the binding,
 * the adapter and the category. New lists arrive via updateCategories and are diffed by
 * WeeklyAdItemDiffUtil.
 */
package com.welvozo.squishedpea.save.view.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.databinding.ItemFilterCategoryBinding
import com.welvozo.squishedpea.save.data.model.Categories
import app.adapters.ClickDispatcher

/**
 * Adapter Class for all Weekly Ad Filters
 */
class WeeklyAdsFilterAdapter : ListAdapter<Categories, WeeklyAdsFilterAdapter.WeeklyAdFiltersViewHolder>(
    WeeklyAdItemDiffUtil()){

    /**
     * Variable holds the selected categories list. Required for comparison
     */
    val selectedCategories: ArrayList<String> = ArrayList()
    var clickCallback : ((category : String) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeeklyAdFiltersViewHolder {
        return WeeklyAdFiltersViewHolder(ItemFilterCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: WeeklyAdFiltersViewHolder, position: Int) {
        val categoryItem = getItem(position)

        // For example, a name of Dairy with a count of 4 shows Dairy(4), with no space before the
        // bracket.
        holder.binding.categoryText.text =
            "${categoryItem.categoryName}(${categoryItem.count})"

        holder.binding.categoryCheckBox.setOnClickListener(ClickDispatcher(
            15,
            holder.binding,
            this,
            categoryItem
        ))

        /**
         * Basic Reset => Reset to default typeface and Checkbox
         */
        holder.binding.categoryCheckBox.isChecked = false
        // A recycled holder may still show a selected row's state, so it is reset before the check
        // below.
        holder.binding.categoryText.typeface = Typeface.DEFAULT

        if(selectedCategories.contains(categoryItem.categoryName)){
            holder.binding.categoryCheckBox.isChecked = true
            holder.binding.categoryText.typeface = Typeface.DEFAULT_BOLD
        }

    }

    /**
     * Input that is not a List throws ClassCastException, and elements that are not Categories are
     * dropped, so a list holding a category and a string submits only the category.
     */
    fun updateCategories(categories: Any) = submitList((categories as List<*>).filterIsInstance<Categories>())

    inner class WeeklyAdFiltersViewHolder(val binding: ItemFilterCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    class WeeklyAdItemDiffUtil : DiffUtil.ItemCallback<Categories>() {
        // Items match only when equal as whole Categories objects, while contents compare only
        // categoryName.
        override fun areItemsTheSame(oldItem: Categories, newItem: Categories): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Categories, newItem: Categories): Boolean {
            return oldItem.categoryName == newItem.categoryName
        }
    }
}
