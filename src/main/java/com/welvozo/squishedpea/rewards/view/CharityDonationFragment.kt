/*
 * Shows a screen for donating the rewards balance to charity in whole-dollar steps picked from a
 * spinner. The balance comes from the navigation argument, or, when that is empty, from
 * RewardsViewModel. A non-zero balance is written to donationAmount, and initDonationData then
 * builds the spinner options and observers on CharityDonationViewModel. Spinner selection stores
 * the chosen item on the view model, and the donate button hands off to
 * CharityDialogClickListener. The redeemStatus observer then opens the success screen or an error
 * popup.
 */
package com.welvozo.squishedpea.rewards.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.cart.view.adapter.ActionTouchListener
import com.welvozo.squishedpea.databinding.CustomErrorPopupBinding
import com.welvozo.squishedpea.databinding.FragmentCharityDonationBinding
import com.welvozo.squishedpea.payment.view.DialogDismissListener
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.rewards.data.DonateRewardsSpinnerItem
import com.welvozo.squishedpea.rewards.view.adapter.DonateSpinnerAdapter
import com.welvozo.squishedpea.rewards.viewmodel.CharityDonationViewModel
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel
import com.welvozo.squishedpea.utils.extension.formatToTwoDecimals
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class CharityDonationFragment :
    BaseFragment<FragmentCharityDonationBinding>(
        FragmentCharityDonationBinding::inflate
    ) {

    /**
     * Filled by the injection in onAttach; both lazy view models below read it on first access, so
     * neither may be touched before onAttach.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    val viewModel by viewModels<CharityDonationViewModel> { viewModelFactory }
    private val rewardsViewModel by viewModels<RewardsViewModel> { viewModelFactory }
    private val args: CharityDonationFragmentArgs by navArgs()

    /**
     * Labels shown in the open dropdown, kept in the same order as spinnerItemList; the adapter
     * holds this very list, so it is cleared and refilled in place rather than replaced.
     */
    private lateinit var itemsDropdownSpinner: ArrayList<String>
    /**
     * Labels shown in the closed spinner, index-aligned with itemsDropdownSpinner and
     * spinnerItemList.
     */
    private lateinit var itemsSpinner: ArrayList<String>
    private lateinit var adapterSpinner: DonateSpinnerAdapter

    /**
     * Assigned only by the donationResult observer; the selection listener indexes into it by
     * spinner position.
     */
    private lateinit var spinnerItemList: List<DonateRewardsSpinnerItem>

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity?.application as MainApplication)
            .component
            .rewardsComponent()
            .create()
            .inject(this)

        MainActivityAnalyticsHelper.trackScreenView(
            getString(R.string.charity_donation),
            CharityDonationFragment::class.simpleName.nullSafeString()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.run {
            closeIcon.setOnClickListener(::onCloseClicked)

            gasSavingsText.text = getString(R.string.charity_donation)
        }

        itemsDropdownSpinner = arrayListOf()
        itemsSpinner = arrayListOf()

        adapterSpinner =
            DonateSpinnerAdapter(requireContext(), itemsDropdownSpinner, itemsSpinner)
        adapterSpinner.setDropDownViewResource(R.layout.spinner_list_charity_donation)

        binding.spinner.run {
            adapter = adapterSpinner
            setOnTouchListener(ActionTouchListener(1, this@CharityDonationFragment))

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position maps directly to spinnerItemList because both adapter lists are
                    // built from that same list in the same order.
                    viewModel.selectedSpinnerItem = spinnerItemList[position]
                    RewardsAnalyticsHelper.trackRewardEvents(
                        action = getString(R.string.redeem_flow_one_amount),
                        type = getString(R.string.charity),
                        numResult = spinnerItemList[position].rewards.nullSafeString(),
                        result = spinnerItemList[position].itemName.nullSafeString()
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }

        binding.btnCancel.setOnClickListener(::onCloseClicked)

        binding.btnDonate.setOnClickListener(::onDonateClick)

        // An empty argument triggers a fetch whose result arrives through
        // savingsSummaryObservable; otherwise the string is parsed directly, and a non-numeric
        // value would throw NumberFormatException.
        if (args.rewardsBalance.isEmpty()) {
            rewardsViewModel.getRewardsData()
        } else {
            with(viewModel) {
                donationAmount = args.rewardsBalance.ifEmpty { "0.00" }.toDouble()
                initDonationData()
            }
        }

        // Loading shows the progress bar. A zero flex balance or a failure leaves this screen for
        // the rewards card.
        rewardsViewModel.savingsSummaryObservable.observe(viewLifecycleOwner) { state ->
            binding.includeProgressBar.progressBar.visibility =
                if (state == RewardsViewModel.RewardsInfoState.Loading) View.VISIBLE else View.GONE

            if (state is RewardsViewModel.RewardsInfoState.SUCCESS) {
                val balance = RewardsViewModel.getFlexBalance(state.rewardsInfo.balances)

                if(balance == 0.0) {
                    navigateIfCurrentDestination(
                        CharityDonationFragmentDirections.actionToRewardsCardFragment()
                    )
                }
                else {
                    viewModel.donationAmount = balance
                    initDonationData()
                }
            } else if (state is RewardsViewModel.RewardsInfoState.FAILURE) {
                navigateIfCurrentDestination(
                    CharityDonationFragmentDirections.actionToRewardsCardFragment()
                )
            }
        }
    }

    /**
     * Publishes the balance and one option per whole dollar, then observes the results. For
     * example, donationAmount 3.75 truncates to 3 and gives options $1, $2 and $3, with dropdown
     * labels "Donate $1" to "Donate $3". A balance below 1 gives an empty range and an empty list.
     */
    private fun initDonationData() = with(viewModel) {
        val donate = getString(R.string.donate) + " "

        mutableDonationOptions.value = donationAmount

        // One spinner option per whole dollar of the balance
        mutableDonationResult.value = ArrayList<DonateRewardsSpinnerItem>().apply {
            for (i in 1..donationAmount.toInt()) {
                add(
                    DonateRewardsSpinnerItem(
                        rewards = i.toDouble(),
                        name = "$" + i.toDouble().formatToTwoDecimals(),
                        nameDropdown = donate + "$" + i
                    )
                )
            }
        }

        // Refills both label lists and tells the adapter, so the spinner redraws with the new
        // options.
        donationResult.observe(viewLifecycleOwner) {
            spinnerItemList = it
            binding.spinner.run {
                itemsDropdownSpinner.clear()
                itemsDropdownSpinner.addAll(it.map { it.dropdownName })

                itemsSpinner.clear()
                itemsSpinner.addAll(it.map { it.itemName })

                adapterSpinner.notifyDataSetChanged()

                // Preselects the last, largest amount: three options select position 2, the $3
                // item. With an empty list this passes -1.
                setSelection(it.size.minus(1))
            }
        }

        // Shows the full balance with cents, not the truncated whole-dollar maximum.
        donationOptions.observe(viewLifecycleOwner) {
            val balance = "$" + it.formatToTwoDecimals()
            binding.tvRewardsBalanceAmount.text = balance
        }

        // redeemStatus reports the donation request. InProgress shows the progress bar, and every
        // other state hides it.
        redeemStatus.observe(viewLifecycleOwner) { response ->
            binding.includeProgressBar.progressBar.visibility =
                if (response == CharityDonationViewModel.ResponseCharityDonation.InProgress) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            if (response == CharityDonationViewModel.ResponseCharityDonation.Success) {
                // Remaining balance after the gift, e.g. 3.75 - 0 - 2.0 = 1.75. With nothing
                // selected, the whole balance is passed.
                val netRewards =
                    (donationAmount - DEFAULT_POSITION - (selectedSpinnerItem?.rewards
                        ?: 0.0)).nullSafeString()
                // Donated amount, passed to the success screen as a string alongside the remaining
                // balance.
                val gasRewards = selectedSpinnerItem?.rewards.nullSafeString()

                navigateIfCurrentDestination(
                    CharityDonationFragmentDirections.actionToCharityDonationSuccessFragment(
                        netRewards,
                        gasRewards
                    )
                )
            } else if (response == CharityDonationViewModel.ResponseCharityDonation.Failure) {
                val context = requireContext()
                val title = getString(R.string.generic_error_title)
                val message = getString(R.string.donation_failed_message)
                // Inflated without a parent because the dialog supplies the container through
                // setView.
                val popupView = LayoutInflater.from(context).inflate(R.layout.custom_error_popup, null)
                val popupBinding = CustomErrorPopupBinding.bind(popupView)
                val dialog = AlertDialog.Builder(context).setView(popupView).show()
                // Not cancelable, so back or an outside tap cannot close it; only btnClose
                // dismisses it through DialogDismissListener.
                dialog.setCancelable(false)
                popupBinding.tvTitle.text = title
                popupBinding.tvSubTitle.text = message
                popupBinding.btnClose.setOnClickListener(DialogDismissListener(dialog, 2))
            }
        }
    }

    /**
     * The listener is given this fragment, which exposes viewModel publicly, so the selected item
     * is available when the donation is started.
     */
    private fun onDonateClick(view: View) = CharityDialogClickListener(this, 1).onClick(view)

    /**
     * The close icon and the cancel button both return to the rewards card.
     */
    private fun onCloseClicked(view: View) = navigateIfCurrentDestination(
        CharityDonationFragmentDirections.actionToRewardsCardFragment()
    )

    companion object {

        // Subtracted in the remaining-balance arithmetic; being 0, it leaves the result unchanged.
        const val DEFAULT_POSITION = 0
    }
}
