/*
 * Shows a success dialog after an account is created, greets the user by the first name from the
 * navigation arguments, and picks where to go once its animation finishes. Dependencies are
 * injected in onAttach, and this must happen before either view model is first read in
 * onViewCreated, because both are built lazily from the injected factory. On view creation a
 * "signIn" event is sent with the package name, Android ID and IP address. When the animation
 * ends, the flow argument picks a screen to pop back to; any other value falls back to a home deep
 * link.
 */
package com.welvozo.squishedpea.registration.view

import android.animation.Animator
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ixsavio.viewmodel.EpsilonViewModel
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentCreateAccountSuccessBinding
import com.welvozo.squishedpea.registration.viewmodel.LoyaltyCardViewModel
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.extension.popBackStackTo
import com.welvozo.squishedpea.view.BaseDialogFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class CreateAccountSuccessFragment : BaseDialogFragment<FragmentCreateAccountSuccessBinding>(FragmentCreateAccountSuccessBinding::inflate) {
    companion object {
        const val requestCode = 0
    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Supplies firstName for the greeting, and flow, the string that picks the destination after
     * the animation.
     */
    private val navArgs by navArgs<CreateAccountSuccessFragmentArgs>()

    /**
     * The factory is read on first access, so this must not be touched before onAttach has
     * injected viewModelFactory.
     */
    private val loyaltyCardViewModel by viewModels<LoyaltyCardViewModel> { viewModelFactory }

    private val epsilonViewModel: EpsilonViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Runs after super.onAttach so that activity is available; the cast assumes the
        // application is a MainApplication.
        super.onAttach(context)
        (activity?.application as MainApplication).component.registrationComponent().create().inject(this)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Runs on every onViewCreated call, so recreating the view sends the event again.
        epsilonViewModel.sendEpsilonEvents("signIn", requireActivity().packageName, with(Utility) { requireActivity().getAndroidId() }, with(Utility) { requireActivity().getIpAddress() })

        binding.textView.text = getString(R.string.registration_success_message, navArgs.firstName)

        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) { }
            // Navigation waits for the animation's end; the start, repeat and cancel callbacks do
            // nothing.
            override fun onAnimationEnd(animation: Animator) {
                // Matches the exact caller name; any value not listed takes the else branch.
                when (navArgs.flow) {
                    "RewardsFragment" -> {
                        // Only this branch passes true as the second argument; every other named
                        // flow passes false.
                        popBackStackTo(
                            R.id.createAccountFragment,
                            true
                        )
                    }
                    "StoreSearchFragment" -> {
                        popBackStackTo(
                            R.id.storeSearchFragment,
                            false
                        )
                    }
                    "DeliveryStoreSearchFragment" -> {
                        popBackStackTo(
                            R.id.deliveryStoreSearchFragment,
                            false
                        )
                    }

                    "UnataEntryPointFragment" -> {
                        popBackStackTo(
                            R.id.unataEntryPointFragment,
                            false
                        )
                    }
                    "ProductResultsFragment" -> {
                        popBackStackTo(
                            R.id.productResultsFragment,
                            false
                        )
                    }
                    "StorefrontFragment" -> {
                        popBackStackTo(
                            R.id.storefrontFragment,
                            false
                        )
                    }
                    else -> {
                        val uri = Uri.Builder()
                            .scheme("app")
                            .authority("HomeFragment")
                            .build()
                        navigateToDeepLink(uri)
                        // Emits true after navigation is requested and before the dialog is
                        // dismissed.
                        loyaltyCardViewModel.onboardingUtil.mutableEvents.tryEmit(true)
                        dismiss()
                    }
                }
            }
            override fun onAnimationCancel(animation: Animator) { }
            override fun onAnimationStart(animation: Animator) { }
        })

    }
}
