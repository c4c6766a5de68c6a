package com.welvozo.squishedpea.registration

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.registration.view.VerifyEmailFragment
import com.welvozo.squishedpea.registration.viewmodel.VerifyEmailViewModel
import com.welvozo.squishedpea.registration.viewmodel.VerifyEmailViewModel.AccountVerificationStatus
import com.welvozo.squishedpea.registration.viewmodel.VerifyEmailViewModel.ResendVerificationEmailStatus
import com.welvozo.squishedpea.view.AppHostTestRunner
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

// E-mail verification through the view model the screen gets from the app's Dagger graph,
// for a newly signed-up user of its own on the stand-in back end.
@RunWith(AppHostTestRunner::class)
class AccountViewModelsTest {
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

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
        waitFor { viewModel.resendStatus.value != null }
        assertEquals(ResendVerificationEmailStatus.Error(null), viewModel.resendStatus.value)
        viewModel.resendEmailVerification(attemptId)
        waitFor { viewModel.resendStatus.value == ResendVerificationEmailStatus.Success }
        assertEquals(false, viewModel.resendEnabled.value)

        viewModel.verifyAccount(attemptId)
        waitFor { viewModel.verifyStatus.value != null }
        assertEquals(AccountVerificationStatus.Success(false), viewModel.verifyStatus.value)
    }
}
