/*
 * Drives the deli landing screen: it injects its view-model factory when attached, asks the view
 * model to set up products once the view exists, and then reacts to each landing status it emits.
 * A current order reveals the order-status card with a pickup window and the store address, while
 * specials or past-order statuses hide their sections. A store status whose store number is null
 * or empty sends the user to store search, as does the change-store link. Injection in onAttach
 * must come before the first viewModel access, which the lazy viewModels delegate defers until
 * onViewCreated.
 */
package com.welvozo.squishedpea.deli.landingscreen.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentDeliLandingPageBinding
import com.welvozo.squishedpea.deli.landingscreen.viewmodel.DeliLandingPageViewModel
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject

class DeliLandingPageFragment :
    BaseFragment<FragmentDeliLandingPageBinding>(FragmentDeliLandingPageBinding::inflate) {

    companion object {
        const val defaultValue = 0
    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * The view model is scoped to this fragment and is created through the injected factory on
     * first access.
     */
    private val viewModel: DeliLandingPageViewModel by viewModels { viewModelFactory }

    /**
     * Builds a deli subcomponent from the application's component on every attach and injects this
     * fragment's fields through it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication)
            .component
            .deliComponent()
            .create()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.setupProducts()

        binding.wrapperDeliLandingSearchView.btnDeliCancelSearch.visibility = View.GONE
        binding.wrapperDeliLandingSearchView.edtxtDeliSearchQueryBar.apply {
            elevation = resources.getDimension(R.dimen.base_shadows)
            hint = getString(R.string.deli_landing_search_placeholder)
            background.setTint(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        }

        // Observed with viewLifecycleOwner so updates stop once the view is destroyed and binding
        // is not touched afterwards; each emission is matched against one status type.
        viewModel.landingStatus.observe(viewLifecycleOwner) { status ->
            if (status is DeliLandingPageViewModel.LandingStatus.CurrentOrder) {
                binding.wrapperDeliLandingOrderStatus.let {
                    it.orderStatusLayout.isVisible = true

                    // The pickup window joins the two times with a dash, so a pickup from 10:00 to
                    // 10:30 becomes 10:00 - 10:30.
                    val pickUpTxt = getString(
                        R.string.deli_pickup_time_text,
                        null,
                        "${status.pickUpFrom} - ${status.pickUpTo}"
                    )
                    it.orderStatusDetail.text = pickUpTxt
                }
                // The address comes from the view model's current store rather than from the
                // status itself.
                val storeAdd = getString(R.string.landing_pickup_from, viewModel.store?.address1)
                binding.txtDeliLandingStoreName.text = storeAdd
                // The layout params are read, changed and then reassigned, because reassigning
                // them makes the view request a new layout with the 16dp top margin.
                val param = binding.txtDeliLandingPastOrder.layoutParams as ConstraintLayout.LayoutParams
                param.topMargin = resources.getDimension(R.dimen.peapod_16dp).toInt()
                binding.txtDeliLandingPastOrder.layoutParams = param
            } else if (status is DeliLandingPageViewModel.LandingStatus.Specials) {
                binding.txtDeliLandingSpecial.isVisible = false
                binding.rvDeliLandingSpecialList.isVisible = false
                binding.txtDeliLandingSpecialViewAll.isVisible = false
            } else if (status is DeliLandingPageViewModel.LandingStatus.PastOrders) {
                binding.txtDeliLandingPastOrder.isVisible = false
                binding.rvDeliLandingPastOrderList.isVisible = false
                binding.txtDeliLandingPastOrderViewAll.isVisible = false
            } else if (status is DeliLandingPageViewModel.LandingStatus.HasStore) {
                // isNullOrEmpty covers both a missing store and a store without a number, so
                // either case redirects to store search.
                if (status.store?.storeNumber.isNullOrEmpty()) {
                    navigateSafely(R.id.storeSearchFragment, null)
                }
            }
        }

        binding.txtDeliLandingChangeStore.setOnClickListener {
            navigateSafely(R.id.storeSearchFragment, null)
        }

        binding.wrapperDeliLandingOrderStatus.orderStatusLayout.setOnClickListener { }

        // Past orders are listed in a vertical linear layout built from the hosting activity's
        // context.
        binding.rvDeliLandingPastOrderList.layoutManager =
            LinearLayoutManager(requireActivity())
    }
}
