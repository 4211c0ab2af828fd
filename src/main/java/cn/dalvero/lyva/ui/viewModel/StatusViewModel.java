/*
 * Keeps shared status as LiveData: whether the user is logged in, whether the main page is open,
 * and a bike message count, starting at false, false and 0. The getters expose the MutableLiveData
 * itself, so any holder can change a value and every active observer is notified.
 */
package cn.dalvero.lyva.ui.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

public final class StatusViewModel extends ViewModel {

    @NotNull
    private final MutableLiveData<Boolean> isLoggedIn = new MutableLiveData<>(Boolean.FALSE);

    @NotNull
    private final MutableLiveData<Boolean> isMainPageOpen = new MutableLiveData<>(Boolean.FALSE);

    @NotNull
    private final MutableLiveData<Integer> bikeMessageCount = new MutableLiveData<>(0);

    /**
     * setValue is only allowed on the main thread, so callers on a background thread must use
     * postValue.
     */
    @NotNull
    public final MutableLiveData<Integer> getBikeMessageCount() {
        return this.bikeMessageCount;
    }

    @NotNull
    public final MutableLiveData<Boolean> isLoggedIn() {
        return this.isLoggedIn;
    }

    @NotNull
    public final MutableLiveData<Boolean> isMainPageOpen() {
        return this.isMainPageOpen;
    }
}
