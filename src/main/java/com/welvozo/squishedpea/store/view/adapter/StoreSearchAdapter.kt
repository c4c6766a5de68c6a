/*
 * Binds each service location to a row with address lines, a distance and a ferry note. A location
 * counts as a ferry row when its id matches one of the comma-separated ids in
 * ortecFerryServiceLocationId, or when its zip is in simpleZipcodes. Ferry rows put the street
 * line first and show tvFerryDesc, and other rows put city, state and zip first and hide it. A row
 * tap passes the location to onStoreSelected, and the learn-more link in the ferry note calls
 * onDismiss.
 */
package com.welvozo.squishedpea.store.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.GetServiceLocationsQuery
import com.welvozo.squishedpea.databinding.ItemStoreSelectorBinding
import com.welvozo.squishedpea.utils.makeLinks
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

class StoreSearchAdapter(
    private val ortecFerryServiceLocationId: String,
    private val storeList: ArrayList<GetServiceLocationsQuery.Location?>,
    private val simpleZipcodes: ArrayList<String>
) : RecyclerView.Adapter<StoreSearchAdapter.StoreListViewViewHolder>() {

    var onStoreSelected: ((GetServiceLocationsQuery.Location) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The holder keeps references to the four text views so binding does not look them up again.
     */
    inner class StoreListViewViewHolder(binding: ItemStoreSelectorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tvCity = binding.tvCity
        val tvAddress = binding.tvAddress
        val tvDistance = binding.tvDistance
        val tvFerryDesc = binding.tvFerryDesc
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreListViewViewHolder {
        val binding =
            ItemStoreSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoreListViewViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return storeList.size
    }

    override fun onBindViewHolder(viewHolder: StoreListViewViewHolder, position: Int) {
        val store = storeList[position] ?: return
        viewHolder.run {
            store.location?.let {
                // Ferry locations show the street line first and the short name below
                if (ortecFerryServiceLocationId.split(",").any { id -> id.trim() == it.id.nullSafeString() } ||
                    simpleZipcodes.contains(it.zip)
                ) {
                    // Ids are trimmed after splitting, so an id string of "12, 34" matches a
                    // location id of "34".
                    tvCity.text = "%s\n%s, %s %s".format(
                        it.address, it.city, it.state,
                        it.zip
                    )
                    // Only the text before the first hyphen is kept, so "Downtown - Lot B" shows
                    // "Downtown " with its trailing space, a name with no hyphen is shown whole,
                    // and a null name shows "".
                    tvAddress.text = it.name?.split("-")?.first() ?: ""
                } else {
                    tvCity.text = "%s, %s %s".format(
                        it.city, it.state,
                        it.zip
                    )
                    tvAddress.text = it.address
                }

                // This repeats the ferry test above, so the note is visible on exactly the rows
                // that use the street-first layout.
                if (ortecFerryServiceLocationId.split(",").any { id -> id.trim() == it.id.nullSafeString() } ||
                    simpleZipcodes.contains(it.zip)
                ) {
                    tvFerryDesc.visibility = View.VISIBLE
                } else {
                    tvFerryDesc.visibility = View.GONE
                }
            } ?: run {
                // A missing location clears both lines so a recycled row shows no stale address.
                tvCity.text = ""
                tvAddress.text = ""
            }

            // The distance is rounded to one decimal in the default locale, so 3.46 becomes "3.5",
            // and the result fills the distance_mi string.
            val distance = "%.1f".format(store.distance)
            tvDistance.text = itemView.context.getString(R.string.distance_mi, distance)

            // makeLinks receives the cta_primary colour and the learn_more text paired with a
            // listener that calls onDismiss.
            tvFerryDesc.makeLinks(
                tvFerryDesc.context.getColor(R.color.cta_primary),
                Pair(
                    tvFerryDesc.context.getString(R.string.learn_more),
                    View.OnClickListener {
                        onDismiss?.invoke()
                    }
                )
            )

            itemView.setOnClickListener {
                // If no callback is set, the tap does nothing.
                onStoreSelected?.run {
                    invoke(store)
                }
            }
        }
    }
}
