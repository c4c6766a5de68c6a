/*
 * Runs a test screen for the onboarding flow. It injects its dependencies on attach, then on view
 * creation links the toolbar to navigation, mirrors the view model's login state in a linked
 * status text and preselects the new-user or returning-user toggle. The view model is built lazily
 * from the injected factory, so the injection in onAttach must happen before onViewCreated first
 * reads viewModel.
 */
package com.welvozo.squishedpea.onboarding.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentOnboardingFlowTestBinding
import com.welvozo.squishedpea.onboarding.viewmodel.OnboardingFlowViewModel
import com.welvozo.squishedpea.utils.makeLinks
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class OnboardingFlowTestFragment :
    BaseFragment<FragmentOnboardingFlowTestBinding>(FragmentOnboardingFlowTestBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * This is a lazy delegate, so reading it before onAttach injects the lateinit factory would
     * throw an uninitialized-property error.
     */
    private val viewModel: OnboardingFlowViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.onBoardingComponent().create()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing the activity's appBarConfiguration makes the toolbar treat the same destinations
        // as top-level as the activity does. The cast assumes the host is MainActivity.
        binding.includeToolbar.toolbar.setupWithNavController(
            findNavController(),
            (activity as MainActivity).appBarConfiguration
        )
        binding.includeToolbar.toolbar.title = "Onboarding Flow Test Screen"

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each change
        // sets the text before makeLinks, whose link phrase must appear in that text.
        viewModel.loggedIn.observe(viewLifecycleOwner, { loggedIn ->
            if (loggedIn) {
                binding.tvUserAuthStatus.text = "User is Authenticated, click here to logout"
                binding.tvUserAuthStatus.makeLinks(
                    requireActivity().getColor(R.color.colorPrimary),
                    Pair("click here to logout", View.OnClickListener {
                    })
                )
            } else {
                binding.tvUserAuthStatus.text = "User is Unauthenticated, click here to login"
                binding.tvUserAuthStatus.makeLinks(
                    requireActivity().getColor(R.color.colorPrimary),
                    Pair("click here to login", View.OnClickListener {
                    })
                )

            }
        })


        // Any value other than true falls to else, so the returning-user toggle is checked unless
        // isNewUser is true.
        when (viewModel.onboardingUtil.isNewUser) {
            true -> binding.btnNewUser.isChecked = true
            else -> binding.btnReturnUser.isChecked = true
        }


        binding.btnNewUser.setOnClickListener(View.OnClickListener {
        })
        binding.btnReturnUser.setOnClickListener(View.OnClickListener {
        })
        binding.btnLaunchFlow.setOnClickListener(View.OnClickListener {
        })
    }

}
