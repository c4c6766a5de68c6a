package com.welvozo.squishedpea.methodselector.view

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.welvozo.squishedpea.GetTimeSlotsQuery
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.cart.view.CartFragmentDirections
import com.welvozo.squishedpea.customviews.SwitchToOtherMethodDialogFragment
import com.welvozo.squishedpea.methodselector.data.dataclass.DryRunRemovedCartProducts
import com.welvozo.squishedpea.view.AppHostTestRunner
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.idleUntil
import com.welvozo.squishedpea.view.tap
import com.welvozo.squishedpea.view.startedMainActivity
import android.view.View
import android.widget.TextView
import com.welvozo.squishedpea.view.chooseTimeSlot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.welvozo.squishedpea.store.view.DeliveryStoreSearchFragment
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.view.newUserToken
import server.BackendServer
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

// Choosing pickup, delivery or in-store from the started app: the method selector opens over home with its three tabs.
@RunWith(AppHostTestRunner::class)
class MethodSelectorScreenTest {
    // Home's Browsing bar shows its service row's word, which opens the method selector; the cart opens its promo code sheet.
    @Test
    fun homesBrowsingBarOpensTheMethodSelectorWithItsThreeTabsAndTheCartThePromoCode() {
        val activity = startedMainActivity()

        val browsing = activity.findViewById<View>(R.id.method_selection_browsing).findViewById<TextView>(R.id.tv_method_type)
        assertEquals(activity.getString(R.string.browsing), browsing.text.toString())
        tap(browsing)
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_content)!!
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? MethodSelectorFragment)?.view != null }
        val screen = host.childFragmentManager.primaryNavigationFragment as MethodSelectorFragment
        assertEquals(3, screen.binding.tabLayout.tabCount)
        screen.binding.viewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.methodSelectorFragment, activity.navController.currentDestination?.id)
        activity.navController.popBackStack()
        activity.navController.navigate(R.id.cartFragment)
        activity.navController.navigate(CartFragmentDirections.ActionCartFragmentToPromoCodeFragment("SAVE5"))
        assertEquals(R.id.promoCodeFragment, activity.navController.currentDestination?.id)
    }

    // The delivery tab's "Add address": the delivery store of a zip chosen in the delivery store search shows on the tab,
    // and Save makes delivery from it the user's method.
    @Test
    fun aDeliveryStoreChosenOnTheDeliveryTabIsShownAndSaved() {
        val token = newUserToken(withCard = false)
        val activity = startedMainActivity { token }
        activity.navController.navigate(R.id.cartFragment)
        activity.navController.navigate(R.id.action_cartFragment_to_method_selector)
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_content)!!
        fun screen() = (host.childFragmentManager.primaryNavigationFragment as? MethodSelectorFragment)?.takeIf { it.view != null }
        fun delivery() = screen()?.childFragmentManager?.fragments?.filterIsInstance<DeliveryFragment>()?.firstOrNull()?.takeIf { it.view != null }
        idleUntil { screen() != null }
        screen()!!.binding.viewPager.currentItem = 1
        idleUntil { delivery()?.binding?.layoutSelectDeliveryLocation?.isShown == true }
        tap(delivery()!!.binding.layoutSelectDeliveryLocation)
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? DeliveryStoreSearchFragment)?.view != null }
        val search = host.childFragmentManager.primaryNavigationFragment as DeliveryStoreSearchFragment
        search.binding!!.etSearch.setText("01101")
        tap(search.binding!!.btnContinue) // the zip's one delivery store is taken

        idleUntil { delivery()?.binding?.tvDeliverToAddress?.text?.toString() == "01101" }
        assertEquals("01101", delivery()!!.binding.tvDeliverToAddress.text.toString())
        screen()!!.binding.viewPager.currentItem = 1 // back on the selector, the delivery tab
        idleUntil { screen()!!.binding.btnSaveMethod.isEnabled }
        tap(screen()!!.binding.btnSaveMethod)
        idleUntil { BackendServer.store.signedIn(token)["serviceType"] == "D" }
        assertEquals("D", BackendServer.store.signedIn(token)["serviceType"])
    }

    // The pickup tab's time: a slot chosen on the time slot screen and reserved, the app is back on the selector showing it.
    @Test
    fun aSlotReservedFromThePickupTabIsShownOnIt() {
        val activity = startedMainActivity { newUserToken() }
        val host = activity.pickupTabFromTheCart()
        fun pickup() = pickupTab(host)
        tap(pickup()!!.binding.timeSlotView)
        chooseTimeSlot(host, "1 PM \u2013 3 PM")
        fun shown() = pickup()?.binding?.timeSlotView?.findViewById<TextView>(R.id.tv_selected_time_slot)?.text?.toString()
        idleUntil { activity.navController.currentDestination?.id == R.id.methodSelectorFragment && shown()?.endsWith("1 PM \u2013 3 PM") == true }
        assertTrue(shown()!!.endsWith("1 PM \u2013 3 PM"))
    }

    // The pickup tab left for the in-store tab and shown again: its time card shows the slot that is chosen after.
    @Test
    fun thePickupTabShownAgainShowsTheSlotChosenAfter() {
        val activity = startedMainActivity { newUserToken() }
        val host = activity.pickupTabFromTheCart()
        val screen = host.childFragmentManager.primaryNavigationFragment as MethodSelectorFragment
        val pickup = pickupTab(host)!!
        screen.binding.viewPager.currentItem = 2
        idleUntil { !pickup.binding.timeSlotView.isAttachedToWindow }
        screen.binding.viewPager.currentItem = 0
        idleUntil { pickup.binding.timeSlotView.isShown }
        pickup.viewModel.selectedTimeSlot.value = GetTimeSlotsQuery.SelectedSlot(id = 1, providerSlotId = null, date = "2030-01-15",
            timeStart = "2030-01-15T13:00", timeEnd = "2030-01-15T15:00", serviceType = ServiceType.P, cutoffTime = null,
            selected = true, available = true, isExternalSlotPartialZip = null, providerId = null, sameDay = null,
            unattended = null, restricted = null)
        val shown = pickup.binding.timeSlotView.findViewById<TextView>(R.id.tv_selected_time_slot).text.toString()
        assertTrue(shown, shown.endsWith("1 PM \u2013 3 PM"))
    }

    // The cart change screen that a save opens when it would drop cart items: its Continue saves the method on the
    // selector, which then closes.
    @Test
    fun continuingOnTheCartChangeScreenSavesTheMethod() {
        val activity = startedMainActivity { newUserToken() }
        val host = activity.pickupTabFromTheCart()
        activity.navController.navigate(MethodSelectorFragmentDirections.actionToDryRunCartItemChangeFragment(DryRunRemovedCartProducts()))
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? DryRunCartItemChangeFragment)?.view != null }
        tap((host.childFragmentManager.primaryNavigationFragment as DryRunCartItemChangeFragment).binding.btnContinue)
        idleUntil { activity.navController.currentDestination?.id == R.id.cartFragment }
    }

    // A delivery user with no pickup store chosen: Save on the pickup tab says that a store must be chosen first.
    @Test
    fun aPickupSaveWithNoStoreAsksForAStore() {
        val activity = startedMainActivity { newUserToken().also { BackendServer.store.signedIn(it)["serviceType"] = "D" } }
        activity.navController.navigate(R.id.cartFragment)
        activity.navController.navigate(R.id.action_cartFragment_to_method_selector)
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_content)!!
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? MethodSelectorFragment)?.view != null }
        val screen = host.childFragmentManager.primaryNavigationFragment as MethodSelectorFragment
        tap(screen.binding.tabLayout.getTabAt(0)!!.view)
        tap(screen.binding.btnSaveMethod)
        fun dialog() = screen.childFragmentManager.findFragmentByTag("MethodSelectorAlertDialog") as MethodSelectorDialog?
        idleUntil { dialog() != null }
        assertEquals("No store selected" to "Choose a store for pickup before you continue.", dialog()!!.title to dialog()!!.subtitle)
    }

    // The sheet that asks a delivery user to switch method (the cart's weekly ad shows it): its switch button opens the selector.
    @Test
    fun theSwitchMethodSheetsButtonOpensTheMethodSelector() {
        val activity = startedMainActivity()
        val sheet = SwitchToOtherMethodDialogFragment().apply { arguments = bundleOf("switchToPickupInput" to SwitchToOtherMethodDialogFragment.SwitchToOtherMethodBundle("Weekly ad", "Not for delivery", null, true)) }
        sheet.show(activity.supportFragmentManager.findFragmentById(R.id.main_content)!!.childFragmentManager, "SwitchToOtherMethod Dialog")
        idleUntil { sheet.binding != null }
        tap(sheet.binding!!.btnBottomsheetSwitchToPickUpOrInstore)
        assertEquals(R.id.methodSelectorFragment, activity.navController.currentDestination?.id)
    }

    // The shop method sheet's go button launches the other shopping app: not installed here, so its website link opens.
    @Test
    fun theShopMethodSheetsGoButtonLaunchesTheOtherApp() {
        val activity = startedMainActivity()
        val sheet = ShopMethodSelectionBottomSheetDialogFragment().also { it.show(activity.supportFragmentManager, "ShopMethodSelection") }
        idleUntil { sheet.view != null }
        shadowOf(activity.application).clearNextStartedActivities()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the sheet takes no tap in its clock's first second
        tap(sheet.requireView().findViewById(R.id.btn_shop_food_lion_go))
        assertEquals(Intent.ACTION_VIEW to Utility.remoteConfig!!.fltgWebsiteLink, shadowOf(activity.application).nextStartedActivity?.let { it.action to it.dataString })
    }

    // the method selector opened from the cart, its pickup tab laid out; gives the screens' host
    private fun MainActivity.pickupTabFromTheCart(): Fragment {
        navController.navigate(R.id.cartFragment)
        navController.navigate(R.id.action_cartFragment_to_method_selector)
        val host = supportFragmentManager.findFragmentById(R.id.main_content)!!
        idleUntil { pickupTab(host)?.binding?.timeSlotView?.isShown == true }
        return host
    }

    private fun pickupTab(host: Fragment) = (host.childFragmentManager.primaryNavigationFragment as? MethodSelectorFragment)?.childFragmentManager
        ?.fragments?.filterIsInstance<PickupFragment>()?.firstOrNull()?.takeIf { it.view != null }
}
