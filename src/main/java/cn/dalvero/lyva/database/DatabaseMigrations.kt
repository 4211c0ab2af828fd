/*
 * Schema steps that Room runs when it opens an older database file at version 3. Each step creates
 * one table with a TEXT primary key and a nullable json column.
 */
package cn.dalvero.lyva.database

import androidx.room.migration.Migration

import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigrations {
    /**
     * 从版本1到版本2的迁移
     */
    val migration1To2: Migration = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 创建推荐网仓表
            db.execSQL("CREATE TABLE storelistentity(storeList TEXT PRIMARY KEY NOT NULL,json TEXT)")

        }
    }

    /**
     * 从版本2到版本3的迁移
     */
    val migration2To3: Migration = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 创建车辆功能表
            db.execSQL("CREATE TABLE bikefunctionentity(code16 TEXT PRIMARY KEY NOT NULL,json TEXT)")

        }
    }

}
