package com.welvozo.squishedpea.cart.viewmodel

import com.welvozo.squishedpea.view.idleUntil
import com.welvozo.squishedpea.view.tap
import com.welvozo.squishedpea.view.newUserToken
import com.welvozo.squishedpea.view.startedMainActivity
import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.R
import org.junit.Assert.assertTrue
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.cart.view.SubstituteSelectionDialogFragment
import com.welvozo.squishedpea.type.CartItem
import com.welvozo.squishedpea.type.SubstituteType
import com.welvozo.squishedpea.view.AppHostTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

// Substitutions through the view model the substitution sheet gets from the app's Dagger graph: the substitutes
// of a cart item are the other products of its category, and a chosen one is saved.
@RunWith(AppHostTestRunner::class)
class SubstitutionSelectionViewModelTest {

    @Test
    fun substitutesAreListedAndTheChosenOneIsSaved() {
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val sheet = SubstituteSelectionDialogFragment().also { app.component.cartComponent().create().inject(it) }
        val viewModel = ViewModelProvider(ViewModelStore(), sheet.viewModelFactory)[SubstitutionSelectionViewModel::class.java]
        val basketId = "B-substitutes"

        viewModel.getProductSubstitutions("5001", basketId, "", CartItem("2001", 1))
        idleUntil { viewModel.substitutions.value != null }
        val substitutes = viewModel.substitutions.value.orEmpty()
        assertEquals(false, substitutes.isEmpty() || substitutes.any { it?.prodId == "2001" })

        viewModel.setProductSubstitutions(basketId, "2001", substitutes.first()!!.prodId, SubstituteType.RECOMMENDED_SUBSTITUTE)
        idleUntil { viewModel.substituteResult.value != null }
        assertEquals(true, viewModel.substituteResult.value)
    }

    // The substitute picker in the started app, for the user's cart item (no cart row of this version opens it: see the
    // README): a tapped substitute stays chosen and enables Save; "Do not substitute" enables Save, which keeps it.
    @Test
    fun aTappedSubstituteStaysChosenAndDoNotSubstituteIsSaved() {
        val token = newUserToken()
        val basketId = BackendServer.store.session(token).basketId
        BackendServer.store.setQuantities(basketId, listOf(mapOf("productId" to "2001", "quantity" to 1)))
        val activity = startedMainActivity { token }
        val sheet = SubstituteSelectionDialogFragment().apply {
            arguments = bundleOf("SubstituteSelectionInputBundle" to SubstituteSelectionDialogFragment.SubstituteSelectionInputBundle("2001", "Bananas", 1,
                null, 0.59, null, null, SubstituteSelectionDialogFragment.Image(null, null, null, null),
                SubstituteSelectionDialogFragment.SelectedSubstituteData("", SubstituteType.BEST_COMPARABLE), null))
        }
        sheet.show(activity.supportFragmentManager, "substitutes")
        fun option() = sheet.view?.findViewById<RecyclerView>(R.id.rv_substitution_options)?.findViewHolderForAdapterPosition(0)?.itemView
        idleUntil { option() != null }
        val save = sheet.requireView().findViewById<View>(R.id.btn_save)
        tap(option()!!)
        assertTrue("chosen", option()!!.findViewById<CompoundButton>(R.id.rb_substitute_selection).isChecked)
        assertTrue("save enabled", save.isEnabled)

        tap(sheet.requireView().findViewById<View>(R.id.layout_do_not_substitute))
        assertTrue("save enabled", save.isEnabled)
        tap(save)
        val basket = BackendServer.store.basket(basketId)
        idleUntil { basket["substitutions"] != null }
        assertEquals("DO_NOT_SUBSTITUTE", ((basket["substitutions"] as Map<*, *>)["2001"] as Map<*, *>)["type"].toString())
    }
}
