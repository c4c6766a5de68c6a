/*
 * Shows the pickup part of the method selector: either the chosen store's address with a time slot
 * row, or a prompt to pick a store. State lives in a MethodSelectorViewModel shared with the
 * parent fragment. The view is refreshed from a store result left on the methodSelectorFragment
 * back stack entry, from the view model's pickup location LiveData and from its selected slot
 * LiveData. Every location refresh goes through bindLocation, which compares the incoming location
 * with the view model's current one to decide whether the selected slot must be cleared.
 */
package com.welvozo.squishedpea.methodselector.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentMethodSelectorPickupBinding
import com.welvozo.squishedpea.methodselector.data.dataclass.ServiceLocation
import com.welvozo.squishedpea.methodselector.viewmodel.MethodSelectorViewModel
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.utils.hide
import com.welvozo.squishedpea.utils.show
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import javax.inject.Inject

@ExperimentalCoroutinesApi
class PickupFragment : BaseFragment<FragmentMethodSelectorPickupBinding>(FragmentMethodSelectorPickupBinding::inflate) {

    companion object {

        private const val defaultIndex = 0

    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * The view model is scoped to the parent fragment, so sibling pages read and write the same
     * pickup location. The factory is read lazily on first access, so the injection in onAttach
     * must already have run.
     */
    val viewModel: MethodSelectorViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    ) { viewModelFactory }

    /*LifeCycle*/

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.methodSelectorComponent()
            .create().inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // getBackStackEntry throws IllegalArgumentException when the destination is absent.
            // The catch below absorbs it, which also skips the result observer and the initial
            // bind.
            val navBackStackEntry: NavBackStackEntry = findNavController().getBackStackEntry(R.id.methodSelectorFragment)
            val lifeCycleObserver: LifecycleEventObserver = LifecycleEventObserver {
                _: LifecycleOwner, event: Lifecycle.Event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    // A store chosen in the store search comes back under this key.
                    val chosen = navBackStackEntry.savedStateHandle.remove<ServiceLocation>("PickupLocationData")
                    // The chosen store is bound before it is stored, so bindLocation sees a
                    // different id, clears the old slot and hides the slot row. The second bind
                    // after the assignment then sees equal ids and shows the row for pickup. With
                    // no result, the current location is simply rebound.
                    bindLocation(chosen ?: viewModel.pickupServiceLocation)
                    chosen?.let {
                        viewModel.pickupServiceLocation = it
                        bindLocation(it)
                    }
                }
            }
            // The entry's ON_RESUME fires each time that destination becomes current again, which
            // is when a result left in its savedStateHandle can be read.
            navBackStackEntry.lifecycle.addObserver(lifeCycleObserver)

            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

                override fun onDestroy(owner: LifecycleOwner) {

                    // The observer is removed with the view so observers do not pile up on the
                    // entry across view recreations or touch a destroyed binding.
                    navBackStackEntry.lifecycle.removeObserver(lifeCycleObserver)

                }
            })

            bindLocation(viewModel.pickupServiceLocation)
        } catch (e: IllegalArgumentException) {
            // methodSelectorFragment may not be on the back stack
        }

        binding.layoutPickupAddress.setOnClickListener {
            PickupClickListener(this@PickupFragment, 0).onClick(it)
        }

        binding.layoutSelectPickupLocation.setOnClickListener {
            PickupClickListener(this@PickupFragment, 1).onClick(it)
        }

        binding.timeSlotView.setOnClickListener {
            PickupClickListener(this@PickupFragment, 2).onClick(it)
        }

        // Null emissions are ignored. Because the test compares against the view model's own
        // location, an accepted emission usually carries the same store and binds with equal ids,
        // which keeps the selected slot.
        viewModel.pickupServiceLocationLiveData.observe(this.viewLifecycleOwner) { location ->
            if(location != null) {
                /*
                 * Rebind only when the current pickup location has no zip code
                 * or the new location has the same zip code.
                 * */
                when(viewModel.pickupServiceLocation.zip == null || (location.zip == viewModel.pickupServiceLocation.zip)) {
                    true -> {
                        bindLocation(location)
                    }
                    else -> {
                        // different store location: the current binding is kept
                    }
                }
            }

        }

        viewModel.selectedTimeSlot.observe(this.viewLifecycleOwner) {
            // Slots are always drawn with the pickup service type.
            binding.timeSlotView.bindSlot(ServiceType.P, it)
        }
    }

    /*private helpers*/

    private fun bindLocation(location: ServiceLocation) {
        // A location without an id means no store has been chosen, so only the selection prompt is
        // shown.
        when(location.id != null) {
            true -> {
                // Switching to a store other than the view model's current one invalidates the
                // slot, so both the row and the time slot view model are reset.
                if(viewModel.pickupServiceLocation.id != location.id) {
                    binding.timeSlotView.bindSlot(ServiceType.P, null)
                    viewModel.timeSlotSelectorViewModel.clearSelectedSlot()
                }
                // The slot row is visible only when this location is the current one and the
                // overall service type is pickup. For example, during the first bind of a newly
                // chosen store the ids differ and the row stays hidden.
                binding.timeSlotView.show(viewModel.pickupServiceLocation.id == location.id && viewModel.getServiceType() == ServiceType.P)
                binding.layoutSelectPickupLocation.hide()
                binding.layoutPickupAddress.show()
                binding.tvStoreAddressName.text = location.name
                binding.tvStoreAddressLineOne.text = location.addressLine1
                binding.tvStoreAddressLineTwo.text = getString(R.string.address_line_two, location.city, location.state, location.zip)
            }
            else -> {
                binding.layoutSelectPickupLocation.show()
                binding.layoutPickupAddress.hide()
                binding.timeSlotView.hide()
            }
        }
    }

}
