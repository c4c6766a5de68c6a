/*
 * Shows a rewards screen whose toolbar title comes from the injected SiteConfig and whose close
 * icon and two other views get click listeners. Dependencies are injected in onAttach, which runs
 * before onViewCreated, so siteConfig is set by the time the title is filled.
 */
package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import android.content.Context
import android.view.View
import app.ui.DispatchingClickListener
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.databinding.FragmentGroceryDollarsForLessPointsBinding
import com.welvozo.squishedpea.siteconfig.SiteConfig
import com.welvozo.squishedpea.view.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class GroceryDollarForLessPointsFragment() :
    BaseFragment<FragmentGroceryDollarsForLessPointsBinding>(FragmentGroceryDollarsForLessPointsBinding::inflate) {

    @Inject
    lateinit var siteConfig: SiteConfig

    /**
     * Injection has to happen here; reading the lateinit siteConfig before this throws
     * UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.rewardsComponent().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.groceryDollarsText.text = siteConfig.brand.rewardsGroceryTitle
        binding.toolbar.closeIcon.setOnClickListener(DispatchingClickListener(20, this))
        // Both views use the same listener type with the fragment and binding, told apart only by
        // the integer argument.
        binding.btnBrowseBonusOffers.setOnClickListener(GroceryDollarForLessPointsClickListener(this, binding, 1))
        binding.tvHowDoRewardsWork.setOnClickListener(GroceryDollarForLessPointsClickListener(this, binding, 0))
    }

}
