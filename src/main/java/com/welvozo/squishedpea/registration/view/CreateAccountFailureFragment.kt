/*
 * Shows a dialog after account creation fails, reports it to analytics and wires up its buttons.
 * Dependencies are injected in onAttach from the application's registration component, so
 * remoteConfig can only be used after attach. Each clickable view gets its own
 * CreateAccountFailureClickListener with a distinct integer flag, running from 0 for back to 5 for
 * email, so a single listener class serves all six views.
 */
package com.welvozo.squishedpea.registration.view

import android.content.Context
import android.os.Bundle
import android.view.View
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.databinding.FragmentCreateAccountFailureBinding
import com.welvozo.squishedpea.onboarding.OnboardingAnalyticsHelper
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseDialogFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class CreateAccountFailureFragment :
    BaseDialogFragment<FragmentCreateAccountFailureBinding>(FragmentCreateAccountFailureBinding::inflate) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Injection has to happen here, before onViewCreated or onResume run; the cast requires the
     * hosting activity's application to be a MainApplication.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.registrationComponent().create()
            .inject(this)
    }

    /**
     * The screen view is reported on every resume, so returning to this dialog logs it again,
     * while the failure event in onViewCreated is sent once per view creation.
     */
    override fun onResume() {
        super.onResume()
        MyAccountAnalyticsHelper.trackScreen(getString(R.string.link_rewards_card_unable_to_match_card),
            CreateAccountFailureFragment::class.simpleName.nullSafeString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //For Analytics
        OnboardingAnalyticsHelper.trackRegistrationEvents(getString(R.string.fail))
        binding.ivBackButton.setOnClickListener(
            CreateAccountFailureClickListener(
                this,
                DEFAULT_FLAG
            )
        )
        binding.ivDismissButton.setOnClickListener(
            CreateAccountFailureClickListener(
                this,
                1
            )
        )
        binding.layoutCallUs.setOnClickListener(
            CreateAccountFailureClickListener(
                this,
                2
            )
        )
        binding.layoutReportAnIssue.setOnClickListener(
            CreateAccountFailureClickListener(
                this,
                3
            )
        )
        binding.layoutChatUs.setOnClickListener(
            CreateAccountFailureClickListener(
                this,
                4
            )
        )
        binding.layoutEmailUs.setOnClickListener(
            CreateAccountFailureClickListener(
                this,
                5
            )
        )

    }
}
