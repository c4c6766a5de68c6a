package com.welvozo.squishedpea.legacyrewards.view

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import com.welvozo.squishedpea.databinding.FragmentLegacyRewardsSuccessBinding
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.view.BaseDialogFragment
import com.welvozo.squishedpea.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LegacyRewardsSuccessFragment :
    BaseDialogFragment<FragmentLegacyRewardsSuccessBinding>(FragmentLegacyRewardsSuccessBinding::inflate) {
    private val navArgs: LegacyRewardsSuccessFragmentArgs by navArgs()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is not cancelable, so it cannot be dismissed by touching outside or pressing
        // back.
        setCancelable(false)
        binding.textView.text =
            getString(R.string.txt_upgrade_success_message, navArgs.firstName)

        // This scope is tied to the view lifecycle, so the timer stops once the dialog's view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Wait 6 seconds, and go back to the landing screen
            delay(6000L)
            // Navigation happens only if this screen is still the current destination, so a late
            // timer does nothing once the user has left.
            navigateIfCurrentDestination(
                ActionOnlyNavDirections(R.id.action_to_legacyRewards_landing)
            )
        }

        // Back presses are ignored while this screen is shown
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {}
    }

    companion object
}
