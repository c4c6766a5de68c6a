/*
 * Lets the user edit the phone number used as an alternate loyalty ID. On view creation it asks
 * the view model for the loyalty profile of the card number passed in the navigation arguments,
 * then pre-fills the field with that profile's address phone. Input is formatted as a phone number
 * as it is typed. Saving sends the field text to the view model, whose alternate-ID status drives
 * the progress bar and then either a success snackbar with navigation back or an error dialog.
 */
package com.welvozo.squishedpea.account.view

import android.content.Context
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.account.viewmodel.UpdateLoyaltyViewModel
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentAltIdPhoneEditBinding
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber

@ExperimentalCoroutinesApi
class AlternateIdPhoneEditFragment : BaseFragment<FragmentAltIdPhoneEditBinding>(
    FragmentAltIdPhoneEditBinding::inflate
) {
    companion object {
        const val DEFAULT_CODE = 0
    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private val navArgs: AlternateIdPhoneEditFragmentArgs by navArgs()

    private val loyaltyViewModel: UpdateLoyaltyViewModel by viewModels { viewModelFactory }

    /**
     * Injection has to happen here, before the viewModels delegate is first read, because its
     * factory lambda reads the lateinit viewModelFactory and would throw if it were still unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.userAccountComponent().create().inject(this)

    }

    /**
     * Runs on every resume, so returning to this screen from the background records another screen
     * view.
     */
    override fun onResume() {
        super.onResume()
        val screenName = getString(R.string.edit_alt_id_phone)
        MyAccountAnalyticsHelper.trackScreen(screenName, AlternateIdPhoneEditFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includeToolbar.btnClose.setOnClickListener {
            navigateUp()
        }
        binding.includeToolbar.tvTitle.text = getString(R.string.edit_alt_id_phone)

        // Both this observer and the alternateIdStatus observer set the same progress bar, so
        // whichever emits last decides whether it is visible.
        loyaltyViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBarHolder.progressBar.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }

        loyaltyViewModel.loyaltyProfile.observe(viewLifecycleOwner) {
            val profile = it?.loyaltyProfile
            val phone = profile?.address?.phone
            // setText fires the text watchers below, so the save button's enabled state is
            // recomputed here, and it stays disabled unless the field already has focus.
            phone?.let { binding.etAlternate.setText(phone) }
        }

        // This watcher inserts separators as the user types, and those characters stay in the text
        // that onClickSaveButton sends.
        binding.etAlternate.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {})
        binding.etAlternate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The button is enabled only for non-empty text while the field is focused;
                // clearing the field gives length 0, which disables it.
                binding.btnSaveAlternate.isEnabled =
                    (s?.length ?: 0) > 0 && binding.etAlternate.hasFocus()
            }
        })

        binding.btnSaveAlternate.setOnClickListener {
            onClickSaveButton()
        }

        loyaltyViewModel.alternateIdStatus.observe(viewLifecycleOwner) { status ->
            // the progress bar is shown only while the update is in progress
            val showProgress = when (status) {
                UpdateLoyaltyViewModel.UpdateAlternateIdStatus.InProgress -> true
                // The snackbar is shown through the activity, which lets it stay visible after
                // navigateUp leaves this screen.
                UpdateLoyaltyViewModel.UpdateAlternateIdStatus.Success -> {
                    (requireActivity() as MainActivity).showSnackbar(getString(R.string.alternate_id_update_success))
                    navigateUp()
                    MyAccountAnalyticsHelper.trackBrandCardAccountEvents(
                        action = getString(R.string.save_new_alternate_id_phone),
                        response = getString(R.string.success),
                        siteLocation = getString(R.string.edit_alt_id_phone)
                    )
                    false
                }
                // On failure the user stays on this screen with the entered text kept, so they can
                // press save again.
                UpdateLoyaltyViewModel.UpdateAlternateIdStatus.Failure -> {
                    Timber.e("Failure when updating phone number")
                    with(AlertDialog.Builder(requireActivity())) {
                        setMessage(R.string.error_message_create_account)
                        setTitle(R.string.error)
                        setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                    }.create().show()
                    false
                }
            }
            binding.progressBarHolder.progressBar.visibility = if (showProgress) View.VISIBLE else View.GONE
        }

        // get the updated loyalty profile based on loyaltyId
        loyaltyViewModel.getLoyaltyProfile(navArgs.cardNumber)

        // The description string is formatted with the rewards card name as its argument.
        binding.tvPhoneIdDescription.text = getString(R.string.alt_id_phone_desc, getString(R.string.rewards_card_name))
    }

    private fun onClickSaveButton() {
        // Sends the field text exactly as displayed, including any formatting characters.
        loyaltyViewModel.updateAlternateId(
            phone
 = binding.etAlternate.text.toString()
        )
        // Logged on every save tap with an empty response, before the result is known; the success
        // case logs a second event from the status observer.
        MyAccountAnalyticsHelper.trackBrandCardAccountEvents(
            action = getString(R.string.save_new_alternate_id_phone),
            response = "",
            siteLocation = getString(R.string.edit_alt_id_phone)
        )
    }
}
