/*
 * Caches the store list as JSON in StoreListEntity. Insert replaces a row with the same key, and
 * getJson reads one row's json.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import entity.RecommendStoreEntity

@Dao
interface StoreListDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: RecommendStoreEntity)

    @Query("SELECT json FROM StoreListEntity LIMIT 1")
    fun getJson(): String?
}
