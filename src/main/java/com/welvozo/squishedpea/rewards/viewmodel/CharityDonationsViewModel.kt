package com.welvozo.squishedpea.rewards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.RedeemLoyaltyDonationsMutation
import com.welvozo.squishedpea.GetCmsContentsInCharityDonationQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.rewards.data.SpinnerItem
import com.welvozo.squishedpea.rewards.data.repository.CharityDonationsRepository
import com.welvozo.squishedpea.utils.nullSafeString
import kotlinx.coroutines.launch
import kotlin.math.min

class CharityDonationsViewModel constructor(
    private val repository: CharityDonationsRepository, private val user: User
) : ViewModel() {

    // Variable representing the list of spinner items
    private val mutableSpinnerItems: MutableLiveData<List<SpinnerItem>> = MutableLiveData()
    val spinnerItems: LiveData<List<SpinnerItem>> = mutableSpinnerItems

    // Variable for the minimum amount
    val mutableMinimumAmount: MutableLiveData<SpinnerItem> = MutableLiveData()

    // Keeps track of the currently selected amount
    val mutableSelectedAmount: MutableLiveData<Int> = MutableLiveData()
    val selectedAmount: LiveData<Int> = mutableSelectedAmount

    // Variable for help content
    val mutableHelpContent: MutableLiveData<Int> = MutableLiveData()
    val helpContent: LiveData<Int> = mutableHelpContent

    // Variable for redemption status
    private val mutableRedeemStatus: MutableLiveData<ResponseRedeemStatus> = MutableLiveData()
    val redeemStatus: LiveData<ResponseRedeemStatus> = mutableRedeemStatus

    // Variable to track the current status of the CMS retrieve
    private val mutableCmsStatus: MutableLiveData<ResponseCmsContentsInCharityDonationStatus> =
        MutableLiveData()
    val cmsStatus: LiveData<ResponseCmsContentsInCharityDonationStatus> = mutableCmsStatus

    /// Variable to track if we are currently making a request to redeem a donation
    var isRedeeming: Boolean = false

    // Variable to track the maximum spinner steps
    var maxSpinnerSteps = 0

    // Variable to track the currently selected spinner item
    var selectedSpinnerItem: SpinnerItem? = null

    // Variable to track the selected position in the spinner
    var selectedPosition: Int? = 0

    // Variable representing the current amount that is selected
    var currentAmount: Int = 0

    // Load the CMS contents for the charity donation section
    fun loadCmsContents() {
        viewModelScope.launch {
            // Set status to in progress for the CMS status
            mutableCmsStatus.value = ResponseCmsContentsInCharityDonationStatus.InProgress
            // Uses the store id as it stands when the call starts; the whole Success result is
            // handed on unchanged.
            when (val response = repository.getCmsContentsInCharityDonation(locale = user.storeId)) {
                is PeapodResult.Success -> {
                    // Retrieve was successful; update to success and pass the contents
                    mutableCmsStatus.value =
                        ResponseCmsContentsInCharityDonationStatus.Success(result = response)
                }
                else -> {
                    // Retrieve failed; show failure state
                    mutableCmsStatus.value = ResponseCmsContentsInCharityDonationStatus.Failure
                }
            }
        }
    }

    // Function for redeeming an offer
    fun redeemLoyaltyOffer(amount: Int) {
        viewModelScope.launch {
            mutableRedeemStatus.value = ResponseRedeemStatus.InProgress

            // With no profile card number, the fixed "0000" card is sent instead of skipping the
            // request.
            val card = user.userProfile?.cardNumber ?: "0000"
            when (val response =
                repository.getRedeemDonations(donation_id = card, amount = amount)) {
                is PeapodResult.Failure -> {
                    mutableRedeemStatus.value = ResponseRedeemStatus.Failure
                }
                is PeapodResult.Success<*> -> {
                    // Unchecked cast; a Success holding any other data type throws here inside the
                    // coroutine.
                    val result =
                        response.data as RedeemLoyaltyDonationsMutation.RedeemLoyaltyDonation
                    // A result other than "SUCCESS" is reported as a failure.
                    if (result.result == "SUCCESS") {
                        mutableRedeemStatus.value = ResponseRedeemStatus.Success
                    } else {
                        mutableRedeemStatus.value = ResponseRedeemStatus.Failure
                    }
                }
                else -> {
                    mutableRedeemStatus.value = ResponseRedeemStatus.Failure
                }
            }
        }
    }

    /*
    FUNCTION: onAmountSelected
    Calculates the maximum spinner steps and then based on that populates the spinner with those values
     */
    fun onAmountSelected(amount: Int) {
        // Published before the list is rebuilt, so observers of selectedAmount may see the new
        // value ahead of the new spinner items.
        mutableSelectedAmount.value = amount
        // The amount is capped at 2000 points, so the spinner never offers more than 20 steps.
        val maxAmount = 2000
        // Integer division drops leftover points: 1,250 gives 12 steps, and anything below 100
        // gives 0, which leaves the spinner empty.
        maxSpinnerSteps = min(amount, maxAmount) / 100
        val spinnerItems = mutableListOf<SpinnerItem>()
        for (i: Int in 1..maxSpinnerSteps) {
            // Each step is 100 points for one dollar, so step 3 reads "300 pts for 3.00".
            val points = 100 * i
            spinnerItems.add(
                SpinnerItem(
                    "$points pts for $i.00",
                    points,
                    "$points points for $i.00 off",
                    i.nullSafeString()
                )
            )
        }
        // The list is replaced as a whole, never appended to, so repeated calls do not pile up
        // items.
        mutableSpinnerItems.value = spinnerItems
    }

    // Helper class for the CMS status
    sealed class ResponseCmsContentsInCharityDonationStatus {
        /**
         * Holds the raw repository result, and callers cast its data themselves.
         */
        class Success(val result: PeapodResult.Success<List<GetCmsContentsInCharityDonationQuery.Part?>>) :
            ResponseCmsContentsInCharityDonationStatus()

        object InProgress : ResponseCmsContentsInCharityDonationStatus()
        object Failure : ResponseCmsContentsInCharityDonationStatus()
    }

    // Helper class for the redeem status
    sealed class ResponseRedeemStatus {
        object Success : ResponseRedeemStatus()
        object InProgress : ResponseRedeemStatus()
        object Failure : ResponseRedeemStatus()
    }

    companion object
}
