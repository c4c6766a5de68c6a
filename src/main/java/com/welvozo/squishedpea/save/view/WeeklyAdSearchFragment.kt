/*
 * Runs a weekly ad search screen with a search bar and a list of recent searches, and hands the
 * chosen query back to the screen below it before navigating up. Injection in onAttach must finish
 * before onViewCreated reads the adapter and the view model, whose factory is read lazily. Picking
 * a recent search, submitting a query or the bar's focus callback each write searchText into the
 * graph-scoped view model and then call returnSearchResult. Recent searches load through
 * getRecentSearches and arrive through an observer that fills the list.
 */
package com.welvozo.squishedpea.save.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentWeeklyAdSearchBinding
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdRecentlySearchAdapter
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdSearchViewModel
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class WeeklyAdSearchFragment : BaseFragment<FragmentWeeklyAdSearchBinding>(FragmentWeeklyAdSearchBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Scoped to nav_graph_save, so searchText and searchActive are shared with other fragments in that
     * graph. The factory is read lazily and must be injected before first access.
     */
    val viewModel: WeeklyAdSearchViewModel by navGraphViewModels(R.id.nav_graph_save) { viewModelFactory }

    @Inject
    lateinit var weeklyAdRecentlySearchAdapter: WeeklyAdRecentlySearchAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.storefrontComponent()
            .create()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvRecentSearches.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvRecentSearches.adapter = weeklyAdRecentlySearchAdapter
        // searchType is ignored; only the keyword becomes searchText and is returned.
        weeklyAdRecentlySearchAdapter.onSearchWordClick = { keyword: String, searchType: String ->
            viewModel.searchText = keyword
            viewModel.searchActive = true
            returnSearchResult()
        }

        val searchBar = binding.searchBar
        searchBar.setOnViewClickListener {
            // The result is sent before searchActive is cleared, so the previous screen gets the
            // current searchText while the flag ends false.
            this.onFocusCallback = {
                returnSearchResult()
                viewModel.searchActive = false
            }
            // Back clears both the visible query and searchText, yet sets searchActive to true.
            this.onBackCallback = {
                searchBar.setQuery("")
                viewModel.searchText = ""
                viewModel.searchActive = true
            }
        }

        searchBar.setSearchListener {
            this.submitCallback = { query ->
                viewModel.searchText = query.orEmpty()
                viewModel.searchActive = true
                returnSearchResult()
            }
            // Only an emptied field resets searchText; other edits leave it untouched until
            // submit, so typed but unsubmitted text is not what the focus callback returns.
            this.textChangedCallback =  {
                if(it?.length==0){
                    viewModel.searchText = ""
                }
            }
        }

        searchBar.setSearchBarHint(viewModel.lastSearchText)
        // The view model outlives this fragment within the graph, so the last query is restored
        // when the screen is shown again.
        searchBar.setQuery(viewModel.searchText)

        viewModel.recentSearchesView.observe(viewLifecycleOwner) { list ->
            if (list == null || list.isEmpty()) {
                binding.layoutRecentSearches.visibility = View.GONE
            } else {
                binding.layoutRecentSearches.visibility = View.VISIBLE
                weeklyAdRecentlySearchAdapter.submitList(list)
            }
        }

        viewModel.getRecentSearches()
    }

    private fun returnSearchResult(){
        // If there is no previous back stack entry, the result is dropped, but navigateUp still
        // runs.
        val result = Bundle().apply { putString("SEARCH_KEY", viewModel.searchText) }
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "SEARCH_RESULT",
            result
        )
        navigateUp()
    }

    companion object {
        const val defaultIndex =0
    }
}
