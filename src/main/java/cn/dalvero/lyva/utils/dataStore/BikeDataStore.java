/*
 * Reads and writes bike details as strings in the shared DataStoreManager, one preference key per
 * value. Each call builds its key from the name again, and DataStore keys with the same name and
 * type address the same entry, so these names must match wherever else the data is read. clearBike
 * overwrites stored values with empty strings, and UserPreferences.clearUserData calls it when
 * clearing user data.
 */
package cn.dalvero.lyva.utils.dataStore;

import androidx.datastore.preferences.core.PreferencesKeys;

import org.jetbrains.annotations.NotNull;

public final class BikeDataStore {

    @NotNull
    public static final BikeDataStore INSTANCE = new BikeDataStore();

    private BikeDataStore() {
    }

    /**
     * Sets six keys to "" rather than removing them; bike_ota_update is left as it is, so its
     * value survives a clear. Each setter is a separate write, not one combined edit.
     */
    public final void clearBike() {
        setBikeMode("");
        setBikeNickname("");
        setBikeCode16("");
        setBikeUrl("");
        setBikeGps("");
        setBikeVersionInstrumentDate("");
    }

    /**
     * Returns whatever DataStoreManager gives for this key; after clearBike that is "".
     */
    public final String getBikeCode16() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("bike_code16"));
    }

    public final String getBikeGps() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("bike_gps"));
    }

    public final String getBikeMode() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("bike_mode"));
    }

    public final String getBikeNickname() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("bike_nickname"));
    }

    public final String getBikeOtaUpdate() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("bike_ota_update"));
    }

    public final String getBikeUrl() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("bike_url"));
    }

    public final String getBikeVersionInstrumentDate() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("bike_version_instrument_date"));
    }

    public final void setBikeCode16(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("bike_code16"), value);
    }

    public final void setBikeGps(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("bike_gps"), value);
    }

    public final void setBikeMode(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("bike_mode"), value);
    }

    public final void setBikeNickname(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("bike_nickname"), value);
    }

    public final void setBikeOtaUpdate(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("bike_ota_update"), value);
    }

    public final void setBikeUrl(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("bike_url"), value);
    }

    public final void setBikeVersionInstrumentDate(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("bike_version_instrument_date"), value);
    }
}
