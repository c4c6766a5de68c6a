/*
 * Lets the user edit a rewards card number and either save it or request a replacement card,
 * working through UpdateLoyaltyViewModel. The Dagger factory is injected in onAttach, before the
 * view model is first used. onViewCreated passes the navigation-argument card number to the view
 * model, wires the input field, and observes the loading, profile and result LiveData. A
 * back-stack-entry observer reloads the profile until one is present. Both buttons go through
 * validateAndSubmitCardNumber, and the results come back through the updateLoyaltyCardStatus and
 * replaceCardResult observers, which show snackbars and may navigate up.
 */
package com.welvozo.squishedpea.account.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.account.viewmodel.UpdateLoyaltyViewModel
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentBrandCardEditBinding
import com.welvozo.squishedpea.databinding.LayoutReplaceCardSuccessBinding
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.extension.toTrimmedString
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber

@ExperimentalCoroutinesApi
class BrandCardAndAltIdFragment : BaseFragment<FragmentBrandCardEditBinding>(FragmentBrandCardEditBinding::inflate) {

    /**
     * Rebuilt on each successful replace result from a freshly inflated layout, then added into
     * that result's snackbar.
     */
    private var replaceCardSuccessBinding: LayoutReplaceCardSuccessBinding? = null

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Injection has to finish here because the viewModels delegate reads the lateinit
     * viewModelFactory on first access; touching viewModel earlier would throw
     * UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication)
            .component
            .userAccountComponent()
            .create()
            .inject(this)
    }

    private val viewModel by viewModels<UpdateLoyaltyViewModel> { viewModelFactory }
    private val args by navArgs<BrandCardAndAltIdFragmentArgs>()

    /**
     * Declared nullable, but the initializer always returns an instance, so the ?.let blocks below
     * run whenever they are reached.
     */
    private val rewardCardValidationMatrix: UpdateLoyaltyViewModel.RewardCardValidationMatrix? by lazy {
        // makes sure the view model is created before the matrix is used
        viewModel
        UpdateLoyaltyViewModel.RewardCardValidationMatrix()
    }

    companion object {
        /**
         * Index used when inserting the custom success card into the snackbar layout, placing it
         * before the layout's existing children.
         */
        const val defaultIndex = 0
    }

    /**
     * Runs on every resume, so returning to this screen from another screen or from the background
     * records the screen view again.
     */
    override fun onResume() {
        super.onResume()
        val screenName = getString(R.string.edit_reward_card_number)
        MyAccountAnalyticsHelper.trackScreen(screenName, BrandCardAndAltIdFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {

            includeToolbar.run {
                closeIcon.setOnClickListener {
                    navigateUp()
                }

                titleText.text = getString(R.string.edit_reward_cards)
            }

            // The same navigation argument is later compared with the field text on Success to
            // detect whether the number was changed.
            viewModel.setCardNumber(args.cardNumber)

            rewardCardValidationMatrix?.let {
                // Caps input at the matrix's numberLength, so longer typed or pasted text is cut
                // at that length.
                etNumber.filters = arrayOf(InputFilter.LengthFilter(it.numberLength))
            }

            tvTitleRewardsCardNumber.text = getString(R.string.rewards_card_number)

            viewModel.isLoading.observe(viewLifecycleOwner) {
                // A null or false value hides the bar.
                progressBarHolder.progressBar.visibility = if (it == true) View.VISIBLE else View.GONE
            }

            viewModel.loyaltyProfile.observe(viewLifecycleOwner) {
                // Every profile emission overwrites whatever the user has typed so far.
                etNumber.setText(it?.loyaltyProfile?.cardNumber)
            }

            etNumber.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Save is enabled only for non-empty text whose toTrimmedString differs from
                    // the loaded card number; with no profile loaded the comparison is against "",
                    // so any non-empty text enables it.
                    btnSaveCardNumber.isEnabled = s?.isNotEmpty() == true && s.toTrimmedString() != (viewModel.loyaltyProfile.value?.loyaltyProfile?.cardNumber
                        ?: "")
                    // Replace only needs non-empty text, so it stays enabled even when the number
                    // is unchanged.
                    tvRewardsCardReplace.isEnabled = s?.isNotEmpty() == true


                    // Clears an existing error only once the text both passes the format check and
                    // has exactly getMaxLength characters; until then a stale error remains until
                    // the next submit.
                    if (viewModel.isValidFormat(etNumber.editableText.nullSafeString()) && etNumber.editableText.nullSafeString().length == viewModel.getMaxLength()) {
                        if (layoutNumber.error != null) layoutNumber.error = null
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit
            })

            layoutNumber.apply {
                // The end icon starts hidden; its click empties the field, which fires the watcher
                // and disables both buttons.
                setEndIconVisible(false)
                setEndIconOnClickListener {
                    etNumber.setText("")
                }
            }

            // The observer is attached to the nav back stack entry and removed when the view is
            // destroyed. Every ON_START of that entry re-runs initialize() while no
            // loyalty profile has loaded yet, and stops once one has.
            val navBackStackEntry = findNavController().getBackStackEntry(R.id.brandCardAndAltIdFragment)
            // Checks the profile on each ON_START, so a failed or pending load is retried whenever
            // this entry becomes visible again.
            val observer = LifecycleEventObserver { _, event ->
                if ((event == Lifecycle.Event.ON_START) && (viewModel.loyaltyProfile.value == null)) {
                    viewModel.initialize()
                }
            }
            navBackStackEntry.lifecycle.addObserver(observer)
            // Removing the entry observer when the view is destroyed stops each recreated view
            // from stacking another copy on the longer-lived back stack entry.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) navBackStackEntry.lifecycle.removeObserver(observer)
            })

            btnSaveCardNumber.setOnClickListener {
                // True selects the update path, keeping the current account card.
                validateAndSubmitCardNumber(true)
            }

            tvRewardsCardReplace.setOnClickListener {
                // False selects the replace path.
                validateAndSubmitCardNumber(false)
            }

            viewModel.updateLoyaltyCardStatus.observe(viewLifecycleOwner) {

                // The when result drives the progress bar: InProgress shows it, while Success and
                // Failure hide it after their side effects.
                progressBarHolder.progressBar.isVisible = when (it) {
                    is UpdateLoyaltyViewModel.UpdateLoyaltyCardStatus.InProgress -> true
                    is UpdateLoyaltyViewModel.UpdateLoyaltyCardStatus.Success -> {

                        (requireActivity() as MainActivity).showSnackbar(getString(R.string.loyalty_card_update_success))

                        navigateUp()

                        MyAccountAnalyticsHelper.trackBrandCardAccountEvents(
                            action = getString(R.string.brand_card_action_save_card),
                            response = getString(R.string.success),
                            siteLocation = getString(R.string.edit_reward_card_number),
                        )

                        // Example: arguments held "111" and the field now reads "222", so the
                        // analytics user property is set to "222"; an unchanged number sets
                        // nothing.
                        if (args.cardNumber != etNumber.editableText.nullSafeString()) {
                            //This means that the card number has been edited
                            val loyaltyId = getString(R.string.user_loyalty_id)
                            val cardNumber = etNumber.editableText.nullSafeString()
                            Firebase.analytics.setUserProperty(
                                loyaltyId,
                                cardNumber,
                            )
                        }
                        false
                    }
                    is UpdateLoyaltyViewModel.UpdateLoyaltyCardStatus.Failure -> {
                        // The message shown to the user comes from the Failure status itself.
                        Timber.e("Failure when updating loyalty card")

                        (requireActivity() as MainActivity).showSnackbar(it.message)
                        false
                    }
                }
            }

            viewModel.replaceCardResult.observe(viewLifecycleOwner) { isSuccess ->
                binding.progressBarHolder.progressBar.isVisible = false
                if (isSuccess) {
                    val snackbar =
                        Snackbar.make(binding.root, "", Snackbar.LENGTH_LONG)
                    val successView =
                        layoutInflater.inflate(
                            R.layout.layout_replace_card_success, null, false
                        )
                    // The binding is built by hand, so the layout's root must be a
                    // MaterialCardView or the cast throws.
                    replaceCardSuccessBinding = LayoutReplaceCardSuccessBinding(successView as MaterialCardView,
                        successView.findViewById(R.id.text_primary), successView.findViewById(R.id.text_secondary))
                    val snackBarLayout = snackbar.view as Snackbar.SnackbarLayout
                    // Zero padding lets the custom card fill the snackbar.
                    snackBarLayout.setPadding(0, 0, 0, 0)
                    snackBarLayout.addView(replaceCardSuccessBinding?.root, defaultIndex)
                    replaceCardSuccessBinding?.textSecondary?.text = getString(
                        R.string.replace_card_success_desc,
                        getString(R.string.rewards_card_name)
                    )
                    snackbar.show()
                }
            }
        }
    }

    /**
     * Checks the field's format and length with the view model. If both pass, it clears any error
     * and either updates the card (updateOnly true) or requests a replacement. Otherwise it sets
     * one error message, where a format failure takes precedence over a length failure. Example:
     * correct format but wrong length shows the length error, filled with numberLength.
     */
    fun validateAndSubmitCardNumber(updateOnly: Boolean) {
        val isNumberIsValid = viewModel.isValidFormat(binding.etNumber.editableText.nullSafeString())
        val isLengthIsValid = viewModel.isLengthValid(binding.etNumber.editableText.nullSafeString())

        if (isNumberIsValid && isLengthIsValid) {
            if (binding.layoutNumber.error != null) {
                binding.layoutNumber.error = null
            }

            // Sends the profile address's last name along with the number, or an empty string when
            // no profile or address is loaded.
            if (updateOnly) viewModel.updateLoyaltyCard(
                binding.etNumber.editableText.nullSafeString(),
                viewModel.loyaltyProfile.value?.loyaltyProfile?.address?.lastName ?: ""
            )
            else {
                // The replace path shows progress itself because only the replaceCardResult
                // observer hides it; the update path relies on the InProgress status instead.
                binding.progressBarHolder.progressBar.isVisible = true
                viewModel.replaceLoyaltyCard(binding.etNumber.editableText.nullSafeString())
            }
            return
        }

        // Reached only when a check failed; because the matrix is always non-null here, an error
        // message is always set.
        rewardCardValidationMatrix?.let { matrix ->
            binding.layoutNumber.error =
                if (!viewModel.isValidFormat(binding.etNumber.editableText.nullSafeString()))
                    getString(
                        R.string.card_number_invalid_format_error,
                        matrix.validSuffix
                    )
                else
                    getString(
                        R.string.card_number_invalid_length_error,
                        matrix.numberLength.toString()
                    )
        }
    }
}
