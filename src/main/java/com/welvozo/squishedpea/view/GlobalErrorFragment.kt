package com.welvozo.squishedpea.view

import android.content.Context
import android.os.Bundle
import android.view.View
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.databinding.FragmentGlobalErrorBinding
import com.welvozo.squishedpea.R
import javax.inject.Inject

/**
 * Shown when the servers cannot be reached: says so, gives the help number and starts the app
 * again on "Try again".
 */
class GlobalErrorFragment : BaseFragment<FragmentGlobalErrorBinding>(FragmentGlobalErrorBinding::inflate) {

    @Inject
    lateinit var remoteConfig: RemoteConfig

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.globalErrorComponent().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvGlobalErrorMessage.text = getString(R.string.global_error_message, remoteConfig.brandHelpPhoneNumber)
        binding.btnGlobalErrorRetry.setOnClickListener(FragmentActionClickListener(this, 1))
    }
}
