package com.welvozo.squishedpea.registration

import com.welvozo.squishedpea.view.idleUntil
import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.welvozo.squishedpea.account.view.EditEmailAndPasswordFragment
import com.welvozo.squishedpea.account.view.UserInformationAndSettingsFragment
import com.welvozo.squishedpea.account.viewmodel.UserInformationAndSettingsViewModel
import com.welvozo.squishedpea.account.viewmodel.UserInformationAndSettingsViewModel.AccountDeletionStatus
import com.welvozo.squishedpea.account.viewmodel.EditEmailAndPasswordViewModel
import com.welvozo.squishedpea.account.viewmodel.EditEmailAndPasswordViewModel.UpdateAccountStatus
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.application.network.backendUrl
import com.welvozo.squishedpea.registration.view.CreateLoyaltyCardFragment
import com.welvozo.squishedpea.registration.view.VerifyEmailFragment
import com.welvozo.squishedpea.registration.viewmodel.LoyaltyCardViewModel
import com.welvozo.squishedpea.registration.viewmodel.LoyaltyCardViewModel.AllocateCardStatus
import com.welvozo.squishedpea.registration.viewmodel.LoyaltyCardViewModel.LinkCardStatus
import com.welvozo.squishedpea.registration.viewmodel.LoyaltyCardViewModel.LookUpStatus
import com.welvozo.squishedpea.registration.viewmodel.VerifyEmailViewModel
import com.welvozo.squishedpea.registration.viewmodel.VerifyEmailViewModel.AccountVerificationStatus
import com.welvozo.squishedpea.registration.viewmodel.VerifyEmailViewModel.ResendVerificationEmailStatus
import com.welvozo.squishedpea.view.AppHostTestRunner
import com.welvozo.squishedpea.view.newUserToken
import com.welvozo.squishedpea.view.signedInApp
import java.util.UUID
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

// E-mail verification, the loyalty card screens' card, e-mail/password edits and the account deletion's checks through the view models the screens get from the app's Dagger graph,
// for a newly signed-up user of its own on the stand-in back end.
@RunWith(AppHostTestRunner::class)
class AccountViewModelsTest {
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    // a session of its own, as the app's token interceptor sends it
    private fun newSession() {
        BackendServer.start()
        app.getSharedPreferences("com.welvozo.squishedpea_pref", Context.MODE_PRIVATE).edit().putString("AuthKey_Value", "T" + UUID.randomUUID()).commit()
    }

    private fun newEmail() = "acc" + UUID.randomUUID().toString().take(6) + "@example.com"

    private fun verifyEmailViewModel(): VerifyEmailViewModel {
        val screen = VerifyEmailFragment().also { app.component.registrationComponent().create().inject(it) }
        return ViewModelProvider(ViewModelStore(), screen.viewModelFactory)[VerifyEmailViewModel::class.java]
    }

    // signs up [email] in this session (the sign-up screen's call); the registration attempt id it answers
    private fun VerifyEmailViewModel.signUp(email: String = newEmail()): String =
        (runBlocking { createAccountRepository.createCredentialsV2(email, "Grocer123!") } as PeapodResult.Success).data!!.registrationAttemptId!!

    @Test
    fun verificationEmailIsResentAndItsLinkVerifiesTheAccount() {
        newSession()
        val viewModel = verifyEmailViewModel()
        val attemptId = viewModel.signUp()

        viewModel.resendEmailVerification("unknown")
        idleUntil { viewModel.resendStatus.value != null }
        assertEquals(ResendVerificationEmailStatus.Error(null), viewModel.resendStatus.value)
        viewModel.resendEmailVerification(attemptId)
        idleUntil { viewModel.resendStatus.value == ResendVerificationEmailStatus.Success }
        assertEquals(false, viewModel.resendEnabled.value)

        viewModel.verifyAccount(attemptId)
        idleUntil { viewModel.verifyStatus.value != null }
        assertEquals(AccountVerificationStatus.Success(false), viewModel.verifyStatus.value)
    }

    @Test
    fun aNewCardIsAllocatedToAFreeEmailAndALinkNeedsTheHoldersName() {
        newSession()
        val email = newEmail()
        verifyEmailViewModel().signUp(email)
        val screen = CreateLoyaltyCardFragment().also { app.component.registrationComponent().create().inject(it) }
        val viewModel = ViewModelProvider(ViewModelStore(), screen.viewModelFactory)[LoyaltyCardViewModel::class.java]
        runBlocking { viewModel.user.fetchData() }
        fun lookUp(): LookUpStatus? {
            viewModel.loyaltyEmailLookUp(null, email)
            idleUntil { viewModel.lookUpStatus.value != LookUpStatus.InProgress }
            return viewModel.lookUpStatus.value
        }

        assertTrue(lookUp() is LookUpStatus.Unique)
        viewModel.allocateLoyaltyCard("Ann", "Lee", "1 Elm St", "", "Springfield", "MA", "01101", "4135550100", email, true)
        idleUntil { viewModel.allocateCardStatus.value != null }
        assertEquals(AllocateCardStatus.Success, viewModel.allocateCardStatus.value)
        assertEquals(LookUpStatus.Taken, lookUp())

        viewModel.linkLoyaltyCard("44001234567890", "Smith")
        idleUntil { viewModel.linkCardStatus.value != LinkCardStatus.InProgress }
        assertEquals(LinkCardStatus.Failure, viewModel.linkCardStatus.value)
    }

    @Test
    fun emailAlternateEmailAndPasswordEditsAreSavedAndReadBack() {
        newSession()
        val screen = EditEmailAndPasswordFragment().also { app.component.userAccountComponent().create().inject(it) }
        val viewModel = ViewModelProvider(ViewModelStore(), screen.viewModelFactory)[EditEmailAndPasswordViewModel::class.java]
        verifyEmailViewModel().signUp()
        val email = newEmail()

        viewModel.updateEmail(null, email, isEmailUpdate = true, isPasswordUpdate = false)
        idleUntil { viewModel.email.value == email }
        assertEquals(UpdateAccountStatus.Success, viewModel.updateStatus.value)
        assertEquals(email, viewModel.email.value)
        viewModel.updateEmail(null, "alt-$email", isEmailUpdate = false, isPasswordUpdate = false)
        idleUntil { viewModel.alternateEmail.value == "alt-$email" }
        assertEquals("alt-$email", viewModel.alternateEmail.value)

        // a new password needs eight characters with an upper and a lower case letter and a digit, typed twice
        viewModel.validatePassword("Grocer456!", true)
        viewModel.validatePassword("grocer456!", false)
        viewModel.updateSubmitEnabled(null, "Grocer456!", "grocer456!")
        assertEquals(false, viewModel.submitEnabled.value)
        viewModel.validatePassword("Grocer456!", false)
        viewModel.updateSubmitEnabled(null, "Grocer456!", "Grocer456!")
        assertEquals(true, viewModel.submitEnabled.value)
        viewModel.updateStatus.value = null
        viewModel.updateEmail("Grocer456!", null, isEmailUpdate = false, isPasswordUpdate = true)
        idleUntil { viewModel.updateStatus.value == UpdateAccountStatus.Success }
        val signIn = OkHttpClient().newCall(Request.Builder().url(backendUrl("https://core.grocer.example/prod/apollo/graphql")).post(
            "{\"query\":\"mutation { secureLoginV2(loginName: \\\"$email\\\", password: \\\"Grocer456!\\\") { cookieAdapterToken } }\"}"
                .toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        assertTrue(signIn, signIn.contains("cookieAdapterToken\":\""))
    }

    // Deleting the account (the settings screen's delete link) goes on to the deletion page only while no order is open.
    @Test
    fun accountDeletionWaitsForTheOpenOrder() {
        var token = ""
        signedInApp { newUserToken().also { token = it } }
        val screen = UserInformationAndSettingsFragment().also { app.component.userAccountComponent().create().inject(it) }
        val viewModel = ViewModelProvider(ViewModelStore(), screen.viewModelFactory)[UserInformationAndSettingsViewModel::class.java]
        fun check(): AccountDeletionStatus {
            viewModel.checkForPendingOrdersAndSubscription()
            idleUntil { viewModel.accountDeletionStatus.value != AccountDeletionStatus.InProgress }
            return viewModel.accountDeletionStatus.value!!
        }
        assertEquals(AccountDeletionStatus.NavigateToDeleteAccount, check())

        listOf("updateCartItemsV2(cartItems: [{ productId: \\\"2003\\\", quantity: 1 }]) { __typename }", "checkoutV3(serviceLocationId: \\\"5001\\\") { msg }").forEach {
            OkHttpClient().newCall(Request.Builder().url(backendUrl("https://core.grocer.example/prod/apollo/graphql")).header("Authorization", token)
                .post("{\"query\":\"mutation { $it }\"}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        BackendServer.store.orders.filter { it["userId"] == BackendServer.store.signedIn(token)["userId"] }.forEach { it["cutoffTime"] = "2020-01-01T08:00" } // past its cutoff
        assertEquals(AccountDeletionStatus.HasPendingOrder, check())
    }
}
