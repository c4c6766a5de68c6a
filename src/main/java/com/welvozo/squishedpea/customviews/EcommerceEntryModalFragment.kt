/*
 * Shows a welcome modal in which both the toolbar close icon and the main button call
 * navigateBack. On the onboarding flow, navigateBack goes to home through a navigation action.
 * Otherwise it sets a flag on the previous back stack entry and pops back to that screen.
 */
package com.welvozo.squishedpea.customviews

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welvozo.squishedpea.databinding.FragmentEcommerceEntryModalBinding
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R

class EcommerceEntryModalFragment : BaseFragment<FragmentEcommerceEntryModalBinding>(FragmentEcommerceEntryModalBinding::inflate) {

    private val navArgs by navArgs<EcommerceEntryModalFragmentArgs>()

    fun navigateBack() {
        if(navArgs.isFromOnboardingFlow) {
            navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_to_homeFragment))
        } else {
            // The flag is written to the previous entry before navigateUp, so the screen returned
            // to can read it from its SavedStateHandle. If there is no previous entry, the ?.
            // chain skips the write.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(getString(R.string.is_from_ecommerce_entry_modal), true)
            navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.toolbarDialog) {
            closeIcon.setOnClickListener { navigateBack() }
            titleText.text = getString(R.string.welcome)
        }
        binding.button.setOnClickListener { navigateBack() }
    }
}
