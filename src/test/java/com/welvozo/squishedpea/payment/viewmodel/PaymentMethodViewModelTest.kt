package com.welvozo.squishedpea.payment.viewmodel

import com.welvozo.squishedpea.view.idleUntil
import com.welvozo.squishedpea.view.tap
import com.welvozo.squishedpea.view.signedInApp
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.fragment.app.Fragment
import com.welvozo.squishedpea.payment.view.PaymentAddNewBankAccountFragment
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.payment.view.PaymentAddNewCardFragment
import com.welvozo.squishedpea.payment.view.PaymentCardInformationFragment
import com.welvozo.squishedpea.payment.view.adapter.PaymentMethodsAdapter
import com.welvozo.squishedpea.type.PaymentMethod
import com.welvozo.squishedpea.view.newUserToken
import com.welvozo.squishedpea.view.startedMainActivity
import server.BackendServer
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

    // From the started app's payment methods (the account screen's link), "add card": a Visa typed in is protected with
    // the payment processor's key (the stand-in's getkey.js, where remote config's defaults point) and saved as a Visa;
    // its details read "VISA ending in 1111".
    @Test
    fun aCardAddedFromPaymentMethodsShowsItsLastFourDigits() {
        val token = newUserToken()
        val screen = paymentMethods(token)
        clickRow(screen, addRow(PaymentMethod.CARD))

        idleUntil { (screen() as? PaymentAddNewCardFragment)?.view != null }
        val form = screen()!!.requireView()
        form.findViewById<EditText>(R.id.et_card_number).setText("4111 1111 1111 1111")
        form.findViewById<EditText>(R.id.actv_exp_mm).setText("12")
        form.findViewById<EditText>(R.id.actv_exp_yy).setText("%02d".format(java.time.Year.now().value % 100 + 2))
        form.findViewById<EditText>(R.id.et_cvv).setText("123")
        form.findViewById<EditText>(R.id.et_name_on_card).setText("Ann Lee")
        tap(form.findViewById<TextView>(R.id.cb_same_billing_address))
        val submit = form.findViewById<TextView>(R.id.btn_save)
        idleUntil { submit.isEnabled }
        tap(submit)
        val user = BackendServer.store.users.first { it["userId"] == BackendServer.store.session(token).userId }
        fun card() = (user["paymentMethods"] as List<*>).map { it as Map<*, *> }.firstOrNull { it["paymentMethod"] == "CARD" }
        idleUntil { card() != null && screen() is PaymentMethodsFragment }
        assertEquals("VISA", card()?.get("creditCardIssuer"))
        assertEquals(false, card()?.get("creditCardExpired"))

        val visa = { item: PaymentMethodsAdapter.PaymentItem -> item is PaymentMethodsAdapter.PaymentItem.Item && item.item.paymentMethod == PaymentMethod.CARD }
        idleUntil { (screen() as? PaymentMethodsFragment)?.adapter?.currentList?.any(visa) == true }
        clickRow(screen, visa, R.id.tv_edit)
        idleUntil { (screen() as? PaymentCardInformationFragment)?.view != null }
        assertEquals("VISA ending in 1111", screen()!!.requireView().findViewById<TextView>(R.id.tv_card_number).text.toString())
    }

    // On the add-card form, a zip code found invalid shows its error on the zip code field, not on the city field.
    @Test
    fun anInvalidZipCodeIsShownOnTheZipCodeField() {
        val screen = paymentMethods(newUserToken())
        clickRow(screen, addRow(PaymentMethod.CARD))
        idleUntil { (screen() as? PaymentAddNewCardFragment)?.view != null }
        (screen() as PaymentAddNewCardFragment).getViewModel().zipCodeError.value = false
        val form = screen()!!.requireView()
        assertEquals(form.context.getString(R.string.delivery_address_error_invalid_zip) to null,
            form.findViewById<TextInputLayout>(R.id.layout_zip_code).error?.toString() to form.findViewById<TextInputLayout>(R.id.layout_city).error)
    }

    // From the started app's payment methods, "add checking account" opens its form, whose terms box links the terms.
    @Test
    fun addBankAccountOpensWithItsTermsLinked() {
        val screen = paymentMethods(newUserToken())
        clickRow(screen, addRow(PaymentMethod.PEP))
        idleUntil { (screen() as? PaymentAddNewBankAccountFragment)?.view != null }
        val terms = screen()!!.requireView().findViewById<TextView>(R.id.cb_terms_and_condition).text as Spanned
        assertEquals("Terms and Conditions", terms.getSpans(0, terms.length, ClickableSpan::class.java).single().let { terms.substring(terms.getSpanStart(it), terms.getSpanEnd(it)) })
    }

    // The started app, signed in as the user of the token, on the payment methods screen (as the account screen's link
    // opens it), once its list shows; returns the current screen.
    private fun paymentMethods(token: String): () -> Fragment? {
        val activity = startedMainActivity { token }
        activity.navController.navigate(Uri.parse("app://PaymentMethodsFragment?title=Payment%20methods&preferredPaymentId=0&origin=1"))
        val host = activity.supportFragmentManager.primaryNavigationFragment!!
        val screen = { host.childFragmentManager.primaryNavigationFragment }
        idleUntil { (screen() as? PaymentMethodsFragment)?.adapter?.currentList?.any(addRow(PaymentMethod.CARD)) == true }
        return screen
    }

    private fun addRow(method: PaymentMethod) = { item: PaymentMethodsAdapter.PaymentItem -> item is PaymentMethodsAdapter.PaymentItem.AddNewCard && item.method == method }

    // Taps the first row of the payment methods list that matches (or the row's view of that id).
    private fun clickRow(screen: () -> Fragment?, match: (PaymentMethodsAdapter.PaymentItem) -> Boolean, id: Int? = null) {
        val list = screen()!!.requireView().findViewById<RecyclerView>(R.id.rv_payment_methods)
        val row = list.findViewHolderForAdapterPosition((list.adapter as PaymentMethodsAdapter).currentList.indexOfFirst(match))!!.itemView
        tap(if (id == null) row else row.findViewById<android.view.View>(id))
    }
}
