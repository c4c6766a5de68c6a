/*
 * Shows the charity donation screen, where the user picks a donation amount from a spinner and
 * redeems points for it. The starting balance comes from the arguments, and the view model's
 * LiveData fills the balance, the "points left" text, the spinner entries and the CMS description
 * and logo. When the user picks an entry, the listener writes the choice and the balance after it
 * straight into the view model's mutable fields. The redeem button sends the chosen points to the
 * view model. On success, the screen reports the new balance as a fragment result and moves to the
 * success destination. Injection must happen in onAttach before any view model access, and
 * redeeming does nothing until the spinnerItems observer has filled spinnerItemList.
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
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentCharityDonationsBinding
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.rewards.data.SpinnerItem
import com.welvozo.squishedpea.rewards.viewmodel.CharityDonationsViewModel
import com.welvozo.squishedpea.siteconfig.SiteConfig
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class CharityDonationsFragment :
    BaseFragment<FragmentCharityDonationsBinding>(FragmentCharityDonationsBinding::inflate) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var siteConfig: SiteConfig

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * The factory is read lazily on first access, so the view model can only be touched after
     * onAttach has injected viewModelFactory.
     */
    val viewModel: CharityDonationsViewModel by viewModels { viewModelFactory }

    private val navArgs: CharityDonationsFragmentArgs by navArgs()

    lateinit var itemsDropdownSpinner: ArrayList<String>
    lateinit var adapterSpinner: ArrayAdapter<String>
    /**
     * This is assigned only by the spinnerItems observer, and spinner positions are used directly
     * as indices into it.
     */
    lateinit var spinnerItemList: List<SpinnerItem>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.rewardsComponent().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarLanding.gasSavingsText.text = siteConfig.brand.rewardsDonationsTitle

        // Opened from My Rewards the points come in the plain bundle, otherwise from the nav args
        if (arguments?.getString("flow") == "MyRewards") {
            // In this flow the "points" entry must hold an Int, because the unchecked cast throws
            // on a missing or differently typed value.
            viewModel.currentAmount = arguments?.get("points") as Int
        } else {
            viewModel.currentAmount = navArgs.availablePoints
        }

        binding.toolbarLanding.closeIcon.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // The label named "points available" shows whatever selectedAmount currently holds.
        viewModel.selectedAmount.observe(viewLifecycleOwner, {
            binding.apply {
                tvPointsAvailable.text = it.toString()
            }
        })

        binding.btnRedeem.setOnClickListener {
            // Redeeming needs a non-null points value on the selected item; spinnerItemList must
            // already be set by the spinnerItems observer, or the tap is ignored.
            val position = binding.spinner.selectedItemPosition
            if (!::spinnerItemList.isInitialized || position !in spinnerItemList.indices) return@setOnClickListener
            spinnerItemList[position].points?.let {
                viewModel.redeemLoyaltyOffer(it)
            }
        }

        // The emitted value is the balance that would remain. It is shown in the text and kept as
        // selectedPosition, which the redeem success branch later uses as the new balance.
        viewModel.helpContent.observe(viewLifecycleOwner, { itemList ->
            binding.apply {
                tvYouWillHavePointsLeft.text = getString(R.string.you_will_have_points_left, itemList)
                viewModel.selectedPosition = itemList
            }
        }
        )

        itemsDropdownSpinner = ArrayList<String>()
        adapterSpinner = ArrayAdapter(requireContext(), R.layout.spinner_list_item, itemsDropdownSpinner)
        adapterSpinner.setDropDownViewResource(R.layout.spinner_list_grocery_dollar)
        binding.spinner.adapter = adapterSpinner
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Once a redeem has succeeded, isRedeeming stays true, so later selections no
                // longer update the view model or send analytics.
                if (!viewModel.isRedeeming) {
                    viewModel.selectedSpinnerItem = spinnerItemList[position]
                    viewModel.selectedSpinnerItem?.let { spinnerItem ->
                        viewModel.mutableMinimumAmount.value = spinnerItem
                        if (viewModel.isRedeeming) {
                            viewModel.mutableHelpContent.value = viewModel.mutableSelectedAmount.value
                        } else {
                            // The remaining balance is the current amount minus the item's points:
                            // a selectedAmount of 5000 and an item worth 1000 points give 4000,
                            // which reaches the "points left" text through helpContent.
                            viewModel.mutableHelpContent.value =
                                    viewModel.mutableSelectedAmount.value?.minus(spinnerItem.points)
                        }
                    }

                    // Dollar amount and points go to analytics as strings, so a missing value is
                    // sent as the text "null".
                    RewardsAnalyticsHelper.trackRewardEvents(
                        getString(R.string.redeem_flow_one_amount),
                        getString(R.string.redeem_type_charity),
                        viewModel.selectedSpinnerItem?.dollarAmount.toString(),
                        viewModel.selectedSpinnerItem?.points.toString()
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                RewardsAnalyticsHelper.trackRewardEvents(
                    getString(R.string.click),
                    getString(R.string.redeem_type_charity),
                    "",
                    getString(R.string.point_details)
                )
            }
        }

        // This starts the CMS request whose progress and result arrive through cmsStatus.
        viewModel.loadCmsContents()

        // The starting balance is passed to the view model, which feeds the LiveData observed
        // above.
        viewModel.onAmountSelected(viewModel.currentAmount)

        viewModel.spinnerItems.observe(viewLifecycleOwner) { spinnerItems ->
            spinnerItemList = spinnerItems
            // Preselect the last entry of the list
            var newAmount = spinnerItemList.size - 1
            itemsDropdownSpinner.clear()
            itemsDropdownSpinner.addAll(spinnerItems.mapNotNull { it.itemName })
            // The adapter holds the same list that was changed in place, so it must be told to
            // redraw.
            adapterSpinner.notifyDataSetChanged()
            // Setting the selection fires onItemSelected, which computes the points left for the
            // preselected entry.
            binding.spinner.setSelection(newAmount)
        }


        viewModel.cmsStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                CharityDonationsViewModel.ResponseCmsContentsInCharityDonationStatus.InProgress -> {
                    binding.progressBarHolder.progressBar.visibility = View.VISIBLE
                }
                is CharityDonationsViewModel.ResponseCmsContentsInCharityDonationStatus.Success -> {

                    // Each CMS message is matched by its key, and messages with other keys are
                    // ignored. If a key repeats, the later message overwrites the earlier one.
                    status.result.data.forEachIndexed { index, cmsMessage ->
                        when (cmsMessage?.messageKey) {
                            "charity_description" -> {
                                binding.tvDescription.text = status.result.data[index]?.messageText.toString()
                            }
                            "charity_img" -> {
                                // The message text is loaded as the image source, and the
                                // placeholder is shown while loading and on error.
                                Glide.with(requireActivity())
                                        .load(status.result.data[index]?.messageText)
                                        .placeholder(R.drawable.ic_product_placeholder)
                                        .error(R.drawable.ic_product_placeholder)
                                        .into(binding.logoDonations)
                            }
                        }
                    }
                    binding.progressBarHolder.progressBar.visibility = View.GONE
                }
                CharityDonationsViewModel.ResponseCmsContentsInCharityDonationStatus.Failure -> {
                    binding.progressBarHolder.progressBar.visibility = View.GONE
                }
            }
        }

        viewModel.redeemStatus.observe(viewLifecycleOwner) {
            when (it) {
                CharityDonationsViewModel.ResponseRedeemStatus.Success -> {
                    binding.progressBarHolder.progressBar.visibility = View.GONE
                    // After a redeem, the balance label shows the remaining points saved from
                    // helpContent.
                    binding.tvPointsAvailable.text = (viewModel.selectedPosition).toString()
                    val selectedDollar = nullSafeString(viewModel.selectedSpinnerItem?.dollarAmount)
                    // The result and the navigation happen only when a remaining balance was
                    // stored, that is after at least one spinner selection.
                    viewModel.selectedPosition?.let { position ->
                        viewModel.onAmountSelected(position)

                        // The previous screen can read the new balance under this key from the
                        // fragment result.
                        setFragmentResult(
                            "BALANCE_POINTS_SUCCESS_RESULT", bundleOf(
                                "BALANCE_POINTS" to position
                            )
                        )
                        val flow = navArgs.flow
                        // The flow value from the nav args is passed on to the success screen
                        // along with the new balance and the dollar text.
                        navigateIfCurrentDestination(
                            CharityDonationsFragmentDirections
                                .actionToCharityDonationsRedeemSuccess(flow, position, selectedDollar)
                        )
                    }
                    // This is set after navigation, so selection changes on this screen stop
                    // updating state.
                    viewModel.isRedeeming = true
                }
                CharityDonationsViewModel.ResponseRedeemStatus.Failure -> {
                    binding.progressBarHolder.progressBar.visibility = View.GONE
                    // The cast assumes the host activity is MainActivity, which provides
                    // showSnackbar.
                    val mainAct = activity as MainActivity
                    mainAct.showSnackbar(getString(R.string.msg_fail_redeem_points))
                }
                CharityDonationsViewModel.ResponseRedeemStatus.InProgress -> {
                    binding.progressBarHolder.progressBar.visibility = View.VISIBLE
                }
            }
        }
    }
}
