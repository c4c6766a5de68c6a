/*
 * Looks up a store row's three text views once per holder. Each one is nullable, and the adapter
 * skips any that is missing from the layout.
 */
package com.welvozo.squishedpea.deli.storesearch.view.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.R

class StoreHolder(view: View) : RecyclerView.ViewHolder(view) {

    val addressOneView: TextView? = view.findViewById(R.id.txt_deli_store_selector_address_one)
    val addressTwoView: TextView? = view.findViewById(R.id.txt_deli_store_selector_address_two)
    val distanceView: TextView? = view.findViewById(R.id.txt_deli_store_selector_distance)
}
