/*
 * Implements XstreamUserInfoDao against a PSDatabase. It has two reads that map
 * XstreamUserInfoModel rows from the cursor by hand, a batch insert through an inserter, and a
 * clear operation through a shared statement. Every method hands its work to
 * CoroutinesRoom.execute together with the caller's Continuation, so from Kotlin each one is a
 * suspend call whose database work is run by Room's coroutine support. Reads bind a
 * RoomSQLiteQuery and release it inside the callable once the cursor is closed. Writes wrap their
 * single operation in a transaction that commits only if the operation finishes without throwing.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class XstreamUserInfoDaoImpl implements XstreamUserInfoDao {
    /**
     * Held as RoomDatabase though the constructor receives a PSDatabase; the callables use it for
     * queries and transactions.
     */
    public final RoomDatabase database;

    /**
     * Performs the row writes for insertAll; built on the same database so its statements join
     * that database's transactions.
     */
    public final XstreamUserInfoInserter insertionAdapter;

    /**
     * Shared statement used by deleteAll; acquired and released around each run so it can be
     * reused.
     */
    public final XstreamUserInfoDeleteAllStatement clearStatement;

    /**
     * The same database object backs all three fields, which lets the inserter and the clear
     * statement run inside transactions opened on database.
     */
    public XstreamUserInfoDaoImpl(PSDatabase SDKDatabase) {
        this.database = SDKDatabase;
        this.insertionAdapter = new XstreamUserInfoInserter(SDKDatabase);
        this.clearStatement = new XstreamUserInfoDeleteAllStatement(SDKDatabase);
    }

    /**
     * Builds and binds the query on the calling thread, then lets execute run the cursor work; the
     * Continuation receives the model or null.
     */
    @Override
    public final Object findByConnectionId(long connectionId, Continuation<? super XstreamUserInfoModel> continuation) {
        // One placeholder, bound at position 1 because SQLite argument indexes start at 1.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * From XstreamUserInfoModel WHERE connectionId = ?", 1);
        acquire.bindLong(1, connectionId);
        // Passed to execute so that cancelling the calling coroutine can signal cancellation; the
        // cursor query inside the callable is opened with a null signal.
        final CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        // false: the read is not run inside a transaction.
        return CoroutinesRoom.execute(this.database, false, createCancellationSignal, new Callable<XstreamUserInfoModel>() {
            @Override
            public XstreamUserInfoModel call() throws Exception {
                // Stays null unless a row is found, so a connection id with no stored row yields
                // null rather than an exception.
                XstreamUserInfoModel xstreamUserInfoModel = null;
                // The query was bound before the callable runs, so the id searched is the one
                // passed when findByConnectionId was called.
                final Cursor query = DBUtil.query(XstreamUserInfoDaoImpl.this.database, acquire, false, null);
                try {
                    // Every column lookup throws IllegalArgumentException if the SELECT * result
                    // lacks that column, which happens if the table's columns and these names
                    // drift apart.
                    final int uidColumn = CursorUtil.getColumnIndexOrThrow(query, "uid");
                    final int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(query, "connectionId");
                    final int usernameColumn = CursorUtil.getColumnIndexOrThrow(query, "username");
                    final int passwordColumn = CursorUtil.getColumnIndexOrThrow(query, "password");
                    final int accountStatusColumn = CursorUtil.getColumnIndexOrThrow(query, "account_status");
                    final int expiryDateColumn = CursorUtil.getColumnIndexOrThrow(query, "expiry_date");
                    final int setIsTrialColumn = CursorUtil.getColumnIndexOrThrow(query, "set_is_trial");
                    final int activeConnectionColumn = CursorUtil.getColumnIndexOrThrow(query, "active_connection");
                    final int createdAtColumn = CursorUtil.getColumnIndexOrThrow(query, "created_at");
                    final int maxConnectionColumn = CursorUtil.getColumnIndexOrThrow(query, "max_connection");
                    final int timezoneColumn = CursorUtil.getColumnIndexOrThrow(query, "timezone");
                    final int portColumn = CursorUtil.getColumnIndexOrThrow(query, "port");
                    final int httpsPortColumn = CursorUtil.getColumnIndexOrThrow(query, "https_port");
                    final int serverProtocolColumn = CursorUtil.getColumnIndexOrThrow(query, "server_protocol");
                    final int rtmpPortColumn = CursorUtil.getColumnIndexOrThrow(query, "rtmp_port");
                    final int timestampNowColumn = CursorUtil.getColumnIndexOrThrow(query, "timestamp_now");
                    final int timeNowColumn = CursorUtil.getColumnIndexOrThrow(query, "time_now");
                    final int urlColumn = CursorUtil.getColumnIndexOrThrow(query, "url");
                    // Only the first row is read; if several rows share this connectionId the rest
                    // are ignored, and which one comes first is not fixed since the SQL has no
                    // ORDER BY.
                    if (query.moveToFirst()) {
                        String username;
                        String password;
                        String accountStatus;
                        String expiryDate;
                        String setIsTrial;
                        String activeConnection;
                        String createdAt;
                        String maxConnection;
                        String timezone;
                        String port;
                        String httpsPort;
                        String serverProtocol;
                        String rtmpPort;

                        Integer uid;
                        Long storedConnectionId;
                        storedConnectionId = null;
                        // uid is boxed, so a NULL in the table stays null in the model instead of
                        // becoming 0.
                        if (query.isNull(uidColumn)) {
                            uid = null;
                        } else {
                            uid = query.getInt(uidColumn);
                        }
                        // A row with NULL connectionId never matches connectionId = ?, since NULL
                        // compares as unknown, so for any returned row this branch is taken and
                        // the stored id equals the argument.
                        if (!query.isNull(connectionIdColumn)) {
                            storedConnectionId = query.getLong(connectionIdColumn);
                        }
                        String timestampNow;
                        if (query.isNull(usernameColumn)) {
                            username = null;
                        } else {
                            username = query.getString(usernameColumn);
                        }
                        if (query.isNull(passwordColumn)) {
                            password = null;
                        } else {
                            password = query.getString(passwordColumn);
                        }
                        if (query.isNull(accountStatusColumn)) {
                            accountStatus = null;
                        } else {
                            accountStatus = query.getString(accountStatusColumn);
                        }
                        if (query.isNull(expiryDateColumn)) {
                            expiryDate = null;
                        } else {
                            expiryDate = query.getString(expiryDateColumn);
                        }
                        if (query.isNull(setIsTrialColumn)) {
                            setIsTrial = null;
                        } else {
                            setIsTrial = query.getString(setIsTrialColumn);
                        }
                        if (query.isNull(activeConnectionColumn)) {
                            activeConnection = null;
                        } else {
                            activeConnection = query.getString(activeConnectionColumn);
                        }
                        if (query.isNull(createdAtColumn)) {
                            createdAt = null;
                        } else {
                            createdAt = query.getString(createdAtColumn);
                        }
                        if (query.isNull(maxConnectionColumn)) {
                            maxConnection = null;
                        } else {
                            maxConnection = query.getString(maxConnectionColumn);
                        }
                        if (query.isNull(timezoneColumn)) {
                            timezone = null;
                        } else {
                            timezone = query.getString(timezoneColumn);
                        }
                        if (query.isNull(portColumn)) {
                            port = null;
                        } else {
                            port = query.getString(portColumn);
                        }
                        if (query.isNull(httpsPortColumn)) {
                            httpsPort = null;
                        } else {
                            httpsPort = query.getString(httpsPortColumn);
                        }
                        if (query.isNull(serverProtocolColumn)) {
                            serverProtocol = null;
                        } else {
                            serverProtocol = query.getString(serverProtocolColumn);
                        }
                        if (query.isNull(rtmpPortColumn)) {
                            rtmpPort = null;
                        } else {
                            rtmpPort = query.getString(rtmpPortColumn);
                        }
                        if (query.isNull(timestampNowColumn)) {
                            timestampNow = null;
                        } else {
                            timestampNow = query.getString(timestampNowColumn);
                        }
                        // Same null handling as the other text columns, written as a conditional
                        // expression.
                        final String timeNow = query.isNull(timeNowColumn) ? null : query.getString(timeNowColumn);
                        String url;
                        if (query.isNull(urlColumn)) {
                            url = null;
                        } else {
                            url = query.getString(urlColumn);
                        }
                        // Argument order must match the model's constructor; most of these are
                        // Strings, so a swap would compile unnoticed.
                        xstreamUserInfoModel = new XstreamUserInfoModel(uid, storedConnectionId, username, password, accountStatus, expiryDate, setIsTrial, activeConnection, createdAt, maxConnection, timezone, port, httpsPort, serverProtocol, rtmpPort, timestampNow, timeNow, url);
                    }
                    // Returned from inside try so the finally block still closes the cursor and
                    // releases the query first.
                    return xstreamUserInfoModel;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * The array is captured by the callable, so later changes to its elements before execute runs
     * would show in what gets inserted.
     */
    @Override
    public final Object insertAll(final XstreamUserInfoModel[] array, Continuation<? super Unit> continuation) {
        // true tells Room the work is transactional; the callable also opens its own transaction
        // around the insert.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Begin, mark successful, then end: endTransaction commits only when
                // setTransactionSuccessful ran, so if insert throws the whole batch is rolled back
                // and none of the array is written.
                XstreamUserInfoDaoImpl.this.database.beginTransaction();
                try {
                    // How rows that clash with existing keys are handled is up to the inserter; an
                    // empty array writes nothing and still commits.
                    XstreamUserInfoDaoImpl.this.insertionAdapter.insert(array);
                    XstreamUserInfoDaoImpl.this.database.setTransactionSuccessful();
                    // Unit.INSTANCE is the Kotlin unit value the suspend caller receives when the
                    // insert completes.
                    return Unit.INSTANCE;
                } finally {
                    // Always runs, ending the transaction whether the insert returned or threw.
                    XstreamUserInfoDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Clears through the shared statement inside a transaction; the statement's SQL is defined in
     * XstreamUserInfoDeleteAllStatement.
     */
    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction begins and released only after it ends, so the
                // same compiled statement is not handed to another caller while it is in use.
                final SupportSQLiteStatement acquire = XstreamUserInfoDaoImpl.this.clearStatement.acquire();
                XstreamUserInfoDaoImpl.this.database.beginTransaction();
                try {
                    // Runs the clear statement's SQL; the returned count of affected rows is
                    // discarded.
                    acquire.executeUpdateDelete();
                    // Marked successful only after the delete returns, so a throw leaves the table
                    // unchanged.
                    XstreamUserInfoDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    XstreamUserInfoDaoImpl.this.database.endTransaction();
                    // Released after endTransaction so the statement goes back to the shared slot
                    // whether the delete succeeded or threw.
                    XstreamUserInfoDaoImpl.this.clearStatement.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Reads every row of the table and hands the list to the Continuation.
     */
    @Override
    public final Object getAll(Continuation<? super List<XstreamUserInfoModel>> continuation) {
        // No arguments, so the query is acquired with zero bind slots and needs no binding.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * From XstreamUserInfoModel ", 0);
        final CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        // As in findByConnectionId, the read runs outside a transaction, with a cancellation
        // signal handed to execute.
        return CoroutinesRoom.execute(this.database, false, createCancellationSignal, new Callable<List<XstreamUserInfoModel>>() {
            @Override
            public List<XstreamUserInfoModel> call() throws Exception {
                // Runs on the thread Room chose through execute; the cursor is opened without
                // copying.
                final Cursor query = DBUtil.query(XstreamUserInfoDaoImpl.this.database, acquire, false, null);
                try {
                    // These lookups repeat those in findByConnectionId; a renamed column must be
                    // updated in both methods.
                    final int uidColumn = CursorUtil.getColumnIndexOrThrow(query, "uid");
                    final int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(query, "connectionId");
                    final int usernameColumn = CursorUtil.getColumnIndexOrThrow(query, "username");
                    final int passwordColumn = CursorUtil.getColumnIndexOrThrow(query, "password");
                    final int accountStatusColumn = CursorUtil.getColumnIndexOrThrow(query, "account_status");
                    final int expiryDateColumn = CursorUtil.getColumnIndexOrThrow(query, "expiry_date");
                    final int setIsTrialColumn = CursorUtil.getColumnIndexOrThrow(query, "set_is_trial");
                    final int activeConnectionColumn = CursorUtil.getColumnIndexOrThrow(query, "active_connection");
                    final int createdAtColumn = CursorUtil.getColumnIndexOrThrow(query, "created_at");
                    final int maxConnectionColumn = CursorUtil.getColumnIndexOrThrow(query, "max_connection");
                    final int timezoneColumn = CursorUtil.getColumnIndexOrThrow(query, "timezone");
                    final int portColumn = CursorUtil.getColumnIndexOrThrow(query, "port");
                    final int httpsPortColumn = CursorUtil.getColumnIndexOrThrow(query, "https_port");
                    final int serverProtocolColumn = CursorUtil.getColumnIndexOrThrow(query, "server_protocol");
                    final int rtmpPortColumn = CursorUtil.getColumnIndexOrThrow(query, "rtmp_port");
                    final int timestampNowColumn = CursorUtil.getColumnIndexOrThrow(query, "timestamp_now");
                    final int timeNowColumn = CursorUtil.getColumnIndexOrThrow(query, "time_now");
                    final int urlColumn = CursorUtil.getColumnIndexOrThrow(query, "url");
                    // Sized to the row count; with an empty table this stays empty and an empty
                    // list is returned, not null.
                    final ArrayList list = new ArrayList(query.getCount());
                    // Rows are added in cursor order; the SQL has no ORDER BY, so that order is
                    // whatever SQLite returns.
                    while (query.moveToNext()) {
                        // Declared inside the loop so each row starts with null for uid and
                        // connectionId; a NULL column leaves them null rather than carrying over
                        // the previous row's value.
                        Integer uid = null;
                        Long connectionId = null;
                        String username;
                        String password;
                        String accountStatus;
                        String expiryDate;
                        String setIsTrial;
                        String activeConnection;
                        String createdAt;
                        String maxConnection;
                        String timezone;
                        String port;
                        String httpsPort;
                        String serverProtocol;
                        String rtmpPort;
                        String timestampNow;
                        if (!query.isNull(uidColumn)) {
                            uid = query.getInt(uidColumn);
                        }

                        if (!query.isNull(connectionIdColumn)) {
                            connectionId = query.getLong(connectionIdColumn);
                        }

                        if (query.isNull(usernameColumn)) {
                            username = null;
                        } else {
                            username = query.getString(usernameColumn);
                        }

                        if (query.isNull(passwordColumn)) {
                            password = null;
                        } else {
                            password = query.getString(passwordColumn);
                        }

                        if (query.isNull(accountStatusColumn)) {
                            accountStatus = null;
                        } else {
                            accountStatus = query.getString(accountStatusColumn);
                        }

                        if (query.isNull(expiryDateColumn)) {
                            expiryDate = null;
                        } else {
                            expiryDate = query.getString(expiryDateColumn);
                        }

                        if (query.isNull(setIsTrialColumn)) {
                            setIsTrial = null;
                        } else {
                            setIsTrial = query.getString(setIsTrialColumn);
                        }

                        if (query.isNull(activeConnectionColumn)) {
                            activeConnection = null;
                        } else {
                            activeConnection = query.getString(activeConnectionColumn);
                        }

                        if (query.isNull(createdAtColumn)) {
                            createdAt = null;
                        } else {
                            createdAt = query.getString(createdAtColumn);
                        }

                        if (query.isNull(maxConnectionColumn)) {
                            maxConnection = null;
                        } else {
                            maxConnection = query.getString(maxConnectionColumn);
                        }

                        if (query.isNull(timezoneColumn)) {
                            timezone = null;
                        } else {
                            timezone = query.getString(timezoneColumn);
                        }

                        if (query.isNull(portColumn)) {
                            port = null;
                        } else {
                            port = query.getString(portColumn);
                        }

                        if (query.isNull(httpsPortColumn)) {
                            httpsPort = null;
                        } else {
                            httpsPort = query.getString(httpsPortColumn);
                        }

                        if (query.isNull(serverProtocolColumn)) {
                            serverProtocol = null;
                        } else {
                            serverProtocol = query.getString(serverProtocolColumn);
                        }

                        if (query.isNull(rtmpPortColumn)) {
                            rtmpPort = null;
                        } else {
                            rtmpPort = query.getString(rtmpPortColumn);
                        }

                        if (query.isNull(timestampNowColumn)) {
                            timestampNow = null;
                        } else {
                            timestampNow = query.getString(timestampNowColumn);
                        }

                        String timeNow;
                        if (query.isNull(timeNowColumn)) {
                            timeNow = null;
                        } else {
                            timeNow = query.getString(timeNowColumn);
                        }

                        String url;
                        if (query.isNull(urlColumn)) {
                            url = null;
                        } else {
                            url = query.getString(urlColumn);
                        }
                        // Same constructor and argument order as in findByConnectionId, so both
                        // reads produce identical models for the same row.
                        list.add(new XstreamUserInfoModel(uid, connectionId, username, password, accountStatus, expiryDate, setIsTrial, activeConnection, createdAt, maxConnection, timezone, port, httpsPort, serverProtocol, rtmpPort, timestampNow, timeNow, url));
                    }
                    return list;
                } finally {
                    // Closing the cursor and releasing the query here means each getAll call needs
                    // its own freshly acquired query, which is why acquire happens on every call
                    // rather than once.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
