/*
 * Loads the stored bike's detail JSON; the !! throws NullPointerException when no bikeCode16 is
 * stored.
 */
package cn.dalvero.lyva.ui.fragment.common

import cn.dalvero.lyva.database.DatabaseWriter
import cn.dalvero.lyva.utils.dataStore.BikeDataStore.INSTANCE as BikeDataStore

suspend fun deviceQuery() =
    DatabaseWriter.getBikeDetailJson(BikeDataStore.bikeCode16!!)
