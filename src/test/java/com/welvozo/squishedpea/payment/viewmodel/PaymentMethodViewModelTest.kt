package com.welvozo.squishedpea.payment.viewmodel

import com.welvozo.squishedpea.view.idleUntil
import com.welvozo.squishedpea.view.signedInApp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.welvozo.squishedpea.PaymentMethodQuery
import com.welvozo.squishedpea.payment.data.repository.AddPaymentStatus
import com.welvozo.squishedpea.payment.view.PaymentMethodsFragment
import com.welvozo.squishedpea.view.AppHostTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

// Managing payment methods through the view model the payment-methods screen gets from the app's Dagger graph,
// for the signed-in user: a bank account is added, listed with its masked number, and removed again.
@RunWith(AppHostTestRunner::class)
class PaymentMethodViewModelTest {

    @Test
    fun bankAccountIsAddedListedAndRemoved() {
        val app = signedInApp()
        val screen = PaymentMethodsFragment().also { app.component.paymentMethodsComponent().create().inject(it) }
        val viewModel = ViewModelProvider(ViewModelStore(), screen.viewModelFactory)[PaymentMethodViewModel::class.java]
        runBlocking { viewModel.user.fetchData() }

        viewModel.addBankAccount("000123456789", "021000021", "First Bank")
        idleUntil { viewModel.addBankAccountStatus.value.let { it != null && it !is AddPaymentStatus.InProgress } }
        assertTrue(viewModel.addBankAccountStatus.value.toString(), viewModel.addBankAccountStatus.value is AddPaymentStatus.SUCCESS)

        fun bankAccounts(): List<PaymentMethodQuery.AsBankAccount> {
            viewModel.getPaymentMethods()
            idleUntil { viewModel.paymentMethodState.value is PaymentMethodViewModel.PaymentMethodState.Success }
            return (viewModel.paymentMethodState.value as PaymentMethodViewModel.PaymentMethodState.Success).paymentMethods.mapNotNull { it?.asBankAccount }
        }
        val account = bankAccounts().single { it.maskedAccountNumber == "****6789" }

        viewModel.removePaymentMethod(account.capsId)
        idleUntil { viewModel.removePaymentMethodState.value.let { it != null && it !is PaymentMethodViewModel.RemovePaymentMethodState.Loading } }
        assertEquals(PaymentMethodViewModel.RemovePaymentMethodState.Success("REMOVE_PAYMENT_METHOD_SUCCESS"), viewModel.removePaymentMethodState.value)
        assertTrue(bankAccounts().none { it.maskedAccountNumber == "****6789" })
    }
}
