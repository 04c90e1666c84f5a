/*
 * Stores a user detail record in the SQLite table user_detail through Room and reads it back,
 * either once or as observable LiveData. Four converter fields turn the devices, notifications,
 * place and user values into strings when writing and back into objects when reading. The insert
 * and update adapters bind the same fourteen values, with the seven notification preference flags
 * stored as nullable 0/1 integers. Writes run inside a transaction on the shared RoomDatabase.
 * Both readers build a model from the first row of SELECT * only, deleteAll empties the table, and
 * countRecord reports its row count.
 */
package app.fendetia.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.fendetia.repository.model.UserDetailModel;

import java.util.concurrent.Callable;

public final class UserDao_Impl implements UserDao {
    /**
     * One converter instance serves the insert adapter, the update adapter and both readers. A
     * devices value survives a round trip only if stringToDevices accepts what devicesToString
     * produces.
     */
    private final UserDetailModel.UserDevicesConverters __userDevicesConverters = new UserDetailModel.UserDevicesConverters();

    /**
     * Pairs notificationToString, used when binding column 3, with stringToNotification, used when
     * reading the notifications column back.
     */
    private final UserDetailModel.NotificationConverters __notificationConverters = new UserDetailModel.NotificationConverters();

    /**
     * Pairs placesToString, used when binding column 4, with stringToPlaces, used when reading
     * placeModel back.
     */
    private final UserDetailModel.PlacesModelConverters __placesModelConverters = new UserDetailModel.PlacesModelConverters();

    /**
     * Writes the user column with devicesToUser and reads it back with stringToUser, so those two
     * methods must agree on one string format.
     */
    private final UserDetailModel.UserModelConverters __userModelConverters = new UserDetailModel.UserModelConverters();

    /**
     * Every transaction, query and change notification in this class runs through this one
     * database handle.
     */
    private final RoomDatabase __db;

    /**
     * Holds the INSERT OR REPLACE statement and its binding logic. Room prepares the statement
     * from createQuery and reuses it on later inserts.
     */
    private final EntityInsertionAdapter<UserDetailModel> __insertionAdapterOfUserDetailModel;

    /**
     * Holds the UPDATE statement, which matches rows by id. handle binds one entity and runs it.
     */
    private final EntityDeletionOrUpdateAdapter<UserDetailModel> __updateAdapterOfUserDetailModel;

    /**
     * Wraps the DELETE statement so it can be compiled once and borrowed per call. Each acquire
     * must be matched by a release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Sets up the three statement holders against the given database. No SQL runs here; each
     * statement is prepared when it is first used.
     */
    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserDetailModel = new EntityInsertionAdapter<UserDetailModel>(__db) {
            @Override
            public String createQuery() {
                // With nullif(?, 0), an id of 0 is bound as NULL so the database chooses the key,
                // while any other id is stored as given. OR REPLACE deletes a row that conflicts
                // on a unique constraint and inserts the new one instead of failing.
                return "INSERT OR REPLACE INTO `user_detail` (`id`,`devices`,`notifications`,`placeModel`,`user`,`unreadNotificationsCount`,`unreadConversationsCount`,`notification_pref_userextreme`,`notification_pref_userminor`,`notification_pref_usermoderate`,`notification_pref_usersevere`,`notification_pref_userevents`,`notification_pref_userincidents`,`notification_pref_userplaces`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserDetailModel value) {
                stmt.bindLong(1, value.getId());
                final String _tmp;
                _tmp = __userDevicesConverters.devicesToString(value.getDevices());
                // A converter may return null, so that case goes through bindNull and bindString
                // only ever receives a real string.
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = __notificationConverters.notificationToString(value.getNotifications());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = __placesModelConverters.placesToString(value.getPlaceModel());
                if (_tmp_2 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_2);
                }
                final String _tmp_3;
                _tmp_3 = __userModelConverters.devicesToUser(value.getUser());
                if (_tmp_3 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_3);
                }
                // The unread counts are boxed Integers. A null count is stored as SQL NULL and any
                // other count is unboxed and bound as a long.
                if (value.getUnreadNotificationsCount() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getUnreadNotificationsCount());
                }
                if (value.getUnreadConversationsCount() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getUnreadConversationsCount());
                }
                // The seven preference flags are flattened into columns 8 to 14 of the same row
                // rather than stored as one converted string.
                final UserDetailModel.NotificationPreferences _tmpNotificationPreferences = value.getNotificationPreferences();
                if (_tmpNotificationPreferences != null) {
                    final Integer _tmp_4;
                    // Each Boolean flag maps as true to 1, false to 0 and null to NULL. For
                    // example, extreme=false and minor=null bind 0 to parameter 8 and NULL to
                    // parameter 9.
                    if (_tmpNotificationPreferences.getExtreme() == null) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = (_tmpNotificationPreferences.getExtreme() ? 1 : 0);
                    }
                    if (_tmp_4 == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindLong(8, _tmp_4);
                    }
                    final Integer _tmp_5;
                    if (_tmpNotificationPreferences.getMinor() == null) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = (_tmpNotificationPreferences.getMinor() ? 1 : 0);
                    }
                    if (_tmp_5 == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindLong(9, _tmp_5);
                    }
                    final Integer _tmp_6;
                    if (_tmpNotificationPreferences.getModerate() == null) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = (_tmpNotificationPreferences.getModerate() ? 1 : 0);
                    }
                    if (_tmp_6 == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindLong(10, _tmp_6);
                    }
                    final Integer _tmp_7;
                    if (_tmpNotificationPreferences.getSevere() == null) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = (_tmpNotificationPreferences.getSevere() ? 1 : 0);
                    }
                    if (_tmp_7 == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindLong(11, _tmp_7);
                    }
                    final Integer _tmp_8;
                    if (_tmpNotificationPreferences.getEvents() == null) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = (_tmpNotificationPreferences.getEvents() ? 1 : 0);
                    }
                    if (_tmp_8 == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindLong(12, _tmp_8);
                    }
                    final Integer _tmp_9;
                    if (_tmpNotificationPreferences.getIncidents() == null) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = (_tmpNotificationPreferences.getIncidents() ? 1 : 0);
                    }
                    if (_tmp_9 == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindLong(13, _tmp_9);
                    }
                    final Integer _tmp_10;
                    if (_tmpNotificationPreferences.getPlaces() == null) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = (_tmpNotificationPreferences.getPlaces() ? 1 : 0);
                    }
                    if (_tmp_10 == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindLong(14, _tmp_10);
                    }
                } else {
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                }
            }
        };
        // Binds the same values as the insert adapter plus the key for the WHERE clause. Any
        // column change must be made in both adapters and in both readers.
        this.__updateAdapterOfUserDetailModel = new EntityDeletionOrUpdateAdapter<UserDetailModel>(__db) {
            @Override
            public String createQuery() {
                // Every column is rewritten, including id, for the row whose id matches. If no row
                // has that id, nothing changes and no error is raised. OR ABORT makes a constraint
                // violation fail this statement instead of replacing rows.
                return "UPDATE OR ABORT `user_detail` SET `id` = ?,`devices` = ?,`notifications` = ?,`placeModel` = ?,`user` = ?,`unreadNotificationsCount` = ?,`unreadConversationsCount` = ?,`notification_pref_userextreme` = ?,`notification_pref_userminor` = ?,`notification_pref_usermoderate` = ?,`notification_pref_usersevere` = ?,`notification_pref_userevents` = ?,`notification_pref_userincidents` = ?,`notification_pref_userplaces` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserDetailModel value) {
                // Unlike the insert, this id is bound as is with no nullif. An entity with id 0
                // therefore updates only a row whose stored id is 0.
                stmt.bindLong(1, value.getId());
                final String _tmp;
                _tmp = __userDevicesConverters.devicesToString(value.getDevices());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = __notificationConverters.notificationToString(value.getNotifications());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = __placesModelConverters.placesToString(value.getPlaceModel());
                if (_tmp_2 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_2);
                }
                final String _tmp_3;
                _tmp_3 = __userModelConverters.devicesToUser(value.getUser());
                if (_tmp_3 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_3);
                }
                if (value.getUnreadNotificationsCount() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getUnreadNotificationsCount());
                }
                if (value.getUnreadConversationsCount() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getUnreadConversationsCount());
                }
                final UserDetailModel.NotificationPreferences _tmpNotificationPreferences = value.getNotificationPreferences();
                if (_tmpNotificationPreferences != null) {
                    final Integer _tmp_4;
                    if (_tmpNotificationPreferences.getExtreme() == null) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = (_tmpNotificationPreferences.getExtreme() ? 1 : 0);
                    }
                    if (_tmp_4 == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindLong(8, _tmp_4);
                    }
                    final Integer _tmp_5;
                    if (_tmpNotificationPreferences.getMinor() == null) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = (_tmpNotificationPreferences.getMinor() ? 1 : 0);
                    }
                    if (_tmp_5 == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindLong(9, _tmp_5);
                    }
                    final Integer _tmp_6;
                    if (_tmpNotificationPreferences.getModerate() == null) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = (_tmpNotificationPreferences.getModerate() ? 1 : 0);
                    }
                    if (_tmp_6 == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindLong(10, _tmp_6);
                    }
                    final Integer _tmp_7;
                    if (_tmpNotificationPreferences.getSevere() == null) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = (_tmpNotificationPreferences.getSevere() ? 1 : 0);
                    }
                    if (_tmp_7 == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindLong(11, _tmp_7);
                    }
                    final Integer _tmp_8;
                    if (_tmpNotificationPreferences.getEvents() == null) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = (_tmpNotificationPreferences.getEvents() ? 1 : 0);
                    }
                    if (_tmp_8 == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindLong(12, _tmp_8);
                    }
                    final Integer _tmp_9;
                    if (_tmpNotificationPreferences.getIncidents() == null) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = (_tmpNotificationPreferences.getIncidents() ? 1 : 0);
                    }
                    if (_tmp_9 == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindLong(13, _tmp_9);
                    }
                    final Integer _tmp_10;
                    if (_tmpNotificationPreferences.getPlaces() == null) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = (_tmpNotificationPreferences.getPlaces() ? 1 : 0);
                    }
                    if (_tmp_10 == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindLong(14, _tmp_10);
                    }
                } else {
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                }
                // Parameter 15 feeds WHERE `id` = ?. Because parameter 1 carries the same getId()
                // value, the matched row keeps its id.
                stmt.bindLong(15, value.getId());
            }
        };
        // Compiled lazily on first acquire. Concurrent callers share or get a fresh statement
        // according to SharedSQLiteStatement.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row of user_detail is removed.
                return "DELETE FROM user_detail";
            }
        };
    }

    @Override
    public void insertOnlySingleRecord(final UserDetailModel user) {
        // This is Room's guard against issuing a blocking DAO call while a suspending transaction
        // is in progress on another thread. It throws rather than risking a deadlock.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserDetailModel.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateUser(final UserDetailModel user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfUserDetailModel.handle(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released in the finally
        // block after endTransaction. Other callers can reuse it even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Returns the number of deleted rows, which this method ignores.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public LiveData<UserDetailModel> getSingleRecord() {
        final String _sql = "SELECT * FROM user_detail";
        // The query object is acquired once and reused by every rerun of call. It is therefore not
        // released after each run but only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"user_detail"}, false, new Callable<UserDetailModel>() {
            @Override
            public UserDetailModel call() throws Exception {
                // Opens a fresh cursor on each invalidation. The cursor is closed in the finally
                // block even if mapping throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter. getColumnIndexOrThrow fails if a column is missing from the table.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "devices");
                    final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
                    final int _cursorIndexOfPlaceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "placeModel");
                    final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
                    final int _cursorIndexOfUnreadNotificationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadNotificationsCount");
                    final int _cursorIndexOfUnreadConversationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadConversationsCount");
                    final int _cursorIndexOfExtreme = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_pref_userextreme");
                    final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_pref_userminor");
                    final int _cursorIndexOfModerate = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_pref_usermoderate");
                    final int _cursorIndexOfSevere = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_pref_usersevere");
                    final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_pref_userevents");
                    final int _cursorIndexOfIncidents = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_pref_userincidents");
                    final int _cursorIndexOfPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_pref_userplaces");
                    final UserDetailModel _result;
                    // An empty table makes moveToFirst false and the result null. When several
                    // rows exist, only the first one the cursor returns is mapped.
                    if (_cursor.moveToFirst()) {
                        final UserDetailModel.NotificationPreferences _tmpNotificationPreferences;
                        // Mirrors the all-NULL write. For example, extreme=NULL through
                        // places=NULL yields null preferences, while extreme=1 with the other six
                        // NULL yields an object with extreme=true and six null flags.
                        if (_cursor.isNull(_cursorIndexOfExtreme) && _cursor.isNull(_cursorIndexOfMinor) && _cursor.isNull(_cursorIndexOfModerate) && _cursor.isNull(_cursorIndexOfSevere) && _cursor.isNull(_cursorIndexOfEvents) && _cursor.isNull(_cursorIndexOfIncidents) && _cursor.isNull(_cursorIndexOfPlaces)) {
                            _tmpNotificationPreferences = null;
                        } else {
                            _tmpNotificationPreferences = new UserDetailModel.NotificationPreferences();
                            final Integer _tmp;
                            if (_cursor.isNull(_cursorIndexOfExtreme)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(_cursorIndexOfExtreme);
                            }
                            // Any nonzero integer reads as true. For example, 1 or 2 become true,
                            // 0 becomes false and NULL stays null.
                            _tmpNotificationPreferences.setExtreme(_tmp == null ? null : _tmp != 0);
                            final Integer _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfMinor)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getInt(_cursorIndexOfMinor);
                            }
                            _tmpNotificationPreferences.setMinor(_tmp_1 == null ? null : _tmp_1 != 0);
                            final Integer _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfModerate)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getInt(_cursorIndexOfModerate);
                            }
                            _tmpNotificationPreferences.setModerate(_tmp_2 == null ? null : _tmp_2 != 0);
                            final Integer _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfSevere)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getInt(_cursorIndexOfSevere);
                            }
                            _tmpNotificationPreferences.setSevere(_tmp_3 == null ? null : _tmp_3 != 0);
                            final Integer _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfEvents)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getInt(_cursorIndexOfEvents);
                            }
                            _tmpNotificationPreferences.setEvents(_tmp_4 == null ? null : _tmp_4 != 0);
                            final Integer _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfIncidents)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfIncidents);
                            }
                            _tmpNotificationPreferences.setIncidents(_tmp_5 == null ? null : _tmp_5 != 0);
                            final Integer _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfPlaces)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getInt(_cursorIndexOfPlaces);
                            }
                            _tmpNotificationPreferences.setPlaces(_tmp_6 == null ? null : _tmp_6 != 0);
                        }
                        _result = new UserDetailModel();
                        // The id is read with getInt and has no null check, unlike the unread
                        // counts.
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                        final String _tmp_7;
                        // The raw column value goes to the converter with no null check, so
                        // stringToDevices must handle whatever getString returns for a NULL
                        // column.
                        _tmp_7 = _cursor.getString(_cursorIndexOfDevices);
                        _result.setDevices(__userDevicesConverters.stringToDevices(_tmp_7));
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfNotifications);
                        _result.setNotifications(__notificationConverters.stringToNotification(_tmp_8));
                        final String _tmp_9;
                        _tmp_9 = _cursor.getString(_cursorIndexOfPlaceModel);
                        _result.setPlaceModel(__placesModelConverters.stringToPlaces(_tmp_9));
                        final String _tmp_10;
                        _tmp_10 = _cursor.getString(_cursorIndexOfUser);
                        _result.setUser(__userModelConverters.stringToUser(_tmp_10));
                        final Integer _tmp_11;
                        // The null check keeps a stored NULL count as null rather than letting
                        // getInt return a number for it.
                        if (_cursor.isNull(_cursorIndexOfUnreadNotificationsCount)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getInt(_cursorIndexOfUnreadNotificationsCount);
                        }
                        _result.setUnreadNotificationsCount(_tmp_11);
                        final Integer _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfUnreadConversationsCount)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getInt(_cursorIndexOfUnreadConversationsCount);
                        }
                        _result.setUnreadConversationsCount(_tmp_12);
                        // Preferences are built before the model itself and attached last, so a
                        // null from the all-NULL check leaves the field null.
                        _result.setNotificationPreferences(_tmpNotificationPreferences);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The shared query must stay usable for the
                    // next invalidation rerun.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query when the callable is garbage-collected. The query is
                // therefore held for as long as the LiveData and its callable are reachable.
                _statement.release();
            }
        });
    }

    @Override
    public UserDetailModel getUserData() {
        final String _sql = "SELECT * FROM user_detail";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Passing false and null means the cursor is neither copied nor cancellable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "devices");
            final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
            final int _cursorIndexOfPlaceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "placeModel");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
            final int _cursorIndexOfUnreadNotificationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadNotificationsCount");
            final int _cursorIndexOfUnreadConversationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadConversationsCount");
            final int _cursorIndexOfExtreme = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_pref_userextreme");
            final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_pref_userminor");
            final int _cursorIndexOfModerate = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_pref_usermoderate");
            final int _cursorIndexOfSevere = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_pref_usersevere");
            final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_pref_userevents");
            final int _cursorIndexOfIncidents = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_pref_userincidents");
            final int _cursorIndexOfPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_pref_userplaces");
            final UserDetailModel _result;
            if (_cursor.moveToFirst()) {
                final UserDetailModel.NotificationPreferences _tmpNotificationPreferences;
                // If all seven flag columns are NULL, preferences are null, matching how bind
                // writes a null preferences object.
                if (_cursor.isNull(_cursorIndexOfExtreme) && _cursor.isNull(_cursorIndexOfMinor) && _cursor.isNull(_cursorIndexOfModerate) && _cursor.isNull(_cursorIndexOfSevere) && _cursor.isNull(_cursorIndexOfEvents) && _cursor.isNull(_cursorIndexOfIncidents) && _cursor.isNull(_cursorIndexOfPlaces)) {
                    _tmpNotificationPreferences = null;
                } else {
                    _tmpNotificationPreferences = new UserDetailModel.NotificationPreferences();
                    final Integer _tmp;
                    if (_cursor.isNull(_cursorIndexOfExtreme)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfExtreme);
                    }
                    // Nonzero becomes true, 0 becomes false and NULL stays null, exactly as in the
                    // LiveData reader.
                    _tmpNotificationPreferences.setExtreme(_tmp == null ? null : _tmp != 0);
                    final Integer _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfMinor)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfMinor);
                    }
                    _tmpNotificationPreferences.setMinor(_tmp_1 == null ? null : _tmp_1 != 0);
                    final Integer _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfModerate)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getInt(_cursorIndexOfModerate);
                    }
                    _tmpNotificationPreferences.setModerate(_tmp_2 == null ? null : _tmp_2 != 0);
                    final Integer _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfSevere)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getInt(_cursorIndexOfSevere);
                    }
                    _tmpNotificationPreferences.setSevere(_tmp_3 == null ? null : _tmp_3 != 0);
                    final Integer _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfEvents)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getInt(_cursorIndexOfEvents);
                    }
                    _tmpNotificationPreferences.setEvents(_tmp_4 == null ? null : _tmp_4 != 0);
                    final Integer _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfIncidents)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIncidents);
                    }
                    _tmpNotificationPreferences.setIncidents(_tmp_5 == null ? null : _tmp_5 != 0);
                    final Integer _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfPlaces)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getInt(_cursorIndexOfPlaces);
                    }
                    _tmpNotificationPreferences.setPlaces(_tmp_6 == null ? null : _tmp_6 != 0);
                }
                _result = new UserDetailModel();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfDevices);
                // The converter receives the column value directly, including when the column is
                // NULL.
                _result.setDevices(__userDevicesConverters.stringToDevices(_tmp_7));
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfNotifications);
                _result.setNotifications(__notificationConverters.stringToNotification(_tmp_8));
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfPlaceModel);
                _result.setPlaceModel(__placesModelConverters.stringToPlaces(_tmp_9));
                final String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfUser);
                _result.setUser(__userModelConverters.stringToUser(_tmp_10));
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfUnreadNotificationsCount)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getInt(_cursorIndexOfUnreadNotificationsCount);
                }
                _result.setUnreadNotificationsCount(_tmp_11);
                final Integer _tmp_12;
                if (_cursor.isNull(_cursorIndexOfUnreadConversationsCount)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getInt(_cursorIndexOfUnreadConversationsCount);
                }
                _result.setUnreadConversationsCount(_tmp_12);
                // Preferences are attached after the scalar fields, so the model is complete
                // before it is returned.
                _result.setNotificationPreferences(_tmpNotificationPreferences);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The query is returned to the pool only after the cursor is closed, on both the
            // success and the exception paths.
            _statement.release();
        }
    }

    @Override
    public int countRecord() {
        final String _sql = "SELECT count(*) FROM user_detail";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // count(*) always yields exactly one row. The 0 branch applies only if the cursor
            // unexpectedly has no rows, and getInt(0) reads the single count column.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
