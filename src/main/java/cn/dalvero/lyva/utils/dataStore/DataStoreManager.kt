/*
 * Wraps a Preferences DataStore on the application context in a lazily created singleton. Each
 * getter and setter blocks its calling thread with runBlocking until the read or edit completes,
 * so callers get plain values instead of flows.
 */
package cn.dalvero.lyva.utils.dataStore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import cn.dalvero.lyva.base.BaseApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class DataStoreManager private constructor() {
    private val tag = "DataStoreManager"

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "DataStoreManager")

    companion object {
        val instance: DataStoreManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DataStoreManager() }
    }

    private val application = BaseApplication.instance
    /**
     * Read at construction, so BaseApplication.instance must already be set before instance is
     * first used.
     */
    private val store = application.dataStore

    fun getBoolean(key: Preferences.Key<Boolean>): Boolean {
        var value = false
        runBlocking {
            // The predicate always returns true, so first takes the current snapshot and stops
            // collecting.
            store.data.first {
                // An absent key gives null, which reads as false here.
                value = it[key] == true
                return@first true
            }
        }
        return value
    }

    fun getString(key: Preferences.Key<String>): String {
        var value: String = ""
        runBlocking {
            store.data.first {
                // An absent key reads as an empty string.
                value = it[key] ?: ""
                return@first true
            }
        }
        return value
    }

    fun putBoolean(key: Preferences.Key<Boolean>, value: Boolean) {
        runBlocking {
            store.edit {
                it[key] = value
            }
        }
    }

    fun putString(key: Preferences.Key<String>, value: String?) {
        runBlocking {
            store.edit {
                // Null values leave the stored entry unchanged
                if (value != null) {
                    it[key] = value
                }
            }
        }
    }
}
