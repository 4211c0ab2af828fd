/*
 * Stores one row of bike detail JSON per code16. Insert replaces a row with the same key, delete
 * removes it, and the lookup returns the json column or null.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import entity.BikeDetailEntity

@Dao
interface BikeDetailDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: BikeDetailEntity)

    @Query("DELETE FROM BikeDetailEntity WHERE code16 = :code16")
    fun deleteByCode16(code16: String)

    @Query("SELECT json FROM BikeDetailEntity WHERE code16 = :code16")
    fun getJsonByCode16(code16: String): String?
}
