/*
 * Keeps three boolean flags in the shared DataStoreManager, one booleanKey each, for BLE, location
 * and notice permission. The flags hold only what the app wrote through the setters; reading them
 * does not query the system's actual permission state.
 */
package cn.dalvero.lyva.utils.dataStore;

import androidx.datastore.preferences.core.PreferencesKeys;

import org.jetbrains.annotations.NotNull;

public final class PermissionStore {

    @NotNull
    public static final PermissionStore INSTANCE = new PermissionStore();

    private PermissionStore() {
    }

    /**
     * The value for a key that was never written comes from DataStoreManager.getBoolean, not from
     * this class.
     */
    public final boolean isBlePermission() {
        return DataStoreManager.Companion.getInstance().getBoolean(PreferencesKeys.booleanKey("permission_ble"));
    }

    public final boolean isLocationPermission() {
        return DataStoreManager.Companion.getInstance().getBoolean(PreferencesKeys.booleanKey("permission_location"));
    }

    public final boolean isNoticePermission() {
        return DataStoreManager.Companion.getInstance().getBoolean(PreferencesKeys.booleanKey("permission_notice"));
    }

    /**
     * Stores whatever flag is passed in; nothing here checks whether the permission is really
     * granted.
     */
    public final void setBlePermission(boolean granted) {
        DataStoreManager.Companion.getInstance().putBoolean(PreferencesKeys.booleanKey("permission_ble"), granted);
    }

    public final void setLocationPermission(boolean granted) {
        DataStoreManager.Companion.getInstance().putBoolean(PreferencesKeys.booleanKey("permission_location"), granted);
    }

    public final void setNoticePermission(boolean granted) {
        DataStoreManager.Companion.getInstance().putBoolean(PreferencesKeys.booleanKey("permission_notice"), granted);
    }
}
