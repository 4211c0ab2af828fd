package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 推荐网仓列表缓存：整张列表存为一行JSON，键固定，新列表替换旧的
 */
@Entity(tableName = "StoreListEntity")
data class RecommendStoreEntity(
    @PrimaryKey val storeList: String = "storeList",
    val json: String?
)
