/*
 * Shows SNAP information as a numbered list. Each string in snapInfo becomes one row, whose title
 * is its 1-based number and whose subtitle is the string itself.
 */
package com.welvozo.squishedpea.payment.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.databinding.ItemSnapInfoBinding
import com.welvozo.squishedpea.payment.data.dataclass.SnapInfoList
import com.welvozo.squishedpea.R

class SnapInfoAdapter(private val info: SnapInfoList) :
    RecyclerView.Adapter<SnapInfoAdapter.SnapViewHolder>() {

    override fun getItemCount(): Int {
        // The row count follows the list size exactly, so an empty list shows no rows.
        return info.snapInfo.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SnapViewHolder {
        return SnapViewHolder(
            ItemSnapInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: SnapViewHolder, position: Int) {
        info.snapInfo[position].let {
            holder.bind(position, it)
        }
    }

    inner class SnapViewHolder(private val binding: ItemSnapInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, item: String) {
            // Titles count from 1, so position 0 is formatted into point_add as 1 and the third
            // row as 3.
            binding.title.text = binding.title.context.getString(
                R.string.point_add, position + 1
            )
            binding.subtitle.text = item
        }
    }
}
