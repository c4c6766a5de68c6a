/*
 * Shows a screen whose toolbar title comes from the injected site config. It wires the close icon,
 * the browse-bonus-offers button and the how-rewards-work text to
 * GasSavingsForLessPointsClickListener with indices 0, 1 and 2. BaseFragment inflates the binding.
 * The injection in onAttach must finish before onViewCreated reads siteConfig.
 */
package com.welvozo.squishedpea.rewards.view

import android.content.Context
import android.os.Bundle
import android.view.View
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.databinding.FragmentGasSavingsForLessPointsBinding
import com.welvozo.squishedpea.siteconfig.SiteConfig
import com.welvozo.squishedpea.view.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class GasSavingsForLessPointsFragment : BaseFragment<FragmentGasSavingsForLessPointsBinding>(
    FragmentGasSavingsForLessPointsBinding::inflate
) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var siteConfig: SiteConfig

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.rewardsComponent().create().inject(
            this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is read once when the view is created, so later changes to siteConfig.brand do
        // not reach this toolbar.
        binding.toolbar.gasSavingsText.text = siteConfig.brand.rewardsGasSavingsTitle
        binding.toolbar.closeIcon.setOnClickListener(GasSavingsForLessPointsClickListener(this, 0))
        binding.btnBrowseBonusOffers.setOnClickListener(GasSavingsForLessPointsClickListener(this, 1))
        binding.tvHowDoRewardsWork.setOnClickListener(GasSavingsForLessPointsClickListener(this, 2))
    }

}
