/*
 * Shows the legacy rewards screen: it wires click handlers onto the header and buttons, fills an
 * FAQ list from a string resource, and routes the upgrade action by the user's profile.
 * Dependencies are injected in onAttach through the rewards subcomponent, and the view model is
 * built lazily from the injected factory. Injection therefore has to happen before any view model
 * access.
 */
package com.welvozo.squishedpea.legacyrewards.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentLegacyRewardsBinding
import com.welvozo.squishedpea.legacyrewards.data.LegacyFAQQuestions
import com.welvozo.squishedpea.legacyrewards.view.adapter.LegacyFAQListAdapter
import com.welvozo.squishedpea.legacyrewards.viewmodel.LegacyRewardsViewModel
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class LegacyRewardsFragment : BaseFragment<FragmentLegacyRewardsBinding>(FragmentLegacyRewardsBinding::inflate) {

    companion object {
        /**
         * Index given to the menu icon's listener; the other four views get the literal indices 1
         * to 4.
         */
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * The viewModels delegate is lazy, so the factory is read only on first access, which happens
     * after onAttach has injected it.
     */
    private val viewModel: LegacyRewardsViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.rewardsComponent().create()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Each clickable view gets its own listener holding this fragment and a distinct index
            // from 0 to 4.
            menuIcon.setOnClickListener(LegacyRewardsClickListener(this@LegacyRewardsFragment, DEFAULT_INDEX))
            headerTitle.setOnClickListener(LegacyRewardsClickListener(this@LegacyRewardsFragment, 1))
            imgHeader.setOnClickListener(LegacyRewardsClickListener(this@LegacyRewardsFragment, 2))
            btnLearnMore.setOnClickListener(LegacyRewardsClickListener(this@LegacyRewardsFragment, 3))
            btnHelp.setOnClickListener(LegacyRewardsClickListener(this@LegacyRewardsFragment, 4))
            with(rvFaq) {
                layoutManager = LinearLayoutManager(requireActivity())
                // The FAQ rows follow the order of the faq_questions string array, copied into a
                // list.
                adapter = LegacyFAQListAdapter(LegacyFAQQuestions(requireContext().resources.getStringArray(R.array.faq_questions).toList()))
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
        }
    }

    // Users who already have a card number go to the upgrade confirmation; others create a card first.
    fun onUpgradeClick() {
        // Comparing with true sends a missing profile, a null card number and an empty card number
        // all to the create-card branch.
        if (viewModel.userProfile?.cardNumber?.isNotEmpty() == true) {
            navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_to_legacyRewardsUpgradeConfirmation))
        } else {
            // Last name and email become navigation arguments, each passed through nullSafeString
            // because the profile or the field may be null.
            navigateIfCurrentDestination(LegacyRewardsFragmentDirections.actionLegacyRewardsToCreateCardFragment(viewModel.userProfile?.lastName.nullSafeString(), viewModel.userProfile?.email.nullSafeString()))
        }
    }
}
