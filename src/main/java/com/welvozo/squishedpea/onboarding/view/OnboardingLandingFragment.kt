/*
 * Shows one of three landing panels according to the view model's user status, and routes the view
 * model's navigation events to the login deep link, registration, the store finder or home.
 * onAttach must inject first, because both view models are created lazily through the injected
 * factory. onViewCreated records that onboarding was shown and sets the starting status. It then
 * registers observers for status, loggedIn, navigation and return-user state, all tied to the view
 * lifecycle. A countdown timer in the view's coroutine scope drives the authenticated continue
 * button, and back presses are swallowed while the view exists.
 */
package com.welvozo.squishedpea.onboarding.view

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentOnboardingLandingBinding
import com.welvozo.squishedpea.onboarding.viewmodel.OnboardingLandingNavigation
import com.welvozo.squishedpea.onboarding.viewmodel.OnboardingLandingViewModel
import com.welvozo.squishedpea.onboarding.viewmodel.OnboardingUserStatus
import com.welvozo.squishedpea.returninguser.model.ReturnUserState
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.extension.observeBackStackResult
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Landing screen of the onboarding flow.
 */
@ExperimentalCoroutinesApi
class OnboardingLandingFragment : BaseFragment<FragmentOnboardingLandingBinding>(FragmentOnboardingLandingBinding::inflate) {

    // Dagger Injection
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    // Dagger Injection
    @Inject
    lateinit var preferences: LiveSharedPreferences

    /**
     * Lazy and fragment-scoped, so the factory is read on first access, which must come after the
     * injection in onAttach.
     */
    val viewModel by viewModels<OnboardingLandingViewModel> { viewModelFactory }

    /**
     * Also created through viewModels, so it is scoped to this fragment, with the same injected
     * factory.
     */
    val mainActivityViewModel by viewModels<MainActivityViewModel> { viewModelFactory }

    /**
     * The cast requires the hosting activity's application to be MainApplication; otherwise it
     * throws before any injection happens.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Initialize Dagger Component
        (activity?.application as MainApplication).component.onBoardingComponent().create().inject(this)
    }

    /**
     * img is the saved instance state bundle, passed through unchanged.
     */
    override fun onViewCreated(view: View, img: Bundle?) {
        super.onViewCreated(view, img)

        // Mark the onboarding screen as shown
        preferences.putBoolean("isOnBoardingScreenShown", true)

        // Update Status
        viewModel.mutableStatus.value = when (viewModel.onboardingUtil.isNewUser) {
            // A true isNewUser gives NEW_USER and any other value gives RETURN_UNAUTHENTICATED, so
            // this starting value never selects the authenticated panel.
            true -> OnboardingUserStatus.NEW_USER
            else -> OnboardingUserStatus.RETURN_UNAUTHENTICATED
        }

        // Listeners
        // Authenticated
        binding.layoutOnboardingLandingAuthenticated.button.setOnClickListener(LandingClickListener(this, 0))
        // Unauthenticated
        binding.layoutOnboardingLandingUnauthenticated.btnSignIn.setOnClickListener(LandingClickListener(this, 1))
        binding.layoutOnboardingLandingUnauthenticated.btnSignUp.setOnClickListener(LandingClickListener(this, 2))
        binding.layoutOnboardingLandingUnauthenticated.btnContinue.setOnClickListener(LandingClickListener(this, 3))
        // New User
        binding.layoutOnboardingLandingNewUser.btnSignIn.setOnClickListener(LandingClickListener(this, 4))
        // Each button gets its own listener, and the integer from 0 to 6 is all that tells them
        // apart inside LandingClickListener.
        binding.layoutOnboardingLandingNewUser.btnSignUp.setOnClickListener(LandingClickListener(this, 5))
        binding.layoutOnboardingLandingNewUser.btnContinue.setOnClickListener(LandingClickListener(this, 6))

        // Landing
        viewModel.status.observe(viewLifecycleOwner) { status ->
            // Branches follow the declaration order of OnboardingUserStatus
            when (status?.ordinal) {
                // Ordinal 0 shows the authenticated panel. Reordering the enum constants would
                // change which panel each status selects.
                0 -> {
                    binding.layoutOnboardingLandingUnauthenticated.onboardingLandingUnauthenticated.isGone = true
                    binding.layoutOnboardingLandingNewUser.onboardingLandingNewUser.isGone = true
                    binding.layoutOnboardingLandingAuthenticated.root.isVisible = true
                }
                // Ordinal 1 shows the unauthenticated panel, hiding the other two first.
                1 -> {
                    binding.layoutOnboardingLandingAuthenticated.root.isGone = true
                    binding.layoutOnboardingLandingNewUser.onboardingLandingNewUser.isGone = true
                    binding.layoutOnboardingLandingUnauthenticated.onboardingLandingUnauthenticated.isVisible = true
                }
                else -> {
                    // A null status or any ordinal of 2 or more lands here and shows the new-user
                    // panel.
                    binding.layoutOnboardingLandingAuthenticated.root.isGone = true
                    binding.layoutOnboardingLandingUnauthenticated.onboardingLandingUnauthenticated.isGone = true
                    binding.layoutOnboardingLandingNewUser.onboardingLandingNewUser.isVisible = true
                }
            }
        }

        val continueButton = binding.layoutOnboardingLandingAuthenticated.button
        // This sets the button on every loggedIn change, but for the first six seconds the timer's
        // ticks overwrite it.
        viewModel.loggedIn.observe(viewLifecycleOwner) { isLoggedIn ->
            continueButton.isEnabled = isLoggedIn
        }
        // awaitCancellation keeps this coroutine suspended until the view's lifecycle scope is
        // cancelled. The finally block then stops the timer so its callbacks no longer touch the
        // captured button.
        viewLifecycleOwner.lifecycleScope.launch {
            // For 6 seconds, ticking every 100 ms (about 60 ticks), the button follows
            // user.registered and overrides whatever the loggedIn observer set. After that it is
            // forced on, so the user can always get past this screen.
            val timer = object : CountDownTimer(6000L, 100L) {
                // The remaining time in stime is ignored; each tick simply copies the current
                // registered flag.
                override fun onTick(stime: Long) {
                    continueButton.isEnabled = viewModel.user.registered
                }

                override fun onFinish() {
                    // This enables the button once, but a later loggedIn change can still disable
                    // it, because that observer stays active.
                    continueButton.isEnabled = true
                }
            }.start()
            try {
                awaitCancellation()
            } finally {
                timer.cancel()
            }
        }

        // Navigation
        viewModel.navigation.observe(viewLifecycleOwner) { event ->

            val navigation = event.getContentIfNotHandled()
            // A null content means the event was already consumed; that case goes to the else-if
            // branch below instead.
            if (navigation != null) {
                when (navigation) {
                    OnboardingLandingNavigation.LOGIN -> {
                        // The result listener is registered before navigating, so a LOGIN_SUCCESS
                        // result posted while away is caught on return.
                        retrieveLoginFragmentSaveState()
                        navigateToDeepLink(DeeplinkConstant.getLoginUri())
                    }
                    OnboardingLandingNavigation.REGISTRATION -> {
                        navigateIfCurrentDestination(
                            OnboardingLandingFragmentDirections.ActionToRegistration()
                        )
                    }
                    OnboardingLandingNavigation.LOCATION_PERMISSION -> {
                        when {
                            // Both fine and coarse location must be granted to go home directly;
                            // if either is missing, the user is sent to the store finder.
                            ContextCompat.checkSelfPermission(
                                requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                                requireActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED -> {
                                // This asks the view model to navigate home instead of calling
                                // navigation from here.
                                viewModel.navigateHome()
                            }
                            else -> {
                                navigateIfCurrentDestination(OnboardingLandingFragmentDirections.ActionToFindStoreFragment())
                            }
                        }
                    }
                    else -> {
                        // Every navigation value not matched above goes home through the raw
                        // action id.
                        navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_to_home))
                    }
                }
            } else if (event.peekContent() == OnboardingLandingNavigation.LOGIN) {
                // An already handled login event still listens for the login result
                retrieveLoginFragmentSaveState()
            }
        }


        //Observe return user token
        mainActivityViewModel.returnUserState.observe(viewLifecycleOwner, { returnUserState ->

            if (returnUserState is ReturnUserState.Loaded) {
                // Set Token to Adapter
                mainActivityViewModel.setCookieAdapterToken(returnUserState.token, false)
            } else {
                // This logs for every state other than Loaded, including any intermediate state
                // the view model emits.
                Timber.e(" Error When ReturnUserState.Loaded -> Check Session ")
            }
        })

        // UTILS
        //Disable Back Press
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { }


    }

    /**
     * Only an exact true result navigates home; false, null or any other value is ignored. Because
     * an already handled LOGIN event also calls this method, the listener is registered again
     * whenever the view is recreated.
     */
    private fun retrieveLoginFragmentSaveState() {
        observeBackStackResult("LOGIN_SUCCESS") {
            if (it == true) {
                viewModel.navigateHome()
            }
        }
    }
}
