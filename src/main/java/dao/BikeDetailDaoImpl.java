/*
 * Implements the DAO with an insertion adapter and a shared delete statement, both built once,
 * plus a query acquired on each lookup. Each write runs in its own transaction and is marked
 * successful only after its statement runs, so an exception ends the transaction without
 * committing. The lookup reads the single column of the first matching row.
 */
package dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import entity.BikeDetailEntity;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of BikeDetailDao, kept by hand in the shape Room 2.6 generates.
 */
public final class BikeDetailDaoImpl implements BikeDetailDao {
  private final RoomDatabase __db;

  /**
   * Builds the INSERT OR REPLACE statement, binding code16 to slot 1 and json to slot 2, or NULL
   * when json is null.
   */
  private final EntityInsertionAdapter<BikeDetailEntity> __insertionAdapterOfBikeDetailEntity;

  /**
   * One compiled DELETE is reused; acquire and release bracket each use so the statement returns
   * to the pool.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCode16;

  public BikeDetailDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBikeDetailEntity = new EntityInsertionAdapter<BikeDetailEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `BikeDetailEntity` (`code16`,`json`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, BikeDetailEntity entity) {
        statement.bindString(1, entity.getCode16());
        if (entity.getJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getJson());
        }
      }
    };
    this.__preparedStmtOfDeleteByCode16 = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM BikeDetailEntity WHERE code16 = ?";
      }
    };
  }

  @Override
  public void insert(final BikeDetailEntity entity) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful has to come before endTransaction, or the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBikeDetailEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCode16(final String code16) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCode16.acquire();
    _stmt.bindString(1, code16);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByCode16.release(_stmt);
    }
  }

  @Override
  public String getJsonByCode16(final String code16) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT json FROM BikeDetailEntity WHERE code16 = ?", 1);
    _statement.bindString(1, code16);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With no row or a NULL json the result is null, so callers cannot tell the two cases apart.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
    } finally {
      // Both the cursor and the pooled query are freed even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The entities use no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
