/*
 * Shows the in-store pickup address in the method selector and lets the user go back from it.
 * Dagger injects the view-model factory on attach. The view model is scoped to the parent
 * fragment, so other fragments under that parent share its state. Once the view exists, the
 * fragment observes the in-store location and fills two address lines, filtering updates by ZIP.
 */
package com.welvozo.squishedpea.methodselector.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentMethodSelectorInStoreBinding
import com.welvozo.squishedpea.methodselector.viewmodel.MethodSelectorViewModel
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class InStoreFragment : BaseFragment<FragmentMethodSelectorInStoreBinding>(
    FragmentMethodSelectorInStoreBinding::inflate
) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * The factory is read lazily on first access, so the view model must not be used before
     * onAttach has injected the lateinit field.
     */
    private val viewModel: MethodSelectorViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory },
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component
            .methodSelectorComponent()
            .create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the address returns to the previous destination instead of opening a new one.
        binding.layoutPickupAddress.setOnClickListener {
            findNavController().navigateUp()
        }

        // The method selector entry may be missing from the back stack.
        try {
            val navBackStackEntry = findNavController().getBackStackEntry(R.id.methodSelectorFragment)
            val observer = LifecycleEventObserver { _, _ -> }
            navBackStackEntry.lifecycle.addObserver(observer)
            // Removal is tied to the view's lifecycle, so the observer on the back stack entry
            // does not outlive this view.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    navBackStackEntry.lifecycle.removeObserver(observer)
                }
            })
        } catch (e: IllegalArgumentException) {
        }

        viewModel.inStoreServiceLocationLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // An update is shown only if the stored location has no ZIP or has the same ZIP.
                // With a null stored ZIP any location is shown. With a different emitted ZIP the
                // old text stays.
                if (viewModel.inStoreServiceLocation.zip == null
                    || it.zip == viewModel.inStoreServiceLocation.zip
                ) {
                    binding.tvStoreAddressLineOne.text = it.addressLine1
                    // City, state and ZIP fill the address_line_two format in that order.
                    binding.tvStoreAddressLineTwo.text = getString(
                        R.string.address_line_two,
                        it.city,
                        it.state,
                        it.zip
                    )
                }
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
