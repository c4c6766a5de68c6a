/*
 * Shows a dialog that breaks cart savings into four sections: expiring, weekly offers, applied
 * coupons and promotions. onAttach injects the view-model factory, which the lazily created view
 * model needs. onViewCreated fills the header texts from the navigation arguments, wires the
 * buttons and creates one adapter per section. It then observes the view model's savings and
 * loading data. onResume asks the view model to reload, and the savings observer redraws every
 * section from the new result.
 */
package com.welvozo.squishedpea.cart.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.cart.view.adapter.SavingsRecyclerAdapter
import com.welvozo.squishedpea.cart.viewmodel.SavingsViewModel
import com.welvozo.squishedpea.databinding.FragmentSavingsDialogBinding
import com.welvozo.squishedpea.utils.makeLinks
import com.welvozo.squishedpea.view.BaseDialogFragment
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import javax.inject.Inject

@ExperimentalCoroutinesApi
class SavingsDialogFragment :
    BaseDialogFragment<FragmentSavingsDialogBinding>(FragmentSavingsDialogBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * The view model is created lazily on first access, so the factory injected in onAttach must
     * already be set by then.
     */
    private val viewModelDelegate by viewModels<SavingsViewModel> { viewModelFactory }

    private val navArgsDelegate: SavingsDialogFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        // Injection runs here, before onViewCreated and onResume first touch viewModelDelegate.
        super.onAttach(context)

        (activity?.application as MainApplication).component.savingsDialogComponent()
            .create()
            .inject(this)
    }

    override fun onResume() {
        super.onResume()

        // Logs a screen view on each resume, not just the first.
        MainActivityAnalyticsHelper.trackScreenView(getString(R.string.savings_cart), SavingsDialogFragment::class.java.simpleName)

        // Reload on every resume so the lists reflect the current cart
        viewModelDelegate.run {
            loadSavingsDetails()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            includeToolbar.run {
                closeIcon.setOnClickListener {
                    dismiss()
                }
                titleText.text = getString(R.string.savings)

                tvSavingsExpiryText.text = getString(
                    R.string.savings_expiring_before_order_type,
                    navArgsDelegate.serviceType
                )

                // The service type is lowercased to fit inside the sentence, for example
                // "Delivery" becomes "delivery".
                tvSavingsExpiryInfo.text = getString(
                    R.string.savings_expiry_info_string,
                    navArgsDelegate.serviceType.lowercase(),
                    navArgsDelegate.date
                )
            }

            tvDisclaimer.makeLinks(
                requireActivity().getColor(R.color.cta_primary),
                Pair(getString(R.string.learn_more),
                    View.OnClickListener {
                        // Nothing in this class hides the savings-factors layout again once this
                        // listener has shown it.
                        binding.includeLayoutSavingsFactors.root.isVisible = true
                    })
            )

            // Both buttons only forward an action code to SavingsDialogClickListener, which decides
            // what happens next.
            btnEditCart.setOnClickListener(SavingsDialogClickListener(this@SavingsDialogFragment, 0))

            btnChangeTime.setOnClickListener(SavingsDialogClickListener(this@SavingsDialogFragment, 1))
        }

        // Each section gets its own adapter instance, created with the view, so a new view starts
        // with empty lists.
        val expiringSavingsAdapter = SavingsRecyclerAdapter()
        binding.rvSavingsExpiry.adapter = expiringSavingsAdapter

        val weeklyOfferSavingsAdapter = SavingsRecyclerAdapter()
        binding.rvSavingsWeekly.adapter = weeklyOfferSavingsAdapter

        val couponsSavingsAdapter = SavingsRecyclerAdapter()
        binding.rvSavingsCoupons.adapter = couponsSavingsAdapter

        val promotionSavingsAdapter = SavingsRecyclerAdapter()
        binding.rvSavingsPromotions.adapter = promotionSavingsAdapter

        viewModelDelegate.apply {

            // The observer is bound to the view lifecycle, so updates stop once the view is
            // destroyed; a null savings value leaves every section as it was.
            savings.observe(viewLifecycleOwner) {

                it?.run {

                    // If the amount is null, the estimated-total text keeps whatever it showed
                    // before.
                    appliedSavingsAmount?.let { savingsAmount ->
                        binding.tvEstimatedTotalSavings.text =
                            getString(R.string.total_estimated_savings, savingsAmount)
                    }

                    // Each section follows the same rule: visibility follows whether its list is
                    // empty, but the list and total are submitted only when it is not. A section
                    // that becomes empty is hidden while its adapter keeps the old rows.
                    binding.layoutExpiringSavings.isVisible = expiringCoupons.isNullOrEmpty().not()

                    if (expiringCoupons.isNullOrEmpty().not()) {
                        // mapNotNull drops entries whose item, fragments or savingsLineItem is
                        // null, so three coupons with one missing line item show as two rows.
                        expiringSavingsAdapter.submitList(
                            expiringCoupons?.mapNotNull { coupon ->
                                coupon?.fragments?.savingsLineItem
                            }?.toList()
                        )

                        // The section total comes from a separate field, not from summing the rows
                        // shown, so it can differ from the visible rows after entries are dropped.
                        binding.tvTotalSavingsExpiry.text =
                            getString(R.string.total_expiring_savings, expiringSavingsAmount)
                    }

                    binding.layoutSavingsWeekly.isVisible =
                        weeklySavingsItems.isNullOrEmpty().not()
                    if (weeklySavingsItems.isNullOrEmpty().not()) {
                        weeklyOfferSavingsAdapter.submitList(
                            weeklySavingsItems?.mapNotNull { item ->
                                item?.fragments?.savingsLineItem
                            }
                        )

                        binding.tvTotalWeeklySavings.text =
                            getString(R.string.savings_section_total, weeklySavingsTotal)
                    }

                    binding.layoutSavingsCoupons.isVisible = appliedCoupons.isNullOrEmpty().not()
                    if (appliedCoupons.isNullOrEmpty().not()) {
                        // Applied coupons use the shared section-total string with couponSavings,
                        // unlike the expiring section's own string.
                        couponsSavingsAdapter.submitList(
                            appliedCoupons?.mapNotNull { coupon ->
                                coupon?.fragments?.savingsLineItem
                            }
                        )

                        binding.tvTotalCoupons.text =
                            getString(R.string.savings_section_total, couponSavings)
                    }

                    binding.layoutSavingsPromotions.isVisible =
                        promotionSavings.isNullOrEmpty().not()
                    if (promotionSavings.isNullOrEmpty().not()) {
                        promotionSavingsAdapter.submitList(
                            promotionSavings?.mapNotNull { item ->
                                item?.fragments?.savingsLineItem
                            }
                        )

                        binding.tvTotalPromotions.text =
                            getString(R.string.savings_section_total, promotionSavingsTotal)
                    }

                }
            }

            // The loading flag alone drives the spinner's visibility; true shows it and false
            // hides it.
            loading.observe(viewLifecycleOwner) {
                binding.progressBarHolder.progressBar.isVisible = it
            }
        }
    }
}
