/*
 * Shows the donation history as a list built from the view model's donationHistory states, with a
 * progress bar while loading and a non-cancelable error popup on failure. Dependencies are
 * injected in onAttach, before onViewCreated first reads viewModel, because the viewModels
 * delegate needs viewModelFactory. On success, donations are flattened into header and entry rows
 * of DonationHistoryDetails and submitted to the injected adapter. The close icon, the done button
 * and the popup close button each dispatch through a click listener given a numeric code.
 */
package com.welvozo.squishedpea.rewards.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.CustomErrorPopupBinding
import com.welvozo.squishedpea.databinding.FragmentDonationHistoryBinding
import com.welvozo.squishedpea.listing.view.DispatchingClickListener
import com.welvozo.squishedpea.rewards.data.model.DonationHistoryDetails
import com.welvozo.squishedpea.rewards.view.adapter.DonationHistoryAdapter
import com.welvozo.squishedpea.rewards.viewmodel.DonationHistoryResponse
import com.welvozo.squishedpea.rewards.viewmodel.DonationHistoryViewModel
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.extension.toSentenceCase
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import javax.inject.Inject
import kotlin.math.roundToInt

@ExperimentalCoroutinesApi
class DonationHistoryFragment : BaseFragment<FragmentDonationHistoryBinding>(FragmentDonationHistoryBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var donationHistoryAdapter: DonationHistoryAdapter

    /**
     * Created lazily on first access, so it must not be read before onAttach has injected
     * viewModelFactory.
     */
    private val viewModel: DonationHistoryViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity?.application as MainApplication).component
            .rewardsComponent()
            .create()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarDonationHistory.apply {
            closeIcon.setOnClickListener(DonationHistoryClickListener(this@DonationHistoryFragment, 1))
            titleText.text = getString(R.string.donation_history)
        }

        // Tied to viewLifecycleOwner so updates stop with the view; the progress bar shows only
        // for Progress and is hidden for Success and Error.
        viewModel.donationHistory.observe(viewLifecycleOwner, { response ->
            binding.donationHistoryProgressbar.isVisible = response is DonationHistoryResponse.Progress

            if (response is DonationHistoryResponse.Success) {
                val donationHistoryList = ArrayList<DonationHistoryDetails>()
                val donations = response.donationHistoryData.donations
                if (donations != null) {
                    // Worked order: donations [A(a1,a2), B(b1)] build b1, B header, a1, a2, A
                    // header; the final reversal gives A header, a2, a1, B header, b1, so periods
                    // keep their order but entries within a period appear reversed.
                    for (donation in donations.reversed()) {
                        donation?.entries?.forEach { entry ->
                            val parsedDate = entry?.date?.let { DateTimeFormatter.isoDateTimeFormat.parse(it.toString()) }
                            // An entry with no date shows "date unavailable" in place of a
                            // formatted date.
                            val date = parsedDate?.let { DateTimeFormatter.outputDateFormat.format(it) }
                                ?: "date unavailable"
                            // Amounts are rounded to whole dollars, so 12.6 becomes "$13".
                            donationHistoryList.add(
                                DonationHistoryDetails(
                                    isHeaderViewType = false,
                                    textDate = date,
                                    textFeedTitle = entry?.title.toString(),
                                    textFeedAmount = "\$${entry?.amount?.roundToInt()}",
                                )
                            )
                        }

                        // The period header row carries only the sentence-cased period in its date
                        // text; its title and amount stay empty.
                        donationHistoryList.add(
                            DonationHistoryDetails(
                                isHeaderViewType = true,
                                textDate = getString(
                                    R.string.donations,
                                    donation?.period?.toSentenceCase()
                                ),
                                textFeedTitle = "",
                                textFeedAmount = "",
                            )
                        )
                    }
                }
                // Each month header is added after its entries, so the reversed list shows it first
                donationHistoryAdapter.submitList(donationHistoryList.reversed())
                // The adapter is set again on every Success emission, replacing any earlier
                // binding.
                binding.rvDonationHistory.adapter = donationHistoryAdapter
            } else if (response is DonationHistoryResponse.Error) {
                val context = requireContext()
                val title = getString(R.string.generic_error_title)
                val message = getString(R.string.donation_failed_message)
                val popupView = LayoutInflater.from(context).inflate(R.layout.custom_error_popup, null)
                val popupBinding = CustomErrorPopupBinding.bind(popupView)
                val dialog = AlertDialog.Builder(context).setView(popupView).show()
                // Not cancelable, so back presses and outside taps don't dismiss the popup; the
                // close button's listener is handed the dialog.
                dialog.setCancelable(false)
                popupBinding.tvTitle.text = title
                popupBinding.tvSubTitle.text = message
                popupBinding.btnClose.setOnClickListener(DispatchingClickListener(15, dialog, this))
            }
        })

        // Uses the same listener class as the close icon, told apart only by the code 0 instead of
        // 1.
        binding.btnDone.setOnClickListener(DonationHistoryClickListener(this, 0))
    }

    companion object {
        const val zero = 0
    }
}
