/*
 * Room database over three entity tables, each reached through its own DAO and kept as one
 * process-wide instance. The first getDatabase call builds it through buildDatabase, and every
 * later call returns that same object.
 */
package cn.dalvero.lyva.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import cn.dalvero.lyva.base.BaseApplication

import dao.BikeDetailDao
import dao.BikeFunctionDao
import dao.StoreListDao

import entity.BikeDetailEntity
import entity.BikeFunctionEntity
import entity.RecommendStoreEntity

/**
 * 定义room数据库 version需要和实体类的version对应 entities传入要添加的表数据
 *
 */
@Database(
    entities = [
        BikeDetailEntity::class,
        BikeFunctionEntity::class,
        RecommendStoreEntity::class,
    ],
    version = 3,
    exportSchema = true
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun bikeDetailDao(): BikeDetailDao
    abstract fun bikeFunctionDao(): BikeFunctionDao
    abstract fun recommendStoreDao(): StoreListDao

    companion object {
        /**
         * SYNCHRONIZED makes threads racing on the first access wait for a single build instead of
         * opening the file twice.
         */
        val lazyDatabase = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            buildDatabase()
        }

        fun getDatabase(): AppDatabase {
            return lazyDatabase.value
        }

        private fun buildDatabase(): AppDatabase {
            // BaseApplication.instance must be set before the first call; the two migrations let
            // Room step a version-1 file through 2 to 3.
            return Room.databaseBuilder(
                context = BaseApplication.instance,
                klass = AppDatabase::class.java,
                name = "lyva-db"
            ).addMigrations(DatabaseMigrations.migration1To2)
                .addMigrations(DatabaseMigrations.migration2To3)
                .build()
        }
    }

}
