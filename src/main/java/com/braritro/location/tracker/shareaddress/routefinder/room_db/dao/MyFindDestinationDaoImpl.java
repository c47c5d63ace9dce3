/*
 * Stores and reads destination rows in the `MyFindDestinationModel` table through a Room database
 * handle passed to the constructor. The constructor builds every write statement once: an insert
 * adapter, an update adapter, and two reusable delete statements. Each write method runs inside
 * its own transaction. Each read method borrows a pooled query, walks a cursor, and copies columns
 * into new model objects by looking up each column index by name. All methods share the one
 * database handle. They must be called off a suspending transaction, which each method checks
 * before touching the database.
 */
package com.braritro.location.tracker.shareaddress.routefinder.room_db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.braritro.location.tracker.shareaddress.routefinder.room_db.model.MyFindDestinationModel;

public final class MyFindDestinationDaoImpl implements MyFinalDestinationDao {
  /**
   * Shared by every adapter and method below: the adapters compile their SQL against it, and
   * transactions and queries run on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; binds all seven columns of an entity in table order.
   */
  private final EntityInsertionAdapter<MyFindDestinationModel> __insertionAdapterOfMyFindDestinationModel;

  /**
   * Reused for every update; binds eight arguments, the seven columns followed by the id again for
   * the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<MyFindDestinationModel> __updateAdapterOfMyFindDestinationModel;

  /**
   * One compiled statement reused across calls through acquire/release, so the DELETE text is not
   * re-prepared each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMyFinalDestination;

  /**
   * Reusable DELETE-by-id statement; its single placeholder is rebound on every acquire.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMyFinalDestinationById;

  public MyFindDestinationDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyFindDestinationModel = new EntityInsertionAdapter<MyFindDestinationModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that collides on a unique or primary key is removed and
        // replaced by the new one, instead of the insert failing.
        return "INSERT OR REPLACE INTO `MyFindDestinationModel` (`id`,`destCountry`,`destType`,`destName`,`destLat`,`destLong`,`destIds`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final MyFindDestinationModel entity) {
        // Parameter positions are 1-based and follow the column list in createQuery; a null field
        // binds SQL NULL rather than skipping the slot, so the positions stay aligned.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.destCountry == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.destCountry);
        }
        if (entity.destType == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.destType);
        }
        if (entity.destName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.destName);
        }
        if (entity.destLat == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.destLat);
        }
        if (entity.destLong == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.destLong);
        }
        if (entity.destIds == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.destIds);
        }
      }
    };
    this.__updateAdapterOfMyFindDestinationModel = new EntityDeletionOrUpdateAdapter<MyFindDestinationModel>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and undoes its changes if a constraint is broken;
        // the surrounding transaction in updateMyFinalDestination is then never marked successful.
        return "UPDATE OR ABORT `MyFindDestinationModel` SET `id` = ?,`destCountry` = ?,`destType` = ?,`destName` = ?,`destLat` = ?,`destLong` = ?,`destIds` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final MyFindDestinationModel entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.destCountry == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.destCountry);
        }
        if (entity.destType == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.destType);
        }
        if (entity.destName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.destName);
        }
        if (entity.destLat == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.destLat);
        }
        if (entity.destLong == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.destLong);
        }
        if (entity.destIds == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.destIds);
        }
        // the WHERE `id` = ? argument
        if (entity.id == null) {
          // With a null id the clause becomes `id = NULL`, which is never true in SQL, so no row
          // is updated.
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.id);
        }
      }
    };
    this.__preparedStmtOfDeleteAllMyFinalDestination = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MyFindDestinationModel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMyFinalDestinationById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MyFindDestinationModel WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, meaning no type converters are needed to map this entity's columns.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Long insertMyFinalDestination(final MyFindDestinationModel findDestinationModel) {
    // Rejects calls made from inside a suspending (coroutine) transaction, where this blocking
    // call could run on the wrong thread's connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the written row; if anything throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
      final Long _result = __insertionAdapterOfMyFindDestinationModel.insertAndReturnId(findDestinationModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMyFinalDestination(final MyFindDestinationModel findDestinationModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were updated; that count is dropped here, so an entity whose
      // id matches no row fails silently.
      __updateAdapterOfMyFindDestinationModel.handle(findDestinationModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMyFinalDestination() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // the finally block returns it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMyFinalDestination.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; on an empty table this simply affects zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMyFinalDestination.release(_stmt);
    }
  }

  @Override
  public void deleteMyFinalDestinationById(final String deleteId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyFinalDestinationById.acquire();
    // The argument is bound before the transaction starts because acquire may hand back the same
    // shared statement, which must carry this call's value.
    if (deleteId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, deleteId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction comes before release so the statement is not handed to another caller while
      // this transaction is still open.
      __db.endTransaction();
      __preparedStmtOfDeleteMyFinalDestinationById.release(_stmt);
    }
  }

  @Override
  public List<MyFindDestinationModel> fetchAllMyFinalDestinationList() {
    final String _sql = "SELECT * FROM MyFindDestinationModel";
    // The second argument is the number of bind arguments, zero here; the query object comes from
    // a pool and must be released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal; the cursor must therefore be closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the column order that `SELECT *` returns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfDestCountry = CursorUtil.getColumnIndex(_cursor, "destCountry");
      final int _cursorIndexOfDestType = CursorUtil.getColumnIndex(_cursor, "destType");
      final int _cursorIndexOfDestName = CursorUtil.getColumnIndex(_cursor, "destName");
      final int _cursorIndexOfDestLat = CursorUtil.getColumnIndex(_cursor, "destLat");
      final int _cursorIndexOfDestLong = CursorUtil.getColumnIndex(_cursor, "destLong");
      final int _cursorIndexOfDestIds = CursorUtil.getColumnIndex(_cursor, "destIds");
      // The list is presized to the row count; an empty table yields an empty list, never null.
      final List<MyFindDestinationModel> _result = new ArrayList<MyFindDestinationModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MyFindDestinationModel _item;
        _item = new MyFindDestinationModel();
        // Each column is checked with isNull first, because getInt on a NULL column would return 0
        // instead of leaving the field null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfDestCountry)) {
          _item.destCountry = null;
        } else {
          _item.destCountry = _cursor.getString(_cursorIndexOfDestCountry);
        }
        if (_cursor.isNull(_cursorIndexOfDestType)) {
          _item.destType = null;
        } else {
          _item.destType = _cursor.getString(_cursorIndexOfDestType);
        }
        if (_cursor.isNull(_cursorIndexOfDestName)) {
          _item.destName = null;
        } else {
          _item.destName = _cursor.getString(_cursorIndexOfDestName);
        }
        if (_cursor.isNull(_cursorIndexOfDestLat)) {
          _item.destLat = null;
        } else {
          _item.destLat = _cursor.getString(_cursorIndexOfDestLat);
        }
        if (_cursor.isNull(_cursorIndexOfDestLong)) {
          _item.destLong = null;
        } else {
          _item.destLong = _cursor.getString(_cursorIndexOfDestLong);
        }
        if (_cursor.isNull(_cursorIndexOfDestIds)) {
          _item.destIds = null;
        } else {
          _item.destIds = _cursor.getString(_cursorIndexOfDestIds);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query is released back to the pool, and both happen even
      // if mapping a row throws.
      _statement.release();
    }
  }

  @Override
  public MyFindDestinationModel selectMyFinalDestinationById(final String id) {
    final String _sql = "SELECT * FROM MyFindDestinationModel WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfDestCountry = CursorUtil.getColumnIndex(_cursor, "destCountry");
      final int _cursorIndexOfDestType = CursorUtil.getColumnIndex(_cursor, "destType");
      final int _cursorIndexOfDestName = CursorUtil.getColumnIndex(_cursor, "destName");
      final int _cursorIndexOfDestLat = CursorUtil.getColumnIndex(_cursor, "destLat");
      final int _cursorIndexOfDestLong = CursorUtil.getColumnIndex(_cursor, "destLong");
      final int _cursorIndexOfDestIds = CursorUtil.getColumnIndex(_cursor, "destIds");
      final MyFindDestinationModel _result;
      // Only the first row is read; for an id such as "5" that matches one row, that row becomes
      // the result, and if nothing matches the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new MyFindDestinationModel();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfDestCountry)) {
          _result.destCountry = null;
        } else {
          _result.destCountry = _cursor.getString(_cursorIndexOfDestCountry);
        }
        if (_cursor.isNull(_cursorIndexOfDestType)) {
          _result.destType = null;
        } else {
          _result.destType = _cursor.getString(_cursorIndexOfDestType);
        }
        if (_cursor.isNull(_cursorIndexOfDestName)) {
          _result.destName = null;
        } else {
          _result.destName = _cursor.getString(_cursorIndexOfDestName);
        }
        if (_cursor.isNull(_cursorIndexOfDestLat)) {
          _result.destLat = null;
        } else {
          _result.destLat = _cursor.getString(_cursorIndexOfDestLat);
        }
        if (_cursor.isNull(_cursorIndexOfDestLong)) {
          _result.destLong = null;
        } else {
          _result.destLong = _cursor.getString(_cursorIndexOfDestLong);
        }
        if (_cursor.isNull(_cursorIndexOfDestIds)) {
          _result.destIds = null;
        } else {
          _result.destIds = _cursor.getString(_cursorIndexOfDestIds);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MyFindDestinationModel> fetchMyFinalDestinationByID() {
    // `desc` reverses the order, so stored ids 1, 3 and 2 come back as 3, 2, 1, most recent insert
    // first when ids grow with each insert.
    final String _sql = "SELECT * FROM MyFindDestinationModel ORDER BY id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfDestCountry = CursorUtil.getColumnIndex(_cursor, "destCountry");
      final int _cursorIndexOfDestType = CursorUtil.getColumnIndex(_cursor, "destType");
      final int _cursorIndexOfDestName = CursorUtil.getColumnIndex(_cursor, "destName");
      final int _cursorIndexOfDestLat = CursorUtil.getColumnIndex(_cursor, "destLat");
      final int _cursorIndexOfDestLong = CursorUtil.getColumnIndex(_cursor, "destLong");
      final int _cursorIndexOfDestIds = CursorUtil.getColumnIndex(_cursor, "destIds");
      // As in fetchAllMyFinalDestinationList, an empty table gives an empty list, and appending
      // rows in cursor order keeps the descending-id order.
      final List<MyFindDestinationModel> _result = new ArrayList<MyFindDestinationModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MyFindDestinationModel _item;
        _item = new MyFindDestinationModel();
        // A NULL id becomes a null field rather than 0, which keeps such rows apart from a real id
        // of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfDestCountry)) {
          _item.destCountry = null;
        } else {
          _item.destCountry = _cursor.getString(_cursorIndexOfDestCountry);
        }
        if (_cursor.isNull(_cursorIndexOfDestType)) {
          _item.destType = null;
        } else {
          _item.destType = _cursor.getString(_cursorIndexOfDestType);
        }
        if (_cursor.isNull(_cursorIndexOfDestName)) {
          _item.destName = null;
        } else {
          _item.destName = _cursor.getString(_cursorIndexOfDestName);
        }
        if (_cursor.isNull(_cursorIndexOfDestLat)) {
          _item.destLat = null;
        } else {
          _item.destLat = _cursor.getString(_cursorIndexOfDestLat);
        }
        if (_cursor.isNull(_cursorIndexOfDestLong)) {
          _item.destLong = null;
        } else {
          _item.destLong = _cursor.getString(_cursorIndexOfDestLong);
        }
        if (_cursor.isNull(_cursorIndexOfDestIds)) {
          _item.destIds = null;
        } else {
          _item.destIds = _cursor.getString(_cursorIndexOfDestIds);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query to Room's pool so a later call can reuse it; skipping this
      // would leave it borrowed.
      _statement.release();
    }
  }
}
