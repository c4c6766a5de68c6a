/*
 * Shows service locations as rows with the city, a "state, zip" line and a radio button, and
 * checks the radio only on the row whose position equals selectedPosition. A tap reports the row's
 * position and location through onItemClick. Nothing in this class changes selectedPosition, so
 * the caller must set it and rebind rows to move the check.
 */
package com.welvozo.squishedpea.store.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.GetServiceLocationsQuery
import com.welvozo.squishedpea.databinding.ItemDeliveryZipSelectorBinding

class DeliveryStoreSearchAdapter(val storeList: ArrayList<GetServiceLocationsQuery.Location?>) :
    RecyclerView.Adapter<DeliveryStoreSearchAdapter.StoreListViewViewHolder>() {

    /**
     * -1 matches no position, since positions start at 0, so no row starts checked.
     */
    var selectedPosition = -1

    var onItemClick: ((Int, GetServiceLocationsQuery.Location) -> Unit)? = null

    inner class StoreListViewViewHolder(val binding: ItemDeliveryZipSelectorBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreListViewViewHolder {
        val binding =
            ItemDeliveryZipSelectorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return StoreListViewViewHolder(binding)
    }

    /**
     * Giving each position its own view type means a holder made for one position is only reused
     * for that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return storeList.size
    }

    override fun onBindViewHolder(viewHolder: StoreListViewViewHolder, position: Int) {
        // A null entry skips binding, so its row keeps the inflated layout's defaults and gets no
        // click listener.
        val store = storeList[position] ?: return
        viewHolder.binding.run {
            val address = store.location
            if (address != null) {
                tvCity.text = address.city
                // For example, state "OH" and zip "43004" give "OH, 43004".
                val cityState = address.state + ", " + address.zip
                tvStateZip.text = cityState
            }
            btnRadio.isChecked = position == selectedPosition
            viewHolder.itemView.setOnClickListener {
                // The position is captured at bind time, so it is reported as it was when the row
                // was last bound.
                onItemClick?.invoke(position, store)
            }
        }
    }
}
