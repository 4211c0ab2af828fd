/*
 * Stores one boolean under the key "suspended_window" in the shared DataStoreManager; the getter
 * reads back the last value written by the setter.
 */
package cn.dalvero.lyva.utils.dataStore;

import androidx.datastore.preferences.core.PreferencesKeys;

import org.jetbrains.annotations.NotNull;

public final class SuspendedWindowStore {

    @NotNull
    public static final SuspendedWindowStore INSTANCE = new SuspendedWindowStore();

    private SuspendedWindowStore() {
    }

    /**
     * The result for a never-written key is decided by DataStoreManager.getBoolean.
     */
    public final boolean isSuspendedWindow() {
        return DataStoreManager.Companion.getInstance().getBoolean(PreferencesKeys.booleanKey("suspended_window"));
    }

    public final void setSuspendedWindow(boolean enabled) {
        DataStoreManager.Companion.getInstance().putBoolean(PreferencesKeys.booleanKey("suspended_window"), enabled);
    }
}
