/*
 * Lists shopping-list write-in texts, each as a label with a checkbox. Checkbox changes are
 * reported through onCheckChanged with the item, its bound position and the new state. Every bind
 * leaves the checkbox unchecked, so the checked state is not kept across rebinds. Rows match on
 * their text.
 */
package com.welvozo.squishedpea.shop.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.GetShoppingListQuery
import com.welvozo.squishedpea.databinding.ItemShoppingListWriteInBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class ShoppingListWriteInAdapter : ListAdapter<GetShoppingListQuery.Text, ShoppingListWriteInAdapter.WriteInsViewHolder>(AisleDiffUtil()) {

    var onCheckChanged: ((GetShoppingListQuery.Text, Int, Boolean) -> Unit)? = null

    override fun onBindViewHolder(holder: WriteInsViewHolder, position: Int) {

        val it = getItem(position)

        holder.binding.run {
            label.text = it.text

            checkBox.setOnCheckedChangeListener(null)

            // The position passed to the callback is the one captured at bind time.
            checkBox.setOnCheckedChangeListener { _, isChecked ->

                onCheckChanged?.invoke(it, position, isChecked)
            }

            // This line runs after the new listener is installed. If a recycled checkbox was
            // checked, unchecking it here reports the newly bound item as unchecked through
            // onCheckChanged.
            checkBox.isChecked = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WriteInsViewHolder {

        val binding = ItemShoppingListWriteInBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return WriteInsViewHolder(binding)
    }

    inner class WriteInsViewHolder(val binding: ItemShoppingListWriteInBinding) : RecyclerView.ViewHolder(binding.root)

    class AisleDiffUtil : DiffUtil.ItemCallback<GetShoppingListQuery.Text>() {

        override fun areContentsTheSame(oldItem: GetShoppingListQuery.Text, newItem: GetShoppingListQuery.Text): Boolean {

            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: GetShoppingListQuery.Text, newItem: GetShoppingListQuery.Text): Boolean {

            // Because matching uses the text, two write-ins with the same text are treated as the
            // same row.
            return oldItem.text == newItem.text
        }
    }
}
