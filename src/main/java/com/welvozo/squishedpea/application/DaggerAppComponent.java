package com.welvozo.squishedpea.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import com.apollographql.apollo.ApolloClient;
import com.elralix.datasource.ElraLixRemoteDataSource;
import com.elralix.datasource.ElraLixRemoteDataSource_Factory;
import com.elralix.repository.ElraLixRepository;
import com.elralix.repository.ElraLixRepository_Factory;
import com.elralix.viewmodel.CitrusViewModel;
import com.elralix.viewmodel.CitrusViewModel_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.ixsavio.network.EpsilonApiInterface;
import com.ixsavio.remotedatasource.EpsilonRemoteDataSource;
import com.ixsavio.remotedatasource.EpsilonRemoteDataSource_Factory;
import com.ixsavio.repo.EpsilonRepository;
import com.ixsavio.repo.EpsilonRepository_Factory;
import com.ixsavio.viewmodel.EpsilonViewModel;
import com.ixsavio.viewmodel.EpsilonViewModel_Factory;
import com.norlelin.data.model.QuotientElevaateService;
import com.norlelin.data.remotedatasource.QuotientElevaateRemoteDataSource;
import com.norlelin.data.remotedatasource.QuotientElevaateRemoteDataSource_Factory;
import com.norlelin.data.repository.QuotientElevaateRepository;
import com.norlelin.data.repository.QuotientElevaateRepository_Factory;
import com.welvozo.squishedpea.account.di.UserAccountComponent;
import com.welvozo.squishedpea.account.model.datasource.EmailAndPasswordRemoteDataSource;
import com.welvozo.squishedpea.account.model.datasource.EmailAndPasswordRemoteDataSource_Factory;
import com.welvozo.squishedpea.account.model.datasource.NotificationSettingsRemoteDataSource;
import com.welvozo.squishedpea.account.model.datasource.NotificationSettingsRemoteDataSource_Factory;
import com.welvozo.squishedpea.account.model.datasource.OrderHistoryRemoteDataSource;
import com.welvozo.squishedpea.account.model.datasource.OrderHistoryRemoteDataSource_Factory;
import com.welvozo.squishedpea.account.model.datasource.UpdateLoyaltyRemoteDataSource;
import com.welvozo.squishedpea.account.model.datasource.UpdateLoyaltyRemoteDataSource_Factory;
import com.welvozo.squishedpea.account.model.datasource.UserAccountRemoteDataSource;
import com.welvozo.squishedpea.account.model.datasource.UserAccountRemoteDataSource_Factory;
import com.welvozo.squishedpea.account.model.datasource.UserInformationAndSettingsDataSource;
import com.welvozo.squishedpea.account.model.datasource.UserInformationAndSettingsDataSource_Factory;
import com.welvozo.squishedpea.account.model.repository.EmailAndPasswordRepository;
import com.welvozo.squishedpea.account.model.repository.EmailAndPasswordRepository_Factory;
import com.welvozo.squishedpea.account.model.repository.NotificationSettingsRepository;
import com.welvozo.squishedpea.account.model.repository.NotificationSettingsRepository_Factory;
import com.welvozo.squishedpea.account.model.repository.OrderHistoryRepository;
import com.welvozo.squishedpea.account.model.repository.OrderHistoryRepository_Factory;
import com.welvozo.squishedpea.account.model.repository.UpdateClippedCouponRepository;
import com.welvozo.squishedpea.account.model.repository.UpdateClippedCouponRepository_Factory;
import com.welvozo.squishedpea.account.model.repository.UpdateLoyaltyRepository;
import com.welvozo.squishedpea.account.model.repository.UpdateLoyaltyRepository_Factory;
import com.welvozo.squishedpea.account.model.repository.UserAccountRepository;
import com.welvozo.squishedpea.account.model.repository.UserAccountRepository_Factory;
import com.welvozo.squishedpea.account.model.repository.UserInformationAndSettingsRepository;
import com.welvozo.squishedpea.account.model.repository.UserInformationAndSettingsRepository_Factory;
import com.welvozo.squishedpea.account.view.AlternateIdPhoneEditFragment;
import com.welvozo.squishedpea.account.view.BrandCardAndAltIdFragment;
import com.welvozo.squishedpea.account.view.BrandCardDetailsFragment;
import com.welvozo.squishedpea.account.view.BrandCardEmailAddressEditFragment;
import com.welvozo.squishedpea.account.view.BrandCardLandingFragment;
import com.welvozo.squishedpea.account.view.BrandCardMailingAddressEditFragment;
import com.welvozo.squishedpea.account.view.EditEmailAndPasswordFragment;
import com.welvozo.squishedpea.account.view.EditPhoneNumberFragment;
import com.welvozo.squishedpea.account.view.MyAccountLandingFragment;
import com.welvozo.squishedpea.account.view.MyOrdersFragment;
import com.welvozo.squishedpea.account.view.NotificationSettingsFragment;
import com.welvozo.squishedpea.account.view.UpdateLoyaltyAccountFragment;
import com.welvozo.squishedpea.account.view.UserInformationAndSettingsFragment;
import com.welvozo.squishedpea.account.view.adapter.OrderHistoryListAdapter;
import com.welvozo.squishedpea.account.viewmodel.EditEmailAndPasswordViewModel;
import com.welvozo.squishedpea.account.viewmodel.EditEmailAndPasswordViewModel_Factory;
import com.welvozo.squishedpea.account.viewmodel.EmailAndPasswordViewModel;
import com.welvozo.squishedpea.account.viewmodel.EmailAndPasswordViewModel_Factory;
import com.welvozo.squishedpea.account.viewmodel.NotificationSettingsViewModel;
import com.welvozo.squishedpea.account.viewmodel.NotificationSettingsViewModel_Factory;
import com.welvozo.squishedpea.account.viewmodel.OrderHistoryViewModel;
import com.welvozo.squishedpea.account.viewmodel.OrderHistoryViewModel_Factory;
import com.welvozo.squishedpea.account.viewmodel.UpdateLoyaltyViewModel;
import com.welvozo.squishedpea.account.viewmodel.UpdateLoyaltyViewModel_Factory;
import com.welvozo.squishedpea.account.viewmodel.UserAccountViewModel;
import com.welvozo.squishedpea.account.viewmodel.UserAccountViewModel_Factory;
import com.welvozo.squishedpea.account.viewmodel.UserInformationAndSettingsViewModel;
import com.welvozo.squishedpea.account.viewmodel.UserInformationAndSettingsViewModel_Factory;
import com.welvozo.squishedpea.application.data.datasource.SiteConfigRemoteDataSource;
import com.welvozo.squishedpea.application.data.datasource.SiteConfigRemoteDataSource_Factory;
import com.welvozo.squishedpea.application.database.RoomModule;
import com.welvozo.squishedpea.application.database.RoomModule_ProvideRoomInstanceFactory;
import com.welvozo.squishedpea.application.database.local.LocalDatabase;
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory;
import com.welvozo.squishedpea.application.di.DispatcherModule;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.application.maintenancemode.data.di.MaintenanceModeComponent;
import com.welvozo.squishedpea.application.maintenancemode.view.MaintenanceModeFragment;
import com.welvozo.squishedpea.application.maintenancemode.view.MaintenanceModeFragment_MembersInjector;
import com.welvozo.squishedpea.application.maintenancemode.viewmodel.MaintenanceModeViewModel;
import com.welvozo.squishedpea.application.maintenancemode.viewmodel.MaintenanceModeViewModel_Factory;
import com.welvozo.squishedpea.application.network.ChaseCookiesInterceptor;
import com.welvozo.squishedpea.application.network.NetworkModule;
import com.welvozo.squishedpea.application.network.NetworkModule_EpsilonRetrofitFactory;
import com.welvozo.squishedpea.application.network.NetworkModule_GetChaseClientFactory;
import com.welvozo.squishedpea.application.network.NetworkModule_GetChaseServiceFactory;
import com.welvozo.squishedpea.application.network.NetworkModule_GetClientFactory;
import com.welvozo.squishedpea.application.network.NetworkModule_GetCookiesInterceptorFactory;
import com.welvozo.squishedpea.application.network.NetworkModule_GetQuotientElevaateClientFactory;
import com.welvozo.squishedpea.application.network.NetworkModule_GetServerClientFactory;
import com.welvozo.squishedpea.application.network.NetworkModule_GetServiceFactory;
import com.welvozo.squishedpea.application.network.NetworkModule_GetTokenAddingInterceptorFactory;
import com.welvozo.squishedpea.application.network.NetworkModule_GetTokenRefreshInterceptorFactory;
import com.welvozo.squishedpea.application.network.NetworkModule_GetUserAuthenticatorFactory;
import com.welvozo.squishedpea.application.network.NetworkModule_ProvideQuotientElevaateServiceFactory;
import com.welvozo.squishedpea.application.network.NetworkStatus;
import com.welvozo.squishedpea.application.network.NetworkStatus_Factory;
import com.welvozo.squishedpea.application.network.RetrofitChaseService;
import com.welvozo.squishedpea.application.network.RetrofitService;
import com.welvozo.squishedpea.application.network.TokenAddingInterceptor;
import com.welvozo.squishedpea.application.network.TokenRefreshInterceptor;
import com.welvozo.squishedpea.application.network.UserAuthenticator;
import com.welvozo.squishedpea.cart.data.datasource.CartRemoteDataSource;
import com.welvozo.squishedpea.cart.data.datasource.CartRemoteDataSource_Factory;
import com.welvozo.squishedpea.cart.data.datasource.SavingsRemoteDataSource;
import com.welvozo.squishedpea.cart.data.datasource.SavingsRemoteDataSource_Factory;
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository;
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository_Factory;
import com.welvozo.squishedpea.cart.data.model.repository.SavingsRepository;
import com.welvozo.squishedpea.cart.data.model.repository.SavingsRepository_Factory;
import com.welvozo.squishedpea.cart.di.CartComponent;
import com.welvozo.squishedpea.cart.di.SavingsDialogComponent;
import com.welvozo.squishedpea.cart.helper.Cart;
import com.welvozo.squishedpea.cart.helper.Cart_Factory;
import com.welvozo.squishedpea.cart.view.ApplyPromoCodeFragment;
import com.welvozo.squishedpea.cart.view.CartFragment;
import com.welvozo.squishedpea.cart.view.SavingsDialogFragment;
import com.welvozo.squishedpea.cart.view.SubstituteSelectionDialogFragment;
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel;
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel_Factory;
import com.welvozo.squishedpea.cart.viewmodel.SavingsViewModel;
import com.welvozo.squishedpea.cart.viewmodel.SavingsViewModel_Factory;
import com.welvozo.squishedpea.cart.viewmodel.SubstitutionSelectionViewModel;
import com.welvozo.squishedpea.cart.viewmodel.SubstitutionSelectionViewModel_Factory;
import com.welvozo.squishedpea.checkout.data.model.OrderRemoteDataSource;
import com.welvozo.squishedpea.checkout.data.model.OrderRemoteDataSource_Factory;
import com.welvozo.squishedpea.checkout.data.repository.OrderRepository;
import com.welvozo.squishedpea.checkout.data.repository.OrderRepository_Factory;
import com.welvozo.squishedpea.checkout.di.CheckoutComponent;
import com.welvozo.squishedpea.checkout.helper.Order;
import com.welvozo.squishedpea.checkout.helper.Order_Factory;
import com.welvozo.squishedpea.checkout.view.CheckoutConfirmationFragment;
import com.welvozo.squishedpea.checkout.view.CheckoutPaymentFragment;
import com.welvozo.squishedpea.checkout.view.CheckoutSummaryFragment;
import com.welvozo.squishedpea.checkout.view.GiftCardFragment;
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel;
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel_Factory;
import com.welvozo.squishedpea.common.cms.data.CMSRepository;
import com.welvozo.squishedpea.common.cms.data.CMSRepository_Factory;
import com.welvozo.squishedpea.common.cms.data.datasource.CMSDataSource;
import com.welvozo.squishedpea.common.cms.data.datasource.CMSDataSource_Factory;
import com.welvozo.squishedpea.common.cms.helper.CMS;
import com.welvozo.squishedpea.common.cms.helper.CMS_Factory;
import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment;
import com.welvozo.squishedpea.customviews.CartFeeBottomSheetFragment;
import com.welvozo.squishedpea.customviews.ContextualModuleWidget;
import com.welvozo.squishedpea.customviews.PeapodMethodSelectionBrowsing;
import com.welvozo.squishedpea.customviews.PermissionSoftAskDialogFragment;
import com.welvozo.squishedpea.customviews.buttons.AddToCartButton;
import com.welvozo.squishedpea.customviews.di.AddToCartButtonComponent;
import com.welvozo.squishedpea.customviews.di.AddToOrderComponent;
import com.welvozo.squishedpea.customviews.di.ContextualModuleComponent;
import com.welvozo.squishedpea.customviews.di.FlyBuyComponent;
import com.welvozo.squishedpea.customviews.di.PeapodMethodSelectionBrowsingComponent;
import com.welvozo.squishedpea.customviews.di.SoftAskComponent;
import com.welvozo.squishedpea.deli.DeliActivity;
import com.welvozo.squishedpea.deli.cart.data.local.DeliCartLocalDataSource;
import com.welvozo.squishedpea.deli.cart.data.local.DeliCartLocalDataSource_Factory;
import com.welvozo.squishedpea.deli.cart.data.remote.DeliCartRemoteDataSource;
import com.welvozo.squishedpea.deli.cart.data.remote.DeliCartRemoteDataSource_Factory;
import com.welvozo.squishedpea.deli.cart.data.repository.DeliCartRepository;
import com.welvozo.squishedpea.deli.cart.data.repository.DeliCartRepository_Factory;
import com.welvozo.squishedpea.deli.cart.view.DeliCartFragment;
import com.welvozo.squishedpea.deli.cart.view.adapters.DeliCartAdapter;
import com.welvozo.squishedpea.deli.cart.viewmodel.DeliCartViewModel;
import com.welvozo.squishedpea.deli.cart.viewmodel.DeliCartViewModel_Factory;
import com.welvozo.squishedpea.deli.di.DeliComponent;
import com.welvozo.squishedpea.deli.landingscreen.data.DeliLandingPageLocalDataSource;
import com.welvozo.squishedpea.deli.landingscreen.data.DeliLandingPageLocalDataSource_Factory;
import com.welvozo.squishedpea.deli.landingscreen.data.model.DeliLandingPageRemoteDataSource;
import com.welvozo.squishedpea.deli.landingscreen.data.model.DeliLandingPageRemoteDataSource_Factory;
import com.welvozo.squishedpea.deli.landingscreen.data.repository.DeliLandingPageRepository;
import com.welvozo.squishedpea.deli.landingscreen.data.repository.DeliLandingPageRepository_Factory;
import com.welvozo.squishedpea.deli.landingscreen.view.DeliLandingPageFragment;
import com.welvozo.squishedpea.deli.landingscreen.viewmodel.DeliLandingPageViewModel;
import com.welvozo.squishedpea.deli.landingscreen.viewmodel.DeliLandingPageViewModel_Factory;
import com.welvozo.squishedpea.deli.order.currentorder.data.local.DeliUpdateOrderLocalDataSource;
import com.welvozo.squishedpea.deli.order.currentorder.data.local.DeliUpdateOrderLocalDataSource_Factory;
import com.welvozo.squishedpea.deli.order.currentorder.data.model.DeliCancelOrderLocalDataSource;
import com.welvozo.squishedpea.deli.order.currentorder.data.model.DeliCancelOrderLocalDataSource_Factory;
import com.welvozo.squishedpea.deli.order.currentorder.data.model.DeliCancelOrderRemoteDataSource;
import com.welvozo.squishedpea.deli.order.currentorder.data.model.DeliCancelOrderRemoteDataSource_Factory;
import com.welvozo.squishedpea.deli.order.currentorder.data.model.DeliUpdateOrderRemoteDataSource;
import com.welvozo.squishedpea.deli.order.currentorder.data.model.DeliUpdateOrderRemoteDataSource_Factory;
import com.welvozo.squishedpea.deli.order.currentorder.data.repository.DeliCancelOrderRepository;
import com.welvozo.squishedpea.deli.order.currentorder.data.repository.DeliCancelOrderRepository_Factory;
import com.welvozo.squishedpea.deli.order.currentorder.data.repository.DeliOrderSummaryLocalDataSource;
import com.welvozo.squishedpea.deli.order.currentorder.data.repository.DeliOrderSummaryLocalDataSource_Factory;
import com.welvozo.squishedpea.deli.order.currentorder.data.repository.DeliOrderSummaryRemoteDataSource;
import com.welvozo.squishedpea.deli.order.currentorder.data.repository.DeliOrderSummaryRemoteDataSource_Factory;
import com.welvozo.squishedpea.deli.order.currentorder.data.repository.DeliOrderSummaryRepository;
import com.welvozo.squishedpea.deli.order.currentorder.data.repository.DeliOrderSummaryRepository_Factory;
import com.welvozo.squishedpea.deli.order.currentorder.data.repository.DeliUpdateOrderRepository;
import com.welvozo.squishedpea.deli.order.currentorder.data.repository.DeliUpdateOrderRepository_Factory;
import com.welvozo.squishedpea.deli.order.currentorder.view.DeliOrderDetailFragment;
import com.welvozo.squishedpea.deli.order.currentorder.view.DeliOrderSummaryFragment;
import com.welvozo.squishedpea.deli.order.currentorder.view.DeliUpdateOrderFragment;
import com.welvozo.squishedpea.deli.order.currentorder.viewmodel.DeliOrderDetailViewModel;
import com.welvozo.squishedpea.deli.order.currentorder.viewmodel.DeliOrderDetailViewModel_Factory;
import com.welvozo.squishedpea.deli.order.currentorder.viewmodel.DeliOrderSummaryViewModel;
import com.welvozo.squishedpea.deli.order.currentorder.viewmodel.DeliOrderSummaryViewModel_Factory;
import com.welvozo.squishedpea.deli.order.currentorder.viewmodel.DeliUpdateOrderViewModel;
import com.welvozo.squishedpea.deli.order.currentorder.viewmodel.DeliUpdateOrderViewModel_Factory;
import com.welvozo.squishedpea.deli.order.orderconfirmation.view.DeliOrderConfirmationFragment;
import com.welvozo.squishedpea.deli.order.orderconfirmation.viewmodel.DeliOrderConfirmationViewModel;
import com.welvozo.squishedpea.deli.order.orderconfirmation.viewmodel.DeliOrderConfirmationViewModel_Factory;
import com.welvozo.squishedpea.deli.pastOrder.model.DeliPastOrderItemListRemoteDataSource;
import com.welvozo.squishedpea.deli.pastOrder.model.DeliPastOrderItemListRemoteDataSource_Factory;
import com.welvozo.squishedpea.deli.pastOrder.model.DeliPastOrderItemListRepository;
import com.welvozo.squishedpea.deli.pastOrder.model.DeliPastOrderItemListRepository_Factory;
import com.welvozo.squishedpea.deli.pastOrder.view.DeliPastOrderItemListFragment;
import com.welvozo.squishedpea.deli.pastOrder.viewmodel.DeliPastOrderItemListViewModel;
import com.welvozo.squishedpea.deli.pastOrder.viewmodel.DeliPastOrderItemListViewModel_Factory;
import com.welvozo.squishedpea.deli.product.data.local.DeliProductLocalDataSource;
import com.welvozo.squishedpea.deli.product.data.local.DeliProductLocalDataSource_Factory;
import com.welvozo.squishedpea.deli.product.data.remote.DeliProductRemoteDataSource;
import com.welvozo.squishedpea.deli.product.data.remote.DeliProductRemoteDataSource_Factory;
import com.welvozo.squishedpea.deli.product.data.repository.DeliProductRepository;
import com.welvozo.squishedpea.deli.product.data.repository.DeliProductRepository_Factory;
import com.welvozo.squishedpea.deli.product.view.DeliProductDetailsFragment;
import com.welvozo.squishedpea.deli.product.view.DeliProductListFragment;
import com.welvozo.squishedpea.deli.product.viewmodel.DeliProductDetailViewModel;
import com.welvozo.squishedpea.deli.product.viewmodel.DeliProductDetailViewModel_Factory;
import com.welvozo.squishedpea.deli.product.viewmodel.DeliProductListViewModel;
import com.welvozo.squishedpea.deli.product.viewmodel.DeliProductListViewModel_Factory;
import com.welvozo.squishedpea.deli.search.data.local.DeliSearchLocalDataSource;
import com.welvozo.squishedpea.deli.search.data.local.DeliSearchLocalDataSource_Factory;
import com.welvozo.squishedpea.deli.search.data.repository.DeliSearchRepository;
import com.welvozo.squishedpea.deli.search.data.repository.DeliSearchRepository_Factory;
import com.welvozo.squishedpea.deli.search.view.DeliSearchFragment;
import com.welvozo.squishedpea.deli.search.viewmodel.DeliSearchViewModel;
import com.welvozo.squishedpea.deli.search.viewmodel.DeliSearchViewModel_Factory;
import com.welvozo.squishedpea.deli.storesearch.data.DeliStoreSearchRepository;
import com.welvozo.squishedpea.deli.storesearch.data.DeliStoreSearchRepository_Factory;
import com.welvozo.squishedpea.deli.storesearch.model.DeliStoreSearchRemoteDataSource;
import com.welvozo.squishedpea.deli.storesearch.model.DeliStoreSearchRemoteDataSource_Factory;
import com.welvozo.squishedpea.deli.storesearch.view.DeliStoreSearchFragment;
import com.welvozo.squishedpea.deli.storesearch.viewmodel.DeliStoreSearchViewModel;
import com.welvozo.squishedpea.deli.storesearch.viewmodel.DeliStoreSearchViewModel_Factory;
import com.welvozo.squishedpea.deli.timeslot.data.DeliTimeSlotRemoteDataSource;
import com.welvozo.squishedpea.deli.timeslot.data.DeliTimeSlotRemoteDataSource_Factory;
import com.welvozo.squishedpea.deli.timeslot.data.repository.DeliTimeSlotSelectorRepository;
import com.welvozo.squishedpea.deli.timeslot.data.repository.DeliTimeSlotSelectorRepository_Factory;
import com.welvozo.squishedpea.deli.timeslot.view.DeliTimeSlotSelectorFragment;
import com.welvozo.squishedpea.deli.timeslot.viewmodel.DeliTimeSlotSelectorViewModel;
import com.welvozo.squishedpea.deli.timeslot.viewmodel.DeliTimeSlotSelectorViewModel_Factory;
import com.welvozo.squishedpea.deli.utils.OnDeliSelectionStoreChangeHelper;
import com.welvozo.squishedpea.deli.utils.OnDeliSelectionStoreChangeHelper_Factory;
import com.welvozo.squishedpea.flybuy.view.FlyBuyDialogFragment;
import com.welvozo.squishedpea.flybuy.viewmodel.FlyBuyViewModel;
import com.welvozo.squishedpea.flybuy.viewmodel.FlyBuyViewModel_Factory;
import com.welvozo.squishedpea.globalwebview.datasource.local.GlobalWebViewLocalDataSource;
import com.welvozo.squishedpea.globalwebview.datasource.local.GlobalWebViewLocalDataSource_Factory;
import com.welvozo.squishedpea.globalwebview.datasource.remote.GlobalWebViewClient;
import com.welvozo.squishedpea.globalwebview.datasource.remote.GlobalWebViewRemoteDataSource;
import com.welvozo.squishedpea.globalwebview.datasource.remote.GlobalWebViewRemoteDataSource_Factory;
import com.welvozo.squishedpea.globalwebview.di.GlobalWebViewComponent;
import com.welvozo.squishedpea.globalwebview.model.repository.GlobalWebViewRepository;
import com.welvozo.squishedpea.globalwebview.model.repository.GlobalWebViewRepository_Factory;
import com.welvozo.squishedpea.globalwebview.view.GlobalWebViewFragment;
import com.welvozo.squishedpea.globalwebview.viewmodel.GlobalWebViewModel;
import com.welvozo.squishedpea.globalwebview.viewmodel.GlobalWebViewModel_Factory;
import com.welvozo.squishedpea.home.data.datasource.HomeRemoteDataSource;
import com.welvozo.squishedpea.home.data.datasource.HomeRemoteDataSource_Factory;
import com.welvozo.squishedpea.home.data.repository.HomeRepository;
import com.welvozo.squishedpea.home.data.repository.HomeRepository_Factory;
import com.welvozo.squishedpea.home.di.HomeComponent;
import com.welvozo.squishedpea.home.ui.HomeFragment;
import com.welvozo.squishedpea.home.ui.adapter.CmsLargeTileAdapter;
import com.welvozo.squishedpea.home.ui.adapter.CmsSimpleTileAdapter;
import com.welvozo.squishedpea.home.ui.adapter.PastPurchaseCarouselAdapter;
import com.welvozo.squishedpea.home.viewmodel.HomeViewModel;
import com.welvozo.squishedpea.home.viewmodel.HomeViewModel_Factory;
import com.welvozo.squishedpea.inappreview.data.InAppReviewRepository;
import com.welvozo.squishedpea.inappreview.data.InAppReviewRepository_Factory;
import com.welvozo.squishedpea.inappreview.di.InAppReviewComponent;
import com.welvozo.squishedpea.inappreview.view.InAppReviewFragment;
import com.welvozo.squishedpea.inappreview.viewmodel.InAppReviewViewModel;
import com.welvozo.squishedpea.inappreview.viewmodel.InAppReviewViewModel_Factory;
import com.welvozo.squishedpea.legacyrewards.view.LegacyRewardConfirmationFragment;
import com.welvozo.squishedpea.legacyrewards.view.LegacyRewardsFragment;
import com.welvozo.squishedpea.legacyrewards.viewmodel.LegacyRewardsViewModel;
import com.welvozo.squishedpea.legacyrewards.viewmodel.LegacyRewardsViewModel_Factory;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductBarcodeScannerLocalDataSource;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductBarcodeScannerLocalDataSource_Factory;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductDetailLocalDataSource;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductDetailLocalDataSource_Factory;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductSearchLocalDataSource;
import com.welvozo.squishedpea.listing.data.datasource.local.ProductSearchLocalDataSource_Factory;
import com.welvozo.squishedpea.listing.data.datasource.network.BmsmDetailRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.BmsmDetailRemoteDataSource_Factory;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductBarcodeScannerRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductBarcodeScannerRemoteDataSource_Factory;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductDetailRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductDetailRemoteDataSource_Factory;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductSponsoredRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ProductSponsoredRemoteDataSource_Factory;
import com.welvozo.squishedpea.listing.data.datasource.network.SearchRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.SearchRemoteDataSource_Factory;
import com.welvozo.squishedpea.listing.data.datasource.network.ShoppingListRemoteDataSource;
import com.welvozo.squishedpea.listing.data.datasource.network.ShoppingListRemoteDataSource_Factory;
import com.welvozo.squishedpea.listing.data.repository.BmsmDetailRepository;
import com.welvozo.squishedpea.listing.data.repository.BmsmDetailRepository_Factory;
import com.welvozo.squishedpea.listing.data.repository.ProductBarcodeScannerRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductBarcodeScannerRepository_Factory;
import com.welvozo.squishedpea.listing.data.repository.ProductDetailRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductDetailRepository_Factory;
import com.welvozo.squishedpea.listing.data.repository.ProductListingRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductListingRepository_Factory;
import com.welvozo.squishedpea.listing.data.repository.ProductReviewsRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductReviewsRepository_Factory;
import com.welvozo.squishedpea.listing.data.repository.ProductSponsoredRepository;
import com.welvozo.squishedpea.listing.data.repository.ProductSponsoredRepository_Factory;
import com.welvozo.squishedpea.listing.data.repository.ShoppingListRepository;
import com.welvozo.squishedpea.listing.data.repository.ShoppingListRepository_Factory;
import com.welvozo.squishedpea.listing.di.ProductListingComponent;
import com.welvozo.squishedpea.listing.view.BmsmBottomSheetDialogFragment;
import com.welvozo.squishedpea.listing.view.BmsmDetailFragment;
import com.welvozo.squishedpea.listing.view.DetailsInformationFragment;
import com.welvozo.squishedpea.listing.view.NutritionInformationFragment;
import com.welvozo.squishedpea.listing.view.ProductBarcodeScannerDialogFragment;
import com.welvozo.squishedpea.listing.view.ProductDetailFragment;
import com.welvozo.squishedpea.listing.view.ProductImagesFragment;
import com.welvozo.squishedpea.listing.view.ProductOutOfStockFragment;
import com.welvozo.squishedpea.listing.view.ProductResultsFragment;
import com.welvozo.squishedpea.listing.view.ProductReviewsFragment;
import com.welvozo.squishedpea.listing.view.ProductSearchFragment;
import com.welvozo.squishedpea.listing.view.adapter.BmsmDetailProductAdapter;
import com.welvozo.squishedpea.listing.view.adapter.ClipCardAdapter;
import com.welvozo.squishedpea.listing.view.adapter.PDPNutritionCardAdapter;
import com.welvozo.squishedpea.listing.view.adapter.PDPQuickFactsAdapter;
import com.welvozo.squishedpea.listing.view.adapter.ProductImagesAdapter;
import com.welvozo.squishedpea.listing.view.adapter.ProductOutOfStockAdapter;
import com.welvozo.squishedpea.listing.view.adapter.ProductResultsAdapter;
import com.welvozo.squishedpea.listing.view.adapter.ProductReviewsAdapter;
import com.welvozo.squishedpea.listing.view.adapter.ProductTypeAdapter;
import com.welvozo.squishedpea.listing.view.adapter.RecentlyViewedAdapter;
import com.welvozo.squishedpea.listing.view.adapter.SearchSuggestionAdapter;
import com.welvozo.squishedpea.listing.view.adapter.SimpleSearchWordAdapter;
import com.welvozo.squishedpea.listing.viewmodel.BmsmDetailViewModel;
import com.welvozo.squishedpea.listing.viewmodel.BmsmDetailViewModel_Factory;
import com.welvozo.squishedpea.listing.viewmodel.NutritionInformationViewModel;
import com.welvozo.squishedpea.listing.viewmodel.NutritionInformationViewModel_Factory;
import com.welvozo.squishedpea.listing.viewmodel.ProductBarcodeScannerViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductBarcodeScannerViewModel_Factory;
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel_Factory;
import com.welvozo.squishedpea.listing.viewmodel.ProductImagesViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductImagesViewModel_Factory;
import com.welvozo.squishedpea.listing.viewmodel.ProductOutOfStockViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductOutOfStockViewModel_Factory;
import com.welvozo.squishedpea.listing.viewmodel.ProductResultsViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductResultsViewModel_Factory;
import com.welvozo.squishedpea.listing.viewmodel.ProductReviewsViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductReviewsViewModel_Factory;
import com.welvozo.squishedpea.listing.viewmodel.ProductSearchViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductSearchViewModel_Factory;
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel;
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel_Factory;
import com.welvozo.squishedpea.login.di.LoginComponent;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.login.helper.UserUtils;
import com.welvozo.squishedpea.login.helper.UserUtils_Factory;
import com.welvozo.squishedpea.login.helper.User_Factory;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource_Factory;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginRemoteDataSource;
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginRemoteDataSource_Factory;
import com.welvozo.squishedpea.login.model.datamodel.datasource.UserProfileRemoteDataSource;
import com.welvozo.squishedpea.login.model.datamodel.datasource.UserProfileRemoteDataSource_Factory;
import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository;
import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository_Factory;
import com.welvozo.squishedpea.login.model.datamodel.repository.UserProfileRepository;
import com.welvozo.squishedpea.login.model.datamodel.repository.UserProfileRepository_Factory;
import com.welvozo.squishedpea.login.view.ForgotPasswordFragment;
import com.welvozo.squishedpea.login.view.LoginFragment;
import com.welvozo.squishedpea.login.view.ResetCredentialsFragment;
import com.welvozo.squishedpea.login.viewmodel.BiometricViewModel;
import com.welvozo.squishedpea.login.viewmodel.BiometricViewModel_Factory;
import com.welvozo.squishedpea.login.viewmodel.ForgotPasswordViewModel;
import com.welvozo.squishedpea.login.viewmodel.ForgotPasswordViewModel_Factory;
import com.welvozo.squishedpea.login.viewmodel.LoginViewModel;
import com.welvozo.squishedpea.login.viewmodel.LoginViewModel_Factory;
import com.welvozo.squishedpea.login.viewmodel.ResetCredentialsViewModel;
import com.welvozo.squishedpea.login.viewmodel.ResetCredentialsViewModel_Factory;
import com.welvozo.squishedpea.login.viewmodel.UserProfileViewModel;
import com.welvozo.squishedpea.login.viewmodel.UserProfileViewModel_Factory;
import com.welvozo.squishedpea.methodselector.OrtecZipUtility;
import com.welvozo.squishedpea.methodselector.OrtecZipUtility_Factory;
import com.welvozo.squishedpea.methodselector.data.model.DeliveryAddressRemoteDataSource;
import com.welvozo.squishedpea.methodselector.data.model.DeliveryAddressRemoteDataSource_Factory;
import com.welvozo.squishedpea.methodselector.data.model.MethodSelectorRemoteDataSource;
import com.welvozo.squishedpea.methodselector.data.model.MethodSelectorRemoteDataSource_Factory;
import com.welvozo.squishedpea.methodselector.data.repository.DeliveryAddressRepository;
import com.welvozo.squishedpea.methodselector.data.repository.DeliveryAddressRepository_Factory;
import com.welvozo.squishedpea.methodselector.data.repository.MethodSelectorRepository;
import com.welvozo.squishedpea.methodselector.data.repository.MethodSelectorRepository_Factory;
import com.welvozo.squishedpea.methodselector.di.MethodSelectorComponent;
import com.welvozo.squishedpea.methodselector.di.ShopMethodSelectionBottomSheetDialogComponent;
import com.welvozo.squishedpea.methodselector.di.StoreSelectorBottomSheetComponent;
import com.welvozo.squishedpea.methodselector.view.DeliveryAddressFragment;
import com.welvozo.squishedpea.methodselector.view.DeliveryFragment;
import com.welvozo.squishedpea.methodselector.view.DryRunCartItemChangeFragment;
import com.welvozo.squishedpea.methodselector.view.InStoreFragment;
import com.welvozo.squishedpea.methodselector.view.MethodSelectorFragment;
import com.welvozo.squishedpea.methodselector.view.PickupFragment;
import com.welvozo.squishedpea.methodselector.view.ShopMethodSelectionBottomSheetDialogFragment;
import com.welvozo.squishedpea.methodselector.view.StoreSelectorBottomSheetDialogFragment;
import com.welvozo.squishedpea.methodselector.viewmodel.DeliveryAddressViewModel;
import com.welvozo.squishedpea.methodselector.viewmodel.DeliveryAddressViewModel_Factory;
import com.welvozo.squishedpea.methodselector.viewmodel.MethodSelectorViewModel;
import com.welvozo.squishedpea.methodselector.viewmodel.MethodSelectorViewModel_Factory;
import com.welvozo.squishedpea.onboarding.di.OnboardingComponent;
import com.welvozo.squishedpea.onboarding.util.OnboardingUtil;
import com.welvozo.squishedpea.onboarding.util.OnboardingUtil_Factory;
import com.welvozo.squishedpea.onboarding.view.OnboardingFindStoreFragment;
import com.welvozo.squishedpea.onboarding.view.OnboardingFlowTestFragment;
import com.welvozo.squishedpea.onboarding.view.OnboardingLandingFragment;
import com.welvozo.squishedpea.onboarding.viewmodel.OnboardingFlowViewModel;
import com.welvozo.squishedpea.onboarding.viewmodel.OnboardingFlowViewModel_Factory;
import com.welvozo.squishedpea.onboarding.viewmodel.OnboardingLandingViewModel;
import com.welvozo.squishedpea.onboarding.viewmodel.OnboardingLandingViewModel_Factory;
import com.welvozo.squishedpea.orderstatus.di.OrderStatusComponent;
import com.welvozo.squishedpea.orderstatus.view.CurrentOrdersFragment;
import com.welvozo.squishedpea.orderstatus.viewmodel.CurrentOrdersViewModel;
import com.welvozo.squishedpea.orderstatus.viewmodel.CurrentOrdersViewModel_Factory;
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel;
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel_Factory;
import com.welvozo.squishedpea.payment.data.model.PaymentMethodRemoteDataSource;
import com.welvozo.squishedpea.payment.data.model.PaymentMethodRemoteDataSource_Factory;
import com.welvozo.squishedpea.payment.data.repository.PaymentMethodRepository;
import com.welvozo.squishedpea.payment.data.repository.PaymentMethodRepository_Factory;
import com.welvozo.squishedpea.payment.di.PaymentMethodsComponent;
import com.welvozo.squishedpea.payment.view.ApplySnapBenefitFragment;
import com.welvozo.squishedpea.payment.view.ApplySnapPinPadEntryFragment;
import com.welvozo.squishedpea.payment.view.PaymentAddNewBankAccountFragment;
import com.welvozo.squishedpea.payment.view.PaymentAddNewCardFragment;
import com.welvozo.squishedpea.payment.view.PaymentAddSnapEbtCard;
import com.welvozo.squishedpea.payment.view.PaymentCardInformationFragment;
import com.welvozo.squishedpea.payment.view.PaymentMethodsFragment;
import com.welvozo.squishedpea.payment.view.PaymentSnapInformationFragment;
import com.welvozo.squishedpea.payment.viewmodel.PaymentAddNewCardViewModel;
import com.welvozo.squishedpea.payment.viewmodel.PaymentAddNewCardViewModel_Factory;
import com.welvozo.squishedpea.payment.viewmodel.PaymentMethodViewModel;
import com.welvozo.squishedpea.payment.viewmodel.PaymentMethodViewModel_Factory;
import com.welvozo.squishedpea.registration.di.RegistrationComponent;
import com.welvozo.squishedpea.registration.model.datasource.CreateAccountRemoteDataSource;
import com.welvozo.squishedpea.registration.model.datasource.CreateAccountRemoteDataSource_Factory;
import com.welvozo.squishedpea.registration.model.datasource.LoyaltyCardRemoteDataSource;
import com.welvozo.squishedpea.registration.model.datasource.LoyaltyCardRemoteDataSource_Factory;
import com.welvozo.squishedpea.registration.model.repository.CreateAccountRepository;
import com.welvozo.squishedpea.registration.model.repository.CreateAccountRepository_Factory;
import com.welvozo.squishedpea.registration.model.repository.LoyaltyCardRepository;
import com.welvozo.squishedpea.registration.model.repository.LoyaltyCardRepository_Factory;
import com.welvozo.squishedpea.registration.view.CreateAccountFailureFragment;
import com.welvozo.squishedpea.registration.view.CreateAccountFragment;
import com.welvozo.squishedpea.registration.view.CreateAccountSuccessFragment;
import com.welvozo.squishedpea.registration.view.CreateLoyaltyCardFragment;
import com.welvozo.squishedpea.registration.view.EnableBiometricsFragment;
import com.welvozo.squishedpea.registration.view.LinkLoyaltyCardFragment;
import com.welvozo.squishedpea.registration.view.ScanLoyaltyCardFragment;
import com.welvozo.squishedpea.registration.view.VerifyEmailFragment;
import com.welvozo.squishedpea.registration.viewmodel.CreateAccountViewModel;
import com.welvozo.squishedpea.registration.viewmodel.CreateAccountViewModel_Factory;
import com.welvozo.squishedpea.registration.viewmodel.EnableBiometricViewModel;
import com.welvozo.squishedpea.registration.viewmodel.EnableBiometricViewModel_Factory;
import com.welvozo.squishedpea.registration.viewmodel.LookupViewModel;
import com.welvozo.squishedpea.registration.viewmodel.LookupViewModel_Factory;
import com.welvozo.squishedpea.registration.viewmodel.LoyaltyCardViewModel;
import com.welvozo.squishedpea.registration.viewmodel.LoyaltyCardViewModel_Factory;
import com.welvozo.squishedpea.registration.viewmodel.ScanLoyaltyCardViewModel;
import com.welvozo.squishedpea.registration.viewmodel.ScanLoyaltyCardViewModel_Factory;
import com.welvozo.squishedpea.registration.viewmodel.VerifyEmailViewModel;
import com.welvozo.squishedpea.registration.viewmodel.VerifyEmailViewModel_Factory;
import com.welvozo.squishedpea.returninguser.model.ReturningUserRemoteDataSource;
import com.welvozo.squishedpea.returninguser.model.ReturningUserRemoteDataSource_Factory;
import com.welvozo.squishedpea.returninguser.repository.ReturningUserRepository;
import com.welvozo.squishedpea.returninguser.repository.ReturningUserRepository_Factory;
import com.welvozo.squishedpea.rewards.data.model.CharityDonationsRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.model.CharityDonationsRemoteDataSource_Factory;
import com.welvozo.squishedpea.rewards.data.model.GasSavingsRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.model.GasSavingsRemoteDataSource_Factory;
import com.welvozo.squishedpea.rewards.data.model.RedeemOfferRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.model.RedeemOfferRemoteDataSource_Factory;
import com.welvozo.squishedpea.rewards.data.model.RewardsRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.model.RewardsRemoteDataSource_Factory;
import com.welvozo.squishedpea.rewards.data.remotedatasource.CharityDonationDataSource;
import com.welvozo.squishedpea.rewards.data.remotedatasource.CharityDonationDataSource_Factory;
import com.welvozo.squishedpea.rewards.data.remotedatasource.DonationHistoryRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.remotedatasource.DonationHistoryRemoteDataSource_Factory;
import com.welvozo.squishedpea.rewards.data.remotedatasource.EarnMorePointsRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.remotedatasource.EarnMorePointsRemoteDataSource_Factory;
import com.welvozo.squishedpea.rewards.data.remotedatasource.RewardDetailsRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.remotedatasource.RewardDetailsRemoteDataSource_Factory;
import com.welvozo.squishedpea.rewards.data.remotedatasource.SpecialOffersRemoteDataSource;
import com.welvozo.squishedpea.rewards.data.remotedatasource.SpecialOffersRemoteDataSource_Factory;
import com.welvozo.squishedpea.rewards.data.repository.CharityDonationRepository;
import com.welvozo.squishedpea.rewards.data.repository.CharityDonationRepository_Factory;
import com.welvozo.squishedpea.rewards.data.repository.CharityDonationsRepository;
import com.welvozo.squishedpea.rewards.data.repository.CharityDonationsRepository_Factory;
import com.welvozo.squishedpea.rewards.data.repository.DonationHistoryRepository;
import com.welvozo.squishedpea.rewards.data.repository.DonationHistoryRepository_Factory;
import com.welvozo.squishedpea.rewards.data.repository.EarnMorePointsRepository;
import com.welvozo.squishedpea.rewards.data.repository.EarnMorePointsRepository_Factory;
import com.welvozo.squishedpea.rewards.data.repository.GasSavingsRepository;
import com.welvozo.squishedpea.rewards.data.repository.GasSavingsRepository_Factory;
import com.welvozo.squishedpea.rewards.data.repository.LoyaltyOfferTypesRepository;
import com.welvozo.squishedpea.rewards.data.repository.LoyaltyOfferTypesRepository_Factory;
import com.welvozo.squishedpea.rewards.data.repository.RedeemOfferRepository;
import com.welvozo.squishedpea.rewards.data.repository.RedeemOfferRepository_Factory;
import com.welvozo.squishedpea.rewards.data.repository.RewardDetailsRepository;
import com.welvozo.squishedpea.rewards.data.repository.RewardDetailsRepository_Factory;
import com.welvozo.squishedpea.rewards.data.repository.RewardsRepository;
import com.welvozo.squishedpea.rewards.data.repository.RewardsRepository_Factory;
import com.welvozo.squishedpea.rewards.di.RewardsComponent;
import com.welvozo.squishedpea.rewards.model.datasource.LoyaltyProfileLocalDataSource;
import com.welvozo.squishedpea.rewards.model.datasource.LoyaltyProfileLocalDataSource_Factory;
import com.welvozo.squishedpea.rewards.model.repository.LoyaltyProfileRepository;
import com.welvozo.squishedpea.rewards.model.repository.LoyaltyProfileRepository_Factory;
import com.welvozo.squishedpea.rewards.view.BonusOfferDetailsFragment;
import com.welvozo.squishedpea.rewards.view.CharityDonationFragment;
import com.welvozo.squishedpea.rewards.view.CharityDonationSuccessFragment;
import com.welvozo.squishedpea.rewards.view.CharityDonationsForLessPointsFragment;
import com.welvozo.squishedpea.rewards.view.CharityDonationsFragment;
import com.welvozo.squishedpea.rewards.view.CharityDonationsRedeemSuccessFragment;
import com.welvozo.squishedpea.rewards.view.DonationHistoryFragment;
import com.welvozo.squishedpea.rewards.view.GasSavingsDetailsBottomSheetDialogFragment;
import com.welvozo.squishedpea.rewards.view.GasSavingsForLessPointsFragment;
import com.welvozo.squishedpea.rewards.view.GasSavingsFragment;
import com.welvozo.squishedpea.rewards.view.GasSavingsRedeemSuccessFragment;
import com.welvozo.squishedpea.rewards.view.GroceryDollarForLessPointsFragment;
import com.welvozo.squishedpea.rewards.view.GroceryDollarsFragment;
import com.welvozo.squishedpea.rewards.view.GroceryDollarsRedeemSuccessFragment;
import com.welvozo.squishedpea.rewards.view.ItemNotEligibleBottomSheetDialogFragment;
import com.welvozo.squishedpea.rewards.view.MyRewardsFragment;
import com.welvozo.squishedpea.rewards.view.RewardDetailsFragment;
import com.welvozo.squishedpea.rewards.view.RewardsCardFragment;
import com.welvozo.squishedpea.rewards.view.RewardsExpirationFragment;
import com.welvozo.squishedpea.rewards.view.RewardsFragment;
import com.welvozo.squishedpea.rewards.view.RewardsHowItWorkDialog;
import com.welvozo.squishedpea.rewards.view.RewardsUnauthenticatedFragment;
import com.welvozo.squishedpea.rewards.view.SavingsHistoryFragment;
import com.welvozo.squishedpea.rewards.view.ShopAndEarnHowItWorksDialog;
import com.welvozo.squishedpea.rewards.view.SpecialOfferDetailsFragment;
import com.welvozo.squishedpea.rewards.view.SpecialOfferFragment;
import com.welvozo.squishedpea.rewards.view.ViewAllBonusOffersFragment;
import com.welvozo.squishedpea.rewards.view.adapter.BonusOfferDetailsQualifyingAdapter;
import com.welvozo.squishedpea.rewards.view.adapter.DonationHistoryAdapter;
import com.welvozo.squishedpea.rewards.view.adapter.ExpiringRewardsAdapter;
import com.welvozo.squishedpea.rewards.view.adapter.SavingsHistoryAdapter;
import com.welvozo.squishedpea.rewards.view.adapter.SpecialOfferProductAdapter;
import com.welvozo.squishedpea.rewards.view.adapter.SpecialOffersAdapter;
import com.welvozo.squishedpea.rewards.viewmodel.BonusOfferDetailsViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.BonusOfferDetailsViewModel_Factory;
import com.welvozo.squishedpea.rewards.viewmodel.CharityDonationViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.CharityDonationViewModel_Factory;
import com.welvozo.squishedpea.rewards.viewmodel.CharityDonationsViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.CharityDonationsViewModel_Factory;
import com.welvozo.squishedpea.rewards.viewmodel.DonationHistoryViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.DonationHistoryViewModel_Factory;
import com.welvozo.squishedpea.rewards.viewmodel.GasSavingsViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.GasSavingsViewModel_Factory;
import com.welvozo.squishedpea.rewards.viewmodel.GroceryDollarsViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.GroceryDollarsViewModel_Factory;
import com.welvozo.squishedpea.rewards.viewmodel.RewardDetailsViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.RewardDetailsViewModel_Factory;
import com.welvozo.squishedpea.rewards.viewmodel.RewardLandingViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.RewardLandingViewModel_Factory;
import com.welvozo.squishedpea.rewards.viewmodel.RewardsCardViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.RewardsCardViewModel_Factory;
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel_Factory;
import com.welvozo.squishedpea.rewards.viewmodel.SpecialOfferDetailsViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.SpecialOfferDetailsViewModel_Factory;
import com.welvozo.squishedpea.rewards.viewmodel.SpecialOffersViewModel;
import com.welvozo.squishedpea.rewards.viewmodel.SpecialOffersViewModel_Factory;
import com.welvozo.squishedpea.save.data.datasource.local.CouponSearchLocalDataSource;
import com.welvozo.squishedpea.save.data.datasource.local.CouponSearchLocalDataSource_Factory;
import com.welvozo.squishedpea.save.data.datasource.local.WeeklyAdSearchLocalDataSource;
import com.welvozo.squishedpea.save.data.datasource.local.WeeklyAdSearchLocalDataSource_Factory;
import com.welvozo.squishedpea.save.data.datasource.remote.CouponDetailsRemoteDataSource;
import com.welvozo.squishedpea.save.data.datasource.remote.CouponDetailsRemoteDataSource_Factory;
import com.welvozo.squishedpea.save.data.datasource.remote.SaveRemoteDataSource;
import com.welvozo.squishedpea.save.data.datasource.remote.SaveRemoteDataSource_Factory;
import com.welvozo.squishedpea.save.data.model.CouponClipPersistenceDataHelper;
import com.welvozo.squishedpea.save.data.model.CouponClipPersistenceDataHelper_Factory;
import com.welvozo.squishedpea.save.data.repository.CouponDetailsRepository;
import com.welvozo.squishedpea.save.data.repository.CouponDetailsRepository_Factory;
import com.welvozo.squishedpea.save.data.repository.SaveRepository;
import com.welvozo.squishedpea.save.data.repository.SaveRepository_Factory;
import com.welvozo.squishedpea.save.di.SaveComponent;
import com.welvozo.squishedpea.save.di.StorefrontComponent;
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper;
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper_Factory;
import com.welvozo.squishedpea.save.view.AllCouponsFragment;
import com.welvozo.squishedpea.save.view.ClippedCouponsFragment;
import com.welvozo.squishedpea.save.view.CouponDetailsFragment;
import com.welvozo.squishedpea.save.view.CouponSearchFragment;
import com.welvozo.squishedpea.save.view.CouponSortFilterFragment;
import com.welvozo.squishedpea.save.view.SaveFragment;
import com.welvozo.squishedpea.save.view.StorefrontFragment;
import com.welvozo.squishedpea.save.view.WeeklyAdDetailFragment;
import com.welvozo.squishedpea.save.view.WeeklyAdSearchFragment;
import com.welvozo.squishedpea.save.view.WeeklyAdsFilterFragment;
import com.welvozo.squishedpea.save.view.adapter.CouponCategoryAdapter;
import com.welvozo.squishedpea.save.view.adapter.CouponListHorizontalAdapter;
import com.welvozo.squishedpea.save.view.adapter.CouponProductAdapter;
import com.welvozo.squishedpea.save.view.adapter.CouponsListVerticalAdapter;
import com.welvozo.squishedpea.save.view.adapter.FacetsCouponAdapter;
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdCarouselAdapter;
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdDetailsAdapter;
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdItemsAdapter;
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdRecentlySearchAdapter;
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdsFilterAdapter;
import com.welvozo.squishedpea.save.viewmodel.AllCouponsViewModel;
import com.welvozo.squishedpea.save.viewmodel.AllCouponsViewModel_Factory;
import com.welvozo.squishedpea.save.viewmodel.ClippedCouponsViewModel;
import com.welvozo.squishedpea.save.viewmodel.ClippedCouponsViewModel_Factory;
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel;
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel_Factory;
import com.welvozo.squishedpea.save.viewmodel.CouponListViewModel;
import com.welvozo.squishedpea.save.viewmodel.CouponListViewModel_Factory;
import com.welvozo.squishedpea.save.viewmodel.CouponSearchViewModel;
import com.welvozo.squishedpea.save.viewmodel.CouponSearchViewModel_Factory;
import com.welvozo.squishedpea.save.viewmodel.ParentCouponViewModel;
import com.welvozo.squishedpea.save.viewmodel.ParentCouponViewModel_Factory;
import com.welvozo.squishedpea.save.viewmodel.SaveViewModel;
import com.welvozo.squishedpea.save.viewmodel.SaveViewModel_Factory;
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel;
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel_Factory;
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel;
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel_Factory;
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdSearchViewModel;
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdSearchViewModel_Factory;
import com.welvozo.squishedpea.sendbird.remotedatasource.SendBirdRemoteDataSource;
import com.welvozo.squishedpea.sendbird.remotedatasource.SendBirdRemoteDataSource_Factory;
import com.welvozo.squishedpea.sendbird.repository.SendBirdRepository;
import com.welvozo.squishedpea.sendbird.repository.SendBirdRepository_Factory;
import com.welvozo.squishedpea.shop.data.local.BottomSheetLocalDataSource;
import com.welvozo.squishedpea.shop.data.local.BottomSheetLocalDataSource_Factory;
import com.welvozo.squishedpea.shop.data.remotedatasource.ShopRemoteDataSource;
import com.welvozo.squishedpea.shop.data.remotedatasource.ShopRemoteDataSource_Factory;
import com.welvozo.squishedpea.shop.data.remotedatasource.UserClippedCouponPreferenceRemoteDataSource;
import com.welvozo.squishedpea.shop.data.remotedatasource.UserClippedCouponPreferenceRemoteDataSource_Factory;
import com.welvozo.squishedpea.shop.data.repository.ShopRepository;
import com.welvozo.squishedpea.shop.data.repository.ShopRepository_Factory;
import com.welvozo.squishedpea.shop.di.ShopComponent;
import com.welvozo.squishedpea.shop.helper.ShoppingList;
import com.welvozo.squishedpea.shop.helper.ShoppingList_Factory;
import com.welvozo.squishedpea.shop.view.PastPurchasesFragment;
import com.welvozo.squishedpea.shop.view.ShopFragment;
import com.welvozo.squishedpea.shop.view.ShoppingListFragment;
import com.welvozo.squishedpea.shop.view.SortFilterConfigurationFragment;
import com.welvozo.squishedpea.shop.view.adapter.CollectionAdapter;
import com.welvozo.squishedpea.shop.view.adapter.PastPurchasesAdapter;
import com.welvozo.squishedpea.shop.view.adapter.ShopAdapter;
import com.welvozo.squishedpea.shop.view.adapter.ShoppingListWriteInAdapter;
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesViewModel;
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesViewModel_Factory;
import com.welvozo.squishedpea.shop.viewmodel.ShopViewModel;
import com.welvozo.squishedpea.shop.viewmodel.ShopViewModel_Factory;
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel;
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel_Factory;
import com.welvozo.squishedpea.siteconfig.SiteConfig;
import com.welvozo.squishedpea.siteconfig.SiteConfig_Factory;
import com.welvozo.squishedpea.store.di.StoreSearchComponent;
import com.welvozo.squishedpea.store.model.StoreRepository;
import com.welvozo.squishedpea.store.model.StoreRepository_Factory;
import com.welvozo.squishedpea.store.model.StoreSearchRemoteDataSource;
import com.welvozo.squishedpea.store.model.StoreSearchRemoteDataSource_Factory;
import com.welvozo.squishedpea.store.view.DeliveryStoreSearchFragment;
import com.welvozo.squishedpea.store.view.StoreSearchFragment;
import com.welvozo.squishedpea.store.viewmodel.DeliveryStoreSearchViewModel;
import com.welvozo.squishedpea.store.viewmodel.DeliveryStoreSearchViewModel_Factory;
import com.welvozo.squishedpea.store.viewmodel.StoreSearchViewModel;
import com.welvozo.squishedpea.store.viewmodel.StoreSearchViewModel_Factory;
import com.welvozo.squishedpea.timeslot.DropFerryBottomSheetFragment;
import com.welvozo.squishedpea.timeslot.data.datasource.network.TimeSlotRemoteDataSource;
import com.welvozo.squishedpea.timeslot.data.datasource.network.TimeSlotRemoteDataSource_Factory;
import com.welvozo.squishedpea.timeslot.data.repository.TimeSlotSelectorRepository;
import com.welvozo.squishedpea.timeslot.data.repository.TimeSlotSelectorRepository_Factory;
import com.welvozo.squishedpea.timeslot.di.TimeSlotSelectorComponent;
import com.welvozo.squishedpea.timeslot.view.DeliveryAddressConfirmationFragment;
import com.welvozo.squishedpea.timeslot.view.TimeSlotSelectorFragment;
import com.welvozo.squishedpea.timeslot.view.adapter.TimeSlotSelectorHeaderAdapter;
import com.welvozo.squishedpea.timeslot.view.adapter.TimeSlotSelectorItemAdapter;
import com.welvozo.squishedpea.timeslot.viewmodal.TimeSlotSelectorViewModel;
import com.welvozo.squishedpea.timeslot.viewmodal.TimeSlotSelectorViewModel_Factory;
import com.welvozo.squishedpea.unataentrypoint.di.UnataEntryPointComponent;
import com.welvozo.squishedpea.unataentrypoint.view.UnataEntryPointFragment;
import com.welvozo.squishedpea.utils.AuthUtility;
import com.welvozo.squishedpea.utils.AuthUtility_Factory;
import com.welvozo.squishedpea.utils.MemStore;
import com.welvozo.squishedpea.utils.MemStore_Factory;
import com.welvozo.squishedpea.utils.OneSignalUtility;
import com.welvozo.squishedpea.utils.OneSignalUtility_Factory;
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences;
import com.welvozo.squishedpea.view.AppInitFragment;
import com.welvozo.squishedpea.view.GlobalErrorFragment;
import com.welvozo.squishedpea.view.MainActivity;
import com.welvozo.squishedpea.view.TestScreenFragment;
import com.welvozo.squishedpea.view.di.AppInitComponent;
import com.welvozo.squishedpea.view.di.GlobalErrorComponent;
import com.welvozo.squishedpea.view.di.MainActivityComponent;
import com.welvozo.squishedpea.view.di.TestScreenComponent;
import com.welvozo.squishedpea.view.viewmodel.AppInitViewModel;
import com.welvozo.squishedpea.view.viewmodel.AppInitViewModel_Factory;
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel;
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel_Factory;
import com.welvozo.squishedpea.view.viewmodel.TestScreenViewModel;
import com.welvozo.squishedpea.view.viewmodel.TestScreenViewModel_Factory;
import com.welvozo.squishedpea.view.viewmodel.UserViewModel;
import com.welvozo.squishedpea.view.viewmodel.UserViewModel_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Objects;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Entry point for the application's object graph. Obtain a Builder through builder(), supply the
 * app, network and room modules, then call build().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  /**
   * Not instantiable; all access goes through the static builder() method.
   */
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder(0);
  }

  /**
   * Collects the modules for one component. A single Builder keeps only the last module passed to
   * each setter.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private RoomModule roomModule;

    /**
     * The int argument is ignored; builder() passes 0, and every path ends in the private
     * no-argument constructor.
     */
    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    /**
     * A null module fails here with NullPointerException rather than later in build(). The Builder
     * is returned so calls can be chained.
     */
    public Builder appModule(AppModule appModule) {
      Objects.requireNonNull(appModule);
      this.appModule = appModule;
      return this;
    }

    /**
     * The three modules go to AppComponentImpl in the order network, app, room, which matches that
     * constructor's parameter order. The setters may be called in any order, and a later call to
     * the same setter replaces the earlier module.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(roomModule, RoomModule.class);
      return new AppComponentImpl(networkModule, appModule, roomModule, 0);
    }

    /**
     * The dispatcher module is not stored; the argument is only null-checked.
     */
    @Deprecated
    public Builder dispatcherModule(DispatcherModule module) {
      Objects.requireNonNull(module);
      return this;
    }

    /**
     * Rejects null immediately; the same rule applies to every module setter.
     */
    public Builder networkModule(NetworkModule networkModule) {
      Objects.requireNonNull(networkModule);
      this.networkModule = networkModule;
      return this;
    }

    public Builder roomModule(RoomModule roomModule) {
      Objects.requireNonNull(roomModule);
      this.roomModule = roomModule;
      return this;
    }
  }

  /**
   * Holds one provider per binding plus the two modules that later methods still need. The public
   * static access methods return these providers as raw Provider types, so callers must cast the
   * result of get() to the bound type.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference kept as a field alongside the providers.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<LoginRepository> loginRepositoryProvider;

    private Provider<UserAccountRepository> userAccountRepositoryProvider;

    private Provider<UserProfileRepository> userProfileRepositoryProvider;

    private Provider<StoreRepository> storeRepositoryProvider;

    private Provider<CartRepository> cartRepositoryProvider;

    private Provider<LoyaltyProfileRepository> loyaltyProfileRepositoryProvider;

    private Provider<ShoppingListRepository> shoppingListRepositoryProvider;

    private Provider<CMSRepository> cMSRepositoryProvider;

    private Provider<MethodSelectorRepository> methodSelectorRepositoryProvider;

    private Provider<ReturningUserRepository> returningUserRepositoryProvider;

    private Provider<Application> provideDaggerApplicationProvider;

    private Provider<SharedPreferences> provideSharedPreferenceProvider;

    private Provider<LiveSharedPreferences> provideLiveSharedPreferenceProvider;

    private Provider<MemStore> memStoreProvider;

    private Provider<UserUtils> userUtilsProvider;

    private Provider<LoginLocalDataSource> loginLocalDataSourceProvider;

    private Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider;

    private Provider<QuotientElevaateService> provideQuotientElevaateServiceProvider;

    private Provider<QuotientElevaateRemoteDataSource> quotientElevaateRemoteDataSourceProvider;

    private Provider<BarcodeScanner> getBarcodeProvider;

    private Provider<NetworkStatus> networkStatusProvider;

    private Provider<ChaseCookiesInterceptor> getCookiesInterceptorProvider;

    private Provider<RetrofitService> getServiceProvider;

    private Provider<RetrofitChaseService> getChaseServiceProvider;

    private Provider<Context> provideDaggerApplicationContextProvider;

    private Provider<OrtecZipUtility> ortecZipUtilityProvider;

    private Provider<User> userProvider;

    private Provider<Cart> cartProvider;

    private Provider<ShoppingList> shoppingListProvider;

    private Provider<MethodSelectorRemoteDataSource> methodSelectorRemoteDataSourceProvider;

    private Provider<LocalDatabase> provideRoomInstanceProvider;

    private Provider<SiteConfigRemoteDataSource> siteConfigRemoteDataSourceProvider;

    private Provider<Retrofit> getClientProvider;

    private Provider<RemoteConfig> remoteConfigProvider;

    private Provider<Order> orderProvider;

    private Provider<OrderRemoteDataSource> orderRemoteDataSourceProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<GlobalWebViewRemoteDataSource> globalWebViewRemoteDataSourceProvider;

    private Provider<GlobalWebViewRepository> globalWebViewRepositoryProvider;

    private Provider<UserViewModel> userViewModelProvider;

    private Provider<GlobalWebViewModel> globalWebViewModelProvider;

    private Provider<Retrofit> getQuotientElevaateClientProvider;

    private Provider<OrderStatusViewModel> orderStatusViewModelProvider;

    private Provider<AuthUtility> authUtilityProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<OnboardingUtil> onboardingUtilProvider;

    private Provider<OnDeliSelectionStoreChangeHelper> onDeliSelectionStoreChangeHelperProvider;

    private Provider<SiteConfig> siteConfigProvider;

    private Provider<UserAccountRemoteDataSource> userAccountRemoteDataSourceProvider;

    private Provider<RewardsRepository> rewardsRepositoryProvider;

    private Provider<LoyaltyProfileLocalDataSource> loyaltyProfileLocalDataSourceProvider;

    private Provider<OneSignalUtility> oneSignalUtilityProvider;

    private Provider<CouponClipPersistenceDataHelper> couponClipPersistenceDataHelperProvider;

    private Provider<CMSDataSource> cMSDataSourceProvider;

    private Provider<CMS> cMSProvider;

    private Provider<StoreSearchRemoteDataSource> storeSearchRemoteDataSourceProvider;

    private Provider<EpsilonApiInterface> epsilonRetrofitProvider;

    private Provider<CartRemoteDataSource> cartRemoteDataSourceProvider;

    private Provider<ShoppingListRemoteDataSource> shoppingListRemoteDataSourceProvider;

    private Provider<LoyaltyCardRemoteDataSource> loyaltyCardRemoteDataSourceProvider;

    private Provider<ReturningUserRemoteDataSource> returningUserRemoteDataSourceProvider;

    private Provider<SendBirdRemoteDataSource> sendBirdRemoteDataSourceProvider;

    private Provider<RewardsRemoteDataSource> rewardsRemoteDataSourceProvider;

    private Provider<SendBirdRepository> sendBirdRepositoryProvider;

    private Provider<GlobalWebViewLocalDataSource> globalWebViewLocalDataSourceProvider;

    private Provider<Retrofit> getChaseClientProvider;

    private Provider<TimeSlotRemoteDataSource> timeSlotRemoteDataSourceProvider;

    private Provider<UserProfileRemoteDataSource> userProfileRemoteDataSourceProvider;

    private Provider<TokenAddingInterceptor> getTokenAddingInterceptorProvider;

    private Provider<TokenRefreshInterceptor> getTokenRefreshInterceptorProvider;

    private Provider<UserAuthenticator> getUserAuthenticatorProvider;

    private Provider<ApolloClient> getServerClientProvider;

    private final NetworkModule networkModule;

    private final AppModule appModule;

    /**
     * The int argument is ignored and exists only to give this public entry a different signature
     * from the private constructor.
     */
    public AppComponentImpl(NetworkModule networkModuleParam, AppModule appModuleParam,
        RoomModule roomModuleParam, int i) {
      this(networkModuleParam, appModuleParam, roomModuleParam);
    }

    /**
     * Only the network and app modules are kept as fields, because apolloClient() and
     * accessAppModule read them after construction. The room module goes only to initialize and is
     * not stored.
     */
    private AppComponentImpl(NetworkModule networkModuleParam, AppModule appModuleParam,
        RoomModule roomModuleParam) {
      // Both fields are assigned before initialize runs, so they are already set if any step of
      // initialize reads them.
      this.networkModule = networkModuleParam;
      this.appModule = appModuleParam;
      initialize(networkModuleParam, appModuleParam, roomModuleParam);
    }

    // Static accessors to this component's providers, module and factory methods.

    public static Provider accessOrderStatusViewModelProvider(AppComponentImpl impl) {
      return impl.orderStatusViewModelProvider;
    }

    public static Provider accessOrtecZipUtilityProvider(AppComponentImpl impl) {
      return impl.ortecZipUtilityProvider;
    }

    public static Provider accessProvideDaggerApplicationProvider(AppComponentImpl impl) {
      return impl.provideDaggerApplicationProvider;
    }

    public static Provider accessProvideLiveSharedPreferenceProvider(AppComponentImpl impl) {
      return impl.provideLiveSharedPreferenceProvider;
    }

    public static Provider accessProvideRoomInstanceProvider(AppComponentImpl impl) {
      return impl.provideRoomInstanceProvider;
    }

    public static Provider accessProvideSharedPreferenceProvider(AppComponentImpl impl) {
      return impl.provideSharedPreferenceProvider;
    }

    public static Provider accessQuotientElevaateRemoteDataSourceProvider(AppComponentImpl impl) {
      return impl.quotientElevaateRemoteDataSourceProvider;
    }

    public static Provider accessRemoteConfigProvider(AppComponentImpl impl) {
      return impl.remoteConfigProvider;
    }

    public static Provider accessRewardsRemoteDataSourceProvider(AppComponentImpl impl) {
      return impl.rewardsRemoteDataSourceProvider;
    }

    public static Provider accessRewardsRepositoryProvider(AppComponentImpl impl) {
      return impl.rewardsRepositoryProvider;
    }

    public static Provider accessShoppingListProvider(AppComponentImpl impl) {
      return impl.shoppingListProvider;
    }

    public static Provider accessShoppingListRemoteDataSourceProvider(AppComponentImpl impl) {
      return impl.shoppingListRemoteDataSourceProvider;
    }

    public static Provider accessSiteConfigProvider(AppComponentImpl impl) {
      return impl.siteConfigProvider;
    }

    public static Provider accessStoreRepositoryProvider(AppComponentImpl impl) {
      return impl.storeRepositoryProvider;
    }

    public static Provider accessTimeSlotRemoteDataSourceProvider(AppComponentImpl impl) {
      return impl.timeSlotRemoteDataSourceProvider;
    }

    public static Provider accessUserAccountRepositoryProvider(AppComponentImpl impl) {
      return impl.userAccountRepositoryProvider;
    }

    public static Provider accessUserProfileRepositoryProvider(AppComponentImpl impl) {
      return impl.userProfileRepositoryProvider;
    }

    public static Provider accessUserProvider(AppComponentImpl impl) {
      return impl.userProvider;
    }

    public static Provider accessUserViewModelProvider(AppComponentImpl impl) {
      return impl.userViewModelProvider;
    }

    /**
     * A new GlobalWebViewModel is returned on every call; see globalWebViewModel().
     */
    public static GlobalWebViewModel accessGlobalWebViewModel(AppComponentImpl impl) {
      return impl.globalWebViewModel();
    }

    /**
     * Returns a newly built repository on every call rather than a shared one.
     */
    public static GlobalWebViewRepository accessGlobalWebViewRepository(AppComponentImpl impl) {
      return impl.globalWebViewRepository();
    }

    public static OrderStatusViewModel accessOrderStatusViewModel(AppComponentImpl impl) {
      return impl.orderStatusViewModel();
    }

    /**
     * Returns the same AppModule that was passed to the Builder.
     */
    public static AppModule accessAppModule(AppComponentImpl impl) {
      return impl.appModule;
    }

    private ApolloClient apolloClient() {
      // Nothing is cached here, so each call asks the factory again with the module and freshly
      // fetched interceptor and authenticator arguments.
      return NetworkModule_GetServerClientFactory.getServerClient(networkModule, tokenRefreshInterceptor(), tokenAddingInterceptor(), userAuthenticator());
    }

    public static Provider accessAuthUtilityProvider(AppComponentImpl impl) {
      return impl.authUtilityProvider;
    }

    public static Provider accessCMSProvider(AppComponentImpl impl) {
      return impl.cMSProvider;
    }

    public static Provider accessCartProvider(AppComponentImpl impl) {
      return impl.cartProvider;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      // A new factory is created on each call around the map that
      // mapOfClassOfAndProviderOfViewModel() returns at that moment.
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    public static Provider accessCartRepositoryProvider(AppComponentImpl impl) {
      return impl.cartRepositoryProvider;
    }

    public static Provider accessCouponClipPersistenceDataHelperProvider(AppComponentImpl impl) {
      return impl.couponClipPersistenceDataHelperProvider;
    }

    public static Provider accessEpsilonRetrofitProvider(AppComponentImpl impl) {
      return impl.epsilonRetrofitProvider;
    }

    private GlobalWebViewLocalDataSource globalWebViewLocalDataSource() {
      // Only the MemStore comes from a provider; the data source wrapping it is new on each call.
      return new GlobalWebViewLocalDataSource(memStoreProvider.get());
    }

    private GlobalWebViewModel globalWebViewModel() {
      // Every call, including each call to accessGlobalWebViewModel, yields a distinct view model
      // backed by its own newly built repository chain.
      return new GlobalWebViewModel(globalWebViewRepository());
    }

    private GlobalWebViewRemoteDataSource globalWebViewRemoteDataSource() {
      // The remote data source gets the result of DoubleCheck.lazy on the server-client provider, not
      // a client already taken from it. Each call builds a new GlobalWebViewRemoteDataSource,
      // while the remote config comes from its shared provider.
      return new GlobalWebViewRemoteDataSource(DoubleCheck.lazy(getServerClientProvider), remoteConfigProvider.get());
    }

    private GlobalWebViewRepository globalWebViewRepository() {
      // Each call builds a new repository together with new remote and local web-view data
      // sources. Only the arguments taken through a provider's get() come from outside this call.
      // Arguments are positional, so a change to the repository's constructor needs the matching
      // change here.
      return new GlobalWebViewRepository(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), globalWebViewRemoteDataSource(), globalWebViewLocalDataSource(), loginRemoteDataSourceProvider.get(), loginLocalDataSource(), memStoreProvider.get(), userProvider.get(), remoteConfigProvider.get());
    }

    public static Provider accessGetBarcodeProvider(AppComponentImpl impl) {
      return impl.getBarcodeProvider;
    }

    public static Provider accessGetChaseServiceProvider(AppComponentImpl impl) {
      return impl.getChaseServiceProvider;
    }

    /**
     * Wires every provider in one pass. Factories receive provider objects, not values, so a
     * field must be assigned before it is passed on. Passing a field that is still null would
     * store null inside the factory, and the failure would appear only at its first get().
     * Nothing here calls get(), so no module method runs during wiring.
     */
    private void initialize(final NetworkModule networkModuleParam, final AppModule appModuleParam,
        final RoomModule roomModuleParam) {
      // The context and application are cached, so every consumer sees the single instance
      // that AppModule hands out.
      this.provideDaggerApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideDaggerApplicationContextFactory.create(appModuleParam));
      this.provideDaggerApplicationProvider = DoubleCheck.provider(AppModule_ProvideDaggerApplicationFactory.create(appModuleParam));
      // RemoteConfig is cached and passed to many factories below, so all of them read one
      // shared instance.
      this.remoteConfigProvider = DoubleCheck.provider(RemoteConfig_Factory.create());
      // MemStore is cached, so the cart repository, the web view and the order status
      // consumers share one in-memory store.
      this.memStoreProvider = DoubleCheck.provider(MemStore_Factory.create());
      // Must follow the application provider assignment above, since this factory captures
      // that field.
      this.provideSharedPreferenceProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferenceFactory.create(appModuleParam, provideDaggerApplicationProvider));
      // Wraps the single cached SharedPreferences, so plain and live preference users see
      // the same instance.
      this.provideLiveSharedPreferenceProvider = DoubleCheck.provider(AppModule_ProvideLiveSharedPreferenceFactory.create(appModuleParam, provideSharedPreferenceProvider));
      this.onboardingUtilProvider = DoubleCheck.provider(new OnboardingUtil_Factory(remoteConfigProvider, provideLiveSharedPreferenceProvider));
      // One Retrofit client is shared. The service on the next line is not cached, so each
      // get() asks the module for a service built on that same client.
      this.getClientProvider = DoubleCheck.provider(NetworkModule_GetClientFactory.create(networkModuleParam));
      this.getServiceProvider = NetworkModule_GetServiceFactory.create(networkModuleParam, getClientProvider);
      // The Apollo client needs the user graph built below, so it is bound through a delegate later.
      this.getServerClientProvider = new DelegateFactory<ApolloClient>();
      // AuthUtility is cached, so both local data sources and the cookies interceptor built
      // from it share one instance.
      this.authUtilityProvider = DoubleCheck.provider(new AuthUtility_Factory(provideDaggerApplicationContextProvider));
      // Not cached, so each injection gets a new LoginLocalDataSource. For example, three
      // consumers give three objects, all backed by the one AuthUtility.
      this.loginLocalDataSourceProvider = new LoginLocalDataSource_Factory(authUtilityProvider);
      // Receives the Apollo delegate before the delegate is bound. This works only because
      // the provider is stored, not called, until setDelegate has run below.
      this.loginRemoteDataSourceProvider = DoubleCheck.provider(new LoginRemoteDataSource_Factory(getServiceProvider, getServerClientProvider, (LoginLocalDataSource_Factory) loginLocalDataSourceProvider));
      // NetworkStatus is cached, so the token refresh interceptor and the main view model
      // share one instance.
      this.networkStatusProvider = DoubleCheck.provider(NetworkStatus_Factory.create());
      this.userProfileRemoteDataSourceProvider = DoubleCheck.provider(new UserProfileRemoteDataSource_Factory(getServerClientProvider));
      this.loyaltyCardRemoteDataSourceProvider = DoubleCheck.provider(new LoyaltyCardRemoteDataSource_Factory(getServerClientProvider));
      this.methodSelectorRemoteDataSourceProvider = new MethodSelectorRemoteDataSource_Factory(getServerClientProvider);
      this.timeSlotRemoteDataSourceProvider = new TimeSlotRemoteDataSource_Factory(getServerClientProvider);
      this.userUtilsProvider = new UserUtils_Factory(remoteConfigProvider);
      // User is cached once per component. The interceptors and the authenticator below
      // depend on it, and it depends on the Apollo delegate through its data sources. That
      // loop is the one the delegate breaks.
      this.userProvider = DoubleCheck.provider(new User_Factory(loginRemoteDataSourceProvider, userProfileRemoteDataSourceProvider, loyaltyCardRemoteDataSourceProvider, methodSelectorRemoteDataSourceProvider, timeSlotRemoteDataSourceProvider, provideLiveSharedPreferenceProvider, userUtilsProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
      // The two interceptors and the authenticator are not cached. A new one is built each
      // time the Apollo client factory asks for it.
      this.getTokenRefreshInterceptorProvider = NetworkModule_GetTokenRefreshInterceptorFactory.create(networkModuleParam, loginRemoteDataSourceProvider, loginLocalDataSourceProvider, authUtilityProvider, networkStatusProvider, userProvider, remoteConfigProvider);
      this.getTokenAddingInterceptorProvider = NetworkModule_GetTokenAddingInterceptorFactory.create(networkModuleParam, authUtilityProvider, userProvider, remoteConfigProvider);
      this.getUserAuthenticatorProvider = NetworkModule_GetUserAuthenticatorFactory.create(networkModuleParam, loginRemoteDataSourceProvider, loginLocalDataSourceProvider, userProvider);
      // Closes the loop. This must come after the three providers above are assigned, and it
      // must run exactly once, because setDelegate rejects a second binding. A get() on the
      // delegate before this point throws IllegalStateException. The delegate forwards every
      // get() to this factory and adds no caching of its own.
      DelegateFactory.setDelegate(getServerClientProvider, NetworkModule_GetServerClientFactory.create(networkModuleParam, getTokenRefreshInterceptorProvider, getTokenAddingInterceptorProvider, getUserAuthenticatorProvider));
      // From here on, data sources take getServerClientProvider, which is already bound.
      // Their order relative to each other follows only their own dependencies.
      this.siteConfigRemoteDataSourceProvider = SiteConfigRemoteDataSource_Factory.create(getServerClientProvider);
      // Site config is cached. Its remote data source is not, so each get() on the source
      // builds a new one.
      this.siteConfigProvider = DoubleCheck.provider(SiteConfig_Factory.create(siteConfigRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
      this.cartRemoteDataSourceProvider = new CartRemoteDataSource_Factory(getServerClientProvider);
      this.orderRemoteDataSourceProvider = new OrderRemoteDataSource_Factory(getServerClientProvider);
      // The cart repository and Cart are both cached, so OrderRepository, the view models
      // and other consumers share the same cart objects.
      this.cartRepositoryProvider = DoubleCheck.provider(new CartRepository_Factory(cartRemoteDataSourceProvider, userProfileRemoteDataSourceProvider, userProvider, memStoreProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
      this.cartProvider = DoubleCheck.provider(new Cart_Factory(cartRepositoryProvider, userProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
      // OrderRepository is not cached, so every get() creates a new one, even though Order
      // itself is cached.
      this.orderRepositoryProvider = new OrderRepository_Factory(cartRemoteDataSourceProvider, orderRemoteDataSourceProvider, userProvider, cartProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.orderProvider = DoubleCheck.provider(new Order_Factory(orderRepositoryProvider, userProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
      // LoginRepository is cached, but it is built on a login local data source that is not
      // cached. It therefore holds its own LoginLocalDataSource while sharing AuthUtility.
      this.loginRepositoryProvider = DoubleCheck.provider(new LoginRepository_Factory(loginLocalDataSourceProvider, loginRemoteDataSourceProvider, userProfileRemoteDataSourceProvider, userProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
      this.oneSignalUtilityProvider = DoubleCheck.provider(new OneSignalUtility_Factory(loginRemoteDataSourceProvider, userProvider));
      this.returningUserRemoteDataSourceProvider = new ReturningUserRemoteDataSource_Factory(getServerClientProvider);
      this.globalWebViewRemoteDataSourceProvider = new GlobalWebViewRemoteDataSource_Factory(getServerClientProvider, remoteConfigProvider);
      // The returning-user repository is cached. The two remote data sources it takes are
      // not.
      this.returningUserRepositoryProvider = DoubleCheck.provider(new ReturningUserRepository_Factory(returningUserRemoteDataSourceProvider, globalWebViewRemoteDataSourceProvider, userProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
      this.rewardsRemoteDataSourceProvider = new RewardsRemoteDataSource_Factory(getServerClientProvider);
      this.rewardsRepositoryProvider = new RewardsRepository_Factory(rewardsRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), userProvider);
      this.storeSearchRemoteDataSourceProvider = new StoreSearchRemoteDataSource_Factory(getServerClientProvider);
      this.storeRepositoryProvider = new StoreRepository_Factory((StoreSearchRemoteDataSource_Factory) storeSearchRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.methodSelectorRepositoryProvider = new MethodSelectorRepository_Factory(methodSelectorRemoteDataSourceProvider, loginLocalDataSourceProvider, loginRemoteDataSourceProvider, timeSlotRemoteDataSourceProvider, userProfileRemoteDataSourceProvider, userProvider, remoteConfigProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // View model factories are not cached, so each get() creates a new view model. The
      // long-lived state those models reach comes from the cached providers passed in here.
      this.mainActivityViewModelProvider = new MainActivityViewModel_Factory(loginRepositoryProvider, userProvider, oneSignalUtilityProvider, provideLiveSharedPreferenceProvider, returningUserRepositoryProvider, loginLocalDataSourceProvider, onboardingUtilProvider, cartRepositoryProvider, networkStatusProvider, memStoreProvider, cartProvider, rewardsRepositoryProvider, storeRepositoryProvider, methodSelectorRepositoryProvider, remoteConfigProvider);
      this.userAccountRemoteDataSourceProvider = new UserAccountRemoteDataSource_Factory(getServerClientProvider);
      this.userAccountRepositoryProvider = new UserAccountRepository_Factory(userAccountRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.userViewModelProvider = new UserViewModel_Factory(userAccountRepositoryProvider);
      this.globalWebViewLocalDataSourceProvider = new GlobalWebViewLocalDataSource_Factory(memStoreProvider);
      // Takes both the login data sources and the web view data sources. It must stay after
      // all of them, and after memStoreProvider, because it captures those fields.
      this.globalWebViewRepositoryProvider = new GlobalWebViewRepository_Factory(DispatcherModule_ProvidesIoDispatcherFactory.create(), globalWebViewRemoteDataSourceProvider, globalWebViewLocalDataSourceProvider, loginRemoteDataSourceProvider, loginLocalDataSourceProvider, memStoreProvider, userProvider, remoteConfigProvider);
      this.globalWebViewModelProvider = new GlobalWebViewModel_Factory(globalWebViewRepositoryProvider);
      this.cMSDataSourceProvider = new CMSDataSource_Factory(getServerClientProvider);
      this.cMSRepositoryProvider = new CMSRepository_Factory(cMSDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // CMS is cached while its repository and data source are not, so only CMS is shared
      // across the app.
      this.cMSProvider = DoubleCheck.provider(new CMS_Factory(cMSRepositoryProvider, userProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
      this.shoppingListRemoteDataSourceProvider = new ShoppingListRemoteDataSource_Factory(getServerClientProvider);
      this.shoppingListRepositoryProvider = new ShoppingListRepository_Factory(shoppingListRemoteDataSourceProvider, userProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // ShoppingList is cached and its repository is not. Every other consumer of the
      // repository gets a new instance.
      this.shoppingListProvider = DoubleCheck.provider(new ShoppingList_Factory(userProvider, shoppingListRepositoryProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
      this.userProfileRepositoryProvider = new UserProfileRepository_Factory(userProfileRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Only one LocalDatabase is created per component, because of the DoubleCheck wrapper.
      this.provideRoomInstanceProvider = DoubleCheck.provider(RoomModule_ProvideRoomInstanceFactory.create(roomModuleParam));
      this.sendBirdRemoteDataSourceProvider = new SendBirdRemoteDataSource_Factory(getServerClientProvider);
      this.sendBirdRepositoryProvider = new SendBirdRepository_Factory(sendBirdRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Takes the raw SharedPreferences rather than the live wrapper. It also takes the
      // SendBird repository and its data source, and neither of them is cached.
      this.orderStatusViewModelProvider = new OrderStatusViewModel_Factory(userProfileRepositoryProvider, memStoreProvider, remoteConfigProvider, sendBirdRepositoryProvider, provideSharedPreferenceProvider, sendBirdRemoteDataSourceProvider, userProvider, orderProvider, cartProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Cached, so every consumer shares one CouponClipPersistenceDataHelper.
      this.couponClipPersistenceDataHelperProvider = DoubleCheck.provider(CouponClipPersistenceDataHelper_Factory.create());
      // A second Retrofit client, separate from getClientProvider, cached once. The service
      // on the next line is rebuilt from it on each get().
      this.getQuotientElevaateClientProvider = DoubleCheck.provider(NetworkModule_GetQuotientElevaateClientFactory.create(networkModuleParam));
      this.provideQuotientElevaateServiceProvider = NetworkModule_ProvideQuotientElevaateServiceFactory.create(networkModuleParam, getQuotientElevaateClientProvider);
      // Cached. It captures the service provider, which is not cached, together with
      // RemoteConfig and User.
      this.quotientElevaateRemoteDataSourceProvider = DoubleCheck.provider(new QuotientElevaateRemoteDataSource_Factory(provideQuotientElevaateServiceProvider, remoteConfigProvider, userProvider));
      // Not cached, so every get() calls the module again.
      this.epsilonRetrofitProvider = NetworkModule_EpsilonRetrofitFactory.create(networkModuleParam);
      // Cached and built only from RemoteConfig, so it can be created before or after any
      // network provider.
      this.ortecZipUtilityProvider = DoubleCheck.provider(new OrtecZipUtility_Factory(remoteConfigProvider));
      // Not cached. Each get() asks AppModule for a BarcodeScanner, so separate callers may
      // hold separate scanners.
      this.getBarcodeProvider = AppModule_GetBarcodeFactory.create(appModuleParam);
      // The cookies interceptor must be assigned before the client that captures it. The
      // interceptor is not cached but the client is, so after the first get() that client
      // keeps the interceptor it was built with.
      this.getCookiesInterceptorProvider = NetworkModule_GetCookiesInterceptorFactory.create(networkModuleParam, authUtilityProvider);
      this.getChaseClientProvider = DoubleCheck.provider(NetworkModule_GetChaseClientFactory.create(networkModuleParam, getCookiesInterceptorProvider));
      // Not cached. Each get() builds a service on the single cached client above.
      this.getChaseServiceProvider = NetworkModule_GetChaseServiceFactory.create(networkModuleParam, getChaseClientProvider);
      // Holds the Apollo delegate, the Room instance and the shared preferences. It must
      // stay after the Room assignment above, since it captures that field.
      this.onDeliSelectionStoreChangeHelperProvider = DoubleCheck.provider(new OnDeliSelectionStoreChangeHelper_Factory(getServerClientProvider, provideRoomInstanceProvider, provideSharedPreferenceProvider));
      // Shares the cached AuthUtility with LoginLocalDataSource and the cookies interceptor.
      this.loyaltyProfileLocalDataSourceProvider = new LoyaltyProfileLocalDataSource_Factory(authUtilityProvider);
      // The repository is cached, but its local data source is not. A new source is built
      // for every other consumer.
      this.loyaltyProfileRepositoryProvider = DoubleCheck.provider(new LoyaltyProfileRepository_Factory(loyaltyProfileLocalDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      instance.remoteConfig = remoteConfigProvider.get();
      instance.memStore = memStoreProvider.get();
      instance.onboardingUtil = onboardingUtilProvider.get();
      instance.siteConfig = siteConfigProvider.get();
      instance.orderStatusViewModel = orderStatusViewModel();
      instance.globalWebViewModel = globalWebViewModel();
      instance.viewModelFactory = daggerViewModelFactory();
      // The instance is returned so calls can be chained. @CanIgnoreReturnValue marks
      // dropping the result as fine, which injectMainActivity does.
      return instance;
    }

    /**
     * The static xxxProviderOf accessors expose private provider fields to the nested
     * component classes in this file. They return a raw Provider, so callers cast it to the
     * type they need.
     */
    public static Provider serverClientProviderOf(AppComponentImpl impl) {
      return impl.getServerClientProvider;
    }

    public static Provider serviceProviderOf(AppComponentImpl impl) {
      return impl.getServiceProvider;
    }

    public static Provider globalWebViewModelProviderOf(AppComponentImpl impl) {
      return impl.globalWebViewModelProvider;
    }

    private LoginLocalDataSource loginLocalDataSource() {
      // Builds a new LoginLocalDataSource on every call. Nothing caches it, so every
      // consumer gets its own instance around the shared AuthUtility from
      // authUtilityProvider.
      return new LoginLocalDataSource(authUtilityProvider.get());
    }

    public static Provider globalWebViewRemoteDataSourceProviderOf(AppComponentImpl impl) {
      return impl.globalWebViewRemoteDataSourceProvider;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
    ) {
      // Keys are view model classes and values are their providers. The raw Provider cast is
      // needed because Provider<MainActivityViewModel> is not a Provider<ViewModel> under
      // Java generics. The 2 passed to newMapBuilder matches the two entries.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainActivityViewModel.class, ((Provider) mainActivityViewModelProvider)).put(UserViewModel.class, ((Provider) userViewModelProvider)).build();
    }

    public static Provider globalWebViewRepositoryProviderOf(AppComponentImpl impl) {
      return impl.globalWebViewRepositoryProvider;
    }

    public static Provider loginLocalDataSourceProviderOf(AppComponentImpl impl) {
      return impl.loginLocalDataSourceProvider;
    }

    private OrderStatusViewModel orderStatusViewModel() {
      // Each call builds a new OrderStatusViewModel with a new UserProfileRepository and
      // SendBirdRepository. sendBirdRemoteDataSource() runs twice in this call, once inside
      // sendBirdRepository() and once as its own argument, so the view model and its
      // repository hold two separate data source instances.
      return new OrderStatusViewModel(userProfileRepository(), memStoreProvider.get(), remoteConfigProvider.get(), sendBirdRepository(), provideSharedPreferenceProvider.get(), sendBirdRemoteDataSource(), userProvider.get(), orderProvider.get(), cartProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    public static Provider loginRepositoryProviderOf(AppComponentImpl impl) {
      return impl.loginRepositoryProvider;
    }

    public static Provider loyaltyCardRemoteDataSourceProviderOf(AppComponentImpl impl) {
      return impl.loyaltyCardRemoteDataSourceProvider;
    }

    public static Provider loyaltyProfileRepositoryProviderOf(AppComponentImpl impl) {
      return impl.loyaltyProfileRepositoryProvider;
    }

    public static Provider mainActivityViewModelProviderOf(AppComponentImpl impl) {
      return impl.mainActivityViewModelProvider;
    }

    private SendBirdRemoteDataSource sendBirdRemoteDataSource() {
      // Each call wraps whatever apolloClient() returns in a new data source.
      return new SendBirdRemoteDataSource(apolloClient());
    }

    private SendBirdRepository sendBirdRepository() {
      // The repository gets the same IO dispatcher factory method that
      // orderStatusViewModel() and userProfileRepository() use.
      return new SendBirdRepository(sendBirdRemoteDataSource(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    public static Provider memStoreProviderOf(AppComponentImpl impl) {
      return impl.memStoreProvider;
    }

    private TokenAddingInterceptor tokenAddingInterceptor() {
      // DoubleCheck.lazy wraps userProvider, so User is resolved on the first get() of the
      // Lazy rather than while the interceptor is built. Later get() calls on that Lazy
      // return the same instance.
      return NetworkModule_GetTokenAddingInterceptorFactory.getTokenAddingInterceptor(networkModule, authUtilityProvider.get(), DoubleCheck.lazy(userProvider), remoteConfigProvider.get());
    }

    private TokenRefreshInterceptor tokenRefreshInterceptor() {
      // Receives a fresh LoginLocalDataSource from loginLocalDataSource(), not one shared
      // with userAuthenticator(). User is deferred through a Lazy, as in
      // tokenAddingInterceptor().
      return NetworkModule_GetTokenRefreshInterceptorFactory.getTokenRefreshInterceptor(networkModule, loginRemoteDataSourceProvider.get(), loginLocalDataSource(), authUtilityProvider.get(), networkStatusProvider.get(), DoubleCheck.lazy(userProvider), remoteConfigProvider.get());
    }

    public static Provider methodSelectorRepositoryProviderOf(AppComponentImpl impl) {
      return impl.methodSelectorRepositoryProvider;
    }

    private UserAuthenticator userAuthenticator() {
      // Like tokenRefreshInterceptor(), this builds its own LoginLocalDataSource and defers
      // User through DoubleCheck.lazy.
      return NetworkModule_GetUserAuthenticatorFactory.getUserAuthenticator(networkModule, loginRemoteDataSourceProvider.get(), loginLocalDataSource(), DoubleCheck.lazy(userProvider));
    }

    private UserProfileRepository userProfileRepository() {
      // Returns a new repository on each call. The remote data source comes from its
      // provider, and the dispatcher from the static IO dispatcher method.
      return new UserProfileRepository(userProfileRemoteDataSourceProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    public static Provider networkStatusProviderOf(AppComponentImpl impl) {
      return impl.networkStatusProvider;
    }

    public static Provider onDeliSelectionStoreChangeHelperProviderOf(AppComponentImpl impl) {
      return impl.onDeliSelectionStoreChangeHelperProvider;
    }

    public static Provider onboardingUtilProviderOf(AppComponentImpl impl) {
      return impl.onboardingUtilProvider;
    }

    public static Provider orderProviderOf(AppComponentImpl impl) {
      return impl.orderProvider;
    }

    public static Provider orderRepositoryProviderOf(AppComponentImpl impl) {
      return impl.orderRepositoryProvider;
    }

    @Override
    public AddToCartButtonComponent.Factory addToCartButtonComponent() {
      // Each *Component() method returns a new factory bound to this component. The extra 0
      // is the int argument of the factory constructors.
      return new AddToCartButtonComponentFactory(appComponentImpl, 0);
    }

    @Override
    public AddToOrderComponent.Factory addToOrderComponent() {
      return new AddToOrderComponentFactory(appComponentImpl, 0);
    }

    @Override
    public AppInitComponent.Factory appInitComponent() {
      return new AppInitComponentFactory(appComponentImpl, 0);
    }

    @Override
    public CartComponent.Factory cartComponent() {
      return new CartComponentFactory(appComponentImpl, 0);
    }

    @Override
    public CheckoutComponent.Factory checkoutComponent() {
      return new CheckoutComponentFactory(appComponentImpl, 0);
    }

    @Override
    public ContextualModuleComponent.Factory contextualModuleComponent() {
      return new ContextualModuleComponentFactory(appComponentImpl, 0);
    }

    @Override
    public Application daggerApplicationContext() {
      // Exposed as Application. daggerContext() below reads a separate Context provider, so
      // the two accessors are not guaranteed to return the same object.
      return provideDaggerApplicationProvider.get();
    }

    @Override
    public Context daggerContext() {
      return provideDaggerApplicationContextProvider.get();
    }

    @Override
    public DeliComponent.Factory deliComponent() {
      return new DeliComponentFactory(appComponentImpl, 0);
    }

    @Override
    public FlyBuyComponent.Factory flyBuyComponent() {
      return new FlyBuyComponentFactory(appComponentImpl, 0);
    }

    @Override
    public GlobalErrorComponent.Factory globalErrorComponent() {
      return new GlobalErrorComponentFactory(appComponentImpl, 0);
    }

    @Override
    public GlobalWebViewComponent.Factory globalWebViewComponent() {
      return new GlobalWebViewComponentFactory(appComponentImpl, 0);
    }

    @Override
    public HomeComponent.Factory homeComponent() {
      return new HomeComponentFactory(appComponentImpl, 0);
    }

    @Override
    public InAppReviewComponent.Factory inAppReviewComponent() {
      return new InAppReviewComponentFactory(appComponentImpl, 0);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
      // Delegates to injectMainActivity2 and drops the returned activity.
      injectMainActivity2(activity);
    }

    @Override
    public MainAppComponent.Factory injectMainAppComponent() {
      return new MainAppComponentFactory(appComponentImpl, 0);
    }

    @Override
    public LoginComponent.Factory loginComponent() {
      return new LoginComponentFactory(appComponentImpl, 0);
    }

    @Override
    public MainActivityComponent.Factory mainActivityComponent() {
      return new MainActivityComponentFactory(appComponentImpl, 0);
    }

    @Override
    public MaintenanceModeComponent.Factory maintenanceModeComponent() {
      return new MaintenanceModeComponentFactory(appComponentImpl, 0);
    }

    @Override
    public MethodSelectorComponent.Factory methodSelectorComponent() {
      return new MethodSelectorComponentFactory(appComponentImpl, 0);
    }

    @Override
    public OnboardingComponent.Factory onBoardingComponent() {
      return new OnboardingComponentFactory(appComponentImpl, 0);
    }

    @Override
    public OrderStatusComponent.Factory orderStatusComponent() {
      return new OrderStatusComponentFactory(appComponentImpl, 0);
    }

    @Override
    public PaymentMethodsComponent.Factory paymentMethodsComponent() {
      return new PaymentMethodsComponentFactory(appComponentImpl, 0);
    }

    @Override
    public PeapodMethodSelectionBrowsingComponent.Factory peapodMethodSelectionBrowsingComponent(
    ) {
      return new PeapodMethodSelectionBrowsingComponentFactory(appComponentImpl, 0);
    }

    @Override
    public ProductListingComponent.Factory productListingComponent() {
      return new ProductListingComponentFactory(appComponentImpl, 0);
    }

    @Override
    public RegistrationComponent.Factory registrationComponent() {
      return new RegistrationComponentFactory(appComponentImpl, 0);
    }

    @Override
    public RewardsComponent.Factory rewardsComponent() {
      return new RewardsComponentFactory(appComponentImpl, 0);
    }

    @Override
    public SaveComponent.Factory saveComponent() {
      return new SaveComponentFactory(appComponentImpl, 0);
    }

    @Override
    public SavingsDialogComponent.Factory savingsDialogComponent() {
      return new SavingsDialogComponentFactory(appComponentImpl, 0);
    }

    @Override
    public ShopComponent.Factory shopComponent() {
      return new ShopComponentFactory(appComponentImpl, 0);
    }

    @Override
    public ShopMethodSelectionBottomSheetDialogComponent.Factory shopMethodSelectorDialogComponent(
    ) {
      return new ShopMethodSelectionBottomSheetDialogComponentFactory(appComponentImpl, 0);
    }

    @Override
    public SoftAskComponent.Factory softAskComponent() {
      return new SoftAskComponentFactory(appComponentImpl, 0);
    }

    @Override
    public StoreSearchComponent.Factory storeSearchComponent() {
      return new StoreSearchComponentFactory(appComponentImpl, 0);
    }

    @Override
    public StoreSelectorBottomSheetComponent.Factory storeSelectorDialogComponent() {
      return new StoreSelectorBottomSheetComponentFactory(appComponentImpl, 0);
    }

    @Override
    public StorefrontComponent.Factory storefrontComponent() {
      return new StorefrontComponentFactory(appComponentImpl, 0);
    }

    @Override
    public TestScreenComponent.Factory testScreenComponent() {
      return new TestScreenComponentFactory(appComponentImpl, 0);
    }

    @Override
    public TimeSlotSelectorComponent.Factory timeSlotSelectorComponent() {
      return new TimeSlotSelectorComponentFactory(appComponentImpl, 0);
    }

    @Override
    public UnataEntryPointComponent.Factory unataEntryPointComponent() {
      return new UnataEntryPointComponentFactory(appComponentImpl, 0);
    }

    @Override
    public UserAccountComponent.Factory userAccountComponent() {
      return new UserAccountComponentFactory(appComponentImpl, 0);
    }
  }

  /**
   * A child scope of AppComponentImpl that adds MaintenanceModeViewModel to the view models
   * inherited from the parent. It holds the parent reference for all shared providers.
   */
  public static final class MaintenanceModeComponentImpl implements MaintenanceModeComponent {
    private final AppComponentImpl appComponentImpl;

    private final MaintenanceModeComponentImpl maintenanceModeComponentImpl;

    private Provider<MaintenanceModeViewModel> maintenanceModeViewModelProvider;

    /**
     * The int argument is ignored. This constructor exists so that callers passing (impl, 0)
     * reach the private one.
     */
    public MaintenanceModeComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * Assignment order matters here: appComponentImpl must be set before initialize(), because
     * initialize() reads the parent's providers through it and would otherwise hand null to
     * the view model factory.
     */
    private MaintenanceModeComponentImpl(AppComponentImpl appComponentImpl) {
      this.maintenanceModeComponentImpl = this;
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // This passes the parent's providers, not resolved instances, so each
      // MaintenanceModeViewModel the provider creates pulls its repository, network status
      // and remote config at that time. It runs once per MaintenanceModeComponentImpl.
      this.maintenanceModeViewModelProvider = MaintenanceModeViewModel_Factory.create(AppComponentImpl.globalWebViewRepositoryProviderOf(appComponentImpl), AppComponentImpl.networkStatusProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      // A new factory is built for each injection, over a fresh map of this scope's view
      // model providers.
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @CanIgnoreReturnValue
    private MaintenanceModeFragment injectMaintenanceModeFragment(
        MaintenanceModeFragment instance) {
      // Only the view model factory is injected into the fragment. The fragment itself gets
      // view models from that factory, and MaintenanceModeViewModel resolves only through
      // this scope's map.
      MaintenanceModeFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
    ) {
      // The parent's two view model entries are repeated here and MaintenanceModeViewModel
      // is added, so fragments in this scope can resolve all three. The 3 passed to
      // newMapBuilder is the expected entry count and should follow the number of put calls.
      // Keys must stay distinct.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainActivityViewModel.class, ((Provider) AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl))).put(UserViewModel.class, ((Provider) AppComponentImpl.accessUserViewModelProvider(appComponentImpl))).put(MaintenanceModeViewModel.class, ((Provider) maintenanceModeViewModelProvider)).build();
    }

    @Override
    public void inject(MaintenanceModeFragment target) {
      // Delegates to injectMaintenanceModeFragment and ignores the returned fragment.
      injectMaintenanceModeFragment(target);
    }
  }

  /**
   * A child scope of AppComponentImpl that keeps the parent reference to reach shared providers
   * and refers to itself through orderStatusComponentImpl.
   */
  public static final class OrderStatusComponentImpl implements OrderStatusComponent {
    private final AppComponentImpl appComponentImpl;

    private final OrderStatusComponentImpl orderStatusComponentImpl = this;

    private Provider<CurrentOrdersViewModel> currentOrdersViewModelProvider;

    // The int argument is ignored; it only selects this accessible constructor.
    public OrderStatusComponentImpl(AppComponentImpl impl, int marker) {
      this(impl);
    }

    /**
     * The parent must be stored before initialize() runs, because initialize() reads
     * appComponentImpl to get the parent providers. If the two statements are swapped, those
     * getters receive null.
     */
    private OrderStatusComponentImpl(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
      initialize();

    }

    /**
     * A new factory and a new map are built on every call. The providers inside them are the
     * fields set once in initialize(), so every factory from this component uses the same
     * CurrentOrdersViewModel provider.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * This runs exactly once, from the constructor. The provider it stores is reused by every
     * later inject call on this component.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // The cart, order and user dependencies come from the parent component. This view
      // model therefore sees the same sources as any other screen that uses those parent
      // bindings.
      this.currentOrdersViewModelProvider =
          new CurrentOrdersViewModel_Factory(
              AppComponentImpl.accessCartRepositoryProvider(appComponentImpl),
              AppComponentImpl.orderProviderOf(appComponentImpl),
              AppComponentImpl.accessUserProvider(appComponentImpl));
    }

    @Override
    public void inject(CurrentOrdersFragment currentOrdersFragment) {
      injectCurrentOrdersFragment(currentOrdersFragment);
    }

    @CanIgnoreReturnValue
    private CurrentOrdersFragment injectCurrentOrdersFragment(CurrentOrdersFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // The config is read from the parent provider when injection happens, not when the
      // component is built. A fragment therefore gets whatever instance that provider
      // returns at this moment.
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      instance.orderHistoryListAdapter = new OrderHistoryListAdapter();
      return instance;
    }

    /**
     * The 3 passed to newMapBuilder is the expected number of entries and matches the three
     * put calls below. Keep it in step with them when a view model is added or removed. A
     * class missing from this map cannot be created through the factory that receives it.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).
          put(MainActivityViewModel.class, AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).
          put(UserViewModel.class, AppComponentImpl.accessUserViewModelProvider(appComponentImpl)).
          put(CurrentOrdersViewModel.class, (Provider) currentOrdersViewModelProvider).
          build();
    }
  }

  /**
   * This class follows the same pattern as OrderStatusComponentImpl. Its own provider is built
   * once in initialize(), and the two shared view models come from the parent.
   */
  public static final class TestScreenComponentImpl implements TestScreenComponent {
    private final TestScreenComponentImpl testScreenComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<TestScreenViewModel> testScreenViewModelProvider;

    // The int argument is ignored; it only selects this accessible constructor.
    public TestScreenComponentImpl(AppComponentImpl impl, int marker) {
      this(impl);
    }

    /**
     * As above, the parent is assigned before initialize() because initialize() reads it.
     */
    private TestScreenComponentImpl(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
      initialize();

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The login repository, user and auth utility all come from the parent component. Only
      // the TestScreenViewModel provider belongs to this component.
      this.testScreenViewModelProvider = new TestScreenViewModel_Factory(AppComponentImpl.loginRepositoryProviderOf(appComponentImpl),
          AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessAuthUtilityProvider(appComponentImpl));
    }

    @Override
    public void inject(TestScreenFragment testScreenFragment) {
      injectTestScreenFragment(testScreenFragment);
    }

    @CanIgnoreReturnValue
    private TestScreenFragment injectTestScreenFragment(TestScreenFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    /**
     * As in OrderStatusComponentImpl, the expected size of 3 matches the three entries.
     * TestScreenViewModel needs a raw cast to fit the Provider<ViewModel> value type.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainActivityViewModel.class,
          DaggerAppComponent.AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class,
          DaggerAppComponent.AppComponentImpl.accessUserViewModelProvider(appComponentImpl)).put(TestScreenViewModel.class,
          (Provider) testScreenViewModelProvider).build();
    }
  }

  /**
   * This component has no providers of its own, so it has no initialize(). Every value it
   * injects comes straight from the parent.
   */
  public static final class AddToCartButtonComponentImpl implements AddToCartButtonComponent {
    private final AddToCartButtonComponentImpl addToCartButtonComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    // The int argument is ignored; it only selects this accessible constructor.
    public AddToCartButtonComponentImpl(AppComponentImpl impl, int marker) {
      this(impl);
    }

    private AddToCartButtonComponentImpl(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AddToCartButton addToCartButton) {
      injectAddToCartButton(addToCartButton);
    }

    @CanIgnoreReturnValue
    private AddToCartButton injectAddToCartButton(AddToCartButton instance) {
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }
  }

  /**
   * Like AddToCartButtonComponentImpl, this component holds only the parent reference. It sets
   * one field, taken from the parent's remote config provider.
   */
  public static final class PeapodMethodSelectionBrowsingComponentImpl implements PeapodMethodSelectionBrowsingComponent {
    private final PeapodMethodSelectionBrowsingComponentImpl peapodMethodSelectionBrowsingComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    // The int argument is ignored; it only selects this accessible constructor.
    public PeapodMethodSelectionBrowsingComponentImpl(AppComponentImpl impl, int marker) {
      this(impl);
    }

    private PeapodMethodSelectionBrowsingComponentImpl(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(PeapodMethodSelectionBrowsing peapodMethodSelectionBrowsing) {
      injectPeapodMethodSelectionBrowsing(peapodMethodSelectionBrowsing);
    }

    @CanIgnoreReturnValue
    private PeapodMethodSelectionBrowsing injectPeapodMethodSelectionBrowsing(
        PeapodMethodSelectionBrowsing instance) {
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }
  }

  /**
   * The provider fields in this class are assigned by initialize(), which runs from the
   * constructor after the parent is stored. Until then they are null.
   */
  public static final class AddToOrderComponentImpl implements AddToOrderComponent {
    private final AddToOrderComponentImpl addToOrderComponentImpl = this;

    /**
     * Parent component. Every AppComponentImpl accessor in initialize takes it as an argument, so
     * it must be set before initialize runs.
     */
    private final AppComponentImpl appComponentImpl;

    private Provider<BmsmDetailRemoteDataSource> bmsmDetailRemoteDataSourceProvider;

    private Provider<BmsmDetailRepository> bmsmDetailRepositoryProvider;

    private Provider<BmsmDetailViewModel> bmsmDetailViewModelProvider;

    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

    private Provider<ElraLixRepository> elraLixRepositoryProvider;

    private Provider<CitrusViewModel> citrusViewModelProvider;

    private Provider<CouponDetailsRemoteDataSource> couponDetailsRemoteDataSourceProvider;

    private Provider<CouponDetailsRepository> couponDetailsRepositoryProvider;

    private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

    private Provider<EpsilonRemoteDataSource> epsilonRemoteDataSourceProvider;

    private Provider<EpsilonRepository> epsilonRepositoryProvider;

    private Provider<EpsilonViewModel> epsilonViewModelProvider;

    private Provider<NutritionInformationViewModel> nutritionInformationViewModelProvider;

    private Provider<ProductBarcodeScannerLocalDataSource> productBarcodeScannerLocalDataSourceProvider;

    private Provider<ProductBarcodeScannerRemoteDataSource> productBarcodeScannerRemoteDataSourceProvider;

    private Provider<ProductBarcodeScannerRepository> productBarcodeScannerRepositoryProvider;

    private Provider<ProductBarcodeScannerViewModel> productBarcodeScannerViewModelProvider;

    private Provider<ProductDetailLocalDataSource> productDetailLocalDataSourceProvider;

    private Provider<ProductDetailRemoteDataSource> productDetailRemoteDataSourceProvider;

    private Provider<ProductDetailRepository> productDetailRepositoryProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private Provider<ProductImagesViewModel> productImagesViewModelProvider;

    private Provider<ProductListingRepository> productListingRepositoryProvider;

    private Provider<ProductOutOfStockViewModel> productOutOfStockViewModelProvider;

    private Provider<ProductResultsViewModel> productResultsViewModelProvider;

    private Provider<ProductReviewsRepository> productReviewsRepositoryProvider;

    private Provider<ProductReviewsViewModel> productReviewsViewModelProvider;

    private Provider<ProductSearchLocalDataSource> productSearchLocalDataSourceProvider;

    private Provider<ProductSearchViewModel> productSearchViewModelProvider;

    private Provider<ProductSponsoredRemoteDataSource> productSponsoredRemoteDataSourceProvider;

    private Provider<ProductSponsoredRepository> productSponsoredRepositoryProvider;

    private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;

    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    private Provider<SaveRepository> saveRepositoryProvider;

    private Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

    // The int argument is ignored; it only selects this accessible constructor.
    public AddToOrderComponentImpl(AppComponentImpl impl, int marker) {
      this(impl);
    }

    /**
     * appComponentImpl must be set first, because initialize() builds the provider fields from
     * the parent.
     */
    private AddToOrderComponentImpl(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
      initialize();

    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    // Builds the provider graph for this subcomponent from the app component's providers.
    private void initialize() {
      // Order matters throughout initialize. Java passes a field's current value at the call, so
      // each provider field must be assigned before any later factory that takes it. If a line
      // moves above the line that sets a field it uses, that factory captures null and only fails
      // when get() is called.
      this.productSearchLocalDataSourceProvider = new ProductSearchLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));
      this.searchRemoteDataSourceProvider = new SearchRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl));
      this.productDetailRemoteDataSourceProvider = new ProductDetailRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl));
      // productDetailRemoteDataSourceProvider is shared here and by the detail and reviews
      // repositories below. All three read from the same provider object, so it has to be assigned
      // on line 174 first.
      this.productListingRepositoryProvider = ProductListingRepository_Factory.create(productSearchLocalDataSourceProvider, searchRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), productDetailRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Depends only on productListingRepositoryProvider, assigned on the line above.
      this.productSearchViewModelProvider = new ProductSearchViewModel_Factory(productListingRepositoryProvider);
      this.couponSearchLocalDataSourceProvider = new CouponSearchLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));
      // Assigned before the weekly ad source, unlike the field order. Only the order before line
      // 180, which consumes both, matters.
      this.saveRemoteDataSourceProvider = new SaveRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      this.weeklyAdSearchLocalDataSourceProvider = new WeeklyAdSearchLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));
      // Needs the coupon search, save remote and weekly ad search providers from lines 177 to 179.
      this.saveRepositoryProvider = SaveRepository_Factory.create(couponSearchLocalDataSourceProvider, saveRemoteDataSourceProvider, weeklyAdSearchLocalDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // quotientElevaateRepositoryProvider is shared by the results, sponsored, detail,
      // out-of-stock, bmsm and coupon details view models. Sharing the provider does not mean
      // sharing an instance, since no caching wrapper is applied here.
      this.quotientElevaateRepositoryProvider = new QuotientElevaateRepository_Factory(AppComponentImpl.accessQuotientElevaateRemoteDataSourceProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.elraLixRemoteDataSourceProvider = ElraLixRemoteDataSource_Factory.create(AppComponentImpl.serviceProviderOf(appComponentImpl), AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      this.elraLixRepositoryProvider = ElraLixRepository_Factory.create(elraLixRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.citrusViewModelProvider = CitrusViewModel_Factory.create(elraLixRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      // This needs citrusViewModelProvider from the line above, so it can inject one view model
      // into another. It also uses the default dispatcher, while the repositories here use the IO
      // dispatcher.
      this.productResultsViewModelProvider = new ProductResultsViewModel_Factory(AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), saveRepositoryProvider, AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), productListingRepositoryProvider, quotientElevaateRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), citrusViewModelProvider, AppComponentImpl.accessShoppingListProvider(appComponentImpl), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
      // Unlike the other local data sources, this one is built from the shared preferences
      // provider, not the Room instance.
      this.productBarcodeScannerLocalDataSourceProvider = new ProductBarcodeScannerLocalDataSource_Factory(AppComponentImpl.accessProvideSharedPreferenceProvider(appComponentImpl));
      this.productBarcodeScannerRemoteDataSourceProvider = new ProductBarcodeScannerRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl));
      this.productBarcodeScannerRepositoryProvider = new ProductBarcodeScannerRepository_Factory(productBarcodeScannerLocalDataSourceProvider, productBarcodeScannerRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Also takes productListingRepositoryProvider from line 175, along with the barcode scanner
      // repository from line 188.
      this.productBarcodeScannerViewModelProvider = new ProductBarcodeScannerViewModel_Factory(AppComponentImpl.accessGetBarcodeProvider(appComponentImpl), AppComponentImpl.accessProvideDaggerApplicationProvider(appComponentImpl), productBarcodeScannerRepositoryProvider, productListingRepositoryProvider);
      this.productDetailLocalDataSourceProvider = new ProductDetailLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));
      // Uses the shopping list remote data source from the parent directly, not a repository. The
      // detail view model and others get the shopping list repository instead.
      this.productDetailRepositoryProvider = ProductDetailRepository_Factory.create(productDetailLocalDataSourceProvider, productDetailRemoteDataSourceProvider, AppComponentImpl.accessShoppingListRemoteDataSourceProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.couponDetailsRemoteDataSourceProvider = new CouponDetailsRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.couponDetailsRepositoryProvider = new CouponDetailsRepository_Factory((CouponDetailsRemoteDataSource_Factory) couponDetailsRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.productSponsoredRemoteDataSourceProvider = new ProductSponsoredRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.productSponsoredRepositoryProvider = new ProductSponsoredRepository_Factory((ProductSponsoredRemoteDataSource_Factory) productSponsoredRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Needs saveRepositoryProvider, quotientElevaateRepositoryProvider and
      // elraLixRepositoryProvider, all assigned above.
      this.productSponsoredViewModelProvider = ProductSponsoredViewModel_Factory.create(AppComponentImpl.accessUserProvider(appComponentImpl), productSponsoredRepositoryProvider, AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), saveRepositoryProvider, quotientElevaateRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), elraLixRepositoryProvider);
      // productSponsoredViewModelProvider, a view model provider, is passed in as a dependency, so
      // line 196 must stay above this one. No DoubleCheck wraps it, so each get() builds a new
      // sponsored view model rather than reusing one held by another screen.
      this.productDetailViewModelProvider = ProductDetailViewModel_Factory.create(AppComponentImpl.accessUserProvider(appComponentImpl), productDetailRepositoryProvider, AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), saveRepositoryProvider, couponDetailsRepositoryProvider, productSponsoredViewModelProvider, quotientElevaateRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl));
      // productDetailRepositoryProvider from line 191 is reused by the nutrition, images,
      // out-of-stock and bmsm view models.
      this.nutritionInformationViewModelProvider = new NutritionInformationViewModel_Factory(productDetailRepositoryProvider);
      this.productReviewsRepositoryProvider = new ProductReviewsRepository_Factory(productDetailRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.productReviewsViewModelProvider = new ProductReviewsViewModel_Factory(productReviewsRepositoryProvider);
      this.productImagesViewModelProvider = new ProductImagesViewModel_Factory(AppComponentImpl.accessUserProvider(appComponentImpl), productDetailRepositoryProvider);
      // Depends on both the detail and listing repository providers, so it must stay below lines
      // 175 and 191.
      this.productOutOfStockViewModelProvider = new ProductOutOfStockViewModel_Factory(productDetailRepositoryProvider, productListingRepositoryProvider, AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), saveRepositoryProvider, quotientElevaateRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl));
      this.bmsmDetailRemoteDataSourceProvider = new BmsmDetailRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl));
      this.bmsmDetailRepositoryProvider = new BmsmDetailRepository_Factory(bmsmDetailRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Needs bmsmDetailRepositoryProvider from line 204, which in turn needs the remote source
      // from line 203.
      this.bmsmDetailViewModelProvider = new BmsmDetailViewModel_Factory(productDetailRepositoryProvider, bmsmDetailRepositoryProvider, AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), saveRepositoryProvider, quotientElevaateRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl), elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      // CouponExpirationDateHelper_Factory.create() takes no providers, so it has no ordering
      // constraint. The coupon details repository from line 193 and the save repository must
      // already be set.
      this.couponDetailsViewModelProvider = CouponDetailsViewModel_Factory.create(couponDetailsRepositoryProvider, saveRepositoryProvider, CouponExpirationDateHelper_Factory.create(), AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), quotientElevaateRepositoryProvider, AppComponentImpl.accessCouponClipPersistenceDataHelperProvider(appComponentImpl), elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
      // Built on the parent's Epsilon Retrofit provider, not the server client the other remote
      // sources use.
      this.epsilonRemoteDataSourceProvider = new EpsilonRemoteDataSource_Factory(AppComponentImpl.accessEpsilonRetrofitProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      this.epsilonRepositoryProvider = new EpsilonRepository_Factory(epsilonRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Last in the chain. The Epsilon remote source and repository must be assigned on the two
      // lines above.
      this.epsilonViewModelProvider = new EpsilonViewModel_Factory(epsilonRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl));
    }

    /**
     * Keys are view model classes and values are their providers, so a factory can look up how to
     * build a requested view model by its class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Presized for the 16 entries listed. Adding or removing a view model means changing both
      // the count and the put chain. The provider fields are read when the map is built, so they
      // must already be set by then.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(16).put(MainActivityViewModel.class, AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, AppComponentImpl.accessUserViewModelProvider(appComponentImpl)).put(ProductSearchViewModel.class, productSearchViewModelProvider).put(ProductResultsViewModel.class, productResultsViewModelProvider).put(ProductBarcodeScannerViewModel.class, productBarcodeScannerViewModelProvider).put(ProductDetailViewModel.class, productDetailViewModelProvider).put(NutritionInformationViewModel.class, nutritionInformationViewModelProvider).put(ProductReviewsViewModel.class, productReviewsViewModelProvider).put(ProductImagesViewModel.class, productImagesViewModelProvider).put(ProductOutOfStockViewModel.class, productOutOfStockViewModelProvider).put(BmsmDetailViewModel.class, bmsmDetailViewModelProvider).put(ProductSponsoredViewModel.class, productSponsoredViewModelProvider).put(OrderStatusViewModel.class, AppComponentImpl.accessOrderStatusViewModelProvider(appComponentImpl)).put(CouponDetailsViewModel.class, couponDetailsViewModelProvider).put(EpsilonViewModel.class, epsilonViewModelProvider).put(CitrusViewModel.class, citrusViewModelProvider).build();
    }

    /**
     * Entry point for the fragment. It only delegates, so all field assignments live in one place.
     */
    @Override
    public void inject(AddToOrderDialogFragment addToOrderDialogFragment) {
      injectAddToOrderDialogFragment(addToOrderDialogFragment);
    }

    /**
     * Returns the same instance it was given, so callers may chain the call or ignore the result.
     */
    @CanIgnoreReturnValue
    private AddToOrderDialogFragment injectAddToOrderDialogFragment(
        AddToOrderDialogFragment instance) {
      // Each injection builds a new factory, so two fragments never share one factory object.
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }
  }

  /**
   * This is the component for the application object itself. It reads remote config, MemStore
   * and SharedPreferences from the parent.
   */
  public static final class MainAppComponentImpl implements MainAppComponent {
    private final MainAppComponentImpl mainAppComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    // The int argument is ignored; it only selects this accessible constructor.
    public MainAppComponentImpl(AppComponentImpl impl, int marker) {
      this(impl);
    }

    private MainAppComponentImpl(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MainApplication application) {
      injectMainApplication(application);
    }

    @CanIgnoreReturnValue
    private MainApplication injectMainApplication(MainApplication instance) {
      MainApplication_MembersInjector.injectRemoteConfig(instance, (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get());
      MainApplication_MembersInjector.injectMemStore(instance, (MemStore) AppComponentImpl.memStoreProviderOf(appComponentImpl).get());
      MainApplication_MembersInjector.injectSharedPrefs(instance, (SharedPreferences) AppComponentImpl.accessProvideSharedPreferenceProvider(appComponentImpl).get());
      return instance;
    }
  }

  public static final class ContextualModuleComponentImpl implements ContextualModuleComponent {
    private final ContextualModuleComponentImpl contextualModuleComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    // The int argument is ignored; it only selects this accessible constructor.
    public ContextualModuleComponentImpl(AppComponentImpl impl, int marker) {
      this(impl);
    }

    private ContextualModuleComponentImpl(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ContextualModuleWidget contextualModuleWidget) {
      injectContextualModuleWidget(contextualModuleWidget);
    }

    /**
     * The widget gets two fields, both read from parent providers during this call. No state
     * is kept in this component between injections.
     */
    @CanIgnoreReturnValue
    private ContextualModuleWidget injectContextualModuleWidget(ContextualModuleWidget instance) {
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      instance.memStore = (MemStore) AppComponentImpl.memStoreProviderOf(appComponentImpl).get();
      return instance;
    }
  }

  public static final class UnataEntryPointComponentImpl implements UnataEntryPointComponent {
    private final UnataEntryPointComponentImpl unataEntryPointComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    // The int argument is ignored; it only selects this accessible constructor.
    public UnataEntryPointComponentImpl(AppComponentImpl impl, int marker) {
      this(impl);
    }

    private UnataEntryPointComponentImpl(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(UnataEntryPointFragment unataEntryPointFragment) {
      injectUnataEntryPointFragment(unataEntryPointFragment);
    }

    @CanIgnoreReturnValue
    private UnataEntryPointFragment injectUnataEntryPointFragment(UnataEntryPointFragment instance) {
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }
  }

  public static final class StoreSelectorBottomSheetComponentImpl implements StoreSelectorBottomSheetComponent {
    private final StoreSelectorBottomSheetComponentImpl storeSelectorBottomSheetComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    // The int argument is ignored; it only selects this accessible constructor.
    public StoreSelectorBottomSheetComponentImpl(AppComponentImpl impl, int marker) {
      this(impl);
    }

    private StoreSelectorBottomSheetComponentImpl(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(StoreSelectorBottomSheetDialogFragment storeSelectorBottomSheetDialogFragment) {
      injectStoreSelectorBottomSheetDialogFragment(storeSelectorBottomSheetDialogFragment);
    }

    @CanIgnoreReturnValue
    private StoreSelectorBottomSheetDialogFragment injectStoreSelectorBottomSheetDialogFragment(
        StoreSelectorBottomSheetDialogFragment instance) {
      instance.user = (User) AppComponentImpl.accessUserProvider(appComponentImpl).get();
      return instance;
    }
  }

  public static final class ShopMethodSelectionBottomSheetDialogComponentImpl implements ShopMethodSelectionBottomSheetDialogComponent {
    private final ShopMethodSelectionBottomSheetDialogComponentImpl shopMethodSelectionBottomSheetDialogComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    // The int argument is ignored; it only selects this accessible constructor.
    public ShopMethodSelectionBottomSheetDialogComponentImpl(AppComponentImpl impl, int marker) {
      this(impl);
    }

    private ShopMethodSelectionBottomSheetDialogComponentImpl(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ShopMethodSelectionBottomSheetDialogFragment shopMethodSelectionBottomSheetDialogFragment) {
    }
  }

  /**
   * Subcomponent holding its own providers for the home, rewards, cart, coupon, product and time
   * slot graphs. Data sources, repositories and view models each get a separate provider field.
   */
  public static final class FlyBuyComponentImpl implements FlyBuyComponent {
    /**
     * Self-reference, set by its field initializer before any constructor body runs, so it is
     * already valid when initialize() is called.
     */
    private final FlyBuyComponentImpl flyBuyComponentImpl = this;

    private Provider<HomeRepository> homeRepositoryProvider;

    private Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider;

    private Provider<EpsilonRemoteDataSource> epsilonRemoteDataSourceProvider;

    private Provider<EpsilonRepository> epsilonRepositoryProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<EarnMorePointsRemoteDataSource> earnMorePointsRemoteDataSourceProvider;

    private Provider<EarnMorePointsRepository> earnMorePointsRepositoryProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

    private Provider<ElraLixRepository> elraLixRepositoryProvider;

    private Provider<CitrusViewModel> citrusViewModelProvider;

    private Provider<RewardsViewModel> rewardsViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<FlyBuyViewModel> flyBuyViewModelProvider;

    private Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    private Provider<SaveRepository> saveRepositoryProvider;

    private Provider<StorefrontViewModel> storefrontViewModelProvider;

    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

    private Provider<ParentCouponViewModel> parentCouponViewModelProvider;

    private Provider<CouponListViewModel> couponListViewModelProvider;

    private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

    private Provider<CouponDetailsRemoteDataSource> couponDetailsRemoteDataSourceProvider;

    private Provider<CouponDetailsRepository> couponDetailsRepositoryProvider;

    private Provider<ProductSearchLocalDataSource> productSearchLocalDataSourceProvider;

    private Provider<ProductDetailLocalDataSource> productDetailLocalDataSourceProvider;

    private Provider<ProductDetailRemoteDataSource> productDetailRemoteDataSourceProvider;

    private Provider<ProductDetailRepository> productDetailRepositoryProvider;

    private Provider<ProductListingRepository> productListingRepositoryProvider;

    private Provider<TimeSlotSelectorRepository> timeSlotSelectorRepositoryProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private Provider<TimeSlotSelectorViewModel> timeSlotSelectorViewModelProvider;

    private Provider<PastPurchasesViewModel> pastPurchasesViewModelProvider;

    private Provider<ProductSponsoredRemoteDataSource> productSponsoredRemoteDataSourceProvider;

    private Provider<ProductSponsoredRepository> productSponsoredRepositoryProvider;

    private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;

    /**
     * Parent component. It is final and assigned exactly once, in the private constructor.
     */
    private final AppComponentImpl appComponentImpl;

    private Provider<EpsilonViewModel> epsilonViewModelProvider;

    /**
     * The int argument is never read. It only gives this public overload a signature distinct from
     * the private one-argument constructor.
     */
    public FlyBuyComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    private FlyBuyComponentImpl(AppComponentImpl appComponentImplParam) {
      // Must be assigned before initialize(). Until it is assigned, a read of this final field
      // from initialize() would see null.
      this.appComponentImpl = appComponentImplParam;
      initialize();
    }

    /**
     * Builds a new factory and a fresh class-to-provider map on every call. The map reflects the
     * provider fields as they are at call time.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each assignment passes provider fields that earlier lines have already set, and the
     * factory keeps those references, not their values. Moving a line above the ones it reads
     * passes a null field into that factory. For example, saveRepositoryProvider needs the
     * three data-source providers set before it. Two view models also take another view
     * model's provider: homeViewModelProvider takes rewardsViewModelProvider, and
     * productDetailViewModelProvider takes productSponsoredViewModelProvider. Those two must
     * stay below the provider they take. The method must run after appComponentImpl is
     * assigned, because every line reads it.
     */
    private void initialize() {
      // The four local data sources (coupon search, weekly ad search, product search,
      // product detail) are all built from the same Room instance provider held by the
      // parent component.
      this.couponSearchLocalDataSourceProvider = new CouponSearchLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(this.appComponentImpl));
      this.saveRemoteDataSourceProvider = new SaveRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(this.appComponentImpl), AppComponentImpl.accessCartProvider(this.appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(this.appComponentImpl));
      this.weeklyAdSearchLocalDataSourceProvider = new WeeklyAdSearchLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(this.appComponentImpl));
      // The coupon search, save remote and weekly ad search providers must all be assigned
      // by this point. The repository also gets the user provider and a fresh IO dispatcher
      // provider.
      this.saveRepositoryProvider = SaveRepository_Factory.create(this.couponSearchLocalDataSourceProvider, this.saveRemoteDataSourceProvider, this.weeklyAdSearchLocalDataSourceProvider, AppComponentImpl.accessUserProvider(this.appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.homeRemoteDataSourceProvider = new HomeRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(this.appComponentImpl));
      // Each call to the dispatcher module's create() returns a provider for the IO
      // dispatcher. Calling it once per factory, as done throughout this method, has the
      // same effect as sharing one.
      this.homeRepositoryProvider = new HomeRepository_Factory((HomeRemoteDataSource_Factory) this.homeRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(this.appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The Citrus remote source is the only one here that takes the service provider as
      // well as the server client. Its repository on the next line must follow it.
      this.elraLixRemoteDataSourceProvider = ElraLixRemoteDataSource_Factory.create(AppComponentImpl.serviceProviderOf(this.appComponentImpl), AppComponentImpl.serverClientProviderOf(this.appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(this.appComponentImpl));
      this.elraLixRepositoryProvider = ElraLixRepository_Factory.create(this.elraLixRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(this.appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(this.appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.earnMorePointsRemoteDataSourceProvider = new EarnMorePointsRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(this.appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(this.appComponentImpl));
      this.earnMorePointsRepositoryProvider = new EarnMorePointsRepository_Factory((EarnMorePointsRemoteDataSource_Factory) this.earnMorePointsRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The rewards view model needs the earn-more-points repository from the line above. It
      // also takes both the live and the plain shared-preference providers.
      this.rewardsViewModelProvider = new RewardsViewModel_Factory(this.earnMorePointsRepositoryProvider, AppComponentImpl.accessRewardsRepositoryProvider(this.appComponentImpl), AppComponentImpl.accessUserProvider(this.appComponentImpl), AppComponentImpl.accessCMSProvider(this.appComponentImpl), AppComponentImpl.accessSiteConfigProvider(this.appComponentImpl), AppComponentImpl.accessProvideLiveSharedPreferenceProvider(this.appComponentImpl), AppComponentImpl.accessProvideSharedPreferenceProvider(this.appComponentImpl));
      // This takes rewardsViewModelProvider from the line above, alongside
      // elraLixRepositoryProvider and saveRepositoryProvider. All three must already be
      // assigned, or this factory holds a null for them.
      this.homeViewModelProvider = HomeViewModel_Factory.create(AppComponentImpl.accessStoreRepositoryProvider(this.appComponentImpl), this.saveRepositoryProvider, AppComponentImpl.accessUserProvider(this.appComponentImpl), this.homeRepositoryProvider, AppComponentImpl.accessCartRepositoryProvider(this.appComponentImpl), AppComponentImpl.accessCartProvider(this.appComponentImpl), AppComponentImpl.orderProviderOf(this.appComponentImpl), AppComponentImpl.memStoreProviderOf(this.appComponentImpl), AppComponentImpl.accessProvideLiveSharedPreferenceProvider(this.appComponentImpl), this.elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(this.appComponentImpl), AppComponentImpl.accessOrderStatusViewModelProvider(this.appComponentImpl), this.rewardsViewModelProvider, AppComponentImpl.accessShoppingListProvider(this.appComponentImpl));
      this.cartViewModelProvider = CartViewModel_Factory.create(AppComponentImpl.accessCartRepositoryProvider(this.appComponentImpl), AppComponentImpl.orderRepositoryProviderOf(this.appComponentImpl), AppComponentImpl.accessUserProvider(this.appComponentImpl), AppComponentImpl.accessSiteConfigProvider(this.appComponentImpl), AppComponentImpl.accessCartProvider(this.appComponentImpl), AppComponentImpl.orderProviderOf(this.appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(this.appComponentImpl), AppComponentImpl.accessProvideDaggerApplicationProvider(this.appComponentImpl), AppComponentImpl.accessShoppingListProvider(this.appComponentImpl));
      // The time-slot repository reads the remote and login sources straight from the parent
      // component. Only its view model on the next line depends on it.
      this.timeSlotSelectorRepositoryProvider = new TimeSlotSelectorRepository_Factory(AppComponentImpl.accessTimeSlotRemoteDataSourceProvider(this.appComponentImpl), AppComponentImpl.loginLocalDataSourceProviderOf(this.appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(this.appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.timeSlotSelectorViewModelProvider = new TimeSlotSelectorViewModel_Factory(this.timeSlotSelectorRepositoryProvider, AppComponentImpl.accessUserProvider(this.appComponentImpl), AppComponentImpl.memStoreProviderOf(this.appComponentImpl), AppComponentImpl.accessCartProvider(this.appComponentImpl));
      this.productSearchLocalDataSourceProvider = new ProductSearchLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(this.appComponentImpl));
      this.searchRemoteDataSourceProvider = new SearchRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(this.appComponentImpl), AppComponentImpl.accessCartProvider(this.appComponentImpl));
      this.productDetailRemoteDataSourceProvider = new ProductDetailRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(this.appComponentImpl), AppComponentImpl.accessCartProvider(this.appComponentImpl));
      // productDetailRemoteDataSourceProvider is shared with productDetailRepositoryProvider
      // further down. One field feeds both repositories, so it must be set before either.
      this.productListingRepositoryProvider = ProductListingRepository_Factory.create(this.productSearchLocalDataSourceProvider, this.searchRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(this.appComponentImpl), this.productDetailRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // This view model and the coupon details one are the only ones here given the default
      // dispatcher rather than the IO dispatcher. Swapping the two factories changes which
      // thread pool their work runs on.
      this.pastPurchasesViewModelProvider = PastPurchasesViewModel_Factory.create(this.productListingRepositoryProvider, AppComponentImpl.accessCartRepositoryProvider(this.appComponentImpl), AppComponentImpl.accessCartProvider(this.appComponentImpl), AppComponentImpl.accessUserProvider(this.appComponentImpl), this.saveRepositoryProvider, this.elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(this.appComponentImpl), AppComponentImpl.accessShoppingListProvider(this.appComponentImpl), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
      this.couponListViewModelProvider = new CouponListViewModel_Factory(this.saveRepositoryProvider, AppComponentImpl.accessUserProvider(this.appComponentImpl), AppComponentImpl.accessCouponClipPersistenceDataHelperProvider(this.appComponentImpl), AppComponentImpl.accessShoppingListProvider(this.appComponentImpl));
      this.parentCouponViewModelProvider = new ParentCouponViewModel_Factory(this.saveRepositoryProvider, AppComponentImpl.accessUserProvider(this.appComponentImpl), AppComponentImpl.accessCouponClipPersistenceDataHelperProvider(this.appComponentImpl), AppComponentImpl.accessShoppingListProvider(this.appComponentImpl));
      this.productDetailLocalDataSourceProvider = new ProductDetailLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(this.appComponentImpl));
      // This reuses the same remote product-detail provider as the listing repository. It
      // adds the Room-backed local source assigned on the previous line.
      this.productDetailRepositoryProvider = ProductDetailRepository_Factory.create(this.productDetailLocalDataSourceProvider, this.productDetailRemoteDataSourceProvider, AppComponentImpl.accessShoppingListRemoteDataSourceProvider(this.appComponentImpl), AppComponentImpl.accessUserProvider(this.appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.couponDetailsRemoteDataSourceProvider = new CouponDetailsRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(this.appComponentImpl));
      this.couponDetailsRepositoryProvider = new CouponDetailsRepository_Factory((CouponDetailsRemoteDataSource_Factory) this.couponDetailsRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(this.appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.productSponsoredRemoteDataSourceProvider = new ProductSponsoredRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(this.appComponentImpl));
      this.productSponsoredRepositoryProvider = new ProductSponsoredRepository_Factory((ProductSponsoredRemoteDataSource_Factory) this.productSponsoredRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.quotientElevaateRepositoryProvider = new QuotientElevaateRepository_Factory(AppComponentImpl.accessQuotientElevaateRemoteDataSourceProvider(this.appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The Quotient repository from the previous line, and the sponsored repository, must
      // be assigned before this view model is wired.
      this.productSponsoredViewModelProvider = ProductSponsoredViewModel_Factory.create(AppComponentImpl.accessUserProvider(this.appComponentImpl), this.productSponsoredRepositoryProvider, AppComponentImpl.accessCartRepositoryProvider(this.appComponentImpl), AppComponentImpl.accessCartProvider(this.appComponentImpl), this.saveRepositoryProvider, this.quotientElevaateRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(this.appComponentImpl), this.elraLixRepositoryProvider);
      // This depends on productSponsoredViewModelProvider, so it has to stay after the line
      // that builds it. It also needs the detail repository, coupon details repository,
      // Quotient repository and Citrus repository providers assigned above.
      this.productDetailViewModelProvider = ProductDetailViewModel_Factory.create(AppComponentImpl.accessUserProvider(this.appComponentImpl), this.productDetailRepositoryProvider, AppComponentImpl.accessCartRepositoryProvider(this.appComponentImpl), AppComponentImpl.accessCartProvider(this.appComponentImpl), this.saveRepositoryProvider, this.couponDetailsRepositoryProvider, this.productSponsoredViewModelProvider, this.quotientElevaateRepositoryProvider, this.elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(this.appComponentImpl), AppComponentImpl.accessShoppingListProvider(this.appComponentImpl));
      this.storefrontViewModelProvider = new StorefrontViewModel_Factory(this.saveRepositoryProvider, AppComponentImpl.accessShoppingListProvider(this.appComponentImpl), AppComponentImpl.accessUserProvider(this.appComponentImpl));
      // The coupon expiration helper factory takes no dependencies, so create() is called
      // inline rather than stored in a field. This view model also takes the default
      // dispatcher, not IO.
      this.couponDetailsViewModelProvider = CouponDetailsViewModel_Factory.create(this.couponDetailsRepositoryProvider, this.saveRepositoryProvider, CouponExpirationDateHelper_Factory.create(), AppComponentImpl.accessCartRepositoryProvider(this.appComponentImpl), AppComponentImpl.accessCartProvider(this.appComponentImpl), AppComponentImpl.accessUserProvider(this.appComponentImpl), this.quotientElevaateRepositoryProvider, AppComponentImpl.accessCouponClipPersistenceDataHelperProvider(this.appComponentImpl), this.elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(this.appComponentImpl), AppComponentImpl.accessShoppingListProvider(this.appComponentImpl), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
      // The Epsilon remote source is built on its own Retrofit provider from the parent
      // component, not the shared server client. The repository and view model below are
      // chained from it in order.
      this.epsilonRemoteDataSourceProvider = new EpsilonRemoteDataSource_Factory(AppComponentImpl.accessEpsilonRetrofitProvider(this.appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(this.appComponentImpl));
      this.epsilonRepositoryProvider = new EpsilonRepository_Factory(this.epsilonRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.epsilonViewModelProvider = new EpsilonViewModel_Factory(this.epsilonRepositoryProvider, AppComponentImpl.accessUserProvider(this.appComponentImpl));
      this.citrusViewModelProvider = CitrusViewModel_Factory.create(this.elraLixRepositoryProvider, AppComponentImpl.accessUserProvider(this.appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(this.appComponentImpl));
      this.userProfileViewModelProvider = new UserProfileViewModel_Factory(AppComponentImpl.accessUserProfileRepositoryProvider(this.appComponentImpl));
      // The FlyBuy view model needs only the user provider, so it can be assigned at any
      // point in this method.
      this.flyBuyViewModelProvider = new FlyBuyViewModel_Factory(AppComponentImpl.accessUserProvider(this.appComponentImpl));
    }

    /**
     * The fragment is returned only so calls can be chained. The public inject method discards
     * it.
     */
    @CanIgnoreReturnValue
    private FlyBuyDialogFragment injectFlyBuyDialogFragment(FlyBuyDialogFragment fragment) {
      // A new factory, and a new map inside it, is built on every injection. Two fragments
      // therefore never share a factory instance, though they do share the providers behind
      // it.
      fragment.viewModelFactory = daggerViewModelFactory();
      // The raw Provider returns Object, so the cast is needed. The value is read once,
      // here, and stored on the fragment.
      fragment.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return fragment;
    }

    /**
     * Maps each view model class to the provider that builds it. The capacity of 18 equals the
     * number of put calls below. Keep the two in step when adding or removing an entry.
     * Map.put replaces the value for a key that is already present, so a duplicate class would
     * silently shadow the earlier provider.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      MapBuilder builder = MapBuilder.newMapBuilder(18);
      // MainActivityViewModel and UserViewModel come from the parent in every subcomponent's
      // map. Any factory can therefore resolve them.
      Provider provider = AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl);
      builder.put(MainActivityViewModel.class, provider);
      builder.put(UserViewModel.class, AppComponentImpl.accessUserViewModelProvider(appComponentImpl));
      builder.put(HomeViewModel.class, homeViewModelProvider);
      builder.put(CartViewModel.class, cartViewModelProvider);
      builder.put(TimeSlotSelectorViewModel.class, timeSlotSelectorViewModelProvider);
      builder.put(PastPurchasesViewModel.class, pastPurchasesViewModelProvider);
      builder.put(CouponListViewModel.class, couponListViewModelProvider);
      builder.put(ParentCouponViewModel.class, parentCouponViewModelProvider);
      builder.put(ProductDetailViewModel.class, productDetailViewModelProvider);
      builder.put(ProductSponsoredViewModel.class, productSponsoredViewModelProvider);
      builder.put(RewardsViewModel.class, rewardsViewModelProvider);
      builder.put(StorefrontViewModel.class, storefrontViewModelProvider);
      builder.put(OrderStatusViewModel.class, AppComponentImpl.accessOrderStatusViewModelProvider(appComponentImpl));
      builder.put(CouponDetailsViewModel.class, couponDetailsViewModelProvider);
      builder.put(EpsilonViewModel.class, epsilonViewModelProvider);
      builder.put(CitrusViewModel.class, citrusViewModelProvider);
      builder.put(UserProfileViewModel.class, userProfileViewModelProvider);
      builder.put(FlyBuyViewModel.class, flyBuyViewModelProvider);
      return builder.build();
    }

    @Override
    public void inject(FlyBuyDialogFragment fragment) {
      injectFlyBuyDialogFragment(fragment);
    }
  }

  /**
   * Subcomponent for InAppReviewFragment. It builds its own repository and view model providers
   * on top of the parent's shared preferences and remote config.
   */
  public static final class InAppReviewComponentImpl implements InAppReviewComponent {
    private Provider<InAppReviewRepository> inAppReviewRepositoryProvider;
    private Provider<InAppReviewViewModel> inAppReviewViewModelProvider;
    private final InAppReviewComponentImpl inAppReviewComponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * The int argument is never read. This overload only forwards the parent to the private
     * constructor.
     */
    public InAppReviewComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * initialize() runs before the constructor returns. The provider fields are therefore set
     * before any inject call can reach mapOfClassOfAndProviderOfViewModel.
     */
    private InAppReviewComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters here. factory1 must exist before the view model factory is built, because
     * it is passed in as the view model's repository provider.
     */
    private void initialize() {
      Provider provider = AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl);
      DispatcherModule_ProvidesIoDispatcherFactory factory = DispatcherModule_ProvidesIoDispatcherFactory.create();
      // The repository receives the parent's LiveSharedPreferences provider and the
      // dispatcher from DispatcherModule_ProvidesIoDispatcherFactory.
      InAppReviewRepository_Factory factory1 = new InAppReviewRepository_Factory(provider, factory);
      inAppReviewRepositoryProvider = factory1;
      Provider provider1 = AppComponentImpl.accessRemoteConfigProvider(appComponentImpl);
      Provider provider2 = AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl);
      // The arguments are raw Providers and are matched by position. Swapping two of them
      // still compiles but hands the view model the wrong dependency.
      inAppReviewViewModelProvider = new InAppReviewViewModel_Factory(factory1, provider1, provider2);
    }

    @CanIgnoreReturnValue
    private InAppReviewFragment injectInAppReviewFragment(InAppReviewFragment fragment) {
      // Only the view model factory is set on this fragment. Everything else it needs must
      // come through the view models.
      fragment.viewModelFactory = daggerViewModelFactory();
      return fragment;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The capacity of 3 equals the three entries put below.
      MapBuilder builder = MapBuilder.newMapBuilder(3);
      Provider provider = AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl);
      builder.put(MainActivityViewModel.class, provider);
      builder.put(UserViewModel.class, AppComponentImpl.accessUserViewModelProvider(appComponentImpl));
      builder.put(InAppReviewViewModel.class, inAppReviewViewModelProvider);
      return builder.build();
    }

    @Override
    public void inject(InAppReviewFragment fragment) {
      injectInAppReviewFragment(fragment);
    }
  }

  /**
   * Subcomponent for the onboarding fragments. Two of them get a view model factory.
   * OnboardingFindStoreFragment only gets SharedPreferences.
   */
  public static final class OnboardingComponentImpl implements OnboardingComponent {
    private Provider<OnboardingFlowViewModel> onboardingFlowViewModelProvider;
    private Provider<OnboardingLandingViewModel> onboardingLandingViewModelProvider;
    private final OnboardingComponentImpl onboardingComponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * The int argument is never read. This overload only forwards the parent to the private
     * constructor.
     */
    public OnboardingComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    @Override
    public void inject(OnboardingFlowTestFragment fragment) {
      injectOnboardingFlowTestFragment(fragment);
    }

    /**
     * Providers are wired before the constructor returns, so inject can be called right after
     * construction.
     */
    private OnboardingComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    @Override
    public void inject(OnboardingLandingFragment fragment) {
      injectOnboardingLandingFragment(fragment);
    }

    @Override
    public void inject(OnboardingFindStoreFragment fragment) {
      injectOnboardingFindStoreFragment(fragment);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Both view model providers are built from the parent's onboarding providers. Each
     * accessor call is made separately for each factory.
     */
    private void initialize() {
      Provider provider = AppComponentImpl.onboardingUtilProviderOf(appComponentImpl);
      Provider provider1 = AppComponentImpl.accessUserProvider(appComponentImpl);
      Provider provider2 = AppComponentImpl.loginRepositoryProviderOf(appComponentImpl);
      // The order is util, dependency, flow dependency. The providers are raw, so a swap
      // here would compile and fail only when the view model is built.
      onboardingFlowViewModelProvider = new OnboardingFlowViewModel_Factory(provider, provider1, provider2);
      Provider provider3 = AppComponentImpl.accessUserProvider(appComponentImpl);
      Provider provider4 = AppComponentImpl.onboardingUtilProviderOf(appComponentImpl);
      // The order here is dependency first, then util. This is the reverse of the flow view
      // model above.
      onboardingLandingViewModelProvider = new OnboardingLandingViewModel_Factory(provider3, provider4);
    }

    @CanIgnoreReturnValue
    private OnboardingFindStoreFragment injectOnboardingFindStoreFragment(OnboardingFindStoreFragment fragment) {
      // This fragment receives no view model factory, so it cannot obtain view models
      // through this component's map.
      fragment.sharedPreferences = (SharedPreferences) AppComponentImpl.accessProvideSharedPreferenceProvider(appComponentImpl).get();
      return fragment;
    }

    @CanIgnoreReturnValue
    private OnboardingFlowTestFragment injectOnboardingFlowTestFragment(OnboardingFlowTestFragment fragment) {
      fragment.viewModelFactory = daggerViewModelFactory();
      return fragment;
    }

    @CanIgnoreReturnValue
    private OnboardingLandingFragment injectOnboardingLandingFragment(OnboardingLandingFragment fragment) {
      fragment.viewModelFactory = daggerViewModelFactory();
      // The cast is needed because the raw provider's get() returns Object. The value is
      // fetched once per injection.
      fragment.preferences = (LiveSharedPreferences) AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl).get();
      RemoteConfig config = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      OnboardingUtil util = (OnboardingUtil) AppComponentImpl.onboardingUtilProviderOf(appComponentImpl).get();
      return fragment;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The capacity of 4 equals the four entries put below.
      MapBuilder builder = MapBuilder.newMapBuilder(4);
      Provider provider = AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl);
      builder.put(MainActivityViewModel.class, provider);
      builder.put(UserViewModel.class, AppComponentImpl.accessUserViewModelProvider(appComponentImpl));
      builder.put(OnboardingFlowViewModel.class, onboardingFlowViewModelProvider);
      builder.put(OnboardingLandingViewModel.class, onboardingLandingViewModelProvider);
      return builder.build();
    }
  }

  /**
   * Subcomponent for the rewards fragments. It declares providers for data sources, repositories
   * and view models across the rewards, registration, coupon, ad and review areas. All of them
   * are assigned during initialize().
   */
  public static final class RewardsComponentImpl implements RewardsComponent {
    private Provider<BonusOfferDetailsViewModel> bonusOfferDetailsViewModelProvider;
    private Provider<CharityDonationDataSource> charityDonationDataSourceProvider;
    private Provider<CharityDonationRepository> charityDonationRepositoryProvider;
    private Provider<CharityDonationViewModel> charityDonationViewModelProvider;
    private Provider<CharityDonationsRemoteDataSource> charityDonationsRemoteDataSourceProvider;
    private Provider<CharityDonationsRepository> charityDonationsRepositoryProvider;
    private Provider<CharityDonationsViewModel> charityDonationsViewModelProvider;
    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;
    private Provider<ElraLixRepository> elraLixRepositoryProvider;
    private Provider<ClippedCouponsViewModel> clippedCouponsViewModelProvider;
    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;
    private Provider<CreateAccountRemoteDataSource> createAccountRemoteDataSourceProvider;

    /**
     * Used by five view models: reward landing, create account, loyalty card, verify email and
     * lookup.
     */
    private Provider<CreateAccountRepository> createAccountRepositoryProvider;
    private Provider<CreateAccountViewModel> createAccountViewModelProvider;
    private Provider<DonationHistoryRemoteDataSource> donationHistoryRemoteDataSourceProvider;
    private Provider<DonationHistoryRepository> donationHistoryRepositoryProvider;
    private Provider<DonationHistoryViewModel> donationHistoryViewModelProvider;
    private Provider<EarnMorePointsRemoteDataSource> earnMorePointsRemoteDataSourceProvider;
    private Provider<EarnMorePointsRepository> earnMorePointsRepositoryProvider;
    private Provider<EnableBiometricViewModel> enableBiometricViewModelProvider;
    private Provider<EpsilonRemoteDataSource> epsilonRemoteDataSourceProvider;
    private Provider<EpsilonRepository> epsilonRepositoryProvider;
    private Provider<EpsilonViewModel> epsilonViewModelProvider;
    private Provider<GasSavingsRemoteDataSource> gasSavingsRemoteDataSourceProvider;
    private Provider<GasSavingsRepository> gasSavingsRepositoryProvider;
    private Provider<GasSavingsViewModel> gasSavingsViewModelProvider;
    private Provider<GroceryDollarsViewModel> groceryDollarsViewModelProvider;

    /**
     * Backed only by shared preferences and the IO dispatcher, with no remote source.
     */
    private Provider<InAppReviewRepository> inAppReviewRepositoryProvider;
    private Provider<InAppReviewViewModel> inAppReviewViewModelProvider;
    private Provider<LegacyRewardsViewModel> legacyRewardsViewModelProvider;
    private Provider<LookupViewModel> lookupViewModelProvider;

    /**
     * Shared by the scan loyalty card and loyalty card view models.
     */
    private Provider<LoyaltyCardRepository> loyaltyCardRepositoryProvider;
    private Provider<LoyaltyCardViewModel> loyaltyCardViewModelProvider;

    /**
     * Built from the special offers remote source. It feeds both the special offers list and the
     * special offer details view models.
     */
    private Provider<LoyaltyOfferTypesRepository> loyaltyOfferTypesRepositoryProvider;

    /**
     * Used by both offer-details view models, alongside elraLixRepositoryProvider.
     */
    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;
    private Provider<RedeemOfferRemoteDataSource> redeemOfferRemoteDataSourceProvider;
    private Provider<RedeemOfferRepository> redeemOfferRepositoryProvider;
    private Provider<RewardDetailsRemoteDataSource> rewardDetailsRemoteDataSourceProvider;
    private Provider<RewardDetailsRepository> rewardDetailsRepositoryProvider;
    private Provider<RewardDetailsViewModel> rewardDetailsViewModelProvider;
    private Provider<RewardLandingViewModel> rewardLandingViewModelProvider;
    private Provider<RewardsCardViewModel> rewardsCardViewModelProvider;
    private Provider<RewardsViewModel> rewardsViewModelProvider;
    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    /**
     * Shared by the bonus offer details, special offer details and clipped coupons view models.
     * They share the factory, not one repository instance.
     */
    private Provider<SaveRepository> saveRepositoryProvider;
    private Provider<ScanLoyaltyCardViewModel> scanLoyaltyCardViewModelProvider;
    private Provider<SpecialOfferDetailsViewModel> specialOfferDetailsViewModelProvider;
    private Provider<SpecialOffersRemoteDataSource> specialOffersRemoteDataSourceProvider;
    private Provider<SpecialOffersViewModel> specialOffersViewModelProvider;
    private Provider<VerifyEmailViewModel> verifyEmailViewModelProvider;
    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;
    private final RewardsComponentImpl rewardsComponentImpl = this;

    /**
     * Parent component this subcomponent reads bindings from, such as the remote config provider.
     * It is final, so one instance stays tied to one parent for its whole life.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The int argument is never read. This overload only forwards the parent to the private
     * constructor.
     */
    public RewardsComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * No field is set on this fragment, so calling inject with it has no effect on the
     * fragment.
     */
    @Override
    public void inject(CharityDonationSuccessFragment fragment) {}

    /**
     * initialize() runs here so the provider fields are set before the component is used.
     */
    private RewardsComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    /**
     * No field is set on this fragment, so calling inject with it has no effect on the
     * fragment.
     */
    @Override
    public void inject(ItemNotEligibleBottomSheetDialogFragment fragment) {}

    /**
     * Java chooses among these overloads by the argument's static type at compile time. A subclass
     * of RewardsFragment passed as RewardsFragment is injected only with the members this
     * overload's helper sets, not any extra ones of the subclass. The fragment is passed through
     * unchanged, and nothing here checks it for null.
     */
    @Override
    public void inject(RewardsFragment fragment) {
      injectRewardsFragment(fragment);
    }

    @Override
    public void inject(RewardsCardFragment fragment) {
      injectRewardsCardFragment(fragment);
    }

    @Override
    public void inject(MyRewardsFragment fragment) {
      injectMyRewardsFragment(fragment);
    }

    @Override
    public void inject(RewardDetailsFragment fragment) {
      injectRewardDetailsFragment(fragment);
    }

    @Override
    public void inject(RewardsUnauthenticatedFragment fragment) {
      injectRewardsUnauthenticatedFragment(fragment);
    }

    @Override
    public void inject(LegacyRewardsFragment fragment) {
      injectLegacyRewardsFragment(fragment);
    }

    @Override
    public void inject(LegacyRewardConfirmationFragment fragment) {
      injectLegacyRewardConfirmationFragment(fragment);
    }

    @Override
    public void inject(ViewAllBonusOffersFragment fragment) {
      injectViewAllBonusOffersFragment(fragment);
    }

    @Override
    public void inject(BonusOfferDetailsFragment fragment) {
      injectBonusOfferDetailsFragment(fragment);
    }

    @Override
    public void inject(GroceryDollarsFragment fragment) {
      injectGroceryDollarsFragment(fragment);
    }

    @Override
    public void inject(GroceryDollarsRedeemSuccessFragment fragment) {
      injectGroceryDollarsRedeemSuccessFragment(fragment);
    }

    @Override
    public void inject(GroceryDollarForLessPointsFragment fragment) {
      injectGroceryDollarForLessPointsFragment(fragment);
    }

    @Override
    public void inject(GasSavingsRedeemSuccessFragment fragment) {
      injectGasSavingsRedeemSuccessFragment(fragment);
    }

    @Override
    public void inject(GasSavingsFragment fragment) {
      injectGasSavingsFragment(fragment);
    }

    @Override
    public void inject(CharityDonationsFragment fragment) {
      injectCharityDonationsFragment(fragment);
    }

    @Override
    public void inject(CharityDonationsRedeemSuccessFragment fragment) {
      injectCharityDonationsRedeemSuccessFragment(fragment);
    }

    @Override
    public void inject(CharityDonationsForLessPointsFragment fragment) {
      injectCharityDonationsForLessPointsFragment(fragment);
    }

    @Override
    public void inject(GasSavingsForLessPointsFragment fragment) {
      injectGasSavingsForLessPointsFragment(fragment);
    }

    /**
     * Dialogs go through the same path as fragments. The helper, not this method, decides which
     * fields get set.
     */
    @Override
    public void inject(RewardsHowItWorkDialog dialog) {
      injectRewardsHowItWorkDialog(dialog);
    }

    @Override
    public void inject(CharityDonationFragment fragment) {
      injectCharityDonationFragment(fragment);
    }

    @Override
    public void inject(ShopAndEarnHowItWorksDialog dialog) {
      injectShopAndEarnHowItWorksDialog(dialog);
    }

    @Override
    public void inject(DonationHistoryFragment fragment) {
      injectDonationHistoryFragment(fragment);
    }

    @Override
    public void inject(SpecialOfferFragment fragment) {
      injectSpecialOfferFragment(fragment);
    }

    @Override
    public void inject(SpecialOfferDetailsFragment fragment) {
      injectSpecialOfferDetailsFragment(fragment);
    }

    @Override
    public void inject(SavingsHistoryFragment fragment) {
      injectSavingsHistoryFragment(fragment);
    }

    /**
     * The bottom sheet dialog is injected like the fragments. Calling this twice on one instance
     * runs the helper again and assigns its fields again.
     */
    @Override
    public void inject(GasSavingsDetailsBottomSheetDialogFragment fragment) {
      injectGasSavingsDetailsBottomSheetDialogFragment(fragment);
    }

    @Override
    public void inject(RewardsExpirationFragment fragment) {
      injectRewardsExpirationFragment(fragment);
    }

    /**
     * Unscoped: every call builds a new adapter and asks the provider again, so no two callers
     * share one instance. Caching the result here would change that rule for every fragment that
     * receives it.
     */
    private BonusOfferDetailsQualifyingAdapter bonusOfferDetailsQualifyingAdapter() {
      // The provider is declared without a type argument, so get() yields Object and the cast to
      // RemoteConfig is needed to compile. If that provider ever supplied some other type, this
      // would fail with ClassCastException when the adapter is built, not when the component is
      // created.
      return new BonusOfferDetailsQualifyingAdapter((RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get());
    }

    /**
     * Also unscoped: each call returns a new factory, so callers must not rely on two factories
     * being the same object.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      // The view model map is rebuilt on each call, and each factory gets its own map. The map
      // holds providers, not view models, so building the factory creates no view model; that
      // happens only when a provider in the map is asked.
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Must run once before any provider field is read; until then every field is null. Assignment
     * order matters. Each factory copies the provider references it is given when it is
     * constructed, so a field passed in before it is assigned would be captured as null. That null
     * would only fail later, on get(). Every data source is assigned before its repository, and
     * every repository before the view models that take it.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.earnMorePointsRemoteDataSourceProvider = new EarnMorePointsRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      // Needs the data source provider from the line above. Swapping these two lines would capture
      // null. Every repository that takes the IO dispatcher factory here runs its work through
      // that dispatcher, not the caller's.
      this.earnMorePointsRepositoryProvider = new EarnMorePointsRepository_Factory((EarnMorePointsRemoteDataSource_Factory) earnMorePointsRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Constructor arguments are positional and must match the factory's parameter order:
      // earn-more repository, rewards repository, user, site config, CMS, shared preferences,
      // application.
      this.rewardsViewModelProvider = new RewardsViewModel_Factory(earnMorePointsRepositoryProvider, AppComponentImpl.accessRewardsRepositoryProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessCMSProvider(appComponentImpl), AppComponentImpl.accessSiteConfigProvider(appComponentImpl), AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl), AppComponentImpl.accessProvideSharedPreferenceProvider(appComponentImpl));
      this.rewardsCardViewModelProvider = new RewardsCardViewModel_Factory(AppComponentImpl.accessUserProvider(appComponentImpl));
      // Both local search sources read from the same local database provider.
      this.couponSearchLocalDataSourceProvider = new CouponSearchLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));
      this.saveRemoteDataSourceProvider = new SaveRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      this.weeklyAdSearchLocalDataSourceProvider = new WeeklyAdSearchLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));
      // Must come after all three sources above it. It combines coupon search (local), save
      // (remote) and weekly ad search (local), in that positional order.
      this.saveRepositoryProvider = SaveRepository_Factory.create(couponSearchLocalDataSourceProvider, saveRemoteDataSourceProvider, weeklyAdSearchLocalDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Must precede both offer-details view models, which capture this field.
      this.quotientElevaateRepositoryProvider = new QuotientElevaateRepository_Factory(AppComponentImpl.accessQuotientElevaateRemoteDataSourceProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Takes the dedicated ads service as well as the general remote client and remote config.
      this.elraLixRemoteDataSourceProvider = ElraLixRemoteDataSource_Factory.create(AppComponentImpl.serviceProviderOf(appComponentImpl), AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      // Must follow the ads data source on the line above and precede both offer-details view
      // models.
      this.elraLixRepositoryProvider = ElraLixRepository_Factory.create(elraLixRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Depends on saveRepositoryProvider, quotientElevaateRepositoryProvider and
      // elraLixRepositoryProvider. All three are assigned above, so this line cannot move
      // earlier. The expiration date helper factory takes no inputs.
      this.bonusOfferDetailsViewModelProvider = new BonusOfferDetailsViewModel_Factory(saveRepositoryProvider, CouponExpirationDateHelper_Factory.create(), AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), quotientElevaateRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl));
      this.gasSavingsRemoteDataSourceProvider = new GasSavingsRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.gasSavingsRepositoryProvider = new GasSavingsRepository_Factory((GasSavingsRemoteDataSource_Factory) gasSavingsRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.gasSavingsViewModelProvider = new GasSavingsViewModel_Factory((GasSavingsRepository_Factory) gasSavingsRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl));
      // Reuses the parent's rewards repository rather than one built in this component.
      this.legacyRewardsViewModelProvider = new LegacyRewardsViewModel_Factory(AppComponentImpl.accessRewardsRepositoryProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl));
      this.redeemOfferRemoteDataSourceProvider = new RedeemOfferRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.redeemOfferRepositoryProvider = new RedeemOfferRepository_Factory((RedeemOfferRemoteDataSource_Factory) redeemOfferRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.groceryDollarsViewModelProvider = new GroceryDollarsViewModel_Factory((RedeemOfferRepository_Factory) redeemOfferRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl));
      this.charityDonationsRemoteDataSourceProvider = new CharityDonationsRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.charityDonationsRepositoryProvider = new CharityDonationsRepository_Factory((CharityDonationsRemoteDataSource_Factory) charityDonationsRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.charityDonationsViewModelProvider = new CharityDonationsViewModel_Factory((CharityDonationsRepository_Factory) charityDonationsRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl));
      // Shared preferences appear twice in the review flow: once inside the repository and once
      // given straight to the view model.
      this.inAppReviewRepositoryProvider = new InAppReviewRepository_Factory(AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.inAppReviewViewModelProvider = new InAppReviewViewModel_Factory((InAppReviewRepository_Factory) inAppReviewRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl));
      this.createAccountRemoteDataSourceProvider = new CreateAccountRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.createAccountRepositoryProvider = new CreateAccountRepository_Factory((CreateAccountRemoteDataSource_Factory) createAccountRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Needs createAccountRepositoryProvider from the line above. The later create account,
      // loyalty card, verify email and lookup lines also depend on it.
      this.rewardLandingViewModelProvider = new RewardLandingViewModel_Factory(AppComponentImpl.accessUserProvider(appComponentImpl), createAccountRepositoryProvider);
      this.rewardDetailsRemoteDataSourceProvider = new RewardDetailsRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.rewardDetailsRepositoryProvider = new RewardDetailsRepository_Factory((RewardDetailsRemoteDataSource_Factory) rewardDetailsRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The only view model here besides lookup that takes no user provider.
      this.rewardDetailsViewModelProvider = new RewardDetailsViewModel_Factory((RewardDetailsRepository_Factory) rewardDetailsRepositoryProvider);
      this.charityDonationDataSourceProvider = new CharityDonationDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.charityDonationRepositoryProvider = new CharityDonationRepository_Factory((CharityDonationDataSource_Factory) charityDonationDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.charityDonationViewModelProvider = new CharityDonationViewModel_Factory((CharityDonationRepository_Factory) charityDonationRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl));
      this.donationHistoryRemoteDataSourceProvider = new DonationHistoryRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.donationHistoryRepositoryProvider = new DonationHistoryRepository_Factory((DonationHistoryRemoteDataSource_Factory) donationHistoryRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.donationHistoryViewModelProvider = new DonationHistoryViewModel_Factory((DonationHistoryRepository_Factory) donationHistoryRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl));
      this.specialOffersRemoteDataSourceProvider = new SpecialOffersRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      // Uses the live shared preferences provider, not the plain sharedPreferencesProvider used
      // elsewhere. The two are separate parent bindings.
      this.loyaltyOfferTypesRepositoryProvider = new LoyaltyOfferTypesRepository_Factory((SpecialOffersRemoteDataSource_Factory) specialOffersRemoteDataSourceProvider, AppComponentImpl.accessRewardsRemoteDataSourceProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Must follow the loyalty offer types repository on the line above.
      this.specialOffersViewModelProvider = new SpecialOffersViewModel_Factory(AppComponentImpl.accessUserProvider(appComponentImpl), loyaltyOfferTypesRepositoryProvider, AppComponentImpl.accessSiteConfigProvider(appComponentImpl));
      // Same inputs as the bonus offer details view model, with the loyalty offer types repository
      // added in first position. A reorder that keeps the types compatible would compile but pass
      // the wrong value.
      this.specialOfferDetailsViewModelProvider = new SpecialOfferDetailsViewModel_Factory(loyaltyOfferTypesRepositoryProvider, saveRepositoryProvider, CouponExpirationDateHelper_Factory.create(), AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), quotientElevaateRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl));
      // Takes cartProvider, unlike the two details view models, which take cartRepositoryProvider.
      // The two are distinct parent bindings.
      this.clippedCouponsViewModelProvider = new ClippedCouponsViewModel_Factory(saveRepositoryProvider, AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessCouponClipPersistenceDataHelperProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl));
      this.enableBiometricViewModelProvider = new EnableBiometricViewModel_Factory(AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl), AppComponentImpl.accessAuthUtilityProvider(appComponentImpl));
      // The loyalty card remote source comes from the parent graph. It is not built in this
      // component like the other data sources.
      this.loyaltyCardRepositoryProvider = new LoyaltyCardRepository_Factory(AppComponentImpl.loyaltyCardRemoteDataSourceProviderOf(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Must follow loyaltyCardRepositoryProvider. It also takes the parent's barcode scanner and
      // scan config.
      this.scanLoyaltyCardViewModelProvider = new ScanLoyaltyCardViewModel_Factory(AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl), loyaltyCardRepositoryProvider, AppComponentImpl.accessGetBarcodeProvider(appComponentImpl), AppComponentImpl.accessProvideDaggerApplicationProvider(appComponentImpl));
      this.createAccountViewModelProvider = new CreateAccountViewModel_Factory(createAccountRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl), AppComponentImpl.loginRepositoryProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      // Depends on both loyaltyCardRepositoryProvider and createAccountRepositoryProvider, so it
      // must stay below both.
      this.loyaltyCardViewModelProvider = new LoyaltyCardViewModel_Factory(loyaltyCardRepositoryProvider, createAccountRepositoryProvider, AppComponentImpl.loginRepositoryProviderOf(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.onboardingUtilProviderOf(appComponentImpl));
      // Uses its own Retrofit provider instead of the shared remote client that the other remote
      // sources use.
      this.epsilonRemoteDataSourceProvider = new EpsilonRemoteDataSource_Factory(AppComponentImpl.accessEpsilonRetrofitProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      // Must follow the Epsilon data source on the line above and precede the Epsilon view model.
      this.epsilonRepositoryProvider = new EpsilonRepository_Factory(epsilonRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.epsilonViewModelProvider = new EpsilonViewModel_Factory(epsilonRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl));
      this.verifyEmailViewModelProvider = new VerifyEmailViewModel_Factory(createAccountRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl));
      // Last assignment. Nothing reads lookupViewModelProvider inside initialize(), so new entries
      // that need no other field can go anywhere. Entries that take a field must come after it.
      this.lookupViewModelProvider = new LookupViewModel_Factory(createAccountRepositoryProvider);
    }

    /**
     * The return value can be ignored because the fields are set on the passed instance itself;
     * the same holds for every inject method in this class. The target fields are assigned from
     * another package, so they have to stay public.
     */
    @CanIgnoreReturnValue
    private BonusOfferDetailsFragment injectBonusOfferDetailsFragment(
        BonusOfferDetailsFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // The cast narrows what the parent's provider returns. If that binding ever yields another
      // type, injection fails here with ClassCastException rather than later inside the fragment.
      instance.siteConfig = (SiteConfig) AppComponentImpl.accessSiteConfigProvider(appComponentImpl).get();
      RemoteConfig remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      instance.bonusOfferDetailsAdapter = bonusOfferDetailsQualifyingAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private CharityDonationFragment injectCharityDonationFragment(
        CharityDonationFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private CharityDonationsForLessPointsFragment injectCharityDonationsForLessPointsFragment(
        CharityDonationsForLessPointsFragment instance) {
      instance.siteConfig = (SiteConfig) AppComponentImpl.accessSiteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private CharityDonationsFragment injectCharityDonationsFragment(
        CharityDonationsFragment instance) {
      instance.siteConfig = (SiteConfig) AppComponentImpl.accessSiteConfigProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private CharityDonationsRedeemSuccessFragment injectCharityDonationsRedeemSuccessFragment(
        CharityDonationsRedeemSuccessFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.siteConfig = (SiteConfig) AppComponentImpl.accessSiteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private DonationHistoryFragment injectDonationHistoryFragment(
        DonationHistoryFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // A new adapter is constructed on every injection, so two fragment instances never share one
      // adapter.
      instance.donationHistoryAdapter = new DonationHistoryAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private GasSavingsDetailsBottomSheetDialogFragment injectGasSavingsDetailsBottomSheetDialogFragment(
        GasSavingsDetailsBottomSheetDialogFragment instance) {
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private GasSavingsForLessPointsFragment injectGasSavingsForLessPointsFragment(
        GasSavingsForLessPointsFragment instance) {
      instance.siteConfig = (SiteConfig) AppComponentImpl.accessSiteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private GasSavingsFragment injectGasSavingsFragment(GasSavingsFragment instance) {
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      instance.siteConfig = (SiteConfig) AppComponentImpl.accessSiteConfigProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private GasSavingsRedeemSuccessFragment injectGasSavingsRedeemSuccessFragment(
        GasSavingsRedeemSuccessFragment instance) {
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      instance.siteConfig = (SiteConfig) AppComponentImpl.accessSiteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private GroceryDollarForLessPointsFragment injectGroceryDollarForLessPointsFragment(
        GroceryDollarForLessPointsFragment instance) {
      instance.siteConfig = (SiteConfig) AppComponentImpl.accessSiteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private GroceryDollarsFragment injectGroceryDollarsFragment(GroceryDollarsFragment instance)
    {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.siteConfig = (SiteConfig) AppComponentImpl.accessSiteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private GroceryDollarsRedeemSuccessFragment injectGroceryDollarsRedeemSuccessFragment(
        GroceryDollarsRedeemSuccessFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.siteConfig = (SiteConfig) AppComponentImpl.accessSiteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private LegacyRewardConfirmationFragment injectLegacyRewardConfirmationFragment(
        LegacyRewardConfirmationFragment instance) {
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private LegacyRewardsFragment injectLegacyRewardsFragment(LegacyRewardsFragment instance) {
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private MyRewardsFragment injectMyRewardsFragment(MyRewardsFragment instance) {
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      instance.siteConfig = (SiteConfig) AppComponentImpl.accessSiteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private RewardDetailsFragment injectRewardDetailsFragment(RewardDetailsFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private RewardsCardFragment injectRewardsCardFragment(RewardsCardFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private RewardsExpirationFragment injectRewardsExpirationFragment(
        RewardsExpirationFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.siteConfig = (SiteConfig) AppComponentImpl.accessSiteConfigProvider(appComponentImpl).get();
      // Fresh adapter per injection, as with the donation history adapter.
      instance.expiringRewardsAdapter = new ExpiringRewardsAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private RewardsFragment injectRewardsFragment(RewardsFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.siteConfig = (SiteConfig) AppComponentImpl.accessSiteConfigProvider(appComponentImpl).get();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private RewardsHowItWorkDialog injectRewardsHowItWorkDialog(RewardsHowItWorkDialog instance)
    {
      instance.siteConfig = (SiteConfig) AppComponentImpl.accessSiteConfigProvider(appComponentImpl).get();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private RewardsUnauthenticatedFragment injectRewardsUnauthenticatedFragment(
        RewardsUnauthenticatedFragment instance) {
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      SiteConfig siteConfig = (SiteConfig) AppComponentImpl.accessSiteConfigProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private SavingsHistoryFragment injectSavingsHistoryFragment(SavingsHistoryFragment instance) {
      // Fresh adapter per injection; it is not shared with any other fragment instance.
      instance.savingsAdapter = new SavingsHistoryAdapter();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private ShopAndEarnHowItWorksDialog injectShopAndEarnHowItWorksDialog(
        ShopAndEarnHowItWorksDialog instance) {
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private SpecialOfferDetailsFragment injectSpecialOfferDetailsFragment(
        SpecialOfferDetailsFragment instance) {
      RemoteConfig remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      SiteConfig siteConfig = (SiteConfig) AppComponentImpl.accessSiteConfigProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      // Built through specialOfferProductAdapter(), which passes remote config into the
      // constructor and returns a new adapter on each call.
      instance.specialOfferProductAdapter = specialOfferProductAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private SpecialOfferFragment injectSpecialOfferFragment(SpecialOfferFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // Fresh adapter per injection, not shared across fragment instances.
      instance.specialOffersAdapter = new SpecialOffersAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private ViewAllBonusOffersFragment injectViewAllBonusOffersFragment(
        ViewAllBonusOffersFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.siteConfig = (SiteConfig) AppComponentImpl.accessSiteConfigProvider(appComponentImpl).get();
      return instance;
    }

    /**
     * Map from ViewModel class to the provider that creates it. Lookup is by exact Class key, so a
     * subclass is not found through its base class entry.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The 25 given to newMapBuilder is the expected size and matches the 25 put calls: 2 from
      // the parent, 9 of this component's, 1 more from the parent, then 13 more of this
      // component's. Change it when an entry is added or removed. Java generics are invariant, so
      // a Provider<RewardsViewModel> is not a Provider<ViewModel>, and each provider is passed
      // through the raw Provider type. That cast removes compile-time checking, so each key class
      // must be paired with the provider of that same class by hand.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(25).put(MainActivityViewModel.class, (Provider) AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, (Provider) AppComponentImpl.accessUserViewModelProvider(appComponentImpl)).put(RewardsViewModel.class, (Provider) rewardsViewModelProvider).put(RewardsCardViewModel.class, (Provider) rewardsCardViewModelProvider).put(BonusOfferDetailsViewModel.class, (Provider) bonusOfferDetailsViewModelProvider).put(GasSavingsViewModel.class, (Provider) gasSavingsViewModelProvider).put(LegacyRewardsViewModel.class, (Provider) legacyRewardsViewModelProvider).put(GroceryDollarsViewModel.class, (Provider) groceryDollarsViewModelProvider).put(CharityDonationsViewModel.class, (Provider) charityDonationsViewModelProvider).put(InAppReviewViewModel.class, (Provider) inAppReviewViewModelProvider).put(RewardLandingViewModel.class, (Provider) rewardLandingViewModelProvider).put(OrderStatusViewModel.class, (Provider) AppComponentImpl.accessOrderStatusViewModelProvider(appComponentImpl)).put(RewardDetailsViewModel.class, (Provider) rewardDetailsViewModelProvider).put(CharityDonationViewModel.class, (Provider) charityDonationViewModelProvider).put(DonationHistoryViewModel.class, (Provider) donationHistoryViewModelProvider).put(SpecialOffersViewModel.class, (Provider) specialOffersViewModelProvider).put(SpecialOfferDetailsViewModel.class, (Provider) specialOfferDetailsViewModelProvider).put(ClippedCouponsViewModel.class, (Provider) clippedCouponsViewModelProvider).put(EnableBiometricViewModel.class, (Provider) enableBiometricViewModelProvider).put(ScanLoyaltyCardViewModel.class, (Provider) scanLoyaltyCardViewModelProvider).put(CreateAccountViewModel.class, (Provider) createAccountViewModelProvider).put(LoyaltyCardViewModel.class, (Provider) loyaltyCardViewModelProvider).put(EpsilonViewModel.class, (Provider) epsilonViewModelProvider).put(VerifyEmailViewModel.class, (Provider) verifyEmailViewModelProvider).put(LookupViewModel.class, (Provider) lookupViewModelProvider).build();
    }

    /**
     * Returns a new adapter on every call, built with the remote config read from the parent at
     * that moment.
     */
    private SpecialOfferProductAdapter specialOfferProductAdapter() {
      return new SpecialOfferProductAdapter((RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get());
    }
  }

  /**
   * Implementation of ShopComponent. It holds providers for past purchases, coupons, product
   * listing and detail, cart, ads and Epsilon bindings. Repositories, their data sources and the
   * view models that sit above them are kept side by side in this one component.
   */
  public static final class ShopComponentImpl implements ShopComponent {
    private Provider<PastPurchasesViewModel> pastPurchasesViewModelProvider;

    private Provider<ParentCouponViewModel> parentCouponViewModelProvider;

    private Provider<ProductListingRepository> productListingRepositoryProvider;

    private Provider<ProductDetailLocalDataSource> productDetailLocalDataSourceProvider;

    private Provider<ProductDetailRemoteDataSource> productDetailRemoteDataSourceProvider;

    private Provider<ProductDetailRepository> productDetailRepositoryProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

    private Provider<CouponDetailsRemoteDataSource> couponDetailsRemoteDataSourceProvider;

    private Provider<CouponDetailsRepository> couponDetailsRepositoryProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<ElraLixRepository> elraLixRepositoryProvider;

    private Provider<CitrusViewModel> citrusViewModelProvider;

    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

    private Provider<EpsilonRepository> epsilonRepositoryProvider;

    private Provider<BottomSheetLocalDataSource> bottomSheetLocalDataSourceProvider;

    private Provider<EpsilonRemoteDataSource> epsilonRemoteDataSourceProvider;

    /**
     * This EpsilonViewModel provider is a separate field from the one in RewardsComponentImpl.
     * Each component resolves that view model through its own provider, so changing one does not
     * change the other.
     */
    private Provider<EpsilonViewModel> epsilonViewModelProvider;

    /**
     * This field refers back to this same object.
     */
    private final ShopComponentImpl shopComponentImpl = this;

    /**
     * Parent graph that every static AppComponentImpl accessor call in
     * initialize() reads from. Those parent providers are handed over as Provider objects, so each
     * object they give out comes from the parent, not from this subcomponent.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The Provider fields are not final and stay null until initialize() assigns them. Nothing
     * should read them before construction ends.
     */
    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    private Provider<UserClippedCouponPreferenceRemoteDataSource> userClippedCouponPreferenceRemoteDataSourceProvider;

    private Provider<SaveRepository> saveRepositoryProvider;

    private Provider<StorefrontViewModel> storefrontViewModelProvider;

    private Provider<ProductSearchLocalDataSource> productSearchLocalDataSourceProvider;

    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

    private Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

    private Provider<ProductSponsoredRemoteDataSource> productSponsoredRemoteDataSourceProvider;

    private Provider<ProductSponsoredRepository> productSponsoredRepositoryProvider;

    private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;

    private Provider<ShopRemoteDataSource> shopRemoteDataSourceProvider;

    private Provider<UpdateClippedCouponRepository> updateClippedCouponRepositoryProvider;

    private Provider<ShopRepository> shopRepositoryProvider;

    private Provider<ShopViewModel> shopViewModelProvider;

    private Provider<ShoppingListViewModel> shoppingListViewModelProvider;

    /**
     * The int is ignored. It only gives this public constructor a different signature from the
     * private one, which takes the same AppComponentImpl.
     */
    public ShopComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * appComponentImpl is assigned before initialize() runs, so initialize() can already read it.
     */
    private ShopComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();

    }

    /**
     * Each call builds a new factory, so separately injected fragments do not share one factory
     * instance.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each inject overload forwards to its own per-fragment helper, so each fragment type is
     * filled in one place.
     */
    @Override
    public void inject(ShopFragment shopFragment) {
      injectShopFragment(shopFragment);
    }

    @Override
    public void inject(PastPurchasesFragment pastPurchasesFragment) {
      injectPastPurchasesFragment(pastPurchasesFragment);
    }

    @Override
    public void inject(SortFilterConfigurationFragment sortFilterConfigurationFragment) {
      injectSortFilterConfigurationFragment(sortFilterConfigurationFragment);
    }

    @Override
    public void inject(ShoppingListFragment shoppingListFragment) {
      injectShoppingListFragment(shoppingListFragment);
    }

    /**
     * Order matters here: each line may only use provider fields that an earlier line has already
     * assigned. Moving a line above one of its inputs compiles, but it passes a null Provider into
     * the factory. No field here is wrapped for caching, so each get() on a factory builds a new
     * instance with a fresh chain of dependencies.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Shop data sources and repository come first because shopRepositoryProvider is used again
      // by both ShopViewModel and ShoppingListViewModel.
      this.shopRemoteDataSourceProvider = new ShopRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl));
      this.bottomSheetLocalDataSourceProvider = new BottomSheetLocalDataSource_Factory(AppComponentImpl.accessProvideSharedPreferenceProvider(appComponentImpl));
      // Both dispatcher factories are created inline on each use rather than kept in a field.
      // Every repository here gets the IO dispatcher, and only the two list view models below get
      // the default dispatcher.
      this.shopRepositoryProvider = new ShopRepository_Factory(shopRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), bottomSheetLocalDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.shopViewModelProvider = new ShopViewModel_Factory(shopRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessSiteConfigProvider(appComponentImpl));
      this.productSearchLocalDataSourceProvider = new ProductSearchLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));
      this.searchRemoteDataSourceProvider = new SearchRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl));
      this.productDetailRemoteDataSourceProvider = new ProductDetailRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl));
      // Needs the search local data source, the search remote data source and the product detail
      // remote data source, so it has to come after all three lines above. The product detail
      // remote source is reused later by ProductDetailRepository.
      this.productListingRepositoryProvider = ProductListingRepository_Factory.create(productSearchLocalDataSourceProvider, searchRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), productDetailRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.couponSearchLocalDataSourceProvider = new CouponSearchLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));
      this.saveRemoteDataSourceProvider = new SaveRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      this.weeklyAdSearchLocalDataSourceProvider = new WeeklyAdSearchLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));
      // saveRepositoryProvider is one of the most shared inputs in this graph. PastPurchases,
      // ShoppingList, ProductSponsored, ProductDetail, Storefront and ParentCoupon view models all
      // take it, so it must stay above every one of them.
      this.saveRepositoryProvider = SaveRepository_Factory.create(couponSearchLocalDataSourceProvider, saveRemoteDataSourceProvider, weeklyAdSearchLocalDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The Citrus ads data source takes its service from the parent graph.
      // elraLixRepositoryProvider is in turn shared by four view models below.
      this.elraLixRemoteDataSourceProvider = ElraLixRemoteDataSource_Factory.create(AppComponentImpl.serviceProviderOf(appComponentImpl), AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      this.elraLixRepositoryProvider = ElraLixRepository_Factory.create(elraLixRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The first view model that depends on both saveRepositoryProvider and
      // elraLixRepositoryProvider, so it cannot move above either of them.
      this.pastPurchasesViewModelProvider = PastPurchasesViewModel_Factory.create(productListingRepositoryProvider, AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), saveRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
      // Built only from parent-graph providers, so its position among these lines does not matter.
      this.cartViewModelProvider = CartViewModel_Factory.create(AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.orderRepositoryProviderOf(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessSiteConfigProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.orderProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessProvideDaggerApplicationProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl));
      this.userClippedCouponPreferenceRemoteDataSourceProvider = new UserClippedCouponPreferenceRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.updateClippedCouponRepositoryProvider = new UpdateClippedCouponRepository_Factory((UserClippedCouponPreferenceRemoteDataSource_Factory) userClippedCouponPreferenceRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.quotientElevaateRepositoryProvider = new QuotientElevaateRepository_Factory(AppComponentImpl.accessQuotientElevaateRemoteDataSourceProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Takes fourteen inputs. Five of them are local fields (shop, save, bottom sheet, update
      // clipped coupon, Quotient and Citrus repositories), so every one of those must be assigned
      // first.
      this.shoppingListViewModelProvider = new ShoppingListViewModel_Factory(shopRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl), saveRepositoryProvider, bottomSheetLocalDataSourceProvider, updateClippedCouponRepositoryProvider, AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl), AppComponentImpl.accessCouponClipPersistenceDataHelperProvider(appComponentImpl), quotientElevaateRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
      this.productDetailLocalDataSourceProvider = new ProductDetailLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));
      this.productDetailRepositoryProvider = ProductDetailRepository_Factory.create(productDetailLocalDataSourceProvider, productDetailRemoteDataSourceProvider, AppComponentImpl.accessShoppingListRemoteDataSourceProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.couponDetailsRemoteDataSourceProvider = new CouponDetailsRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.couponDetailsRepositoryProvider = new CouponDetailsRepository_Factory((CouponDetailsRemoteDataSource_Factory) couponDetailsRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.productSponsoredRemoteDataSourceProvider = new ProductSponsoredRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.productSponsoredRepositoryProvider = new ProductSponsoredRepository_Factory((ProductSponsoredRemoteDataSource_Factory) productSponsoredRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Must come before productDetailViewModelProvider. That factory receives this provider
      // itself, not a built view model.
      this.productSponsoredViewModelProvider = ProductSponsoredViewModel_Factory.create(AppComponentImpl.accessUserProvider(appComponentImpl), productSponsoredRepositoryProvider, AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), saveRepositoryProvider, quotientElevaateRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), elraLixRepositoryProvider);
      // Receives productSponsoredViewModelProvider as a dependency. If this line moves above the
      // previous one, ProductDetailViewModel's factory keeps a null provider.
      this.productDetailViewModelProvider = ProductDetailViewModel_Factory.create(AppComponentImpl.accessUserProvider(appComponentImpl), productDetailRepositoryProvider, AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), saveRepositoryProvider, couponDetailsRepositoryProvider, productSponsoredViewModelProvider, quotientElevaateRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl));
      this.storefrontViewModelProvider = new StorefrontViewModel_Factory(saveRepositoryProvider, AppComponentImpl.accessShoppingListProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl));
      // The Epsilon chain (data source, then repository, then view model) depends only on its own
      // earlier line and on parent providers.
      this.epsilonRemoteDataSourceProvider = new EpsilonRemoteDataSource_Factory(AppComponentImpl.accessEpsilonRetrofitProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      this.epsilonRepositoryProvider = new EpsilonRepository_Factory(epsilonRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.epsilonViewModelProvider = new EpsilonViewModel_Factory(epsilonRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl));
      this.citrusViewModelProvider = CitrusViewModel_Factory.create(elraLixRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      // The last line. Like several view models above, it reads the shared saveRepositoryProvider
      // and the parent's coupon clip persistence helper.
      this.parentCouponViewModelProvider = new ParentCouponViewModel_Factory(saveRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessCouponClipPersistenceDataHelperProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl));
    }

    /**
     * Members injection for PastPurchasesFragment. It writes straight into the fragment's fields,
     * so those fields cannot be private. It returns the same instance it was given, and callers
     * may ignore the result.
     */
    @CanIgnoreReturnValue
    private PastPurchasesFragment injectPastPurchasesFragment(PastPurchasesFragment instance) {
      // The adapter and the view model factory are built fresh on each injection, because these
      // are method calls rather than stored providers.
      instance.pastPurchasesAdapter = pastPurchasesAdapter();
      instance.viewModelFactory = daggerViewModelFactory();
      // Remote config is fetched from the parent graph at injection time and cast to RemoteConfig.
      // The fragment sees whatever instance that provider returns at this moment.
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    /**
     * Builds a new adapter on each call, so two callers never share adapter state.
     */
    private PastPurchasesAdapter pastPurchasesAdapter() {
      return new PastPurchasesAdapter((RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get());
    }

    /**
     * Returns the same instance it was given, so a caller may chain the call or ignore the result.
     */
    @CanIgnoreReturnValue
    private ShopFragment injectShopFragment(ShopFragment instance) {
      // Each injection gets its own factory and its own map, so nothing ties one fragment's
      // factory to another's.
      instance.viewModelFactory = daggerViewModelFactory();
      // Adapters are created fresh per fragment rather than taken from the graph. A recreated
      // fragment starts with empty adapters.
      instance.shopAdapter = new ShopAdapter();
      instance.collectionAdapter = new CollectionAdapter();
      // The cast narrows the raw value from get() to the field type. A binding of another type
      // fails here at injection time, not later.
      instance.memStore = (MemStore) AppComponentImpl.memStoreProviderOf(appComponentImpl).get();
      instance.ortecZipUtility = (OrtecZipUtility) AppComponentImpl.accessOrtecZipUtilityProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private ShoppingListFragment injectShoppingListFragment(ShoppingListFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // The same remote-config binding feeds pastPurchasesAdapter. Both read whatever that
      // provider returns on each get().
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      instance.expirationDateHelper = new CouponExpirationDateHelper();
      instance.shoppingListWriteInAdapter = new ShoppingListWriteInAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private SortFilterConfigurationFragment injectSortFilterConfigurationFragment(
        SortFilterConfigurationFragment instance) {
      // This fragment needs only the view-model factory. Any other field it declares stays at its
      // default after injection.
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    /**
     * Maps each view-model class to the provider that builds it. DaggerViewModelFactory looks up
     * requested classes in this map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The size hint of 13 matches the 13 put calls; keep the two in step when adding or removing
      // an entry. MainActivityViewModel, UserViewModel and OrderStatusViewModel come from the app
      // component; the rest are shop-level. The raw Provider casts are needed because
      // Provider<ShopViewModel> is not a Provider<ViewModel> under Java generics.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(13).put(MainActivityViewModel.class, (Provider) AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, (Provider) AppComponentImpl.accessUserViewModelProvider(appComponentImpl)).put(ShopViewModel.class, (Provider) shopViewModelProvider).put(PastPurchasesViewModel.class, (Provider) pastPurchasesViewModelProvider).put(CartViewModel.class, (Provider) cartViewModelProvider).put(ShoppingListViewModel.class, (Provider) shoppingListViewModelProvider).put(ProductDetailViewModel.class, (Provider) productDetailViewModelProvider).put(ProductSponsoredViewModel.class, (Provider) productSponsoredViewModelProvider).put(StorefrontViewModel.class, (Provider) storefrontViewModelProvider).put(OrderStatusViewModel.class, (Provider) AppComponentImpl.accessOrderStatusViewModelProvider(appComponentImpl)).put(EpsilonViewModel.class, (Provider) epsilonViewModelProvider).put(CitrusViewModel.class, (Provider) citrusViewModelProvider).put(ParentCouponViewModel.class, (Provider) parentCouponViewModelProvider).build();
    }
  }

  /**
   * Account-level component. It serves the account, brand-card, order and notification screens
   * with view models built on the app-wide user, server client and dispatcher bindings.
   */
  public static final class UserAccountComponentImpl implements UserAccountComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference kept alongside appComponentImpl; nothing shown here reads it.
     */
    private final UserAccountComponentImpl userAccountComponentImpl = this;

    /**
     * Assigned in initialize after paymentMethodRepositoryProvider, although it is declared first,
     * because its factory takes that provider as an argument.
     */
    private Provider<UserAccountViewModel> userAccountViewModelProvider;

    private Provider<PaymentMethodRemoteDataSource> paymentMethodRemoteDataSourceProvider;

    private Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

    private Provider<UserInformationAndSettingsDataSource> userInformationAndSettingsDataSourceProvider;

    private Provider<UserInformationAndSettingsRepository> userInformationAndSettingsRepositoryProvider;

    private Provider<UserInformationAndSettingsViewModel> userInformationAndSettingsViewModelProvider;

    private Provider<EmailAndPasswordRemoteDataSource> emailAndPasswordRemoteDataSourceProvider;

    private Provider<EmailAndPasswordRepository> emailAndPasswordRepositoryProvider;

    private Provider<EditEmailAndPasswordViewModel> editEmailAndPasswordViewModelProvider;

    private Provider<BiometricViewModel> biometricViewModelProvider;

    private Provider<EmailAndPasswordViewModel> emailAndPasswordViewModelProvider;

    private Provider<UpdateLoyaltyRemoteDataSource> updateLoyaltyRemoteDataSourceProvider;

    private Provider<UpdateLoyaltyRepository> updateLoyaltyRepositoryProvider;

    private Provider<UpdateLoyaltyViewModel> updateLoyaltyViewModelProvider;

    private Provider<OrderHistoryRemoteDataSource> orderHistoryRemoteDataSourceProvider;

    private Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

    private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

    private Provider<NotificationSettingsRemoteDataSource> notificationSettingsRemoteDataSourceProvider;

    private Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

    private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    // Accessible entry point; the int argument is ignored.
    public UserAccountComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * The field must be assigned before initialize(), because every step there passes
     * appComponentImpl to the static accessors. With the order swapped, those accessors would
     * receive null.
     */
    private UserAccountComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    /**
     * Each inject overload only delegates to the matching private injector. The overload is picked
     * by the static type of the argument.
     */
    @Override
    public void inject(MyAccountLandingFragment fragment) {
      injectMyAccountLandingFragment(fragment);
    }

    @Override
    public void inject(UserInformationAndSettingsFragment fragment) {
      injectUserInformationAndSettingsFragment(fragment);
    }

    @Override
    public void inject(EditEmailAndPasswordFragment fragment) {
      injectEditEmailAndPasswordFragment(fragment);
    }

    @Override
    public void inject(BrandCardAndAltIdFragment fragment) {
      injectBrandCardAndAltIdFragment(fragment);
    }

    @Override
    public void inject(UpdateLoyaltyAccountFragment fragment) {
      injectUpdateLoyaltyAccountFragment(fragment);
    }

    @Override
    public void inject(BrandCardLandingFragment fragment) {
      injectBrandCardLandingFragment(fragment);
    }

    @Override
    public void inject(BrandCardDetailsFragment fragment) {
      injectBrandCardDetailsFragment(fragment);
    }

    @Override
    public void inject(AlternateIdPhoneEditFragment fragment) {
      injectAlternateIdPhoneEditFragment(fragment);
    }

    @Override
    public void inject(BrandCardEmailAddressEditFragment fragment) {
      injectBrandCardEmailAddressEditFragment(fragment);
    }

    @Override
    public void inject(BrandCardMailingAddressEditFragment fragment) {
      injectBrandCardMailingAddressEditFragment(fragment);
    }

    @Override
    public void inject(MyOrdersFragment fragment) {
      injectMyOrdersFragment(fragment);
    }

    @Override
    public void inject(NotificationSettingsFragment fragment) {
      injectNotificationSettingsFragment(fragment);
    }

    @Override
    public void inject(EditPhoneNumberFragment fragment) {
      injectEditPhoneNumberFragment(fragment);
    }

    /**
     * Builds a new factory and a new map on every call. Fragments injected one after another do
     * not share a factory instance.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters here: each provider may only take providers already assigned above it. Reading
     * a field before its assignment passes null into the factory constructor, and that fails
     * later, when get() is first called. Each chain runs remote data source, then repository, then
     * view model.
     */
    private void initialize() {
      // The data source takes the server client and the bound Retrofit service. The repository on
      // the next step depends on it.
      this.paymentMethodRemoteDataSourceProvider = new PaymentMethodRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessGetChaseServiceProvider(appComponentImpl));

      // The IO dispatcher is passed to this repository and to each repository below. That
      // dispatcher binding is what they are given for their work.
      this.paymentMethodRepositoryProvider = PaymentMethodRepository_Factory.create((PaymentMethodRemoteDataSource_Factory) paymentMethodRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.loginLocalDataSourceProviderOf(appComponentImpl), AppComponentImpl.globalWebViewRemoteDataSourceProviderOf(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

      // Needs paymentMethodRepositoryProvider from the previous step, which is why this field is
      // assigned here and not first.
      this.userAccountViewModelProvider = new UserAccountViewModel_Factory(AppComponentImpl.accessUserAccountRepositoryProvider(appComponentImpl), AppComponentImpl.loyaltyProfileRepositoryProviderOf(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), paymentMethodRepositoryProvider);

      this.userInformationAndSettingsDataSourceProvider = new UserInformationAndSettingsDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));

      this.userInformationAndSettingsRepositoryProvider = new UserInformationAndSettingsRepository_Factory(userInformationAndSettingsDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());

      // Needs userInformationAndSettingsRepositoryProvider, so it must stay below the two lines
      // that build that chain.
      this.userInformationAndSettingsViewModelProvider = new UserInformationAndSettingsViewModel_Factory(AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.orderProviderOf(appComponentImpl), userInformationAndSettingsRepositoryProvider);

      this.emailAndPasswordRemoteDataSourceProvider = new EmailAndPasswordRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));

      // Both edit-email-and-password and email-and-password view models reuse this one repository
      // provider instead of building their own.
      this.emailAndPasswordRepositoryProvider = new EmailAndPasswordRepository_Factory((EmailAndPasswordRemoteDataSource_Factory) emailAndPasswordRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());

      this.editEmailAndPasswordViewModelProvider = new EditEmailAndPasswordViewModel_Factory(AppComponentImpl.accessUserProvider(appComponentImpl), emailAndPasswordRepositoryProvider);

      // Depends only on app-wide bindings, so it could be placed anywhere in this method.
      this.biometricViewModelProvider = new BiometricViewModel_Factory(AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl), AppComponentImpl.accessAuthUtilityProvider(appComponentImpl));

      this.emailAndPasswordViewModelProvider = new EmailAndPasswordViewModel_Factory(emailAndPasswordRepositoryProvider);

      this.updateLoyaltyRemoteDataSourceProvider = new UpdateLoyaltyRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));

      // Takes the loyalty data source plus the app-wide user-account and loyalty-profile
      // repositories.
      this.updateLoyaltyRepositoryProvider = new UpdateLoyaltyRepository_Factory((UpdateLoyaltyRemoteDataSource_Factory) updateLoyaltyRemoteDataSourceProvider, AppComponentImpl.accessUserAccountRepositoryProvider(appComponentImpl), AppComponentImpl.loyaltyProfileRepositoryProviderOf(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

      // Receives the same user-account and loyalty-profile providers as its repository, alongside
      // that repository.
      this.updateLoyaltyViewModelProvider = new UpdateLoyaltyViewModel_Factory(updateLoyaltyRepositoryProvider, AppComponentImpl.accessUserAccountRepositoryProvider(appComponentImpl), AppComponentImpl.loyaltyProfileRepositoryProviderOf(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl));

      this.orderHistoryRemoteDataSourceProvider = new OrderHistoryRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));

      this.orderHistoryRepositoryProvider = new OrderHistoryRepository_Factory(orderHistoryRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());

      // Mixes the app-wide order repository with the account-level order-history repository built
      // just above.
      this.orderHistoryViewModelProvider = new OrderHistoryViewModel_Factory(AppComponentImpl.orderRepositoryProviderOf(appComponentImpl), orderHistoryRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.orderProviderOf(appComponentImpl));

      this.notificationSettingsRemoteDataSourceProvider = new NotificationSettingsRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));

      this.notificationSettingsRepositoryProvider = new NotificationSettingsRepository_Factory((NotificationSettingsRemoteDataSource_Factory) notificationSettingsRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());

      // Last in the chain, so notificationSettingsRepositoryProvider is already set when it is
      // read.
      this.notificationSettingsViewModelProvider = new NotificationSettingsViewModel_Factory((NotificationSettingsRepository_Factory) notificationSettingsRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl));
    }

    /**
     * Like every injector here, it only sets viewModelFactory. The view models are obtained later
     * through that factory.
     */
    @CanIgnoreReturnValue
    private AlternateIdPhoneEditFragment injectAlternateIdPhoneEditFragment(
        AlternateIdPhoneEditFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private BrandCardAndAltIdFragment injectBrandCardAndAltIdFragment(
        BrandCardAndAltIdFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    /**
     * Returns the same instance it was given, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private BrandCardDetailsFragment injectBrandCardDetailsFragment(
        BrandCardDetailsFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private BrandCardEmailAddressEditFragment injectBrandCardEmailAddressEditFragment(
        BrandCardEmailAddressEditFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private BrandCardLandingFragment injectBrandCardLandingFragment(
        BrandCardLandingFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private BrandCardMailingAddressEditFragment injectBrandCardMailingAddressEditFragment(
        BrandCardMailingAddressEditFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private EditEmailAndPasswordFragment injectEditEmailAndPasswordFragment(
        EditEmailAndPasswordFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private EditPhoneNumberFragment injectEditPhoneNumberFragment(
        EditPhoneNumberFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private MyAccountLandingFragment injectMyAccountLandingFragment(
        MyAccountLandingFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // Besides the factory, this fragment also gets remoteConfig from the app-level provider.
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private MyOrdersFragment injectMyOrdersFragment(MyOrdersFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // A new adapter is created for every injection. Adapters are never shared between fragment
      // instances.
      instance.orderHistoryListAdapter = new OrderHistoryListAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationSettingsFragment injectNotificationSettingsFragment(
        NotificationSettingsFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private UpdateLoyaltyAccountFragment injectUpdateLoyaltyAccountFragment(
        UpdateLoyaltyAccountFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private UserInformationAndSettingsFragment injectUserInformationAndSettingsFragment(
        UserInformationAndSettingsFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw (Provider) casts widen Provider<X> to Provider<ViewModel>. Java generics are
      // invariant, so these entries could not be put into this map type otherwise. The count 10
      // matches the ten put calls: two app-level view models and eight account view models. Keep
      // the count and the puts in step when adding a key.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10).put(MainActivityViewModel.class, AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, AppComponentImpl.accessUserViewModelProvider(appComponentImpl)).put(UserAccountViewModel.class, (Provider) userAccountViewModelProvider).put(UserInformationAndSettingsViewModel.class, (Provider) userInformationAndSettingsViewModelProvider).put(EditEmailAndPasswordViewModel.class, (Provider) editEmailAndPasswordViewModelProvider).put(BiometricViewModel.class, (Provider) biometricViewModelProvider).put(EmailAndPasswordViewModel.class, (Provider) emailAndPasswordViewModelProvider).put(UpdateLoyaltyViewModel.class, (Provider) updateLoyaltyViewModelProvider).put(OrderHistoryViewModel.class, (Provider) orderHistoryViewModelProvider).put(NotificationSettingsViewModel.class, (Provider) notificationSettingsViewModelProvider).build();
    }
  }

  /**
   * Subcomponent for MainActivity. Its view model factory knows only the two app-level view
   * models.
   */
  public static final class MainActivityComponentImpl implements MainActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivityComponentImpl mainActivityComponentImpl = this;

    /**
     * The int argument is ignored. This overload only makes the private constructor reachable from
     * outside the class.
     */
    public MainActivityComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    private MainActivityComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Delegates to the private member-injection method.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Returns the same instance it was given. Fields are assigned in the order shown, and each
     * get() may build its value on first use.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      // Each get() result is cast to the field type. A binding of the wrong type fails here with
      // ClassCastException during injection rather than later.
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      instance.memStore = (MemStore) AppComponentImpl.memStoreProviderOf(appComponentImpl).get();
      instance.onboardingUtil = (OnboardingUtil) AppComponentImpl.onboardingUtilProviderOf(appComponentImpl).get();
      instance.siteConfig = (SiteConfig) AppComponentImpl.accessSiteConfigProvider(appComponentImpl).get();
      // These two view models are resolved directly from the app component, not through the view
      // model factory assigned below.
      instance.orderStatusViewModel = AppComponentImpl.accessOrderStatusViewModel(appComponentImpl);
      instance.globalWebViewModel = AppComponentImpl.accessGlobalWebViewModel(appComponentImpl);
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    /**
     * Builds a fresh factory over a fresh map on each call.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Two entries, so this factory can only resolve MainActivityViewModel and UserViewModel.
      // Both providers come from the app component.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainActivityViewModel.class, AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, AppComponentImpl.accessUserViewModelProvider(appComponentImpl)).build();
    }
  }

  /**
   * Subcomponent whose only entry point injects nothing.
   */
  public static final class SoftAskComponentImpl implements SoftAskComponent {
    private final AppComponentImpl appComponentImpl;

    private final SoftAskComponentImpl softAskComponentImpl = this;

    /**
     * The int argument is ignored. This overload only delegates to the private constructor.
     */
    public SoftAskComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    private SoftAskComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Assigns no members. After this call the fragment's fields are exactly as they were before.
     */
    @Override
    public void inject(PermissionSoftAskDialogFragment permissionSoftAskDialogFragment) {
    }
  }

  /**
   * Subcomponent for the method-selection screens. Its providers are built once per component
   * instance, and the app-level ones are reused from appComponentImpl.
   */
  public static final class MethodSelectorComponentImpl implements MethodSelectorComponent {
    private final AppComponentImpl appComponentImpl;

    private final MethodSelectorComponentImpl methodSelectorComponentImpl = this;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<DeliveryAddressRemoteDataSource> deliveryAddressRemoteDataSourceProvider;

    private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

    private Provider<DeliveryAddressViewModel> deliveryAddressViewModelProvider;

    private Provider<MethodSelectorViewModel> methodSelectorViewModelProvider;

    private Provider<StoreSearchViewModel> storeSearchViewModelProvider;

    private Provider<TimeSlotSelectorRepository> timeSlotSelectorRepositoryProvider;

    private Provider<TimeSlotSelectorViewModel> timeSlotSelectorViewModelProvider;

    /**
     * The int argument is ignored. All setup happens in the private constructor.
     */
    public MethodSelectorComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * initialize() must run here, in the constructor. The view model map reads the provider
     * fields, and they stay null until it runs.
     */
    private MethodSelectorComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();

    }

    /**
     * Order matters. Each provider must be assigned before a later create() call reads it. If
     * timeSlotSelectorRepositoryProvider were set after line 274, a null provider would be handed
     * to the view model factory. The same holds for the chain data source → repository → view
     * model at lines 278–282.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Each create() on the dispatcher factory returns a separate provider object. This one and
      // the one at line 280 are not shared.
      this.timeSlotSelectorRepositoryProvider = new TimeSlotSelectorRepository_Factory(AppComponentImpl.accessTimeSlotRemoteDataSourceProvider(appComponentImpl), AppComponentImpl.loginLocalDataSourceProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

      this.timeSlotSelectorViewModelProvider = new TimeSlotSelectorViewModel_Factory(timeSlotSelectorRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.memStoreProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl));

      // This receives the time-slot view model provider itself, not an instance.
      // MethodSelectorViewModel is therefore built with a way to obtain that view model.
      this.methodSelectorViewModelProvider = MethodSelectorViewModel_Factory.create(AppComponentImpl.methodSelectorRepositoryProviderOf(appComponentImpl), AppComponentImpl.orderRepositoryProviderOf(appComponentImpl), timeSlotSelectorViewModelProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.orderProviderOf(appComponentImpl));

      this.deliveryAddressRemoteDataSourceProvider = new DeliveryAddressRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));

      this.deliveryAddressRepositoryProvider = new DeliveryAddressRepository_Factory((DeliveryAddressRemoteDataSource_Factory) deliveryAddressRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());

      this.deliveryAddressViewModelProvider = DeliveryAddressViewModel_Factory.create(deliveryAddressRepositoryProvider, AppComponentImpl.methodSelectorRepositoryProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.orderProviderOf(appComponentImpl), AppComponentImpl.loginRepositoryProviderOf(appComponentImpl), AppComponentImpl.accessStoreRepositoryProvider(appComponentImpl));

      this.storeSearchViewModelProvider = new StoreSearchViewModel_Factory(AppComponentImpl.accessStoreRepositoryProvider(appComponentImpl), AppComponentImpl.methodSelectorRepositoryProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessProvideSharedPreferenceProvider(appComponentImpl));

      this.cartViewModelProvider = CartViewModel_Factory.create(AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.orderRepositoryProviderOf(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessSiteConfigProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.orderProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessProvideDaggerApplicationProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl));
    }

    /**
     * Each inject overload only forwards to its matching private inject method, which sets the
     * fragment's fields.
     */
    @Override
    public void inject(MethodSelectorFragment methodSelectorFragment) {
      injectMethodSelectorFragment(methodSelectorFragment);
    }

    @Override
    public void inject(DeliveryFragment deliveryFragment) {
      injectDeliveryFragment(deliveryFragment);
    }

    @Override
    public void inject(PickupFragment pickupFragment) {
      injectPickupFragment(pickupFragment);
    }

    @Override
    public void inject(InStoreFragment inStoreFragment) {
      injectInStoreFragment(inStoreFragment);
    }

    @Override
    public void inject(DeliveryAddressFragment deliveryAddressFragment) {
      injectDeliveryAddressFragment(deliveryAddressFragment);
    }

    @Override
    public void inject(DryRunCartItemChangeFragment dryRunCartItemChangeFragment) {
      injectDryRunCartItemChangeFragment(dryRunCartItemChangeFragment);
    }

    /**
     * Each call gets its own newly built factory.
     */
    @CanIgnoreReturnValue
    private DeliveryAddressFragment injectDeliveryAddressFragment(
        DeliveryAddressFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliveryFragment injectDeliveryFragment(DeliveryFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private DryRunCartItemChangeFragment injectDryRunCartItemChangeFragment(
        DryRunCartItemChangeFragment instance) {
      // The built factory is not stored on the fragment.
      daggerViewModelFactory();
      instance.memStore = (MemStore) AppComponentImpl.memStoreProviderOf(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private InStoreFragment injectInStoreFragment(InStoreFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private MethodSelectorFragment injectMethodSelectorFragment(MethodSelectorFragment instance) {
      // ortecZipUtility comes from the app-level provider. The cast fails with ClassCastException
      // if the bound type differs.
      instance.ortecZipUtility = (OrtecZipUtility) AppComponentImpl.accessOrtecZipUtilityProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private PickupFragment injectPickupFragment(PickupFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    /**
     * A new factory and a new map are built on every call. Two fragments injected by this
     * component never share a factory instance.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The map from ViewModel class to provider that backs every factory this component creates.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Six entries: the two app-level ViewModels plus the four built in initialize().
      // TimeSlotSelectorViewModel is not a key here, so this factory cannot create it directly. It
      // reaches MethodSelectorViewModel only as a constructor dependency.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6).put(MainActivityViewModel.class, AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, AppComponentImpl.accessUserViewModelProvider(appComponentImpl)).put(MethodSelectorViewModel.class, (Provider) methodSelectorViewModelProvider).put(DeliveryAddressViewModel.class, (Provider) deliveryAddressViewModelProvider).put(StoreSearchViewModel.class, (Provider) storeSearchViewModelProvider).put(CartViewModel.class, (Provider) cartViewModelProvider).build();
    }
  }

  /**
   * Subcomponent for the time-slot screens. It keeps its own repository and view model providers,
   * separate from those in MethodSelectorComponentImpl.
   */
  public static final class TimeSlotSelectorComponentImpl implements TimeSlotSelectorComponent {
    private final AppComponentImpl appComponentImpl;

    private final TimeSlotSelectorComponentImpl timeSlotSelectorComponentImpl = this;

    private Provider<TimeSlotSelectorRepository> timeSlotSelectorRepositoryProvider;

    private Provider<TimeSlotSelectorViewModel> timeSlotSelectorViewModelProvider;

    /**
     * The int argument is ignored. This overload only delegates to the private constructor.
     */
    public TimeSlotSelectorComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * Providers are assigned by initialize() during construction, before any inject call can use
     * them.
     */
    private TimeSlotSelectorComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();

    }

    @Override
    public void inject(TimeSlotSelectorFragment timeSlotSelectorFragment) {
      injectTimeSlotSelectorFragment(timeSlotSelectorFragment);
    }

    @Override
    public void inject(DeliveryAddressConfirmationFragment deliveryAddressConfirmationFragment) {
      injectDeliveryAddressConfirmationFragment(deliveryAddressConfirmationFragment);
    }

    /**
     * Assigns no members. Calling it leaves the fragment unchanged.
     */
    public void inject(DropFerryBottomSheetFragment dropFerryBottomSheetFragment) {
    }

    /**
     * Builds a fresh factory on every call, as in the other subcomponents.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters here. The view model factory receives the repository provider field itself, so
     * that field must be assigned first, or the factory would hold null.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // The repository gets the IO dispatcher from DispatcherModule, alongside the app-wide remote
      // data source, login data source and remote config.
      this.timeSlotSelectorRepositoryProvider = new TimeSlotSelectorRepository_Factory(AppComponentImpl.accessTimeSlotRemoteDataSourceProvider(appComponentImpl), AppComponentImpl.loginLocalDataSourceProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.timeSlotSelectorViewModelProvider = new TimeSlotSelectorViewModel_Factory(timeSlotSelectorRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.memStoreProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl));
    }

    /**
     * Keyed by view model class. The raw Provider casts are needed because Provider<T> is not a
     * Provider<ViewModel> under Java generics. The size passed to newMapBuilder matches the number
     * of put calls.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainActivityViewModel.class, (Provider) AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, (Provider) AppComponentImpl.accessUserViewModelProvider(appComponentImpl)).put(TimeSlotSelectorViewModel.class, (Provider) timeSlotSelectorViewModelProvider).build();
    }

    /**
     * Fields are assigned directly, so they must stay visible to this class. The return value may
     * be ignored because the same instance comes back.
     */
    @CanIgnoreReturnValue
    private TimeSlotSelectorFragment injectTimeSlotSelectorFragment(
        TimeSlotSelectorFragment instance) {
      // A fresh factory and map are built on every injection, but they wrap this component's
      // provider fields. Whether view models are shared therefore depends on those providers, not
      // on the factory.
      instance.viewModelFactory = daggerViewModelFactory();
      // Both adapters are created new for each fragment, so no two fragments ever share an
      // adapter.
      instance.timeSlotSelectorHeaderAdapter = new TimeSlotSelectorHeaderAdapter();
      instance.timeSlotSelectorItemAdapter = new TimeSlotSelectorItemAdapter();
      instance.ortecZipUtility = (OrtecZipUtility) AppComponentImpl.accessOrtecZipUtilityProvider(appComponentImpl).get();
      instance.memStore = (MemStore) AppComponentImpl.memStoreProviderOf(appComponentImpl).get();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    /**
     * This fragment receives only the view model factory.
     */
    @CanIgnoreReturnValue
    private DeliveryAddressConfirmationFragment injectDeliveryAddressConfirmationFragment(
        DeliveryAddressConfirmationFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }
  }

  /**
   * Serves the store search screens. Its view model map has six entries: the two app-wide view
   * models plus four built in initialize().
   */
  public static final class StoreSearchComponentImpl implements StoreSearchComponent {
    private final AppComponentImpl appComponentImpl;

    private final StoreSearchComponentImpl storeSearchComponentImpl = this;

    private Provider<StoreSearchViewModel> storeSearchViewModelProvider;

    private Provider<DeliveryStoreSearchViewModel> deliveryStoreSearchViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<TimeSlotSelectorRepository> timeSlotSelectorRepositoryProvider;

    private Provider<TimeSlotSelectorViewModel> timeSlotSelectorViewModelProvider;

    private Provider<MethodSelectorViewModel> methodSelectorViewModelProvider;

    /**
     * The int argument plays no part; this constructor behaves exactly like the private one.
     */
    public StoreSearchComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * initialize() runs here, so every provider field is set before any inject call can read it.
     */
    private StoreSearchComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();

    }

    /**
     * Assignment order follows dependency order. The time slot repository comes before the time
     * slot view model, and that view model comes before the method selector view model that takes
     * it as an argument.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.storeSearchViewModelProvider = new StoreSearchViewModel_Factory(AppComponentImpl.accessStoreRepositoryProvider(appComponentImpl), AppComponentImpl.methodSelectorRepositoryProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessProvideSharedPreferenceProvider(appComponentImpl));
      this.deliveryStoreSearchViewModelProvider = new DeliveryStoreSearchViewModel_Factory(AppComponentImpl.accessStoreRepositoryProvider(appComponentImpl));
      this.cartViewModelProvider = CartViewModel_Factory.create(AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.orderRepositoryProviderOf(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessSiteConfigProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.orderProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessProvideDaggerApplicationProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl));
      // This component keeps its own time slot repository and view model factories. These are
      // separate from the ones held by TimeSlotSelectorComponentImpl.
      this.timeSlotSelectorRepositoryProvider = new TimeSlotSelectorRepository_Factory(AppComponentImpl.accessTimeSlotRemoteDataSourceProvider(appComponentImpl), AppComponentImpl.loginLocalDataSourceProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // TimeSlotSelectorViewModel is not put in this component's map. Here it only feeds
      // MethodSelectorViewModel.
      this.timeSlotSelectorViewModelProvider = new TimeSlotSelectorViewModel_Factory(timeSlotSelectorRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.memStoreProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl));
      this.methodSelectorViewModelProvider = new MethodSelectorViewModel_Factory(AppComponentImpl.methodSelectorRepositoryProviderOf(appComponentImpl), AppComponentImpl.orderRepositoryProviderOf(appComponentImpl), timeSlotSelectorViewModelProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.orderProviderOf(appComponentImpl));
    }

    /**
     * Public entry points delegate to the private injectors, which do the field assignments.
     */
    @Override
    public void inject(StoreSearchFragment storeSearchFragment) {
      injectStoreSearchFragment(storeSearchFragment);
    }

    @Override
    public void inject(DeliveryStoreSearchFragment deliveryStoreSearchFragment) {
      injectDeliveryStoreSearchFragment(deliveryStoreSearchFragment);
    }

    /**
     * Each call builds a new factory over a freshly built map.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Six entries. The time slot view model is absent, so the factory built from this map has no
      // entry for that class.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6).put(MainActivityViewModel.class, (Provider) AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, (Provider) AppComponentImpl.accessUserViewModelProvider(appComponentImpl)).put(StoreSearchViewModel.class, (Provider) storeSearchViewModelProvider).put(DeliveryStoreSearchViewModel.class, (Provider) deliveryStoreSearchViewModelProvider).put(CartViewModel.class, (Provider) cartViewModelProvider).put(MethodSelectorViewModel.class, (Provider) methodSelectorViewModelProvider).build();
    }

    /**
     * Sets the view model factory, zip utility and remote config. No assignment depends on
     * another, so the order can change.
     */
    @CanIgnoreReturnValue
    private StoreSearchFragment injectStoreSearchFragment(StoreSearchFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.ortecZipUtility = (OrtecZipUtility) AppComponentImpl.accessOrtecZipUtilityProvider(appComponentImpl).get();
      // Resolved from their providers, but the fragment keeps neither.
      SharedPreferences preferences = (SharedPreferences) AppComponentImpl.accessProvideSharedPreferenceProvider(appComponentImpl).get();
      MemStore store = (MemStore) AppComponentImpl.memStoreProviderOf(appComponentImpl).get();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    /**
     * Unlike the store search fragment, this one receives memStore but no remote config.
     */
    @CanIgnoreReturnValue
    private DeliveryStoreSearchFragment injectDeliveryStoreSearchFragment(
        DeliveryStoreSearchFragment instance) {
      instance.ortecZipUtility = (OrtecZipUtility) AppComponentImpl.accessOrtecZipUtilityProvider(appComponentImpl).get();
      instance.memStore = (MemStore) AppComponentImpl.memStoreProviderOf(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }
  }

  /**
   * Serves the deli activity and fragments. Each data source, repository and view model has its
   * own provider field, all set once when the component is built.
   */
  public static final class DeliComponentImpl implements DeliComponent {

    /**
     * This is the parent component. The server client, shared preferences, Room instance, app
     * state and store selection helper are all taken from it rather than created here.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * A reference to this same instance, held in a field.
     */
    private final DeliComponentImpl deliComponentImpl = this;

    private Provider<DeliStoreSearchRemoteDataSource> deliStoreSearchRemoteDataSourceProvider;

    private Provider<DeliStoreSearchRepository> deliStoreSearchRepositoryProvider;

    private Provider<DeliStoreSearchViewModel> deliStoreSearchViewModelProvider;

    private Provider<DeliLandingPageRemoteDataSource> deliLandingPageRemoteDataSourceProvider;

    private Provider<DeliLandingPageLocalDataSource> deliLandingPageLocalDataSourceProvider;

    private Provider<DeliLandingPageRepository> deliLandingPageRepositoryProvider;

    private Provider<DeliLandingPageViewModel> deliLandingPageViewModelProvider;

    private Provider<DeliUpdateOrderRemoteDataSource> deliUpdateOrderRemoteDataSourceProvider;

    private Provider<DeliUpdateOrderLocalDataSource> deliUpdateOrderLocalDataSourceProvider;

    private Provider<DeliCancelOrderRemoteDataSource> deliCancelOrderRemoteDataSourceProvider;

    private Provider<DeliCancelOrderLocalDataSource> deliCancelOrderLocalDataSourceProvider;

    private Provider<DeliCancelOrderRepository> deliCancelOrderRepositoryProvider;

    private Provider<DeliUpdateOrderRepository> deliUpdateOrderRepositoryProvider;

    private Provider<DeliOrderSummaryLocalDataSource> deliOrderSummaryLocalDataSourceProvider;

    private Provider<DeliOrderSummaryRemoteDataSource> deliOrderSummaryRemoteDataSourceProvider;

    private Provider<DeliOrderSummaryRepository> deliOrderSummaryRepositoryProvider;

    private Provider<DeliOrderSummaryViewModel> deliOrderSummaryViewModelProvider;

    private Provider<DeliUpdateOrderViewModel> deliUpdateOrderViewModelProvider;

    private Provider<DeliOrderDetailViewModel> deliOrderDetailViewModelProvider;

    private Provider<DeliPastOrderItemListRemoteDataSource> deliPastOrderItemListRemoteDataSourceProvider;

    private Provider<DeliPastOrderItemListRepository> deliPastOrderItemListRepositoryProvider;

    private Provider<DeliPastOrderItemListViewModel> deliPastOrderItemListViewModelProvider;

    private Provider<DeliProductRemoteDataSource> deliProductRemoteDataSourceProvider;

    private Provider<DeliProductLocalDataSource> deliProductLocalDataSourceProvider;

    private Provider<DeliProductRepository> deliProductRepositoryProvider;

    private Provider<DeliProductDetailViewModel> deliProductDetailViewModelProvider;

    private Provider<DeliProductListViewModel> deliProductListViewModelProvider;

    private Provider<DeliSearchLocalDataSource> deliSearchLocalDataSourceProvider;

    private Provider<DeliSearchRepository> deliSearchRepositoryProvider;

    private Provider<DeliSearchViewModel> deliSearchViewModelProvider;

    private Provider<DeliTimeSlotRemoteDataSource> deliTimeSlotRemoteDataSourceProvider;

    private Provider<DeliTimeSlotSelectorRepository> deliTimeSlotSelectorRepositoryProvider;

    private Provider<DeliTimeSlotSelectorViewModel> deliTimeSlotSelectorViewModelProvider;

    private Provider<DeliCartLocalDataSource> deliCartLocalDataSourceProvider;

    private Provider<DeliCartRemoteDataSource> deliCartRemoteDataSourceProvider;

    private Provider<DeliCartRepository> deliCartRepositoryProvider;

    private Provider<DeliCartViewModel> deliCartViewModelProvider;

    /**
     * The int argument plays no part; this constructor behaves exactly like the private one.
     */
    public DeliComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * initialize() runs here, so provider fields are set before any of the inject methods below
     * can be called.
     */
    private DeliComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    /**
     * Each inject override hands its target to a matching private injector. Adding a screen needs
     * both the interface method and its injector.
     */
    @Override
    public void inject(DeliActivity deliActivity) {
      injectDeliActivity(deliActivity);
    }

    @Override
    public void inject(DeliLandingPageFragment deliLandingPageFragment) {
      injectDeliLandingPageFragment(deliLandingPageFragment);
    }

    @Override
    public void inject(DeliOrderDetailFragment deliOrderDetailFragment) {
      injectDeliOrderDetailFragment(deliOrderDetailFragment);
    }

    @Override
    public void inject(DeliOrderSummaryFragment deliOrderSummaryFragment) {
      injectDeliOrderSummaryFragment(deliOrderSummaryFragment);
    }

    @Override
    public void inject(DeliUpdateOrderFragment deliUpdateOrderFragment) {
      injectDeliUpdateOrderFragment(deliUpdateOrderFragment);
    }

    @Override
    public void inject(DeliOrderConfirmationFragment deliOrderConfirmationFragment) {
      injectDeliOrderConfirmationFragment(deliOrderConfirmationFragment);
    }

    @Override
    public void inject(DeliProductDetailsFragment deliProductDetailsFragment) {
      injectDeliProductDetailsFragment(deliProductDetailsFragment);
    }

    @Override
    public void inject(DeliProductListFragment deliProductListFragment) {
      injectDeliProductListFragment(deliProductListFragment);
    }

    @Override
    public void inject(DeliSearchFragment deliSearchFragment) {
      injectDeliSearchFragment(deliSearchFragment);
    }

    @Override
    public void inject(DeliStoreSearchFragment deliStoreSearchFragment) {
      injectDeliStoreSearchFragment(deliStoreSearchFragment);
    }

    @Override
    public void inject(DeliTimeSlotSelectorFragment deliTimeSlotSelectorFragment) {
      injectDeliTimeSlotSelectorFragment(deliTimeSlotSelectorFragment);
    }

    @Override
    public void inject(DeliCartFragment deliCartFragment) {
      injectDeliCartFragment(deliCartFragment);
    }

    @Override
    public void inject(DeliPastOrderItemListFragment deliPastOrderItemListFragment) {
      injectDeliPastOrderItemListFragment(deliPastOrderItemListFragment);
    }

    /**
     * Each call builds a new factory over a freshly built map of this component's view model
     * providers.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    // Wires the deli data sources, repositories and view model factories to the app component's providers.
    private void initialize() {
      // Every factory stores the provider objects passed to its constructor. Whatever the
      // parent component hands out at this moment is what all later lookups through this
      // subcomponent use.
      deliLandingPageRemoteDataSourceProvider = new DeliLandingPageRemoteDataSource_Factory(DaggerAppComponent.AppComponentImpl.serverClientProviderOf(appComponentImpl));

      deliLandingPageLocalDataSourceProvider = new DeliLandingPageLocalDataSource_Factory(DaggerAppComponent.AppComponentImpl.accessProvideSharedPreferenceProvider(appComponentImpl));

      // Most deli repositories follow the same pattern: a remote source, a local source, the
      // app state provider and the IO dispatcher.
      deliLandingPageRepositoryProvider = new DeliLandingPageRepository_Factory(deliLandingPageRemoteDataSourceProvider, (DeliLandingPageLocalDataSource_Factory) deliLandingPageLocalDataSourceProvider, DaggerAppComponent.AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

      deliLandingPageViewModelProvider = new DeliLandingPageViewModel_Factory(deliLandingPageRepositoryProvider);

      deliOrderSummaryRemoteDataSourceProvider = new DeliOrderSummaryRemoteDataSource_Factory(DaggerAppComponent.AppComponentImpl.serverClientProviderOf(appComponentImpl));

      // The argument order follows each factory constructor. Here it is shared preferences
      // then Room, while line 182 takes Room then shared preferences.
      deliOrderSummaryLocalDataSourceProvider = new DeliOrderSummaryLocalDataSource_Factory(DaggerAppComponent.AppComponentImpl.accessProvideSharedPreferenceProvider(appComponentImpl), DaggerAppComponent.AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));

      deliOrderSummaryRepositoryProvider = new DeliOrderSummaryRepository_Factory(deliOrderSummaryRemoteDataSourceProvider, (DeliOrderSummaryLocalDataSource_Factory) deliOrderSummaryLocalDataSourceProvider, DaggerAppComponent.AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

      deliCartRemoteDataSourceProvider = new DeliCartRemoteDataSource_Factory(DaggerAppComponent.AppComponentImpl.serverClientProviderOf(appComponentImpl));

      // The cart local source takes Room first and shared preferences second, the reverse of
      // line 176.
      deliCartLocalDataSourceProvider = new DeliCartLocalDataSource_Factory(DaggerAppComponent.AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl), DaggerAppComponent.AppComponentImpl.accessProvideSharedPreferenceProvider(appComponentImpl));

      deliCartRepositoryProvider = new DeliCartRepository_Factory(deliCartRemoteDataSourceProvider, (DeliCartLocalDataSource_Factory) deliCartLocalDataSourceProvider, DaggerAppComponent.AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

      // The order summary view model needs both the order summary and the cart repositories.
      // It must come after line 184, because each factory keeps the provider reference it is
      // given at construction.
      deliOrderSummaryViewModelProvider = new DeliOrderSummaryViewModel_Factory(deliOrderSummaryRepositoryProvider, deliCartRepositoryProvider);

      deliCancelOrderRemoteDataSourceProvider = new DeliCancelOrderRemoteDataSource_Factory(DaggerAppComponent.AppComponentImpl.serverClientProviderOf(appComponentImpl));

      deliCancelOrderLocalDataSourceProvider = new DeliCancelOrderLocalDataSource_Factory(DaggerAppComponent.AppComponentImpl.accessProvideSharedPreferenceProvider(appComponentImpl));

      deliCancelOrderRepositoryProvider = new DeliCancelOrderRepository_Factory(deliCancelOrderRemoteDataSourceProvider, (DeliCancelOrderLocalDataSource_Factory) deliCancelOrderLocalDataSourceProvider, DaggerAppComponent.AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

      // The order detail view model is built only from the cancel order repository.
      deliOrderDetailViewModelProvider = new DeliOrderDetailViewModel_Factory(deliCancelOrderRepositoryProvider);

      deliUpdateOrderRemoteDataSourceProvider = new DeliUpdateOrderRemoteDataSource_Factory(DaggerAppComponent.AppComponentImpl.serverClientProviderOf(appComponentImpl));

      deliUpdateOrderLocalDataSourceProvider = new DeliUpdateOrderLocalDataSource_Factory(DaggerAppComponent.AppComponentImpl.accessProvideSharedPreferenceProvider(appComponentImpl));

      deliUpdateOrderRepositoryProvider = new DeliUpdateOrderRepository_Factory(deliUpdateOrderRemoteDataSourceProvider, (DeliUpdateOrderLocalDataSource_Factory) deliUpdateOrderLocalDataSourceProvider, DaggerAppComponent.AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

      deliUpdateOrderViewModelProvider = new DeliUpdateOrderViewModel_Factory(deliUpdateOrderRepositoryProvider);

      deliProductRemoteDataSourceProvider = new DeliProductRemoteDataSource_Factory(DaggerAppComponent.AppComponentImpl.serverClientProviderOf(appComponentImpl));

      deliProductLocalDataSourceProvider = new DeliProductLocalDataSource_Factory(DaggerAppComponent.AppComponentImpl.accessProvideSharedPreferenceProvider(appComponentImpl));

      deliProductRepositoryProvider = new DeliProductRepository_Factory(deliProductRemoteDataSourceProvider, (DeliProductLocalDataSource_Factory) deliProductLocalDataSourceProvider, DaggerAppComponent.AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

      // The product detail view model also depends on the cart repository, so this line must
      // stay after line 184.
      deliProductDetailViewModelProvider = new DeliProductDetailViewModel_Factory(deliProductRepositoryProvider, deliCartRepositoryProvider);

      deliProductListViewModelProvider = new DeliProductListViewModel_Factory(deliProductRepositoryProvider);

      // Deli search has no remote source. Both the Room-backed local source and the
      // repository take the IO dispatcher.
      deliSearchLocalDataSourceProvider = new DeliSearchLocalDataSource_Factory(DaggerAppComponent.AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

      deliSearchRepositoryProvider = new DeliSearchRepository_Factory((DeliSearchLocalDataSource_Factory) deliSearchLocalDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());

      deliSearchViewModelProvider = new DeliSearchViewModel_Factory((DeliSearchRepository_Factory) deliSearchRepositoryProvider);

      // Store search reads the live shared preference provider instead of the plain shared
      // preference provider used by the other deli sources.
      deliStoreSearchRemoteDataSourceProvider = new DeliStoreSearchRemoteDataSource_Factory(DaggerAppComponent.AppComponentImpl.serverClientProviderOf(appComponentImpl), DaggerAppComponent.AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl));

      // The store search repository also takes the parent's deli store selection change
      // helper. It is the only deli repository here that does so.
      deliStoreSearchRepositoryProvider = new DeliStoreSearchRepository_Factory((DeliStoreSearchRemoteDataSource_Factory) deliStoreSearchRemoteDataSourceProvider, DaggerAppComponent.AppComponentImpl.onDeliSelectionStoreChangeHelperProviderOf(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

      deliStoreSearchViewModelProvider = new DeliStoreSearchViewModel_Factory((DeliStoreSearchRepository_Factory) deliStoreSearchRepositoryProvider);

      deliTimeSlotRemoteDataSourceProvider = new DeliTimeSlotRemoteDataSource_Factory(DaggerAppComponent.AppComponentImpl.serverClientProviderOf(appComponentImpl));

      // The time slot repository has a remote source only, with no local data source.
      deliTimeSlotSelectorRepositoryProvider = new DeliTimeSlotSelectorRepository_Factory((DeliTimeSlotRemoteDataSource_Factory) deliTimeSlotRemoteDataSourceProvider, DaggerAppComponent.AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

      // This view model takes the IO dispatcher directly, along with its repository.
      deliTimeSlotSelectorViewModelProvider = new DeliTimeSlotSelectorViewModel_Factory(deliTimeSlotSelectorRepositoryProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());

      // The cart view model is wired late but has only one dependency, the cart repository
      // from line 184. It could move anywhere after that line.
      deliCartViewModelProvider = new DeliCartViewModel_Factory(deliCartRepositoryProvider);

      deliPastOrderItemListRemoteDataSourceProvider = new DeliPastOrderItemListRemoteDataSource_Factory(DaggerAppComponent.AppComponentImpl.serverClientProviderOf(appComponentImpl));

      // This repository reuses the product local, cart local and cart remote providers built
      // above. It must stay after lines 180, 182 and 206, or it will capture fields that are
      // still null.
      deliPastOrderItemListRepositoryProvider = new DeliPastOrderItemListRepository_Factory(deliPastOrderItemListRemoteDataSourceProvider, deliProductLocalDataSourceProvider, deliCartLocalDataSourceProvider, deliCartRemoteDataSourceProvider, DaggerAppComponent.AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

      deliPastOrderItemListViewModelProvider = new DeliPastOrderItemListViewModel_Factory(deliPastOrderItemListRepositoryProvider);
    }

    @CanIgnoreReturnValue
    private DeliActivity injectDeliActivity(DeliActivity instance) {
      // The database handle comes from the parent component's provider, so this activity shares
      // whatever instance that provider hands out.
      instance.localDatabase = (LocalDatabase) AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliCartFragment injectDeliCartFragment(DeliCartFragment instance) {
      LiveSharedPreferences preferences = (LiveSharedPreferences) AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      // A new adapter is created on every injection, so two cart fragments never share one adapter
      // or its items.
      instance.cartAdapter = new DeliCartAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliLandingPageFragment injectDeliLandingPageFragment(DeliLandingPageFragment instance) {
      LiveSharedPreferences preferences = (LiveSharedPreferences) AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliOrderConfirmationFragment injectDeliOrderConfirmationFragment(
        DeliOrderConfirmationFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // Preferences come from the parent component, so this screen sees the same preference store
      // as the rest of the app.
      instance.liveSharedPreferences = (LiveSharedPreferences) AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliOrderDetailFragment injectDeliOrderDetailFragment(DeliOrderDetailFragment instance) {
      LiveSharedPreferences preferences = (LiveSharedPreferences) AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      new DeliCartAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliOrderSummaryFragment injectDeliOrderSummaryFragment(DeliOrderSummaryFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // Like the cart screen, each order summary injection gets its own adapter instance.
      instance.cartAdapter = new DeliCartAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliPastOrderItemListFragment injectDeliPastOrderItemListFragment(
        DeliPastOrderItemListFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliProductDetailsFragment injectDeliProductDetailsFragment(
        DeliProductDetailsFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      LiveSharedPreferences preferences = (LiveSharedPreferences) AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliProductListFragment injectDeliProductListFragment(DeliProductListFragment instance) {
      LiveSharedPreferences preferences = (LiveSharedPreferences) AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliSearchFragment injectDeliSearchFragment(DeliSearchFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliStoreSearchFragment injectDeliStoreSearchFragment(DeliStoreSearchFragment instance) {
      instance.liveSharedPreferences = (LiveSharedPreferences) AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliTimeSlotSelectorFragment injectDeliTimeSlotSelectorFragment(
        DeliTimeSlotSelectorFragment instance) {
      instance.liveSharedPreferences = (LiveSharedPreferences) AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliUpdateOrderFragment injectDeliUpdateOrderFragment(DeliUpdateOrderFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // The item adapter is per injection; rebinding after recreation gives a new, empty adapter.
      instance.itemAdapter = new DeliCartAdapter();
      return instance;
    }

    /**
     * Builds the class-to-provider map that backs daggerViewModelFactory(). A ViewModel class that
     * is not a key here cannot be created through that factory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The capacity hint of 14 matches the fourteen put calls; keep them in step when adding or
      // removing an entry. MainActivityViewModel and UserViewModel use the parent's providers, so
      // deli screens resolve them the same way the rest of the app does. The raw Provider casts
      // are needed because Java generics are invariant: a Provider of a subclass is not a
      // Provider<ViewModel>. DeliOrderConfirmationViewModel takes a factory from create() with no
      // arguments instead of a stored field, because it has nothing to inject.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14).put(MainActivityViewModel.class, AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, AppComponentImpl.accessUserViewModelProvider(appComponentImpl)).put(DeliLandingPageViewModel.class, (Provider) deliLandingPageViewModelProvider).put(DeliOrderSummaryViewModel.class, (Provider) deliOrderSummaryViewModelProvider).put(DeliOrderDetailViewModel.class, (Provider) deliOrderDetailViewModelProvider).put(DeliUpdateOrderViewModel.class, (Provider) deliUpdateOrderViewModelProvider).put(DeliOrderConfirmationViewModel.class, (Provider) DeliOrderConfirmationViewModel_Factory.create()).put(DeliProductDetailViewModel.class, (Provider) deliProductDetailViewModelProvider).put(DeliProductListViewModel.class, (Provider) deliProductListViewModelProvider).put(DeliSearchViewModel.class, (Provider) deliSearchViewModelProvider).put(DeliStoreSearchViewModel.class, (Provider) deliStoreSearchViewModelProvider).put(DeliTimeSlotSelectorViewModel.class, (Provider) deliTimeSlotSelectorViewModelProvider).put(DeliCartViewModel.class, (Provider) deliCartViewModelProvider).put(DeliPastOrderItemListViewModel.class, (Provider) deliPastOrderItemListViewModelProvider).build();
    }
  }

  // Holds the registration flow's bindings. View models are built from the provider chains set up
  // in initialize(), and app-wide objects are read from appComponentImpl.
  public static final class RegistrationComponentImpl implements RegistrationComponent {
    private Provider<CreateAccountRemoteDataSource> createAccountRemoteDataSourceProvider;

    private Provider<CreateAccountRepository> createAccountRepositoryProvider;

    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<EpsilonRemoteDataSource> epsilonRemoteDataSourceProvider;

    private Provider<EpsilonRepository> epsilonRepositoryProvider;

    private Provider<EpsilonViewModel> epsilonViewModelProvider;

    private Provider<EnableBiometricViewModel> enableBiometricViewModelProvider;

    private Provider<LoyaltyCardRepository> loyaltyCardRepositoryProvider;

    private Provider<ScanLoyaltyCardViewModel> scanLoyaltyCardViewModelProvider;

    private Provider<LoyaltyCardViewModel> loyaltyCardViewModelProvider;

    private Provider<LookupViewModel> lookupViewModelProvider;

    private Provider<VerifyEmailViewModel> verifyEmailViewModelProvider;

    private final RegistrationComponentImpl registrationComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    // Public entry point; the int argument is ignored.
    public RegistrationComponentImpl(AppComponentImpl impl, int unused) {
      this(impl);
    }

    /**
     * appComponentImpl must be assigned before initialize(), because every factory built there
     * reads from it. Running initialize() in the constructor means all provider fields are set
     * before any inject call can reach them.
     */
    private RegistrationComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();

    }

    /**
     * Each call builds a new factory over a new map, so fragments never share a factory instance.
     * They do share the underlying providers.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters here. Each factory keeps the provider reference it is given at construction,
     * so a field read before it is assigned would pass null. The data source is created before its
     * repository, and the repository before the view models that use it.
     * loyaltyCardRepositoryProvider and createAccountRepositoryProvider must come before every
     * view model that takes them.
     */
    private void initialize() {
      // Uses only parent-component providers, so it has no ordering constraint within this method.
      this.enableBiometricViewModelProvider = new EnableBiometricViewModel_Factory(AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl), AppComponentImpl.accessAuthUtilityProvider(appComponentImpl));
      // The repository gets its I/O dispatcher from DispatcherModule, not from the caller.
      this.loyaltyCardRepositoryProvider = new LoyaltyCardRepository_Factory(AppComponentImpl.loyaltyCardRemoteDataSourceProviderOf(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.scanLoyaltyCardViewModelProvider = new ScanLoyaltyCardViewModel_Factory(AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl), (Provider) loyaltyCardRepositoryProvider, AppComponentImpl.accessGetBarcodeProvider(appComponentImpl), AppComponentImpl.accessProvideDaggerApplicationProvider(appComponentImpl));
      this.createAccountRemoteDataSourceProvider = new CreateAccountRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.createAccountRepositoryProvider = new CreateAccountRepository_Factory((CreateAccountRemoteDataSource_Factory) (Provider) createAccountRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.createAccountViewModelProvider = new CreateAccountViewModel_Factory((Provider) createAccountRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl), AppComponentImpl.loginRepositoryProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      // Depends on both the loyalty card repository and the create account repository, so it must
      // follow both assignments above.
      this.loyaltyCardViewModelProvider = new LoyaltyCardViewModel_Factory((Provider) loyaltyCardRepositoryProvider, (Provider) createAccountRepositoryProvider, AppComponentImpl.loginRepositoryProviderOf(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.onboardingUtilProviderOf(appComponentImpl));
      // The remote data source is built from the parent's Retrofit provider and remote config. The
      // repository and view model below must follow it in that order.
      this.epsilonRemoteDataSourceProvider = new EpsilonRemoteDataSource_Factory(AppComponentImpl.accessEpsilonRetrofitProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      this.epsilonRepositoryProvider = new EpsilonRepository_Factory((Provider) epsilonRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.epsilonViewModelProvider = new EpsilonViewModel_Factory((Provider) epsilonRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl));
      // Shares createAccountRepositoryProvider with the account, loyalty card and lookup view
      // models, so all four build on the same provider.
      this.verifyEmailViewModelProvider = new VerifyEmailViewModel_Factory((Provider) createAccountRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl));
      this.lookupViewModelProvider = new LookupViewModel_Factory((Provider) createAccountRepositoryProvider);
    }

    /**
     * Each inject override only delegates to its private injectX method and discards the returned
     * fragment.
     */
    @Override
    public void inject(LinkLoyaltyCardFragment fragment) {
      injectLinkLoyaltyCardFragment(fragment);

    }

    @Override
    public void inject(CreateAccountFragment fragment) {
      injectCreateAccountFragment(fragment);

    }

    @Override
    public void inject(ScanLoyaltyCardFragment fragment) {
      injectScanLoyaltyCardFragment(fragment);

    }

    @Override
    public void inject(CreateLoyaltyCardFragment fragment) {
      injectCreateLoyaltyCardFragment(fragment);

    }

    @Override
    public void inject(CreateAccountSuccessFragment fragment) {
      injectCreateAccountSuccessFragment(fragment);

    }

    @Override
    public void inject(CreateAccountFailureFragment fragment) {
      injectCreateAccountFailureFragment(fragment);

    }

    @Override
    public void inject(EnableBiometricsFragment fragment) {
      injectEnableBiometricsFragment(fragment);

    }

    @Override
    public void inject(VerifyEmailFragment fragment) {
      injectVerifyEmailFragment(fragment);

    }

    /**
     * RewardsFragment is injected by this registration component, so its factory resolves view
     * models from this component's map.
     */
    public void inject(RewardsFragment rewardsFragment) {
      injectRewardsFragment(rewardsFragment);

    }

    @CanIgnoreReturnValue
    private CreateAccountFailureFragment injectCreateAccountFailureFragment(
        CreateAccountFailureFragment instance) {
      // This screen needs only remote config, so it gets no view model factory.
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
      // All four fields are set before the fragment can use any of them. A fragment that reads
      // these before inject() runs would find them null.
      instance.viewModelFactory = daggerViewModelFactory();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      instance.onboardingUtil = (OnboardingUtil) AppComponentImpl.onboardingUtilProviderOf(appComponentImpl).get();
      instance.preferences = (LiveSharedPreferences) AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateAccountSuccessFragment injectCreateAccountSuccessFragment(
        CreateAccountSuccessFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      RemoteConfig config = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateLoyaltyCardFragment injectCreateLoyaltyCardFragment(
        CreateLoyaltyCardFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private EnableBiometricsFragment injectEnableBiometricsFragment(EnableBiometricsFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private LinkLoyaltyCardFragment injectLinkLoyaltyCardFragment(LinkLoyaltyCardFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private RewardsFragment injectRewardsFragment(RewardsFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // Site config and remote config both come from the parent component's providers. Each is
      // fetched at injection time, not when the fragment later reads it.
      instance.siteConfig = (SiteConfig) AppComponentImpl.accessSiteConfigProvider(appComponentImpl).get();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private ScanLoyaltyCardFragment injectScanLoyaltyCardFragment(ScanLoyaltyCardFragment instance) {


      // The application, repository and preferences are resolved here but not stored on the fragment.
      Application application = (Application) AppComponentImpl.accessProvideDaggerApplicationProvider(appComponentImpl).get();

      loyaltyCardRepository();

      // The barcode comes from a direct call on the app module, not through a stored provider, so
      // each injection calls the module method again.
      instance.barcodeScanner = AppModule_GetBarcodeFactory.getBarcode(AppComponentImpl.accessAppModule(appComponentImpl));

      LiveSharedPreferences preferences = (LiveSharedPreferences) AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl).get();

      instance.viewModelFactory = daggerViewModelFactory();

      return instance;

    }

    @CanIgnoreReturnValue
    private VerifyEmailFragment injectVerifyEmailFragment(VerifyEmailFragment instance) {


      instance.viewModelFactory = daggerViewModelFactory();

      // This fragment gets preferences as a field, while its view models still come only through
      // the factory.
      instance.liveSharedPreferences = (LiveSharedPreferences) AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl).get();

      return instance;

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> 
            mapOfClassOfAndProviderOfViewModel() {

      // As in the login scope, MainActivityViewModel and UserViewModel are taken from the app
      // component, so both scopes' factories share those two providers; the size of 9 matches the
      // nine entries.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9).put(MainActivityViewModel.class, AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, AppComponentImpl.accessUserViewModelProvider(appComponentImpl)).put(EnableBiometricViewModel.class, (Provider) enableBiometricViewModelProvider).put(ScanLoyaltyCardViewModel.class, (Provider) scanLoyaltyCardViewModelProvider).put(CreateAccountViewModel.class, (Provider) createAccountViewModelProvider).put(LoyaltyCardViewModel.class, (Provider) loyaltyCardViewModelProvider).put(EpsilonViewModel.class, (Provider) epsilonViewModelProvider).put(VerifyEmailViewModel.class, (Provider) verifyEmailViewModelProvider).put(LookupViewModel.class, (Provider) lookupViewModelProvider).build();

    }

    /**
     * Builds a new repository on every call with no caching; each one pairs the remote data source
     * from the app component with the IO dispatcher for its background work.
     */
    private LoyaltyCardRepository loyaltyCardRepository() {

      return new LoyaltyCardRepository((LoyaltyCardRemoteDataSource) AppComponentImpl.loyaltyCardRemoteDataSourceProviderOf(appComponentImpl).get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

    }
  }

  /**
   * Supplies view models and fields for the three login-area fragments. Its four view-model
   * providers are built once per component instance and shared by every fragment it injects.
   */
  public static final class LoginComponentImpl implements LoginComponent {
    private final LoginComponentImpl loginComponentImpl = this;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<BiometricViewModel> biometricViewModelProvider;

    private Provider<ResetCredentialsViewModel> resetCredentialsViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    // The int argument is ignored; it only distinguishes this entry point from the private constructor.
    public LoginComponentImpl(AppComponentImpl impl, int i) {

      this(impl);

    }

    /**
     * The parent must be stored before initialize runs, because every provider built there reads
     * its dependencies from appComponentImpl; swapping these two lines would pass null to the
     * static accessors.
     */
    private LoginComponentImpl(AppComponentImpl appComponentImplParam) {

      this.appComponentImpl = appComponentImplParam;

      initialize();

    }

    /**
     * loginRepositoryProviderOf feeds three factories here, so a change to that binding affects
     * the login, reset-credentials and forgot-password view models together.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.loginViewModelProvider = new LoginViewModel_Factory(AppComponentImpl.loginRepositoryProviderOf(appComponentImpl), AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.loginLocalDataSourceProviderOf(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl));

      this.biometricViewModelProvider = new BiometricViewModel_Factory(AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl), AppComponentImpl.accessAuthUtilityProvider(appComponentImpl));

      this.resetCredentialsViewModelProvider = new ResetCredentialsViewModel_Factory(AppComponentImpl.loginRepositoryProviderOf(appComponentImpl));

      this.forgotPasswordViewModelProvider = new ForgotPasswordViewModel_Factory(AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.loginRepositoryProviderOf(appComponentImpl));

    }

    /**
     * Each inject entry point only delegates; the private helpers return the instance so calls can
     * be chained, and the result is dropped here.
     */
    @Override
    public void inject(LoginFragment fragment) {

      injectLoginFragment(fragment);

    }

    @Override
    public void inject(ResetCredentialsFragment fragment) {

      injectResetCredentialsFragment(fragment);

    }

    @Override
    public void inject(ForgotPasswordFragment fragment) {

      injectForgotPasswordFragment(fragment);

    }

    /**
     * remoteConfig is read from the app provider on each injection rather than held by this
     * component.
     */
    @CanIgnoreReturnValue
    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {


      instance.viewModelFactory = daggerViewModelFactory();

      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();

      return instance;

    }

    @CanIgnoreReturnValue
    private ResetCredentialsFragment injectResetCredentialsFragment(ResetCredentialsFragment instance) {


      instance.viewModelFactory = daggerViewModelFactory();

      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();

      return instance;

    }

    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment(LoginFragment instance) {


      instance.viewModelFactory = daggerViewModelFactory();

      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();

      return instance;

    }

    /**
     * A new factory and map are built on every call, but the providers inside are this component's
     * fields, so two fragments get distinct factories backed by the same providers.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {

      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());

    }

    /**
     * Lookups go by exact view-model class, so a view model not listed here cannot be created
     * through this factory. Keep the initial size in step with the number of put calls. The raw
     * Provider casts are needed because Provider<LoginViewModel> is not a Provider<ViewModel>
     * under Java's invariant generics.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> 
            mapOfClassOfAndProviderOfViewModel() {

      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6).put(MainActivityViewModel.class, AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, AppComponentImpl.accessUserViewModelProvider(appComponentImpl)).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(BiometricViewModel.class, (Provider) biometricViewModelProvider).put(ResetCredentialsViewModel.class, (Provider) resetCredentialsViewModelProvider).put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider).build();

    }
  }

  /**
   * Scope for the savings dialog; it declares providers spanning cart, checkout, coupons, time
   * slots, sponsored products and ads, and hands out view models through the same per-call factory
   * pattern as the login scope.
   */
  public static final class SavingsDialogComponentImpl implements SavingsDialogComponent {
    private final SavingsDialogComponentImpl savingsDialogComponentImpl = this;

    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

    private Provider<SavingsRemoteDataSource> savingsRemoteDataSourceProvider;

    private Provider<SavingsRepository> savingsRepositoryProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<SavingsViewModel> savingsViewModelProvider;

    private Provider<PaymentMethodRemoteDataSource> paymentMethodRemoteDataSourceProvider;

    private Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

    private Provider<CheckoutViewModel> checkoutViewModelProvider;

    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    private Provider<SaveRepository> saveRepositoryProvider;

    private Provider<CouponListViewModel> couponListViewModelProvider;

    private Provider<TimeSlotSelectorRepository> timeSlotSelectorRepositoryProvider;

    private Provider<FlyBuyViewModel> flyBuyViewModelProvider;

    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

    private Provider<SubstitutionSelectionViewModel> substitutionSelectionViewModelProvider;

    private Provider<ProductSponsoredRemoteDataSource> productSponsoredRemoteDataSourceProvider;

    private Provider<ProductSponsoredRepository> productSponsoredRepositoryProvider;

    private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;

    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

    private Provider<ElraLixRepository> elraLixRepositoryProvider;

    private final AppComponentImpl appComponentImpl;

    // The int argument is ignored; it only distinguishes this entry point from the private constructor.
    public SavingsDialogComponentImpl(AppComponentImpl impl, int i) {

      this(impl);

    }

    /**
     * Same ordering rule as the login scope: appComponentImpl has to be assigned before
     * initialize, which builds the providers from it.
     */
    private SavingsDialogComponentImpl(AppComponentImpl appComponentImplParam) {

      this.appComponentImpl = appComponentImplParam;

      initialize();

    }

    private DaggerViewModelFactory daggerViewModelFactory() {

      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());

    }

    @Override
    public void inject(SavingsDialogFragment fragment) {
      injectSavingsDialogFragment(fragment);
    }

    private void initialize() {
      this.cartViewModelProvider = CartViewModel_Factory.create(AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.orderRepositoryProviderOf(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessSiteConfigProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.orderProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessProvideDaggerApplicationProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl));
      this.savingsRemoteDataSourceProvider = new SavingsRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.savingsRepositoryProvider = new SavingsRepository_Factory((SavingsRemoteDataSource_Factory) savingsRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.savingsViewModelProvider = new SavingsViewModel_Factory(savingsRepositoryProvider);
      this.productSponsoredRemoteDataSourceProvider = new ProductSponsoredRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.productSponsoredRepositoryProvider = new ProductSponsoredRepository_Factory((ProductSponsoredRemoteDataSource_Factory) productSponsoredRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.couponSearchLocalDataSourceProvider = new CouponSearchLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));
      this.saveRemoteDataSourceProvider = new SaveRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      this.weeklyAdSearchLocalDataSourceProvider = new WeeklyAdSearchLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));
      this.saveRepositoryProvider = SaveRepository_Factory.create(couponSearchLocalDataSourceProvider, saveRemoteDataSourceProvider, weeklyAdSearchLocalDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.quotientElevaateRepositoryProvider = new QuotientElevaateRepository_Factory(AppComponentImpl.accessQuotientElevaateRemoteDataSourceProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.elraLixRemoteDataSourceProvider = ElraLixRemoteDataSource_Factory.create(AppComponentImpl.serviceProviderOf(appComponentImpl), AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      this.elraLixRepositoryProvider = ElraLixRepository_Factory.create(elraLixRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.productSponsoredViewModelProvider = ProductSponsoredViewModel_Factory.create(AppComponentImpl.accessUserProvider(appComponentImpl), productSponsoredRepositoryProvider, AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), saveRepositoryProvider, quotientElevaateRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), elraLixRepositoryProvider);
      this.couponListViewModelProvider = new CouponListViewModel_Factory(saveRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessCouponClipPersistenceDataHelperProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl));
      this.timeSlotSelectorRepositoryProvider = new TimeSlotSelectorRepository_Factory(AppComponentImpl.accessTimeSlotRemoteDataSourceProvider(appComponentImpl), AppComponentImpl.loginLocalDataSourceProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.paymentMethodRemoteDataSourceProvider = new PaymentMethodRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessGetChaseServiceProvider(appComponentImpl));
      this.paymentMethodRepositoryProvider = PaymentMethodRepository_Factory.create((PaymentMethodRemoteDataSource_Factory) paymentMethodRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.loginLocalDataSourceProviderOf(appComponentImpl), AppComponentImpl.globalWebViewRemoteDataSourceProviderOf(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.checkoutViewModelProvider = CheckoutViewModel_Factory.create(AppComponentImpl.orderRepositoryProviderOf(appComponentImpl), AppComponentImpl.orderProviderOf(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessCMSProvider(appComponentImpl), elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessProvideDaggerApplicationProvider(appComponentImpl), timeSlotSelectorRepositoryProvider, AppComponentImpl.accessShoppingListProvider(appComponentImpl), paymentMethodRepositoryProvider, AppComponentImpl.accessSiteConfigProvider(appComponentImpl));
      this.flyBuyViewModelProvider = new FlyBuyViewModel_Factory(AppComponentImpl.accessUserProvider(appComponentImpl));
      this.substitutionSelectionViewModelProvider = new SubstitutionSelectionViewModel_Factory(AppComponentImpl.accessCartRepositoryProvider(appComponentImpl));
    }

    @CanIgnoreReturnValue
    private SavingsDialogFragment injectSavingsDialogFragment(SavingsDialogFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10).put(MainActivityViewModel.class, (Provider) AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, (Provider) AppComponentImpl.accessUserViewModelProvider(appComponentImpl)).put(CartViewModel.class, (Provider) cartViewModelProvider).put(SavingsViewModel.class, (Provider) savingsViewModelProvider).put(ProductSponsoredViewModel.class, (Provider) productSponsoredViewModelProvider).put(OrderStatusViewModel.class, (Provider) AppComponentImpl.accessOrderStatusViewModelProvider(appComponentImpl)).put(CouponListViewModel.class, (Provider) couponListViewModelProvider).put(CheckoutViewModel.class, (Provider) checkoutViewModelProvider).put(FlyBuyViewModel.class, (Provider) flyBuyViewModelProvider).put(SubstitutionSelectionViewModel.class, (Provider) substitutionSelectionViewModelProvider).build();
    }
  }

  /**
   * Storefront subcomponent. It wires the storefront, weekly ad, Epsilon, in-app review and Citrus
   * view models into one view model map.
   */
  public static final class StorefrontComponentImpl implements StorefrontComponent {
    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

    private Provider<ElraLixRepository> elraLixRepositoryProvider;

    private Provider<CitrusViewModel> citrusViewModelProvider;

    private Provider<CouponDetailsRemoteDataSource> couponDetailsRemoteDataSourceProvider;

    private Provider<CouponDetailsRepository> couponDetailsRepositoryProvider;

    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

    private Provider<EpsilonRemoteDataSource> epsilonRemoteDataSourceProvider;

    private Provider<EpsilonRepository> epsilonRepositoryProvider;

    private Provider<EpsilonViewModel> epsilonViewModelProvider;

    private Provider<InAppReviewRepository> inAppReviewRepositoryProvider;

    private Provider<InAppReviewViewModel> inAppReviewViewModelProvider;

    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    private Provider<SaveRepository> saveRepositoryProvider;

    private Provider<StorefrontViewModel> storefrontViewModelProvider;

    private Provider<WeeklyAdDetailViewModel> weeklyAdDetailViewModelProvider;

    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

    private Provider<WeeklyAdSearchViewModel> weeklyAdSearchViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    public StorefrontComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    private StorefrontComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(StorefrontFragment fragment) {
      injectStorefrontFragment(fragment);
    }

    @Override
    public void inject(WeeklyAdsFilterFragment fragment) {
      injectWeeklyAdsFilterFragment(fragment);
    }

    @Override
    public void inject(WeeklyAdSearchFragment fragment) {
      injectWeeklyAdSearchFragment(fragment);
    }

    /**
     * Each factory captures the provider fields it is handed when it is built, so a field must be
     * assigned before any later line passes it on. For example, saveRepositoryProvider needs the
     * coupon search, save remote and weekly ad search sources, and three view models then take it.
     * Moving a line above its inputs would hand a factory a null provider.
     */
    private void initialize() {
      this.couponSearchLocalDataSourceProvider = new CouponSearchLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));
      this.saveRemoteDataSourceProvider = new SaveRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      this.weeklyAdSearchLocalDataSourceProvider = new WeeklyAdSearchLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));
      // Weekly ad search, weekly ad detail and storefront view models share this one provider
      // field. Nothing here wraps it in a caching provider, so each get() goes through the factory
      // again.
      this.saveRepositoryProvider = SaveRepository_Factory.create(couponSearchLocalDataSourceProvider, saveRemoteDataSourceProvider, weeklyAdSearchLocalDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.storefrontViewModelProvider = new StorefrontViewModel_Factory(saveRepositoryProvider, AppComponentImpl.accessShoppingListProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl));
      this.epsilonRemoteDataSourceProvider = new EpsilonRemoteDataSource_Factory(AppComponentImpl.accessEpsilonRetrofitProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      this.epsilonRepositoryProvider = new EpsilonRepository_Factory(epsilonRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.epsilonViewModelProvider = new EpsilonViewModel_Factory(epsilonRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl));
      this.inAppReviewRepositoryProvider = new InAppReviewRepository_Factory(AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.inAppReviewViewModelProvider = new InAppReviewViewModel_Factory((InAppReviewRepository_Factory) inAppReviewRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl));
      this.weeklyAdSearchViewModelProvider = new WeeklyAdSearchViewModel_Factory(saveRepositoryProvider);
      this.elraLixRemoteDataSourceProvider = ElraLixRemoteDataSource_Factory.create(AppComponentImpl.serviceProviderOf(appComponentImpl), AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      this.elraLixRepositoryProvider = ElraLixRepository_Factory.create(elraLixRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.citrusViewModelProvider = CitrusViewModel_Factory.create(elraLixRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      this.quotientElevaateRepositoryProvider = new QuotientElevaateRepository_Factory(AppComponentImpl.accessQuotientElevaateRemoteDataSourceProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.couponDetailsRemoteDataSourceProvider = new CouponDetailsRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.couponDetailsRepositoryProvider = new CouponDetailsRepository_Factory((CouponDetailsRemoteDataSource_Factory) couponDetailsRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // This is the only view model here given the default dispatcher. Every repository above gets
      // the IO dispatcher.
      this.weeklyAdDetailViewModelProvider = new WeeklyAdDetailViewModel_Factory(saveRepositoryProvider, AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), quotientElevaateRepositoryProvider, couponDetailsRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    /**
     * Returns the same instance it was given, so callers may drop the result. Each call makes a
     * new filter adapter and a new view model factory, so fragments never share them.
     */
    @CanIgnoreReturnValue
    private WeeklyAdsFilterFragment injectWeeklyAdsFilterFragment(WeeklyAdsFilterFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.weeklyAdsFilterAdapter = new WeeklyAdsFilterAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private WeeklyAdSearchFragment injectWeeklyAdSearchFragment(WeeklyAdSearchFragment instance) {
      // A fresh adapter is made on every injection, so recent-search state does not carry over
      // between fragment instances.
      instance.weeklyAdRecentlySearchAdapter = new WeeklyAdRecentlySearchAdapter();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private StorefrontFragment injectStorefrontFragment(StorefrontFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.weeklyAdAdapter = new WeeklyAdItemsAdapter();
      // The remote config is read once, when the fragment is injected, and kept as a field. The
      // cast turns the provider's result into RemoteConfig.
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    /**
     * The map is rebuilt on every call, so each DaggerViewModelFactory holds its own map. The
     * providers in it are shared.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The size passed to newMapBuilder matches the eight puts below, so keep it in step when
      // adding or removing a view model. The raw Provider casts are needed because Java generics
      // are invariant: a Provider<StorefrontViewModel> is not a Provider<ViewModel>.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8).put(MainActivityViewModel.class, AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, AppComponentImpl.accessUserViewModelProvider(appComponentImpl)).put(StorefrontViewModel.class, (Provider) storefrontViewModelProvider).put(EpsilonViewModel.class, (Provider) epsilonViewModelProvider).put(InAppReviewViewModel.class, (Provider) inAppReviewViewModelProvider).put(WeeklyAdSearchViewModel.class, (Provider) weeklyAdSearchViewModelProvider).put(CitrusViewModel.class, (Provider) citrusViewModelProvider).put(WeeklyAdDetailViewModel.class, (Provider) weeklyAdDetailViewModelProvider).build();
    }
  }

  /**
   * Save subcomponent. It injects the coupon, save, storefront and weekly ad fragments and builds
   * their adapters with a fresh CouponExpirationDateHelper each time.
   */
  public static final class SaveComponentImpl implements SaveComponent {
    private final AppComponentImpl appComponentImpl;

    private final SaveComponentImpl saveComponentImpl = this;

    /**
     * The int is ignored. This constructor only forwards to the private one, so every instance is
     * built the same way.
     */
    public SaveComponentImpl(AppComponentImpl appComponentImpl, int marker) {
      this(appComponentImpl);
    }

    private SaveComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      // Runs last because the factories it builds read appComponentImpl, which the line above has
      // just set.
      initialize();
    }

    /**
     * These fields have no initializer and stay null until initialize() fills them in the
     * constructor.
     */
    private Provider<SaveViewModel> saveViewModelProvider;

    private Provider<ShopRemoteDataSource> shopRemoteDataSourceProvider;

    private Provider<BottomSheetLocalDataSource> bottomSheetLocalDataSourceProvider;

    private Provider<ShopRepository> shopRepositoryProvider;

    private Provider<StorefrontViewModel> storefrontViewModelProvider;

    private Provider<EpsilonRemoteDataSource> epsilonRemoteDataSourceProvider;

    private Provider<EpsilonRepository> epsilonRepositoryProvider;

    private Provider<EpsilonViewModel> epsilonViewModelProvider;

    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

    private Provider<CouponDetailsRemoteDataSource> couponDetailsRemoteDataSourceProvider;

    private Provider<CouponDetailsRepository> couponDetailsRepositoryProvider;

    private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

    private Provider<AllCouponsViewModel> allCouponsViewModelProvider;

    private Provider<ClippedCouponsViewModel> clippedCouponsViewModelProvider;

    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    private Provider<SaveRepository> saveRepositoryProvider;

    private Provider<WeeklyAdDetailViewModel> weeklyAdDetailViewModelProvider;

    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

    private Provider<ElraLixRepository> elraLixRepositoryProvider;

    private Provider<CitrusViewModel> citrusViewModelProvider;

    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

    private Provider<CouponSearchViewModel> couponSearchViewModelProvider;

    /**
     * Each inject method hands straight to the matching private inject helper. The fragment is
     * changed in place.
     */
    @Override
    public void inject(final SaveFragment saveFragment) {
      injectSaveFragment(saveFragment);
    }

    @Override
    public void inject(final CouponSortFilterFragment couponSortFilterFragment) {
      injectCouponSortFilterFragment(couponSortFilterFragment);
    }

    @Override
    public void inject(final CouponSearchFragment couponSearchFragment) {
      injectCouponSearchFragment(couponSearchFragment);
    }

    /**
     * Storefront fragments can be injected through this component as well as the storefront
     * subcomponent.
     */
    public void inject(final StorefrontFragment storefrontFragment) {
      injectStorefrontFragment(storefrontFragment);
    }

    @Override
    public void inject(final CouponDetailsFragment couponDetailsFragment) {
      injectCouponDetailsFragment(couponDetailsFragment);
    }

    @Override
    public void inject(final AllCouponsFragment allCouponsFragment) {
      injectAllCouponsFragment(allCouponsFragment);
    }

    @Override
    public void inject(final ClippedCouponsFragment clippedCouponsFragment) {
      injectClippedCouponsFragment(clippedCouponsFragment);
    }

    @Override
    public void inject(final WeeklyAdDetailFragment weeklyAdDetailFragment) {
      injectWeeklyAdDetailFragment(weeklyAdDetailFragment);
    }

    /**
     * Every adapter made here gets its own CouponExpirationDateHelper. No helper is shared between
     * adapters.
     */
    private ClipCardAdapter clipCardAdapter() {
      return new ClipCardAdapter(new CouponExpirationDateHelper());
    }

    private CouponsListVerticalAdapter couponsListVerticalAdapter() {
      return new CouponsListVerticalAdapter(new CouponExpirationDateHelper());
    }

    private CouponListHorizontalAdapter couponListHorizontalAdapter() {
      return new CouponListHorizontalAdapter(new CouponExpirationDateHelper());
    }

    /**
     * The remote config is fetched each time an adapter is made, not cached in this component.
     */
    private CouponProductAdapter couponProductAdapter() {
      return new CouponProductAdapter((RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get(), new CouponExpirationDateHelper());
    }

    /**
     * A new factory is built per call over a freshly built view model map.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters here: each factory keeps the Provider reference it is given when it is built.
     * A provider must therefore be assigned before any factory that takes it. For example,
     * saveRepositoryProvider is assigned before the five view-model factories that take it, and
     * elraLixRepositoryProvider before both its users. If these are reordered, a factory keeps
     * null and fails on its first get().
     */
    private void initialize() {
      // Shares the Room instance provider with weeklyAdSearchLocalDataSourceProvider below, so
      // both local search sources read through the same database binding.
      this.couponSearchLocalDataSourceProvider =
          new CouponSearchLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));

      this.saveRemoteDataSourceProvider = new SaveRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));

      this.weeklyAdSearchLocalDataSourceProvider = new WeeklyAdSearchLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));

      // Repositories in this method are handed the IO dispatcher factory. Only the coupon-details
      // and weekly-ad-detail view models take the default dispatcher.
      this.saveRepositoryProvider = SaveRepository_Factory.create(couponSearchLocalDataSourceProvider, saveRemoteDataSourceProvider, weeklyAdSearchLocalDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

      this.saveViewModelProvider = new SaveViewModel_Factory(saveRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessCouponClipPersistenceDataHelperProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl));

      this.couponDetailsRemoteDataSourceProvider = new CouponDetailsRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));

      this.couponDetailsRepositoryProvider = new CouponDetailsRepository_Factory((CouponDetailsRemoteDataSource_Factory) couponDetailsRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

      this.quotientElevaateRepositoryProvider = new QuotientElevaateRepository_Factory(AppComponentImpl.accessQuotientElevaateRemoteDataSourceProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

      this.elraLixRemoteDataSourceProvider = ElraLixRemoteDataSource_Factory.create(AppComponentImpl.serviceProviderOf(appComponentImpl), AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));

      this.elraLixRepositoryProvider = ElraLixRepository_Factory.create(elraLixRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

      // The argument order must match the factory's parameter order; several arguments share
      // provider types. CouponExpirationDateHelper_Factory.create() takes no inputs.
      this.couponDetailsViewModelProvider = CouponDetailsViewModel_Factory.create(couponDetailsRepositoryProvider, saveRepositoryProvider, CouponExpirationDateHelper_Factory.create(), AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), quotientElevaateRepositoryProvider, AppComponentImpl.accessCouponClipPersistenceDataHelperProvider(appComponentImpl), elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl), DispatcherModule_ProvidesDefaultDispatcherFactory.create());

      this.allCouponsViewModelProvider = new AllCouponsViewModel_Factory(saveRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessCouponClipPersistenceDataHelperProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl));

      this.clippedCouponsViewModelProvider = new ClippedCouponsViewModel_Factory(saveRepositoryProvider, AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessCouponClipPersistenceDataHelperProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl));

      // This view model pulls in three repositories of this component: coupon details, Quotient
      // Elevaate and Citrus Ads. All three must already be assigned above.
      this.weeklyAdDetailViewModelProvider = new WeeklyAdDetailViewModel_Factory(saveRepositoryProvider, AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), quotientElevaateRepositoryProvider, couponDetailsRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl), DispatcherModule_ProvidesDefaultDispatcherFactory.create());

      this.storefrontViewModelProvider = new StorefrontViewModel_Factory(saveRepositoryProvider, AppComponentImpl.accessShoppingListProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl));

      this.epsilonRemoteDataSourceProvider = new EpsilonRemoteDataSource_Factory(AppComponentImpl.accessEpsilonRetrofitProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));

      this.epsilonRepositoryProvider = new EpsilonRepository_Factory(epsilonRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());

      this.epsilonViewModelProvider = new EpsilonViewModel_Factory(epsilonRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl));

      this.shopRemoteDataSourceProvider = new ShopRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl));

      this.bottomSheetLocalDataSourceProvider = new BottomSheetLocalDataSource_Factory(AppComponentImpl.accessProvideSharedPreferenceProvider(appComponentImpl));

      // This local shadows the field of the same name. The local is what
      // CouponSearchViewModel_Factory receives, so the field and the factory input are the same
      // object.
      Provider<ShopRepository> shopRepositoryProvider = new ShopRepository_Factory(shopRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), bottomSheetLocalDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());

      this.shopRepositoryProvider = shopRepositoryProvider;

      Provider<CouponSearchViewModel> couponSearchViewModelProvider = new CouponSearchViewModel_Factory(saveRepositoryProvider, shopRepositoryProvider);

      this.couponSearchViewModelProvider = couponSearchViewModelProvider;

      // Assigned last, but its only input from this component, elraLixRepositoryProvider, was
      // set further up. Moving this line above that assignment would capture null.
      this.citrusViewModelProvider = CitrusViewModel_Factory.create(elraLixRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
    }

    /**
     * Member injection for SaveFragment. Returns the same instance so callers may chain or ignore
     * it. Each call builds a fresh WeeklyAdCarouselAdapter, so fragments never share one.
     */
    @CanIgnoreReturnValue
    private SaveFragment injectSaveFragment(SaveFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.couponAdapter = couponListHorizontalAdapter();
      // Remote config is resolved here but not injected.
      AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      instance.weeklyAdCarouselAdapter = new WeeklyAdCarouselAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private StorefrontFragment injectStorefrontFragment(StorefrontFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.weeklyAdAdapter = new WeeklyAdItemsAdapter();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private AllCouponsFragment injectAllCouponsFragment(AllCouponsFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.couponAdapter = couponsListVerticalAdapter();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private ClippedCouponsFragment injectClippedCouponsFragment(ClippedCouponsFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.couponAdapter = couponsListVerticalAdapter();
      // Remote config is resolved here but not injected.
      AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private WeeklyAdDetailFragment injectWeeklyAdDetailFragment(WeeklyAdDetailFragment instance) {
      instance.clipCardAdapter = clipCardAdapter();
      instance.viewModelFactory = daggerViewModelFactory();
      instance.weeklyAdsDetailsAdapter = weeklyAdDetailsAdapter();
      // Remote config is resolved here but not injected.
      AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private CouponSearchFragment injectCouponSearchFragment(CouponSearchFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.searchHistoryAdapter = new SimpleSearchWordAdapter();
      instance.couponCategoryAdapter = new CouponCategoryAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private CouponDetailsFragment injectCouponDetailsFragment(CouponDetailsFragment instance) {
      // Remote config is resolved here but not injected.
      AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      instance.couponProductAdapter = couponProductAdapter();
      return instance;
    }

    @CanIgnoreReturnValue
    private CouponSortFilterFragment injectCouponSortFilterFragment(CouponSortFilterFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.facetsCouponAdapter = new FacetsCouponAdapter();
      return instance;
    }

    /**
     * Builds the class-to-provider map that backs view-model lookup. It holds the save-feature
     * view models and also the app-level MainActivityViewModel, UserViewModel and
     * OrderStatusViewModel. Fragments using this component's factory can therefore get any of
     * those thirteen classes (the coupon search screen's ParentCouponViewModel among them). A class
     * missing from this map cannot be produced through it.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The expected size of 13 matches the thirteen put calls. Keep it in step when an entry is
      // added or removed. Each provider is cast to raw Provider because a Provider of a subclass
      // is not a Provider<ViewModel> under Java's invariant generics. The cast does not check that
      // the provider's type matches its key, so a wrong pairing only shows up when the view model
      // is fetched.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(13).put(MainActivityViewModel.class, ((Provider) AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl))).put(UserViewModel.class, ((Provider) AppComponentImpl.accessUserViewModelProvider(appComponentImpl))).put(ParentCouponViewModel.class, ((Provider) new ParentCouponViewModel_Factory(saveRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessCouponClipPersistenceDataHelperProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl)))).put(SaveViewModel.class, ((Provider) saveViewModelProvider)).put(CouponDetailsViewModel.class, ((Provider) couponDetailsViewModelProvider)).put(AllCouponsViewModel.class, ((Provider) allCouponsViewModelProvider)).put(ClippedCouponsViewModel.class, ((Provider) clippedCouponsViewModelProvider)).put(WeeklyAdDetailViewModel.class, ((Provider) weeklyAdDetailViewModelProvider)).put(StorefrontViewModel.class, ((Provider) storefrontViewModelProvider)).put(OrderStatusViewModel.class, ((Provider) AppComponentImpl.accessOrderStatusViewModelProvider(appComponentImpl))).put(EpsilonViewModel.class, ((Provider) epsilonViewModelProvider)).put(CouponSearchViewModel.class, ((Provider) couponSearchViewModelProvider)).put(CitrusViewModel.class, ((Provider) citrusViewModelProvider)).build();
    }

    /**
     * Resolves remote config on every call and returns a new adapter each time; no instance is
     * cached in this component.
     */
    private WeeklyAdDetailsAdapter weeklyAdDetailsAdapter() {
      return new WeeklyAdDetailsAdapter((RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get());
    }
  }

  /**
   * Payment-methods subcomponent. It holds the repository and view-model providers for the payment
   * screens, with app-wide bindings taken from appComponentImpl.
   */
  public static final class PaymentMethodsComponentImpl implements PaymentMethodsComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference kept alongside appComponentImpl.
     */
    private final PaymentMethodsComponentImpl paymentMethodsComponentImpl = this;

    private Provider<PaymentMethodRemoteDataSource> paymentMethodRemoteDataSourceProvider;

    private Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

    private Provider<PaymentAddNewCardViewModel> paymentAddNewCardViewModelProvider;

    private Provider<PaymentMethodViewModel> paymentMethodViewModelProvider;

    /**
     * Delegates to the single-argument constructor; the int argument is not read.
     */
    public PaymentMethodsComponentImpl(AppComponentImpl impl, int ignored) {
      this(impl);
    }

    @Override
    public void inject(PaymentMethodsFragment fragment) {
      injectPaymentMethodsFragment(fragment);
    }

    /**
     * appComponentImpl must be assigned before initialize() runs. Every parent accessor in
     * initialize() receives this field, and swapping the two lines would hand null to each of
     * them.
     */
    private PaymentMethodsComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    @Override
    public void inject(PaymentAddNewCardFragment fragment) {
      injectPaymentAddNewCardFragment(fragment);
    }

    @Override
    public void inject(PaymentAddNewBankAccountFragment fragment) {
      injectPaymentAddNewBankAccountFragment(fragment);
    }

    @Override
    public void inject(PaymentCardInformationFragment fragment) {
      injectPaymentCardInformationFragment(fragment);
    }

    @Override
    public void inject(PaymentAddSnapEbtCard fragment) {
      injectPaymentAddSnapEbtCard(fragment);
    }

    @Override
    public void inject(PaymentSnapInformationFragment fragment) {
      injectPaymentSnapInformationFragment(fragment);
    }

    @Override
    public void inject(ApplySnapBenefitFragment fragment) {
      injectApplySnapBenefitFragment(fragment);
    }

    @Override
    public void inject(ApplySnapPinPadEntryFragment fragment) {
      injectApplySnapPinPadEntryFragment(fragment);
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The casts to raw Provider in the view model map are what need the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // The order here follows dependencies. The repository provider reads
      // paymentMethodRemoteDataSourceProvider, and both view model providers read
      // paymentMethodRepositoryProvider. Moving an assignment above the one it reads would pass a
      // null field into the factory.
      this.paymentMethodRemoteDataSourceProvider =
          new PaymentMethodRemoteDataSource_Factory(
              AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessGetChaseServiceProvider(appComponentImpl));
      this.paymentMethodRepositoryProvider =
          PaymentMethodRepository_Factory.create(
              (PaymentMethodRemoteDataSource_Factory) paymentMethodRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.loginLocalDataSourceProviderOf(appComponentImpl), AppComponentImpl.globalWebViewRemoteDataSourceProviderOf(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Both view model factories receive the same repository provider object, and both also take
      // the parent's user provider.
      this.paymentMethodViewModelProvider =
          new PaymentMethodViewModel_Factory(paymentMethodRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl));
      this.paymentAddNewCardViewModelProvider =
          new PaymentAddNewCardViewModel_Factory(paymentMethodRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl));
    }

    /**
     * The returned instance is never used by the inject entry points, hence CanIgnoreReturnValue
     * on each of these helpers.
     */
    @CanIgnoreReturnValue
    private PaymentMethodsFragment injectPaymentMethodsFragment(PaymentMethodsFragment instance) {
      // Every call builds a new DaggerViewModelFactory around a new map. The providers inside that
      // map are the same shared fields each time.
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentAddNewCardFragment injectPaymentAddNewCardFragment(
        PaymentAddNewCardFragment instance) {
      // The parent's remote config provider is queried again on each injection. The result is cast
      // to RemoteConfig because the accessor's provider type is wider.
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentAddNewBankAccountFragment injectPaymentAddNewBankAccountFragment(
        PaymentAddNewBankAccountFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentCardInformationFragment injectPaymentCardInformationFragment(
        PaymentCardInformationFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentAddSnapEbtCard injectPaymentAddSnapEbtCard(PaymentAddSnapEbtCard instance) {
      // The two assignments are independent of each other, so their order differs from
      // PaymentAddNewCardFragment without effect.
      instance.viewModelFactory = daggerViewModelFactory();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentSnapInformationFragment injectPaymentSnapInformationFragment(
        PaymentSnapInformationFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private ApplySnapBenefitFragment injectApplySnapBenefitFragment(
        ApplySnapBenefitFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private ApplySnapPinPadEntryFragment injectApplySnapPinPadEntryFragment(
        ApplySnapPinPadEntryFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    /**
     * Only these four view model classes have providers in this map. Two come from the parent
     * component and two from this subcomponent.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The capacity of 4 matches the four put calls. Each typed provider is cast to raw Provider
      // so that it fits the Provider<ViewModel> value type.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(MainActivityViewModel.class, ((Provider) AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl))).put(UserViewModel.class, ((Provider) AppComponentImpl.accessUserViewModelProvider(appComponentImpl))).put(PaymentMethodViewModel.class, ((Provider) paymentMethodViewModelProvider)).put(PaymentAddNewCardViewModel.class, ((Provider) paymentAddNewCardViewModelProvider)).build();
    }
  }

  /**
   * Checkout subcomponent. It declares its own payment and search provider fields, separate from
   * those in PaymentMethodsComponentImpl, so the two subcomponents do not share these provider
   * objects.
   */
  public static final class CheckoutComponentImpl implements CheckoutComponent {
    /**
     * A self-reference kept alongside appComponentImpl. It is fixed at construction and never
     * reassigned.
     */
    private final CheckoutComponentImpl checkoutComponentImpl = this;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<CheckoutViewModel> checkoutViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    private Provider<ProductSearchLocalDataSource> productSearchLocalDataSourceProvider;

    private Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

    private Provider<ProductListingRepository> productListingRepositoryProvider;

    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

    private Provider<ElraLixRepository> elraLixRepositoryProvider;

    private Provider<ProductSponsoredRepository> productSponsoredRepositoryProvider;

    private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;

    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

    private Provider<ProductSponsoredRemoteDataSource> productSponsoredRemoteDataSourceProvider;

    private Provider<ProductDetailRemoteDataSource> productDetailRemoteDataSourceProvider;

    private Provider<TimeSlotSelectorRepository> timeSlotSelectorRepositoryProvider;

    private Provider<PastPurchasesViewModel> pastPurchasesViewModelProvider;

    private Provider<CouponListViewModel> couponListViewModelProvider;

    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

    private Provider<SaveRepository> saveRepositoryProvider;

    private Provider<FlyBuyViewModel> flyBuyViewModelProvider;

    /**
     * These are separate from the fields of the same names in PaymentMethodsComponentImpl.
     * Checkout and payment screens therefore go through different provider instances.
     */
    private Provider<PaymentMethodRemoteDataSource> paymentMethodRemoteDataSourceProvider;

    private Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

    /**
     * Every static AppComponentImpl accessor call in this class passes this reference, so it must be
     * set before initialize() runs.
     */
    private final AppComponentImpl appComponentImpl;

    // Accessible entry point; the int argument is ignored.
    public CheckoutComponentImpl(AppComponentImpl impl, int i) {
      // Delegates to the private constructor, so the same assign-then-initialize order applies.
      this(impl);
    }

    /**
     * As in the payment subcomponent, appComponentImpl has to be set before initialize() reads it.
     */
    private CheckoutComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    @Override
    public void inject(CheckoutSummaryFragment fragment) {
      injectCheckoutSummaryFragment(fragment);
    }

    @Override
    public void inject(CheckoutPaymentFragment fragment) {
      injectCheckoutPaymentFragment(fragment);
    }

    @Override
    public void inject(CheckoutConfirmationFragment fragment) {
      injectCheckoutConfirmationFragment(fragment);
    }

    @Override
    public void inject(GiftCardFragment fragment) {
      injectGiftCardFragment(fragment);
    }

    /**
     * Like the payment version, this gives each caller a new factory built over a newly created
     * map.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The coupon, weekly-ad and product-search local data sources are all built from the same
      // Room instance provider of the app component.
      this.couponSearchLocalDataSourceProvider = new CouponSearchLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));
      this.saveRemoteDataSourceProvider = new SaveRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      this.weeklyAdSearchLocalDataSourceProvider = new WeeklyAdSearchLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));
      this.saveRepositoryProvider = SaveRepository_Factory.create(couponSearchLocalDataSourceProvider, saveRemoteDataSourceProvider, weeklyAdSearchLocalDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.elraLixRemoteDataSourceProvider = ElraLixRemoteDataSource_Factory.create(AppComponentImpl.serviceProviderOf(appComponentImpl), AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      this.elraLixRepositoryProvider = ElraLixRepository_Factory.create(elraLixRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.timeSlotSelectorRepositoryProvider = new TimeSlotSelectorRepository_Factory(AppComponentImpl.accessTimeSlotRemoteDataSourceProvider(appComponentImpl), AppComponentImpl.loginLocalDataSourceProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.paymentMethodRemoteDataSourceProvider = new PaymentMethodRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessGetChaseServiceProvider(appComponentImpl));
      this.paymentMethodRepositoryProvider = PaymentMethodRepository_Factory.create((PaymentMethodRemoteDataSource_Factory) paymentMethodRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.loginLocalDataSourceProviderOf(appComponentImpl), AppComponentImpl.globalWebViewRemoteDataSourceProviderOf(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The checkout view model mixes providers built by this component, such as citrus ads, time
      // slot and payment method, with providers owned by the app component. Its argument order
      // follows the factory's create() signature.
      this.checkoutViewModelProvider = CheckoutViewModel_Factory.create(AppComponentImpl.orderRepositoryProviderOf(appComponentImpl), AppComponentImpl.orderProviderOf(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessCMSProvider(appComponentImpl), elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessProvideDaggerApplicationProvider(appComponentImpl), timeSlotSelectorRepositoryProvider, AppComponentImpl.accessShoppingListProvider(appComponentImpl), paymentMethodRepositoryProvider, AppComponentImpl.accessSiteConfigProvider(appComponentImpl));
      this.productSponsoredRemoteDataSourceProvider = new ProductSponsoredRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.productSponsoredRepositoryProvider = new ProductSponsoredRepository_Factory((ProductSponsoredRemoteDataSource_Factory) productSponsoredRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.quotientElevaateRepositoryProvider = new QuotientElevaateRepository_Factory(AppComponentImpl.accessQuotientElevaateRemoteDataSourceProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The sponsored-product view model reuses elraLixRepositoryProvider and
      // saveRepositoryProvider from above rather than building separate ones.
      this.productSponsoredViewModelProvider = ProductSponsoredViewModel_Factory.create(AppComponentImpl.accessUserProvider(appComponentImpl), productSponsoredRepositoryProvider, AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), saveRepositoryProvider, quotientElevaateRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), elraLixRepositoryProvider);
      this.productSearchLocalDataSourceProvider = new ProductSearchLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));
      this.searchRemoteDataSourceProvider = new SearchRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl));
      this.productDetailRemoteDataSourceProvider = new ProductDetailRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl));
      this.productListingRepositoryProvider = ProductListingRepository_Factory.create(productSearchLocalDataSourceProvider, searchRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), productDetailRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // This view model receives the default dispatcher, while the repositories above receive the
      // IO dispatcher.
      this.pastPurchasesViewModelProvider = PastPurchasesViewModel_Factory.create(productListingRepositoryProvider, AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), saveRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
      // This local copy shadows the field but holds the same provider. The
      // couponListViewModelProvider below therefore shares the save repository factory used by the
      // past-purchase and sponsored-product view models.
      Provider<SaveRepository> saveRepositoryProvider = this.saveRepositoryProvider;
      this.couponListViewModelProvider = new CouponListViewModel_Factory(saveRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessCouponClipPersistenceDataHelperProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl));
      this.cartViewModelProvider = CartViewModel_Factory.create(AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.orderRepositoryProviderOf(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessSiteConfigProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.orderProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessProvideDaggerApplicationProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl));
      this.userProfileViewModelProvider = new UserProfileViewModel_Factory(AppComponentImpl.accessUserProfileRepositoryProvider(appComponentImpl));
      this.flyBuyViewModelProvider = new FlyBuyViewModel_Factory(AppComponentImpl.accessUserProvider(appComponentImpl));
    }

    /**
     * The injection methods return the same instance they were given, so callers may use or drop
     * the result.
     */
    @CanIgnoreReturnValue
    private GiftCardFragment injectGiftCardFragment(GiftCardFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // Only the view model factory and remote config are set here. Any other field of this
      // fragment is left as the fragment itself initialises it.
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private CheckoutSummaryFragment injectCheckoutSummaryFragment(CheckoutSummaryFragment instance) {
      // Field assignments run in this order but do not depend on each other. Each value is fetched
      // from the app component at injection time.
      instance.viewModelFactory = daggerViewModelFactory();
      instance.memStore = (MemStore) AppComponentImpl.memStoreProviderOf(appComponentImpl).get();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      instance.ortecZipUtility = (OrtecZipUtility) AppComponentImpl.accessOrtecZipUtilityProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private CheckoutPaymentFragment injectCheckoutPaymentFragment(CheckoutPaymentFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.memStore = (MemStore) AppComponentImpl.memStoreProviderOf(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private CheckoutConfirmationFragment injectCheckoutConfirmationFragment(
        CheckoutConfirmationFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // Each confirmation fragment receives its own carousel adapter instance, already injected.
      instance.pastPurchaseCarouselAdapter = pastPurchaseCarouselAdapter();
      instance.ortecZipUtility = (OrtecZipUtility) AppComponentImpl.accessOrtecZipUtilityProvider(appComponentImpl).get();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private PastPurchaseCarouselAdapter injectPastPurchaseCarouselAdapter(
        PastPurchaseCarouselAdapter instance) {
      // The adapter needs only this one field injected. Everything else comes through its
      // constructor.
      instance.onboardingUtil = (OnboardingUtil) AppComponentImpl.onboardingUtilProviderOf(appComponentImpl).get();
      return instance;
    }

    /**
     * These ten keys are the only view model classes this factory can create. Four of them come
     * from the app component and six from this component's own providers. A class added here needs
     * its provider assigned in initialize() first, or its entry holds null.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The capacity of 10 matches the ten put() calls below. Adding an entry without raising it
      // only costs a resize.
      MapBuilder builder = MapBuilder.newMapBuilder(10);
      // Entries go into the builder's backing map directly, so a repeated key silently replaces
      // the earlier provider instead of being rejected.
      builder.put(MainActivityViewModel.class, AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl));
      builder.put(UserViewModel.class, AppComponentImpl.accessUserViewModelProvider(appComponentImpl));
      builder.put(CheckoutViewModel.class, checkoutViewModelProvider);
      builder.put(ProductSponsoredViewModel.class, productSponsoredViewModelProvider);
      builder.put(OrderStatusViewModel.class, AppComponentImpl.accessOrderStatusViewModelProvider(appComponentImpl));
      builder.put(PastPurchasesViewModel.class, pastPurchasesViewModelProvider);
      builder.put(CouponListViewModel.class, couponListViewModelProvider);
      builder.put(CartViewModel.class, cartViewModelProvider);
      builder.put(UserProfileViewModel.class, userProfileViewModelProvider);
      builder.put(FlyBuyViewModel.class, flyBuyViewModelProvider);
      return builder.build();
    }

    /**
     * A new adapter is created on every call. It is given RemoteConfig through its constructor and
     * then has its onboardingUtil field filled.
     */
    private PastPurchaseCarouselAdapter pastPurchaseCarouselAdapter() {
      return injectPastPurchaseCarouselAdapter(new PastPurchaseCarouselAdapter((RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get()));
    }
  }

  /**
   * This component wires the cart fragments. It holds its own providers for the cart, checkout,
   * savings and substitution view models and their data sources.
   */
  public static final class CartComponentImpl implements CartComponent {
    /**
     * Self-reference kept as a field so nested objects can reach this component instance.
     */
    private final CartComponentImpl cartComponentImpl = this;

    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    private Provider<SaveRepository> saveRepositoryProvider;

    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

    private Provider<ElraLixRepository> elraLixRepositoryProvider;

    private Provider<TimeSlotSelectorRepository> timeSlotSelectorRepositoryProvider;

    private Provider<PaymentMethodRemoteDataSource> paymentMethodRemoteDataSourceProvider;

    private Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

    private Provider<CheckoutViewModel> checkoutViewModelProvider;

    private Provider<ProductSponsoredRemoteDataSource> productSponsoredRemoteDataSourceProvider;

    private Provider<ProductSponsoredRepository> productSponsoredRepositoryProvider;

    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

    private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;

    private Provider<SavingsRemoteDataSource> savingsRemoteDataSourceProvider;

    private Provider<SavingsRepository> savingsRepositoryProvider;

    private Provider<SavingsViewModel> savingsViewModelProvider;

    private Provider<SubstitutionSelectionViewModel> substitutionSelectionViewModelProvider;

    private Provider<CouponListViewModel> couponListViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<FlyBuyViewModel> flyBuyViewModelProvider;

    /**
     * Providers owned by the app component are always read through this reference, so they outlive
     * this component.
     */
    private final AppComponentImpl appComponentImpl;

    // The int argument only tells this overload apart from the private constructor; it is ignored.
    public CartComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * initialize() runs last, after appComponentImpl is set, because every provider built there
     * reads from it.
     */
    private CartComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    /**
     * A new factory and a new map are built on every call, so each injected fragment gets its own
     * factory object. The providers inside are the fields of this component, so every fragment
     * injected by the same component instance shares them.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
        return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each inject() forwards to a matching helper that fills the fragment's fields and returns it.
     */
    @Override
    public void inject(SubstituteSelectionDialogFragment fragment) {
      injectSubstituteSelectionDialogFragment(fragment);
    }

    @Override
    public void inject(CartFragment fragment) {
      injectCartFragment(fragment);
    }

    @Override
    public void inject(ApplyPromoCodeFragment fragment) {
      injectApplyPromoCodeFragment(fragment);
    }

    /**
     * Builds every provider field. Order matters: each factory receives the current value of a
     * field, not the field itself. A provider used before the line that assigns it would be
     * captured as null.
     */
    private void initialize() {
      // Every argument comes from the app component, so this line has no ordering constraint
      // within initialize(). Its arguments are still positional and must match the factory's
      // parameter order.
      this.cartViewModelProvider = CartViewModel_Factory.create(AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.orderRepositoryProviderOf(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessSiteConfigProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.orderProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessProvideDaggerApplicationProvider(appComponentImpl),AppComponentImpl.accessShoppingListProvider(appComponentImpl));
      this.savingsRemoteDataSourceProvider = new SavingsRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      // Reads savingsRemoteDataSourceProvider, so it must stay after the line that assigns it.
      this.savingsRepositoryProvider = new SavingsRepository_Factory((SavingsRemoteDataSource_Factory) savingsRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.savingsViewModelProvider = new SavingsViewModel_Factory(savingsRepositoryProvider);
      this.productSponsoredRemoteDataSourceProvider = new ProductSponsoredRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.productSponsoredRepositoryProvider = new ProductSponsoredRepository_Factory((ProductSponsoredRemoteDataSource_Factory) productSponsoredRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.couponSearchLocalDataSourceProvider = new CouponSearchLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));
      this.saveRemoteDataSourceProvider = new SaveRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      this.weeklyAdSearchLocalDataSourceProvider = new WeeklyAdSearchLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));
      // Needs the three data-source providers assigned on the lines just above.
      this.saveRepositoryProvider = SaveRepository_Factory.create(couponSearchLocalDataSourceProvider, saveRemoteDataSourceProvider, weeklyAdSearchLocalDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.quotientElevaateRepositoryProvider = new QuotientElevaateRepository_Factory(AppComponentImpl.accessQuotientElevaateRemoteDataSourceProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.elraLixRemoteDataSourceProvider = ElraLixRemoteDataSource_Factory.create(AppComponentImpl.serviceProviderOf(appComponentImpl), AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      this.elraLixRepositoryProvider = ElraLixRepository_Factory.create(elraLixRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Depends on productSponsoredRepositoryProvider, saveRepositoryProvider,
      // quotientElevaateRepositoryProvider and elraLixRepositoryProvider. All four must be
      // assigned before this line.
      this.productSponsoredViewModelProvider = ProductSponsoredViewModel_Factory.create(AppComponentImpl.accessUserProvider(appComponentImpl), productSponsoredRepositoryProvider, AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), saveRepositoryProvider, quotientElevaateRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), elraLixRepositoryProvider);
      // Reuses the saveRepositoryProvider built above rather than creating a second one.
      this.couponListViewModelProvider = new CouponListViewModel_Factory(saveRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessCouponClipPersistenceDataHelperProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl));
      this.timeSlotSelectorRepositoryProvider = new TimeSlotSelectorRepository_Factory(AppComponentImpl.accessTimeSlotRemoteDataSourceProvider(appComponentImpl), AppComponentImpl.loginLocalDataSourceProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.paymentMethodRemoteDataSourceProvider = new PaymentMethodRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessGetChaseServiceProvider(appComponentImpl));
      // Needs paymentMethodRemoteDataSourceProvider from the previous line.
      this.paymentMethodRepositoryProvider = PaymentMethodRepository_Factory.create((PaymentMethodRemoteDataSource_Factory) paymentMethodRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.loginLocalDataSourceProviderOf(appComponentImpl), AppComponentImpl.globalWebViewRemoteDataSourceProviderOf(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Arguments are positional and must follow the factory's parameter order. This line has to
      // stay after the citrus ads, time slot and payment method repository providers are assigned.
      this.checkoutViewModelProvider = CheckoutViewModel_Factory.create(AppComponentImpl.orderRepositoryProviderOf(appComponentImpl), AppComponentImpl.orderProviderOf(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessCMSProvider(appComponentImpl), elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessProvideDaggerApplicationProvider(appComponentImpl), timeSlotSelectorRepositoryProvider, AppComponentImpl.accessShoppingListProvider(appComponentImpl), paymentMethodRepositoryProvider,AppComponentImpl.accessSiteConfigProvider(appComponentImpl));
      this.flyBuyViewModelProvider = new FlyBuyViewModel_Factory(AppComponentImpl.accessUserProvider(appComponentImpl));
      this.substitutionSelectionViewModelProvider = new SubstitutionSelectionViewModel_Factory(AppComponentImpl.accessCartRepositoryProvider(appComponentImpl));
    }

    /**
     * Sets the fragment's fields and returns the same instance, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private SubstituteSelectionDialogFragment injectSubstituteSelectionDialogFragment(
        SubstituteSelectionDialogFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // The user is read from the provider once. The fragment keeps whatever object was returned
      // at injection time.
      instance.user = (User) AppComponentImpl.accessUserProvider(appComponentImpl).get();
      return instance;
    }

    @CanIgnoreReturnValue
    private ApplyPromoCodeFragment injectApplyPromoCodeFragment(ApplyPromoCodeFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      return instance;
    }

    @CanIgnoreReturnValue
    private CartFragment injectCartFragment(CartFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      // Each of these fields takes the single object its provider returns at the moment of
      // injection. A later call to the provider does not update the fragment.
      instance.siteConfig = (SiteConfig) AppComponentImpl.accessSiteConfigProvider(appComponentImpl).get();
      instance.memStore = (MemStore) AppComponentImpl.memStoreProviderOf(appComponentImpl).get();
      instance.ortecZipUtility = (OrtecZipUtility) AppComponentImpl.accessOrtecZipUtilityProvider(appComponentImpl).get();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    /**
     * Maps each ViewModel class to the provider that creates it. Only the ten classes listed here
     * can be looked up: three come from the app component (MainActivityViewModel, UserViewModel,
     * OrderStatusViewModel) and seven from this component. The raw Provider casts let the typed
     * providers go into one map of Provider<ViewModel>.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The 10 passed to newMapBuilder matches the ten put calls; adding or removing an entry
      // should change it as well. Each class key holds one provider, so putting the same class
      // twice would leave only the later provider.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10).put(MainActivityViewModel.class, (Provider) AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl) ).put(UserViewModel.class, (Provider) AppComponentImpl.accessUserViewModelProvider(appComponentImpl) ).put(CartViewModel.class, (Provider) cartViewModelProvider).put(SavingsViewModel.class, (Provider) savingsViewModelProvider).put(ProductSponsoredViewModel.class, (Provider) productSponsoredViewModelProvider).put(OrderStatusViewModel.class, (Provider) AppComponentImpl.accessOrderStatusViewModelProvider(appComponentImpl)).put(CouponListViewModel.class, (Provider) couponListViewModelProvider).put(CheckoutViewModel.class, (Provider) checkoutViewModelProvider).put(FlyBuyViewModel.class, (Provider) flyBuyViewModelProvider).put(SubstitutionSelectionViewModel.class, (Provider) substitutionSelectionViewModelProvider).build();
    }
  }

  /**
   * Component for product listing screens. It holds one provider field per listing-side dependency
   * and takes shared objects from the AppComponentImpl it is built with.
   */
  public static final class ProductListingComponentImpl implements ProductListingComponent {

    /**
     * This is the parent component. Every AppComponentImpl accessor call in initialize() reads
     * app-wide providers through it, so it must be set before initialize() runs.
     */
    private final AppComponentImpl appComponentImpl;

    private final ProductListingComponentImpl productListingComponentImpl = this;

    private Provider<EpsilonRemoteDataSource> epsilonRemoteDataSourceProvider;

    private Provider<EpsilonRepository> epsilonRepositoryProvider;

    private Provider<EpsilonViewModel> epsilonViewModelProvider;

    private Provider<ProductSearchLocalDataSource> productSearchLocalDataSourceProvider;

    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

    private Provider<SaveRepository> saveRepositoryProvider;

    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

    private Provider<ElraLixRepository> elraLixRepositoryProvider;

    private Provider<ProductBarcodeScannerRepository> productBarcodeScannerRepositoryProvider;

    private Provider<ProductSearchViewModel> productSearchViewModelProvider;

    private Provider<ProductListingRepository> productListingRepositoryProvider;

    private Provider<BmsmDetailRemoteDataSource> bmsmDetailRemoteDataSourceProvider;

    private Provider<CitrusViewModel> citrusViewModelProvider;

    private Provider<BmsmDetailRepository> bmsmDetailRepositoryProvider;

    private Provider<BmsmDetailViewModel> bmsmDetailViewModelProvider;

    private Provider<ProductDetailRemoteDataSource> productDetailRemoteDataSourceProvider;

    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

    private Provider<ProductReviewsRepository> productReviewsRepositoryProvider;

    private Provider<ProductDetailRepository> productDetailRepositoryProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private Provider<NutritionInformationViewModel> nutritionInformationViewModelProvider;

    private Provider<ProductResultsViewModel> productResultsViewModelProvider;

    private Provider<ProductOutOfStockViewModel> productOutOfStockViewModelProvider;

    private Provider<ProductImagesViewModel> productImagesViewModelProvider;

    private Provider<ProductReviewsViewModel> productReviewsViewModelProvider;

    private Provider<ProductSponsoredRemoteDataSource> productSponsoredRemoteDataSourceProvider;

    private Provider<ProductSponsoredRepository> productSponsoredRepositoryProvider;

    private Provider<CouponDetailsRemoteDataSource> couponDetailsRemoteDataSourceProvider;

    private Provider<CouponDetailsRepository> couponDetailsRepositoryProvider;

    private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

    private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;

    private Provider<ProductBarcodeScannerLocalDataSource> productBarcodeScannerLocalDataSourceProvider;

    private Provider<ProductBarcodeScannerRemoteDataSource> productBarcodeScannerRemoteDataSourceProvider;

    private Provider<ProductBarcodeScannerViewModel> productBarcodeScannerViewModelProvider;

    private Provider<ProductDetailLocalDataSource> productDetailLocalDataSourceProvider;

    private Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

    // The int parameter is ignored; it only sets this constructor apart from the private one.
    public ProductListingComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * appComponentImpl must be assigned before initialize() runs, because the providers built
     * there read objects from it. Swapping these two lines would hand them a null component.
     */
    private ProductListingComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    @Override
    public void inject(BmsmBottomSheetDialogFragment fragment) {
    }

    @Override
    public void inject(CartFeeBottomSheetFragment fragment) {
    }

    /**
     * Each inject overload hands the fragment to its own member-injection helper. Java picks the
     * overload by the fragment's static type.
     */
    @Override
    public void inject(ProductSearchFragment fragment) {
      injectProductSearchFragment(fragment);

    }

    @Override
    public void inject(ProductResultsFragment fragment) {
      injectProductResultsFragment(fragment);

    }

    @Override
    public void inject(ProductBarcodeScannerDialogFragment fragment) {
      injectProductBarcodeScannerDialogFragment(fragment);

    }

    @Override
    public void inject(ProductDetailFragment fragment) {
      injectProductDetailFragment(fragment);

    }

    @Override
    public void inject(NutritionInformationFragment fragment) {
      injectNutritionInformationFragment(fragment);

    }

    @Override
    public void inject(com.welvozo.squishedpea.listing.view.SortFilterConfigurationFragment fragment) {
      injectSortFilterConfigurationFragment(fragment);

    }

    @Override
    public void inject(ProductReviewsFragment fragment) {
      injectProductReviewsFragment(fragment);

    }

    @Override
    public void inject(ProductImagesFragment fragment) {
      injectProductImagesFragment(fragment);

    }

    @Override
    public void inject(ProductOutOfStockFragment fragment) {
      injectProductOutOfStockFragment(fragment);

    }

    @Override
    public void inject(BmsmDetailFragment fragment) {
      injectBmsmDetailFragment(fragment);

    }

    @Override
    public void inject(DetailsInformationFragment fragment) {
      
    }

    /**
     * Each call builds a new adapter, so callers never share one instance. Remote config comes
     * from the parent's provider at call time, and the cast narrows the provider's result type.
     */
    private BmsmDetailProductAdapter bmsmDetailProductAdapter() {
      return new BmsmDetailProductAdapter((RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get());
    }

    /**
     * A new expiration helper is made per adapter rather than shared.
     */
    private ClipCardAdapter clipCardAdapter() {
      return new ClipCardAdapter(new CouponExpirationDateHelper());
    }

    /**
     * A new factory is built on every call around the class-to-provider map of view models.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    // Wires the listing data sources, repositories and view models from the application component's providers.
    private void initialize() {
      // The same Room instance provider from the application component backs four local sources:
      // product search, coupon search, weekly ad search and product detail.
      this.productSearchLocalDataSourceProvider = new ProductSearchLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));
      this.searchRemoteDataSourceProvider = new SearchRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl));
      // This one remote data source provider is shared by three repositories: product listing,
      // product detail and product reviews. Changing its arguments changes what all three see.
      this.productDetailRemoteDataSourceProvider = new ProductDetailRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl));
      // Java passes each field's current value, so every provider handed to this factory must
      // already be assigned above. A field assigned only later would reach the factory as null and
      // fail on the first get(). The three data-source providers used here are set just above;
      // keep any new wiring in dependency order too.
      this.productListingRepositoryProvider = ProductListingRepository_Factory.create(productSearchLocalDataSourceProvider, searchRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), productDetailRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // This view model depends only on the listing repository assigned on the line above.
      this.productSearchViewModelProvider = new ProductSearchViewModel_Factory(productListingRepositoryProvider);
      this.couponSearchLocalDataSourceProvider = new CouponSearchLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));
      this.saveRemoteDataSourceProvider = new SaveRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      this.weeklyAdSearchLocalDataSourceProvider = new WeeklyAdSearchLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));
      // This runs after all three of its sources are set. The weekly ad source is assigned after
      // the save remote source, which differs from the field declaration order; only the
      // assignment order matters. saveRepositoryProvider is then reused by most of the view models
      // below.
      this.saveRepositoryProvider = SaveRepository_Factory.create(couponSearchLocalDataSourceProvider, saveRemoteDataSourceProvider, weeklyAdSearchLocalDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Its remote source comes from the application component, not from this class, so only the
      // IO dispatcher is local wiring here.
      this.quotientElevaateRepositoryProvider = new QuotientElevaateRepository_Factory(AppComponentImpl.accessQuotientElevaateRemoteDataSourceProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The Citrus chain runs remote source, then repository, then view model, and each step reads
      // the one assigned just before it. The repository and the view model also read the user and
      // remote config providers directly.
      this.elraLixRemoteDataSourceProvider = ElraLixRemoteDataSource_Factory.create(AppComponentImpl.serviceProviderOf(appComponentImpl), AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      this.elraLixRepositoryProvider = ElraLixRepository_Factory.create(elraLixRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.citrusViewModelProvider = CitrusViewModel_Factory.create(elraLixRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      // citrusViewModelProvider is passed in as a dependency, so the Citrus chain above must be
      // complete first. This view model takes the Default dispatcher, while every repository in
      // this method takes the IO dispatcher.
      this.productResultsViewModelProvider = new ProductResultsViewModel_Factory(AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), saveRepositoryProvider, AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), productListingRepositoryProvider, quotientElevaateRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), citrusViewModelProvider, AppComponentImpl.accessShoppingListProvider(appComponentImpl), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
      this.productBarcodeScannerLocalDataSourceProvider = new ProductBarcodeScannerLocalDataSource_Factory(AppComponentImpl.accessProvideSharedPreferenceProvider(appComponentImpl));
      this.productBarcodeScannerRemoteDataSourceProvider = new ProductBarcodeScannerRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl));
      // The barcode chain stores locally through the shared preference provider, not Room. Its
      // view model reuses productListingRepositoryProvider as well as the barcode repository.
      this.productBarcodeScannerRepositoryProvider = new ProductBarcodeScannerRepository_Factory(productBarcodeScannerLocalDataSourceProvider, productBarcodeScannerRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.productBarcodeScannerViewModelProvider = new ProductBarcodeScannerViewModel_Factory(AppComponentImpl.accessGetBarcodeProvider(appComponentImpl), AppComponentImpl.accessProvideDaggerApplicationProvider(appComponentImpl), productBarcodeScannerRepositoryProvider, productListingRepositoryProvider);
      this.productDetailLocalDataSourceProvider = new ProductDetailLocalDataSource_Factory(AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl));
      // The detail repository combines the local and remote detail sources with the
      // application-wide shopping list remote source. So it must follow both detail data source
      // assignments.
      this.productDetailRepositoryProvider = ProductDetailRepository_Factory.create(productDetailLocalDataSourceProvider, productDetailRemoteDataSourceProvider, AppComponentImpl.accessShoppingListRemoteDataSourceProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.couponDetailsRemoteDataSourceProvider = new CouponDetailsRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.couponDetailsRepositoryProvider = new CouponDetailsRepository_Factory((CouponDetailsRemoteDataSource_Factory) couponDetailsRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.productSponsoredRemoteDataSourceProvider = new ProductSponsoredRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl));
      this.productSponsoredRepositoryProvider = new ProductSponsoredRepository_Factory((ProductSponsoredRemoteDataSource_Factory) productSponsoredRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The sponsored view model shares the cart, save, Quotient and Citrus repositories with the
      // other product view models.
      this.productSponsoredViewModelProvider = ProductSponsoredViewModel_Factory.create(AppComponentImpl.accessUserProvider(appComponentImpl), productSponsoredRepositoryProvider, AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), saveRepositoryProvider, quotientElevaateRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), elraLixRepositoryProvider);
      // productSponsoredViewModelProvider is injected here as a dependency of another view model,
      // so its assignment must stay above this line. Moving it below would pass null into
      // ProductDetailViewModel_Factory.
      this.productDetailViewModelProvider = ProductDetailViewModel_Factory.create(AppComponentImpl.accessUserProvider(appComponentImpl), productDetailRepositoryProvider, AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), saveRepositoryProvider, couponDetailsRepositoryProvider, productSponsoredViewModelProvider, quotientElevaateRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl));
      // From here on, four view models read productDetailRepositoryProvider: nutrition, images,
      // out of stock and BMSM detail. It is assigned once, above.
      this.nutritionInformationViewModelProvider = new NutritionInformationViewModel_Factory(productDetailRepositoryProvider);
      // The reviews repository reads the shared product detail remote source rather than a
      // reviews-specific source.
      this.productReviewsRepositoryProvider = new ProductReviewsRepository_Factory(productDetailRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.productReviewsViewModelProvider = new ProductReviewsViewModel_Factory(productReviewsRepositoryProvider);
      this.productImagesViewModelProvider = new ProductImagesViewModel_Factory(AppComponentImpl.accessUserProvider(appComponentImpl), productDetailRepositoryProvider);
      this.productOutOfStockViewModelProvider = new ProductOutOfStockViewModel_Factory(productDetailRepositoryProvider, productListingRepositoryProvider, AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), saveRepositoryProvider, quotientElevaateRepositoryProvider, elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl));
      this.bmsmDetailRemoteDataSourceProvider = new BmsmDetailRemoteDataSource_Factory(AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl));
      this.bmsmDetailRepositoryProvider = new BmsmDetailRepository_Factory(bmsmDetailRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The BMSM repository is assigned on the line above. Both it and
      // productDetailRepositoryProvider must exist before this view model factory is built.
      this.bmsmDetailViewModelProvider = new BmsmDetailViewModel_Factory(productDetailRepositoryProvider, bmsmDetailRepositoryProvider, AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), saveRepositoryProvider, quotientElevaateRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl), elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      // CouponExpirationDateHelper_Factory.create() takes no dependencies. Like
      // ProductResultsViewModel, this view model gets the Default dispatcher rather than IO.
      this.couponDetailsViewModelProvider = CouponDetailsViewModel_Factory.create(couponDetailsRepositoryProvider, saveRepositoryProvider, CouponExpirationDateHelper_Factory.create(), AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl), quotientElevaateRepositoryProvider, AppComponentImpl.accessCouponClipPersistenceDataHelperProvider(appComponentImpl), elraLixRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
      // Epsilon reaches the network through its own Retrofit provider from the application
      // component, not through serverClientProviderOf like the other remote sources here.
      this.epsilonRemoteDataSourceProvider = new EpsilonRemoteDataSource_Factory(AppComponentImpl.accessEpsilonRetrofitProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      // The Epsilon repository and view model follow the same order as the other chains: source,
      // then repository, then view model.
      this.epsilonRepositoryProvider = new EpsilonRepository_Factory(epsilonRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.epsilonViewModelProvider = new EpsilonViewModel_Factory(epsilonRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl));
    }

    /**
     * Fills the fragment's fields and returns the same instance so calls can be chained. Callers
     * may ignore the result.
     */
    @CanIgnoreReturnValue
    private BmsmDetailFragment injectBmsmDetailFragment(BmsmDetailFragment fragment) {
      fragment.viewModelFactory = daggerViewModelFactory();
      fragment.productAdapter = bmsmDetailProductAdapter();
      RemoteConfig config = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return fragment;
    }

    @CanIgnoreReturnValue
    private NutritionInformationFragment injectNutritionInformationFragment(NutritionInformationFragment fragment) {
      fragment.viewModelFactory = daggerViewModelFactory();
      return fragment;
    }

    @CanIgnoreReturnValue
    private ProductBarcodeScannerDialogFragment injectProductBarcodeScannerDialogFragment(ProductBarcodeScannerDialogFragment fragment) {
      fragment.viewModelFactory = daggerViewModelFactory();
      // The barcode value comes from the app module's factory method on each injection. Nothing
      // here caches it.
      fragment.barcode = AppModule_GetBarcodeFactory.getBarcode(AppComponentImpl.accessAppModule(appComponentImpl));
      return fragment;
    }

    /**
     * Every adapter is created fresh, so two detail fragments never share adapter state. Only the
     * remote config comes from a provider.
     */
    @CanIgnoreReturnValue
    private ProductDetailFragment injectProductDetailFragment(ProductDetailFragment fragment) {
      fragment.viewModelFactory = daggerViewModelFactory();
      fragment.clipCardAdapter = clipCardAdapter();
      fragment.quickFactsAdapter = new PDPQuickFactsAdapter();
      fragment.nutritionCardAdapter = new PDPNutritionCardAdapter();
      fragment.productTypeAdapter = new ProductTypeAdapter();
      // The accessor returns an untyped provider, so the result is cast. The value is fetched from
      // the provider at injection time, not when the component is built.
      fragment.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return fragment;
    }

    @CanIgnoreReturnValue
    private ProductImagesFragment injectProductImagesFragment(ProductImagesFragment fragment) {
      fragment.viewModelFactory = daggerViewModelFactory();
      fragment.productImagesAdapter = new ProductImagesAdapter();
      return fragment;
    }

    @CanIgnoreReturnValue
    private ProductOutOfStockFragment injectProductOutOfStockFragment(ProductOutOfStockFragment fragment) {
      fragment.viewModelFactory = daggerViewModelFactory();
      fragment.productOOSAdapter = productOutOfStockAdapter();
      RemoteConfig config = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return fragment;
    }

    /**
     * These assignments do not depend on each other, so the adapter being set before the factory
     * has no significance.
     */
    @CanIgnoreReturnValue
    private ProductResultsFragment injectProductResultsFragment(ProductResultsFragment fragment) {
      fragment.searchResultsAdapter = productResultsAdapter();
      fragment.viewModelFactory = daggerViewModelFactory();
      fragment.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return fragment;
    }

    @CanIgnoreReturnValue
    private ProductReviewsFragment injectProductReviewsFragment(ProductReviewsFragment fragment) {
      fragment.viewModelFactory = daggerViewModelFactory();
      fragment.reviewsAdapter = new ProductReviewsAdapter();
      return fragment;
    }

    /**
     * All three adapters are new instances for each injected fragment.
     */
    @CanIgnoreReturnValue
    private ProductSearchFragment injectProductSearchFragment(ProductSearchFragment fragment) {
      fragment.recentlyViewedAdapter = new RecentlyViewedAdapter();
      fragment.searchHistoryAdapter = new SimpleSearchWordAdapter();
      fragment.viewModelFactory = daggerViewModelFactory();
      fragment.searchSuggestionAdapter = new SearchSuggestionAdapter();
      return fragment;
    }

    /**
     * The fragment type is written fully qualified because it is not among the imports.
     */
    @CanIgnoreReturnValue
    private com.welvozo.squishedpea.listing.view.SortFilterConfigurationFragment injectSortFilterConfigurationFragment(com.welvozo.squishedpea.listing.view.SortFilterConfigurationFragment fragment) {
      fragment.viewModelFactory = daggerViewModelFactory();
      fragment.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return fragment;
    }

    /**
     * Maps each view model class to the provider that creates it. Keys are unique, so putting the
     * same class twice would silently keep only the later provider. The fields of this class are
     * read directly here, so they must be assigned before this runs, or the map will hold null
     * providers.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The capacity of 16 matches the 16 puts below exactly. Keep it equal to the number of
      // entries when view models are added or removed.
      MapBuilder builder = MapBuilder.newMapBuilder(16);
      // MainActivityViewModel, UserViewModel and OrderStatusViewModel come from the parent
      // component's providers. The other entries use providers held by this component.
      Provider provider = AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl);
      builder.put(MainActivityViewModel.class, provider);
      builder.put(UserViewModel.class, AppComponentImpl.accessUserViewModelProvider(appComponentImpl));
      builder.put(ProductSearchViewModel.class, productSearchViewModelProvider);
      builder.put(ProductResultsViewModel.class, productResultsViewModelProvider);
      builder.put(ProductBarcodeScannerViewModel.class, productBarcodeScannerViewModelProvider);
      builder.put(ProductDetailViewModel.class, productDetailViewModelProvider);
      builder.put(NutritionInformationViewModel.class, nutritionInformationViewModelProvider);
      builder.put(ProductReviewsViewModel.class, productReviewsViewModelProvider);
      builder.put(ProductImagesViewModel.class, productImagesViewModelProvider);
      builder.put(ProductOutOfStockViewModel.class, productOutOfStockViewModelProvider);
      builder.put(BmsmDetailViewModel.class, bmsmDetailViewModelProvider);
      builder.put(ProductSponsoredViewModel.class, productSponsoredViewModelProvider);
      builder.put(OrderStatusViewModel.class, AppComponentImpl.accessOrderStatusViewModelProvider(appComponentImpl));
      builder.put(CouponDetailsViewModel.class, couponDetailsViewModelProvider);
      builder.put(EpsilonViewModel.class, epsilonViewModelProvider);
      builder.put(CitrusViewModel.class, citrusViewModelProvider);
      return builder.build();
    }

    /**
     * The adapter gets the remote config at construction. A new adapter is built on every call.
     */
    private ProductOutOfStockAdapter productOutOfStockAdapter() {
      return new ProductOutOfStockAdapter((RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get());
    }

    /**
     * Same pattern as the out-of-stock adapter: one new adapter per call, built with the current
     * provider value.
     */
    private ProductResultsAdapter productResultsAdapter() {
      return new ProductResultsAdapter((RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get());
    }
  }

  /**
   * Injects the home graph. Its providers cover home, rewards, coupons, search, product detail,
   * sponsored products and ad view models. App-wide values such as SiteConfig are reached through
   * appComponentImpl.
   */
  public static final class HomeComponentImpl implements HomeComponent {
    /**
     * This self reference is set by a field initializer, so it is already in place before the
     * constructor body runs.
     */
    private final HomeComponentImpl homeComponentImpl = this;

    /**
     * Parent graph that every app-wide dependency in initialize is fetched through. initialize
     * reads it on its first statement, so it has to be assigned before initialize is called.
     */
    private final AppComponentImpl appComponentImpl;

    private Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider;

    private Provider<HomeRepository> homeRepositoryProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<QuotientElevaateRepository> quotientElevaateRepositoryProvider;

    private Provider<EarnMorePointsRemoteDataSource> earnMorePointsRemoteDataSourceProvider;

    private Provider<EarnMorePointsRepository> earnMorePointsRepositoryProvider;

    private Provider<RewardsViewModel> rewardsViewModelProvider;

    private Provider<PastPurchasesViewModel> pastPurchasesViewModelProvider;

    private Provider<TimeSlotSelectorRepository> timeSlotSelectorRepositoryProvider;

    private Provider<TimeSlotSelectorViewModel> timeSlotSelectorViewModelProvider;

    private Provider<ProductListingRepository> productListingRepositoryProvider;

    private Provider<FlyBuyViewModel> flyBuyViewModelProvider;

    private Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

    private Provider<ProductSearchLocalDataSource> productSearchLocalDataSourceProvider;

    private Provider<ProductDetailRemoteDataSource> productDetailRemoteDataSourceProvider;

    private Provider<ProductDetailLocalDataSource> productDetailLocalDataSourceProvider;

    private Provider<ProductDetailRepository> productDetailRepositoryProvider;

    private Provider<SaveRemoteDataSource> saveRemoteDataSourceProvider;

    private Provider<SaveRepository> saveRepositoryProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private Provider<ProductSponsoredRemoteDataSource> productSponsoredRemoteDataSourceProvider;

    private Provider<ProductSponsoredRepository> productSponsoredRepositoryProvider;

    private Provider<ProductSponsoredViewModel> productSponsoredViewModelProvider;

    private Provider<StorefrontViewModel> storefrontViewModelProvider;

    private Provider<ParentCouponViewModel> parentCouponViewModelProvider;

    private Provider<CouponSearchLocalDataSource> couponSearchLocalDataSourceProvider;

    private Provider<WeeklyAdSearchLocalDataSource> weeklyAdSearchLocalDataSourceProvider;

    private Provider<CouponDetailsRemoteDataSource> couponDetailsRemoteDataSourceProvider;

    private Provider<CouponDetailsRepository> couponDetailsRepositoryProvider;

    private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

    private Provider<CouponListViewModel> couponListViewModelProvider;

    private Provider<EpsilonRemoteDataSource> epsilonRemoteDataSourceProvider;

    private Provider<EpsilonRepository> epsilonRepositoryProvider;

    private Provider<EpsilonViewModel> epsilonViewModelProvider;

    private Provider<ElraLixRemoteDataSource> elraLixRemoteDataSourceProvider;

    private Provider<ElraLixRepository> elraLixRepositoryProvider;

    private Provider<CitrusViewModel> citrusViewModelProvider;

    // Accessible entry point; the int argument is ignored.
    public HomeComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * The parent must be stored before initialize() is called. Because the field is final, it
     * cannot be assigned after construction.
     */
    private HomeComponentImpl(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;

      initialize();
    }

    /**
     * Each call builds a new adapter from the SiteConfig the app-level provider supplies at that
     * moment.
     */
    private CmsLargeTileAdapter cmsLargeTileAdapter() {
      return new CmsLargeTileAdapter((SiteConfig) AppComponentImpl.accessSiteConfigProvider(appComponentImpl).get());
    }

    /**
     * Each adapter gets its own CouponExpirationDateHelper, so no helper instance is shared
     * between adapters.
     */
    private CouponListHorizontalAdapter couponListHorizontalAdapter() {
      return new CouponListHorizontalAdapter(new CouponExpirationDateHelper());
    }

    /**
     * A new factory is built on every call, wrapping a freshly built class-to-provider map. The
     * providers inside the map are the shared fields, so only the map and the factory are new.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    // Wires the data sources, repositories and view models of the home graph.
    private void initialize() {
      // Java reads a field's value when the argument is evaluated. A factory built from a
      // field not yet assigned would keep null for good, so each block below relies on its
      // inputs being assigned higher up. The locals are raw Provider, so the compiler does
      // not check their element type; swapping two of them in a constructor call would still
      // compile.
      Provider couponSearchDatabase = AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl);
      couponSearchLocalDataSourceProvider = new CouponSearchLocalDataSource_Factory(couponSearchDatabase);
      Provider saveServerClient = AppComponentImpl.serverClientProviderOf(appComponentImpl);
      Provider saveCart = AppComponentImpl.accessCartProvider(appComponentImpl);
      Provider saveRemoteConfig = AppComponentImpl.accessRemoteConfigProvider(appComponentImpl);
      saveRemoteDataSourceProvider = new SaveRemoteDataSource_Factory(saveServerClient, saveCart, saveRemoteConfig);
      Provider weeklyAdDatabase = AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl);
      WeeklyAdSearchLocalDataSource_Factory weeklyAdSearchFactory = new WeeklyAdSearchLocalDataSource_Factory(weeklyAdDatabase);
      weeklyAdSearchLocalDataSourceProvider = weeklyAdSearchFactory;
      // Must be set before the home, past purchases, coupon list, parent coupon, sponsored,
      // product detail, storefront and coupon details factories, which all read this field
      // further down. weeklyAdSearchFactory is the same object just stored in
      // weeklyAdSearchLocalDataSourceProvider.
      this.saveRepositoryProvider = SaveRepository_Factory.create(couponSearchLocalDataSourceProvider,
          saveRemoteDataSourceProvider, weeklyAdSearchFactory, AppComponentImpl.accessUserProvider(appComponentImpl),
          DispatcherModule_ProvidesIoDispatcherFactory.create());
      Provider homeServerClient = AppComponentImpl.serverClientProviderOf(appComponentImpl);
      HomeRemoteDataSource_Factory homeRemoteDataSourceFactory = new HomeRemoteDataSource_Factory(homeServerClient);
      homeRemoteDataSourceProvider = homeRemoteDataSourceFactory;
      Provider homeUser = AppComponentImpl.accessUserProvider(appComponentImpl);
      DispatcherModule_ProvidesIoDispatcherFactory homeIoDispatcher = DispatcherModule_ProvidesIoDispatcherFactory.create();
      // homeRepositoryProvider has to exist before HomeViewModel_Factory.create below, which
      // takes it as an argument.
      homeRepositoryProvider = new HomeRepository_Factory(homeRemoteDataSourceFactory, homeUser, homeIoDispatcher);
      // elraLixRemoteDataSourceProvider is assigned inside the argument list, so the data
      // source field is set before the repository factory receives it. The remote config
      // accessor is called twice, once for the data source and once for the repository.
      // Home, past purchases, sponsored, product detail, coupon details and citrus view
      // models all read elraLixRepositoryProvider later, so it must stay above them.
      elraLixRepositoryProvider = ElraLixRepository_Factory.create(elraLixRemoteDataSourceProvider = ElraLixRemoteDataSource_Factory.create(AppComponentImpl.serviceProviderOf(appComponentImpl),
          AppComponentImpl.serverClientProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl)),
          AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl),
          DispatcherModule_ProvidesIoDispatcherFactory.create());
      Provider earnMorePointsServerClient = AppComponentImpl.serverClientProviderOf(appComponentImpl);
      Provider earnMorePointsRemoteConfig = AppComponentImpl.accessRemoteConfigProvider(appComponentImpl);
      EarnMorePointsRemoteDataSource_Factory earnMorePointsRemoteDataSourceFactory = new EarnMorePointsRemoteDataSource_Factory(earnMorePointsServerClient,
          earnMorePointsRemoteConfig);
      earnMorePointsRemoteDataSourceProvider = earnMorePointsRemoteDataSourceFactory;
      DispatcherModule_ProvidesIoDispatcherFactory earnMorePointsIoDispatcher = DispatcherModule_ProvidesIoDispatcherFactory.create();
      // The factory local is handed straight to RewardsViewModel_Factory; it is the same
      // object as earnMorePointsRepositoryProvider.
      EarnMorePointsRepository_Factory earnMorePointsRepositoryFactory = new EarnMorePointsRepository_Factory(earnMorePointsRemoteDataSourceFactory, earnMorePointsIoDispatcher);
      earnMorePointsRepositoryProvider = earnMorePointsRepositoryFactory;
      Provider rewardsRepository = AppComponentImpl.accessRewardsRepositoryProvider(appComponentImpl);
      Provider rewardsUser = AppComponentImpl.accessUserProvider(appComponentImpl);
      Provider rewardsCMS = AppComponentImpl.accessCMSProvider(appComponentImpl);
      Provider rewardsSiteConfig = AppComponentImpl.accessSiteConfigProvider(appComponentImpl);
      Provider rewardsLiveSharedPreferences = AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl);
      Provider rewardsSharedPreferences = AppComponentImpl.accessProvideSharedPreferenceProvider(appComponentImpl);
      // Built before homeViewModelProvider because the home factory takes this view model
      // provider as one of its dependencies.
      rewardsViewModelProvider = new RewardsViewModel_Factory(earnMorePointsRepositoryFactory, rewardsRepository, rewardsUser, rewardsCMS,
          rewardsSiteConfig, rewardsLiveSharedPreferences, rewardsSharedPreferences);
      // Arguments are positional. Several share a raw or similar type, so their order must
      // follow the factory's parameter order exactly. saveRepositoryProvider,
      // homeRepositoryProvider, elraLixRepositoryProvider and rewardsViewModelProvider are
      // all assigned above.
      homeViewModelProvider = HomeViewModel_Factory.create(AppComponentImpl.accessStoreRepositoryProvider(appComponentImpl),
          this.saveRepositoryProvider, AppComponentImpl.accessUserProvider(appComponentImpl), homeRepositoryProvider,
          AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl),
          AppComponentImpl.orderProviderOf(appComponentImpl), AppComponentImpl.memStoreProviderOf(appComponentImpl),
          AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl), elraLixRepositoryProvider,
          AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessOrderStatusViewModelProvider(appComponentImpl),
          rewardsViewModelProvider, AppComponentImpl.accessShoppingListProvider(appComponentImpl));
      cartViewModelProvider = CartViewModel_Factory.create(AppComponentImpl.accessCartRepositoryProvider(appComponentImpl),
          AppComponentImpl.orderRepositoryProviderOf(appComponentImpl), AppComponentImpl.accessUserProvider(appComponentImpl),
          AppComponentImpl.accessSiteConfigProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl),
          AppComponentImpl.orderProviderOf(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl),
          AppComponentImpl.accessProvideDaggerApplicationProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl));
      Provider timeSlotRemoteDataSource = AppComponentImpl.accessTimeSlotRemoteDataSourceProvider(appComponentImpl);
      Provider timeSlotLoginLocalDataSource = AppComponentImpl.loginLocalDataSourceProviderOf(appComponentImpl);
      Provider timeSlotRemoteConfig = AppComponentImpl.accessRemoteConfigProvider(appComponentImpl);
      DispatcherModule_ProvidesIoDispatcherFactory timeSlotIoDispatcher = DispatcherModule_ProvidesIoDispatcherFactory.create();
      // The repository factory local is reused directly by the time slot view model factory
      // two statements later.
      TimeSlotSelectorRepository_Factory timeSlotSelectorRepositoryFactory = new TimeSlotSelectorRepository_Factory(timeSlotRemoteDataSource, timeSlotLoginLocalDataSource,
          timeSlotRemoteConfig, timeSlotIoDispatcher);
      timeSlotSelectorRepositoryProvider = timeSlotSelectorRepositoryFactory;
      Provider timeSlotUser = AppComponentImpl.accessUserProvider(appComponentImpl);
      Provider timeSlotMemStore = AppComponentImpl.memStoreProviderOf(appComponentImpl);
      Provider timeSlotCart = AppComponentImpl.accessCartProvider(appComponentImpl);
      timeSlotSelectorViewModelProvider = new TimeSlotSelectorViewModel_Factory(timeSlotSelectorRepositoryFactory, timeSlotUser, timeSlotMemStore,
          timeSlotCart);
      // This local data source, together with the two remote ones below, feeds the listing
      // repository built inline in the past purchases call.
      Provider productSearchDatabase = AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl);
      productSearchLocalDataSourceProvider = new ProductSearchLocalDataSource_Factory(productSearchDatabase);
      Provider searchServerClient = AppComponentImpl.serverClientProviderOf(appComponentImpl);
      Provider searchCart = AppComponentImpl.accessCartProvider(appComponentImpl);
      searchRemoteDataSourceProvider = new SearchRemoteDataSource_Factory(searchServerClient, searchCart);
      Provider productDetailServerClient = AppComponentImpl.serverClientProviderOf(appComponentImpl);
      Provider productDetailCart = AppComponentImpl.accessCartProvider(appComponentImpl);
      // productDetailRemoteDataSourceProvider is read twice: by the listing repository in
      // the next statement and by ProductDetailRepository_Factory further down. It must be
      // assigned before both.
      productDetailRemoteDataSourceProvider = new ProductDetailRemoteDataSource_Factory(productDetailServerClient, productDetailCart);
      // productListingRepositoryProvider is assigned inside the argument list, so the field
      // is set before PastPurchasesViewModel_Factory receives it. The listing repository is
      // given the IO dispatcher factory, while the view model gets the default dispatcher
      // factory.
      pastPurchasesViewModelProvider = PastPurchasesViewModel_Factory.create(productListingRepositoryProvider = ProductListingRepository_Factory.create(productSearchLocalDataSourceProvider,
          searchRemoteDataSourceProvider, AppComponentImpl.accessUserProvider(appComponentImpl),
          productDetailRemoteDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()),
          AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl),
          AppComponentImpl.accessUserProvider(appComponentImpl), this.saveRepositoryProvider, elraLixRepositoryProvider,
          AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl),
          DispatcherModule_ProvidesDefaultDispatcherFactory.create());
      // This local shadows the field of the same name. From here to the end of the method an
      // unqualified saveRepositoryProvider means this local, which holds the same reference
      // as this.saveRepositoryProvider.
      Provider<SaveRepository> saveRepositoryProvider = this.saveRepositoryProvider;
      Provider couponListUser = AppComponentImpl.accessUserProvider(appComponentImpl);
      Provider couponListClipHelper = AppComponentImpl.accessCouponClipPersistenceDataHelperProvider(appComponentImpl);
      Provider couponListShoppingList = AppComponentImpl.accessShoppingListProvider(appComponentImpl);
      couponListViewModelProvider = new CouponListViewModel_Factory(saveRepositoryProvider, couponListUser,
          couponListClipHelper, couponListShoppingList);
      // Another alias of the same field; the coupon list and parent coupon factories receive
      // identical inputs in the same order.
      Provider<SaveRepository> parentCouponSaveRepositoryProvider = this.saveRepositoryProvider;
      Provider parentCouponUser = AppComponentImpl.accessUserProvider(appComponentImpl);
      Provider parentCouponClipHelper = AppComponentImpl.accessCouponClipPersistenceDataHelperProvider(appComponentImpl);
      Provider parentCouponShoppingList = AppComponentImpl.accessShoppingListProvider(appComponentImpl);
      parentCouponViewModelProvider = new ParentCouponViewModel_Factory(parentCouponSaveRepositoryProvider, parentCouponUser,
          parentCouponClipHelper, parentCouponShoppingList);
      Provider productDetailDatabase = AppComponentImpl.accessProvideRoomInstanceProvider(appComponentImpl);
      ProductDetailLocalDataSource_Factory productDetailLocalDataSourceFactory = new ProductDetailLocalDataSource_Factory(productDetailDatabase);
      productDetailLocalDataSourceProvider = productDetailLocalDataSourceFactory;
      // Reuses the product detail remote data source already given to the listing
      // repository, together with the local data source factory created just above.
      productDetailRepositoryProvider = ProductDetailRepository_Factory.create(productDetailLocalDataSourceFactory,
          productDetailRemoteDataSourceProvider, AppComponentImpl.accessShoppingListRemoteDataSourceProvider(appComponentImpl),
          AppComponentImpl.accessUserProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());
      Provider couponDetailsServerClient = AppComponentImpl.serverClientProviderOf(appComponentImpl);
      CouponDetailsRemoteDataSource_Factory couponDetailsRemoteDataSourceFactory = new CouponDetailsRemoteDataSource_Factory(couponDetailsServerClient);
      couponDetailsRemoteDataSourceProvider = couponDetailsRemoteDataSourceFactory;
      Provider couponDetailsUser = AppComponentImpl.accessUserProvider(appComponentImpl);
      DispatcherModule_ProvidesIoDispatcherFactory couponDetailsIoDispatcher = DispatcherModule_ProvidesIoDispatcherFactory.create();
      // Must precede the product detail and coupon details view model factories, which both
      // take couponDetailsRepositoryProvider.
      couponDetailsRepositoryProvider = new CouponDetailsRepository_Factory(couponDetailsRemoteDataSourceFactory, couponDetailsUser, couponDetailsIoDispatcher);
      Provider productSponsoredServerClient = AppComponentImpl.serverClientProviderOf(appComponentImpl);
      ProductSponsoredRemoteDataSource_Factory productSponsoredRemoteDataSourceFactory = new ProductSponsoredRemoteDataSource_Factory(productSponsoredServerClient);
      productSponsoredRemoteDataSourceProvider = productSponsoredRemoteDataSourceFactory;
      DispatcherModule_ProvidesIoDispatcherFactory productSponsoredIoDispatcher = DispatcherModule_ProvidesIoDispatcherFactory.create();
      // productSponsoredRepositoryProvider is read by the sponsored view model factory
      // below.
      productSponsoredRepositoryProvider = new ProductSponsoredRepository_Factory(productSponsoredRemoteDataSourceFactory, productSponsoredIoDispatcher);
      Provider quotientElevaateRemoteDataSource = AppComponentImpl.accessQuotientElevaateRemoteDataSourceProvider(appComponentImpl);
      DispatcherModule_ProvidesIoDispatcherFactory quotientElevaateIoDispatcher = DispatcherModule_ProvidesIoDispatcherFactory.create();
      // Needed by the sponsored, product detail and coupon details view model factories, so
      // it is assigned before all three.
      quotientElevaateRepositoryProvider = new QuotientElevaateRepository_Factory(quotientElevaateRemoteDataSource, quotientElevaateIoDispatcher);
      // Built before productDetailViewModelProvider because the product detail factory takes
      // this view model provider as a dependency.
      productSponsoredViewModelProvider = ProductSponsoredViewModel_Factory.create(AppComponentImpl.accessUserProvider(appComponentImpl),
          productSponsoredRepositoryProvider, AppComponentImpl.accessCartRepositoryProvider(appComponentImpl),
          AppComponentImpl.accessCartProvider(appComponentImpl), this.saveRepositoryProvider,
          quotientElevaateRepositoryProvider, AppComponentImpl.accessRemoteConfigProvider(appComponentImpl),
          elraLixRepositoryProvider);
      // All of its inputs are assigned above: productDetailRepositoryProvider,
      // couponDetailsRepositoryProvider, productSponsoredViewModelProvider,
      // quotientElevaateRepositoryProvider and elraLixRepositoryProvider.
      productDetailViewModelProvider = ProductDetailViewModel_Factory.create(AppComponentImpl.accessUserProvider(appComponentImpl),
          productDetailRepositoryProvider, AppComponentImpl.accessCartRepositoryProvider(appComponentImpl),
          AppComponentImpl.accessCartProvider(appComponentImpl), this.saveRepositoryProvider, couponDetailsRepositoryProvider,
          productSponsoredViewModelProvider, quotientElevaateRepositoryProvider, elraLixRepositoryProvider,
          AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl));
      Provider<SaveRepository> storefrontSaveRepositoryProvider = this.saveRepositoryProvider;
      Provider storefrontShoppingList = AppComponentImpl.accessShoppingListProvider(appComponentImpl);
      Provider storefrontUser = AppComponentImpl.accessUserProvider(appComponentImpl);
      storefrontViewModelProvider = new StorefrontViewModel_Factory(storefrontSaveRepositoryProvider, storefrontShoppingList,
          storefrontUser);
      // CouponExpirationDateHelper_Factory.create() takes no providers, so the helper does
      // not depend on anything in this graph. This view model gets the default dispatcher
      // factory, not the IO one.
      couponDetailsViewModelProvider = CouponDetailsViewModel_Factory.create(couponDetailsRepositoryProvider,
          this.saveRepositoryProvider, CouponExpirationDateHelper_Factory.create(),
          AppComponentImpl.accessCartRepositoryProvider(appComponentImpl), AppComponentImpl.accessCartProvider(appComponentImpl),
          AppComponentImpl.accessUserProvider(appComponentImpl), quotientElevaateRepositoryProvider,
          AppComponentImpl.accessCouponClipPersistenceDataHelperProvider(appComponentImpl), elraLixRepositoryProvider,
          AppComponentImpl.accessRemoteConfigProvider(appComponentImpl), AppComponentImpl.accessShoppingListProvider(appComponentImpl),
          DispatcherModule_ProvidesDefaultDispatcherFactory.create());
      Provider epsilonRetrofit = AppComponentImpl.accessEpsilonRetrofitProvider(appComponentImpl);
      Provider epsilonRemoteConfig = AppComponentImpl.accessRemoteConfigProvider(appComponentImpl);
      // The assignment expression has the field's type, Provider<EpsilonRemoteDataSource>.
      // The cast brings back the factory type that EpsilonRepository_Factory's constructor
      // takes. It cannot fail, because the value was just created as that class.
      EpsilonRemoteDataSource_Factory epsilonRemoteDataSourceFactory = (EpsilonRemoteDataSource_Factory) (epsilonRemoteDataSourceProvider = new EpsilonRemoteDataSource_Factory(epsilonRetrofit,
          epsilonRemoteConfig));
      DispatcherModule_ProvidesIoDispatcherFactory epsilonIoDispatcher = DispatcherModule_ProvidesIoDispatcherFactory.create();
      // Same pattern as above: the field gets the repository factory, and the cast restores
      // its concrete type for EpsilonViewModel_Factory.
      EpsilonRepository_Factory epsilonRepositoryFactory = (EpsilonRepository_Factory) (epsilonRepositoryProvider = new EpsilonRepository_Factory(epsilonRemoteDataSourceFactory,
          epsilonIoDispatcher));
      Provider epsilonUser = AppComponentImpl.accessUserProvider(appComponentImpl);
      epsilonViewModelProvider = new EpsilonViewModel_Factory(epsilonRepositoryFactory, epsilonUser);
      // Reads elraLixRepositoryProvider, which was set near the top of this method.
      citrusViewModelProvider = CitrusViewModel_Factory.create(elraLixRepositoryProvider,
          AppComponentImpl.accessUserProvider(appComponentImpl), AppComponentImpl.accessRemoteConfigProvider(appComponentImpl));
      Provider userProfileRepository = AppComponentImpl.accessUserProfileRepositoryProvider(appComponentImpl);
      // The user profile repository comes from the parent graph; nothing built in this
      // method feeds it.
      userProfileViewModelProvider = new UserProfileViewModel_Factory(userProfileRepository);
      Provider flyBuyUser = AppComponentImpl.accessUserProvider(appComponentImpl);
      flyBuyViewModelProvider = new FlyBuyViewModel_Factory(flyBuyUser);
    }

    /**
     * Fills every field HomeFragment needs and returns the same instance it was given, so callers
     * may ignore the result. Each provider's get() runs at injection time, so a re-injected
     * fragment receives whatever instances the providers hand out at that moment.
     */
    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      instance.memStore = (MemStore) AppComponentImpl.memStoreProviderOf(appComponentImpl).get();
      instance.viewModelFactory = daggerViewModelFactory();
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      instance.cmsLargeTileAdapter = cmsLargeTileAdapter();
      // A new CmsSimpleTileAdapter is created on every injection, so two HomeFragment instances
      // never share this adapter.
      instance.cmsSimpleTileAdapter = new CmsSimpleTileAdapter();
      instance.pastPurchaseCarouselAdapter = pastPurchaseCarouselAdapter();
      instance.ortecZipUtility = (OrtecZipUtility) AppComponentImpl.accessOrtecZipUtilityProvider(appComponentImpl).get();
      instance.couponAdapter = couponListHorizontalAdapter();
      instance.onboardingUtil = (OnboardingUtil) AppComponentImpl.onboardingUtilProviderOf(appComponentImpl).get();
      return instance;
    }

    /**
     * Field injection only. The adapter must already be built, because onboardingUtil is set after
     * construction and is not a constructor argument.
     */
    @CanIgnoreReturnValue
    private PastPurchaseCarouselAdapter injectPastPurchaseCarouselAdapter(
        PastPurchaseCarouselAdapter instance) {
      instance.onboardingUtil = (OnboardingUtil) AppComponentImpl.onboardingUtilProviderOf(appComponentImpl).get();
      return instance;
    }

    /**
     * Builds a new class-to-provider map on every call. The size hint 18 equals the number of put
     * calls below. Keep them equal when adding or removing a view model, or the hint stops
     * matching.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw (Provider) casts are needed because Java generics are invariant: a
      // Provider<HomeViewModel> is not a Provider<ViewModel>, so it cannot go into this map
      // without the cast. Because the cast is unchecked, a provider paired with the wrong class
      // key still compiles. The mismatch would only surface when the view model is cast on lookup.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(18).put(MainActivityViewModel.class, AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, AppComponentImpl.accessUserViewModelProvider(appComponentImpl)).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(CartViewModel.class, (Provider) cartViewModelProvider).put(TimeSlotSelectorViewModel.class, (Provider) timeSlotSelectorViewModelProvider).put(PastPurchasesViewModel.class, (Provider) pastPurchasesViewModelProvider).put(CouponListViewModel.class, (Provider) couponListViewModelProvider).put(ParentCouponViewModel.class, (Provider) parentCouponViewModelProvider).put(ProductDetailViewModel.class, (Provider) productDetailViewModelProvider).put(ProductSponsoredViewModel.class, (Provider) productSponsoredViewModelProvider).put(RewardsViewModel.class, (Provider) rewardsViewModelProvider).put(StorefrontViewModel.class, (Provider) storefrontViewModelProvider).put(OrderStatusViewModel.class, AppComponentImpl.accessOrderStatusViewModelProvider(appComponentImpl)).put(CouponDetailsViewModel.class, (Provider) couponDetailsViewModelProvider).put(EpsilonViewModel.class, (Provider) epsilonViewModelProvider).put(CitrusViewModel.class, (Provider) citrusViewModelProvider).put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider).put(FlyBuyViewModel.class, (Provider) flyBuyViewModelProvider).build();
    }

    /**
     * Uses constructor injection first and field injection second. RemoteConfig goes into the
     * constructor, and onboardingUtil is set afterwards by injectPastPurchaseCarouselAdapter. Each
     * call yields a new adapter.
     */
    private PastPurchaseCarouselAdapter pastPurchaseCarouselAdapter() {
      RemoteConfig config = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return injectPastPurchaseCarouselAdapter(new PastPurchaseCarouselAdapter(config));
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }
  }

  /**
   * Injects AppInitFragment. Its map has only four entries: the two shared app-level view models
   * plus AppInitViewModel and UserProfileViewModel. AppInitViewModel and UserProfileViewModel are
   * built from this component's own factories.
   */
  public static final class AppInitComponentImpl implements AppInitComponent {
    private Provider<AppInitViewModel> appInitViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private final AppInitComponentImpl appInitComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    public AppInitComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * initialize() runs inside the constructor because the map builder reads
     * appInitViewModelProvider and userProfileViewModelProvider. Building the map before those
     * fields are set would put null providers into it.
     */
    private AppInitComponentImpl(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    /**
     * A new factory and a new map are built for each call, so every injected fragment gets its own
     * factory object.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Wraps the parent's providers in view model factories once, when the component is created.
     * The locals are raw Provider types, so the compiler does not check them against the factory's
     * parameter types. The arguments to AppInitViewModel_Factory must therefore stay in the order
     * its constructor declares, because two swapped providers would still compile.
     */
    private void initialize() {
      Provider loginRepositoryProvider = AppComponentImpl.loginRepositoryProviderOf(appComponentImpl);
      Provider globalWebViewRepositoryProvider = AppComponentImpl.globalWebViewRepositoryProviderOf(appComponentImpl);
      Provider getRemoteConfigProvider = AppComponentImpl.accessRemoteConfigProvider(appComponentImpl);
      Provider getSiteConfigProvider = AppComponentImpl.accessSiteConfigProvider(appComponentImpl);
      Provider getCMSProvider = AppComponentImpl.accessCMSProvider(appComponentImpl);
      Provider userProvider = AppComponentImpl.accessUserProvider(appComponentImpl);
      Provider getShoppingListProvider = AppComponentImpl.accessShoppingListProvider(appComponentImpl);
      this.appInitViewModelProvider = new AppInitViewModel_Factory(loginRepositoryProvider, globalWebViewRepositoryProvider, getRemoteConfigProvider, getSiteConfigProvider, getCMSProvider, userProvider, getShoppingListProvider);
      Provider getUserProfileRepositoryProvider = AppComponentImpl.accessUserProfileRepositoryProvider(appComponentImpl);
      // This UserProfileViewModel provider belongs to this component and is separate from the one
      // held by HomeComponentImpl.
      this.userProfileViewModelProvider = new UserProfileViewModel_Factory(getUserProfileRepositoryProvider);
    }

    @CanIgnoreReturnValue
    private AppInitFragment injectAppInitFragment(AppInitFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.liveSharedPreferences = (LiveSharedPreferences) AppComponentImpl.accessProvideLiveSharedPreferenceProvider(appComponentImpl).get();
      return instance;
    }

    /**
     * The size hint 4 matches the four put calls. As above, the (Provider) casts get around
     * generic invariance and are unchecked.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(MainActivityViewModel.class, AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, AppComponentImpl.accessUserViewModelProvider(appComponentImpl)).put(AppInitViewModel.class, (Provider) appInitViewModelProvider).put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider).build();
    }

    @Override
    public void inject(AppInitFragment fragment) {
      injectAppInitFragment(fragment);
    }
  }

  /**
   * Injects GlobalWebViewFragment. GlobalWebViewModel comes from the parent component, so this
   * class keeps no view model providers of its own.
   */
  public static final class GlobalWebViewComponentImpl implements GlobalWebViewComponent {
    private final GlobalWebViewComponentImpl globalWebViewComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    public GlobalWebViewComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    private GlobalWebViewComponentImpl(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * A new client is built for each injection. It is given the repository and the User returned
     * by the provider at that moment, so a client never picks up a User obtained later.
     */
    private GlobalWebViewClient globalWebViewClient() {
      return new GlobalWebViewClient(AppComponentImpl.accessGlobalWebViewRepository(appComponentImpl), (User) AppComponentImpl.accessUserProvider(appComponentImpl).get());
    }

    /**
     * Returns the same fragment it was handed, with its view model factory, web view client,
     * server client wrapper and RemoteConfig set.
     */
    @CanIgnoreReturnValue
    private GlobalWebViewFragment injectGlobalWebViewFragment(GlobalWebViewFragment instance) {
      instance.viewModelFactory = daggerViewModelFactory();
      instance.customWebViewClient = globalWebViewClient();
      instance.lazyDependency = DoubleCheck.lazy(AppComponentImpl.globalWebViewRepositoryProviderOf(appComponentImpl));
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The size hint 3 matches the three put calls.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainActivityViewModel.class, AppComponentImpl.mainActivityViewModelProviderOf(appComponentImpl)).put(UserViewModel.class, AppComponentImpl.accessUserViewModelProvider(appComponentImpl)).put(GlobalWebViewModel.class, AppComponentImpl.globalWebViewModelProviderOf(appComponentImpl)).build();
    }

    @Override
    public void inject(GlobalWebViewFragment fragment) {
      injectGlobalWebViewFragment(fragment);
    }
  }

  /**
   * Injects GlobalErrorFragment. Its only dependency is RemoteConfig, so it needs no view model
   * factory.
   */
  public static final class GlobalErrorComponentImpl implements GlobalErrorComponent {
    private final GlobalErrorComponentImpl globalErrorComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    public GlobalErrorComponentImpl(AppComponentImpl impl, int i) {
      this(impl);
    }

    private GlobalErrorComponentImpl(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @CanIgnoreReturnValue
    private GlobalErrorFragment injectGlobalErrorFragment(GlobalErrorFragment instance) {
      instance.remoteConfig = (RemoteConfig) AppComponentImpl.accessRemoteConfigProvider(appComponentImpl).get();
      return instance;
    }

    @Override
    public void inject(GlobalErrorFragment fragment) {
      injectGlobalErrorFragment(fragment);
    }
  }

  /**
   * Factories like this one hold only the parent component and keep no state of their own. Each
   * create() call returns a new subcomponent, and every such subcomponent shares the same
   * AppComponentImpl.
   */
  public static final class MaintenanceModeComponentFactory implements MaintenanceModeComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public MaintenanceModeComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private MaintenanceModeComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MaintenanceModeComponent create() {
      // Calling create() twice gives two distinct MaintenanceModeComponent instances, and nothing
      // scoped to the subcomponent is shared between them.
      return new MaintenanceModeComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class OrderStatusComponentFactory implements OrderStatusComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public OrderStatusComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private OrderStatusComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public OrderStatusComponent create() {
      // A new OrderStatusComponentImpl is created per call, bound to the same parent component.
      return new OrderStatusComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class ContextualModuleComponentFactory implements ContextualModuleComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public ContextualModuleComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private ContextualModuleComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContextualModuleComponent create() {
      return new ContextualModuleComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class AddToCartButtonComponentFactory implements AddToCartButtonComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public AddToCartButtonComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private AddToCartButtonComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AddToCartButtonComponent create() {
      return new AddToCartButtonComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class PeapodMethodSelectionBrowsingComponentFactory implements PeapodMethodSelectionBrowsingComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public PeapodMethodSelectionBrowsingComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private PeapodMethodSelectionBrowsingComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PeapodMethodSelectionBrowsingComponent create() {
      return new PeapodMethodSelectionBrowsingComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class MainAppComponentFactory implements MainAppComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public MainAppComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private MainAppComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainAppComponent create() {
      // A new MainAppComponentImpl is created per call. Anything it keeps lives only as long as
      // the caller holds that instance.
      return new MainAppComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class ShopMethodSelectionBottomSheetDialogComponentFactory implements ShopMethodSelectionBottomSheetDialogComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public ShopMethodSelectionBottomSheetDialogComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private ShopMethodSelectionBottomSheetDialogComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ShopMethodSelectionBottomSheetDialogComponent create() {
      return new ShopMethodSelectionBottomSheetDialogComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class StoreSelectorBottomSheetComponentFactory implements StoreSelectorBottomSheetComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public StoreSelectorBottomSheetComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private StoreSelectorBottomSheetComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public StoreSelectorBottomSheetComponent create() {
      return new StoreSelectorBottomSheetComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class UnataEntryPointComponentFactory implements UnataEntryPointComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public UnataEntryPointComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private UnataEntryPointComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UnataEntryPointComponent create() {
      return new UnataEntryPointComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class TestScreenComponentFactory implements TestScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public TestScreenComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private TestScreenComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TestScreenComponent create() {
      return new TestScreenComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class AddToOrderComponentFactory implements AddToOrderComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public AddToOrderComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private AddToOrderComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AddToOrderComponent create() {
      return new AddToOrderComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class FlyBuyComponentFactory implements FlyBuyComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public FlyBuyComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private FlyBuyComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FlyBuyComponent create() {
      return new FlyBuyComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class InAppReviewComponentFactory implements InAppReviewComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public InAppReviewComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private InAppReviewComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public InAppReviewComponent create() {
      return new InAppReviewComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class OnboardingComponentFactory implements OnboardingComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public OnboardingComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private OnboardingComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public OnboardingComponent create() {
      return new OnboardingComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class RewardsComponentFactory implements RewardsComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public RewardsComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private RewardsComponentFactory(AppComponentImpl appComponentImpl) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public RewardsComponent create() {
      // A new RewardsComponentImpl is created per call, bound to the same parent component.
      return new RewardsComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class ShopComponentFactory implements ShopComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public ShopComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private ShopComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ShopComponent create() {
      return new ShopComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class UserAccountComponentFactory implements UserAccountComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public UserAccountComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private UserAccountComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UserAccountComponent create() {
      return new UserAccountComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class MainActivityComponentFactory implements MainActivityComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public MainActivityComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private MainActivityComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityComponent create() {
      return new MainActivityComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class SoftAskComponentFactory implements SoftAskComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public SoftAskComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private SoftAskComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SoftAskComponent create() {
      return new SoftAskComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class MethodSelectorComponentFactory implements MethodSelectorComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public MethodSelectorComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private MethodSelectorComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MethodSelectorComponent create() {
      return new MethodSelectorComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class TimeSlotSelectorComponentFactory implements TimeSlotSelectorComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public TimeSlotSelectorComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private TimeSlotSelectorComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TimeSlotSelectorComponent create() {
      return new TimeSlotSelectorComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class StoreSearchComponentFactory implements StoreSearchComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public StoreSearchComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private StoreSearchComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public StoreSearchComponent create() {
      return new StoreSearchComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class DeliComponentFactory implements DeliComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public DeliComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private DeliComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public DeliComponent create() {
      return new DeliComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class RegistrationComponentFactory implements RegistrationComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public RegistrationComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private RegistrationComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public RegistrationComponent create() {
      return new RegistrationComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class LoginComponentFactory implements LoginComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public LoginComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private LoginComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LoginComponent create() {
      return new LoginComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class SavingsDialogComponentFactory implements SavingsDialogComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public SavingsDialogComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private SavingsDialogComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SavingsDialogComponent create() {
      return new SavingsDialogComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class StorefrontComponentFactory implements StorefrontComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public StorefrontComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private StorefrontComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public StorefrontComponent create() {
      return new StorefrontComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class SaveComponentFactory implements SaveComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public SaveComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private SaveComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SaveComponent create() {
      return new SaveComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class PaymentMethodsComponentFactory implements PaymentMethodsComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public PaymentMethodsComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private PaymentMethodsComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PaymentMethodsComponent create() {
      return new PaymentMethodsComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class CheckoutComponentFactory implements CheckoutComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public CheckoutComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private CheckoutComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CheckoutComponent create() {
      return new CheckoutComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class CartComponentFactory implements CartComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public CartComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private CartComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CartComponent create() {
      return new CartComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class ProductListingComponentFactory implements ProductListingComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public ProductListingComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private ProductListingComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ProductListingComponent create() {
      return new ProductListingComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class HomeComponentFactory implements HomeComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public HomeComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private HomeComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HomeComponent create() {
      return new HomeComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class AppInitComponentFactory implements AppInitComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public AppInitComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private AppInitComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppInitComponent create() {
      return new AppInitComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class GlobalWebViewComponentFactory implements GlobalWebViewComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public GlobalWebViewComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private GlobalWebViewComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public GlobalWebViewComponent create() {
      return new GlobalWebViewComponentImpl(appComponentImpl, 0);
    }
  }

  public static final class GlobalErrorComponentFactory implements GlobalErrorComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    public GlobalErrorComponentFactory(AppComponentImpl impl, int i) {
      this(impl);
    }

    private GlobalErrorComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public GlobalErrorComponent create() {
      return new GlobalErrorComponentImpl(appComponentImpl, 0);
    }
  }
}
