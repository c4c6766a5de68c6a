package com.welvozo.squishedpea.application.database;

import com.welvozo.squishedpea.application.database.local.LocalDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideRoomInstanceFactory implements Factory<LocalDatabase> {
  private final RoomModule module;

  public RoomModule_ProvideRoomInstanceFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public LocalDatabase get() {
    return provideRoomInstance(module);
  }

  public static RoomModule_ProvideRoomInstanceFactory create(RoomModule module) {
    return new RoomModule_ProvideRoomInstanceFactory(module);
  }

  // Every call asks the module for the database again, so a single shared LocalDatabase depends on
  // scoping outside this factory. A null result fails in Preconditions.checkNotNullFromProvides.
  public static LocalDatabase provideRoomInstance(RoomModule instance) {
    LocalDatabase database = instance.provideRoomInstance();
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
