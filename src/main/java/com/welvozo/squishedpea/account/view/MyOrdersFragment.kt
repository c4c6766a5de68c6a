/*
 * Shows the user's order history in a list, with a toolbar and an empty-state view. Dagger fills
 * the view model factory and the adapter in onAttach, which runs before onViewCreated first reads
 * the lazily built view model. The adapter reports sort and filter changes through callbacks. The
 * fragment then swaps the completed rows for a shimmer placeholder and asks the view model for a
 * new list. LiveData observers on the view model drive the shimmer visibility and the list
 * contents.
 */
package com.welvozo.squishedpea.account.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.welvozo.squishedpea.account.view.adapter.OrderHistoryListAdapter
import com.welvozo.squishedpea.account.model.data.OrderHistoryData
import com.welvozo.squishedpea.account.viewmodel.OrderHistoryViewModel
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentMyOrdersBinding
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.type.OrderHistoryFilter
import com.welvozo.squishedpea.type.OrderHistorySort
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class MyOrdersFragment :
    BaseFragment<FragmentMyOrdersBinding>(FragmentMyOrdersBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var orderHistoryListAdapter: OrderHistoryListAdapter

    /**
     * Built on first access through the injected factory, so it must not be read before onAttach
     * has injected this fragment.
     */
    private val viewModel: OrderHistoryViewModel by viewModels { viewModelFactory }

    private companion object {
        const val defaultPosition = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity?.application as MainApplication)
            .component
            .userAccountComponent()
            .create()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the host's appBarConfiguration, so this cast needs the fragment to be hosted by
        // MainActivity.
        binding.includeToolbar.toolbar.setupWithNavController(findNavController(), (activity as MainActivity).appBarConfiguration)
        binding.includeToolbar.toolbar.title = getString(R.string.my_orders)
        binding.rvOrderHistory.adapter = orderHistoryListAdapter

        // Keeps every non-completed row and replaces all completed rows with a single shimmer
        // before refetching; for example, [pending, completed1, completed2] becomes [pending,
        // CompletedOrderShimmer].
        orderHistoryListAdapter.onSortChanged = { orderFilter, orderType ->
            viewModel
            val orderHistoryList = orderHistoryListAdapter.currentList.toMutableList()
            val orders =
                orderHistoryList.filterIsInstance<OrderHistoryData.CompletedOrderHistory>()
            orderHistoryList.removeAll(orders)
            orderHistoryList.addAll(listOf(OrderHistoryData.CompletedOrderShimmer))
            orderHistoryListAdapter.submitList(orderHistoryList)
            viewModel.getCompletedOrdersFilteredList(orderFilter, orderType)
        }

        // The header's service-type chips report their checked keys: the completed orders are fetched again for those types.
        orderHistoryListAdapter.onFilterClick = { keys ->
            orderHistoryListAdapter.items.apply { clear(); addAll((keys as List<*>).map { OrderHistoryFilter.valueOf(it.toString()) }) }
            orderHistoryListAdapter.onSortChanged?.invoke(orderHistoryListAdapter.items, if (orderHistoryListAdapter.sortBySelectedPosition.position == 0) OrderHistorySort.NEWEST else OrderHistorySort.OLDEST)
        }

        // Only the Loading state shows both shimmer blocks; every other state hides them.
        viewModel.shimmerState.observe(viewLifecycleOwner) { shimmerState ->
            binding.apply {
                if (shimmerState == OrderHistoryViewModel.ShimmerState.Loading) {
                    clPendingShimmer.visibility = View.VISIBLE
                    clCompletedShimmer.visibility = View.VISIBLE

                } else {
                    clPendingShimmer.visibility = View.GONE
                    clCompletedShimmer.visibility = View.GONE


                }
            }
        }

        // Shows empty order view if order history is empty.
        viewModel.orders.observe(viewLifecycleOwner) { orders ->
            if (orders.isNullOrEmpty()) {

                // A null or empty result hides the list and shows the empty-order view instead.
                binding.rvOrderHistory.visibility = View.GONE
                binding.includeEmptyOrder.root.visibility = View.VISIBLE
            } else {
                binding.includeEmptyOrder.root.visibility = View.GONE
                binding.rvOrderHistory.visibility = View.VISIBLE
                // Elements that are not OrderHistoryData are dropped before submission.
                orderHistoryListAdapter.submitList(orders.filterIsInstance<OrderHistoryData>())
            }
        }

        // Switching the bottom navigation to the home tab does nothing when the host is not a
        // MainActivity, because of the as? cast.
        binding.includeEmptyOrder.actionButton.setOnClickListener {
            (activity as? MainActivity)?.run {
                bottomNavigation.selectedItemId = R.id.homeFragment
            }
        }

    }


}
