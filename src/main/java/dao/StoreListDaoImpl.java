/*
 * Implements the store list cache with an insertion adapter and a query with no arguments. With
 * the entity's default key, each insert replaces the same row, so the table holds one list.
 * getJson reads the first row's json, or null.
 */
package dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import entity.RecommendStoreEntity;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of StoreListDao, kept by hand in the shape Room 2.6 generates.
 */
public final class StoreListDaoImpl implements StoreListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecommendStoreEntity> __insertionAdapterOfRecommendStoreEntity;

  public StoreListDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecommendStoreEntity = new EntityInsertionAdapter<RecommendStoreEntity>(__db) {
      @Override
      protected String createQuery() {
        // The storeList column is the primary key, so rows that share the default key replace one
        // another.
        return "INSERT OR REPLACE INTO `StoreListEntity` (`storeList`,`json`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, RecommendStoreEntity entity) {
        statement.bindString(1, entity.getStoreList());
        if (entity.getJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getJson());
        }
      }
    };
  }

  @Override
  public void insert(final RecommendStoreEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The write commits only if the insert returns, because the success mark comes after it.
    try {
      __insertionAdapterOfRecommendStoreEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getJson() {
    // The query takes 0 arguments because nothing is bound; LIMIT 1 reads a single row even if
    // other keys were inserted.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT json FROM StoreListEntity LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table and a NULL json both return null.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
