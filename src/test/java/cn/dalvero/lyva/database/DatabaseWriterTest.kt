/*
 * Saves bike function modules and store lists through DatabaseWriter and reads them back as JSON
 * on Dispatchers.IO, the way the screens read them. Each read is parsed with GsonUtils and
 * compared with what was saved. Each test first checks that its cache starts empty.
 */
package cn.dalvero.lyva.database

import cn.dalvero.lyva.data.bike.BikeFunctionData
import cn.dalvero.lyva.data.bike.BikeFunctionModuleData
import cn.dalvero.lyva.data.store.RecommendStoreData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The caches the screens keep in AppDatabase through DatabaseWriter, read off the main thread as
 * the screens do.
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseWriterTest {
    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    /**
     * runBlocking on Dispatchers.IO runs a read away from the test thread and waits for its
     * result.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun function(name: String, value: String) =
        BikeFunctionData("M1", "describe", "1", name, "remark", settingValue = value)

    @Test
    fun bikeFunctionsSavedAreWhatBikeFunctionActivityReadsBack() {
        assertNull(io { DatabaseWriter.getBikeDetailJsonByCode("0A1B") })
        val modules = BikeFunctionModuleData(listOf(function("light", "1")), null, listOf(function("gear", "3")))
        DatabaseWriter.saveBikeFunctions("0A1B", modules)
        // A second code is saved so the read shows that lookup by code returns only that code's
        // entry.
        DatabaseWriter.saveBikeFunctions("0C2D", BikeFunctionModuleData(null, null, emptyList()))

        val json = io { DatabaseWriter.getBikeDetailJsonByCode("0A1B") }
        assertEquals(modules, GsonUtils.fromJson(json, BikeFunctionModuleData::class.java))
        // The bike detail table is a separate cache.
        assertNull(io { DatabaseWriter.getBikeDetailJson("0A1B") })
    }

    @Test
    fun aNewStoreListReplacesTheCachedOne() {
        assertNull(io { DatabaseWriter.getRecommendStoreJson() })
        val first = store("North")
        val second = store("South")
        DatabaseWriter.saveRecommendStores(listOf(first))
        // The second save replaces the first; the read gives [second, first] in that order, not
        // three entries.
        DatabaseWriter.saveRecommendStores(listOf(second, first))

        val type = object : TypeToken<List<RecommendStoreData>>() {}.type
        assertEquals(listOf(second, first), GsonUtils.fromJson<List<RecommendStoreData>>(io { DatabaseWriter.getRecommendStoreJson() }, type))
    }

    private fun store(name: String) = RecommendStoreData(
        name, "Zhejiang", "Hangzhou", "Xihu", 120.1, 30.2, "1 Road", "1.2km",
        "09:00", "18:00", "Li", "13800000000", "", "repair"
    )
}
