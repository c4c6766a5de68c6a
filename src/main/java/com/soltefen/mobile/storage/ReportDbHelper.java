/*
 * Creates and versions the SQLite file that holds stored events in a single reports table. The
 * primary key on session and counter allows one row per event number within a session. The date
 * column defaults to the insertion timestamp, which the event store uses to prune the oldest rows.
 * On any version upgrade the table is dropped and recreated, so all stored rows are lost. SQL
 * errors in either step are only logged.
 */
package com.soltefen.mobile.storage;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

public class ReportDbHelper extends SQLiteOpenHelper {
	public static final String DATABASE_NAME = "GB.db";
	public static final String TABLE_REPORTS = "reports";
	public static final String COLUMN_SESSION = "session";
	public static final String COLUMN_COUNTER = "counter";
	public static final String COLUMN_METADATA = "metadata";
	public static final String COLUMN_SNAPSHOT = "snapshot";
	public static final String COLUMN_ATTRS = "attrs";
	public static final String COLUMN_DATE = "date";
	// Increment version whenever the db should upgrade
	public static final int DATABASE_VERSION = 66;
	
	public static final String CREATE_TABLE_SQL = "CREATE TABLE " + TABLE_REPORTS + " ( "
			+ COLUMN_SESSION + " TEXT," + COLUMN_COUNTER + " INTEGER," + COLUMN_METADATA + " BLOB,"
			+ COLUMN_ATTRS + " TEXT," + COLUMN_SNAPSHOT + " BLOB,"
			+ COLUMN_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP,"
			+ "PRIMARY KEY ( " + COLUMN_SESSION + "," + COLUMN_COUNTER + " )"
			+ " )";
	
	public static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS " + TABLE_REPORTS;

	public static final Logger LOG = LogFactory.getLogger(ReportDbHelper.class);

	public ReportDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		try {
			LOG.log('d', "On create database %s with create statement %s", DATABASE_NAME, CREATE_TABLE_SQL);
			database.execSQL(CREATE_TABLE_SQL);
		} catch (SQLException e) {
			LOG.log('e', "Invalid sql statement", e);
		}
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		try {
			LOG.log('w', "On upgrade from %d to %d", oldVersion, newVersion);
			database.execSQL(DROP_TABLE_SQL);
			onCreate(database);
		} catch (SQLException e) {
			LOG.log('e', "Invalid sql statement", e);
		}
	}
}
