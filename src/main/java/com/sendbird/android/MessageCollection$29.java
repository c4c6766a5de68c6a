/*
 * Lookup tables that turn enum ordinals into fixed case numbers starting at 1, read by code such
 * as MessageCollection$12 before branching on collection state. Each table is sized by its enum's
 * values() length, so an ordinal never indexes past the end, and any slot left unset stays 0.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.MessageCollectionInitPolicy;

class MessageCollection$29 {
  /**
   * Maps BaseCollection.UpdateAction constants ADD, DELETE, UPDATE and NONE to cases 1 through 4.
   */
  public static final int[] $SwitchMap$com$sendbird$android$BaseCollection$UpdateAction = new int[BaseCollection.UpdateAction.values().length];
  /**
   * Assigned below from MessageUpsertResult.UpsertType: PENDING_CREATED through
   * FAILED_TO_SUCCEEDED become cases 1 through 5.
   */
  public static final int[] $SwitchMap$com$sendbird$android$handlers$MessageCollectionInitPolicy;
  /**
   * Maps CollectionLifecycle DISPOSED, CREATED, INITIALIZE_STARTED and INITIALIZED_CACHE to cases
   * 1 through 4; any other lifecycle constant reads as 0.
   */
  public static final int[] $SwitchMap$com$sendbird$android$CollectionLifecycle;

  static {
    // Each assignment sits in its own try, so a constant missing from the enum at run time throws
    // NoSuchFieldError for that entry alone; the error is swallowed, that slot stays 0, and the
    // rest still fill in.
    try {
      $SwitchMap$com$sendbird$android$BaseCollection$UpdateAction[BaseCollection.UpdateAction.ADD.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$sendbird$android$BaseCollection$UpdateAction[BaseCollection.UpdateAction.DELETE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$sendbird$android$BaseCollection$UpdateAction[BaseCollection.UpdateAction.UPDATE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$sendbird$android$BaseCollection$UpdateAction[BaseCollection.UpdateAction.NONE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    int[] initPolicyMap = new int[MessageCollectionInitPolicy.values().length];
    try {
      initPolicyMap[MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$sendbird$android$handlers$MessageCollectionInitPolicy = new int[MessageUpsertResult.UpsertType.values().length];
    try {
      $SwitchMap$com$sendbird$android$handlers$MessageCollectionInitPolicy[MessageUpsertResult.UpsertType.PENDING_CREATED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$sendbird$android$handlers$MessageCollectionInitPolicy[MessageUpsertResult.UpsertType.PENDING_TO_FAILED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$sendbird$android$handlers$MessageCollectionInitPolicy[MessageUpsertResult.UpsertType.FAILED_TO_PENDING.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$sendbird$android$handlers$MessageCollectionInitPolicy[MessageUpsertResult.UpsertType.PENDING_TO_SUCCEEDED.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$sendbird$android$handlers$MessageCollectionInitPolicy[MessageUpsertResult.UpsertType.FAILED_TO_SUCCEEDED.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$sendbird$android$CollectionLifecycle = new int[CollectionLifecycle.values().length];
    try {
      $SwitchMap$com$sendbird$android$CollectionLifecycle[CollectionLifecycle.DISPOSED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$sendbird$android$CollectionLifecycle[CollectionLifecycle.CREATED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$sendbird$android$CollectionLifecycle[CollectionLifecycle.INITIALIZE_STARTED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$sendbird$android$CollectionLifecycle[CollectionLifecycle.INITIALIZED_CACHE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
  }
}
