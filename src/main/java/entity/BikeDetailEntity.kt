package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 车辆详情缓存，按code16存一行JSON
 */
@Entity
data class BikeDetailEntity(
    @PrimaryKey val code16: String,
    val json: String?
)
