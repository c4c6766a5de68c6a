/*
 * Shows a paged savings history for a chosen time period, with a horizontal row of period labels
 * that restarts the list when one is picked. onAttach injects the view model factory and the list
 * adapter, onViewCreated wires the toolbar, back handling and period filter, then calls
 * initSavingsList for the first load. initSavingsList resets the paging fields held in the shared
 * RewardsViewModel, attaches a fresh endless-scroll listener and requests the first page. Results
 * arrive through savingsHistoryEvent and go to renderState, which hides the progress bar and
 * switches between the list, the empty message and the error message.
 */
package com.welvozo.squishedpea.rewards.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentSavingsHistoryBinding
import com.welvozo.squishedpea.databinding.SavingsActivityBottomSheetBinding
import com.welvozo.squishedpea.rewards.view.adapter.SavingsHistoryAdapter
import com.welvozo.squishedpea.rewards.view.adapter.SavingsHistoryPeriodAdapter
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel
import com.welvozo.squishedpea.save.utils.HorizontalSpaceItemDecoration
import com.welvozo.squishedpea.type.TripsPeriod
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.extension.toTitleCase
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import com.welvozo.squishedpea.utils.EndlessRecyclerViewScrollListener

@ExperimentalCoroutinesApi
class SavingsHistoryFragment :
    BaseFragment<FragmentSavingsHistoryBinding>(FragmentSavingsHistoryBinding::inflate) {

    /**
     * Read by the first request and by every scroll-triggered request, so it must only change
     * together with a call to initSavingsList, or later pages would use the new period while the
     * view model still holds the old paging counters.
     */
    var selectedPeriod: TripsPeriod = TripsPeriod.YEAR_TO_DATE

    /**
     * Held so the previous listener can be removed before a new one is added; without that, each
     * period change would leave an older listener also requesting pages.
     */
    private var currentScrollListener: EndlessRecyclerViewScrollListener? = null

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var savingsAdapter: SavingsHistoryAdapter

    /**
     * The factory lambda runs on first access, so the view model must not be touched before
     * onAttach has injected viewModelFactory.
     */
    private val viewModelDelegate by viewModels<RewardsViewModel> { viewModelFactory }
    private fun getViewModel() = viewModelDelegate

    /**
     * Called once on view creation and again on every period change; each call replaces the scroll
     * listener and adds another pair of observers on the same view lifecycle.
     */
    private fun initSavingsList() {
        // Clearing these before the first request makes each period start from the first page; the
        // back-press callback clears the same fields.
        getViewModel().pageCount = 0
        getViewModel().pageIndex = 0
        getViewModel().totalCount = 0
        getViewModel().dataItems = listOf()
        getViewModel().offersLiveData.value = 0
        val rvOffers = binding.rvSavingsActivity
        // This adapter callback only opens a bottom sheet with a close button, and is separate
        // from the scroll listener's onLoadMore below.
        savingsAdapter.onLoadMore = {
            val bottomSheetDialog = BottomSheetDialog(requireContext())
            val bottomSheetBinding =
                SavingsActivityBottomSheetBinding.inflate(bottomSheetDialog.layoutInflater)

            bottomSheetDialog.setContentView(bottomSheetBinding.root)

            bottomSheetBinding.ivSavingsActivityClose.setOnClickListener {
                bottomSheetDialog.dismiss()
            }

            bottomSheetDialog.show()
        }
        rvOffers?.adapter = savingsAdapter
        val endlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener((rvOffers.layoutManager as LinearLayoutManager)) {
                override fun onLoadMore(
                    recyclerView: RecyclerView?,
                    isLoading: Boolean
                ) {
                    // Skips the request when the listener reports a load still in progress, so
                    // scrolling past the threshold does not ask for the same page twice.
                    if (!isLoading) {
                        getViewModel().getSavingsHistory(selectedPeriod)
                    }
                }

                override fun onScrolledBy(recyclerView: RecyclerView?, page: Int) {

                }
            }

        val offers = getViewModel().offersObservable
        // Each emitted value is passed to this call's listener through updateTotalItemCount.
        offers.observe(viewLifecycleOwner) {
            endlessRecyclerViewScrollListener.updateTotalItemCount(it)
        }
        // Set on every new listener, so each period starts at page 1 with a visible threshold of
        // 3.
        endlessRecyclerViewScrollListener.visibleThreshold = 3
        endlessRecyclerViewScrollListener.currentPage = 1
        currentScrollListener?.let { rvOffers.removeOnScrollListener(it) }
        currentScrollListener = endlessRecyclerViewScrollListener
        rvOffers.addOnScrollListener(endlessRecyclerViewScrollListener)

        // Clears rows from the previous period before the new first page is requested.
        savingsAdapter.submitList(null)

        val progressBar = binding.savingsProgressBar.progressBar
        progressBar.isVisible = true
        getViewModel().getSavingsHistory(selectedPeriod)

        // Every branch ends in renderState, which also hides the progress bar shown above.
        getViewModel().savingsHistoryEvent.observe(
            viewLifecycleOwner
        ) { state ->
            when (state) {
                is RewardsViewModel.SavingsHistoryState.SavingsHistoryLoaded -> {
                    renderState(this, RewardsViewModel.SavingsHistoryState.SavingsHistoryLoaded(state.savings))
                }
                is RewardsViewModel.SavingsHistoryState.Failed -> {
                    renderState(this, RewardsViewModel.SavingsHistoryState.Failed)
                }
                is RewardsViewModel.SavingsHistoryState.Empty -> {
                    renderState(this, RewardsViewModel.SavingsHistoryState.Empty)
                }
            }
        }
    }

    /**
     * Injection runs here so viewModelFactory and savingsAdapter are set before onViewCreated uses
     * the view model or the list.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity?.application as MainApplication).component.rewardsComponent().create()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appBarConfiguration = (activity as MainActivity).appBarConfiguration
        val toolbar = binding.includeToolbar.toolbar
        toolbar.setupWithNavController(findNavController(), appBarConfiguration)
        toolbar.title = toolbar.context.getString(R.string.savings_history)
        toolbar.setNavigationOnClickListener { navigateUp() }

        // Tied to viewLifecycleOwner so the callback goes away with the view; it navigates up and
        // clears the same paging fields that initSavingsList resets.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateUp()
            getViewModel().pageCount = 0
            getViewModel().pageIndex = 0
            getViewModel().totalCount = 0
            getViewModel().dataItems = listOf()
            getViewModel().offersLiveData.value = 0
        }
        binding.rvPeriodFilter.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            val itemSpacing =
                resources.getDimension(R.dimen.peapod_12dp).toInt()
            addItemDecoration(HorizontalSpaceItemDecoration(itemSpacing, true, true))
            // Builds display labels from enum names, e.g. YEAR_TO_DATE becomes "year to date"
            // before toTitleCase; distinct drops labels that would appear twice.
            val rawValues = TripsPeriod.values().map { period ->
                val replaceName = period.name.replace("_", " ")
                replaceName.lowercase().toTitleCase()
            }.distinct().toList()
            adapter =
                SavingsHistoryPeriodAdapter(rawValues) { displayPeriod ->
                    savingsAdapter.selectedPosition = -1
                    // Turns the label back into upper case with underscores and compares it with
                    // each rawValue; if no rawValue matches, selectedPeriod falls back to
                    // UNKNOWN__.
                    val period =
                        displayPeriod.replace(" ", "_").uppercase()
                    var periodValue: TripsPeriod? = null
                    for (tripPeriod in TripsPeriod.values()) {
                        if (tripPeriod.rawValue == period) {
                            periodValue = tripPeriod
                            break
                        }
                    }
                    selectedPeriod =
                        periodValue ?: TripsPeriod.UNKNOWN__
                    initSavingsList()
                }
        }
        // First load, using the default YEAR_TO_DATE period.
        initSavingsList()
    }

    /**
     * Takes the fragment explicitly and works on its binding; each state sets
     * containerSuccessState and layoutSavingsEmptyState so that exactly one of the list, the empty
     * message or the error message is visible, and a loaded but empty list still shows the list
     * container.
     */
    private fun renderState(
        view: SavingsHistoryFragment,
        state: RewardsViewModel.SavingsHistoryState
    ) = with(view.binding) {
        savingsProgressBar.progressBar.isVisible = false
        val successState = containerSuccessState
        val emptyState = layoutSavingsEmptyState

        when (state) {
            is RewardsViewModel.SavingsHistoryState.SavingsHistoryLoaded -> {
                view.savingsAdapter.submitList(state.savings)
                successState.isVisible = true
                emptyState.root.isVisible = false
            }
            is RewardsViewModel.SavingsHistoryState.Empty -> {
                successState.isVisible = false
                emptyState.root.isVisible = true
                emptyState.containerSavingsEmptyState.isVisible = true
                emptyState.containerSavingsErrorState.isVisible = false
            }
            is RewardsViewModel.SavingsHistoryState.Failed -> {
                successState.isVisible = false
                emptyState.root.isVisible = true
                emptyState.containerSavingsEmptyState.isVisible = false
                emptyState.containerSavingsErrorState.isVisible = true
            }
        }
    }
}
