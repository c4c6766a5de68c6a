/*
 * Lets the user pick a grocery-dollar reward from a spinner and redeem points for it, with
 * dependencies injected in onAttach and all screen logic wired in onViewCreated. The starting
 * point count comes from the "points" argument in the MyRewards flow or from navArgs otherwise,
 * and it seeds the view model's spinner load. Spinner selections write the chosen item and the
 * points left into view model fields. The redeemStatus observer reads those fields, and on success
 * it sets hasSelection before reloading the spinner so the automatic reselection is skipped. It
 * then publishes the new balance as a fragment result and navigates to the success screen.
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
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentGroceryDollarsBinding
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.rewards.data.SpinnerItem
import com.welvozo.squishedpea.rewards.viewmodel.GroceryDollarsViewModel
import com.welvozo.squishedpea.siteconfig.SiteConfig
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import javax.inject.Inject

@ExperimentalCoroutinesApi
class GroceryDollarsFragment :
    BaseFragment<FragmentGroceryDollarsBinding>(FragmentGroceryDollarsBinding::inflate) {

    companion object {
        const val DEFAULT_SELECTION = 0
    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    @Inject
    lateinit var siteConfig: SiteConfig
    /**
     * Backing list handed to adapterSpinner, so clearing and refilling it followed by
     * notifyDataSetChanged updates the spinner without a new adapter.
     */
    lateinit var itemsDropdownSpinner: ArrayList<String>
    lateinit var adapterSpinner: ArrayAdapter<String>
    /**
     * Assigned on each spinnerItems emission; onItemSelected looks up the chosen entry by spinner
     * position.
     */
    lateinit var spinnerItemList: List<SpinnerItem>
    /**
     * The factory lambda runs only on first access to viewModel, which happens in onViewCreated
     * after onAttach has injected viewModelFactory.
     */
    val viewModel: GroceryDollarsViewModel by viewModels { viewModelFactory }
    private val navArgs: GroceryDollarsFragmentArgs by navArgs()

    /**
     * Injects viewModelFactory and siteConfig through a newly created rewards component, so both
     * are set before onViewCreated reads them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.rewardsComponent()
            .create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The toolbar title comes from the site configuration's brand, not from a string resource.
        binding.toolbarLanding.groceryDollarsText.text = siteConfig.brand.rewardsGroceryTitle

        //Grocery Dollar has another flow from My Rewards
        if (arguments?.getString("flow").equals("MyRewards")) {
            // The nullable equals yields false when there are no arguments or no "flow" key, so
            // that case falls to navArgs.availablePoints; here "points" is cast straight to Int.
            viewModel.selectedOfferCount = arguments?.get("points") as Int
        } else {
            viewModel.selectedOfferCount = navArgs.availablePoints
        }


        //Close button click listener
        binding.toolbarLanding.closeIcon.setOnClickListener(GroceryDollarsClickListener(this,0))

        //Display current points
        viewModel.points.observe(viewLifecycleOwner, {
            binding.tvPointsAvailable.text = it.toString()
        })

        //Redeem button click listener
        binding.btnRedeem.setOnClickListener(GroceryDollarsClickListener(this,1))

        //Points left after the selected dropdown item is redeemed
        viewModel.selectedItem2.observe(viewLifecycleOwner, Observer {
            binding.tvYouWillHavePointsLeft.text = this.getString(R.string.you_will_have_points_left, it)
            viewModel.selectedPoints = it
        })

        // Created before the adapter so the adapter wraps this same list instance.
        itemsDropdownSpinner = ArrayList()

        //Spinner
        adapterSpinner = ArrayAdapter(
            requireContext(),
            R.layout.spinner_list_item,
            itemsDropdownSpinner
        )

        adapterSpinner.setDropDownViewResource(R.layout.spinner_list_grocery_dollar)
        binding.spinner.adapter = adapterSpinner
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                // Once a redeem has succeeded, hasSelection is true until the callback fired by the
                // reload, which then updates neither the selection nor analytics.
                if (!viewModel.hasSelection) {
                    viewModel.selectedItem = spinnerItemList[position]
                    viewModel.selectedItem?.let { item ->
                        viewModel.mutableErrorMessage.value = item
                        if (!viewModel.hasSelection) {
                            // Points left are the current points minus the item's cost, e.g. 5000
                            // and an item of 2000 gives 3000; if mutablePoints holds null the
                            // result is null.
                            viewModel.mutableSelectedItem.value =
                                viewModel.mutablePoints.value?.minus(item.points)
                        } else {
                            viewModel.mutableSelectedItem.value = viewModel.mutablePoints.value
                        }
                    }

                    // Sends a first event for the grocery redeem flow with empty value fields,
                    // then a second one carrying the picked item's points and dropdown name.
                    RewardsAnalyticsHelper.trackRewardEvents(
                        this@GroceryDollarsFragment.getString(R.string.redeem_flow_one),
                        this@GroceryDollarsFragment.getString(R.string.redeem_type_grocery),
                        "",
                        ""
                    )

                    RewardsAnalyticsHelper.trackRewardEvents(
                        this@GroceryDollarsFragment.getString(R.string.redeem_flow_one_amount),
                        this@GroceryDollarsFragment.getString(R.string.redeem_type_grocery),
                        spinnerItemList[position].points.toString(),
                        spinnerItemList[position].dropdownName
                    )
                } else {
                    // the reload's own selection is passed over once; the user's next pick counts
                    viewModel.hasSelection = false
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }


        //We need offer count param to be passed into get spinner items,offer count comes from flow and balance point in place of offer count
        viewModel.loadSpinnerItems(viewModel.selectedOfferCount!!)
        viewModel.spinnerItems.observe(viewLifecycleOwner, Observer {
            spinnerItemList = it
            // The last entry is the default pick, e.g. four items select position 3.
            val defaultSelectionPosition = it.lastIndex
            itemsDropdownSpinner.clear()
            // Items with a null itemName are dropped from the displayed strings.
            itemsDropdownSpinner.addAll(it.mapNotNull { item ->
                item.itemName
            })
            adapterSpinner.notifyDataSetChanged()

            //last item auto selected on dropdown
            binding.spinner.setSelection(defaultSelectionPosition)
        })


        viewModel.redeemStatus.observe(viewLifecycleOwner, {
            if (it == GroceryDollarsViewModel.ResponseRedeemStatus.Success) {
                //Hide progressbar once redeem succeeded
                binding.progressBarHolder.progressBar.visibility = View.GONE
                // Shows the points left that the selectedItem2 observer stored, rather than
                // re-reading mutablePoints.
                binding.tvPointsAvailable.text = viewModel.selectedPoints.toString()
                // Taken from the item selected before the reload, for use as the navigation
                // argument.
                val redeemedAmount = viewModel.selectedItem?.dollarAmount.nullSafeString()

                // Set before the reload so the reload's automatic selection does not overwrite
                // points left or fire analytics again.
                viewModel.hasSelection = true
                // When selectedPoints is null, nothing is reloaded, published or navigated,
                // although the progress bar is already hidden and hasSelection stays true.
                viewModel.selectedPoints?.let { balancepoints ->
                    //Reload spinner items with the balance points
                    viewModel.loadSpinnerItems(balancepoints)

                    // A listener registered for this key on the same FragmentManager receives the
                    // remaining balance under "BALANCE_POINTS".
                    setFragmentResult(
                        "BALANCE_POINTS_SUCCESS_RESULT",
                        bundleOf("BALANCE_POINTS" to balancepoints)
                    )
                    val flow = navArgs.flow
                    // Passes the flow, the remaining balance and the redeemed amount to the
                    // success destination.
                    navigateIfCurrentDestination(
                        GroceryDollarsFragmentDirections.actionToGroceryDollarsRedeemSuccess(
                            flow,
                            balancepoints,
                            redeemedAmount
                        )
                    )

                }
            } else if (it == GroceryDollarsViewModel.ResponseRedeemStatus.Failure) {
                //Display failure message
                binding.progressBarHolder.progressBar.visibility = View.GONE
                (this.activity as MainActivity).showSnackbar(
                    this@GroceryDollarsFragment.getString(
                        R.string.msg_fail_redeem_points
                    )
                )
            } else if (it == GroceryDollarsViewModel.ResponseRedeemStatus.InProgress) {
                //Show progressbar while redeem is in progress
                binding.progressBarHolder.progressBar.visibility = View.VISIBLE
            }
        })
    }


}
