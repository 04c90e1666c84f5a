/*
 * Room database implementation with a single table, user_detail, accessed through one lazily
 * created UserDao. createOpenHelper builds a RoomOpenHelper whose delegate creates and drops the
 * table and checks the on-disk schema against the expected columns. On open, the delegate starts
 * invalidation tracking before running registered callbacks. The CREATE statement, the column map
 * in onValidateSchema and the identity hash written to room_master_table describe the same schema
 * and have to change together. clearAllTables empties the table and compacts the file, and
 * getUserDao hands out one shared DAO per database instance.
 */
package app.fendetia.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import app.fendetia.db.dao.UserDao;
import app.fendetia.db.dao.UserDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Null until the first getUserDao call; volatile so the unlocked read there sees a fully built
    // DAO.
    private volatile UserDao _userDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 2 is the schema version RoomOpenHelper compares with the file's version
        // to decide between creating, migrating or opening as is.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `devices` TEXT, `notifications` TEXT, `placeModel` TEXT, `user` TEXT, `unreadNotificationsCount` INTEGER, `unreadConversationsCount` INTEGER, `notification_pref_userextreme` INTEGER, `notification_pref_userminor` INTEGER, `notification_pref_usermoderate` INTEGER, `notification_pref_usersevere` INTEGER, `notification_pref_userevents` INTEGER, `notification_pref_userincidents` INTEGER, `notification_pref_userplaces` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id keeps exactly one row in room_master_table.
                // That row holds the same identity hash passed as the first hash argument to
                // RoomOpenHelper.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '55c265e588d1ecc6792ae635c0cd1bb2')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Dropping the table discards all stored user data, and registered callbacks are
                // told through onDestructiveMigration.
                _db.execSQL("DROP TABLE IF EXISTS `user_detail`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set and invalidation tracking initialised before the callbacks run,
                // so work done from an onOpen callback already meets a ready database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected columns: id is INTEGER, NOT NULL and primary key position 1. The other
                // 13 columns are nullable, with primary key position 0 and no default, matching
                // the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsUserDetail = new HashMap<String, TableInfo.Column>(14);
        _columnsUserDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetail.put("devices", new TableInfo.Column("devices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetail.put("notifications", new TableInfo.Column("notifications", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetail.put("placeModel", new TableInfo.Column("placeModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetail.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetail.put("unreadNotificationsCount", new TableInfo.Column("unreadNotificationsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetail.put("unreadConversationsCount", new TableInfo.Column("unreadConversationsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetail.put("notification_pref_userextreme", new TableInfo.Column("notification_pref_userextreme", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetail.put("notification_pref_userminor", new TableInfo.Column("notification_pref_userminor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetail.put("notification_pref_usermoderate", new TableInfo.Column("notification_pref_usermoderate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetail.put("notification_pref_usersevere", new TableInfo.Column("notification_pref_usersevere", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetail.put("notification_pref_userevents", new TableInfo.Column("notification_pref_userevents", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetail.put("notification_pref_userincidents", new TableInfo.Column("notification_pref_userincidents", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetail.put("notification_pref_userplaces", new TableInfo.Column("notification_pref_userplaces", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserDetail = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserDetail = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserDetail = new TableInfo("user_detail", _columnsUserDetail, _foreignKeysUserDetail, _indicesUserDetail);
                // TableInfo.read describes the table as it exists in the open file, so any column
                // added, removed or retyped outside this schema makes the comparison fail.
                final TableInfo _existingUserDetail = TableInfo.read(_db, "user_detail");
                if (! _infoUserDetail.equals(_existingUserDetail)) {
                    // The message names the entity class and prints the expected and found
                    // descriptions so the differing column can be seen. RoomOpenHelper treats a
                    // false result as an error instead of opening the database.
                    return new RoomOpenHelper.ValidationResult(false, "user_detail(app.fendetia.repository.model.UserDetailModel).\n"
                            + " Expected:\n" + _infoUserDetail + "\n"
                            + " Found:\n" + _existingUserDetail);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "55c265e588d1ecc6792ae635c0cd1bb2", "e414ee94e78582b7cc4bab299bade7a5");
        // The file name and the open-helper factory come from the builder's configuration; this
        // method only supplies the callback.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only user_detail is observed; there are no shadow tables or views to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_detail");
    }

    @Override
    public void clearAllTables() {
        // Rejects calls on the main thread unless the builder allowed main-thread queries, since
        // the delete, checkpoint and VACUUM below work on the file directly.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deleting inside a transaction means a failed delete leaves the rows in place;
            // setTransactionSuccessful is reached only when the delete succeeds.
            _db.execSQL("DELETE FROM `user_detail`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint writes logged pages back into the main file before VACUUM
            // rebuilds it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. When this call sits within an outer
            // transaction, endTransaction leaves that transaction open and the compaction is
            // skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * UserDao_Impl builds its converters itself; none has to be provided to the builder.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public UserDao getUserDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside the lock stops two threads from each building one.
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized(this) {
                if(_userDao == null) {
                    _userDao = new UserDao_Impl(this);
                }
                return _userDao;
            }
        }
    }
}
