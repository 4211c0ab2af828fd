/*
 * Caches one row of bike function JSON per code16. Insert replaces any row with the same key, and
 * the lookup returns the json column or null.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import entity.BikeFunctionEntity

@Dao
interface BikeFunctionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: BikeFunctionEntity)

    @Query("SELECT json FROM BikeFunctionEntity WHERE code16 = :code16")
    fun getJsonByCode16(code16: String): String?
}
