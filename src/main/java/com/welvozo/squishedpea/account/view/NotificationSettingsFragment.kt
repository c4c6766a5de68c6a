package com.welvozo.squishedpea.account.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.navGraphViewModels
import com.google.android.material.snackbar.Snackbar
import com.welvozo.squishedpea.account.viewmodel.NotificationSettingsViewModel
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentNotificationSettingsBinding
import com.welvozo.squishedpea.type.CommunicationInput
import com.welvozo.squishedpea.type.Mode
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject

/**
 * E-mail and text preferences of the loyalty account: order alerts by e-mail and text, marketing
 * e-mails and digital receipts. The view model is shared with the phone number editor through the
 * my-account graph.
 */
class NotificationSettingsFragment :
    BaseFragment<FragmentNotificationSettingsBinding>(FragmentNotificationSettingsBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    val viewModel: NotificationSettingsViewModel by navGraphViewModels(R.id.nav_graph_my_account, factoryProducer = { viewModelFactory })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.userAccountComponent().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = getString(R.string.email_and_text_settings)
        binding.ivBack.setOnClickListener(NotificationSettingsClickListener(this, 0))
        binding.btnSave.setOnClickListener(NotificationSettingsClickListener(this, 1))
        binding.btnEditPhoneNumber.setOnClickListener(NotificationSettingsClickListener(this, 2))

        viewModel.emailAndTextSettingsStatus.observe(viewLifecycleOwner) { status ->
            binding.progressBar.isVisible = status is NotificationSettingsViewModel.GetEmailAndTextSettingsStatus.InProgress
            when (status) {
                is NotificationSettingsViewModel.GetEmailAndTextSettingsStatus.Success -> showSettings(status.data)
                is NotificationSettingsViewModel.GetEmailAndTextSettingsStatus.Failure ->
                    Snackbar.make(binding.root, status.message, Snackbar.LENGTH_SHORT).show()
                else -> Unit
            }
        }
        viewModel.updateEmailAndTextSettingsStatus.observe(viewLifecycleOwner) { status ->
            binding.progressBar.isVisible = status is NotificationSettingsViewModel.UpdateEmailAndTextSettingsStatus.InProgress
            when (status) {
                // the saved settings read back (a reminder phone saved by its editor comes with its switch)
                is NotificationSettingsViewModel.UpdateEmailAndTextSettingsStatus.Success -> {
                    Snackbar.make(binding.root, getString(R.string.settings_saved), Snackbar.LENGTH_SHORT).show()
                    viewModel.getEmailAndTextSettings()
                }
                is NotificationSettingsViewModel.UpdateEmailAndTextSettingsStatus.Failure ->
                    Snackbar.make(binding.root, status.message, Snackbar.LENGTH_SHORT).show()
                else -> Unit
            }
        }
        viewModel.getEmailAndTextSettings()
    }

    /**
     * Sets each switch from the saved subscriptions before its listener is attached, and marks the
     * active ones selected in the view model, so that saving sends them back unchanged.
     */
    private fun showSettings(data: List<com.welvozo.squishedpea.CommunicationPreferencesV2Query.CommunicationPreferencesV2?>?) {
        val active = data.orEmpty().mapNotNull { setting ->
            setting?.asPhoneAlertSubscription?.let { if (it.active == true) Pair(it.name, it.mode) else null }
                ?: setting?.asEmailAlertSubscription?.let { if (it.active == true) Pair(it.name, it.mode) else null }
        }.toSet()
        val switches = listOf(
            Triple(binding.switchOrderAlertsEmail, CommunicationInput.ORDER_ALERTS, Mode.EMAIL),
            Triple(binding.switchOrderAlertsText, CommunicationInput.ORDER_ALERTS, Mode.PHONE),
            Triple(binding.switchMarketingEmail, CommunicationInput.MARKETING_SUBSCRIPTION, Mode.EMAIL),
            Triple(binding.switchDigitalReceiptsEmail, CommunicationInput.ONLINE_DIGITAL_RECEIPTS, Mode.EMAIL)
        )
        switches.forEachIndexed { index, (switch, name, mode) ->
            switch.setOnCheckedChangeListener(null)
            val checked = Pair(name, mode) in active
            switch.isChecked = checked
            viewModel.setSelected(checked, name, mode)
            switch.setOnCheckedChangeListener(ToggleSettingListener(this, index))
        }
        binding.tvReminderPhoneNumber.text = viewModel.reminderPhoneNumber
    }
}
