/*
 * Shows the weekly-ad filter screen, editing sort order and selected categories held in a view
 * model shared across the save graph. onAttach injects the factory and adapter before anything
 * reads the view model. onViewCreated wires the header, bolds the checked sort option and restores
 * it from the "SortParam" argument. It also seeds the adapter with the current selection, and each
 * category tap updates the Clear button's count. Apply and Clear both mark hasSortOrFilter and
 * navigate up; Clear also resets validity to "all".
 */
package com.welvozo.squishedpea.save.view

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentWeeklyAdsFilterBinding
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdsFilterAdapter
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class WeeklyAdsFilterFragment : BaseFragment<FragmentWeeklyAdsFilterBinding>
    (FragmentWeeklyAdsFilterBinding::inflate) {

    companion object {
        const val defaultIndex = 0
    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var weeklyAdsFilterAdapter: WeeklyAdsFilterAdapter

    /**
     * Scoped to the save graph, so selected categories and sort order survive leaving this
     * screen and are shared with the storefront.
     */
    private val storefrontViewModel: StorefrontViewModel by navGraphViewModels(R.id.nav_graph_save) { viewModelFactory }

    /**
     * Injection must come first because the lazy navGraphViewModels delegate calls
     * viewModelFactory on first access.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.storefrontComponent().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Header
            includeToolbar.closeIcon.setOnClickListener { clickAction(0) }
            includeToolbar.titleText.text = getString(R.string.weekly_ad_filter_page_title)

            // RadioButton checked-change listeners
            for (index in 0 until includeSortBy.rbgSortCategory.childCount) {
                val radioGroup = includeSortBy.rbgSortCategory

                (radioGroup.getChildAt(index) as? RadioButton)?.setOnCheckedChangeListener { buttonView, isChecked ->
                    val nestedRadioButton = buttonView as? RadioButton
                    nestedRadioButton?.setTypeface(null, if (isChecked) Typeface.BOLD else Typeface.NORMAL)
                }
            }

            // Setting the listener
            weeklyAdsFilterAdapter.apply {
                clickCallback = { category ->
                    storefrontViewModel.addRemoveCategoriesFromList(category)
                    updateClearButtonText(storefrontViewModel.selectedCategories)
                }
            }

            btnApply.setOnClickListener {
                // If no button is checked, the group returns -1 and neither branch matches, so
                // sortOrder keeps its earlier value.
                when (includeSortBy.rbgSortCategory.checkedRadioButtonId) {
                    includeSortBy.rbPageOrder.id -> storefrontViewModel.sortOrder = "PageOrder"
                    includeSortBy.rbAlphabetical.id -> storefrontViewModel.sortOrder = "Alphabetical"
                }
                clickAction(0)
            }
            btnClear.setOnClickListener { clickAction(1) }

            val recyclerView = rvCategories
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = weeklyAdsFilterAdapter



            // A missing or unknown SortParam leaves the group as it was. A known value fires the
            // typeface listener above.
            when (arguments?.getString("SortParam")) {
                "PageOrder" -> {
                    includeSortBy.rbgSortCategory.check(includeSortBy.rbPageOrder.id)
                }
                "Alphabetical" -> {
                    includeSortBy.rbgSortCategory.check(includeSortBy.rbAlphabetical.id)
                }
            }

            // This overwrites sortOrder on every view creation and sets it to null when the
            // argument is absent.
            storefrontViewModel.sortOrder = arguments?.getString("SortParam")

            // The adapter's selection starts from the view model's list, so earlier choices show
            // as selected.
            weeklyAdsFilterAdapter.selectedCategories.addAll(storefrontViewModel.selectedCategories)
            storefrontViewModel.auxState.observe(viewLifecycleOwner, { categories ->
                weeklyAdsFilterAdapter.updateCategories(categories)
            })

            updateClearButtonText(storefrontViewModel.selectedCategories)

        }

    }

    /**
     * With zero selected the button shows the plain clear label. With three selected it shows
     * txt_filter_clear formatted with 3.
     */
    private fun updateClearButtonText(selectedCategories: ArrayList<String>) {
        if (selectedCategories.size == 0) {
            binding.btnClear.text = resources.getString(R.string.prism_clear_filter_button)
        } else {
            binding.btnClear.text = getString(R.string.txt_filter_clear, selectedCategories.size)
        }
    }


    /**
     * Action 0 comes from the close icon or Apply and changes nothing more. Action 1 comes from
     * Clear. Both then set the flag and leave.
     */
    private fun clickAction(inputAction: Int) {
        when (inputAction) {
            0 -> {

            }
            1 -> {
                storefrontViewModel.setFromValid("all")
            }
        }
        storefrontViewModel.hasSortOrFilter = true
        navigateUp()
    }
}
