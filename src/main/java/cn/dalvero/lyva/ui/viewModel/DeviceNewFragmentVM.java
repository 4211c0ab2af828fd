/*
 * Holds the observable state behind a device screen's data binding: device name, three GPS
 * indicator drawables, connection, lock, fortify and sleep statuses, charge, range, location,
 * current and last trip figures, image and web addresses, and a message count. The class has no
 * logic of its own. Each field is a final observable created once, and its getter hands out that
 * same object, so bound views and the code that updates values share one instance. Updates go
 * through the observable's set method, which notifies bound views. Text fields start as "" or the
 * "--" placeholder until real values are set.
 */
package cn.dalvero.lyva.ui.viewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import org.jetbrains.annotations.NotNull;

import cn.dalvero.lyva.R;
import cn.dalvero.lyva.base.baseViewModel.BaseFragmentLifecycleViewModel;

public final class DeviceNewFragmentVM extends BaseFragmentLifecycleViewModel {

    @NotNull
    private final ObservableField<String> deviceName = new ObservableField<>("");

    @NotNull
    private final ObservableInt gpsSingleOne = new ObservableInt(R.drawable.gps_signal_default);

    @NotNull
    private final ObservableInt gpsSingleTwo = new ObservableInt(R.drawable.gps_signal_default);

    @NotNull
    private final ObservableInt gpsSingleThree = new ObservableInt(R.drawable.gps_signal_default);

    @NotNull
    private final ObservableInt watchConnectStatus = new ObservableInt(0);

    /**
     * Starts at -1, unlike the other status ints, which start at 0; code that tests this field
     * must allow for -1 before any real status has been set.
     */
    @NotNull
    private final ObservableInt bikeLockStatus = new ObservableInt(-1);

    @NotNull
    private final ObservableField<String> bikeStatusText = new ObservableField<>("");

    @NotNull
    private final ObservableInt bikeFortifyStatus = new ObservableInt(0);

    @NotNull
    private final ObservableField<String> bikeLocation = new ObservableField<>("");

    /**
     * "--" is the placeholder until a value arrives; every trip figure below starts with it too,
     * while addresses and names start as "".
     */
    @NotNull
    private final ObservableField<String> bikeEndurance = new ObservableField<>("--");

    @NotNull
    private final ObservableField<String> bikeLeftChargeText = new ObservableField<>("--");

    /**
     * Starts at -1, while bikeLeftChargeText starts at "--"; nothing in this class links the two,
     * so whoever updates the charge must set both.
     */
    @NotNull
    private final ObservableInt bikeLeftCharge = new ObservableInt(-1);

    @NotNull
    private final ObservableField<String> bikeImageUrl = new ObservableField<>("");

    /**
     * Starts at 0; no range is enforced here, so its bounds depend on the caller and the bound
     * view.
     */
    @NotNull
    private final ObservableInt bikeCloseProgress = new ObservableInt(0);

    @NotNull
    private final ObservableField<String> bikeCurrentDistance = new ObservableField<>("--");

    @NotNull
    private final ObservableField<String> bikeCurrentTime = new ObservableField<>("--");

    @NotNull
    private final ObservableField<String> bikeCurrentRate = new ObservableField<>("--");

    /**
     * Starts false and is never changed by this class itself; the last-trip fields after it are
     * set independently of this flag.
     */
    @NotNull
    private final ObservableBoolean bikeLastTripShow = new ObservableBoolean(false);

    @NotNull
    private final ObservableField<String> bikeLastTripSerialNumber = new ObservableField<>("");

    @NotNull
    private final ObservableField<String> bikeLastDistance = new ObservableField<>("--");

    @NotNull
    private final ObservableField<String> bikeLastTime = new ObservableField<>("--");

    @NotNull
    private final ObservableField<String> bikeLastSpeed = new ObservableField<>("--");

    @NotNull
    private final ObservableField<String> bikeLastCycleUrl = new ObservableField<>("");

    @NotNull
    private final ObservableField<String> sportUrl = new ObservableField<>("");

    /**
     * Independent of StatusViewModel's bikeMessageCount; nothing here copies one into the other.
     */
    @NotNull
    private final ObservableInt messageCount = new ObservableInt(0);

    @NotNull
    private final ObservableInt bikeSleepStatus = new ObservableInt(0);

    /**
     * Every getter returns the same final object on each call, so a caller may keep the reference
     * and still see later updates.
     */
    @NotNull
    public final ObservableInt getBikeCloseProgress() {
        return this.bikeCloseProgress;
    }

    @NotNull
    public final ObservableField<String> getBikeCurrentDistance() {
        return this.bikeCurrentDistance;
    }

    @NotNull
    public final ObservableField<String> getBikeCurrentRate() {
        return this.bikeCurrentRate;
    }

    @NotNull
    public final ObservableField<String> getBikeCurrentTime() {
        return this.bikeCurrentTime;
    }

    @NotNull
    public final ObservableField<String> getBikeEndurance() {
        return this.bikeEndurance;
    }

    @NotNull
    public final ObservableInt getBikeFortifyStatus() {
        return this.bikeFortifyStatus;
    }

    @NotNull
    public final ObservableField<String> getBikeImageUrl() {
        return this.bikeImageUrl;
    }

    @NotNull
    public final ObservableField<String> getBikeLastCycleUrl() {
        return this.bikeLastCycleUrl;
    }

    @NotNull
    public final ObservableField<String> getBikeLastDistance() {
        return this.bikeLastDistance;
    }

    @NotNull
    public final ObservableField<String> getBikeLastSpeed() {
        return this.bikeLastSpeed;
    }

    @NotNull
    public final ObservableField<String> getBikeLastTime() {
        return this.bikeLastTime;
    }

    @NotNull
    public final ObservableField<String> getBikeLastTripSerialNumber() {
        return this.bikeLastTripSerialNumber;
    }

    @NotNull
    public final ObservableBoolean getBikeLastTripShow() {
        return this.bikeLastTripShow;
    }

    @NotNull
    public final ObservableInt getBikeLeftCharge() {
        return this.bikeLeftCharge;
    }

    @NotNull
    public final ObservableField<String> getBikeLeftChargeText() {
        return this.bikeLeftChargeText;
    }

    @NotNull
    public final ObservableField<String> getBikeLocation() {
        return this.bikeLocation;
    }

    @NotNull
    public final ObservableInt getBikeLockStatus() {
        return this.bikeLockStatus;
    }

    @NotNull
    public final ObservableInt getBikeSleepStatus() {
        return this.bikeSleepStatus;
    }

    @NotNull
    public final ObservableField<String> getBikeStatusText() {
        return this.bikeStatusText;
    }

    @NotNull
    public final ObservableField<String> getDeviceName() {
        return this.deviceName;
    }

    @NotNull
    public final ObservableInt getGpsSingleOne() {
        return this.gpsSingleOne;
    }

    @NotNull
    public final ObservableInt getGpsSingleThree() {
        return this.gpsSingleThree;
    }

    @NotNull
    public final ObservableInt getGpsSingleTwo() {
        return this.gpsSingleTwo;
    }

    @NotNull
    public final ObservableInt getMessageCount() {
        return this.messageCount;
    }

    @NotNull
    public final ObservableField<String> getSportUrl() {
        return this.sportUrl;
    }

    @NotNull
    public final ObservableInt getWatchConnectStatus() {
        return this.watchConnectStatus;
    }
}
