package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion;
import com.radiusnetworks.flybuy.sdk.data.room.RoomConverters;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed implementation of OrderDao. It reads the orders with their
 * pickup window, site and customer data from the cursor and builds the
 * domain objects.
 */
public final class OrderDao_Impl implements OrderDao {
  /**
   * All queries in this DAO run against this database.
   */
  private final RoomDatabase __db;

  /**
   * Timestamps, the pickup config and the spot input type are stored as strings and turned into
   * typed values by this converter when each row is read. A NULL column is passed to it as null.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  /**
   * This DAO declares no extra converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Order> all() {
    // Rows without a customer are left out here, so every returned Order has a non-null customerId
    // even though the read below still checks for NULL.
    final String _sql = "SELECT * FROM orders WHERE customerId IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is blocking, so it must not run inside a suspending transaction on this database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name once, before the loop, so each row reads by position.
      // The names must match the table columns exactly. Embedded objects use the prefixes
      // pickup_window_, site_, site_geofence_ and customer_, which is why site and customer fields
      // get separate indexes from the order's own id, name, phone and partnerIdentifier.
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
      // This index is for the site's id, which is kept apart from the order id read through
      // _cursorIndexOfId.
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
      final int _cursorIndexOfGeofenceLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_geofence_latitude");
      final int _cursorIndexOfGeofenceLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_geofence_longitude");
      final int _cursorIndexOfGeofenceRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "site_geofence_radius");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfPhone_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phone");
      final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carType");
      final int _cursorIndexOfCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carColor");
      final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_licensePlate");
      // The list is sized from the row count up front. An empty result gives an empty list, never
      // null.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      // Rows keep the order the query returns them in. No ORDER BY is given, so callers should not
      // rely on any particular sort.
      while(_cursor.moveToNext()) {
        final Order _item;
        // Each argument follows the constructor order of Order, so a new column must be read at
        // the same position as its constructor parameter. Columns read as primitives without a
        // null check become 0 or false when the value is NULL. An Order needs the id, rating-free
        // flags and the radius columns to be present.
        _item = new Order(_cursor.getInt(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType),
            __roomConverters.toInstant(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt)),
            __roomConverters.toInstant(_cursor.isNull(_cursorIndexOfArrivedAt) ? null : _cursor.getString(_cursorIndexOfArrivedAt)),
            __roomConverters.toInstant(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt)),
            __roomConverters.toInstant(_cursor.isNull(_cursorIndexOfRedeemedAt) ? null : _cursor.getString(_cursorIndexOfRedeemedAt)),
            _cursor.isNull(_cursorIndexOfCustomerState) ? null : _cursor.getString(_cursorIndexOfCustomerState),
            _cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState),
            __roomConverters.toInstant(_cursor.isNull(_cursorIndexOfEtaAt) ? null : _cursor.getString(_cursorIndexOfEtaAt)),
            _cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName),
            _cursor.isNull(_cursorIndexOfDisplayDetail) ? null : _cursor.getString(_cursorIndexOfDisplayDetail),
            _cursor.isNull(_cursorIndexOfPartnerIdentifier) ? null : _cursor.getString(_cursorIndexOfPartnerIdentifier),
            _cursor.isNull(_cursorIndexOfPartnerIdentifierForCustomer) ? null : _cursor.getString(_cursorIndexOfPartnerIdentifierForCustomer),
            _cursor.isNull(_cursorIndexOfPartnerIdentifierForCrew) ? null : _cursor.getString(_cursorIndexOfPartnerIdentifierForCrew),
            _cursor.isNull(_cursorIndexOfRedemptionCode) ? null : _cursor.getString(_cursorIndexOfRedemptionCode),
            _cursor.isNull(_cursorIndexOfCustomerId) ? null : _cursor.getString(_cursorIndexOfCustomerId),
            !(_cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd)) ? new PickupWindow(__roomConverters.toInstant(_cursor.isNull(_cursorIndexOfStart) ? null : _cursor.getString(_cursorIndexOfStart)), __roomConverters.toInstant(_cursor.isNull(_cursorIndexOfEnd) ? null : _cursor.getString(_cursorIndexOfEnd))) : null,
            _cursor.isNull(_cursorIndexOfPickupType) ? null : _cursor.getString(_cursorIndexOfPickupType),
            (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfFullAddress) && _cursor.isNull(_cursorIndexOfLocality) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCoverPhotoUrl) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfInstructions) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPartnerIdentifier_1) && _cursor.isNull(_cursorIndexOfWrongSiteArrivalRadius) && _cursor.isNull(_cursorIndexOfOperationalStatus) && _cursor.isNull(_cursorIndexOfPrearrivalSeconds) && _cursor.isNull(_cursorIndexOfPickupConfig) && _cursor.isNull(_cursorIndexOfGeofenceLatitude) && _cursor.isNull(_cursorIndexOfGeofenceLongitude) && _cursor.isNull(_cursorIndexOfGeofenceRadius)) ? null : new Site(_cursor.getInt(_cursorIndexOfId_1),
                _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
                _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone),
                _cursor.isNull(_cursorIndexOfStreetAddress) ? null : _cursor.getString(_cursorIndexOfStreetAddress),
                _cursor.isNull(_cursorIndexOfFullAddress) ? null : _cursor.getString(_cursorIndexOfFullAddress),
                _cursor.isNull(_cursorIndexOfLocality) ? null : _cursor.getString(_cursorIndexOfLocality),
                _cursor.isNull(_cursorIndexOfRegion) ? null : _cursor.getString(_cursorIndexOfRegion),
                _cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry),
                _cursor.isNull(_cursorIndexOfPostalCode) ? null : _cursor.getString(_cursorIndexOfPostalCode),
                _cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude),
                _cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude),
                _cursor.isNull(_cursorIndexOfCoverPhotoUrl) ? null : _cursor.getString(_cursorIndexOfCoverPhotoUrl),
                _cursor.isNull(_cursorIndexOfIconUrl) ? null : _cursor.getString(_cursorIndexOfIconUrl),
                _cursor.isNull(_cursorIndexOfInstructions) ? null : _cursor.getString(_cursorIndexOfInstructions),
                _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription),
                _cursor.isNull(_cursorIndexOfPartnerIdentifier_1) ? null : _cursor.getString(_cursorIndexOfPartnerIdentifier_1),
                (_cursor.isNull(_cursorIndexOfGeofenceLatitude) && _cursor.isNull(_cursorIndexOfGeofenceLongitude) && _cursor.isNull(_cursorIndexOfGeofenceRadius)) ? null : new CircularRegion(_cursor.getDouble(_cursorIndexOfGeofenceLatitude),_cursor.getDouble(_cursorIndexOfGeofenceLongitude),_cursor.getFloat(_cursorIndexOfGeofenceRadius)),
                _cursor.getDouble(_cursorIndexOfWrongSiteArrivalRadius),
                _cursor.isNull(_cursorIndexOfOperationalStatus) ? null : _cursor.getString(_cursorIndexOfOperationalStatus),
                _cursor.getInt(_cursorIndexOfPrearrivalSeconds),
                __roomConverters.toPickupConfig(_cursor.isNull(_cursorIndexOfPickupConfig) ? null : _cursor.getString(_cursorIndexOfPickupConfig))),
            (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPhone_1) && _cursor.isNull(_cursorIndexOfCarType) && _cursor.isNull(_cursorIndexOfCarColor) && _cursor.isNull(_cursorIndexOfLicensePlate)) ? null : new CustomerInfo(_cursor.isNull(_cursorIndexOfName_1) ? null : _cursor.getString(_cursorIndexOfName_1),
                _cursor.isNull(_cursorIndexOfPhone_1) ? null : _cursor.getString(_cursorIndexOfPhone_1),
                _cursor.isNull(_cursorIndexOfCarType) ? null : _cursor.getString(_cursorIndexOfCarType),
                _cursor.isNull(_cursorIndexOfCarColor) ? null : _cursor.getString(_cursorIndexOfCarColor),
                _cursor.isNull(_cursorIndexOfLicensePlate) ? null : _cursor.getString(_cursorIndexOfLicensePlate)),
            _cursor.isNull(_cursorIndexOfCustomerRatingValue) ? null : _cursor.getInt(_cursorIndexOfCustomerRatingValue),
            _cursor.isNull(_cursorIndexOfCustomerRatingComments) ? null : _cursor.getString(_cursorIndexOfCustomerRatingComments),
            _cursor.isNull(_cursorIndexOfPushToken) ? null : _cursor.getString(_cursorIndexOfPushToken),
            _cursor.getInt(_cursorIndexOfAlwaysShowVehicleInfoFields) != 0,
            _cursor.getInt(_cursorIndexOfCustomerNameEditingEnabled) != 0,
            _cursor.getInt(_cursorIndexOfPickupTypeSelectionEnabled) != 0,
            _cursor.getInt(_cursorIndexOfRequireVehicleInfoIfVisible) != 0,
            _cursor.isNull(_cursorIndexOfCurbsideLocalizedString) ? null : _cursor.getString(_cursorIndexOfCurbsideLocalizedString),
            _cursor.isNull(_cursorIndexOfPickupLocalizedString) ? null : _cursor.getString(_cursorIndexOfPickupLocalizedString),
            _cursor.getInt(_cursorIndexOfLocationTrackingEnabled) != 0,
            _cursor.isNull(_cursorIndexOfProjectAccentColor) ? null : _cursor.getString(_cursorIndexOfProjectAccentColor),
            _cursor.isNull(_cursorIndexOfProjectAccentTextColor) ? null : _cursor.getString(_cursorIndexOfProjectAccentTextColor),
            _cursor.isNull(_cursorIndexOfSpotIdentifier) ? null : _cursor.getString(_cursorIndexOfSpotIdentifier),
            _cursor.getInt(_cursorIndexOfSpotIdentifierEntryEnabled) != 0,
            __roomConverters.toInputType(_cursor.isNull(_cursorIndexOfSpotIdentifierInputType) ? null : _cursor.getString(_cursorIndexOfSpotIdentifierInputType)),
            _cursor.getInt(_cursorIndexOfWrongSiteDetectionEnabled) != 0,
            _cursor.getInt(_cursorIndexOfDistanceFilteringDisabled) != 0,
            _cursor.getDouble(_cursorIndexOfWrongSiteSearchRadius),
            _cursor.isNull(_cursorIndexOfWrongSiteId) ? null : _cursor.getInt(_cursorIndexOfWrongSiteId));
        _result.add(_item);
      }
      // Every Order is fully built before the cursor is closed, so the list does not depend on the
      // cursor afterwards.
      return _result;
    } finally {
      // The cursor is closed in finally, so it is released even when a converter or constructor
      // throws partway through the rows.
      _cursor.close();
      _statement.e();
    }
  }

}
