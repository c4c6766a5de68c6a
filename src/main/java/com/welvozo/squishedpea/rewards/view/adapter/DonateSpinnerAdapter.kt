/*
 * Backs a spinner of charities with two parallel lists. Dropdown rows show charityNames, while the
 * collapsed selection shows itemNames at the same position. Each call inflates a fresh text view
 * and ignores convertView. The base adapter's count comes from charityNames, so itemNames must be
 * at least as long or getView goes out of range.
 */
package com.welvozo.squishedpea.rewards.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import com.welvozo.squishedpea.R

class DonateSpinnerAdapter(context : Context, private val charityNames : List<String>,private val itemNames : List<String>) : ArrayAdapter<String>(context, R.layout.spinner_list_item,charityNames) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflaterFlow = LayoutInflater.from(parent.context).inflate(R.layout.spinner_list_charity_donation,parent,false)
        // The layout's root must be an AppCompatTextView, or this cast throws.
        val textView = inflaterFlow as AppCompatTextView
        textView.text = charityNames[position]
        return textView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflaterFlow = LayoutInflater.from(parent.context).inflate(R.layout.spinner_list_item,parent,false)
        val textView = inflaterFlow as AppCompatTextView
        // The collapsed view reads the second list, so the same position can show different text
        // than its dropdown row.
        textView.text = itemNames[position]
        return textView
    }


}
