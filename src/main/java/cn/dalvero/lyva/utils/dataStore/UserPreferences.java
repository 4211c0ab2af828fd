/*
 * Reads and writes the user's profile and session values in the shared DataStoreManager. Profile
 * fields, token and codes are strings, while the login, map-agree, fence-pop and profile-complete
 * values are booleans. Each accessor builds its key from a literal name on every call, so a
 * field's getter and setter must use the identical name. clearUserData resets the account fields
 * and then the bike fields through BikeDataStore, while leaving some keys in place.
 */
package cn.dalvero.lyva.utils.dataStore;

import androidx.datastore.preferences.core.PreferencesKeys;

import org.jetbrains.annotations.NotNull;

/**
 * Profile and session values stored one per DataStore key. Key strings here must match those used
 * anywhere else that reads the same data. Kotlin code imports INSTANCE under the class's name.
 */
public final class UserPreferences {

    @NotNull
    public static final UserPreferences INSTANCE = new UserPreferences();

    private UserPreferences() {
    }

    public final String getBirthday() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("birthday"));
    }

    public final String getCareer() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("career"));
    }

    public final String getCyclingPopCity() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("cycling_pop_city"));
    }

    public final String getCyclingPopCounty() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("cycling_pop_county"));
    }

    public final String getCyclingPopProvince() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("cycling_pop_province"));
    }

    public final String getHeadUrl() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("head_url"));
    }

    public final String getHeight() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("height"));
    }

    public final String getIdCard() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("id_card"));
    }

    public final String getLocation() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("location"));
    }

    public final String getNickname() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("nickname"));
    }

    public final String getPhone() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("phone"));
    }

    public final String getRealName() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("real_name"));
    }

    public final String getSex() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("sex"));
    }

    public final String getSignature() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("signature"));
    }

    /**
     * Returns the stored token string; after clearUserData it is "".
     */
    public final String getToken() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("token"));
    }

    public final String getUpdateAppDate() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("update_app_date"));
    }

    public final String getUpush() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("upush"));
    }

    public final String getUserCode() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("user_code"));
    }

    public final String getWeight() {
        return DataStoreManager.Companion.getInstance().getString(PreferencesKeys.stringKey("weight"));
    }

    /**
     * Boolean getters return whatever DataStoreManager.getBoolean gives, including for a key that
     * was never written.
     */
    public final boolean isBikeFenceFirstPop() {
        return DataStoreManager.Companion.getInstance().getBoolean(PreferencesKeys.booleanKey("bike_fence_first_pop"));
    }

    public final boolean isLogin() {
        return DataStoreManager.Companion.getInstance().getBoolean(PreferencesKeys.booleanKey("is_login"));
    }

    public final boolean isMapAgree() {
        return DataStoreManager.Companion.getInstance().getBoolean(PreferencesKeys.booleanKey("is_map_agree"));
    }

    /**
     * The key is "is_complete_user_profile", which differs from the method name; trace the data by
     * this string, not by the method name.
     */
    public final boolean isUserProfileComplete() {
        return DataStoreManager.Companion.getInstance().getBoolean(PreferencesKeys.booleanKey("is_complete_user_profile"));
    }

    /**
     * Writes the login flag first, then blanks the token and profile strings and sets the
     * profile-complete flag to false, each as its own write. Phone, upush, update_app_date, the
     * three cycling_pop keys, is_map_agree and bike_fence_first_pop are not touched, so they
     * survive this call.
     */
    public final void clearUserData() {
        setLogin(false);
        setToken("");
        setUserCode("");
        setHeadUrl("");
        setNickname("");
        setSignature("");
        setBirthday("");
        setHeight("");
        setWeight("");
        setSex("");
        setCareer("");
        setRealName("");
        setIdCard("");
        setLocation("");
        setUserProfileComplete(false);
        // Bike fields are cleared through BikeDataStore, which uses the same DataStoreManager;
        // bike_ota_update is not among the keys it clears.
        BikeDataStore.INSTANCE.clearBike();
    }

    public final void setBikeFenceFirstPop(boolean value) {
        DataStoreManager.Companion.getInstance().putBoolean(PreferencesKeys.booleanKey("bike_fence_first_pop"), value);
    }

    public final void setBirthday(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("birthday"), value);
    }

    public final void setCareer(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("career"), value);
    }

    /**
     * The three cycling_pop values are separate keys with no combined update, so each setter must
     * be called for the set to stay consistent.
     */
    public final void setCyclingPopCity(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("cycling_pop_city"), value);
    }

    public final void setCyclingPopCounty(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("cycling_pop_county"), value);
    }

    public final void setCyclingPopProvince(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("cycling_pop_province"), value);
    }

    public final void setHeadUrl(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("head_url"), value);
    }

    public final void setHeight(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("height"), value);
    }

    public final void setIdCard(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("id_card"), value);
    }

    public final void setLocation(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("location"), value);
    }

    /**
     * Only changes the flag; the token and profile fields stay as they are, whereas clearUserData
     * blanks them.
     */
    public final void setLogin(boolean value) {
        DataStoreManager.Companion.getInstance().putBoolean(PreferencesKeys.booleanKey("is_login"), value);
    }

    public final void setMapAgree(boolean value) {
        DataStoreManager.Companion.getInstance().putBoolean(PreferencesKeys.booleanKey("is_map_agree"), value);
    }

    public final void setNickname(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("nickname"), value);
    }

    public final void setPhone(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("phone"), value);
    }

    public final void setRealName(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("real_name"), value);
    }

    public final void setSex(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("sex"), value);
    }

    public final void setSignature(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("signature"), value);
    }

    /**
     * Stores the token as given; nothing here checks it for empty or null.
     */
    public final void setToken(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("token"), value);
    }

    public final void setUpdateAppDate(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("update_app_date"), value);
    }

    public final void setUpush(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("upush"), value);
    }

    public final void setUserCode(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("user_code"), value);
    }

    public final void setUserProfileComplete(boolean value) {
        DataStoreManager.Companion.getInstance().putBoolean(PreferencesKeys.booleanKey("is_complete_user_profile"), value);
    }

    public final void setWeight(String value) {
        DataStoreManager.Companion.getInstance().putString(PreferencesKeys.stringKey("weight"), value);
    }
}
