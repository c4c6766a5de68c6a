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

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.Instant;

/**
 * Room DAO whose open() maps every row of the orders table onto an Order, rebuilding the embedded
 * pickup window, site, site geofence and customer info from prefixed columns.
 */
public final class OrderDao_Impl implements OrderDao {
  private final RoomConverters __roomConverters = new RoomConverters();
  private final RoomDatabase __db;

  // Reads orders that have a customer and location tracking enabled, with their
  // embedded pickup window, site (and its geofence) and customer info.
  @Override
  public List<Order> open() {
    // "IS 1" matches only rows whose stored value equals 1, unlike the != 0 test used when the
    // flag is read back. Rows with a NULL customerId are skipped, so every returned order has a
    // customer id.
    final String _sql = "SELECT * FROM orders WHERE customerId IS NOT NULL AND locationTrackingEnabled IS 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if this blocking read is called from inside a suspending transaction, where
    // running it on the current thread could deadlock.
    __db.assertNotSuspendingTransaction();
    // The final false passes no cancellation signal, so the query cannot be cancelled once it has
    // started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name once, before the row loop, so the order of columns in
      // "SELECT *" does not matter. A column renamed in the entity must be renamed here too, or
      // the lookup fails.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfArrivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfRedeemedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedAt");
      final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customerState");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "etaAt");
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
      // Embedded objects are flattened with a prefix: pickup_window_ for the window, site_ for the
      // site, site_geofence_ for the site's geofence and customer_ for customer info.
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
      // getCount() only sets the starting capacity of the list. If no row matches, an empty list
      // is returned, never null.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item;
        final int _tmpId;
        // id is read with getInt and no null check, so it is treated as a non-null column.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Instant _tmpCreatedAt;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // Timestamps are stored as text and converted by RoomConverters.toInstant. A NULL column
        // reaches the converter as a null string.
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
        final Instant _tmpEta;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEta)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfEta);
        }
        _tmpEta = __roomConverters.toInstant(_tmp_4);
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
        // Nullable integers are boxed so that NULL stays null instead of turning into 0.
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
        final boolean _tmpAlwaysShowVehicleInfoFields;
        final int _tmp_5;
        // Booleans are stored as integers and any non-zero value reads as true. These flag columns
        // have no null check, so a NULL would read as 0, which is false.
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
        // The spot identifier input type is stored as text and turned back into an InputType by
        // the converter; NULL is handed to it as null.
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
        // wrongSiteSearchRadius is a primitive double with no null check, so a NULL column reads
        // as 0.0.
        _tmpWrongSiteSearchRadius = _cursor.getDouble(_cursorIndexOfWrongSiteSearchRadius);
        final Integer _tmpWrongSiteId;
        if (_cursor.isNull(_cursorIndexOfWrongSiteId)) {
          _tmpWrongSiteId = null;
        } else {
          _tmpWrongSiteId = _cursor.getInt(_cursorIndexOfWrongSiteId);
        }
        final PickupWindow _tmpPickupWindow;
        // The pickup window is null only when both pickup_window_start and pickup_window_end are
        // NULL; if just one is set, a PickupWindow is still built and the other bound stays null
        // after conversion.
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
          _tmpPickupWindow = new PickupWindow(_tmpStart,_tmpEnd);
        }  else  {
          _tmpPickupWindow = null;
        }
        final Site _tmpSite;
        // The site is null only when every site_ column, including the three geofence columns, is
        // NULL. A single non-null site_ column is enough to build a Site, and then site_id,
        // wrongSiteArrivalRadius and prearrivalSeconds fall back to 0 if they are NULL.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfFullAddress) && _cursor.isNull(_cursorIndexOfLocality) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCoverPhotoUrl) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfInstructions) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPartnerIdentifier_1) && _cursor.isNull(_cursorIndexOfWrongSiteArrivalRadius) && _cursor.isNull(_cursorIndexOfOperationalStatus) && _cursor.isNull(_cursorIndexOfPrearrivalSeconds) && _cursor.isNull(_cursorIndexOfPickupConfig) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfRadius))) {
          final int _tmpId_1;
          // site_id has no null check of its own, so a site rebuilt from other non-null site_
          // columns gets id 0 when site_id is NULL.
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
          // The site's latitude and longitude are kept as strings. Only the geofence copy below is
          // read as doubles.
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
          // The pickup config is stored as one text column and rebuilt by the converter, which
          // also receives null for a NULL column.
          _tmpPickupConfig = __roomConverters.toPickupConfig(_tmp_16);
          final CircularRegion _tmpGeofence;
          // The geofence is built once any of its three columns is non-null, so a partly filled
          // geofence gets 0 for each NULL coordinate or radius rather than becoming null.
          if (! (_cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfRadius))) {
            final double _tmpLatitude_1;
            _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitude_1);
            final double _tmpLongitude_1;
            _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitude_1);
            final float _tmpRadius;
            // The geofence radius is read as a float, while its latitude and longitude are read as
            // doubles.
            _tmpRadius = _cursor.getFloat(_cursorIndexOfRadius);
            _tmpGeofence = new CircularRegion(_tmpLatitude_1,_tmpLongitude_1,_tmpRadius);
          }  else  {
            _tmpGeofence = null;
          }
          // Site takes the geofence before wrongSiteArrivalRadius, which is not the order of the
          // columns above. Keep the argument order in step with the Site constructor.
          _tmpSite = new Site(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1,_tmpGeofence,_tmpWrongSiteArrivalRadius,_tmpOperationalStatus,_tmpPrearrivalSeconds,_tmpPickupConfig);
        }  else  {
          _tmpSite = null;
        }
        final CustomerInfo _tmpCustomer;
        // Customer info is null only when all five customer_ columns are NULL; any single non-null
        // column yields a CustomerInfo.
        if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPhone_1) && _cursor.isNull(_cursorIndexOfCarType) && _cursor.isNull(_cursorIndexOfCarColor) && _cursor.isNull(_cursorIndexOfLicensePlate))) {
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
          _tmpCustomer = new CustomerInfo(_tmpName_1,_tmpPhone_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
        }  else  {
          _tmpCustomer = null;
        }
        // The argument order must match the Order constructor exactly. The embedded window, site
        // and customer sit between customerId and the rating fields, not in the order the columns
        // were read.
        _item = new Order(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpState,_tmpEta,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpPartnerIdentifierForCustomer,_tmpPartnerIdentifierForCrew,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomer,_tmpCustomerRatingValue,_tmpCustomerRatingComments,_tmpPushToken,_tmpAlwaysShowVehicleInfoFields,_tmpCustomerNameEditingEnabled,_tmpPickupTypeSelectionEnabled,_tmpRequireVehicleInfoIfVisible,_tmpCurbsideLocalizedString,_tmpPickupLocalizedString,_tmpLocationTrackingEnabled,_tmpProjectAccentColor,_tmpProjectAccentTextColor,_tmpSpotIdentifier,_tmpSpotIdentifierEntryEnabled,_tmpSpotIdentifierInputType,_tmpWrongSiteDetectionEnabled,_tmpDistanceFilteringDisabled,_tmpWrongSiteSearchRadius,_tmpWrongSiteId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is released even when mapping throws. Releasing the
      // statement returns this RoomSQLiteQuery so it can be reused.
      _cursor.close();
      _statement.e();
    }
  }
}
