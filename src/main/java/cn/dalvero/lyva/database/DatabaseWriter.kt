/*
 * Each writer turns a data object into a JSON string with GsonUtils and stores it as one entity,
 * keyed by the bike's code16 where one is given. The caller waits until the database call
 * finishes. The readers return that stored JSON unparsed, and the caller must parse it.
 */
package cn.dalvero.lyva.database

import kotlinx.coroutines.Dispatchers

import cn.dalvero.lyva.data.bike.BikeDetailData
import cn.dalvero.lyva.data.bike.BikeFunctionModuleData
import cn.dalvero.lyva.data.store.RecommendStoreData

import com.blankj.utilcode.util.GsonUtils

import entity.BikeDetailEntity
import entity.BikeFunctionEntity
import entity.RecommendStoreEntity

import kotlinx.coroutines.runBlocking

/**
 * 数据库写入管理器
 * 统一管理所有数据库操作
 */
object DatabaseWriter {

    // ============ 车辆详情相关 ============

    /**
     * 删除车辆详情
     */
    fun deleteBikeDetail(code16: String) {
        // runBlocking on Dispatchers.IO moves the query off the calling thread but still makes the
        // caller wait, so the delete is done when the method returns.
        runBlocking(Dispatchers.IO) {
            AppDatabase.getDatabase().bikeDetailDao().deleteByCode16(code16 = code16)
        }
    }

    /**
     * 保存车辆详情
     */
    fun saveBikeDetail(code16: String, data: BikeDetailData) {
        runBlocking(Dispatchers.IO) {
            // The whole BikeDetailData object goes into the json column, and code16 is its only
            // lookup field.
            AppDatabase.getDatabase().bikeDetailDao().insert(
                BikeDetailEntity(
                    code16 = code16,
                    json = GsonUtils.toJson(data)
                )
            )
        }
    }

    // ============ 车辆功能相关 ============

    /**
     * 保存车辆功能
     */
    fun saveBikeFunctions(code16: String, data: BikeFunctionModuleData) {
        runBlocking(Dispatchers.IO) {
            AppDatabase.getDatabase().bikeFunctionDao().insert(
                BikeFunctionEntity(
                    code16 = code16,
                    json = GsonUtils.toJson(data)
                )
            )
        }
    }

    // ============ 推荐网仓相关 ============

    /**
     * 保存推荐网仓列表
     */
    fun saveRecommendStores(data: List<RecommendStoreData>) {
        runBlocking(Dispatchers.IO) {
            // The whole list is serialized as one JSON array in a single entity, and no code16 is
            // passed.
            AppDatabase.getDatabase().recommendStoreDao().insert(
                RecommendStoreEntity(
                    json = GsonUtils.toJson(data)
                )
            )
        }
    }

    // ============ 查询操作（返回JSON字符串） ============

    /**
     * 获取车辆详情JSON
     */
    fun getBikeDetailJson(code16: String): String? {
        // Unlike the writers, this reader and the two below it call the DAO on the calling thread,
        // with no runBlocking or dispatcher switch.
        return AppDatabase.getDatabase().bikeDetailDao().getJsonByCode16(code16 = code16)
    }

    /**
     * 获取车辆功能JSON
     */
    fun getBikeDetailJsonByCode(code16: String): String? {
        // Reads the function table that saveBikeFunctions writes.
        return AppDatabase.getDatabase().bikeFunctionDao().getJsonByCode16(code16)
    }

    /**
     * 获取推荐网仓JSON
     */
    fun getRecommendStoreJson(): String? {
        return AppDatabase.getDatabase().recommendStoreDao().getJson()
    }
}
