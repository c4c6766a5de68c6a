package com.welvozo.squishedpea.store.viewmodel

import com.welvozo.squishedpea.view.idleUntil
import com.welvozo.squishedpea.view.tap
import com.welvozo.squishedpea.store.view.StoreSearchFragment
import com.welvozo.squishedpea.store.viewmodel.StoreSearchViewModel.SearchState
import com.welvozo.squishedpea.store.viewmodel.StoreSearchViewModel.UpdateMethodState
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.view.AppHostTestRunner
import com.welvozo.squishedpea.view.newUserToken
import com.welvozo.squishedpea.view.signedInApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.inputmethod.EditorInfo
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.methodselector.view.MethodSelectorFragment
import com.welvozo.squishedpea.methodselector.view.PickupFragment
import com.welvozo.squishedpea.store.view.adapter.StoreSearchAdapter
import com.welvozo.squishedpea.view.startedMainActivity
import org.junit.runner.RunWith

// Finding a store: the store search screen's view model, from the app's Dagger graph, searches by zip code; a store
// chosen from find store becomes the user's store, one chosen at checkout does after the cart's dry run.
@RunWith(AppHostTestRunner::class)
class StoreSearchViewModelTest {

    @Test
    fun aStoreFoundByZipBecomesTheUsersStore() {
        val app = signedInApp(::newUserToken)
        val fragment = StoreSearchFragment().also { app.component.storeSearchComponent().create().inject(it) }
        val viewModel = fragment.viewModelFactory.create(StoreSearchViewModel::class.java)
        runBlocking { viewModel.user.fetchData() }

        viewModel.getStores("P", "99999")
        idleUntil { viewModel.searchState.value == SearchState.EMPTY }
        assertEquals(SearchState.EMPTY, viewModel.searchState.value)
        viewModel.getStores("P", "01020")
        idleUntil { viewModel.searchState.value == SearchState.FOUND }
        val riverside = viewModel.stores.value!!.single()

        viewModel.saveSelectedStore(riverside, false, ServiceType.P, true)
        idleUntil { viewModel.updateEvent.value != null }
        assertEquals(UpdateMethodState.CHANGED, viewModel.updateEvent.value)
        assertEquals("0102", viewModel.user.userProfile?.refData?.deliveryServiceLocation?.storeNumber)

        viewModel.getStores("P", "01101")
        idleUntil { viewModel.stores.value?.singleOrNull()?.location?.name == "Grocer Springfield" }
        viewModel.saveSelectedStore(viewModel.stores.value!!.single(), true, ServiceType.P, false)
        idleUntil { viewModel.updateEvent.value != UpdateMethodState.CHANGED }
        assertTrue(viewModel.updateEvent.value is UpdateMethodState.Updated)
        assertEquals("0101", viewModel.user.userProfile?.refData?.deliveryServiceLocation?.storeNumber)
    }

    // The method selector's pickup store link: a zip's stores are listed, each row's ferry note with "Learn more" as a
    // link, and the store tapped is shown on the pickup tab.
    @Test
    fun aStoreChosenFromThePickupTabIsShownThere() {
        val activity = startedMainActivity(::newUserToken)
        activity.navController.navigate(R.id.cartFragment)
        activity.navController.navigate(R.id.action_cartFragment_to_method_selector)
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_content)!!
        fun pickup() = (host.childFragmentManager.primaryNavigationFragment as? MethodSelectorFragment)
            ?.childFragmentManager?.fragments?.filterIsInstance<PickupFragment>()?.firstOrNull()?.takeIf { it.view != null }
        idleUntil { pickup() != null }
        tap(pickup()!!.binding.run { listOf(layoutPickupAddress, layoutSelectPickupLocation).first { it.isShown } })
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? StoreSearchFragment)?.view != null }
        val search = host.childFragmentManager.primaryNavigationFragment as StoreSearchFragment
        idleUntil { search.viewModel.searchState.value != SearchState.PROGRESS } // typed once the starting search has answered, as a user sees it
        search.binding.etSearch.setText("01020")
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val list = search.binding.rvStoreSearchList
        idleUntil { list.childCount == 1 && (list.findViewHolderForAdapterPosition(0) as StoreSearchAdapter.StoreListViewViewHolder).tvAddress.text == "8 River Road" }
        val row = list.findViewHolderForAdapterPosition(0) as StoreSearchAdapter.StoreListViewViewHolder
        val note = row.tvFerryDesc.text as Spanned
        // (a row bound again after the starting search's stores carries the link again, on the same words)
        assertEquals(listOf("Learn more"), note.getSpans(0, note.length, ClickableSpan::class.java).map { note.subSequence(note.getSpanStart(it), note.getSpanEnd(it)).toString() }.distinct())

        tap(row.itemView)
        idleUntil { pickup()?.binding?.tvStoreAddressLineOne?.text == "8 River Road" }
        assertEquals("Grocer Riverside", pickup()!!.binding.tvStoreAddressName.text.toString())
    }
}
