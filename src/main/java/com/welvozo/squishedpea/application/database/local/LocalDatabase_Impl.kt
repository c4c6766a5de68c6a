/*
 * Defines the concrete Room database behind LocalDatabase: eight tables for recently viewed
 * products, recent product, deli, weekly-ad and coupon searches, deli cart items and one selected
 * time slot, at schema version 3. createOpenHelper hands SQLite a RoomOpenHelper whose delegate
 * creates, drops and validates those tables and wires the invalidation tracker when the file is
 * opened. Each DAO accessor lazily builds one DAO instance bound to this database.
 * createInvalidationTracker and clearAllTables name the same eight tables that createAllTables,
 * dropAllTables and onValidateSchema handle, so adding or renaming a table means changing every
 * one of these places and the identity hash together.
 */
package com.welvozo.squishedpea.application.database.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.welvozo.squishedpea.deli.cart.data.local.DeliCartDao
import com.welvozo.squishedpea.deli.cart.data.local.DeliCartDao_Impl
import com.welvozo.squishedpea.deli.search.data.local.DeliRecentSearchDao
import com.welvozo.squishedpea.deli.search.data.local.DeliRecentSearchDao_Impl
import com.welvozo.squishedpea.deli.search.data.local.DeliRecentlyViewedDao
import com.welvozo.squishedpea.deli.search.data.local.DeliRecentlyViewedDao_Impl
import com.welvozo.squishedpea.listing.data.datasource.local.RecentlySearchDao
import com.welvozo.squishedpea.listing.data.datasource.local.RecentlySearchDao_Impl
import com.welvozo.squishedpea.listing.data.datasource.local.RecentlyViewedDao
import com.welvozo.squishedpea.listing.data.datasource.local.RecentlyViewedDao_Impl
import com.welvozo.squishedpea.save.data.datasource.local.RecentCouponSearchDao
import com.welvozo.squishedpea.save.data.datasource.local.RecentCouponSearchDao_Impl
import com.welvozo.squishedpea.save.data.datasource.local.WeeklyAdRecentlySearchDao
import com.welvozo.squishedpea.save.data.datasource.local.WeeklyAdRecentlySearchDao_Impl
import com.welvozo.squishedpea.timeslot.data.datasource.local.PrismSelectedTimeSlotDao
import com.welvozo.squishedpea.timeslot.data.datasource.local.PrismSelectedTimeSlotDao_Impl

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LocalDatabase_Impl : LocalDatabase() {
  /**
   * Each DAO is built on first use through Kotlin's default synchronized lazy, so all callers of
   * the matching accessor share a single instance even across threads. The DAO receives this
   * database and runs its queries through it, so it must not be used before the database is built.
   */
  private val _recentlyViewedDao: Lazy<RecentlyViewedDao> = lazy {
    RecentlyViewedDao_Impl(this)
  }

  private val _recentlySearchDao: Lazy<RecentlySearchDao> = lazy {
    RecentlySearchDao_Impl(this)
  }

  private val _weeklyAdRecentlySearchDao: Lazy<WeeklyAdRecentlySearchDao> = lazy {
    WeeklyAdRecentlySearchDao_Impl(this)
  }

  private val _deliCartDao: Lazy<DeliCartDao> = lazy {
    DeliCartDao_Impl(this)
  }

  private val _deliRecentlyViewedDao: Lazy<DeliRecentlyViewedDao> = lazy {
    DeliRecentlyViewedDao_Impl(this)
  }

  private val _deliRecentSearchDao: Lazy<DeliRecentSearchDao> = lazy {
    DeliRecentSearchDao_Impl(this)
  }

  private val _prismSelectedTimeSlotDao: Lazy<PrismSelectedTimeSlotDao> = lazy {
    PrismSelectedTimeSlotDao_Impl(this)
  }

  private val _recentCouponSearchDao: Lazy<RecentCouponSearchDao> = lazy {
    RecentCouponSearchDao_Impl(this)
  }

  /**
   * Called by Room while the database is being built; the returned helper opens the file lazily,
   * and only then do the delegate callbacks below run, in the order RoomOpenHelper chooses: create
   * or migrate first, then validate, then open.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 3 passed to the delegate is the schema version stored in the file; changing any table
    // below without raising it and supplying a migration makes the identity-hash check fail when
    // the database is opened.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(3) {
      // Runs only when no database file exists yet, or after dropAllTables during a destructive
      // fallback; IF NOT EXISTS keeps each statement harmless if a table is already there.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // AUTOINCREMENT makes SQLite hand out ever-increasing uId values that are never reused
        // after a row is deleted, and the entity leaves uId to SQLite by giving no other key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentlyViewedItem` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prodId` TEXT NOT NULL, `image` TEXT NOT NULL, `storeId` INTEGER NOT NULL)")
        // The unique index allows at most one row per prodId; a second insert with the same prodId
        // violates it, and what happens then depends on the conflict strategy of the DAO's insert.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RecentlyViewedItem_prodId` ON `RecentlyViewedItem` (`prodId`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentlySearch` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `queryString` TEXT NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RecentlySearch_queryString` ON `RecentlySearch` (`queryString`)")
        // Unlike the other tables, DeliCartItem has no unique index, so several rows may share the
        // same id; nullable columns such as orderId, specialPrice and the selected weight and cut
        // fields may hold NULL, the rest may not.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeliCartItem` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `orderId` INTEGER, `regularPrice` REAL NOT NULL, `specialPrice` REAL, `upc` REAL NOT NULL, `selectedQuantity` INTEGER NOT NULL, `selectedWeight` REAL, `selectedWeightDesc` TEXT, `selectedWeightId` INTEGER, `selectedCut` TEXT, `selectedCutId` INTEGER, `name` TEXT NOT NULL, `brandName` TEXT, `url` TEXT, `totalPrice` REAL NOT NULL, `stockIndicator` INTEGER NOT NULL, `specialIndicator` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeliRecentlyViewed` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `url` TEXT NOT NULL, `stockIndicator` INTEGER NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DeliRecentlyViewed_id` ON `DeliRecentlyViewed` (`id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeliRecentSearch` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `queryString` TEXT NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DeliRecentSearch_queryString` ON `DeliRecentSearch` (`queryString`)")
        // id is a plain INTEGER primary key without AUTOINCREMENT, so the caller supplies it and a
        // second row with the same id collides with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PrismSelectedTimeSlot` (`id` INTEGER NOT NULL, `providerSlotId` TEXT NOT NULL, `date` TEXT, `timeStart` TEXT NOT NULL, `timeEnd` TEXT NOT NULL, `serviceType` TEXT, `cutoffTime` TEXT, PRIMARY KEY(`id`))")
        // This table keys on cId rather than uId, and its unique index sits on searchTerm instead
        // of queryString; onValidateSchema expects exactly these names.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentCouponSearch` (`cId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchTerm` TEXT NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RecentCouponSearch_searchTerm` ON `RecentCouponSearch` (`searchTerm`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `WeeklyAdRecentlySearch` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `queryString` TEXT NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_WeeklyAdRecentlySearch_queryString` ON `WeeklyAdRecentlySearch` (`queryString`)")
        // Room keeps one bookkeeping row here; the fixed id with INSERT OR REPLACE means
        // re-running creation overwrites that row instead of adding another.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash written here must equal the first hash passed to RoomOpenHelper below; on later
        // opens Room compares the stored value with that argument and refuses to open a file whose
        // schema hash differs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5eb60c9a5cf3331b7f6eb373ef63e143')")
      }

      // Used when Room falls back to a destructive migration: every table is dropped, all stored
      // rows are lost, and createAllTables rebuilds the empty schema afterwards.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `RecentlyViewedItem`")
        db.execSQL("DROP TABLE IF EXISTS `RecentlySearch`")
        db.execSQL("DROP TABLE IF EXISTS `DeliCartItem`")
        db.execSQL("DROP TABLE IF EXISTS `DeliRecentlyViewed`")
        db.execSQL("DROP TABLE IF EXISTS `DeliRecentSearch`")
        db.execSQL("DROP TABLE IF EXISTS `PrismSelectedTimeSlot`")
        db.execSQL("DROP TABLE IF EXISTS `RecentCouponSearch`")
        db.execSQL("DROP TABLE IF EXISTS `WeeklyAdRecentlySearch`")
        // The callback list is read into a local once; it is null when no callbacks were
        // registered on the builder, in which case no callback is notified.
        val callbacks = mCallbacks
        if (callbacks != null) {
          for (i in callbacks.indices) {
            // Callbacks are told after the tables are already gone, so they see an empty database
            // in this call.
            callbacks[i].onDestructiveMigration(db)
          }
        }
      }

      // Called once after createAllTables on a brand-new file; it only forwards the event to each
      // registered callback in list order.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val callbacks = mCallbacks
        if (callbacks != null) {
          for (i in callbacks.indices) {
            callbacks[i].onCreate(db)
          }
        }
      }

      // Runs on every open, after any create or migrate step and after validation has passed.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is set before the tracker is initialised because the tracker sets up its
        // tracking state on this same connection; registered callbacks are notified last so they
        // see a fully wired database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val callbacks = mCallbacks
        if (callbacks != null) {
          for (i in callbacks.indices) {
            callbacks[i].onOpen(db)
          }
        }
      }

      // Before any migration runs, Room's full-text sync triggers are removed so that altered
      // tables are not tied to stale triggers; this schema declares no FTS table.
      public override fun onPreMigrate(db: SupportSQLiteDatabase): Unit {
        dropFtsSyncTriggers(db)
      }

      // No work is needed after a migration for this schema; validation in onValidateSchema still
      // checks the result.
      public override fun onPostMigrate(db: SupportSQLiteDatabase): Unit {
      }

      // Checks the live schema against the expected one table by table and returns at the first
      // mismatch, so tables after a failing one are not checked in that call. RoomOpenHelper
      // treats a false result as a migration that did not produce the expected schema and raises
      // an error carrying the message built here.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        // Capacity equals the column count, 4 for this table; the map is keyed by column name, and
        // TableInfo compares columns by that key.
        val _columnsRecentlyViewedItem: HashMap<String, TableInfo.Column> = HashMap(4)
        // Arguments are name, declared type, not-null flag, primary-key position, default value
        // and origin; position 1 marks uId as the first and only primary-key column, and 0 marks
        // every column outside the key.
        _columnsRecentlyViewedItem.put("uId", TableInfo.Column("uId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyViewedItem.put("prodId", TableInfo.Column("prodId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyViewedItem.put("image", TableInfo.Column("image", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyViewedItem.put("storeId", TableInfo.Column("storeId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // An empty set declares that the table has no foreign keys; any foreign key found in the
        // file would make the comparison fail.
        val _foreignKeysRecentlyViewedItem: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesRecentlyViewedItem: HashSet<TableInfo.Index> = HashSet(1)
        // Expected unique index on prodId in ascending order; its name must match the CREATE
        // UNIQUE INDEX statement in createAllTables exactly.
        _indicesRecentlyViewedItem.add(TableInfo.Index("index_RecentlyViewedItem_prodId", true,
            listOf("prodId"), listOf("ASC")))
        val _infoRecentlyViewedItem: TableInfo = TableInfo("RecentlyViewedItem",
            _columnsRecentlyViewedItem, _foreignKeysRecentlyViewedItem, _indicesRecentlyViewedItem)
        // Reads the table as it actually exists in the opened file, its columns, foreign keys and
        // indices, for comparison with the expected description.
        val _existingRecentlyViewedItem: TableInfo = TableInfo.read(db, "RecentlyViewedItem")
        // Any difference in column name, type, nullability, primary-key position or index makes
        // this branch return a failure whose message prints the expected and the found table side
        // by side.
        if (!_infoRecentlyViewedItem.equals(_existingRecentlyViewedItem)) {
          return RoomOpenHelper.ValidationResult(false, """
              |RecentlyViewedItem(com.welvozo.squishedpea.listing.data.datasource.local.RecentlyViewedItem).
              | Expected:
              |""".trimMargin() + _infoRecentlyViewedItem + """
              |
              | Found:
              |""".trimMargin() + _existingRecentlyViewedItem)
        }
        val _columnsRecentlySearch: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsRecentlySearch.put("uId", TableInfo.Column("uId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlySearch.put("queryString", TableInfo.Column("queryString", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentlySearch: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesRecentlySearch: HashSet<TableInfo.Index> = HashSet(1)
        _indicesRecentlySearch.add(TableInfo.Index("index_RecentlySearch_queryString", true,
            listOf("queryString"), listOf("ASC")))
        val _infoRecentlySearch: TableInfo = TableInfo("RecentlySearch", _columnsRecentlySearch,
            _foreignKeysRecentlySearch, _indicesRecentlySearch)
        val _existingRecentlySearch: TableInfo = TableInfo.read(db, "RecentlySearch")
        if (!_infoRecentlySearch.equals(_existingRecentlySearch)) {
          return RoomOpenHelper.ValidationResult(false, """
              |RecentlySearch(com.welvozo.squishedpea.listing.data.datasource.local.RecentlySearch).
              | Expected:
              |""".trimMargin() + _infoRecentlySearch + """
              |
              | Found:
              |""".trimMargin() + _existingRecentlySearch)
        }
        // DeliCartItem declares 18 columns: uId, id, orderId, the two prices, upc,
        // selectedQuantity, the five selected weight and cut fields, name, brandName, url,
        // totalPrice and the two indicator flags.
        val _columnsDeliCartItem: HashMap<String, TableInfo.Column> = HashMap(18)
        _columnsDeliCartItem.put("uId", TableInfo.Column("uId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDeliCartItem.put("id", TableInfo.Column("id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The false not-null flag matches the nullable orderId column in createAllTables; marking
        // it not-null in one place but not the other makes validation fail.
        _columnsDeliCartItem.put("orderId", TableInfo.Column("orderId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDeliCartItem.put("regularPrice", TableInfo.Column("regularPrice", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeliCartItem.put("specialPrice", TableInfo.Column("specialPrice", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeliCartItem.put("upc", TableInfo.Column("upc", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDeliCartItem.put("selectedQuantity", TableInfo.Column("selectedQuantity",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeliCartItem.put("selectedWeight", TableInfo.Column("selectedWeight", "REAL", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeliCartItem.put("selectedWeightDesc", TableInfo.Column("selectedWeightDesc",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeliCartItem.put("selectedWeightId", TableInfo.Column("selectedWeightId", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeliCartItem.put("selectedCut", TableInfo.Column("selectedCut", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeliCartItem.put("selectedCutId", TableInfo.Column("selectedCutId", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeliCartItem.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDeliCartItem.put("brandName", TableInfo.Column("brandName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDeliCartItem.put("url", TableInfo.Column("url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDeliCartItem.put("totalPrice", TableInfo.Column("totalPrice", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDeliCartItem.put("stockIndicator", TableInfo.Column("stockIndicator", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeliCartItem.put("specialIndicator", TableInfo.Column("specialIndicator", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDeliCartItem: HashSet<TableInfo.ForeignKey> = HashSet(0)
        // Zero indices are expected here, matching createAllTables, which creates none for
        // DeliCartItem.
        val _indicesDeliCartItem: HashSet<TableInfo.Index> = HashSet(0)
        val _infoDeliCartItem: TableInfo = TableInfo("DeliCartItem", _columnsDeliCartItem,
            _foreignKeysDeliCartItem, _indicesDeliCartItem)
        val _existingDeliCartItem: TableInfo = TableInfo.read(db, "DeliCartItem")
        if (!_infoDeliCartItem.equals(_existingDeliCartItem)) {
          return RoomOpenHelper.ValidationResult(false, """
              |DeliCartItem(com.welvozo.squishedpea.deli.cart.data.local.DeliCartItem).
              | Expected:
              |""".trimMargin() + _infoDeliCartItem + """
              |
              | Found:
              |""".trimMargin() + _existingDeliCartItem)
        }
        val _columnsDeliRecentlyViewed: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsDeliRecentlyViewed.put("uId", TableInfo.Column("uId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDeliRecentlyViewed.put("id", TableInfo.Column("id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDeliRecentlyViewed.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDeliRecentlyViewed.put("stockIndicator", TableInfo.Column("stockIndicator",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDeliRecentlyViewed: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesDeliRecentlyViewed: HashSet<TableInfo.Index> = HashSet(1)
        _indicesDeliRecentlyViewed.add(TableInfo.Index("index_DeliRecentlyViewed_id", true, listOf("id"),
            listOf("ASC")))
        val _infoDeliRecentlyViewed: TableInfo = TableInfo("DeliRecentlyViewed",
            _columnsDeliRecentlyViewed, _foreignKeysDeliRecentlyViewed,
            _indicesDeliRecentlyViewed)
        val _existingDeliRecentlyViewed: TableInfo = TableInfo.read(db, "DeliRecentlyViewed")
        if (!_infoDeliRecentlyViewed.equals(_existingDeliRecentlyViewed)) {
          return RoomOpenHelper.ValidationResult(false, """
              |DeliRecentlyViewed(com.welvozo.squishedpea.deli.search.data.local.DeliRecentlyViewed).
              | Expected:
              |""".trimMargin() + _infoDeliRecentlyViewed + """
              |
              | Found:
              |""".trimMargin() + _existingDeliRecentlyViewed)
        }
        val _columnsDeliRecentSearch: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsDeliRecentSearch.put("uId", TableInfo.Column("uId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDeliRecentSearch.put("queryString", TableInfo.Column("queryString", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDeliRecentSearch: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesDeliRecentSearch: HashSet<TableInfo.Index> = HashSet(1)
        _indicesDeliRecentSearch.add(TableInfo.Index("index_DeliRecentSearch_queryString", true,
            listOf("queryString"), listOf("ASC")))
        val _infoDeliRecentSearch: TableInfo = TableInfo("DeliRecentSearch", _columnsDeliRecentSearch,
            _foreignKeysDeliRecentSearch, _indicesDeliRecentSearch)
        val _existingDeliRecentSearch: TableInfo = TableInfo.read(db, "DeliRecentSearch")
        if (!_infoDeliRecentSearch.equals(_existingDeliRecentSearch)) {
          return RoomOpenHelper.ValidationResult(false, """
              |DeliRecentSearch(com.welvozo.squishedpea.deli.search.data.local.DeliRecentSearch).
              | Expected:
              |""".trimMargin() + _infoDeliRecentSearch + """
              |
              | Found:
              |""".trimMargin() + _existingDeliRecentSearch)
        }
        val _columnsPrismSelectedTimeSlot: HashMap<String, TableInfo.Column> = HashMap(7)
        _columnsPrismSelectedTimeSlot.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPrismSelectedTimeSlot.put("providerSlotId", TableInfo.Column("providerSlotId",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrismSelectedTimeSlot.put("date", TableInfo.Column("date", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPrismSelectedTimeSlot.put("timeStart", TableInfo.Column("timeStart", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrismSelectedTimeSlot.put("timeEnd", TableInfo.Column("timeEnd", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrismSelectedTimeSlot.put("serviceType", TableInfo.Column("serviceType", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrismSelectedTimeSlot.put("cutoffTime", TableInfo.Column("cutoffTime", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPrismSelectedTimeSlot: HashSet<TableInfo.ForeignKey> = HashSet(0)
        // The time-slot table likewise expects no index besides its primary key.
        val _indicesPrismSelectedTimeSlot: HashSet<TableInfo.Index> = HashSet(0)
        val _infoPrismSelectedTimeSlot: TableInfo = TableInfo("PrismSelectedTimeSlot",
            _columnsPrismSelectedTimeSlot, _foreignKeysPrismSelectedTimeSlot,
            _indicesPrismSelectedTimeSlot)
        val _existingPrismSelectedTimeSlot: TableInfo = TableInfo.read(db, "PrismSelectedTimeSlot")
        if (!_infoPrismSelectedTimeSlot.equals(_existingPrismSelectedTimeSlot)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PrismSelectedTimeSlot(com.welvozo.squishedpea.timeslot.data.datasource.local.PrismSelectedTimeSlot).
              | Expected:
              |""".trimMargin() + _infoPrismSelectedTimeSlot + """
              |
              | Found:
              |""".trimMargin() + _existingPrismSelectedTimeSlot)
        }
        val _columnsRecentCouponSearch: HashMap<String, TableInfo.Column> = HashMap(2)
        // Primary key cId at position 1; renaming it to uId in only one of createAllTables or this
        // check would fail validation.
        _columnsRecentCouponSearch.put("cId", TableInfo.Column("cId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentCouponSearch.put("searchTerm", TableInfo.Column("searchTerm", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentCouponSearch: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesRecentCouponSearch: HashSet<TableInfo.Index> = HashSet(1)
        _indicesRecentCouponSearch.add(TableInfo.Index("index_RecentCouponSearch_searchTerm", true,
            listOf("searchTerm"), listOf("ASC")))
        val _infoRecentCouponSearch: TableInfo = TableInfo("RecentCouponSearch",
            _columnsRecentCouponSearch, _foreignKeysRecentCouponSearch,
            _indicesRecentCouponSearch)
        val _existingRecentCouponSearch: TableInfo = TableInfo.read(db, "RecentCouponSearch")
        if (!_infoRecentCouponSearch.equals(_existingRecentCouponSearch)) {
          return RoomOpenHelper.ValidationResult(false, """
              |RecentCouponSearch(com.welvozo.squishedpea.save.data.datasource.local.RecentCouponSearch).
              | Expected:
              |""".trimMargin() + _infoRecentCouponSearch + """
              |
              | Found:
              |""".trimMargin() + _existingRecentCouponSearch)
        }
        val _columnsWeeklyAdRecentlySearch: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsWeeklyAdRecentlySearch.put("uId", TableInfo.Column("uId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWeeklyAdRecentlySearch.put("queryString", TableInfo.Column("queryString", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWeeklyAdRecentlySearch: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesWeeklyAdRecentlySearch: HashSet<TableInfo.Index> = HashSet(1)
        _indicesWeeklyAdRecentlySearch.add(TableInfo.Index("index_WeeklyAdRecentlySearch_queryString", true,
            listOf("queryString"), listOf("ASC")))
        val _infoWeeklyAdRecentlySearch: TableInfo = TableInfo("WeeklyAdRecentlySearch",
            _columnsWeeklyAdRecentlySearch, _foreignKeysWeeklyAdRecentlySearch,
            _indicesWeeklyAdRecentlySearch)
        val _existingWeeklyAdRecentlySearch: TableInfo = TableInfo.read(db, "WeeklyAdRecentlySearch")
        if (!_infoWeeklyAdRecentlySearch.equals(_existingWeeklyAdRecentlySearch)) {
          return RoomOpenHelper.ValidationResult(false, """
              |WeeklyAdRecentlySearch(com.welvozo.squishedpea.save.data.model.WeeklyAdRecentlySearch).
              | Expected:
              |""".trimMargin() + _infoWeeklyAdRecentlySearch + """
              |
              | Found:
              |""".trimMargin() + _existingWeeklyAdRecentlySearch)
        }
        // Reached only when all eight tables matched, which lets RoomOpenHelper go on to onOpen.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "5eb60c9a5cf3331b7f6eb373ef63e143", "7d58c572e0f650e8f5fdd7197b9a63e8")
    // The helper is configured with the app context, the database name from the builder and the
    // RoomOpenHelper callback; a null name gives an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    // Uses whatever SQLite helper factory the builder was given, so the storage engine can be
    // swapped without touching this class.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * The two empty maps declare no shadow tables and no views; the eight names listed are the
   * tables whose writes notify observers, so a table missing here would never trigger refreshes of
   * queries that watch it.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      mapOf<String, String>(), mapOf<String, Set<String>>(), "RecentlyViewedItem",
      "RecentlySearch", "DeliCartItem", "DeliRecentlyViewed", "DeliRecentSearch",
      "PrismSelectedTimeSlot", "RecentCouponSearch", "WeeklyAdRecentlySearch")

  /**
   * Deletes every row while keeping the schema, then tries to shrink the file.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below block.
    super.assertNotMainThread()
    // Takes the writable connection up front so the finally block can still checkpoint and vacuum
    // through it after endTransaction.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All eight deletes share one transaction, so either every table is emptied or, if one
      // statement throws, none of the deletes are kept.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `RecentlyViewedItem`")
      _db.execSQL("DELETE FROM `RecentlySearch`")
      _db.execSQL("DELETE FROM `DeliCartItem`")
      _db.execSQL("DELETE FROM `DeliRecentlyViewed`")
      _db.execSQL("DELETE FROM `DeliRecentSearch`")
      _db.execSQL("DELETE FROM `PrismSelectedTimeSlot`")
      _db.execSQL("DELETE FROM `RecentCouponSearch`")
      _db.execSQL("DELETE FROM `WeeklyAdRecentlySearch`")
      // Skipped when any delete throws; endTransaction then rolls back and the exception
      // propagates after the finally block runs.
      super.setTransactionSuccessful()
    } finally {
      // Commits or rolls back the deletes; if this call was nested inside an outer transaction,
      // the outcome waits for that outer transaction.
      super.endTransaction()
      // A full write-ahead-log checkpoint copies pending pages into the main file, and the
      // returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open; for example, if the caller had its own transaction around this call,
      // inTransaction() is true and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * No automatic migrations are declared, so every schema change between versions needs a manual
   * Migration on the builder or a destructive fallback.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    return _autoMigrations
  }

  /**
   * An empty set means no auto-migration spec class has to be supplied to the builder.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = hashSetOf<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Each of the eight DAOs maps to an empty list, declaring that none of them needs a type
   * converter supplied to the builder; Room compares this map against the converters actually
   * provided.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(RecentlyViewedDao::class.java, emptyList())
    _typeConvertersMap.put(RecentlySearchDao::class.java, emptyList())
    _typeConvertersMap.put(WeeklyAdRecentlySearchDao::class.java, emptyList())
    _typeConvertersMap.put(DeliCartDao::class.java, emptyList())
    _typeConvertersMap.put(DeliRecentlyViewedDao::class.java, emptyList())
    _typeConvertersMap.put(DeliRecentSearchDao::class.java, emptyList())
    _typeConvertersMap.put(PrismSelectedTimeSlotDao::class.java, emptyList())
    _typeConvertersMap.put(RecentCouponSearchDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Returns the shared lazily created DAO; the first call builds it and every later call returns
   * that same instance, as do the other accessors below for their own DAOs.
   */
  public override fun recentlyViewedDao(): RecentlyViewedDao = _recentlyViewedDao.value

  public override fun recentlySearchDao(): RecentlySearchDao = _recentlySearchDao.value

  public override fun weeklyAdRecentlySearchDao(): WeeklyAdRecentlySearchDao = _weeklyAdRecentlySearchDao.value

  public override fun deliCartDao(): DeliCartDao = _deliCartDao.value

  public override fun deliRecentlyViewedDao(): DeliRecentlyViewedDao = _deliRecentlyViewedDao.value

  public override fun deliRecentSearchDao(): DeliRecentSearchDao = _deliRecentSearchDao.value

  public override fun prismSelectedTimeSlotDao(): PrismSelectedTimeSlotDao = _prismSelectedTimeSlotDao.value

  public override fun recentCouponSearchDao(): RecentCouponSearchDao = _recentCouponSearchDao.value
}
