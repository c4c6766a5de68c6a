/*
 * Shows a dialog for choosing how coupons are sorted and which facets filter them, keeping the
 * choice in AllCouponsViewModel. Dagger injects the factory and adapter in onAttach, before
 * onViewCreated first reads the view model. onViewCreated seeds the pending facet map from the
 * arguments, checks the radio button matching the sort key, marks pending facets as selected, then
 * fetches facets and shows them as they load. Each facet tap toggles a pending entry and refreshes
 * the count on the clear button, while close, apply and clear taps go to one click listener class
 * told apart by an integer code.
 */
package com.welvozo.squishedpea.save.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentCouponShortFilterBinding
import com.welvozo.squishedpea.save.data.model.FacetsLoadingState
import com.welvozo.squishedpea.save.view.adapter.FacetsCouponAdapter
import com.welvozo.squishedpea.save.viewmodel.AllCouponsViewModel
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseDialogFragment
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class CouponSortFilterFragment : BaseDialogFragment<FragmentCouponShortFilterBinding>(FragmentCouponShortFilterBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Scoped to this fragment and created lazily, so viewModelFactory must already be injected
     * when this is first read.
     */
    val viewModel: AllCouponsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var facetsCouponAdapter: FacetsCouponAdapter

    /**
     * Appends the selection count in brackets when anything is selected; for example, three
     * entries give the clear text followed by "(3)", and an empty map shows the plain text.
     */
    private fun updateClearLabel(options: HashMap<Int?, String?>) {
        if (options.isEmpty()) {
            val label = resources.getString(com.welvozo.squishedpea.R.string.prism_clear_filter_button)
            binding.btnClear.text = label
        } else {
            val label = resources.getString(com.welvozo.squishedpea.R.string.prism_clear_filter_button) + "(" + options.size + ")"
            binding.btnClear.text = label
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (this.activity?.application as MainApplication).component.saveComponent().create().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // The screen name joins the filter and all-coupons strings with a space; nullSafeString
        // handles the nullable simple class name.
        MainActivityAnalyticsHelper.trackScreenView(this.getString(com.welvozo.squishedpea.R.string.filter) + " " + this.getString(R.string.all_coupon), CouponSortFilterFragment::class.simpleName.nullSafeString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Start from the currently pending facet selection
        viewModel.apply {
            committedShoppingListIds.clear()
            committedShoppingListIds.putAll(pendingShoppingListIds)
        }

        binding.includeToolbar.apply {
            // Code 0 marks the close icon, 1 the apply button and 2 the clear button for the
            // shared listener.
            closeIcon.setOnClickListener(CouponSortFilterClickListener(this@CouponSortFilterFragment, 0))
            titleText.text = getString(R.string.txt_title_filter_coupon)
        }


        facetsCouponAdapter.onFilterClick = { facetGroupKey, facetKey ->
            viewModel.togglePendingShoppingList(facetGroupKey.id?.toInt(), facetGroupKey.name)
            updateClearLabel(viewModel.pendingShoppingListIds)
        }

        binding.includeSortBy.rbgSortCategory.forEach { child ->
            if (child is RadioButton) {
                child.setOnCheckedChangeListener(BoldToggleListener(0))
            }
        }

        binding.includeFilter.filterList.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = facetsCouponAdapter
            isNestedScrollingEnabled = false
        }

        binding.btnApply.setOnClickListener(CouponSortFilterClickListener(this, 1))
        binding.btnClear.setOnClickListener(CouponSortFilterClickListener(this, 2))

        // The arguments must carry a HashMap under this key, or the cast fails.
        viewModel.pendingShoppingListIds = arguments?.getSerializable("FACET_DATA_PARAM_KEY") as HashMap<Int?, String?>

        // Any other or missing sort key falls back to the recommended option.
        when (viewModel.sortKey) {
            "VALUE_DESC" -> binding.includeSortBy.rbgSortCategory.check(binding.includeSortBy.rbValue.id)
            "RECOMMENDED" -> binding.includeSortBy.rbgSortCategory.check(binding.includeSortBy.rbRecommended.id)
            "END_DATE_ASC" -> binding.includeSortBy.rbgSortCategory.check(binding.includeSortBy.rbRedeemByDate.id)
            "BRAND_ASC" -> binding.includeSortBy.rbgSortCategory.check(binding.includeSortBy.rbBrand.id)
            else -> binding.includeSortBy.rbgSortCategory.check(binding.includeSortBy.rbRecommended.id)
        }

        // Null keys are skipped, and the full refresh redraws every row with its selection state.
        viewModel.pendingShoppingListIds.keys.filterNotNull().forEach { facetsCouponAdapter.selectedFacets[it] = true }
        facetsCouponAdapter.notifyDataSetChanged()
        updateClearLabel(viewModel.pendingShoppingListIds)

        arguments?.getInt("START_POINT")
        viewModel.fetchFacets(arguments?.getString("COUPON_TYPE").orEmpty())

        // Loading hides the list behind the spinner, Loaded fills the adapter before showing the
        // list, and Failed hides both; any other state changes nothing.
        viewModel.facets.observe(viewLifecycleOwner, Observer { loadingState ->
            if (loadingState == FacetsLoadingState.Loading) {
                binding.includeFilter.filterList.visibility = View.GONE
                binding.includeFilter.filterHeader.progressBar.visibility = View.VISIBLE
            } else if (loadingState is FacetsLoadingState.Loaded) {
                facetsCouponAdapter.submitList(loadingState.facets)
                binding.includeFilter.filterList.visibility = View.VISIBLE
                binding.includeFilter.filterHeader.progressBar.visibility = View.GONE
            } else if (loadingState == FacetsLoadingState.Failed) {
                binding.includeFilter.filterList.visibility = View.GONE
                binding.includeFilter.filterHeader.progressBar.visibility = View.GONE
            }
        })
    }

    companion object {
        @JvmField
        var sortFilterFlag = false
    }

}
