/*
 * Shows nullable search results as rows with a street line, a city-state-zip line and a distance,
 * and reports a tapped store through onItemClickListener.
 */
package com.welvozo.squishedpea.deli.storesearch.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.GetStoresQuery
import com.welvozo.squishedpea.R

class DeliStoresSearchAdapter(
    private val storeList: ArrayList<GetStoresQuery.Store?>
) : RecyclerView.Adapter<StoreHolder>() {

    var onItemClickListener: ((GetStoresQuery.Store) -> Unit)? = null

    override fun getItemCount() = storeList.size

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a row's holder is only reused for that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: StoreHolder, position: Int) {
        // A null entry leaves its row unbound with no click listener. A store without an address
        // still gets a click listener but no text.
        storeList[position]?.let { store ->
            store.address?.let { address ->
                holder.addressOneView?.text = address.addressLine1
                holder.addressTwoView?.text = holder.itemView.context.getString(R.string.city_state_zip, address.city, address.state, address.zip)
                // Distance is rounded to one decimal place, so 2.46 is shown as 2.5.
                holder.distanceView?.text = holder.itemView.context.getString(R.string.distance_mi, "%.1f".format(store.distance))
            }

            holder.itemView.setOnClickListener {
                onItemClickListener?.invoke(store)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreHolder {
        return StoreHolder(LayoutInflater.from(parent.context).inflate(R.layout.store_selector_row, parent, false))
    }
}
