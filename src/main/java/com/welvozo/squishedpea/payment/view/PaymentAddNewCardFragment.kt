/*
 * Collects a new payment card and its billing details, keeps the submit button's enabled state in
 * step with the inputs, and protects the card number and CVV through an encryption helper before
 * saving. Every text, dropdown and checkbox listener ends in updateSubmitState. That method uses
 * the view model's static validators and the error text on the input layouts. The view model's
 * Boolean error LiveData fields drive that error text: true clears it and false shows a message.
 * Submitting hands the card number and CVV to the helper with vpCallBack. On success the callback
 * builds a JSON body for the view model, whose status LiveData closes the screen on SUCCESS.
 */
package com.welvozo.squishedpea.payment.view

import android.content.Context
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentPaymentAddNewCardBinding
import com.welvozo.squishedpea.payment.data.dataclass.AddCardStatus
import com.welvozo.squishedpea.payment.data.model.CardNumberTextWatcher
import com.welvozo.squishedpea.payment.data.model.ChaseEncryption
import com.welvozo.squishedpea.payment.viewmodel.PaymentAddNewCardViewModel
import com.welvozo.squishedpea.utils.textOrEmpty
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import com.renralia.securedatamobile.sdw.IVPCallback
import com.renralia.securedatamobile.sdw.VPException
import com.renralia.securedatamobile.sdw.VPProtectedCardEmbeddedResult
import com.renralia.securedatamobile.sdw.VPProtectedCardExternalResult
import com.renralia.securedatamobile.sdw.VPProtectedStringResult
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Depends on onAttach injecting remoteConfig and viewModelFactory before the view is created,
 * because the view model delegate and the submit handler both read them.
 */
@ExperimentalCoroutinesApi
class PaymentAddNewCardFragment : BaseFragment<FragmentPaymentAddNewCardBinding>(
    FragmentPaymentAddNewCardBindingInflater) {

    /**
     * Supplies the front-end server URL and merchant ID that each submit passes to the encryption
     * helper.
     */
    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * Created lazily on first access through viewModelFactory, so nothing may touch it before
     * onAttach has injected the factory; reading the uninitialized lateinit would throw.
     */
    private val viewModel: PaymentAddNewCardViewModel by viewModels { viewModelFactory }
    /**
     * Only count is read, and only to decide whether the primary switch is locked on.
     */
    private val navArgs: PaymentAddNewCardFragmentArgs by navArgs()

    /**
     * One callback instance serves every submit; as an inner class it reads the binding and view
     * model as they are when the protection result arrives, not when submit was pressed.
     */
    val vpCallBack = VPCallBack()

    /**
     * A null text clears the layout's error. The observers below pass null when their LiveData
     * value is true and a message when it is false.
     */
    private fun applyError(inputLayout: TextInputLayout, text: String?) {
        inputLayout.error = text
    }

    // Error display for the expiry date dropdowns
    private fun applyErrorMessage(
        textInputLayout: TextInputLayout,
        text: String?,
    ) {
        textInputLayout.error = text
    }

    /**
     * Writes only when an error is shown, so typing into a field without an error leaves the
     * layout untouched on each keystroke.
     */
    fun clearError(inputLayout: TextInputLayout) {
        if (inputLayout.error != null) { inputLayout.error = null }
    }

    /**
     * Seen from the JVM as getViewModelValue; code in this class goes through it rather than the
     * private property.
     */
    @JvmName("getViewModelValue")
    fun getViewModel(): PaymentAddNewCardViewModel = viewModel

    /**
     * Injection runs after super.onAttach and before onViewCreated. That way remoteConfig and
     * viewModelFactory are set before the view model delegate or the submit handler read them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity?.application as MainApplication).component.paymentMethodsComponent()
            .create().inject(this)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requires the host activity to be MainActivity; the cast throws for any other host.
        val appBarConfiguration = (activity as MainActivity).appBarConfiguration
        val toolbar = binding.toolbar.toolbar
        toolbar.setupWithNavController(findNavController(), appBarConfiguration)
        // sets toolbar title
        toolbar.title = getString(R.string.payment_information)
        // sets toolbar navigation button
        toolbar.setNavigationIcon(R.drawable.close)

        // Each listener ends in the same recomputation of the submit button, so registration order
        // does not change the result.
        binding.apply {

            // The watcher is given a lambda that only refreshes the submit state on each change of
            // the card number.
            inputTwo.addTextChangedListener(CardNumberTextWatcher {
                updateSubmitState()
            })

            // The end icons of both expiry layouts are hidden; month and year are picked from the
            // lists attached further down.
            layoutFive.setEndIconVisible(false)
            // Choosing a month only validates once a year is also chosen, because validateExpDate
            // skips when either text is empty.
            dropdownOne.setOnItemClickListener { _, _, _, _ ->
                validateExpDate(textOrEmpty(dropdownOne.text), textOrEmpty(dropdownTwo.text))
                updateSubmitState()
            }

            layoutSix.setEndIconVisible(false)
            dropdownTwo.setOnItemClickListener { _, _, _, _ ->
                validateExpDate(textOrEmpty(dropdownOne.text), textOrEmpty(dropdownTwo.text))
                updateSubmitState()
            }

            inputFour.addTextChangedListener {
                updateSubmitState()
            }

            checkBox.run {

                setOnCheckedChangeListener { _, _ ->
                    updateSubmitState()
                }

                setOnClickListener {
                    updateSubmitState()
                }
            }

            /*
            * TextWatcher setup
            */

            inputFive.addTextChangedListener {
                updateSubmitState()
            }

            inputSix.addTextChangedListener {
                updateSubmitState()
            }

            inputEleven.addTextChangedListener {
                updateSubmitState()
            }

            // Two watchers run on the phone field: the platform formatter rewrites the digits as
            // typed, and the second refreshes the submit state after each change.
            inputNine.addTextChangedListener(PhoneNumberFormattingTextWatcher())
            inputNine.addTextChangedListener {
                updateSubmitState()
            }

            inputTen.addTextChangedListener {
                updateSubmitState()
            }

            inputOne.addTextChangedListener {
                // Remove the error upon entering any text
                clearError(binding.layoutOne)
                updateSubmitState()
            }

            inputSeven.addTextChangedListener {
                updateSubmitState()
            }

            inputThree.addTextChangedListener {
                // Remove the error upon entering any text
                clearError(binding.layoutThree)
                updateSubmitState()
            }

            // The state dropdown has no text watcher; picking an entry is what refreshes the
            // submit state.
            dropdownThree.setOnItemClickListener { _, _, _, _ ->
                updateSubmitState()
            }

            inputOne.addTextChangedListener {
                // Remove the error upon entering any text
                clearError(binding.layoutOne)
                updateSubmitState()
            }

        }

        /*
        * LiveData set up
        */

        binding.apply {
            // Example: a value of false puts the card number message on layoutEight and true
            // removes it. With the checkbox off, updateSubmitState then treats any message on
            // layoutEight as blocking.
            getViewModel().cardNumberError.observe(viewLifecycleOwner) { error ->
                applyError(layoutEight, if (error) null else getString(R.string.error_valid_card_number))
            }

            // Losing focus on the card number rechecks the submit state once more after editing
            // ends.
            inputTwo.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) updateSubmitState()
            }

            // Expiry messages go to layoutFive through applyErrorMessage, with the same
            // true-clears, false-shows rule.
            getViewModel().cardExpDateError.observe(viewLifecycleOwner) { error ->
                applyErrorMessage(layoutFive, if (error) null else getString(R.string.error_card_expired))
            }

            // Leaving either expiry dropdown revalidates the pair, again only when both month and
            // year hold text.
            dropdownOne.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    validateExpDate(textOrEmpty(dropdownOne.text), textOrEmpty(dropdownTwo.text))
                }
            }

            dropdownTwo.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    validateExpDate(textOrEmpty(dropdownOne.text), textOrEmpty(dropdownTwo.text))
                }
            }

            getViewModel().cvvError.observe(viewLifecycleOwner) { error ->
                applyError(layoutNine, if (error) null else getString(R.string.error_valid_cvv))
            }

            inputFour.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) updateSubmitState()
            }

            inputSeven.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) updateSubmitState()
            }

            getViewModel().firstNameError.observe(viewLifecycleOwner) { error ->
                applyError(layoutTwelve, if (error) null else getString(R.string.delivery_address_error_invalid_name))
            }

            getViewModel().lastNameError.observe(viewLifecycleOwner) { error ->
                applyError(layoutOne, if (error) null else getString(R.string.delivery_address_error_invalid_name))
            }

            getViewModel().phoneNumberError.observe(viewLifecycleOwner) { error ->
                applyError(layoutTen, if (error) null else getString(R.string.delivery_address_error_invalid_phone_number))
            }

            getViewModel().zipCodeError.observe(viewLifecycleOwner) { error ->
                applyError(layoutThirteen, if (error) null else getString(R.string.delivery_address_error_invalid_zip))
            }

            getViewModel().addressError.observe(viewLifecycleOwner) { error ->
                applyError(layoutThirteen, if (error) null else getString(R.string.delivery_address_error_invalid_address))
            }

            getViewModel().stateError.observe(viewLifecycleOwner) { error ->
                applyError(layoutEleven, if (error) null else getString(R.string.invalid_state))
            }

            getViewModel().cityError.observe(viewLifecycleOwner) { error ->
                applyError(layoutThree, if (error) null else getString(R.string.invalid_city))
            }
        }

        // List of years for the dropdown
        val listOfYears = ArrayList<String>()
        // The calendar starts at the current year and endYear is nine above it. The loop therefore
        // adds the current year through eight years ahead: nine entries.
        val calendar = Calendar.getInstance()
        val endYear = calendar.get(Calendar.YEAR) + 9
        while (calendar.get(Calendar.YEAR) < endYear) {
            // The yy pattern yields the last two digits of the year, matching the year part of the
            // month/year string built for validation.
            val shortYear = SimpleDateFormat("yy", Locale.getDefault()).format(calendar.time)
            listOfYears.add(shortYear)
            calendar.add(Calendar.YEAR, 1)
        }
        // List of months for the dropdown
        val listOfMonths = ArrayList<String>()
        // The numbers 1 to 12 become 01 to 12 through %02d, so a joined date always has a
        // two-digit month.
        for (i in 1..12) {
            val monthString = String.format("%02d", i)
            listOfMonths.add(monthString)
        }

        // The month list goes to dropdownOne and the year list to dropdownTwo. validateExpDate,
        // updateSubmitState and the callback read them in that order as month then year.
        binding.dropdownOne.setAdapter(ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1, listOfMonths))
        binding.dropdownTwo.setAdapter(ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1, listOfYears))

        // initialize views
        binding.apply {
            imageFour.setOnClickListener {
                findNavController().popBackStack()
            }

            // Shows the progress bar and starts card protection. The bar is hidden again by the
            // status observer or by protectFailed.
            submitButton.setOnClickListener {
                progressBar.visibility = View.VISIBLE

                // Only the typed card number and CVV go to the helper; every other field is read
                // later in the callback, from the views as they stand then.
                ChaseEncryption().vpProtectWithPANandCVV(
                    textOrEmpty(inputTwo.text),
                    textOrEmpty(inputFour.text),
                    remoteConfig.chaseFrontEndServerUrl, remoteConfig.chaseMerchantId, vpCallBack)
            }

            // Setting this listener replaces the one set on checkBox earlier, with the same effect
            // of recomputing the submit state.
            checkBox.setOnCheckedChangeListener { _, _ ->
                updateSubmitState()
            }
        }

        // State names come from the states array resource, shown with the project's dropdown item
        // layout.
        val statesAdapter = ArrayAdapter.createFromResource(
            requireActivity(), R.array.states,
            R.layout.dropdown_list_item)
        binding.dropdownThree.setAdapter(statesAdapter)

        // if first payment card, disable primary account switch
        binding.switchMaterial.apply {
            // When count equals DEFAULT_VALUE the switch is forced on and disabled, so the user
            // cannot turn it off.
            if (navArgs.count == DEFAULT_VALUE) {
                isChecked = true
                isEnabled = (false)
            }
        }

        // Any status hides the progress bar, but only SUCCESS pops the screen; other statuses
        // leave the entered data in place for another try.
        getViewModel().addCreditCardStatusLive.observe(viewLifecycleOwner) { result ->
            binding.progressBar.visibility = View.GONE
            if (result is AddCardStatus.SUCCESS) {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Reads checkBox, not switchMaterial. The callback uses it to choose between profile data and
     * the typed billing fields.
     */
    fun isPrimaryChecked(): Boolean {
        return binding.checkBox.isChecked
    }

    /**
     * Joins the texts as month/year, for example 07 and a two-digit year with a slash between, and
     * hands the string to the view model only when both parts are present.
     */
    fun validateExpDate(month: String, year: String) {
        if (month.isNotEmpty() && year.isNotEmpty()) {
            getViewModel().validateExpirationDate("$month/$year")
        }
    }

    /*
    * Verification of phone, first name, last name ,and address availability based on checkBox state
    */

    fun updateSubmitState(): FragmentPaymentAddNewCardBinding {
        // Returns the binding only because apply does; the effect that matters is the write to
        // submitButton.isEnabled.
        return binding.apply {
            // These checks are companion functions on the view model class, so they use only the
            // text passed in and no view model state.
            val validCardNumber = PaymentAddNewCardViewModel.isCardNumberValid(textOrEmpty(inputTwo.text))

            // Month and year are joined as "MM/yy", for example "07/27"; with either dropdown
            // empty the string is "/27" or "07/", which is no date.
            val validExpDate = PaymentAddNewCardViewModel
                .isExpDateUsable("${textOrEmpty(dropdownOne.text)}/${textOrEmpty(dropdownTwo.text)}")

            val validCvv = PaymentAddNewCardViewModel.isCvvValid(textOrEmpty(inputFour.text))
            val validName = PaymentAddNewCardViewModel.isNameValid(textOrEmpty(inputSeven.text))
            val isPrimaryChecked = checkBox.isChecked

            // With checkBox checked only card number, expiry, CVV and name on card count, since
            // the billing data then comes from the user profile. With it unchecked, each billing
            // field below must also be non-empty and none of the listed layouts may show an error.
            // Example: checkbox off and all card fields valid, but inputEleven empty, gives
            // isEnabled false.
            submitButton.isEnabled = if (isPrimaryChecked) {
                validCardNumber &&
                        validExpDate &&
                        validCvv &&
                        validName &&
                        checkBox.isChecked
            } else {
                // Reading layout error text here means any message set by the LiveData observers
                // disables the button until that observer clears it.
                !(layoutEight.error != null ||
                        layoutNine.error != null ||
                        layoutTwelve.error != null ||
                        layoutOne.error != null ||
                        layoutTen.error != null ||
                        layoutThree.error != null ||
                        layoutThirteen.error != null ||
                        layoutEleven.error != null ||
                        layoutThree.error != null ||
                        textOrEmpty(inputFive.text).isEmpty() ||
                        textOrEmpty(inputSix.text).isEmpty() ||
                        textOrEmpty(inputTen.text).isEmpty() ||
                        textOrEmpty(inputThree.text).isEmpty() ||
                        textOrEmpty(inputEleven.text).isEmpty() ||
                        textOrEmpty(dropdownThree.text).isEmpty() ||
                        textOrEmpty(inputNine.text).isEmpty() ||
                        !validCardNumber ||
                        !validExpDate ||
                        !validCvv ||
                        !validName)
            }
        }
    }

    /**
     * Receives the card protection results and saves the card
     */
    inner class VPCallBack : IVPCallback {
        /**
         * Combines the protected values returned by the SDK with the current form contents into
         * one JSON body. That body goes to addCreditAndDebitCard, and the outcome comes back
         * through addCreditCardStatusLive.
         */
        override fun protectCardUsingEmbeddedModeSucceeded(
            vpProtectedCardEmbeddedResult: VPProtectedCardEmbeddedResult,
            statusCode: Int,
        ) {

            // The protected card number and CVV are each written under several keys below.
            val cardNum = vpProtectedCardEmbeddedResult.pan
            val cardCvv = vpProtectedCardEmbeddedResult.cvv
            // This one integrity value ends up under drKey, key and integrityCheckId.
            val pageEncryptedCardNumber = vpProtectedCardEmbeddedResult.integrity
            val pageEncryptedCVV = vpProtectedCardEmbeddedResult.integrity

            binding.apply {
                JsonObject().apply {
                    addProperty("cardNumber", "")
                    addProperty("cardCVV", "")
                    addProperty("ccNum", cardNum)
                    addProperty("cvv", cardCvv)
                    addProperty("drCcNum", cardNum)
                    addProperty("drCvv", cardCvv)
                    addProperty("drKey", pageEncryptedCardNumber)
                    addProperty("key", pageEncryptedCVV)
                    addProperty("nameOnCreditCard", textOrEmpty(inputSeven.text))
                    // The length of the typed CVV text is sent as a number, for example 3 for a
                    // three-digit code.
                    addProperty("cvvLength", textOrEmpty(inputFour.text).length)
                    addProperty("month", textOrEmpty(dropdownOne.text))
                    addProperty("year", textOrEmpty(dropdownTwo.text))
                    addProperty("pageEncryptedCardNumber", cardNum)
                    addProperty("pageEncryptedCVV", cardCvv)
                    addProperty("integrityCheckId", pageEncryptedCardNumber)
                    addProperty("primaryAccount", switchMaterial.isChecked)
                    addProperty("nickname", textOrEmpty(inputEight.text))
                    // For each billing key, a checked checkBox takes the value from the view
                    // model's userProfile, with an empty string when the profile or field is null;
                    // an unchecked one takes the matching input.
                    addProperty("firstName", if (isPrimaryChecked()) {
                        getViewModel().userProfile?.firstName ?: ""
                    } else {
                        textOrEmpty(binding.inputFive.text)
                    })
                    addProperty("lastName", if (isPrimaryChecked()){
                        getViewModel().userProfile?.lastName ?: ""
                    } else {
                        textOrEmpty(binding.inputSix.text)
                    })
                    addProperty("addressLine1", if (isPrimaryChecked()) {
                        getViewModel().userProfile?.deliveryAddress?.addressLine1 ?: ""
                    } else {
                        textOrEmpty(binding.inputTen.text)
                    })
                    addProperty("addressLine2", if (isPrimaryChecked()){
                        getViewModel().userProfile?.deliveryAddress?.addressLine2 ?: ""
                    } else {
                        textOrEmpty(binding.inputOne.text)
                    })
                    addProperty("city", if (isPrimaryChecked()) {
                        getViewModel().userProfile?.deliveryAddress?.city ?: ""
                    } else {
                        textOrEmpty(binding.inputThree.text)
                    })
                    addProperty("state", if (isPrimaryChecked()) {
                        getViewModel().userProfile?.deliveryAddress?.state ?: ""
                    } else {
                        textOrEmpty(binding.dropdownThree.text)
                    })
                    addProperty("zip", if (isPrimaryChecked()) {
                        getViewModel().userProfile?.deliveryAddress?.zip ?: ""
                    } else {
                        textOrEmpty(binding.inputEleven.text)
                    })
                    addProperty("phone", if (isPrimaryChecked()) {
                        getViewModel().userProfile?.deliveryAddress?.phone ?: ""
                    } else {
                        textOrEmpty(binding.inputNine.text)
                    })
                    // The service location comes from the view model as it stands when the
                    // callback runs, not from the form.
                    addProperty("serviceLocationId", getViewModel().serviceLocationId)
                    addProperty("active", true)

                }.let {
                    getViewModel().addCreditAndDebitCard(it)
                }
            }
        }

        override fun protectCardUsingExternalModeSucceeded(
            info: VPProtectedCardExternalResult?,
            statusCode: Int,
        ) {

        }

        override fun protectStringSucceeded(
            info: VPProtectedStringResult?,
            statusCode: Int,
        ) {

        }

        /**
         * Error codes 10 through 29 show the card-not-valid message and any other code the
         * encryption error. In both cases the progress bar is hidden so the user can submit again.
         */
        override fun protectFailed(error: VPException, statusCode: Int) {
            with(requireActivity() as MainActivity) {
                showSnackbar(this@PaymentAddNewCardFragment.getString(when (error.errorCode) {
                    in 10 until 30 -> R.string.card_not_valid
                    else -> R.string.card_encryption_error
                }))
            }
            binding.progressBar.visibility = View.GONE
        }

    }

    companion object {
        /**
         * Compared with navArgs.count to decide whether the primary switch is forced on.
         */
        const val DEFAULT_VALUE = 0
    }
}
