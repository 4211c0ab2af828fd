/*
 * Implements the DAO with an insertion adapter built once and a query acquired on each lookup. The
 * insert runs in its own transaction, committed only after the statement runs. The lookup returns
 * the first matching row's json, or null.
 */
package dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import entity.BikeFunctionEntity;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of BikeFunctionDao, kept by hand in the shape Room 2.6 generates.
 */
public final class BikeFunctionDaoImpl implements BikeFunctionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BikeFunctionEntity> __insertionAdapterOfBikeFunctionEntity;

  public BikeFunctionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds code16 to slot 1 and json to slot 2, or NULL when json is null, into an INSERT OR
    // REPLACE keyed by code16.
    this.__insertionAdapterOfBikeFunctionEntity = new EntityInsertionAdapter<BikeFunctionEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `BikeFunctionEntity` (`code16`,`json`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, BikeFunctionEntity entity) {
        statement.bindString(1, entity.getCode16());
        if (entity.getJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getJson());
        }
      }
    };
  }

  @Override
  public void insert(final BikeFunctionEntity entity) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, endTransaction runs without the success mark and nothing is written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBikeFunctionEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getJsonByCode16(final String code16) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT json FROM BikeFunctionEntity WHERE code16 = ?", 1);
    _statement.bindString(1, code16);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing row and a NULL json both give null.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
    } finally {
      _cursor.close();
      // The cursor and the pooled query are released even if reading fails.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
