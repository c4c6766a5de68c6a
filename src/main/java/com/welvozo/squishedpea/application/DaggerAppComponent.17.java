package com.welvozo.squishedpea.application;
import com.welvozo.squishedpea.application.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.welvozo.squishedpea.deli.cart.data.local.DeliCartLocalDataSource;
import com.welvozo.squishedpea.deli.cart.data.local.DeliCartLocalDataSource_Factory;
import com.welvozo.squishedpea.deli.cart.data.remote.DeliCartRemoteDataSource;
import com.welvozo.squishedpea.deli.cart.data.remote.DeliCartRemoteDataSource_Factory;
import com.welvozo.squishedpea.deli.cart.data.repository.DeliCartRepository;
import com.welvozo.squishedpea.deli.cart.data.repository.DeliCartRepository_Factory;
import com.welvozo.squishedpea.deli.cart.viewmodel.DeliCartViewModel;
import com.welvozo.squishedpea.deli.cart.viewmodel.DeliCartViewModel_Factory;
import com.welvozo.squishedpea.deli.di.DeliComponent;
import com.welvozo.squishedpea.deli.landingscreen.data.DeliLandingPageLocalDataSource;
import com.welvozo.squishedpea.deli.landingscreen.data.DeliLandingPageLocalDataSource_Factory;
import com.welvozo.squishedpea.deli.landingscreen.data.model.DeliLandingPageRemoteDataSource;
import com.welvozo.squishedpea.deli.landingscreen.data.model.DeliLandingPageRemoteDataSource_Factory;
import com.welvozo.squishedpea.deli.landingscreen.data.repository.DeliLandingPageRepository;
import com.welvozo.squishedpea.deli.landingscreen.data.repository.DeliLandingPageRepository_Factory;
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
import com.welvozo.squishedpea.deli.order.currentorder.viewmodel.DeliOrderDetailViewModel;
import com.welvozo.squishedpea.deli.order.currentorder.viewmodel.DeliOrderDetailViewModel_Factory;
import com.welvozo.squishedpea.deli.order.currentorder.viewmodel.DeliOrderSummaryViewModel;
import com.welvozo.squishedpea.deli.order.currentorder.viewmodel.DeliOrderSummaryViewModel_Factory;
import com.welvozo.squishedpea.deli.order.currentorder.viewmodel.DeliUpdateOrderViewModel;
import com.welvozo.squishedpea.deli.order.currentorder.viewmodel.DeliUpdateOrderViewModel_Factory;
import com.welvozo.squishedpea.deli.pastOrder.model.DeliPastOrderItemListRemoteDataSource;
import com.welvozo.squishedpea.deli.pastOrder.model.DeliPastOrderItemListRemoteDataSource_Factory;
import com.welvozo.squishedpea.deli.pastOrder.model.DeliPastOrderItemListRepository;
import com.welvozo.squishedpea.deli.pastOrder.model.DeliPastOrderItemListRepository_Factory;
import com.welvozo.squishedpea.deli.pastOrder.viewmodel.DeliPastOrderItemListViewModel;
import com.welvozo.squishedpea.deli.pastOrder.viewmodel.DeliPastOrderItemListViewModel_Factory;
import com.welvozo.squishedpea.deli.product.data.local.DeliProductLocalDataSource;
import com.welvozo.squishedpea.deli.product.data.local.DeliProductLocalDataSource_Factory;
import com.welvozo.squishedpea.deli.product.data.remote.DeliProductRemoteDataSource;
import com.welvozo.squishedpea.deli.product.data.remote.DeliProductRemoteDataSource_Factory;
import com.welvozo.squishedpea.deli.product.data.repository.DeliProductRepository;
import com.welvozo.squishedpea.deli.product.data.repository.DeliProductRepository_Factory;
import com.welvozo.squishedpea.deli.product.viewmodel.DeliProductDetailViewModel;
import com.welvozo.squishedpea.deli.product.viewmodel.DeliProductDetailViewModel_Factory;
import com.welvozo.squishedpea.deli.product.viewmodel.DeliProductListViewModel;
import com.welvozo.squishedpea.deli.product.viewmodel.DeliProductListViewModel_Factory;
import com.welvozo.squishedpea.deli.search.data.local.DeliSearchLocalDataSource;
import com.welvozo.squishedpea.deli.search.data.local.DeliSearchLocalDataSource_Factory;
import com.welvozo.squishedpea.deli.search.data.repository.DeliSearchRepository;
import com.welvozo.squishedpea.deli.search.data.repository.DeliSearchRepository_Factory;
import com.welvozo.squishedpea.deli.search.viewmodel.DeliSearchViewModel;
import com.welvozo.squishedpea.deli.search.viewmodel.DeliSearchViewModel_Factory;
import com.welvozo.squishedpea.deli.storesearch.data.DeliStoreSearchRepository;
import com.welvozo.squishedpea.deli.storesearch.data.DeliStoreSearchRepository_Factory;
import com.welvozo.squishedpea.deli.storesearch.model.DeliStoreSearchRemoteDataSource;
import com.welvozo.squishedpea.deli.storesearch.model.DeliStoreSearchRemoteDataSource_Factory;
import com.welvozo.squishedpea.deli.storesearch.viewmodel.DeliStoreSearchViewModel;
import com.welvozo.squishedpea.deli.storesearch.viewmodel.DeliStoreSearchViewModel_Factory;
import com.welvozo.squishedpea.deli.timeslot.data.DeliTimeSlotRemoteDataSource;
import com.welvozo.squishedpea.deli.timeslot.data.DeliTimeSlotRemoteDataSource_Factory;
import com.welvozo.squishedpea.deli.timeslot.data.repository.DeliTimeSlotSelectorRepository;
import com.welvozo.squishedpea.deli.timeslot.data.repository.DeliTimeSlotSelectorRepository_Factory;
import com.welvozo.squishedpea.deli.timeslot.viewmodel.DeliTimeSlotSelectorViewModel;
import com.welvozo.squishedpea.deli.timeslot.viewmodel.DeliTimeSlotSelectorViewModel_Factory;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * The top-level generated component. The deli bindings live in the nested subcomponent below.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * This is the deli subcomponent. It holds one provider per deli binding, and the providers
     * chain data sources into repositories and repositories into view models. None of the
     * providers is wrapped in a caching provider here. So each request through a view model
     * factory builds a fresh repository and data sources, as Dagger factories for unscoped
     * bindings do.
     */
    public static final class DeliComponentImpl implements DeliComponent {
        /**
         * This is the parent component. The server client, shared preferences, Room instance, app
         * state and store selection helper are all taken from it rather than created here.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * These provider fields are null until initialize() runs and are written only there. A
         * factory built from a field that has not been assigned yet would hold null and fail when
         * asked for a value.
         */
        private Provider<DeliLandingPageRemoteDataSource> deliLandingPageRemoteDataSourceProvider;

        private Provider<DeliLandingPageLocalDataSource> deliLandingPageLocalDataSourceProvider;

        private Provider<DeliLandingPageRepository> deliLandingPageRepositoryProvider;

        private Provider<DeliLandingPageViewModel> deliLandingPageViewModelProvider;

        /**
         * The field declaration order does not matter and differs from the assignment order in
         * initialize(). Only the assignment order has to respect dependencies.
         */
        private Provider<DeliOrderSummaryLocalDataSource> deliOrderSummaryLocalDataSourceProvider;

        private Provider<DeliOrderSummaryRemoteDataSource> deliOrderSummaryRemoteDataSourceProvider;

        private Provider<DeliOrderSummaryRepository> deliOrderSummaryRepositoryProvider;

        private Provider<DeliCartLocalDataSource> deliCartLocalDataSourceProvider;

        private Provider<DeliCartRemoteDataSource> deliCartRemoteDataSourceProvider;

        private Provider<DeliCartRepository> deliCartRepositoryProvider;

        private Provider<DeliOrderSummaryViewModel> deliOrderSummaryViewModelProvider;

        private Provider<DeliCancelOrderLocalDataSource> deliCancelOrderLocalDataSourceProvider;

        private Provider<DeliCancelOrderRemoteDataSource> deliCancelOrderRemoteDataSourceProvider;

        private Provider<DeliCancelOrderRepository> deliCancelOrderRepositoryProvider;

        private Provider<DeliOrderDetailViewModel> deliOrderDetailViewModelProvider;

        private Provider<DeliUpdateOrderLocalDataSource> deliUpdateOrderLocalDataSourceProvider;

        private Provider<DeliUpdateOrderRemoteDataSource> deliUpdateOrderRemoteDataSourceProvider;

        private Provider<DeliUpdateOrderRepository> deliUpdateOrderRepositoryProvider;

        private Provider<DeliUpdateOrderViewModel> deliUpdateOrderViewModelProvider;

        private Provider<DeliProductLocalDataSource> deliProductLocalDataSourceProvider;

        private Provider<DeliProductRemoteDataSource> deliProductRemoteDataSourceProvider;

        private Provider<DeliProductRepository> deliProductRepositoryProvider;

        private Provider<DeliProductDetailViewModel> deliProductDetailViewModelProvider;

        private Provider<DeliProductListViewModel> deliProductListViewModelProvider;

        private Provider<DeliSearchLocalDataSource> deliSearchLocalDataSourceProvider;

        private Provider<DeliSearchRepository> deliSearchRepositoryProvider;

        private Provider<DeliSearchViewModel> deliSearchViewModelProvider;

        private Provider<DeliStoreSearchRemoteDataSource> deliStoreSearchRemoteDataSourceProvider;

        private Provider<DeliStoreSearchRepository> deliStoreSearchRepositoryProvider;

        private Provider<DeliStoreSearchViewModel> deliStoreSearchViewModelProvider;

        private Provider<DeliTimeSlotRemoteDataSource> deliTimeSlotRemoteDataSourceProvider;

        private Provider<DeliTimeSlotSelectorRepository> deliTimeSlotSelectorRepositoryProvider;

        private Provider<DeliTimeSlotSelectorViewModel> deliTimeSlotSelectorViewModelProvider;

        private Provider<DeliCartViewModel> deliCartViewModelProvider;

        private Provider<DeliPastOrderItemListRemoteDataSource> deliPastOrderItemListRemoteDataSourceProvider;

        private Provider<DeliPastOrderItemListRepository> deliPastOrderItemListRepositoryProvider;

        private Provider<DeliPastOrderItemListViewModel> deliPastOrderItemListViewModelProvider;

        // Wires the deli data sources, repositories and view model factories to the app component's providers.
        private void initialize() {
            // Every factory stores the provider objects passed to its constructor. Whatever the
            // parent component hands out at this moment is what all later lookups through this
            // subcomponent use.
            deliLandingPageRemoteDataSourceProvider = new DeliLandingPageRemoteDataSource_Factory(DaggerAppComponent.AppComponentImpl.serverClientProviderOf(appComponentImpl));

            deliLandingPageLocalDataSourceProvider = new DeliLandingPageLocalDataSource_Factory(DaggerAppComponent.AppComponentImpl.getProvideSharedPreferenceProvider(appComponentImpl));

            // Most deli repositories follow the same pattern: a remote source, a local source, the
            // app state provider and the IO dispatcher.
            deliLandingPageRepositoryProvider = new DeliLandingPageRepository_Factory(deliLandingPageRemoteDataSourceProvider, deliLandingPageLocalDataSourceProvider, DaggerAppComponent.AppComponentImpl.getProvideAppStateProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

            deliLandingPageViewModelProvider = new DeliLandingPageViewModel_Factory(deliLandingPageRepositoryProvider);

            deliOrderSummaryRemoteDataSourceProvider = new DeliOrderSummaryRemoteDataSource_Factory(DaggerAppComponent.AppComponentImpl.serverClientProviderOf(appComponentImpl));

            // The argument order follows each factory constructor. Here it is shared preferences
            // then Room, while line 182 takes Room then shared preferences.
            deliOrderSummaryLocalDataSourceProvider = new DeliOrderSummaryLocalDataSource_Factory(DaggerAppComponent.AppComponentImpl.getProvideSharedPreferenceProvider(appComponentImpl), DaggerAppComponent.AppComponentImpl.getProvideRoomInstanceProvider(appComponentImpl));

            deliOrderSummaryRepositoryProvider = new DeliOrderSummaryRepository_Factory(deliOrderSummaryRemoteDataSourceProvider, deliOrderSummaryLocalDataSourceProvider, DaggerAppComponent.AppComponentImpl.getProvideAppStateProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

            deliCartRemoteDataSourceProvider = new DeliCartRemoteDataSource_Factory(DaggerAppComponent.AppComponentImpl.serverClientProviderOf(appComponentImpl));

            // The cart local source takes Room first and shared preferences second, the reverse of
            // line 176.
            deliCartLocalDataSourceProvider = new DeliCartLocalDataSource_Factory(DaggerAppComponent.AppComponentImpl.getProvideRoomInstanceProvider(appComponentImpl), DaggerAppComponent.AppComponentImpl.getProvideSharedPreferenceProvider(appComponentImpl));

            deliCartRepositoryProvider = new DeliCartRepository_Factory(deliCartRemoteDataSourceProvider, deliCartLocalDataSourceProvider, DaggerAppComponent.AppComponentImpl.getProvideAppStateProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

            // The order summary view model needs both the order summary and the cart repositories.
            // It must come after line 184, because each factory keeps the provider reference it is
            // given at construction.
            deliOrderSummaryViewModelProvider = new DeliOrderSummaryViewModel_Factory(deliOrderSummaryRepositoryProvider, deliCartRepositoryProvider);

            deliCancelOrderRemoteDataSourceProvider = new DeliCancelOrderRemoteDataSource_Factory(DaggerAppComponent.AppComponentImpl.serverClientProviderOf(appComponentImpl));

            deliCancelOrderLocalDataSourceProvider = new DeliCancelOrderLocalDataSource_Factory(DaggerAppComponent.AppComponentImpl.getProvideSharedPreferenceProvider(appComponentImpl));

            deliCancelOrderRepositoryProvider = new DeliCancelOrderRepository_Factory(deliCancelOrderRemoteDataSourceProvider, deliCancelOrderLocalDataSourceProvider, DaggerAppComponent.AppComponentImpl.getProvideAppStateProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

            // The order detail view model is built only from the cancel order repository.
            deliOrderDetailViewModelProvider = new DeliOrderDetailViewModel_Factory(deliCancelOrderRepositoryProvider);

            deliUpdateOrderRemoteDataSourceProvider = new DeliUpdateOrderRemoteDataSource_Factory(DaggerAppComponent.AppComponentImpl.serverClientProviderOf(appComponentImpl));

            deliUpdateOrderLocalDataSourceProvider = new DeliUpdateOrderLocalDataSource_Factory(DaggerAppComponent.AppComponentImpl.getProvideSharedPreferenceProvider(appComponentImpl));

            deliUpdateOrderRepositoryProvider = new DeliUpdateOrderRepository_Factory(deliUpdateOrderRemoteDataSourceProvider, deliUpdateOrderLocalDataSourceProvider, DaggerAppComponent.AppComponentImpl.getProvideAppStateProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

            deliUpdateOrderViewModelProvider = new DeliUpdateOrderViewModel_Factory(deliUpdateOrderRepositoryProvider);

            deliProductRemoteDataSourceProvider = new DeliProductRemoteDataSource_Factory(DaggerAppComponent.AppComponentImpl.serverClientProviderOf(appComponentImpl));

            deliProductLocalDataSourceProvider = new DeliProductLocalDataSource_Factory(DaggerAppComponent.AppComponentImpl.getProvideSharedPreferenceProvider(appComponentImpl));

            deliProductRepositoryProvider = new DeliProductRepository_Factory(deliProductRemoteDataSourceProvider, deliProductLocalDataSourceProvider, DaggerAppComponent.AppComponentImpl.getProvideAppStateProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

            // The product detail view model also depends on the cart repository, so this line must
            // stay after line 184.
            deliProductDetailViewModelProvider = new DeliProductDetailViewModel_Factory(deliProductRepositoryProvider, deliCartRepositoryProvider);

            deliProductListViewModelProvider = new DeliProductListViewModel_Factory(deliProductRepositoryProvider);

            // Deli search has no remote source. Both the Room-backed local source and the
            // repository take the IO dispatcher.
            deliSearchLocalDataSourceProvider = new DeliSearchLocalDataSource_Factory(DaggerAppComponent.AppComponentImpl.getProvideRoomInstanceProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

            deliSearchRepositoryProvider = new DeliSearchRepository_Factory(deliSearchLocalDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());

            deliSearchViewModelProvider = new DeliSearchViewModel_Factory(deliSearchRepositoryProvider);

            // Store search reads the live shared preference provider instead of the plain shared
            // preference provider used by the other deli sources.
            deliStoreSearchRemoteDataSourceProvider = new DeliStoreSearchRemoteDataSource_Factory(DaggerAppComponent.AppComponentImpl.serverClientProviderOf(appComponentImpl), DaggerAppComponent.AppComponentImpl.getProvideLiveSharedPreferenceProvider(appComponentImpl));

            // The store search repository also takes the parent's deli store selection change
            // helper. It is the only deli repository here that does so.
            deliStoreSearchRepositoryProvider = new DeliStoreSearchRepository_Factory(deliStoreSearchRemoteDataSourceProvider, DaggerAppComponent.AppComponentImpl.onDeliSelectionStoreChangeHelperProviderOf(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

            deliStoreSearchViewModelProvider = new DeliStoreSearchViewModel_Factory(deliStoreSearchRepositoryProvider);

            deliTimeSlotRemoteDataSourceProvider = new DeliTimeSlotRemoteDataSource_Factory(DaggerAppComponent.AppComponentImpl.serverClientProviderOf(appComponentImpl));

            // The time slot repository has a remote source only, with no local data source.
            deliTimeSlotSelectorRepositoryProvider = new DeliTimeSlotSelectorRepository_Factory(deliTimeSlotRemoteDataSourceProvider, DaggerAppComponent.AppComponentImpl.getProvideAppStateProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

            // This view model takes the IO dispatcher directly, along with its repository.
            deliTimeSlotSelectorViewModelProvider = new DeliTimeSlotSelectorViewModel_Factory(deliTimeSlotSelectorRepositoryProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());

            // The cart view model is wired late but has only one dependency, the cart repository
            // from line 184. It could move anywhere after that line.
            deliCartViewModelProvider = new DeliCartViewModel_Factory(deliCartRepositoryProvider);

            deliPastOrderItemListRemoteDataSourceProvider = new DeliPastOrderItemListRemoteDataSource_Factory(DaggerAppComponent.AppComponentImpl.serverClientProviderOf(appComponentImpl));

            // This repository reuses the product local, cart local and cart remote providers built
            // above. It must stay after lines 180, 182 and 206, or it will capture fields that are
            // still null.
            deliPastOrderItemListRepositoryProvider = new DeliPastOrderItemListRepository_Factory(deliPastOrderItemListRemoteDataSourceProvider, deliProductLocalDataSourceProvider, deliCartLocalDataSourceProvider, deliCartRemoteDataSourceProvider, DaggerAppComponent.AppComponentImpl.getProvideAppStateProvider(appComponentImpl), DispatcherModule_ProvidesIoDispatcherFactory.create());

            deliPastOrderItemListViewModelProvider = new DeliPastOrderItemListViewModel_Factory(deliPastOrderItemListRepositoryProvider);
        }

    }
}
