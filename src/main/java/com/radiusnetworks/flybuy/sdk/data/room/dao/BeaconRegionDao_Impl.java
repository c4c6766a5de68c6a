/*
 * Stores beacon regions that belong to orders in the beacon_regions table through Room, and reads
 * them back either once or as LiveData that re-queries whenever the watched tables change. The
 * constructor builds three reusable statements: an upsert, a delete by id and a delete of every
 * row. The write methods each run one of these inside their own transaction. Every read maps
 * cursor rows to BeaconRegion objects column by column, and uuid text passes through the one
 * shared RoomConverters instance. The order-joined read loads all order rows, collects their
 * distinct ids, fetches every matching region with batched IN queries, and then pairs each rebuilt
 * Order with its list.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.radiusnetworks.flybuy.sdk.data.common.InputType;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion;
import com.radiusnetworks.flybuy.sdk.data.pickup_config.PickupConfig;
import com.radiusnetworks.flybuy.sdk.data.room.RoomConverters;
import com.radiusnetworks.flybuy.sdk.data.room.domain.BeaconRegion;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import com.radiusnetworks.flybuy.sdk.data.room.domain.OrderAndBeaconRegions;
import com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.threeten.bp.Instant;

/**
 * Implements BeaconRegionDao against the RoomDatabase passed to the constructor. Every field is
 * final and set once, so the statement holders and the converter are shared by all method calls on
 * an instance.
 */
@SuppressWarnings("unchecked")
public final class BeaconRegionDao_Impl implements BeaconRegionDao {
  /**
   * Database that every statement, transaction and invalidation tracker in this class goes
   * through; all three adapters below are bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Reusable upsert statement. insertAll hands it the whole varargs array, and it binds each
   * entity in turn to the INSERT OR REPLACE query built in the constructor.
   */
  private final EntityInsertionAdapter<BeaconRegion> __insertionAdapterOfBeaconRegion;

  /**
   * Deletes one row by primary key. Only the id of the entity passed in is bound, so its other
   * fields need not match what is stored.
   */
  private final EntityDeletionOrUpdateAdapter<BeaconRegion> __deletionAdapterOfBeaconRegion;

  /**
   * Prepared DELETE shared across deleteAll calls; each use must acquire it and then release it so
   * a later call can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance used in both directions: UUID to text when writing, and text back to
   * UUID, Instant, InputType or PickupConfig when reading. Null column values are passed straight
   * to it, so its null handling decides what callers see.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  /**
   * Only builds the three statement holders against the given database; no SQL runs here, and each
   * query string is used when its statement is first prepared.
   */
  public BeaconRegionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeaconRegion = new EntityInsertionAdapter<BeaconRegion>(__db) {
      @Override
      public String createQuery() {
        // The five placeholders take uuid, major, minor, order_id and id in that order. nullif
        // turns a bound id of 0 into NULL, while any other id, for example 7, is written as given.
        // OR REPLACE makes a key conflict replace the existing row instead of failing, so
        // re-inserting a region that has id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `beacon_regions` (`uuid`,`major`,`minor`,`order_id`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BeaconRegion value) {
        // The UUID is converted to text before binding; a null result, whether from a null UUID or
        // from the converter, is bound as SQL NULL.
        final String _tmp;
        _tmp = __roomConverters.uuidToString(value.getUuid());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // major and minor are nullable Integers, so each is checked before binding; unboxing a
        // null to pass it to bindLong would throw.
        if (value.getMajor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMajor());
        }
        if (value.getMinor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMinor());
        }
        // order_id and id are bound with no null check; id lands in the nullif placeholder, so an
        // id of 0 is stored as NULL.
        stmt.bindLong(4, value.getOrderId());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfBeaconRegion = new EntityDeletionOrUpdateAdapter<BeaconRegion>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. A region whose id matches no row deletes nothing and raises no
        // error.
        return "DELETE FROM `beacon_regions` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BeaconRegion value) {
        // Only the id is read from the entity, so a region fetched by one of the read methods,
        // which set the id, can be passed straight to delete.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row in the table regardless of order_id.
        final String _query = "DELETE FROM beacon_regions";
        return _query;
      }
    };
  }

  /**
   * Writes every region in one transaction: either all of them are stored or, if any bind or
   * insert throws, none are. An empty array commits an empty transaction.
   */
  @Override
  public void insertAll(final BeaconRegion... beaconRegions) {
    // Throws if called from inside a suspending Room transaction, where blocking DAO calls like
    // this one are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBeaconRegion.insert(beaconRegions);
      // Must follow the last write. If insert throws, this line is skipped and endTransaction
      // below rolls every insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only when it was marked successful above.
      __db.endTransaction();
    }
  }

  /**
   * Deletes a single region by its id inside a transaction. handle returns the number of affected
   * rows, which this method discards.
   */
  @Override
  public void delete(final BeaconRegion beaconRegion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBeaconRegion.handle(beaconRegion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released only after it
    // ends, in the finally block, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is ignored; an empty table simply deletes zero
      // rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Observable form of findBeaconRegionsForOrder. The query is bound once here, and the returned
   * LiveData re-runs call() whenever Room reports beacon_regions as changed, for example after
   * insertAll, delete or deleteAll.
   */
  @Override
  public LiveData<List<BeaconRegion>> getBeaconRegionsForOrder(final int orderId) {
    final String _sql = "SELECT * FROM beacon_regions WHERE order_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The order id is bound when the LiveData is created and never rebound, so each LiveData
    // follows one order for its whole lifetime.
    _statement.bindLong(1, orderId);
    // Only beacon_regions is watched and the flag is false, so no transaction wraps the query, and
    // changes to other tables never trigger a reload.
    return __db.getInvalidationTracker().createLiveData(new String[]{"beacon_regions"}, false, new Callable<List<BeaconRegion>>() {
      @Override
      public List<BeaconRegion> call() throws Exception {
        // The cursor is closed in the finally block whether mapping succeeds or throws partway
        // through.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once per run. getColumnIndexOrThrow throws when a
          // column is missing, so a schema mismatch surfaces as an exception rather than as
          // wrongly mapped fields.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
          final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The row count pre-sizes the list; zero rows give an empty list, never null.
          final List<BeaconRegion> _result = new ArrayList<BeaconRegion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BeaconRegion _item;
            final String _tmp;
            // A NULL uuid is passed to the converter as null instead of being read with getString.
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUuid);
            }
            final UUID _tmpUuid;
            _tmpUuid = __roomConverters.fromString(_tmp);
            final Integer _tmpMajor;
            // major and minor keep SQL NULL as a null Integer instead of collapsing it to 0.
            if (_cursor.isNull(_cursorIndexOfMajor)) {
              _tmpMajor = null;
            } else {
              _tmpMajor = _cursor.getInt(_cursorIndexOfMajor);
            }
            final Integer _tmpMinor;
            if (_cursor.isNull(_cursorIndexOfMinor)) {
              _tmpMinor = null;
            } else {
              _tmpMinor = _cursor.getInt(_cursorIndexOfMinor);
            }
            final int _tmpOrderId;
            // order_id is read with getInt and no null check.
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            // id is not a constructor argument, so it is set afterwards. Without setId the
            // returned region would not carry the stored id that delete matches on.
            _item = new BeaconRegion(_tmpUuid,_tmpMajor,_tmpMinor,_tmpOrderId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The prepared query is reused by every re-run of call(), so it is released only when this
      // callable is finalized, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same row mapping as getBeaconRegionsForOrder but with no WHERE clause and no bind arguments.
   * Every stored region of every order is returned, and the list reloads on any change to
   * beacon_regions.
   */
  @Override
  public LiveData<List<BeaconRegion>> getAll() {
    final String _sql = "SELECT * FROM beacon_regions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"beacon_regions"}, false, new Callable<List<BeaconRegion>>() {
      @Override
      public List<BeaconRegion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
          final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<BeaconRegion> _result = new ArrayList<BeaconRegion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BeaconRegion _item;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUuid);
            }
            final UUID _tmpUuid;
            _tmpUuid = __roomConverters.fromString(_tmp);
            final Integer _tmpMajor;
            if (_cursor.isNull(_cursorIndexOfMajor)) {
              _tmpMajor = null;
            } else {
              _tmpMajor = _cursor.getInt(_cursorIndexOfMajor);
            }
            final Integer _tmpMinor;
            if (_cursor.isNull(_cursorIndexOfMinor)) {
              _tmpMinor = null;
            } else {
              _tmpMinor = _cursor.getInt(_cursorIndexOfMinor);
            }
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            _item = new BeaconRegion(_tmpUuid,_tmpMajor,_tmpMinor,_tmpOrderId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns one entry per row of orders, each pairing the rebuilt Order with its beacon regions.
   * An order with no regions gets an empty list, and a region whose order_id matches no order
   * never appears.
   */
  @Override
  public LiveData<List<OrderAndBeaconRegions>> getOrderAndBeaconRegions() {
    final String _sql = "SELECT * FROM orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched, so a change to any order or any region reloads the whole list. The
    // true flag marks this query as transactional for Room.
    return __db.getInvalidationTracker().createLiveData(new String[]{"beacon_regions","orders"}, true, new Callable<List<OrderAndBeaconRegions>>() {
      @Override
      public List<OrderAndBeaconRegions> call() throws Exception {
        // The order query and the region queries in the fetch helper run in one transaction, so
        // both read the same state. Without it, a write between them could pair orders with
        // regions that were already changed.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            // Order columns are resolved by name. Nested values are stored flat under prefixes:
            // pickup_window_ for the window, site_ for the site, site_geofence_ for its region and
            // customer_ for customer details. Repeated short names get _1 variables.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfArrivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfRedeemedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedAt");
            final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customerState");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfEtaAt = CursorUtil.getColumnIndexOrThrow(_cursor, "etaAt");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfDisplayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDetail");
            final int _cursorIndexOfPartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIdentifier");
            final int _cursorIndexOfPartnerIdentifierForCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIdentifierForCustomer");
            final int _cursorIndexOfPartnerIdentifierForCrew = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIdentifierForCrew");
            final int _cursorIndexOfRedemptionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionCode");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupType");
            final int _cursorIndexOfCustomerRatingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingValue");
            final int _cursorIndexOfCustomerRatingComments = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingComments");
            final int _cursorIndexOfPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "pushToken");
            final int _cursorIndexOfAlwaysShowVehicleInfoFields = CursorUtil.getColumnIndexOrThrow(_cursor, "alwaysShowVehicleInfoFields");
            final int _cursorIndexOfCustomerNameEditingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNameEditingEnabled");
            final int _cursorIndexOfPickupTypeSelectionEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupTypeSelectionEnabled");
            final int _cursorIndexOfRequireVehicleInfoIfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "requireVehicleInfoIfVisible");
            final int _cursorIndexOfCurbsideLocalizedString = CursorUtil.getColumnIndexOrThrow(_cursor, "curbsideLocalizedString");
            final int _cursorIndexOfPickupLocalizedString = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupLocalizedString");
            final int _cursorIndexOfLocationTrackingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "locationTrackingEnabled");
            final int _cursorIndexOfProjectAccentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "projectAccentColor");
            final int _cursorIndexOfProjectAccentTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "projectAccentTextColor");
            final int _cursorIndexOfSpotIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "spotIdentifier");
            final int _cursorIndexOfSpotIdentifierEntryEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "spotIdentifierEntryEnabled");
            final int _cursorIndexOfSpotIdentifierInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "spotIdentifierInputType");
            final int _cursorIndexOfWrongSiteDetectionEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongSiteDetectionEnabled");
            final int _cursorIndexOfDistanceFilteringDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceFilteringDisabled");
            final int _cursorIndexOfWrongSiteSearchRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongSiteSearchRadius");
            final int _cursorIndexOfWrongSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongSiteId");
            final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_start");
            final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_end");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "site_name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "site_phone");
            final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_streetAddress");
            final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_fullAddress");
            final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "site_locality");
            final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "site_region");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "site_country");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_postalCode");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_longitude");
            final int _cursorIndexOfCoverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_coverPhotoUrl");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_iconUrl");
            final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "site_instructions");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "site_description");
            final int _cursorIndexOfPartnerIdentifier_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "site_partnerIdentifier");
            final int _cursorIndexOfWrongSiteArrivalRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "site_wrongSiteArrivalRadius");
            final int _cursorIndexOfOperationalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "site_operationalStatus");
            final int _cursorIndexOfPrearrivalSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "site_prearrivalSeconds");
            final int _cursorIndexOfPickupConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "site_pickupConfig");
            final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "site_geofence_latitude");
            final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "site_geofence_longitude");
            final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "site_geofence_radius");
            final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
            final int _cursorIndexOfPhone_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phone");
            final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carType");
            final int _cursorIndexOfCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carColor");
            final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_licensePlate");
            // First pass: each distinct order id becomes a key with an empty list, so the fetch
            // knows which ids to query and has a list to add into. A repeated id reuses the list
            // already stored for it.
            final LongSparseArray<ArrayList<BeaconRegion>> _collectionBeaconRegions = new LongSparseArray<ArrayList<BeaconRegion>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<BeaconRegion> _tmpRelation = _collectionBeaconRegions.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<BeaconRegion>();
                _collectionBeaconRegions.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewinds to before the first row so the second pass below sees every order again.
            _cursor.moveToPosition(-1);
            // Fills the lists in the map in place. It must run after the first pass, which creates
            // the keys, and before the second pass, which only reads the lists.
            __fetchRelationshipbeaconRegionsAscomRadiusnetworksFlybuySdkDataRoomDomainBeaconRegion(_collectionBeaconRegions);
            final List<OrderAndBeaconRegions> _result = new ArrayList<OrderAndBeaconRegions>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final OrderAndBeaconRegions _item;
              final Order _tmpOrder;
              // The Order is null only when every one of its columns is NULL, including id and
              // every site, window and customer column. A single non-null column is enough to
              // build one; for example, a row with only customer_name set yields an Order whose
              // other fields are mostly null or zero.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfArrivedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfRedeemedAt) && _cursor.isNull(_cursorIndexOfCustomerState) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfEtaAt) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfDisplayDetail) && _cursor.isNull(_cursorIndexOfPartnerIdentifier) && _cursor.isNull(_cursorIndexOfPartnerIdentifierForCustomer) && _cursor.isNull(_cursorIndexOfPartnerIdentifierForCrew) && _cursor.isNull(_cursorIndexOfRedemptionCode) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfPickupType) && _cursor.isNull(_cursorIndexOfCustomerRatingValue) && _cursor.isNull(_cursorIndexOfCustomerRatingComments) && _cursor.isNull(_cursorIndexOfPushToken) && _cursor.isNull(_cursorIndexOfAlwaysShowVehicleInfoFields) && _cursor.isNull(_cursorIndexOfCustomerNameEditingEnabled) && _cursor.isNull(_cursorIndexOfPickupTypeSelectionEnabled) && _cursor.isNull(_cursorIndexOfRequireVehicleInfoIfVisible) && _cursor.isNull(_cursorIndexOfCurbsideLocalizedString) && _cursor.isNull(_cursorIndexOfPickupLocalizedString) && _cursor.isNull(_cursorIndexOfLocationTrackingEnabled) && _cursor.isNull(_cursorIndexOfProjectAccentColor) && _cursor.isNull(_cursorIndexOfProjectAccentTextColor) && _cursor.isNull(_cursorIndexOfSpotIdentifier) && _cursor.isNull(_cursorIndexOfSpotIdentifierEntryEnabled) && _cursor.isNull(_cursorIndexOfSpotIdentifierInputType) && _cursor.isNull(_cursorIndexOfWrongSiteDetectionEnabled) && _cursor.isNull(_cursorIndexOfDistanceFilteringDisabled) && _cursor.isNull(_cursorIndexOfWrongSiteSearchRadius) && _cursor.isNull(_cursorIndexOfWrongSiteId) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfFullAddress) && _cursor.isNull(_cursorIndexOfLocality) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCoverPhotoUrl) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfInstructions) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPartnerIdentifier_1) && _cursor.isNull(_cursorIndexOfWrongSiteArrivalRadius) && _cursor.isNull(_cursorIndexOfOperationalStatus) && _cursor.isNull(_cursorIndexOfPrearrivalSeconds) && _cursor.isNull(_cursorIndexOfPickupConfig) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPhone_1) && _cursor.isNull(_cursorIndexOfCarType) && _cursor.isNull(_cursorIndexOfCarColor) && _cursor.isNull(_cursorIndexOfLicensePlate)) {
                _tmpOrder = null;
              } else {
                final int _tmpId;
                // id is read with getInt and no null check.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final Instant _tmpCreatedAt;
                // Timestamp text becomes an Instant through the converter, and a NULL column
                // reaches the converter as null; the same pattern repeats for arrivedAt,
                // updatedAt, redeemedAt and etaAt.
                _tmpCreatedAt = __roomConverters.toInstant(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfArrivedAt)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
                }
                final Instant _tmpArrivedAt;
                _tmpArrivedAt = __roomConverters.toInstant(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                final Instant _tmpUpdatedAt;
                _tmpUpdatedAt = __roomConverters.toInstant(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfRedeemedAt)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfRedeemedAt);
                }
                final Instant _tmpRedeemedAt;
                _tmpRedeemedAt = __roomConverters.toInstant(_tmp_3);
                final String _tmpCustomerState;
                if (_cursor.isNull(_cursorIndexOfCustomerState)) {
                  _tmpCustomerState = null;
                } else {
                  _tmpCustomerState = _cursor.getString(_cursorIndexOfCustomerState);
                }
                final String _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                  _tmpState = null;
                } else {
                  _tmpState = _cursor.getString(_cursorIndexOfState);
                }
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfEtaAt)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfEtaAt);
                }
                final Instant _tmpEtaAt;
                _tmpEtaAt = __roomConverters.toInstant(_tmp_4);
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                  _tmpDisplayName = null;
                } else {
                  _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpDisplayDetail;
                if (_cursor.isNull(_cursorIndexOfDisplayDetail)) {
                  _tmpDisplayDetail = null;
                } else {
                  _tmpDisplayDetail = _cursor.getString(_cursorIndexOfDisplayDetail);
                }
                final String _tmpPartnerIdentifier;
                if (_cursor.isNull(_cursorIndexOfPartnerIdentifier)) {
                  _tmpPartnerIdentifier = null;
                } else {
                  _tmpPartnerIdentifier = _cursor.getString(_cursorIndexOfPartnerIdentifier);
                }
                final String _tmpPartnerIdentifierForCustomer;
                if (_cursor.isNull(_cursorIndexOfPartnerIdentifierForCustomer)) {
                  _tmpPartnerIdentifierForCustomer = null;
                } else {
                  _tmpPartnerIdentifierForCustomer = _cursor.getString(_cursorIndexOfPartnerIdentifierForCustomer);
                }
                final String _tmpPartnerIdentifierForCrew;
                if (_cursor.isNull(_cursorIndexOfPartnerIdentifierForCrew)) {
                  _tmpPartnerIdentifierForCrew = null;
                } else {
                  _tmpPartnerIdentifierForCrew = _cursor.getString(_cursorIndexOfPartnerIdentifierForCrew);
                }
                final String _tmpRedemptionCode;
                if (_cursor.isNull(_cursorIndexOfRedemptionCode)) {
                  _tmpRedemptionCode = null;
                } else {
                  _tmpRedemptionCode = _cursor.getString(_cursorIndexOfRedemptionCode);
                }
                final String _tmpCustomerId;
                if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                  _tmpCustomerId = null;
                } else {
                  _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                }
                final String _tmpPickupType;
                if (_cursor.isNull(_cursorIndexOfPickupType)) {
                  _tmpPickupType = null;
                } else {
                  _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
                }
                // The rating is kept as a nullable Integer so that a missing rating stays null
                // instead of becoming 0.
                final Integer _tmpCustomerRatingValue;
                if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
                  _tmpCustomerRatingValue = null;
                } else {
                  _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
                }
                final String _tmpCustomerRatingComments;
                if (_cursor.isNull(_cursorIndexOfCustomerRatingComments)) {
                  _tmpCustomerRatingComments = null;
                } else {
                  _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
                }
                final String _tmpPushToken;
                if (_cursor.isNull(_cursorIndexOfPushToken)) {
                  _tmpPushToken = null;
                } else {
                  _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
                }
                // Boolean flags are stored as integers and read with no null check: 0 becomes
                // false and any other value is true, so both 1 and 2 read as true. The same rule
                // applies to every flag below.
                final boolean _tmpAlwaysShowVehicleInfoFields;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfAlwaysShowVehicleInfoFields);
                _tmpAlwaysShowVehicleInfoFields = _tmp_5 != 0;
                final boolean _tmpCustomerNameEditingEnabled;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfCustomerNameEditingEnabled);
                _tmpCustomerNameEditingEnabled = _tmp_6 != 0;
                final boolean _tmpPickupTypeSelectionEnabled;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfPickupTypeSelectionEnabled);
                _tmpPickupTypeSelectionEnabled = _tmp_7 != 0;
                final boolean _tmpRequireVehicleInfoIfVisible;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfRequireVehicleInfoIfVisible);
                _tmpRequireVehicleInfoIfVisible = _tmp_8 != 0;
                final String _tmpCurbsideLocalizedString;
                if (_cursor.isNull(_cursorIndexOfCurbsideLocalizedString)) {
                  _tmpCurbsideLocalizedString = null;
                } else {
                  _tmpCurbsideLocalizedString = _cursor.getString(_cursorIndexOfCurbsideLocalizedString);
                }
                final String _tmpPickupLocalizedString;
                if (_cursor.isNull(_cursorIndexOfPickupLocalizedString)) {
                  _tmpPickupLocalizedString = null;
                } else {
                  _tmpPickupLocalizedString = _cursor.getString(_cursorIndexOfPickupLocalizedString);
                }
                final boolean _tmpLocationTrackingEnabled;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfLocationTrackingEnabled);
                _tmpLocationTrackingEnabled = _tmp_9 != 0;
                final String _tmpProjectAccentColor;
                if (_cursor.isNull(_cursorIndexOfProjectAccentColor)) {
                  _tmpProjectAccentColor = null;
                } else {
                  _tmpProjectAccentColor = _cursor.getString(_cursorIndexOfProjectAccentColor);
                }
                final String _tmpProjectAccentTextColor;
                if (_cursor.isNull(_cursorIndexOfProjectAccentTextColor)) {
                  _tmpProjectAccentTextColor = null;
                } else {
                  _tmpProjectAccentTextColor = _cursor.getString(_cursorIndexOfProjectAccentTextColor);
                }
                final String _tmpSpotIdentifier;
                if (_cursor.isNull(_cursorIndexOfSpotIdentifier)) {
                  _tmpSpotIdentifier = null;
                } else {
                  _tmpSpotIdentifier = _cursor.getString(_cursorIndexOfSpotIdentifier);
                }
                final boolean _tmpSpotIdentifierEntryEnabled;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfSpotIdentifierEntryEnabled);
                _tmpSpotIdentifierEntryEnabled = _tmp_10 != 0;
                final InputType _tmpSpotIdentifierInputType;
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfSpotIdentifierInputType)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getString(_cursorIndexOfSpotIdentifierInputType);
                }
                // The stored text is mapped to an InputType by the converter; NULL text is passed
                // to it as null.
                _tmpSpotIdentifierInputType = __roomConverters.toInputType(_tmp_11);
                final boolean _tmpWrongSiteDetectionEnabled;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfWrongSiteDetectionEnabled);
                _tmpWrongSiteDetectionEnabled = _tmp_12 != 0;
                final boolean _tmpDistanceFilteringDisabled;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfDistanceFilteringDisabled);
                _tmpDistanceFilteringDisabled = _tmp_13 != 0;
                final double _tmpWrongSiteSearchRadius;
                // wrongSiteSearchRadius is a primitive double, read with getDouble and no null
                // check, unlike wrongSiteId below, which keeps NULL as a null Integer.
                _tmpWrongSiteSearchRadius = _cursor.getDouble(_cursorIndexOfWrongSiteSearchRadius);
                final Integer _tmpWrongSiteId;
                if (_cursor.isNull(_cursorIndexOfWrongSiteId)) {
                  _tmpWrongSiteId = null;
                } else {
                  _tmpWrongSiteId = _cursor.getInt(_cursorIndexOfWrongSiteId);
                }
                final PickupWindow _tmpPickupWindow;
                // The window is null only when both start and end are NULL. If just one is set, a
                // PickupWindow is still built, and the missing side receives whatever the
                // converter returns for null.
                if (_cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd)) {
                  _tmpPickupWindow = null;
                } else {
                  final Instant _tmpStart;
                  final String _tmp_14;
                  if (_cursor.isNull(_cursorIndexOfStart)) {
                    _tmp_14 = null;
                  } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfStart);
                  }
                  _tmpStart = __roomConverters.toInstant(_tmp_14);
                  final Instant _tmpEnd;
                  final String _tmp_15;
                  if (_cursor.isNull(_cursorIndexOfEnd)) {
                    _tmp_15 = null;
                  } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfEnd);
                  }
                  _tmpEnd = __roomConverters.toInstant(_tmp_15);
                  _tmpPickupWindow = new PickupWindow(_tmpStart,_tmpEnd);
                }
                final Site _tmpSite;
                // The Site is null only when all of its site_ and site_geofence_ columns are NULL.
                // For example, a row whose only non-null site column is site_name still yields a
                // Site, with its id read by getInt.
                if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfFullAddress) && _cursor.isNull(_cursorIndexOfLocality) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCoverPhotoUrl) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfInstructions) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPartnerIdentifier_1) && _cursor.isNull(_cursorIndexOfWrongSiteArrivalRadius) && _cursor.isNull(_cursorIndexOfOperationalStatus) && _cursor.isNull(_cursorIndexOfPrearrivalSeconds) && _cursor.isNull(_cursorIndexOfPickupConfig) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfRadius)) {
                  _tmpSite = null;
                } else {
                  final int _tmpId_1;
                  // The site id is read with getInt and no null check.
                  _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                  } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                  }
                  final String _tmpPhone;
                  if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                  } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                  }
                  final String _tmpStreetAddress;
                  if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
                    _tmpStreetAddress = null;
                  } else {
                    _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
                  }
                  final String _tmpFullAddress;
                  if (_cursor.isNull(_cursorIndexOfFullAddress)) {
                    _tmpFullAddress = null;
                  } else {
                    _tmpFullAddress = _cursor.getString(_cursorIndexOfFullAddress);
                  }
                  final String _tmpLocality;
                  if (_cursor.isNull(_cursorIndexOfLocality)) {
                    _tmpLocality = null;
                  } else {
                    _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
                  }
                  final String _tmpRegion;
                  if (_cursor.isNull(_cursorIndexOfRegion)) {
                    _tmpRegion = null;
                  } else {
                    _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
                  }
                  final String _tmpCountry;
                  if (_cursor.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                  } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                  }
                  final String _tmpPostalCode;
                  if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                    _tmpPostalCode = null;
                  } else {
                    _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
                  }
                  // Site latitude and longitude are read as text here, while the geofence
                  // coordinates further down are read as doubles.
                  final String _tmpLatitude;
                  if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                  } else {
                    _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                  }
                  final String _tmpLongitude;
                  if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                  } else {
                    _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                  }
                  final String _tmpCoverPhotoUrl;
                  if (_cursor.isNull(_cursorIndexOfCoverPhotoUrl)) {
                    _tmpCoverPhotoUrl = null;
                  } else {
                    _tmpCoverPhotoUrl = _cursor.getString(_cursorIndexOfCoverPhotoUrl);
                  }
                  final String _tmpIconUrl;
                  if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                    _tmpIconUrl = null;
                  } else {
                    _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                  }
                  final String _tmpInstructions;
                  if (_cursor.isNull(_cursorIndexOfInstructions)) {
                    _tmpInstructions = null;
                  } else {
                    _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
                  }
                  final String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                  } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }
                  final String _tmpPartnerIdentifier_1;
                  if (_cursor.isNull(_cursorIndexOfPartnerIdentifier_1)) {
                    _tmpPartnerIdentifier_1 = null;
                  } else {
                    _tmpPartnerIdentifier_1 = _cursor.getString(_cursorIndexOfPartnerIdentifier_1);
                  }
                  final double _tmpWrongSiteArrivalRadius;
                  // The arrival radius and, below, prearrivalSeconds are primitives read with no
                  // null check.
                  _tmpWrongSiteArrivalRadius = _cursor.getDouble(_cursorIndexOfWrongSiteArrivalRadius);
                  final String _tmpOperationalStatus;
                  if (_cursor.isNull(_cursorIndexOfOperationalStatus)) {
                    _tmpOperationalStatus = null;
                  } else {
                    _tmpOperationalStatus = _cursor.getString(_cursorIndexOfOperationalStatus);
                  }
                  final int _tmpPrearrivalSeconds;
                  _tmpPrearrivalSeconds = _cursor.getInt(_cursorIndexOfPrearrivalSeconds);
                  final PickupConfig _tmpPickupConfig;
                  final String _tmp_16;
                  if (_cursor.isNull(_cursorIndexOfPickupConfig)) {
                    _tmp_16 = null;
                  } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfPickupConfig);
                  }
                  // The pickup configuration is stored as one text column and rebuilt by the
                  // converter; NULL text reaches it as null.
                  _tmpPickupConfig = __roomConverters.toPickupConfig(_tmp_16);
                  final CircularRegion _tmpGeofence;
                  // The geofence is null only when latitude, longitude and radius are all NULL.
                  // Otherwise all three are read as numbers, with no per-column null check.
                  if (_cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfRadius)) {
                    _tmpGeofence = null;
                  } else {
                    final double _tmpLatitude_1;
                    _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitude_1);
                    final double _tmpLongitude_1;
                    _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitude_1);
                    final float _tmpRadius;
                    _tmpRadius = _cursor.getFloat(_cursorIndexOfRadius);
                    _tmpGeofence = new CircularRegion(_tmpLatitude_1,_tmpLongitude_1,_tmpRadius);
                  }
                  // Arguments follow Site's constructor order, not the column order: the geofence
                  // goes after partnerIdentifier and before wrongSiteArrivalRadius, even though it
                  // was read later.
                  _tmpSite = new Site(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1,_tmpGeofence,_tmpWrongSiteArrivalRadius,_tmpOperationalStatus,_tmpPrearrivalSeconds,_tmpPickupConfig);
                }
                final CustomerInfo _tmpCustomerInfo;
                // Customer info is null only when all five customer_ columns are NULL; otherwise
                // each field keeps its own null.
                if (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPhone_1) && _cursor.isNull(_cursorIndexOfCarType) && _cursor.isNull(_cursorIndexOfCarColor) && _cursor.isNull(_cursorIndexOfLicensePlate)) {
                  _tmpCustomerInfo = null;
                } else {
                  final String _tmpName_1;
                  if (_cursor.isNull(_cursorIndexOfName_1)) {
                    _tmpName_1 = null;
                  } else {
                    _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                  }
                  final String _tmpPhone_1;
                  if (_cursor.isNull(_cursorIndexOfPhone_1)) {
                    _tmpPhone_1 = null;
                  } else {
                    _tmpPhone_1 = _cursor.getString(_cursorIndexOfPhone_1);
                  }
                  final String _tmpCarType;
                  if (_cursor.isNull(_cursorIndexOfCarType)) {
                    _tmpCarType = null;
                  } else {
                    _tmpCarType = _cursor.getString(_cursorIndexOfCarType);
                  }
                  final String _tmpCarColor;
                  if (_cursor.isNull(_cursorIndexOfCarColor)) {
                    _tmpCarColor = null;
                  } else {
                    _tmpCarColor = _cursor.getString(_cursorIndexOfCarColor);
                  }
                  final String _tmpLicensePlate;
                  if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
                    _tmpLicensePlate = null;
                  } else {
                    _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
                  }
                  _tmpCustomerInfo = new CustomerInfo(_tmpName_1,_tmpPhone_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
                }
                // Arguments follow Order's constructor order: the pickup window comes right after
                // customerId, and the site and customer info come after pickupType, even though
                // they were read later.
                _tmpOrder = new Order(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpPartnerIdentifierForCustomer,_tmpPartnerIdentifierForCrew,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomerInfo,_tmpCustomerRatingValue,_tmpCustomerRatingComments,_tmpPushToken,_tmpAlwaysShowVehicleInfoFields,_tmpCustomerNameEditingEnabled,_tmpPickupTypeSelectionEnabled,_tmpRequireVehicleInfoIfVisible,_tmpCurbsideLocalizedString,_tmpPickupLocalizedString,_tmpLocationTrackingEnabled,_tmpProjectAccentColor,_tmpProjectAccentTextColor,_tmpSpotIdentifier,_tmpSpotIdentifierEntryEnabled,_tmpSpotIdentifierInputType,_tmpWrongSiteDetectionEnabled,_tmpDistanceFilteringDisabled,_tmpWrongSiteSearchRadius,_tmpWrongSiteId);
              }
              final ArrayList<BeaconRegion> _tmpBeaconRegionsCollection;
              final long _tmpKey_1;
              // The key is read from the same id column the first pass used, so each row finds the
              // list that was filled for its order id.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<BeaconRegion> _tmp_17 = _collectionBeaconRegions.get(_tmpKey_1);
              // The first pass already stored a list for every id on this cursor, so the new empty
              // list is only a fallback.
              if (_tmp_17 != null) {
                _tmpBeaconRegionsCollection = _tmp_17;
              } else {
                _tmpBeaconRegionsCollection = new ArrayList<BeaconRegion>();
              }
              // order is set as a field while the regions go through a setter. Rows that share an
              // order id get the same list object.
              _item = new OrderAndBeaconRegions();
              _item.order=_tmpOrder;
              _item.setBeaconRegions(_tmpBeaconRegionsCollection);
              _result.add(_item);
            }
            // Marked successful only after every row is mapped; an exception skips this line, and
            // the transaction then ends without being marked successful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, following the nesting of the two
            // finally blocks.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot read that blocks on the calling thread and returns a plain list, which is empty when
   * the order has no regions.
   */
  @Override
  public List<BeaconRegion> findBeaconRegionsForOrder(final int orderId) {
    final String _sql = "SELECT * FROM beacon_regions WHERE order_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, orderId);
    // Throws when called from inside a suspending Room transaction, as in the write methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
      final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The row count pre-sizes the list; the row mapping matches the LiveData variants exactly.
      final List<BeaconRegion> _result = new ArrayList<BeaconRegion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BeaconRegion _item;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUuid);
        }
        final UUID _tmpUuid;
        _tmpUuid = __roomConverters.fromString(_tmp);
        final Integer _tmpMajor;
        if (_cursor.isNull(_cursorIndexOfMajor)) {
          _tmpMajor = null;
        } else {
          _tmpMajor = _cursor.getInt(_cursorIndexOfMajor);
        }
        final Integer _tmpMinor;
        if (_cursor.isNull(_cursorIndexOfMinor)) {
          _tmpMinor = null;
        } else {
          _tmpMinor = _cursor.getInt(_cursorIndexOfMinor);
        }
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        // id is set after construction because the constructor does not take it.
        _item = new BeaconRegion(_tmpUuid,_tmpMajor,_tmpMinor,_tmpOrderId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData variants, the query is released as soon as the cursor closes, since it
      // is never run again.
      _statement.release();
    }
  }

  /**
   * Loads the beacon regions for every order id key in _map and appends each one to that key's
   * list. It returns nothing; the result exists only as changes to the lists already in the map,
   * which the caller then reads.
   */
  private void __fetchRelationshipbeaconRegionsAscomRadiusnetworksFlybuySdkDataRoomDomainBeaconRegion(
      final LongSparseArray<ArrayList<BeaconRegion>> _map) {
    // No keys means there is nothing to fetch, so no query runs and the lists stay empty.
    if (_map.size() == 0) {
      return;
    }
    // Split into batches so the bind argument count stays within SQLite's limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch map holds the same list objects as _map, so filling a batch fills the caller's
      // lists.
      LongSparseArray<ArrayList<BeaconRegion>> _tmpInnerMap = new LongSparseArray<ArrayList<BeaconRegion>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // With a limit of 999 and 2000 keys, for example, the loop sends two batches of 999 as each
      // one fills, and the remaining 1 key is sent by the check after the loop.
      while (_mapIndex < _limit) {
        final long _tmpKey = _map.keyAt(_mapIndex);
        final ArrayList<BeaconRegion> _tmpValue = _map.valueAt(_mapIndex);
        _tmpInnerMap.put(_tmpKey, _tmpValue);
        _mapIndex++;
        _tmpIndex++;
        // A full batch holds exactly the limit, which is not above it, so the recursive call takes
        // the direct query path instead of splitting again.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipbeaconRegionsAscomRadiusnetworksFlybuySdkDataRoomDomainBeaconRegion(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<BeaconRegion>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the partial last batch; it is skipped when the key count is an exact multiple of the
      // limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipbeaconRegionsAscomRadiusnetworksFlybuySdkDataRoomDomainBeaconRegion(_tmpInnerMap);
      }
      // All batches have been queried, so the single-query path below must not run for the full
      // map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The five columns are listed explicitly, in a fixed order that the hard-coded indexes below
    // rely on.
    _stringBuilder.append("SELECT `uuid`,`major`,`minor`,`order_id`,`id` FROM `beacon_regions` WHERE `order_id` IN (");
    final int _inputSize = _map.size();
    // Adds one comma-separated placeholder per key; three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key and no others, so the count equals the map size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's key order. Binding starts at index 1 because SQLite bind indexes
    // are 1-based.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // order_id is used to match each row back to its list. If the column is absent the method
      // returns without adding anything, and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "order_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes 0 to 4 mirror the SELECT column list above; reordering that list without updating
      // these would put values into the wrong fields.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfMajor = 1;
      final int _cursorIndexOfMinor = 2;
      final int _cursorIndexOfOrderId = 3;
      final int _cursorIndexOfId = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose order_id has no list in the map are skipped, although the IN filter only
        // returns rows for keys that were bound.
        final ArrayList<BeaconRegion> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BeaconRegion _item_1;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfUuid);
          }
          final UUID _tmpUuid;
          _tmpUuid = __roomConverters.fromString(_tmp);
          final Integer _tmpMajor;
          if (_cursor.isNull(_cursorIndexOfMajor)) {
            _tmpMajor = null;
          } else {
            _tmpMajor = _cursor.getInt(_cursorIndexOfMajor);
          }
          final Integer _tmpMinor;
          if (_cursor.isNull(_cursorIndexOfMinor)) {
            _tmpMinor = null;
          } else {
            _tmpMinor = _cursor.getInt(_cursorIndexOfMinor);
          }
          final int _tmpOrderId;
          _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
          // Same field mapping as the other reads: nullable major and minor, order_id read
          // directly, and id set after construction.
          _item_1 = new BeaconRegion(_tmpUuid,_tmpMajor,_tmpMinor,_tmpOrderId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          // Appends to the shared list, so the caller sees the new region through the same object
          // it put into the map.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor on every exit, including the early return when order_id is missing.
      _cursor.close();
    }
  }

  /**
   * Reports that no type converters need to be supplied from outside; the RoomConverters instance
   * is created in this class's own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
