package com.welvozo.squishedpea.orderstatus.viewmodel;

import com.welvozo.squishedpea.cart.data.model.repository.CartRepository;
import com.welvozo.squishedpea.checkout.helper.Order;
import com.welvozo.squishedpea.login.helper.User;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrentOrdersViewModel_Factory implements Factory<CurrentOrdersViewModel> {
    public final Provider<CartRepository> repositoryProvider;
    public final Provider<Order> orderProvider;
    public final Provider<User> userProvider;

    public CurrentOrdersViewModel_Factory(Provider<CartRepository> repositoryProvider, Provider<Order> orderProvider, Provider<User> userProvider) {
        this.repositoryProvider = repositoryProvider;
        this.orderProvider = orderProvider;
        this.userProvider = userProvider;
    }

    @Override // javax.inject.Provider
    public final CurrentOrdersViewModel get() {
        // Arguments follow the constructor order: repository, then order, then user.
        return new CurrentOrdersViewModel(this.repositoryProvider.get(), this.orderProvider.get(), this.userProvider.get());
    }
}
