/*
 * Persists events in a local SQLite table, and reads, counts and deletes them again.
 * EventStoreFactory resolves a backup limit and an EncryptionManager from configuration. It hands
 * them, with a fresh ReportDbHelper, to SqliteEventStore. On save, each event's metadata and
 * snapshot are encrypted with the manager's current payload encryptor unless the event is already
 * encrypted. The event's type, key names and batch size go into a JSON attrs column, and reads
 * rebuild events from those columns without decrypting. The operations that touch the database
 * open it through the helper and close it once done, so no connection is held between calls.
 */
package com.soltefen.mobile.storage;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Pair;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigManager;
import com.soltefen.mobile.config2.EncryptionManager;
import com.soltefen.mobile.event.Event2;
import com.soltefen.mobile.event.EventImpl;
import com.soltefen.mobile.event.VisualPayload;
import com.soltefen.mobile.events.EventType;
import com.soltefen.mobile.errors.WrappedRuntimeException;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.util.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class EventStoreFactory {

    /**
     * Config key read in the three-argument constructor; when it is absent, the store allows 500
     * rows before pruning.
     */
    public static final String MAX_BACKUP_EVENTS_KEY = "maxBackupEvents";
    public static final int DEFAULT_MAX_BACKUP_EVENTS = 500;
    public Context context;
    public int maxBackupEvents;
    public EncryptionManager cryptoKeyManager;

    /**
     * Builds a fresh configuration through ConfigManager, then derives the EncryptionManager from
     * it through the constructors below.
     */
    public EventStoreFactory(Context context) {
        this(context, ConfigManager.createConfig());
    }

    public EventStoreFactory(Context context, AgentConfig config) {
        this(context, EncryptionManager.fromConfig(config), config);
    }

    public EventStoreFactory(Context context, EncryptionManager cryptoKeyManager, AgentConfig config) {
        this.context = context;
        this.maxBackupEvents = config.getOrDefault(MAX_BACKUP_EVENTS_KEY, DEFAULT_MAX_BACKUP_EVENTS);
        this.cryptoKeyManager = cryptoKeyManager;
    }


    /**
     * Each call creates a new helper and store; they all open the same database file, because the
     * helper always uses DATABASE_NAME.
     */
    public EventStore2 createEventStore() {
        return new SqliteEventStore(new ReportDbHelper(context), cryptoKeyManager, maxBackupEvents);
    }

    /**
     * Store over the reports table; maxEvents is the row cap checked before each save in
     * saveEventsWithIds.
     */
    public static class SqliteEventStore implements EventStore2 {

        /**
         * Keys inside the JSON attrs column; saveEventsWithIds writes them and readEvents reads
         * them back, so the two must stay in step.
         */
        public static final String KEY_EVENT = "event";
        public static final String KEY_STORAGE = "storage";
        public static final String KEY_CORRELATION_UUID = "correlation_uuid";
        public static final String KEY_GROUP_KEY = "group_key";
        public static final String KEY_NUM_EVENTS_IN_BATCH = "num_events_in_batch";
        public static final String KEY_INTEGRATION_ID = "integration_id";

        public static final String DELETE_ALL_SQL = "DELETE FROM " + ReportDbHelper.TABLE_REPORTS;
        public static final Logger LOG = LogFactory.getLogger(SqliteEventStore.class);
        public final EncryptionManager cryptoKeyManager;
        public final SQLiteOpenHelper dbHelper;
        public final int maxEvents;

        public SqliteEventStore(SQLiteOpenHelper dbHelper, EncryptionManager cryptoKeyManager, int maxEvents) {
            this.dbHelper = dbHelper;
            this.cryptoKeyManager = cryptoKeyManager;
            this.maxEvents = maxEvents;
        }

        @SuppressLint("Range")
        public final int deleteOldestEntries(int numOfEntriesToDelete) {
            int dbDeleted = 0;
            try {
                SQLiteDatabase db = getWritableDatabase();
                // Distinct dates in ascending order. The date column defaults to
                // CURRENT_TIMESTAMP, which has one-second resolution, so rows inserted within the
                // same second form one group.
                Cursor dateCursor = db.query(true, ReportDbHelper.TABLE_REPORTS, new String[]{ReportDbHelper.COLUMN_DATE},
                        null, null, null, null, ReportDbHelper.COLUMN_DATE, null);
                if (dateCursor == null) {
                    return dbDeleted;
                }

                LOG.log('d', "database contain %d different dates", dateCursor.getCount());
                if (dateCursor.moveToFirst()) {
                    do {
                        String date = dateCursor.getString(dateCursor.getColumnIndex(ReportDbHelper.COLUMN_DATE));
                        LOG.log('d', "Deleting entries with date %s", date);
                        int numOfElementsDeleted = db.delete(ReportDbHelper.TABLE_REPORTS,
                                ReportDbHelper.COLUMN_DATE + "=?",
                                new String[]{date});
                        dbDeleted += numOfElementsDeleted;
                    } while (numOfEntriesToDelete > dbDeleted && dateCursor.moveToNext());
                }
                closeCursor(dateCursor);
                LOG.log('d', "%d entries were requested to be deleted from db, %d where deleted", numOfEntriesToDelete, dbDeleted);
                return dbDeleted;
            } catch (SQLException e) {
                LOG.log('e', "exception %s while deleting %d values from the database", e.getMessage(), numOfEntriesToDelete);
                return dbDeleted;
            } finally {
                closeDatabase();
            }
        }

        @SuppressLint("Range")
        @Override
        public Iterable<String> getAllSessions() {
            List<String> sessions = new ArrayList<>();
            try {
                SQLiteDatabase db = getReadableDatabase();
                Cursor dateCursor = db.query(true, ReportDbHelper.TABLE_REPORTS, new String[]{ReportDbHelper.COLUMN_SESSION},
                        null, null, null, null, ReportDbHelper.COLUMN_SESSION, null);
                if (dateCursor == null) {
                    return sessions;
                }

                LOG.log('d', "database contain %d different sessions", dateCursor.getCount());
                if (dateCursor.moveToFirst()) {
                    do {
                        String date = dateCursor.getString(dateCursor.getColumnIndex(ReportDbHelper.COLUMN_SESSION));
                        sessions.add(date);
                    } while (dateCursor.moveToNext());
                }
                closeCursor(dateCursor);

            } catch (SQLException e) {
                LOG.log('e', "Exception %s when trying to query db to get all sessions", e.getMessage());
            } finally {
                closeDatabase();
            }
            return sessions;
        }

        @Override
        public int saveEvents(Collection<Event2> newEvents) {
            Collection<Integer> ids = new HashSet<>();
            return saveEventsWithIds(newEvents, ids);
        }

        @SuppressLint("Range")
        public final Collection<Event2> readEvents(Cursor result) {
            if (result == null || result.getCount() == 0) {
                LOG.log('d', "No result returned from query");
                closeCursor(result);
                return null;
            }

            final List<Event2> queryResult = new ArrayList<>();
            long start = System.currentTimeMillis();

            if (result.moveToFirst()) {
                do {
                    try {
                        String session = result.getString(result.getColumnIndex(ReportDbHelper.COLUMN_SESSION));
                        byte[] metadata = result.getBlob(result.getColumnIndex(ReportDbHelper.COLUMN_METADATA));
                        int counter = result.getInt(result.getColumnIndex(ReportDbHelper.COLUMN_COUNTER));
                        byte[] snapshotBytes = result.getBlob(result.getColumnIndex(ReportDbHelper.COLUMN_SNAPSHOT));

                        // A null snapshot column stays null; otherwise the whole blob becomes the
                        // payload, with its size equal to its length.
                        VisualPayload snapshot = null;
                        if (snapshotBytes != null) {
                            snapshot = new VisualPayload(snapshotBytes, snapshotBytes.length);
                        }

                        // Metadata and snapshot bytes go into the event exactly as stored, still
                        // encrypted if they were saved that way; the attrs JSON supplies the key
                        // names recorded at save time.
                        String json = result.getString(result.getColumnIndex(ReportDbHelper.COLUMN_ATTRS));
                        Map<String, Object> attrs = JsonUtils.parseMap(json);
                        final EventType eventType = EventType.fromCode((Integer) attrs.get(KEY_EVENT));
                        final String storageKey = (String) attrs.get(KEY_STORAGE);
                        final String correlationUUID = (String) attrs.get(KEY_CORRELATION_UUID);
                        final String integrationId = (String) attrs.get(KEY_INTEGRATION_ID);
                        // Rows stored without the batch count read back as 0.
                        final int numOfEventsInBatch = attrs.containsKey(KEY_NUM_EVENTS_IN_BATCH) ? (int) attrs.get(KEY_NUM_EVENTS_IN_BATCH) : 0;
                        final String dataEncryptionKey = (String) attrs.get(KEY_GROUP_KEY);
                        Event2 event = new EventImpl(session, eventType, metadata, snapshot, counter, storageKey, correlationUUID, dataEncryptionKey, numOfEventsInBatch, integrationId);
                        queryResult.add(event);
                    } catch (JSONException e) {
                        LOG.log('e', "Failed reading event attribute of persisted event error %s. this item will be lost.", e, e.getMessage());
                    }
                } while (result.moveToNext());
            }
            LOG.log('d', "%d entries were fetched from the database which took %d milliseconds", result.getCount(), System.currentTimeMillis() - start);
            closeCursor(result);
            return queryResult;
        }

        @Override
        public int saveEventsWithIds(Collection<Event2> newEvents, Collection<Integer> ids) {
            // ids is cleared first, and then receives the event number of each row actually
            // inserted.
            ids.clear();

            long start = System.currentTimeMillis();
            //check db size before adding new entries
            int currentDbSize = (int) getEventCount();
            if (newEvents.size() + currentDbSize > maxEvents) {
                int numOfEntriesToDelete = ((currentDbSize + newEvents.size()) - maxEvents) * 2;
                LOG.log('w', "db exceed max size, deleting %d old entries", numOfEntriesToDelete);
                int deleted = deleteOldestEntries(numOfEntriesToDelete);
                if (deleted < numOfEntriesToDelete) {
                    LOG.log('w', "only %d out of the required %d were deleted", deleted, numOfEntriesToDelete);
                }
            }

            // getEventCount and deleteOldestEntries closed the database, so it is reopened here
            // for the inserts.
            SQLiteDatabase db = getWritableDatabase();
            int newItemsSaved = 0;
            try {
                for (Event2 e : newEvents) {
                    try {
                        //In case the data is already encrypted, we don't need to encrypt event meta data.
                        final boolean isAlreadyEncrypted = e.isEncrypted();

                        ContentValues values = new ContentValues();
                        Map<String, Object> attr = new HashMap<>();
                        attr.put(KEY_EVENT, e.getEventType().getCode());

                        //if the event is all ready encrypted we just use the data encryption key that is part of the event
                        final Pair<String, Encryptor> payloadPair = cryptoKeyManager.getPayloadPair();
                        // The pair's first element is the name recorded in attrs; the second is
                        // the encryptor applied below to the metadata and snapshot.
                        attr.put(KEY_STORAGE, isAlreadyEncrypted ? e.getStorageKey() : payloadPair.first);
                        if (!TextUtils.isEmpty(e.getCorrelationUUIDString())) {
                            attr.put(KEY_CORRELATION_UUID, e.getCorrelationUUIDString());
                        }
                        if (!TextUtils.isEmpty(e.getEncryption())) {
                            attr.put(KEY_GROUP_KEY, e.getEncryption());
                        }

                        if (!TextUtils.isEmpty(e.getIntegrationId())) {
                            attr.put(KEY_INTEGRATION_ID, e.getIntegrationId());
                        }

                        attr.put(KEY_NUM_EVENTS_IN_BATCH, e.getNumEventsInBatch());

                        values.put(ReportDbHelper.COLUMN_SESSION, e.getSessionId());
                        values.put(ReportDbHelper.COLUMN_METADATA, isAlreadyEncrypted ? e.getMetadataPayload() : cryptoKeyManager.encrypt(e.getModelData(), payloadPair.second));
                        values.put(ReportDbHelper.COLUMN_COUNTER, e.getEventNumber());
                        // Trims the snapshot to its used size before encrypting it; a missing
                        // snapshot stores a null blob.
                        final byte[] serializedSnapshot = copySnapshotBytes(e.getVisualPayload());
                        // assign the bytes only if they are not null
                        final byte[] dataToStore = serializedSnapshot != null
                                ? isAlreadyEncrypted ? serializedSnapshot : cryptoKeyManager.encrypt(serializedSnapshot, payloadPair.second) : null;
                        values.put(ReportDbHelper.COLUMN_SNAPSHOT, dataToStore);
                        values.put(ReportDbHelper.COLUMN_ATTRS, JsonUtils.toJsonString(attr, Collections.<Map<String, Object>>emptyList()));
                        // insertOrThrow throws SQLException on failure, including a duplicate
                        // (session, counter) key, and the outer catch then ends the loop. A -1
                        // return also stops it early. Either way the rows already inserted stay,
                        // their count is returned, and finally still closes the database.
                        if (db.insertOrThrow(ReportDbHelper.TABLE_REPORTS, null, values) == -1) {
                            LOG.log('e', "Failed inserting event %s to database", e);
                            return newItemsSaved;
                        }
                        ids.add(e.getEventNumber());
                        newItemsSaved++;
                    } catch (WrappedRuntimeException exception) {
                        LOG.log('w', "Failed encrypting a db item before writing it to the database. error %s; this item will be lost", exception.getMessage());
                    }
                }
            } catch (SQLException e) {
                LOG.log('e', "exception %s when writing entry number %d", e.getMessage(), newItemsSaved);
            } finally {
                closeDatabase();

            }
            LOG.log('d', "%d entries were entered to the database which took %d milliseconds", newItemsSaved, System.currentTimeMillis() - start);
            return newItemsSaved;
        }

        /**
         * Creates a copy of a byte array managed by {@link VisualPayload}
         *
         * @return <code>null</code> in case the visual-payload is <code>null</code> otherwise
         * it will return a copy of the byte-array in the right size
         */
        public final byte[] copySnapshotBytes(VisualPayload visualPayload) {
            if (visualPayload == null) {
                return null;
            } else {
                //copy bytes to the database
                byte[] bytes = visualPayload.getData();

                if (bytes.length == visualPayload.getSize()) {
                    return bytes;
                }

                byte[] serializedSnapshot = new byte[visualPayload.getSize()];
                System.arraycopy(bytes, 0, serializedSnapshot, 0, visualPayload.getSize());
                return serializedSnapshot;
            }
        }

        @Override
        public Iterable<Event2> getAllEvents() {
            LOG.log('d', "On getAll");
            Collection<Event2> events = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                Cursor result = db.query(true, ReportDbHelper.TABLE_REPORTS,
                        new String[]{
                                ReportDbHelper.COLUMN_SESSION,
                                ReportDbHelper.COLUMN_COUNTER,
                                ReportDbHelper.COLUMN_METADATA,
                                ReportDbHelper.COLUMN_ATTRS,
                                ReportDbHelper.COLUMN_SNAPSHOT,
                                ReportDbHelper.COLUMN_DATE
                        },
                        null, null, null, null, ReportDbHelper.COLUMN_COUNTER, null);
                events = readEvents(result);
            } catch (SQLException e) {
                LOG.log('e', "Exception %s when trying to fetch all records from db", e.getMessage());
            } finally {
                closeDatabase();
            }
            return events;
        }

        @Override
        public boolean deleteEvents(Iterable<Event2> events) {
            boolean isSuccess = true;
            Map<String, List<Integer>> eventsBySession = new HashMap<>();
            for (Event2 e : events) {
                final String sessionId = e.getSessionId();
                List<Integer> idsBySession = eventsBySession.get(sessionId);
                if (idsBySession == null) {
                    idsBySession = new ArrayList<>();
                    eventsBySession.put(sessionId, idsBySession);
                }
                idsBySession.add(e.getEventNumber());
            }
            for (Map.Entry<String, List<Integer>> entry : eventsBySession.entrySet()) {
                try {
                    SQLiteDatabase db = getWritableDatabase();
                    int deleteCount = db.delete(ReportDbHelper.TABLE_REPORTS,
                            ReportDbHelper.COLUMN_SESSION + "=? AND " + ReportDbHelper.COLUMN_COUNTER + " IN (" +
                                    buildPlaceholders(entry.getValue()) + ")",
                            buildSessionArgs(entry.getKey(), entry.getValue()));
                    if (deleteCount < 1) {
                        isSuccess = false;
                    }
                    LOG.log('d', "successfully deleted events: %s", events);
                } catch (SQLException e) {
                    isSuccess = false;
                    LOG.log('e', "exception %s while deleting event %s from database", e, entry);
                }

            }
            // The database is closed once, after all the groups have run.
            closeDatabase();
            return isSuccess;
        }

        public final String[] buildSessionArgs(String sessionId, Collection<Integer> values) {
            // The session id goes first, to match the "=?" ahead of the IN list; the counters
            // follow in the collection's iteration order. Example: (s1, [3, 7]) gives [s1, 3, 7].
            String[] spreadValues = new String[values.size() + 1];
            spreadValues[0] = sessionId;
            int index = 1;
            for (int value : values) {
                spreadValues[index++] = String.valueOf(value);
            }
            return spreadValues;
        }

        public final String buildPlaceholders(List<Integer> values) {
            // n values give n-1 "? ," pieces followed by a final "?"; for example, 3 values give
            // "? ,? ,?". An empty list still yields one "?", one more than the number of counter
            // arguments. getEventsByIds rejects empty lists, and deleteEvents never builds an
            // empty group.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < values.size() - 1; i++) {
                sb.append("? ,");
            }
            sb.append("?");
            return sb.toString();
        }

        @Override
        public Collection<Event2> getEventsBySession(String session) {
            // Integer.MAX_VALUE is the no-limit sentinel understood by the method below.
            return getEventsBySessionLimited(session, Integer.MAX_VALUE);
        }

        @Override
        public Collection<Event2> getEventsBySessionLimited(String session, int limit) {
            LOG.log('d', "On getBySession for session : %s, limit : %d", session, limit);
            Collection<Event2> events = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                Cursor result = db.query(true, ReportDbHelper.TABLE_REPORTS,
                        new String[]{
                                ReportDbHelper.COLUMN_SESSION,
                                ReportDbHelper.COLUMN_COUNTER,
                                ReportDbHelper.COLUMN_METADATA,
                                ReportDbHelper.COLUMN_ATTRS,
                                ReportDbHelper.COLUMN_SNAPSHOT},
                        ReportDbHelper.COLUMN_SESSION + "=?", new String[]{session},
                        null, null, ReportDbHelper.COLUMN_COUNTER,
                        limit != Integer.MAX_VALUE ? String.valueOf(limit) : null);
                events = readEvents(result);
            } catch (SQLException e) {
                LOG.log('e', "Exception %s when trying to query db using session %s", e.getMessage(), session);
            } finally {
                closeDatabase();
            }
            return events;
        }


        @Override
        public Iterable<Event2> getEventsByIds(String session, List<Integer> ids) {
            LOG.log('d', "On getBySession for session %s", session);
            Collection<Event2> events = null;
            // Checked before the database is opened, so an empty list throws here instead of
            // producing a placeholder count that does not match the arguments.
            if (ids.isEmpty()) {
                throw new IllegalArgumentException("Expecting ids");
            }
            try {
                SQLiteDatabase db = getReadableDatabase();
                Cursor result = db.query(true, ReportDbHelper.TABLE_REPORTS,
                        new String[]{
                                ReportDbHelper.COLUMN_SESSION,
                                ReportDbHelper.COLUMN_COUNTER,
                                ReportDbHelper.COLUMN_METADATA,
                                ReportDbHelper.COLUMN_ATTRS,
                                ReportDbHelper.COLUMN_SNAPSHOT},
                        ReportDbHelper.COLUMN_SESSION + "=? AND " + ReportDbHelper.COLUMN_COUNTER + " IN (" +
                                buildPlaceholders(ids) + ")",
                        buildSessionArgs(session, ids),
                        null, null, ReportDbHelper.COLUMN_COUNTER,
                        null);
                events = readEvents(result);
            } catch (SQLException e) {
                LOG.log('e', "Exception %s when trying to query db using session %s", e.getMessage(), session);
            } finally {
                closeDatabase();
            }
            return events;
        }

        @Override
        public boolean deleteSession(String session) {
            boolean success = true;
            try {
                SQLiteDatabase db = getWritableDatabase();
                int deleteCount = db.delete(ReportDbHelper.TABLE_REPORTS,
                        ReportDbHelper.COLUMN_SESSION + "=?",
                        new String[]{session});
                LOG.log('d', "Session %s delete from database. %d hits were deleted successfully", session, deleteCount);
            } catch (SQLException e) {
                success = false;
                LOG.log('e', "exception %s while deleting session %s from database", e.getMessage(), session);
            } finally {
                closeDatabase();
            }

            return success;
        }

        @Override
        public boolean clear() {
            try {
                getWritableDatabase().execSQL(DELETE_ALL_SQL);
                return true;
            } catch (SQLException e) {
                return false;
            } finally {
                closeDatabase();
            }
        }

        public final void closeCursor(Cursor cursor) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        public final void closeDatabase() {
            // Closes the helper's open database; later calls reopen it through the two getters
            // below.
            if (dbHelper != null) {
                dbHelper.close();
            }
        }

        public final SQLiteDatabase getReadableDatabase() {
            return dbHelper.getReadableDatabase();
        }

        public final SQLiteDatabase getWritableDatabase() {
            return dbHelper.getWritableDatabase();
        }

        @Override
        public boolean isEmpty() {
            return getEventCount() <= 0;
        }

        /**
         * Counts all rows with DatabaseUtils.queryNumEntries; the initial -1 is returned when the
         * query throws SQLException.
         */
        public final long getEventCount() {
            long size = -1;
            try {
                SQLiteDatabase db = getReadableDatabase();
                size = DatabaseUtils.queryNumEntries(db, ReportDbHelper.TABLE_REPORTS);
            } catch (SQLException e) {
                LOG.log('e', "exception %s when querying size of database", e.getMessage());
            }
            finally {
                closeDatabase();
            }
            return size;
        }
    }
}
