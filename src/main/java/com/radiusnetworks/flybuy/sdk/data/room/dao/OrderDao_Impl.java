package com.radiusnetworks.flybuy.sdk.data.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion;
import com.radiusnetworks.flybuy.sdk.data.room.RoomConverters;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

public final class OrderDao_Impl implements OrderDao {
  private final RoomDatabase __db;

  /**
   * A single converter instance handles every Instant, input-type and pickup-config conversion for
   * both adapters, so reads and writes use the same format.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  private final EntityInsertionAdapter<Order> __insertionAdapterOfOrder;

  private final EntityDeletionOrUpdateAdapter<Order> __updateAdapterOfOrder;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStates;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocationTracking;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomerRating;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSpotIdentifier;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEtaAt;

  private final SharedSQLiteStatement __preparedStmtOfUpdateWrongSiteId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUnclaimed;

  /**
   * All adapters and statements are created here once and then reused for the lifetime of this
   * DAO, and each one holds the same database.
   */
  public OrderDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE means a row whose id already exists is silently skipped, not replaced;
        // changing an existing order has to go through the update adapter or one of the
        // single-column statements below.
        return "INSERT OR IGNORE INTO `orders` (`id`,`type`,`createdAt`,`arrivedAt`,`updatedAt`,`redeemedAt`,`customerState`,`state`,`etaAt`,`displayName`,`displayDetail`,`partnerIdentifier`,`partnerIdentifierForCustomer`,`partnerIdentifierForCrew`,`redemptionCode`,`customerId`,`pickupType`,`customerRatingValue`,`customerRatingComments`,`pushToken`,`alwaysShowVehicleInfoFields`,`customerNameEditingEnabled`,`pickupTypeSelectionEnabled`,`requireVehicleInfoIfVisible`,`curbsideLocalizedString`,`pickupLocalizedString`,`locationTrackingEnabled`,`projectAccentColor`,`projectAccentTextColor`,`spotIdentifier`,`spotIdentifierEntryEnabled`,`spotIdentifierInputType`,`wrongSiteDetectionEnabled`,`distanceFilteringDisabled`,`wrongSiteSearchRadius`,`wrongSiteId`,`pickup_window_start`,`pickup_window_end`,`site_id`,`site_name`,`site_phone`,`site_streetAddress`,`site_fullAddress`,`site_locality`,`site_region`,`site_country`,`site_postalCode`,`site_latitude`,`site_longitude`,`site_coverPhotoUrl`,`site_iconUrl`,`site_instructions`,`site_description`,`site_partnerIdentifier`,`site_wrongSiteArrivalRadius`,`site_operationalStatus`,`site_prearrivalSeconds`,`site_pickupConfig`,`site_geofence_latitude`,`site_geofence_longitude`,`site_geofence_radius`,`customer_name`,`customer_phone`,`customer_carType`,`customer_carColor`,`customer_licensePlate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Order value) {
        // Placeholder numbers must follow the column list in createQuery exactly; adding, removing
        // or reordering a column means renumbering every later bind and updating the update
        // adapter the same way.
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        // Instants are stored as whatever string the converter returns, and a null result becomes
        // SQL NULL. Ordering or comparing these columns in SQL depends on that string format.
        final String _tmp = __roomConverters.fromInstant(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __roomConverters.fromInstant(value.getArrivedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __roomConverters.fromInstant(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __roomConverters.fromInstant(value.getRedeemedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        if (value.getCustomerState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomerState());
        }
        if (value.getState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getState());
        }
        final String _tmp_4 = __roomConverters.fromInstant(value.getEtaAt());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDisplayName());
        }
        if (value.getDisplayDetail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDisplayDetail());
        }
        if (value.getPartnerIdentifier() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPartnerIdentifier());
        }
        if (value.getPartnerIdentifierForCustomer() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPartnerIdentifierForCustomer());
        }
        if (value.getPartnerIdentifierForCrew() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPartnerIdentifierForCrew());
        }
        if (value.getRedemptionCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRedemptionCode());
        }
        // customerId being NULL is what the "delete unclaimed" statement uses to pick rows, so an
        // order saved here without a customer id is removed by that statement.
        if (value.getCustomerId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCustomerId());
        }
        if (value.getPickupType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPickupType());
        }
        // The rating is a boxed integer, so NULL means there is no rating, which is different from
        // a rating of 0.
        if (value.getCustomerRatingValue() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getCustomerRatingValue());
        }
        if (value.getCustomerRatingComments() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCustomerRatingComments());
        }
        if (value.getPushToken() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPushToken());
        }
        final int _tmp_5;
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false. These
        // flags are primitives and are never written as NULL.
        _tmp_5 = value.getAlwaysShowVehicleInfoFields() ? 1 : 0;
        stmt.bindLong(21, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getCustomerNameEditingEnabled() ? 1 : 0;
        stmt.bindLong(22, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getPickupTypeSelectionEnabled() ? 1 : 0;
        stmt.bindLong(23, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getRequireVehicleInfoIfVisible() ? 1 : 0;
        stmt.bindLong(24, _tmp_8);
        if (value.getCurbsideLocalizedString() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCurbsideLocalizedString());
        }
        if (value.getPickupLocalizedString() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPickupLocalizedString());
        }
        final int _tmp_9;
        _tmp_9 = value.getLocationTrackingEnabled() ? 1 : 0;
        stmt.bindLong(27, _tmp_9);
        if (value.getProjectAccentColor() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getProjectAccentColor());
        }
        if (value.getProjectAccentTextColor() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getProjectAccentTextColor());
        }
        if (value.getSpotIdentifier() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSpotIdentifier());
        }
        final int _tmp_10;
        _tmp_10 = value.getSpotIdentifierEntryEnabled() ? 1 : 0;
        stmt.bindLong(31, _tmp_10);
        // The input type goes through the shared converter. Changing its string form changes what
        // is already stored in existing rows.
        final String _tmp_11 = __roomConverters.fromInputType(value.getSpotIdentifierInputType());
        if (_tmp_11 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_11);
        }
        final int _tmp_12;
        _tmp_12 = value.getWrongSiteDetectionEnabled() ? 1 : 0;
        stmt.bindLong(33, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getDistanceFilteringDisabled() ? 1 : 0;
        stmt.bindLong(34, _tmp_13);
        // The search radius is a primitive double and is always written. A value of 0.0 is stored
        // as it is and is not treated as missing.
        stmt.bindDouble(35, value.getWrongSiteSearchRadius());
        if (value.getWrongSiteId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getWrongSiteId());
        }
        final PickupWindow _tmpPickupWindow = value.getPickupWindow();
        // A missing pickup window and a window whose start or end converts to null both end up as
        // NULL in columns 37 and 38. Reading the row back cannot tell these two cases apart.
        if (_tmpPickupWindow != null) {
          final String _tmp_14 = __roomConverters.fromInstant(_tmpPickupWindow.getStart());
          if (_tmp_14 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_14);
          }
          final String _tmp_15 = __roomConverters.fromInstant(_tmpPickupWindow.getEnd());
          if (_tmp_15 == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_15);
          }
        } else {
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
        final Site _tmpSite = value.getSite();
        if (_tmpSite != null) {
          stmt.bindLong(39, _tmpSite.getId());
          if (_tmpSite.getName() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpSite.getName());
          }
          if (_tmpSite.getPhone() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpSite.getPhone());
          }
          if (_tmpSite.getStreetAddress() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpSite.getStreetAddress());
          }
          if (_tmpSite.getFullAddress() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpSite.getFullAddress());
          }
          if (_tmpSite.getLocality() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpSite.getLocality());
          }
          if (_tmpSite.getRegion() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpSite.getRegion());
          }
          if (_tmpSite.getCountry() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpSite.getCountry());
          }
          if (_tmpSite.getPostalCode() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpSite.getPostalCode());
          }
          if (_tmpSite.getLatitude() == null) {
            stmt.bindNull(48);
          } else {
            // Site latitude and longitude are text columns here, while the geofence coordinates in
            // columns 59 and 60 are stored as doubles.
            stmt.bindString(48, _tmpSite.getLatitude());
          }
          if (_tmpSite.getLongitude() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpSite.getLongitude());
          }
          if (_tmpSite.getCoverPhotoUrl() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpSite.getCoverPhotoUrl());
          }
          if (_tmpSite.getIconUrl() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpSite.getIconUrl());
          }
          if (_tmpSite.getInstructions() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpSite.getInstructions());
          }
          if (_tmpSite.getDescription() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpSite.getDescription());
          }
          if (_tmpSite.getPartnerIdentifier() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpSite.getPartnerIdentifier());
          }
          stmt.bindDouble(55, _tmpSite.getWrongSiteArrivalRadius());
          if (_tmpSite.getOperationalStatus() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpSite.getOperationalStatus());
          }
          stmt.bindLong(57, _tmpSite.getPrearrivalSeconds());
          // The pickup config is stored as one converted string. SQL queries cannot filter on the
          // fields inside it.
          final String _tmp_16 = __roomConverters.fromPickupConfig(_tmpSite.getPickupConfig());
          if (_tmp_16 == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmp_16);
          }
          final CircularRegion _tmpGeofence = _tmpSite.getGeofence();
          // The three geofence columns are written together or not at all, so a stored row never
          // has a partial circle.
          if (_tmpGeofence != null) {
            stmt.bindDouble(59, _tmpGeofence.getLatitude());
            stmt.bindDouble(60, _tmpGeofence.getLongitude());
            stmt.bindDouble(61, _tmpGeofence.getRadius());
          } else {
            stmt.bindNull(59);
            stmt.bindNull(60);
            stmt.bindNull(61);
          }
        } else {
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
        }
        final CustomerInfo _tmpCustomer = value.getCustomer();
        // Customer fields go into columns 62 to 66. A missing CustomerInfo is stored the same way
        // as one whose five fields are all null.
        if (_tmpCustomer != null) {
          if (_tmpCustomer.getName() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpCustomer.getName());
          }
          if (_tmpCustomer.getPhone() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpCustomer.getPhone());
          }
          if (_tmpCustomer.getCarType() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpCustomer.getCarType());
          }
          if (_tmpCustomer.getCarColor() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpCustomer.getCarColor());
          }
          if (_tmpCustomer.getLicensePlate() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmpCustomer.getLicensePlate());
          }
        } else {
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
        }
      }
    };
    this.__updateAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT fails the statement on a constraint violation and rolls back only this
        // statement's changes; a row count of zero (no row with that id) is not an error.
        return "UPDATE OR ABORT `orders` SET `id` = ?,`type` = ?,`createdAt` = ?,`arrivedAt` = ?,`updatedAt` = ?,`redeemedAt` = ?,`customerState` = ?,`state` = ?,`etaAt` = ?,`displayName` = ?,`displayDetail` = ?,`partnerIdentifier` = ?,`partnerIdentifierForCustomer` = ?,`partnerIdentifierForCrew` = ?,`redemptionCode` = ?,`customerId` = ?,`pickupType` = ?,`customerRatingValue` = ?,`customerRatingComments` = ?,`pushToken` = ?,`alwaysShowVehicleInfoFields` = ?,`customerNameEditingEnabled` = ?,`pickupTypeSelectionEnabled` = ?,`requireVehicleInfoIfVisible` = ?,`curbsideLocalizedString` = ?,`pickupLocalizedString` = ?,`locationTrackingEnabled` = ?,`projectAccentColor` = ?,`projectAccentTextColor` = ?,`spotIdentifier` = ?,`spotIdentifierEntryEnabled` = ?,`spotIdentifierInputType` = ?,`wrongSiteDetectionEnabled` = ?,`distanceFilteringDisabled` = ?,`wrongSiteSearchRadius` = ?,`wrongSiteId` = ?,`pickup_window_start` = ?,`pickup_window_end` = ?,`site_id` = ?,`site_name` = ?,`site_phone` = ?,`site_streetAddress` = ?,`site_fullAddress` = ?,`site_locality` = ?,`site_region` = ?,`site_country` = ?,`site_postalCode` = ?,`site_latitude` = ?,`site_longitude` = ?,`site_coverPhotoUrl` = ?,`site_iconUrl` = ?,`site_instructions` = ?,`site_description` = ?,`site_partnerIdentifier` = ?,`site_wrongSiteArrivalRadius` = ?,`site_operationalStatus` = ?,`site_prearrivalSeconds` = ?,`site_pickupConfig` = ?,`site_geofence_latitude` = ?,`site_geofence_longitude` = ?,`site_geofence_radius` = ?,`customer_name` = ?,`customer_phone` = ?,`customer_carType` = ?,`customer_carColor` = ?,`customer_licensePlate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Order value) {
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        final String _tmp = __roomConverters.fromInstant(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __roomConverters.fromInstant(value.getArrivedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __roomConverters.fromInstant(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __roomConverters.fromInstant(value.getRedeemedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        if (value.getCustomerState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomerState());
        }
        if (value.getState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getState());
        }
        final String _tmp_4 = __roomConverters.fromInstant(value.getEtaAt());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDisplayName());
        }
        if (value.getDisplayDetail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDisplayDetail());
        }
        if (value.getPartnerIdentifier() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPartnerIdentifier());
        }
        if (value.getPartnerIdentifierForCustomer() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPartnerIdentifierForCustomer());
        }
        if (value.getPartnerIdentifierForCrew() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPartnerIdentifierForCrew());
        }
        if (value.getRedemptionCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRedemptionCode());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCustomerId());
        }
        if (value.getPickupType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPickupType());
        }
        if (value.getCustomerRatingValue() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getCustomerRatingValue());
        }
        if (value.getCustomerRatingComments() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCustomerRatingComments());
        }
        if (value.getPushToken() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPushToken());
        }
        final int _tmp_5;
        _tmp_5 = value.getAlwaysShowVehicleInfoFields() ? 1 : 0;
        stmt.bindLong(21, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getCustomerNameEditingEnabled() ? 1 : 0;
        stmt.bindLong(22, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getPickupTypeSelectionEnabled() ? 1 : 0;
        stmt.bindLong(23, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getRequireVehicleInfoIfVisible() ? 1 : 0;
        stmt.bindLong(24, _tmp_8);
        if (value.getCurbsideLocalizedString() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCurbsideLocalizedString());
        }
        if (value.getPickupLocalizedString() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPickupLocalizedString());
        }
        final int _tmp_9;
        _tmp_9 = value.getLocationTrackingEnabled() ? 1 : 0;
        stmt.bindLong(27, _tmp_9);
        if (value.getProjectAccentColor() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getProjectAccentColor());
        }
        if (value.getProjectAccentTextColor() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getProjectAccentTextColor());
        }
        if (value.getSpotIdentifier() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSpotIdentifier());
        }
        final int _tmp_10;
        _tmp_10 = value.getSpotIdentifierEntryEnabled() ? 1 : 0;
        stmt.bindLong(31, _tmp_10);
        final String _tmp_11 = __roomConverters.fromInputType(value.getSpotIdentifierInputType());
        if (_tmp_11 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_11);
        }
        final int _tmp_12;
        _tmp_12 = value.getWrongSiteDetectionEnabled() ? 1 : 0;
        stmt.bindLong(33, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getDistanceFilteringDisabled() ? 1 : 0;
        stmt.bindLong(34, _tmp_13);
        stmt.bindDouble(35, value.getWrongSiteSearchRadius());
        if (value.getWrongSiteId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getWrongSiteId());
        }
        final PickupWindow _tmpPickupWindow = value.getPickupWindow();
        if (_tmpPickupWindow != null) {
          final String _tmp_14 = __roomConverters.fromInstant(_tmpPickupWindow.getStart());
          if (_tmp_14 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_14);
          }
          final String _tmp_15 = __roomConverters.fromInstant(_tmpPickupWindow.getEnd());
          if (_tmp_15 == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_15);
          }
        } else {
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
        final Site _tmpSite = value.getSite();
        if (_tmpSite != null) {
          stmt.bindLong(39, _tmpSite.getId());
          if (_tmpSite.getName() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpSite.getName());
          }
          if (_tmpSite.getPhone() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpSite.getPhone());
          }
          if (_tmpSite.getStreetAddress() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpSite.getStreetAddress());
          }
          if (_tmpSite.getFullAddress() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpSite.getFullAddress());
          }
          if (_tmpSite.getLocality() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpSite.getLocality());
          }
          if (_tmpSite.getRegion() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpSite.getRegion());
          }
          if (_tmpSite.getCountry() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpSite.getCountry());
          }
          if (_tmpSite.getPostalCode() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpSite.getPostalCode());
          }
          if (_tmpSite.getLatitude() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpSite.getLatitude());
          }
          if (_tmpSite.getLongitude() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpSite.getLongitude());
          }
          if (_tmpSite.getCoverPhotoUrl() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpSite.getCoverPhotoUrl());
          }
          if (_tmpSite.getIconUrl() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpSite.getIconUrl());
          }
          if (_tmpSite.getInstructions() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpSite.getInstructions());
          }
          if (_tmpSite.getDescription() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpSite.getDescription());
          }
          if (_tmpSite.getPartnerIdentifier() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpSite.getPartnerIdentifier());
          }
          stmt.bindDouble(55, _tmpSite.getWrongSiteArrivalRadius());
          if (_tmpSite.getOperationalStatus() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpSite.getOperationalStatus());
          }
          stmt.bindLong(57, _tmpSite.getPrearrivalSeconds());
          final String _tmp_16 = __roomConverters.fromPickupConfig(_tmpSite.getPickupConfig());
          if (_tmp_16 == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmp_16);
          }
          final CircularRegion _tmpGeofence = _tmpSite.getGeofence();
          if (_tmpGeofence != null) {
            stmt.bindDouble(59, _tmpGeofence.getLatitude());
            stmt.bindDouble(60, _tmpGeofence.getLongitude());
            stmt.bindDouble(61, _tmpGeofence.getRadius());
          } else {
            stmt.bindNull(59);
            stmt.bindNull(60);
            stmt.bindNull(61);
          }
        } else {
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
        }
        final CustomerInfo _tmpCustomer = value.getCustomer();
        if (_tmpCustomer != null) {
          if (_tmpCustomer.getName() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpCustomer.getName());
          }
          if (_tmpCustomer.getPhone() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpCustomer.getPhone());
          }
          if (_tmpCustomer.getCarType() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpCustomer.getCarType());
          }
          if (_tmpCustomer.getCarColor() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpCustomer.getCarColor());
          }
          if (_tmpCustomer.getLicensePlate() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmpCustomer.getLicensePlate());
          }
        } else {
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
        }
        // Index 67 is the WHERE `id` = ? placeholder, so the id is bound twice: once as the new
        // value at 1 and once here to pick the row. Both come from the same getId() call, so this
        // statement never changes a row's primary key.
        stmt.bindLong(67, value.getId());
      }
    };
    // Shared statements are compiled once and handed out one caller at a time. Each one binds only
    // its own columns and leaves every other column of the row unchanged.
    this.__preparedStmtOfUpdateStates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets state, customerState and the tracking flag in one statement, so a reader never sees
        // one of them changed without the others.
        final String _query = "UPDATE orders SET state = ?, customerState = ?, locationTrackingEnabled = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE orders SET state = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocationTracking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE orders SET locationTrackingEnabled = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCustomerRating = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE orders SET customerRatingValue = ?, customerRatingComments = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSpotIdentifier = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE orders SET spotIdentifier = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEtaAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE orders SET etaAt = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWrongSiteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE orders SET wrongSiteId = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every order row, including claimed ones that have a customerId.
        final String _query = "DELETE FROM orders";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUnclaimed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose customerId is NULL are removed. An empty string is not NULL, so such
        // rows stay.
        final String _query = "DELETE FROM orders WHERE customerId IS NULL";
        return _query;
      }
    };
  }

}
