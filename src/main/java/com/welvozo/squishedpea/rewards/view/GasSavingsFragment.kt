/*
 * Runs a screen where the user picks a gas-savings tier from a spinner and redeems points for it.
 * It takes the starting point total from the fragment arguments, then fills the spinner from the
 * view model's spinnerItems and defaults to the last entry. Picking an entry pushes the tier and
 * the points left into the view model's LiveData, which drives the labels. A successful redeem
 * posts the remaining balance as a fragment result, reloads tiers for that balance and navigates
 * to the success screen. Injection in onAttach must finish before viewModel is first read, because
 * its factory is the injected viewModelFactory.
 */
package com.welvozo.squishedpea.rewards.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentGasSavingsBinding
import com.welvozo.squishedpea.rewards.data.SpinnerItem
import com.welvozo.squishedpea.rewards.viewmodel.GasSavingsViewModel
import com.welvozo.squishedpea.siteconfig.SiteConfig
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import javax.inject.Inject

@ExperimentalCoroutinesApi
class GasSavingsFragment: BaseFragment<FragmentGasSavingsBinding>(FragmentGasSavingsBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var siteConfig: SiteConfig

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Created lazily on first access, so it depends on onAttach having injected viewModelFactory.
     */
    val viewModel: GasSavingsViewModel by viewModels{viewModelFactory }
    private val navArgs: GasSavingsFragmentArgs by navArgs()

    /**
     * Backing list of the adapter; it is cleared and refilled in place so adapterSpinner sees new
     * names after notifyDataSetChanged.
     */
    lateinit var itemsDropdownSpinner: ArrayList<String>
    lateinit var adapterSpinner: ArrayAdapter<String>
    /**
     * Holds items in the same order as itemsDropdownSpinner, so a spinner position indexes
     * straight into it; it is assigned only by the spinnerItems observer.
     */
    lateinit var spinnerItemList: List<SpinnerItem>

    /**
     * Builds the rewards subcomponent from the application's component and injects the three
     * lateinit fields before any view work.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.rewardsComponent().create()
            .inject(this)

    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        binding.toolbarLanding.gasSavingsText.text = siteConfig.brand.rewardsGasSavingsTitle
        val flow = arguments?.getString("flow")
        if (flow == "MyRewards"){
            // In the "MyRewards" flow the tier is read from the raw "points" argument instead of
            // navArgs.
            viewModel.selectedTier = arguments?.get("points") as Int
        } else {
            viewModel.selectedTier = navArgs.points
        }

        // The locate-station layout starts hidden and the main content shown each time the view is
        // created.
        binding.layoutLocateNearestGasStation.visibility = View.GONE
        binding.constraintLayoutMain.visibility = View.VISIBLE

        binding.apply {
            // Both buttons share one listener class, told apart only by the integer passed with
            // the fragment.
            this.toolbarLanding.closeIcon.setOnClickListener(GasSavingsRedeemClickListener(this@GasSavingsFragment, 0))
            btnRedeem.setOnClickListener(GasSavingsRedeemClickListener(this@GasSavingsFragment, 1))
        }

        itemsDropdownSpinner = arrayListOf()
        adapterSpinner = ArrayAdapter(requireContext(), R.layout.spinner_item_view, itemsDropdownSpinner).apply {
            setDropDownViewResource(R.layout.spinner_list_gas_savings)
        }
        binding.spinner.apply {
            adapter = adapterSpinner
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Updates happen only while hasSelection is false; after a successful redeem
                    // it is set true, so later picks are ignored. The discount is the current
                    // points minus the tier's points, e.g. 2000 available and a 500-point tier
                    // give 1500.
                    if (!viewModel.hasSelection) {
                        viewModel.selectedItem = spinnerItemList[position]
                        viewModel.selectedItem?.let { selectedTier ->
                            viewModel.mutablePointsTotal.value = selectedTier
                            viewModel.mutableDiscount.value =

                                if (!viewModel.hasSelection) {
                                    viewModel.mutableSelectedPoints.value?.minus(selectedTier.points)
                                } else {
                                    viewModel.mutableSelectedPoints.value
                                }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
        // Loading is started before the observers below are attached, and the spinnerItems result
        // reaches the UI through the observer on the next line.
        viewModel.loadSpinnerItems(viewModel.selectedTier)

        viewModel.spinnerItems.observe(viewLifecycleOwner) {
            spinnerItemList = it
            // The last position is chosen, and setSelection then fires onItemSelected, which fills
            // in the tier and discount.
            val defaultSelection = it.size - 1//Setting default to the highest option.
            itemsDropdownSpinner.clear()
            itemsDropdownSpinner.addAll(it.map { tuple ->
                tuple.itemName
            })

            adapterSpinner.notifyDataSetChanged()
            binding.spinner.setSelection(defaultSelection)
        }
        viewModel.discount.observe(viewLifecycleOwner) {
            binding.tvYouWillHavePointsLeft.text = getString(R.string.you_will_have_points_left, it)
            // Keeps the latest points-left value, which the success branch uses as the new
            // balance.
            viewModel.selectedPoints2 = it
        }
        viewModel.selectedPoints.observe(viewLifecycleOwner) {
            binding.tvPointsAvailable.text = "$it"
        }

        viewModel.redeemStatus.observe(viewLifecycleOwner) { it ->
            when (it) {
                is GasSavingsViewModel.ResponseRedeemStatus.Success -> {
                    binding.progressBarHolder.progressBar.visibility = View.GONE

                    //Redeemed successfully, now update points
                    binding.tvPointsAvailable.text = viewModel.selectedPoints2.toString()

                    // The amount and balance are read before the reload below picks a new tier.
                    val amount = viewModel.selectedItem?.dollarAmount.toString()
                    val balance = viewModel.selectedPoints2

                    // Reloading with the remaining balance makes the spinnerItems observer refill
                    // the list and reselect its last entry.
                    viewModel.selectedPoints2?.let {
                        viewModel.loadSpinnerItems(it)
                    }

                    balance?.let { balancePoints ->

                        setFragmentResult(
                            "BALANCE_POINTS_SUCCESS_RESULT", bundleOf(
                                "BALANCE_POINTS" to balancePoints
                            )
                        )
                        // Navigation and the result happen only when a balance is known; the
                        // result is set before navigating away.
                        navigateIfCurrentDestination(
                            GasSavingsFragmentDirections.actionToGasSavingsRedeemSuccess(
                                flow = navArgs.flow,
                                balancePoints = balancePoints,
                                earnDollar = amount
                            )
                        )
                    }
                    viewModel.hasSelection = true
                }
                is GasSavingsViewModel.ResponseRedeemStatus.Failure -> {
                    binding.progressBarHolder.progressBar.visibility = View.GONE
                }
                is GasSavingsViewModel.ResponseRedeemStatus.InProgress -> {
                    binding.progressBarHolder.progressBar.visibility = View.VISIBLE
                }
                null -> Unit
            }
        }

        //Show text total savings.
        viewModel.mutableSelectedPoints.value = viewModel.selectedTier

        // The tier is scaled by 0.1/100 and printed with three decimals, then the last two digits
        // are replaced by one "0", e.g. 1000 gives 1.0, "1.000", then "1.0", shown as "$1.0".
        var doubleString = String.format("%.3f", viewModel.selectedTier.toDouble() * 0.100 / 100)
        doubleString = doubleString.dropLast(2) + "0"
        viewModel.mutableLoading.value = "$$doubleString"

        viewModel.loading.observe(viewLifecycleOwner) { totalAmount ->
            binding.includeGasSavings.tvAmount.text = totalAmount.toString()
        }

        //Show label "based on available points"
        viewModel.selectedPoints.observe(viewLifecycleOwner) { availablePoints ->
            binding.includeGasSavings.tvBasedOnAvailablePoints.text =
                getString(R.string.txt_based_on_available_points, availablePoints)
        }

        //If the selected tier is more than 1500 points, show text "Maximum savings per visit reached"
        viewModel.pointsTotal.observe(viewLifecycleOwner) {
            // Exactly 1500 points still counts as below the cap, so tvMaxSavingPerVisit stays
            // visible.
            if (it.points > 1500) {
                binding.apply {
                    tvMaxSavingPerVisit.visibility = View.GONE
                    layoutMaximumSavingsPerVisitReached.visibility = View.VISIBLE
                }
            } else {
                binding.apply {
                    tvMaxSavingPerVisit.visibility = View.VISIBLE
                    layoutMaximumSavingsPerVisitReached.visibility = View.GONE
                }
            }
        }

        // The locator listener gets both the fragment and the included gas-savings binding.
        binding.includeGasSavings.btnLocateNearestGasStation.setOnClickListener(
            GasSavingsLocatorClickListener(
                this,
                binding.includeGasSavings
            )
        )
    }


    companion object {
        const val initialIndex = 0
    }

}
