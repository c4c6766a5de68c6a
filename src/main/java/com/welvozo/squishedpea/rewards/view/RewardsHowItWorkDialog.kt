/*
 * Shows a rewards explainer dialog whose texts come from the injected brand site configuration and
 * whose clickable elements each get a RewardsHowItWorkDialogClickListener built from this dialog
 * and an integer code. Injection in onAttach must finish before onViewCreated reads siteConfig.
 * The navigation argument sectionType picks one of four rows to click programmatically. When one
 * is picked, a scroll toward that area is posted to run after layout.
 */
package com.welvozo.squishedpea.rewards.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.databinding.RewardHowItWorkDialogBinding
import com.welvozo.squishedpea.rewards.data.model.HowItWorkSections
import com.welvozo.squishedpea.siteconfig.SiteConfig
import com.welvozo.squishedpea.utils.makeLinks
import com.welvozo.squishedpea.view.BaseDialogFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class RewardsHowItWorkDialog : BaseDialogFragment<RewardHowItWorkDialogBinding>(RewardHowItWorkDialogBinding::inflate) {

    companion object {
        const val defaultSection = 0
    }

    @Inject
    lateinit var siteConfig: SiteConfig

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Lazily reads the navigation arguments from the fragment's arguments bundle; sectionType is
     * first read in onViewCreated.
     */
    private val navArgs by navArgs<RewardsHowItWorkDialogArgs>()

    /**
     * Injecting here sets the lateinit siteConfig and remoteConfig before onViewCreated reads
     * them; reading siteConfig before injection would throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.rewardsComponent().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolBar = binding.includeToolbar
        // Each listener pairs this dialog with an integer code; the codes used in this method run
        // from 0 to 7, one per clickable element.
        toolBar.closeIcon.setOnClickListener(RewardsHowItWorkDialogClickListener(this@RewardsHowItWorkDialog, 7))
        toolBar.gasSavingsText.setText(getString(R.string.reward_how_it_work_page_title))

        // The resource is formatted with four arguments in order: points type, dashboard
        // description, card name, and a second resource string fetched first.
        binding.tvRewardHowItWorkEarnPointDes.text = getString(
            R.string.reward_how_it_work_earn_point_des,
            siteConfig.brand.rewardsPointsType,
            siteConfig.brand.rewardsOffersDashboardDesc,
            siteConfig.brand.cardName,
            getString(R.string.reward_how_it_work_earn_points_brand_des)
        )

        // The dashboard description given to makeLinks is the same value inserted into the text
        // above; it is paired with the listener using code 0 and tinted with the primary
        // call-to-action color.
        binding.tvRewardHowItWorkEarnPointDes.makeLinks(requireContext().getColor(R.color.cta_primary), Pair(siteConfig.brand.rewardsOffersDashboardDesc, RewardsHowItWorkDialogClickListener(this@RewardsHowItWorkDialog, 0)))
        binding.tvHowItWorkGasSavingTitle.text = siteConfig.brand.rewardsGasSavingsTitle
        binding.tvHowItWorkGasSavingsDes.text = getString(R.string.reward_how_it_work_redeem_points_gas_saving_brand_des, siteConfig.brand.rewardsPointsType)
        binding.rewardHowItWorkGasSavingsTitle.setOnClickListener(RewardsHowItWorkDialogClickListener(this@RewardsHowItWorkDialog, 3))

        binding.tvHowItWorkGroceryDollarsTitle.text = siteConfig.brand.rewardsGroceryTitle

        // The points type is passed twice, filling two format arguments with the same value.
        binding.tvHowItWorkGroceryDollarsDes.text = getString(
            R.string.reward_how_it_work_grocery_dollar_des,
            siteConfig.brand.rewardsPointsType,
            siteConfig.brand.rewardsPointsType
        )
        binding.rewardHowItWorkGroceryDollarsTitle.setOnClickListener(RewardsHowItWorkDialogClickListener(this@RewardsHowItWorkDialog, 4))
        binding.tvHowItWorkSpecialOfferTitle.text = siteConfig.brand.rewardsSpecialOffersTitle
        binding.rewardHowItWorkSpecialOfferTitle.setOnClickListener(RewardsHowItWorkDialogClickListener(this@RewardsHowItWorkDialog, 5))
        binding.tvHowItWorkDonationsTitle.text = siteConfig.brand.rewardsDonationsTitle
        binding.rewardHowItWorkDonationsTitle.setOnClickListener(RewardsHowItWorkDialogClickListener(this@RewardsHowItWorkDialog, 6))
        // The inner string is formatted first with the grocery and gas titles, and the result
        // becomes the outer string's second argument, after the card name.
        binding.tvHowItWorkApplySavingsDes.text = getString(
            R.string.reward_how_it_work_apply_savings_des,
            siteConfig.brand.cardName,
            getString(
                R.string.reward_how_it_work_apply_savings_brand_des,
                siteConfig.brand.rewardsGroceryTitle,
                siteConfig.brand.rewardsGasSavingsTitle
            )
        )
        binding.rewardHowItWorkContactUs.setOnClickListener(RewardsHowItWorkDialogClickListener(this@RewardsHowItWorkDialog, 2))

        binding.btnHowItWorkDone.setOnClickListener(RewardsHowItWorkDialogClickListener(this@RewardsHowItWorkDialog, 1))

        // Expand the requested section and remember where to scroll to
        val offset = when (navArgs.sectionType) {
            // Each of the four handled sections clicks its row title, running the same listener a
            // user tap would, and yields the current bottom of tvHowItWorkApplySavings. Any other
            // section yields null, so no scroll is posted.
            HowItWorkSections.APPLY_SAVINGS_GAS_SAVINGS -> {
                binding.rewardHowItWorkGasSavingsTitle.performClick()
                binding.tvHowItWorkApplySavings.bottom
            }

            HowItWorkSections.APPLY_SAVINGS_GROCERY_DOLLAR -> {
                binding.rewardHowItWorkGroceryDollarsTitle.performClick()
                binding.tvHowItWorkApplySavings.bottom
            }

            HowItWorkSections.APPLY_SAVINGS_SPECIAL_OFFERS -> {
                binding.rewardHowItWorkSpecialOfferTitle.performClick()
                binding.tvHowItWorkApplySavings.bottom
            }

            HowItWorkSections.APPLY_CHARITY_DONATIONS -> {
                binding.rewardHowItWorkDonationsTitle.performClick()
                binding.tvHowItWorkApplySavings.bottom
            }

            else -> {
                null
            }
        }

        // offset only decides whether to scroll. The posted block reads bottom again, so it uses
        // the value after the pending layout pass rather than the one captured here.
        offset?.let {
            // Display height is read now, outside the posted block; requireActivity throws if the
            // fragment has no activity at this point.
            val currentDisplayHeight = requireActivity().resources.displayMetrics.heightPixels
            // Scrolls half a screen past the bottom of tvHowItWorkApplySavings. For example, a
            // bottom of 1200 px on a 2000 px tall display gives 2200. ScrollView clamps values
            // past its scroll range.
            // Posting defers the scroll until after the layout already queued on the view's
            // message loop.
            binding.rewardHowItWorkScrollview.post {
                val scrollPosition = binding.tvHowItWorkApplySavings.bottom + (currentDisplayHeight / 2)
                binding.rewardHowItWorkScrollview.smoothScrollTo(0, scrollPosition)
            }
        }
    }
}
