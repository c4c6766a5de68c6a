/*
 * Shows the delivery half of a method selector: an address line, a time slot view and a prompt to
 * pick a location. It reads and writes state in a MethodSelectorViewModel owned by the parent
 * fragment, so it shares that state with the parent. Dependency injection in onAttach must run
 * before the view model is first read in onViewCreated. From then on, two LiveData observers keep
 * the layouts in sync.
 */
package com.welvozo.squishedpea.methodselector.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentMethodSelectorDeliveryBinding
import com.welvozo.squishedpea.methodselector.viewmodel.MethodSelectorViewModel
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class DeliveryFragment : BaseFragment<FragmentMethodSelectorDeliveryBinding>(FragmentMethodSelectorDeliveryBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * Lazy and scoped to requireParentFragment(), so it is first built in onViewCreated using the
     * factory injected in onAttach.
     */
    val viewModel: MethodSelectorViewModel by viewModels(ownerProducer = { requireParentFragment() }) { viewModelFactory }

    override fun onAttach(context: Context) {
        // Must stay in onAttach: reading viewModel before this inject call would hit the
        // uninitialized lateinit viewModelFactory.
        super.onAttach(context)
        (activity?.application as MainApplication).component
            .methodSelectorComponent().create().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen logs another view.
        MainActivityAnalyticsHelper.trackScreenView(getString(R.string.select_method_delivery), DeliveryFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // All three views delegate to a fresh DeliveryClickListener built with the same
            // arguments.
            layoutSelectDeliveryLocation.setOnClickListener {
                DeliveryClickListener(this@DeliveryFragment, 2).onClick(it)
            }
            this.timeSlotView.setOnClickListener {
                DeliveryClickListener(this@DeliveryFragment, 2).onClick(it)
            }
            this.btnChange.setOnClickListener {
                DeliveryClickListener(this@DeliveryFragment, 2).onClick(it)
            }
        }

        // Example: text "" then "A" keeps the slot hidden. A second "A" with service type D shows
        // it. "B" clears the slot and hides it.
        viewModel.deliveryMethodText.observe(viewLifecycleOwner, {
            if (it.isNotEmpty()) {
                // A changed address clears the previously selected time slot
                if (binding.tvDeliverToAddress.text.isNotEmpty() && binding.tvDeliverToAddress.text != it) {
                    binding.timeSlotView.bindSlot(ServiceType.D, null)
                    viewModel.timeSlotSelectorViewModel.clearSelectedSlot()
                }
                // Compares against the old text, before the next line overwrites it.
                binding.timeSlotView.visibility = if (
                    binding.tvDeliverToAddress.text == it && viewModel.getServiceType() == ServiceType.D)
                    View.VISIBLE else View.GONE
                binding.tvDeliverToAddress.text = it
                binding.layoutDeliveryAddress.visibility = View.VISIBLE
                binding.layoutSelectDeliveryLocation.visibility = View.GONE
            } else {
                // The address layout keeps its previous visibility here.
                binding.layoutSelectDeliveryLocation.visibility = View.VISIBLE
                binding.timeSlotView.visibility = View.GONE
            }
        })
        viewModel.selectedTimeSlot.observe(
            viewLifecycleOwner
        ) { slot ->
            binding.timeSlotView.bindSlot(ServiceType.D, slot)
        }
    }

    companion object {
        const val ZERO = 0
    }
}
