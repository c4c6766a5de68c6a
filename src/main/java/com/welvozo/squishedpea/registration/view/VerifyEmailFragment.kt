package com.welvozo.squishedpea.registration.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentVerifyEmailBinding
import com.welvozo.squishedpea.registration.viewmodel.VerifyEmailViewModel
import com.welvozo.squishedpea.utils.extension.popBackStackToHome
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject

/**
 * Tells the user that a verification link went to their e-mail address after sign-up, resends
 * it on request, and verifies the account when the link's token comes back as an argument.
 */
class VerifyEmailFragment : BaseFragment<FragmentVerifyEmailBinding>(FragmentVerifyEmailBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var liveSharedPreferences: LiveSharedPreferences

    val viewModel: VerifyEmailViewModel by viewModels { viewModelFactory }

    val args by navArgs<VerifyEmailFragmentArgs>()

    /** Closing this screen returns to home. */
    val homeDestinationId = R.id.homeFragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.registrationComponent().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includeToolbar.titleText.text = getString(R.string.create_account_verify_email_address)
        binding.includeToolbar.closeIcon.setOnClickListener(VerifyEmailClickListener(this, 0))
        binding.tvVerifyEmailMessage.text = getString(R.string.verify_email_message, args.userEmail.ifEmpty { viewModel.user.email })
        binding.btnResendLink.setOnClickListener(VerifyEmailClickListener(this, 1))

        viewModel.resendEnabled.observe(viewLifecycleOwner) { binding.btnResendLink.isEnabled = it }
        viewModel.resendStatus.observe(viewLifecycleOwner) { status ->
            binding.progressBarHolder.progressBar.visibility = View.GONE
            val message = when (status) {
                VerifyEmailViewModel.ResendVerificationEmailStatus.Success -> getString(R.string.verification_email_sent)
                is VerifyEmailViewModel.ResendVerificationEmailStatus.Error -> status.message ?: getString(R.string.verification_email_not_sent)
            }
            Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
        }
        viewModel.verifyStatus.observe(viewLifecycleOwner) { status ->
            binding.progressBarHolder.progressBar.visibility = View.GONE
            when (status) {
                // A verified user who is signed in goes home; one who has to sign in again does
                // so through the button, which then leads to the sign-in screen.
                is VerifyEmailViewModel.AccountVerificationStatus.Success -> if (!status.isForceLogin) popBackStackToHome(homeDestinationId)
                is VerifyEmailViewModel.AccountVerificationStatus.Error ->
                    Snackbar.make(binding.root, status.message ?: getString(R.string.verification_failed), Snackbar.LENGTH_SHORT).show()
            }
        }
        viewModel.observeUserProfileChanges()

        if (args.registrationToken.isNotEmpty()) {
            binding.progressBarHolder.progressBar.visibility = View.VISIBLE
            viewModel.verifyAccount(args.registrationToken)
        }
    }

    /** After signing in from this screen the user goes home. */
    fun observeChangesFromLogInScreen(): (Any?) -> Unit = { result ->
        if (result == "isLoggedIn") popBackStackToHome(homeDestinationId)
    }
}
