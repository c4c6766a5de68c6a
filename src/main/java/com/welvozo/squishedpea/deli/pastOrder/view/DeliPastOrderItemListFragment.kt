/*
 * Shows the past-order item list and reacts to the load status from its view model. Injection runs
 * in onViewCreated before the view model is first read, because the lazy viewModels delegate needs
 * viewModelFactory to be set. Every status hides the progress bar. COMPLETE and EMPTY refresh all
 * rows of whatever adapter the list has, and ERROR shows a long toast and navigates up.
 */
package com.welvozo.squishedpea.deli.pastOrder.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentDeliPastOrderItemListBinding
import com.welvozo.squishedpea.deli.pastOrder.viewmodel.DeliPastOrderItemListViewModel
import com.welvozo.squishedpea.deli.pastOrder.viewmodel.DeliPastOrderItemListViewModel.DeliPastOrderStatus
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject

class DeliPastOrderItemListFragment :
    BaseFragment<FragmentDeliPastOrderItemListBinding>(FragmentDeliPastOrderItemListBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * This is created lazily on first access, using the injected factory at that moment.
     */
    private val viewModel: DeliPastOrderItemListViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ((activity?.application) as MainApplication).component.deliComponent().create().inject(this)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, while the
        // fragment itself may live on.
        viewModel.status.observe(viewLifecycleOwner) { status ->
            binding.progressBar.visibility = View.GONE
            when (status) {
                DeliPastOrderStatus.COMPLETE -> {
                    // Starting at 0 and spanning itemCount rebinds every current row, so with 5
                    // items rows 0 to 4 rebind; with no adapter set, nothing happens.
                    binding.recyclerView.adapter?.let { it.notifyItemRangeChanged(0, it.itemCount) }
                }
                DeliPastOrderStatus.EMPTY -> {
                    binding.recyclerView.adapter?.let { it.notifyItemRangeChanged(0, it.itemCount) }
                }
                DeliPastOrderStatus.ERROR -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.deli_past_order_items_none),
                        Toast.LENGTH_LONG
                    ).show()
                    // The toast uses the fragment context before navigating away.
                    navigateUp()
                }
                else -> {
                }
            }
        }
    }
}
