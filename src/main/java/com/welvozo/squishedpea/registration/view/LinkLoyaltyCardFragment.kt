/*
 * Shows a dialog where the user links an existing rewards card by entering a last name and a card
 * number. The injected view model runs the link request, and its linkCardStatus drives the
 * progress bar and navigation to a success or failure destination, each followed by an analytics
 * event. Navigation arguments choose the heading text and prefill the last name. The link button's
 * validation sets errors on the two input layouts, and text watchers clear those errors as the
 * user types, so both work on the same error state.
 */
package com.welvozo.squishedpea.registration.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentLinkLoyaltyBinding
import com.welvozo.squishedpea.registration.viewmodel.LoyaltyCardViewModel
import com.welvozo.squishedpea.utils.AlertDialogHelper
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseDialogFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class LinkLoyaltyCardFragment :
    BaseDialogFragment<FragmentLinkLoyaltyBinding>(FragmentLinkLoyaltyBinding::inflate) {

    /**
     * Set by injection in onAttach. It must be set before viewModel is first read, or the lateinit
     * access throws.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Created lazily on first access, which happens in onViewCreated, so the factory is already
     * injected by then.
     */
    val viewModel: LoyaltyCardViewModel by viewModels { viewModelFactory }

    val args: LinkLoyaltyCardFragmentArgs by navArgs()

    /**
     * Injects through the registration subcomponent right after attachment, when activity is set.
     * The cast requires the host application to be MainApplication.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.registrationComponent().create().inject(this)
    }

    /**
     * Reports a screen view on every resume, not only the first display, using the same title
     * string the toolbar shows.
     */
    override fun onResume() {
        super.onResume()
        val screenName =
            getString(R.string.link_rewards_card)
        MyAccountAnalyticsHelper.trackScreen(
            screenName,
            LinkLoyaltyCardFragment::class.simpleName.nullSafeString()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includeToolbar.run {
            closeIcon.setOnClickListener { findNavController().navigateUp() }
            val screenName =
                 getString(R.string.link_rewards_card)
            titleText.text = screenName
        }

        // Looked up before the observers are set up so the card-number observer below can be tied
        // to this destination's back stack entry, whose lifecycle outlasts the fragment's view.
        val navBackStackEntry = findNavController().getBackStackEntry(R.id.linkLoyaltyCardFragment)
        val previousScreen = args.previousScreen
        // Only these two origins change the heading and message; any other value leaves the
        // layout's default text.
        if (previousScreen == "SignUp") {
            binding.tvLetLinkRewardsAccount.text = getString(R.string.link_rewards_title, getString(R.string.rewards_card_name))
            binding.tvMessage.text = getString(R.string.link_rewards_message)
        } else if (previousScreen == "CreateLoyaltyAccount") {
            binding.tvLetLinkRewardsAccount.text = getString(R.string.link_rewards_title_two)
            binding.tvMessage.text = getString(R.string.link_rewards_message_two)
        }

        // Prefills the last name passed in by the previous screen.
        binding.etLastName.setText(args.lastName)

        // The number field's end icon opens a help dialog instead of acting on the text.
        binding.layoutNumber.setEndIconOnClickListener {
            AlertDialogHelper.showAlertDialog(requireContext(), getString(R.string.dialog_how_to_get_rewards_card))
        }

        with(binding.etLastName) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Reads the field rather than s and stops if its text is null. The error is
                    // removed only once the field holds at least one character, so emptying the
                    // field keeps a shown error.
                    val text = binding.etLastName.text ?: return

                    if (text.isNotEmpty() && binding.layoutLastName.error != null) {
                        with(binding.layoutLastName) {
                            error = null
                        }
                    }
                }
            })
        }

        with(binding.etNumber) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    val text = binding.etNumber.text
                    // An empty number keeps any error already shown; the first typed character
                    // clears it.
                    if (text == null || text.isEmpty()) {
                        return
                    }
                    if (binding.layoutNumber.error != null) {
                        with(binding.layoutNumber) {
                            error = null
                        }
                    }
                }
            })
        }

        // Formats the typed digits as a phone number for the current locale, so the text read on
        // submit may include separators that the formatting inserts.
        binding.etNumber.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
        })

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.linkCardStatus.observe(viewLifecycleOwner, { result ->
            when (result) {
                LoyaltyCardViewModel.LinkCardStatus.InProgress ->
                    binding.progressBarHolder.progressBar.visibility = View.VISIBLE
                // Hides the progress bar, moves to the success screen and then logs a success
                // event.
                LoyaltyCardViewModel.LinkCardStatus.Success -> {
                    binding.progressBarHolder.progressBar.visibility = View.GONE

                    // The success screen greets the user by the first name of the signed-in account.
                    val action = LinkLoyaltyCardFragmentDirections.actionLinkLoyaltyFragmentToCreateAccountSuccessFragment("null", viewModel.user.firstName)
                    navigateIfCurrentDestination(action)

                    MyAccountAnalyticsHelper.trackAccountEvents(
                        getString(R.string.link_existing_rewards_card),
                        getString(R.string.success),
                        getString(R.string.link_rewards_card),
                        getString(R.string.type_rewards)
                    )

                }
                // Mirrors the success branch but moves to the failure screen and logs a fail
                // event.
                LoyaltyCardViewModel.LinkCardStatus.Failure -> {
                    binding.progressBarHolder.progressBar.visibility = View.GONE
                    navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_linkLoyaltyFragment_to_createAccountFailuresFragment))

                    MyAccountAnalyticsHelper.trackAccountEvents(
                        getString(R.string.link_existing_rewards_card),
                        getString(R.string.fail),
                        getString(R.string.link_rewards_card),
                        getString(R.string.type_rewards)
                    )
                }
            }
        })

        // Registered on the back stack entry rather than on the view, so it follows the
        // destination's lifecycle.
        navBackStackEntry.lifecycle.addObserver(CardNumberLifecycleObserver(navBackStackEntry, this))

        binding.btnCreateCard.setOnClickListener { linkLoyaltyClickListener() }

        binding.btnLinkCard.setOnClickListener { linkCardClickListener() }
    }

    /**
     * Clears both errors first so that at most one error is shown after each press. The last name
     * is checked before the number, and the request is sent only when both fields are non-empty.
     */
    private fun linkCardClickListener() {
        binding.layoutLastName.run {
            error = null
        }
        binding.layoutNumber.run {
            error = null
            isHelperTextEnabled = false
        }
        // street holds the last-name field text and lastName holds the number field text; the
        // checks below use these names as they stand.
        val street = binding.etLastName.text.toString()
        val lastName = binding.etNumber.text.toString()
        if (street.isEmpty()) {
            binding.layoutLastName.run {
                error =
                    getString(R.string.required_field,
                            getString(R.string.last_name))
            }
        } else if (lastName.isEmpty()) {
            binding.layoutNumber.run {
                error =
                    getString(R.string.required_field_st_activity,
                            getString(R.string.enter_your, getString(R.string.rewards_card_number)))
                isHelperTextEnabled = false
            }
        } else {
            // Argument order is card number first, then last name, both read fresh from the
            // fields.
            viewModel.linkLoyaltyCard(
                binding.etNumber.text.toString(),
                binding.etLastName.text.toString()
            )
        }
    }

    /**
     * The create-card button only closes this dialog by navigating up.
     */
    private fun linkLoyaltyClickListener() {
        findNavController().navigateUp()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
