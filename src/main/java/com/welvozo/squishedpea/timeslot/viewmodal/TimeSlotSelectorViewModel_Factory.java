/*
 * Dagger factory for the time slot selector view model. It stores providers for the repository,
 * user, in-memory store and cart. Each get() call reads all four providers and builds a new view
 * model from them.
 */
package com.welvozo.squishedpea.timeslot.viewmodal;

import com.welvozo.squishedpea.cart.helper.Cart;
import com.welvozo.squishedpea.login.helper.User;
import com.welvozo.squishedpea.timeslot.data.repository.TimeSlotSelectorRepository;
import com.welvozo.squishedpea.timeslot.data.repository.TimeSlotSelectorRepository_Factory;
import com.welvozo.squishedpea.utils.MemStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeSlotSelectorViewModel_Factory implements Factory<TimeSlotSelectorViewModel> {
  public final Provider repositoryProvider;

  public final Provider userProvider;

  public final Provider memStoreProvider;

  public final Provider cartProvider;

  /**
   * Only the repository provider carries a type argument. The other three are raw, so the compiler
   * cannot catch a mismatched user, memory store or cart provider here.
   */
  public TimeSlotSelectorViewModel_Factory(
      Provider<TimeSlotSelectorRepository> repositoryProvider, Provider userProvider,
      Provider memStoreProvider, Provider cartProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
    this.memStoreProvider = memStoreProvider;
    this.cartProvider = cartProvider;
  }

    @Override
  public final TimeSlotSelectorViewModel get() {
    // The values are fetched in the view model constructor's order. Any provider of the wrong type
    // throws ClassCastException at its cast.
    TimeSlotSelectorRepository repository = (TimeSlotSelectorRepository) repositoryProvider.get();
    User user = (User) userProvider.get();
    MemStore memStore = (MemStore) memStoreProvider.get();
    Cart cart = (Cart) cartProvider.get();
    return new TimeSlotSelectorViewModel(repository, user, memStore, cart);
  }
}
