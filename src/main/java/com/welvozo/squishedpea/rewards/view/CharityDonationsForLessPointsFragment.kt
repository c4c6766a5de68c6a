/*
 * Shows a rewards donations screen: onAttach injects SiteConfig through the rewards subcomponent,
 * then onViewCreated sets the toolbar title from the brand config and gives the close icon, the
 * browse-bonus-offers button and the how-rewards-work link their click listeners. Each listener
 * gets this fragment and an integer that picks its action.
 */
package com.welvozo.squishedpea.rewards.view

import android.content.Context
import android.os.Bundle
import android.view.View
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.databinding.FragmentCharityDonationsForLessPointsBinding
import com.welvozo.squishedpea.siteconfig.SiteConfig
import com.welvozo.squishedpea.view.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class CharityDonationsForLessPointsFragment :
    BaseFragment<FragmentCharityDonationsForLessPointsBinding>(
        FragmentCharityDonationsForLessPointsBinding::inflate
    ) {

    /**
     * Set in onAttach; reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var siteConfig: SiteConfig

    /**
     * Injection runs here, before onViewCreated reads siteConfig; the cast expects the host
     * application to be MainApplication.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.rewardsComponent()
            .create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is used only between view creation and view destruction, so listeners are wired
        // here rather than in onAttach.
        with(binding) {
            toolbar.gasSavingsText.text = siteConfig.brand.rewardsDonationsTitle
            // The second argument selects which click action the listener performs.
            toolbar.closeIcon.setOnClickListener(CharityDonationsForLessPointsClickListener(
                this@CharityDonationsForLessPointsFragment,
                1
            ))
            btnBrowseBonusOffers.setOnClickListener(
                CharityDonationsForLessPointsClickListener(
                    this@CharityDonationsForLessPointsFragment,
                    2
                )
            )
            tvHowDoRewardsWork.setOnClickListener(
                CharityDonationsForLessPointsClickListener(
                    this@CharityDonationsForLessPointsFragment,
                    0
                )
            )
        }
    }

    companion object {
        const val DEFAULT_FRAGMENT_INDEX = 0
    }
}
