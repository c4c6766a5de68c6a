/*
 * Shows a dialog screen where the user edits the reminder phone number, which is held by a view
 * model shared across the account navigation graph. Dependencies are injected in onAttach, so the
 * factory exists before the view model is first read in onViewCreated. The field is prefilled from
 * the view model and formatted as the user types, and it enables or disables the save button.
 * Saving passes the text to the view model, and the view model's status LiveData then drives the
 * progress bar. On success the screen closes and on failure an error dialog appears, with each of
 * these outcomes reset to DoNothing once handled.
 */
package com.welvozo.squishedpea.account.view

import android.content.Context
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.setupWithNavController
import com.welvozo.squishedpea.account.viewmodel.NotificationSettingsViewModel
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentEditPhoneNumberBinding
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseDialogFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class EditPhoneNumberFragment :
    BaseDialogFragment<FragmentEditPhoneNumberBinding>(FragmentEditPhoneNumberBinding::inflate) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * The view model is scoped to the nav_graph_my_account back stack entry, so other destinations
     * in that graph share this instance. The factory lambda is read only when the view model is
     * first accessed, which happens after injection.
     */
    private val viewModel: NotificationSettingsViewModel by navGraphViewModels(R.id.nav_graph_my_account) {
        viewModelFactory
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity?.application as MainApplication).component.userAccountComponent().create()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //region Toolbar
        binding.includeToolbar.toolbar.apply {
            // Links the toolbar to the nav controller using the activity's app bar configuration,
            // and casts the host activity to MainActivity to get it.
            setupWithNavController(findNavController(),
                (activity as MainActivity).appBarConfiguration)
            title = (getString(R.string.edit_phone_number))
            setNavigationIcon(R.drawable.close)
            // This listener is set after setupWithNavController, so clicking the close icon calls
            // navigateUp here instead of using the controller's own handling.
            setNavigationOnClickListener {
                navigateUp()
            }
        }
        //endregion

        //region Phone Number
        binding.etPhoneNumber.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(text: Editable?) {
                // Save stays enabled only while nullSafeString of the field is non-empty. The
                // check runs after every edit, including characters inserted by the formatting
                // watcher.
                binding.btnSaveChanges.isEnabled = nullSafeString(text).isNotEmpty()
            }
        })
        // Setting the stored number fires both watchers, so the save button starts in the state
        // that matches the prefilled text.
        binding.etPhoneNumber.setText(viewModel.reminderPhoneNumber)
        //endregion

        //region Save
        binding.btnSaveChanges.setOnClickListener {
            viewModel.updateReminderPhoneNumber(nullSafeString(binding.etPhoneNumber.text))
        }
        //endregion

        //region LiveData Observers
        viewModel.updateEmailAndTextSettingsStatus.observe(viewLifecycleOwner) { uiStatus ->
            if (uiStatus is NotificationSettingsViewModel.UpdateEmailAndTextSettingsStatus.InProgress) {
                setProgressVisible(this@EditPhoneNumberFragment, true)
            } else {
                if (uiStatus is NotificationSettingsViewModel.UpdateEmailAndTextSettingsStatus.Success) {
                    // Resetting the status to DoNothing before leaving means a redelivered
                    // LiveData value, for example after the view is recreated, does not navigate
                    // up a second time.
                    viewModel._updateEmailAndTextSettingsStatus.value =

                        NotificationSettingsViewModel.UpdateEmailAndTextSettingsStatus.DoNothing
                    setProgressVisible(this@EditPhoneNumberFragment, false)
                    navigateUp()
                } else {
                    if (uiStatus is NotificationSettingsViewModel.UpdateEmailAndTextSettingsStatus.Failure) {
                        // The status is cleared before the dialog opens, so a later observation of
                        // the same Failure does not reopen the dialog.
                        viewModel._updateEmailAndTextSettingsStatus.value =

                            NotificationSettingsViewModel.UpdateEmailAndTextSettingsStatus.DoNothing
                        val errorMsg: String = uiStatus.message
                        AlertDialog.Builder(requireContext())
                            .setTitle(R.string.error)
                            .setMessage(errorMsg)
                            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                            .show()
                        setProgressVisible(this@EditPhoneNumberFragment, false)
                    } else {
                        if (uiStatus is NotificationSettingsViewModel.UpdateEmailAndTextSettingsStatus.DoNothing) {
                            //Do nothing
                        }
                    }
                }
            }
        }
        //endregion
    }

    /**
     * Takes the fragment as a parameter, so calls from inside the observer lambda pass
     * this@EditPhoneNumberFragment. It only toggles the pbDetails progress bar.
     */
    fun setProgressVisible(
        editPhoneNumberFragment: EditPhoneNumberFragment,
        isVisible: Boolean
    ) {
        editPhoneNumberFragment.binding.pbDetails.isVisible = isVisible
    }
}
