/*
 * Shows the deli search screen: a search bar, a horizontal row of recently viewed products and a
 * vertical list of recent searches. The fragment injects itself through the application's deli
 * component in onAttach, and this must happen before the view model is first read, because the
 * view model comes from the injected factory. onViewCreated wires listeners onto the search bar,
 * binds both lists to collections held by the view model, and observes two LiveData streams that
 * clear the query or show and hide each section. onResume asks the view model to reload recently
 * viewed items each time the screen returns.
 */
package com.welvozo.squishedpea.deli.search.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentDeliSearchBinding
import com.welvozo.squishedpea.deli.search.view.adapters.DeliRecentViewAdapter
import com.welvozo.squishedpea.deli.search.view.adapters.DeliRecentlySearchAdapter
import com.welvozo.squishedpea.deli.search.viewmodel.DeliSearchViewModel
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class DeliSearchFragment : BaseFragment<FragmentDeliSearchBinding>(FragmentDeliSearchBinding::inflate) {

    /**
     * Filled by inject in onAttach; because it is lateinit, reading it before then throws.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Created lazily on first access and kept for the fragment's lifetime; the lambda reads
     * viewModelFactory, so the first access must come after onAttach has injected it.
     */
    val viewModel by viewModels<DeliSearchViewModel> { viewModelFactory }

    /**
     * Shows the soft keyboard for the query field when show is true, otherwise hides it using that
     * field's window token; requireActivity throws if the fragment is not attached.
     */
    fun toggleKeyboard(show: Boolean) {
        if (show) {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(
                binding.wrapperDeliSearchBar.queryEditText,
                InputMethodManager.SHOW_FORCED
            )
        } else {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                binding.wrapperDeliSearchBar.queryEditText.windowToken,
                0
            )
        }
    }

    /**
     * Injection runs after super.onAttach, so the host activity is available for reaching the
     * application's component.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (this@DeliSearchFragment.activity?.application as MainApplication).component.deliComponent()
            .create().inject(this@DeliSearchFragment)
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so coming back from another screen refreshes the recently
        // viewed row.
        viewModel.loadRecentlyViewed()

        //Make sure recently viewed scroller is reset
        binding.rvDeliSearchRecentViewProducts.scrollToPosition(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The key, focus and click listeners are built with this fragment and an integer argument;
        // the cancel button and the bar container pass different integers to the same click
        // listener type.
        binding.wrapperDeliSearchBar.queryEditText.setOnKeyListener(DeliSearchKeyListener(2, this))

        binding.wrapperDeliSearchBar.cancelSearchButton.setOnClickListener(DeliSearchClickListener(this, 1))

        binding.wrapperDeliSearchBar.queryEditText.onFocusChangeListener = DeliSearchFocusListener(2, this)

        binding.rvDeliSearchRecentViewProducts.apply {
            layoutManager =
                LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)

            // The adapter receives the view model's recentlyViewed collection directly, and Glide
            // is bound to this RecyclerView so image loads follow its lifecycle.
            val recentViewAdapter =
                DeliRecentViewAdapter(
                    viewModel.recentlyViewed,
                    Glide.with(this)
                )

            //Item clicks are not handled
            recentViewAdapter.onItemClick = {
            }

            adapter = recentViewAdapter
        }


        //Start observing search state
        viewModel.state.observe(viewLifecycleOwner, { state ->
            val nonNullState = state

            // Complete and error states leave the UI unchanged; only the clear state and the two
            // recents states change anything.
            when (nonNullState) {
                is DeliSearchViewModel.SearchState.SearchClear -> {
                    binding.wrapperDeliSearchBar.queryEditText.text.clear()
                }
                is DeliSearchViewModel.SearchState.SearchComplete -> {
                }
                is DeliSearchViewModel.SearchState.SearchError -> {
                }
                is DeliSearchViewModel.SearchState.NoRecents -> {
                    binding.txtRecentlyViewedTitle.visibility = View.GONE
                    binding.rvDeliSearchRecentViewProducts.visibility = View.GONE
                }
                is DeliSearchViewModel.SearchState.Recents -> {
                    binding.txtRecentlyViewedTitle.visibility = View.VISIBLE
                    binding.rvDeliSearchRecentViewProducts.visibility = View.VISIBLE
                }
            }

        })

        //Set up search bar
        binding.wrapperDeliSearchBar.queryEditText.background.setTint(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorSurfaceGrey
            )
        )
        binding.wrapperDeliSearchBar.queryEditText.hint = getString(R.string.search)


        binding.wrapperDeliSearchBar.containerLayout.setOnClickListener(DeliSearchClickListener(this, 0))

        binding.rvDeliSearchRecentSearches.apply {
            layoutManager =
                LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)

            val recentlySearchAdapter =
                DeliRecentlySearchAdapter(
                    viewModel.recentSearches
                )

            //Item clicks are not handled
            recentlySearchAdapter.onItemClick = {
            }

            adapter = recentlySearchAdapter
        }

        // The Boolean says whether the recent searches section should be visible.
        viewModel.recentSearchList.observe(viewLifecycleOwner, { needToShow ->

            if (needToShow) {
                binding.txtSearchHistoryTitle.visibility = View.VISIBLE
                binding.rvDeliSearchRecentSearches.visibility = View.VISIBLE
                val adapter = binding.rvDeliSearchRecentSearches.adapter
                // Only the last position is reported as inserted, so this relies on each new
                // search being appended to the end of recentSearches.
                adapter?.notifyItemInserted(adapter.itemCount - 1)
            } else {
                binding.txtSearchHistoryTitle.visibility = View.GONE
                binding.rvDeliSearchRecentSearches.visibility = View.GONE
            }

        })

    }

    companion object {
        /**
         * Constant with value zero, reachable without a fragment instance.
         */
        const val defaultIndex = 0
    }
}
