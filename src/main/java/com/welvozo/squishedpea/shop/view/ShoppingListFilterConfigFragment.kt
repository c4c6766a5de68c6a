/*
 * Lets the user pick one shopping-list sort order from four radio buttons and sends it back to the
 * previous screen. The incoming sortKey argument picks the button that starts checked. Every
 * checked change goes through updateSortSelection, which sets sortOrder and bolds only the chosen
 * button. Apply stores sortOrder's raw value in the previous back stack entry's savedStateHandle
 * under SORT_ORDER_KEY and then pops. Close pops without storing anything.
 */
package com.welvozo.squishedpea.shop.view

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welvozo.squishedpea.databinding.FragmentShoppingListFilterConfigBinding
import com.welvozo.squishedpea.type.SortShoppingList
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R

/**
 * Sort ShoppingList item
 * See [SortShoppingList]
 */
class ShoppingListFilterConfigFragment :
    BaseFragment<FragmentShoppingListFilterConfigBinding>(FragmentShoppingListFilterConfigBinding::inflate) {

    /**
     * A lazy delegate, so the fragment's arguments are parsed on first access, in onViewCreated;
     * sortKey has no default and must be present.
     */
    private val navArgs by navArgs<ShoppingListFilterConfigFragmentArgs>()

    /**
     * The apply listener reads this value. It stays DEPARTMENT_DESC until onViewCreated runs, and
     * updateSortSelection also assigns DEPARTMENT_DESC when a checked button's id matches none of
     * the four.
     */
    var sortOrder: SortShoppingList = SortShoppingList.DEPARTMENT_DESC

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        binding.includeToolbar.also { toolbarLayout ->
            toolbarLayout.titleText.text = getString(R.string.filter)
            // Close only pops the back stack, so the previous screen gets no new sort order.
            toolbarLayout.closeIcon.setOnClickListener(
                ShoppingListFilterClickListener(
                    this,
                    ON_CLOSE_FILTER_CLICKED
                )
            )
        }
        return rootView
    }

    /**
     * One class serves both the apply and close buttons, chosen by type; any other type makes a
     * click do nothing.
     */
    private class ShoppingListFilterClickListener(val fragment: ShoppingListFilterConfigFragment, val type: Int) : View.OnClickListener {

        override fun onClick(v: View?) {
            when (type) {
                ON_APPLY_FILTER_CLICKED -> onApplyFilterClick(v)
                ON_CLOSE_FILTER_CLICKED -> onCloseFilterClick(v)
            }
        }

        private fun onApplyFilterClick(v: View?) {
            // The value is stored before popping, while previousBackStackEntry is still the screen
            // being returned to. If there is no previous entry, the safe calls skip the store and
            // the pop still runs.
            fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(SORT_ORDER_KEY, fragment.sortOrder.rawValue)
            fragment.findNavController().popBackStack()
        }

        private fun onCloseFilterClick(v: View?) {
            fragment.findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize filter based on previous selection
        val currentFilter: String = navArgs.sortKey
        // Maps the stored key to the button that starts checked; any order not listed, such as
        // DEPARTMENT_DESC, falls back to rbDepartment.
        val initialBtn = when (SortShoppingList.fromRawValue(currentFilter)) {
            SortShoppingList.DATE_DESC -> {
                binding.rbDateAdded
            }
            SortShoppingList.DEPARTMENT_ASC -> {
                binding.rbDepartment
            }
            SortShoppingList.DESCRIPTION_ASC -> {
                binding.rbNameAToZ
            }
            SortShoppingList.PRODUCT_LOCATION -> {
                binding.rbProductLocation
            }
            else -> {
                binding.rbDepartment
            }
        }

        initialBtn.isChecked = true
        sortOrder = SortShoppingList.fromRawValue(currentFilter)
        // Called directly because the listeners are not attached yet. It recomputes sortOrder from
        // the button id, so a key that parses to DEPARTMENT_DESC ends up as DEPARTMENT_ASC.
        updateSortSelection(initialBtn, initialBtn.isChecked)

        // Listeners are attached after the initial check, so that check does not call them.
        binding.rbDateAdded.setOnCheckedChangeListener(
            FilterCheckedChangeListener(DATE_ADDED_FILTER_CLICKED, this)
        )

        binding.rbDepartment.setOnCheckedChangeListener(
            FilterCheckedChangeListener(DEPARTMENT_FILTER_CLICKED, this)
        )

        binding.rbNameAToZ.setOnCheckedChangeListener(
            FilterCheckedChangeListener(NAME_A_ZERO_FILTER_CLICKED, this)
        )

        binding.rbProductLocation.setOnCheckedChangeListener(
            FilterCheckedChangeListener(PRODUCT_LOCATION_FILTER_CLICKED, this)
        )

        binding.btnApply.setOnClickListener(
            ShoppingListFilterClickListener(
                this,
                ON_APPLY_FILTER_CLICKED
            )
        )
    }

    /**
     * Passes every change on, including unchecks, which updateSortSelection ignores.
     */
    private class FilterCheckedChangeListener(val type: Int, val fragment: ShoppingListFilterConfigFragment) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            fragment.updateSortSelection(buttonView, isChecked)
        }
    }

    /**
     * Acts only on the button that became checked and maps its view id to a sort order.
     */
    fun updateSortSelection(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            sortOrder = when (buttonView?.id) {
                R.id.rb_department -> SortShoppingList.DEPARTMENT_ASC
                R.id.rb_date_added -> SortShoppingList.DATE_DESC
                R.id.rb_name_a_to_z -> SortShoppingList.DESCRIPTION_ASC
                R.id.rb_product_location -> SortShoppingList.PRODUCT_LOCATION
                else -> SortShoppingList.DEPARTMENT_DESC
            }
            val selectedRadioButton = buttonView as RadioButton
            // First resets all four buttons to normal, then bolds the chosen one. Passing the
            // button's own typeface keeps the font family and changes only the style.
            binding.rbDepartment.setTypeface(selectedRadioButton.typeface, Typeface.NORMAL)
            binding.rbDateAdded.setTypeface(selectedRadioButton.typeface, Typeface.NORMAL)
            binding.rbNameAToZ.setTypeface(selectedRadioButton.typeface, Typeface.NORMAL)
            binding.rbProductLocation.setTypeface(selectedRadioButton.typeface, Typeface.NORMAL)
            selectedRadioButton.setTypeface(selectedRadioButton.typeface, Typeface.BOLD)
        }
    }

    /**
     * The click codes and filter codes share numeric values, but each set is read by its own
     * listener class.
     */
    companion object {
        const val SORT_ORDER_KEY = "sortOrder"
        const val ON_CLOSE_FILTER_CLICKED = 0
        const val ON_APPLY_FILTER_CLICKED = 1
        const val DATE_ADDED_FILTER_CLICKED = 0
        const val DEPARTMENT_FILTER_CLICKED = 1
        const val NAME_A_ZERO_FILTER_CLICKED = 2
        const val PRODUCT_LOCATION_FILTER_CLICKED = 3

        const val defaultOrdinal = 0
    }
}
