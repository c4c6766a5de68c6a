package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.radiusnetworks.flybuy.sdk.data.common.InputType;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion;
import com.radiusnetworks.flybuy.sdk.data.pickup_config.PickupConfig;
import com.radiusnetworks.flybuy.sdk.data.room.RoomConverters;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import org.threeten.bp.Instant;

/**
 * Reads orders from the Room database and turns each row back into an Order, including the pickup
 * window, site and customer objects stored in prefixed columns.
 */
public final class OrderDao_Impl implements OrderDao {
  /**
   * One converter instance serves every read in this DAO. Timestamps, input types and pickup
   * config are stored as text and turned back into objects here.
   */
  private final RoomConverters __roomConverters = new RoomConverters();
  private final RoomDatabase __db;
  @Override
  public Order findOrderByRedemptionCode(String redemptionCode) {
    // LIMIT 1 keeps at most one row. If several orders share a code, which one comes back depends
    // on SQLite's scan order, because there is no ORDER BY.
    final String _sql = "SELECT * FROM orders WHERE redemptionCode = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code goes down its own branch. In SQL, "redemptionCode = NULL" is never true, so a
    // null argument matches no row and the method returns null.
    if (redemptionCode == null) {
      _statement.L1(_argIndex);
    } else {
      _statement.d1(_argIndex, redemptionCode);
    }
    // Room forbids this blocking read inside a suspending transaction, and this call enforces that
    // rule before the query opens a cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Every column index is looked up by name once, before any row is read, so the column order
      // that SELECT * produces does not matter. A rename in the orders table must be matched by
      // the string here.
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
      // Columns with the pickup_window_, site_ and customer_ prefixes belong to embedded objects.
      // They are rebuilt into PickupWindow, Site and CustomerInfo further down.
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_end");
      // The "_1" suffixes only keep these index names apart from order columns that share a field
      // name, such as id, partnerIdentifier, latitude and longitude.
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
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phone");
      final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carType");
      final int _cursorIndexOfCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carColor");
      final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_licensePlate");
      final Order _result;
      // Only the first row is read. An empty result falls through to a null Order and does not
      // raise an error.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        // The order id is read as a primitive without a null check, so the Order always gets an
        // int here.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        // Each timestamp is stored as text. The null check runs first, so a missing value reaches
        // the converter as null and is never read as a string.
        final Instant _tmpCreatedAt;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __roomConverters.toInstant(_tmp);
        final Instant _tmpArrivedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfArrivedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
        }
        _tmpArrivedAt = __roomConverters.toInstant(_tmp_1);
        final Instant _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __roomConverters.toInstant(_tmp_2);
        final Instant _tmpRedeemedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRedeemedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRedeemedAt);
        }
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
        final Instant _tmpEtaAt;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEtaAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfEtaAt);
        }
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
        // The rating is boxed so that a NULL column stays null instead of becoming a number.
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
        // Booleans are stored as integers and have no null check. Any nonzero value counts as
        // true, so 1 and 2 both give true and only 0 gives false.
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
        // The spot input type is stored as text and mapped back through the converter. A NULL
        // column passes null to the converter.
        final InputType _tmpSpotIdentifierInputType;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfSpotIdentifierInputType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfSpotIdentifierInputType);
        }
        _tmpSpotIdentifierInputType = __roomConverters.toInputType(_tmp_11);
        final boolean _tmpWrongSiteDetectionEnabled;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfWrongSiteDetectionEnabled);
        _tmpWrongSiteDetectionEnabled = _tmp_12 != 0;
        final boolean _tmpDistanceFilteringDisabled;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfDistanceFilteringDisabled);
        _tmpDistanceFilteringDisabled = _tmp_13 != 0;
        // The search radius is a primitive double read without a null check, unlike the boxed
        // wrongSiteId below it.
        final double _tmpWrongSiteSearchRadius;
        _tmpWrongSiteSearchRadius = _cursor.getDouble(_cursorIndexOfWrongSiteSearchRadius);
        final Integer _tmpWrongSiteId;
        if (_cursor.isNull(_cursorIndexOfWrongSiteId)) {
          _tmpWrongSiteId = null;
        } else {
          _tmpWrongSiteId = _cursor.getInt(_cursorIndexOfWrongSiteId);
        }
        final PickupWindow _tmpPickupWindow;
        // A PickupWindow is created unless both of its columns are NULL. If only one bound is
        // present, the window is still built, with null for the missing side.
        if (! (_cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd))) {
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
          // Argument order must match PickupWindow's constructor: start first, then end.
          _tmpPickupWindow = new PickupWindow(_tmpStart,_tmpEnd);
        } else  {
          _tmpPickupWindow = null;
        }
        final Site _tmpSite;
        // A Site is built when any one of its columns is non-null, including the nested geofence
        // columns. It is null only when every site_ column is NULL, so adding a site column means
        // extending this check.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfFullAddress) && _cursor.isNull(_cursorIndexOfLocality) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCoverPhotoUrl) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfInstructions) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPartnerIdentifier_1) && _cursor.isNull(_cursorIndexOfWrongSiteArrivalRadius) && _cursor.isNull(_cursorIndexOfOperationalStatus) && _cursor.isNull(_cursorIndexOfPrearrivalSeconds) && _cursor.isNull(_cursorIndexOfPickupConfig) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfRadius))) {
          final int _tmpId_1;
          // The site id, arrival radius and prearrival seconds are primitives read without null
          // checks. They are filled even when only some other site column caused the Site to be
          // built.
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
          // Site latitude and longitude are read as strings here, while the geofence coordinates
          // below are read as doubles.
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
          // The pickup config is stored as one text column and rebuilt by the converter. A NULL
          // column passes null to the converter.
          _tmpPickupConfig = __roomConverters.toPickupConfig(_tmp_16);
          final CircularRegion _tmpCircularRegion;
          // The geofence follows the same rule one level deeper. It is null only when latitude,
          // longitude and radius are all NULL. Otherwise all three are read as numbers without
          // individual null checks.
          if (! (_cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfRadius))) {
            final double _tmpLatitude_1;
            _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitude_1);
            final double _tmpLongitude_1;
            _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitude_1);
            final float _tmpRadius;
            // The radius is read as a float, so a stored double loses precision to fit
            // CircularRegion's third argument.
            _tmpRadius = _cursor.getFloat(_cursorIndexOfRadius);
            _tmpCircularRegion = new CircularRegion(_tmpLatitude_1,_tmpLongitude_1,_tmpRadius);
          } else  {
            _tmpCircularRegion = null;
          }
          // These positional arguments must follow the Site constructor's parameter order exactly.
          // The region comes after partnerIdentifier, not with the coordinates.
          _tmpSite = new Site(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1,_tmpCircularRegion,_tmpWrongSiteArrivalRadius,_tmpOperationalStatus,_tmpPrearrivalSeconds,_tmpPickupConfig);
        } else  {
          _tmpSite = null;
        }
        final CustomerInfo _tmpCustomer;
        // CustomerInfo is null only when all five customer_ columns are NULL. A row holding only a
        // license plate still gives a customer with null name and phone.
        if (! (_cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerPhone) && _cursor.isNull(_cursorIndexOfCarType) && _cursor.isNull(_cursorIndexOfCarColor) && _cursor.isNull(_cursorIndexOfLicensePlate))) {
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfCustomerName);
          }
          final String _tmpPhone_1;
          if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
            _tmpPhone_1 = null;
          } else {
            _tmpPhone_1 = _cursor.getString(_cursorIndexOfCustomerPhone);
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
          _tmpCustomer = new CustomerInfo(_tmpName_1,_tmpPhone_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
        } else  {
          _tmpCustomer = null;
        }
        // The argument order follows the Order constructor, not the column order above. For
        // example, the pickup window, site and customer sit between customerId and pickupType, so
        // reordering the constructor means reordering this call.
        _result = new Order(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpPartnerIdentifierForCustomer,_tmpPartnerIdentifierForCrew,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomer,_tmpCustomerRatingValue,_tmpCustomerRatingComments,_tmpPushToken,_tmpAlwaysShowVehicleInfoFields,_tmpCustomerNameEditingEnabled,_tmpPickupTypeSelectionEnabled,_tmpRequireVehicleInfoIfVisible,_tmpCurbsideLocalizedString,_tmpPickupLocalizedString,_tmpLocationTrackingEnabled,_tmpProjectAccentColor,_tmpProjectAccentTextColor,_tmpSpotIdentifier,_tmpSpotIdentifierEntryEnabled,_tmpSpotIdentifierInputType,_tmpWrongSiteDetectionEnabled,_tmpDistanceFilteringDisabled,_tmpWrongSiteSearchRadius,_tmpWrongSiteId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.e();
    }
  }
}
