/*
 * Declares the root Dagger graph, which MainApplication builds from four modules and keeps. It
 * exposes the application and context bindings, members injection for MainActivity, and one
 * factory accessor for each feature subcomponent, so features create child graphs that reach these
 * bindings without building their own.
 */
package com.welvozo.squishedpea.application

import android.app.Application
import android.content.Context
import com.welvozo.squishedpea.account.di.UserAccountComponent
import com.welvozo.squishedpea.application.database.RoomModule
import com.welvozo.squishedpea.application.di.DispatcherModule
import com.welvozo.squishedpea.application.maintenancemode.data.di.MaintenanceModeComponent
import com.welvozo.squishedpea.application.network.NetworkModule
import com.welvozo.squishedpea.cart.di.CartComponent
import com.welvozo.squishedpea.cart.di.SavingsDialogComponent
import com.welvozo.squishedpea.checkout.di.CheckoutComponent
import com.welvozo.squishedpea.customviews.di.AddToCartButtonComponent
import com.welvozo.squishedpea.customviews.di.AddToOrderComponent
import com.welvozo.squishedpea.customviews.di.ContextualModuleComponent
import com.welvozo.squishedpea.customviews.di.FlyBuyComponent
import com.welvozo.squishedpea.customviews.di.PeapodMethodSelectionBrowsingComponent
import com.welvozo.squishedpea.customviews.di.SoftAskComponent
import com.welvozo.squishedpea.deli.di.DeliComponent
import com.welvozo.squishedpea.globalwebview.di.GlobalWebViewComponent
import com.welvozo.squishedpea.home.di.HomeComponent
import com.welvozo.squishedpea.inappreview.di.InAppReviewComponent
import com.welvozo.squishedpea.listing.di.ProductListingComponent
import com.welvozo.squishedpea.login.di.LoginComponent
import com.welvozo.squishedpea.methodselector.di.MethodSelectorComponent
import com.welvozo.squishedpea.methodselector.di.ShopMethodSelectionBottomSheetDialogComponent
import com.welvozo.squishedpea.methodselector.di.StoreSelectorBottomSheetComponent
import com.welvozo.squishedpea.onboarding.di.OnboardingComponent
import com.welvozo.squishedpea.orderstatus.di.OrderStatusComponent
import com.welvozo.squishedpea.payment.di.PaymentMethodsComponent
import com.welvozo.squishedpea.registration.di.RegistrationComponent
import com.welvozo.squishedpea.rewards.di.RewardsComponent
import com.welvozo.squishedpea.save.di.SaveComponent
import com.welvozo.squishedpea.save.di.StorefrontComponent
import com.welvozo.squishedpea.shop.di.ShopComponent
import com.welvozo.squishedpea.store.di.StoreSearchComponent
import com.welvozo.squishedpea.timeslot.di.TimeSlotSelectorComponent
import com.welvozo.squishedpea.unataentrypoint.di.UnataEntryPointComponent
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.di.AppInitComponent
import com.welvozo.squishedpea.view.di.GlobalErrorComponent
import com.welvozo.squishedpea.view.di.MainActivityComponent
import com.welvozo.squishedpea.view.di.TestScreenComponent
import dagger.Component
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * App-wide graph; singletons from AppModule, NetworkModule and RoomModule are shared by every
 * subcomponent factory listed here.
 */
@Singleton
@Component(
    modules = [
        AppModule::class,
        NetworkModule::class,
        RoomModule::class,
        DispatcherModule::class
    ]
)
interface AppComponent {
    /**
     * Returns the Application that AppModule was built with; it is the same object as
     * daggerContext(), typed as Application.
     */
    fun daggerApplicationContext(): Application
    /**
     * Returns the Context binding, which AppModule supplies as that same Application, never an
     * Activity.
     */
    fun daggerContext(): Context


    @ExperimentalCoroutinesApi
    fun injectMainActivity(mainActivity: MainActivity)
    @ExperimentalCoroutinesApi
    fun injectMainAppComponent(): MainAppComponent.Factory
    fun methodSelectorComponent(): MethodSelectorComponent.Factory
    /**
     * An opt-in marker on an accessor means every call site must itself opt in to
     * ExperimentalCoroutinesApi or carry that annotation.
     */
    @ExperimentalCoroutinesApi
    fun shopMethodSelectorDialogComponent(): ShopMethodSelectionBottomSheetDialogComponent.Factory
    @ExperimentalCoroutinesApi
    fun storeSelectorDialogComponent(): StoreSelectorBottomSheetComponent.Factory
    fun softAskComponent(): SoftAskComponent.Factory
    fun deliComponent(): DeliComponent.Factory
    fun globalErrorComponent(): GlobalErrorComponent.Factory
    fun loginComponent(): LoginComponent.Factory
    fun timeSlotSelectorComponent(): TimeSlotSelectorComponent.Factory
    fun testScreenComponent(): TestScreenComponent.Factory
    fun globalWebViewComponent(): GlobalWebViewComponent.Factory
    @ExperimentalCoroutinesApi
    fun shopComponent(): ShopComponent.Factory
    /**
     * Unlike injectMainActivity above, this yields a factory for a child graph, not a direct
     * injection from the root.
     */
    fun mainActivityComponent(): MainActivityComponent.Factory
    @ExperimentalCoroutinesApi
    fun homeComponent(): HomeComponent.Factory
    @ExperimentalCoroutinesApi
    fun contextualModuleComponent(): ContextualModuleComponent.Factory
    @ExperimentalCoroutinesApi
    fun rewardsComponent(): RewardsComponent.Factory
    fun appInitComponent(): AppInitComponent.Factory
    @ExperimentalCoroutinesApi
    fun saveComponent(): SaveComponent.Factory
    fun cartComponent(): CartComponent.Factory
    fun checkoutComponent(): CheckoutComponent.Factory
    fun savingsDialogComponent(): SavingsDialogComponent.Factory
    @ExperimentalCoroutinesApi
    fun registrationComponent(): RegistrationComponent.Factory
    @ExperimentalCoroutinesApi
    fun onBoardingComponent(): OnboardingComponent.Factory
    @ExperimentalCoroutinesApi
    fun orderStatusComponent(): OrderStatusComponent.Factory
    @ExperimentalCoroutinesApi
    fun userAccountComponent(): UserAccountComponent.Factory
    fun storefrontComponent(): StorefrontComponent.Factory
    @ExperimentalCoroutinesApi
    fun productListingComponent(): ProductListingComponent.Factory
    fun flyBuyComponent(): FlyBuyComponent.Factory
    @ExperimentalCoroutinesApi
    fun inAppReviewComponent(): InAppReviewComponent.Factory
    fun storeSearchComponent(): StoreSearchComponent.Factory
    @ExperimentalCoroutinesApi
    fun addToCartButtonComponent(): AddToCartButtonComponent.Factory
    fun paymentMethodsComponent(): PaymentMethodsComponent.Factory
    @ExperimentalCoroutinesApi
    fun peapodMethodSelectionBrowsingComponent(): PeapodMethodSelectionBrowsingComponent.Factory
    fun addToOrderComponent(): AddToOrderComponent.Factory
    fun maintenanceModeComponent(): MaintenanceModeComponent.Factory
    @ExperimentalCoroutinesApi
    fun unataEntryPointComponent(): UnataEntryPointComponent.Factory
}
