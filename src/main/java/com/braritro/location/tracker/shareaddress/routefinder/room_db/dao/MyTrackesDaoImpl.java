/*
 * Saves, changes, deletes and reads MyTrackesModel rows in a Room-managed SQLite table, mapping
 * each of the nine model fields to a column of the same name. The constructor builds four reusable
 * statement holders, all tied to the one RoomDatabase passed in. Each write method runs its
 * statement between beginTransaction and endTransaction, and marks the transaction successful only
 * after the statement returns, so an exception leaves it unmarked and rolled back. Read methods
 * take a pooled RoomSQLiteQuery, run it through DBUtil.query, and copy each cursor row into a new
 * model, closing the cursor and releasing the query in finally. listLatlng is the only field that
 * passes through ListConverters, on both the write and the read path.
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

import com.braritro.location.tracker.shareaddress.routefinder.room_db.model.MyTrackesModel;
import com.braritro.location.tracker.shareaddress.routefinder.room_db.typeconverter.ListConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MyTrackesDaoImpl implements MyTrackesDao {
  /**
   * The database that every adapter and shared statement below is created against; every method's
   * transaction begins and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement used by insertMyTrackes, so a model whose id already
   * exists replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<MyTrackesModel> __insertionAdapterOfMyTrackesModel;

  /**
   * Reusable DELETE with one placeholder; callers acquire it, bind the id, and must release it
   * afterwards so the compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMyTrackesById;

  /**
   * Holds the UPDATE statement used by updateMyTrackes; it matches the target row by the model's
   * own id.
   */
  private final EntityDeletionOrUpdateAdapter<MyTrackesModel> __updateAdapterOfMyTrackesModel;

  /**
   * Reusable DELETE with no placeholders that empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMyTrackes;

  public MyTrackesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyTrackesModel = new EntityInsertionAdapter<MyTrackesModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 9 follow this column order, and bind below uses the same positions, so
        // adding or moving a column means changing this list, the VALUES count and every bind
        // index together.
        return "INSERT OR REPLACE INTO `MyTrackesModel` (`id`,`maxSpeed`,`trackedTimeString`,`timeStartEndString`,`startAddress`,`endAddress`,`currentDate`,`totalDistanceValuesInKm`,`listLatlng`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyTrackesModel value) {
        // Each null field is bound as SQL NULL rather than skipped, because every placeholder must
        // receive a value before the statement runs.
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          // The Integer id is widened to a long for bindLong, for example id 7 binds as 7L.
          statement.bindLong(1, value.id);
        }
        if (value.maxSpeed == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.maxSpeed);
        }
        if (value.trackedTimeString == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.trackedTimeString);
        }
        if (value.timeStartEndString == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.timeStartEndString);
        }
        if (value.startAddress == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.startAddress);
        }
        if (value.endAddress == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.endAddress);
        }
        if (value.currentDate == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.currentDate);
        }
        if (value.totalDistanceValuesInKm == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.totalDistanceValuesInKm);
        }
        // The list of points is turned into one string so it fits a single text column; if the
        // converter yields null, column 9 is stored as NULL.
        final String _tmp = ListConverters.someObjectListToString(value.listLatlng);
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
      }
    };
    this.__updateAdapterOfMyTrackesModel = new EntityDeletionOrUpdateAdapter<MyTrackesModel>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: nine for the SET list and a tenth for WHERE. Because id is set to the
        // same value it is matched on, the row keeps its key; OR ABORT cancels just this statement
        // on a constraint conflict.
        return "UPDATE OR ABORT `MyTrackesModel` SET `id` = ?,`maxSpeed` = ?,`trackedTimeString` = ?,`timeStartEndString` = ?,`startAddress` = ?,`endAddress` = ?,`currentDate` = ?,`totalDistanceValuesInKm` = ?,`listLatlng` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyTrackesModel value) {
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.id);
        }
        if (value.maxSpeed == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.maxSpeed);
        }
        if (value.trackedTimeString == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.trackedTimeString);
        }
        if (value.timeStartEndString == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.timeStartEndString);
        }
        if (value.startAddress == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.startAddress);
        }
        if (value.endAddress == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.endAddress);
        }
        if (value.currentDate == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.currentDate);
        }
        if (value.totalDistanceValuesInKm == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.totalDistanceValuesInKm);
        }
        // Same conversion as the insert path, so a list written by update reads back the same way
        // as one written by insert.
        final String _tmp = ListConverters.someObjectListToString(value.listLatlng);
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        // parameter of the WHERE `id` = ? clause
        if (value.id == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.id);
        }
      }
    };
    // Only the SQL text lives here; the id value is bound on each call in deleteMyTrackesById.
    this.__preparedStmtOfDeleteMyTrackesById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MyTrackesModel WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMyTrackes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MyTrackesModel";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list; ListConverters is called directly as a static class in the mapping code
   * rather than being looked up here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Long insertMyTrackes(final MyTrackesModel myTrackesModel) {
    // Room check that each method in this class runs before touching the database, so a call made
    // inside a suspending transaction fails at once.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid of the new row; with REPLACE, an existing row with the
      // same id is removed first and the replacement's rowid comes back.
      final Long _result = __insertionAdapterOfMyTrackesModel.insertAndReturnId(myTrackesModel);
      // Reached only if the insert did not throw; endTransaction in finally then commits, and
      // without this mark it rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMyTrackes(final MyTrackesModel myTrackesModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update for this one model; if no row has its id, nothing changes and no
      // error is raised, since the row count returned by handle is ignored.
      __updateAdapterOfMyTrackesModel.handle(myTrackesModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMyTrackesById(final String id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding, and the finally block must release it
    // whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyTrackesById.acquire();
    // A null id binds NULL, and in SQL `id = NULL` is never true, so that call deletes no rows.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    // Binding happens outside the transaction; only the execution and the success mark sit inside
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement returns to its holder even when
      // executeUpdateDelete throws.
      __preparedStmtOfDeleteMyTrackesById.release(_stmt);
    }
  }

  @Override
  public void deleteAllMyTrackes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMyTrackes.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement; the table itself stays.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMyTrackes.release(_stmt);
    }
  }

  @Override
  public MyTrackesModel selectMyTrackesById(final String id) {
    final String _sql = "SELECT * FROM MyTrackesModel WHERE id = ?";
    // Takes a pooled query sized for one argument; it is released in finally, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    // Binding and the assert happen before the query runs; the cursor opened here must be closed
    // in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before any row is read; getColumnIndexOrThrow
      // throws if a column is missing, so renaming a column breaks this read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfTrackedTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "trackedTimeString");
      final int _cursorIndexOfTimeStartEndString = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStartEndString");
      final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
      final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddress");
      final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDate");
      final int _cursorIndexOfTotalDistanceValuesInKm = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistanceValuesInKm");
      final int _cursorIndexOfListLatlng = CursorUtil.getColumnIndexOrThrow(_cursor, "listLatlng");
      final MyTrackesModel _result;
      // Only the first matching row is read; when no row matches, the method returns null, so
      // callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new MyTrackesModel();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          // getInt reads the id column as an int, which is then boxed into the Integer field.
          _result.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfMaxSpeed)) {
          _result.maxSpeed = null;
        } else {
          _result.maxSpeed = _cursor.getString(_cursorIndexOfMaxSpeed);
        }
        if (_cursor.isNull(_cursorIndexOfTrackedTimeString)) {
          _result.trackedTimeString = null;
        } else {
          _result.trackedTimeString = _cursor.getString(_cursorIndexOfTrackedTimeString);
        }
        if (_cursor.isNull(_cursorIndexOfTimeStartEndString)) {
          _result.timeStartEndString = null;
        } else {
          _result.timeStartEndString = _cursor.getString(_cursorIndexOfTimeStartEndString);
        }
        if (_cursor.isNull(_cursorIndexOfStartAddress)) {
          _result.startAddress = null;
        } else {
          _result.startAddress = _cursor.getString(_cursorIndexOfStartAddress);
        }
        if (_cursor.isNull(_cursorIndexOfEndAddress)) {
          _result.endAddress = null;
        } else {
          _result.endAddress = _cursor.getString(_cursorIndexOfEndAddress);
        }
        if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
          _result.currentDate = null;
        } else {
          _result.currentDate = _cursor.getString(_cursorIndexOfCurrentDate);
        }
        if (_cursor.isNull(_cursorIndexOfTotalDistanceValuesInKm)) {
          _result.totalDistanceValuesInKm = null;
        } else {
          _result.totalDistanceValuesInKm = _cursor.getString(_cursorIndexOfTotalDistanceValuesInKm);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfListLatlng)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfListLatlng);
        }
        // The converter runs even when the column was NULL, so listLatlng gets whatever
        // stringToUserModelList returns for a null string.
        _result.listLatlng = ListConverters.stringToUserModelList(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MyTrackesModel> fetchMyTrackesByID() {
    // Orders newest id first: rows with ids 1, 2 and 3 come back as 3, 2, 1.
    final String _sql = "SELECT * FROM MyTrackesModel ORDER BY id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfTrackedTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "trackedTimeString");
      final int _cursorIndexOfTimeStartEndString = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStartEndString");
      final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
      final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddress");
      final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDate");
      final int _cursorIndexOfTotalDistanceValuesInKm = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistanceValuesInKm");
      final int _cursorIndexOfListLatlng = CursorUtil.getColumnIndexOrThrow(_cursor, "listLatlng");
      // Capacity is preset to the row count; an empty table yields an empty list, never null.
      final List<MyTrackesModel> _result = new ArrayList<MyTrackesModel>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
      // loop ends after the last row.
      while(_cursor.moveToNext()) {
        final MyTrackesModel _item;
        _item = new MyTrackesModel();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfMaxSpeed)) {
          _item.maxSpeed = null;
        } else {
          _item.maxSpeed = _cursor.getString(_cursorIndexOfMaxSpeed);
        }
        if (_cursor.isNull(_cursorIndexOfTrackedTimeString)) {
          _item.trackedTimeString = null;
        } else {
          _item.trackedTimeString = _cursor.getString(_cursorIndexOfTrackedTimeString);
        }
        if (_cursor.isNull(_cursorIndexOfTimeStartEndString)) {
          _item.timeStartEndString = null;
        } else {
          _item.timeStartEndString = _cursor.getString(_cursorIndexOfTimeStartEndString);
        }
        if (_cursor.isNull(_cursorIndexOfStartAddress)) {
          _item.startAddress = null;
        } else {
          _item.startAddress = _cursor.getString(_cursorIndexOfStartAddress);
        }
        if (_cursor.isNull(_cursorIndexOfEndAddress)) {
          _item.endAddress = null;
        } else {
          _item.endAddress = _cursor.getString(_cursorIndexOfEndAddress);
        }
        if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
          _item.currentDate = null;
        } else {
          _item.currentDate = _cursor.getString(_cursorIndexOfCurrentDate);
        }
        if (_cursor.isNull(_cursorIndexOfTotalDistanceValuesInKm)) {
          _item.totalDistanceValuesInKm = null;
        } else {
          _item.totalDistanceValuesInKm = _cursor.getString(_cursorIndexOfTotalDistanceValuesInKm);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfListLatlng)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfListLatlng);
        }
        // Each row gets its own converted list, and the item is added only after every field is
        // filled.
        _item.listLatlng = ListConverters.stringToUserModelList(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MyTrackesModel> fetchAllMyTrackesList() {
    // No ORDER BY, so rows come in whatever order SQLite returns them, unlike the id-descending
    // order of fetchMyTrackesByID.
    final String _sql = "SELECT * FROM MyTrackesModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfTrackedTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "trackedTimeString");
      final int _cursorIndexOfTimeStartEndString = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStartEndString");
      final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
      final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddress");
      final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDate");
      final int _cursorIndexOfTotalDistanceValuesInKm = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistanceValuesInKm");
      final int _cursorIndexOfListLatlng = CursorUtil.getColumnIndexOrThrow(_cursor, "listLatlng");
      // Sized from the cursor count as above; with no rows the loop body never runs and an empty
      // list is returned.
      final List<MyTrackesModel> _result = new ArrayList<MyTrackesModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyTrackesModel _item;
        _item = new MyTrackesModel();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfMaxSpeed)) {
          _item.maxSpeed = null;
        } else {
          _item.maxSpeed = _cursor.getString(_cursorIndexOfMaxSpeed);
        }
        if (_cursor.isNull(_cursorIndexOfTrackedTimeString)) {
          _item.trackedTimeString = null;
        } else {
          _item.trackedTimeString = _cursor.getString(_cursorIndexOfTrackedTimeString);
        }
        if (_cursor.isNull(_cursorIndexOfTimeStartEndString)) {
          _item.timeStartEndString = null;
        } else {
          _item.timeStartEndString = _cursor.getString(_cursorIndexOfTimeStartEndString);
        }
        if (_cursor.isNull(_cursorIndexOfStartAddress)) {
          _item.startAddress = null;
        } else {
          _item.startAddress = _cursor.getString(_cursorIndexOfStartAddress);
        }
        if (_cursor.isNull(_cursorIndexOfEndAddress)) {
          _item.endAddress = null;
        } else {
          _item.endAddress = _cursor.getString(_cursorIndexOfEndAddress);
        }
        if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
          _item.currentDate = null;
        } else {
          _item.currentDate = _cursor.getString(_cursorIndexOfCurrentDate);
        }
        if (_cursor.isNull(_cursorIndexOfTotalDistanceValuesInKm)) {
          _item.totalDistanceValuesInKm = null;
        } else {
          _item.totalDistanceValuesInKm = _cursor.getString(_cursorIndexOfTotalDistanceValuesInKm);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfListLatlng)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfListLatlng);
        }
        // The same null-tolerant conversion as the other reads, so all three read paths produce
        // identical models for the same row.
        _item.listLatlng = ListConverters.stringToUserModelList(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup mirrors the other reads: close the cursor, then release the pooled query so its
      // argument slots can be reused.
      _cursor.close();
      _statement.release();
    }
  }
}
