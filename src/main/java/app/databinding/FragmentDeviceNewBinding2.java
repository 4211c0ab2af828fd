/*
 * Binds the device screen's layout to a DeviceNewFragmentVM, copying about twenty observable
 * view-model values into text, images, progress bars and visibilities. Each observable gets a
 * local id from 0 to 22 and a matching dirty bit, 1 << id, in mDirtyFlags; setViewModel adds
 * 0x800000 and invalidateAll sets 0x1000000. A change callback sets its bit through onFieldChange
 * and asks for a rebind. executeBindings then takes the bits and re-reads only the values whose
 * masks are hit, re-registering each observable it reads. It also ORs extra branch bits into its
 * local copy so that derived values are read only when the chosen branch needs them. All access to
 * mDirtyFlags happens inside synchronized(this), so callbacks on other threads and the binding
 * pass never lose a bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.dalvero.lyva.BR;
import cn.dalvero.lyva.R;
import cn.dalvero.lyva.ui.viewModel.DeviceNewFragmentVM;
import cn.dalvero.lyva.utils.widget.SlideToggleView;

import com.amap.api.maps.TextureMapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.widget.ImageLoader;
import app.widget.WidgetAnimator;

public class FragmentDeviceNewBinding2 extends FragmentDeviceNewBinding {

    /**
     * Maps layout view ids to array slots 32 to 65 for views that the layout names by id; slots 0
     * to 31 are filled by mapBindings from the views that carry binding expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read afterwards by the public constructor's
        // mapBindings call, so every instance shares the same slot table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Y8, 32);
        sViewsWithIds.put(R.id.l4, 33);
        sViewsWithIds.put(R.id.q3, 34);
        sViewsWithIds.put(R.id.l0, 35);
        sViewsWithIds.put(R.id.A1, 36);
        sViewsWithIds.put(R.id.B1, 37);
        sViewsWithIds.put(R.id.z1, 38);
        sViewsWithIds.put(R.id.O2, 39);
        sViewsWithIds.put(R.id.r3, 40);
        sViewsWithIds.put(R.id.a1, 41);
        sViewsWithIds.put(R.id.s3, 42);
        sViewsWithIds.put(R.id.v2, 43);
        sViewsWithIds.put(R.id.c, 44);
        sViewsWithIds.put(R.id.d1, 45);
        sViewsWithIds.put(R.id.e1, 46);
        sViewsWithIds.put(R.id.D5, 47);
        sViewsWithIds.put(R.id.F5, 48);
        sViewsWithIds.put(R.id.E5, 49);
        sViewsWithIds.put(R.id.i1, 50);
        sViewsWithIds.put(R.id.f2, 51);
        sViewsWithIds.put(R.id.T1, 52);
        sViewsWithIds.put(R.id.k2, 53);
        sViewsWithIds.put(R.id.X6, 54);
        sViewsWithIds.put(R.id.l2, 55);
        sViewsWithIds.put(R.id.a2, 56);
        sViewsWithIds.put(R.id.n, 57);
        sViewsWithIds.put(R.id.G6, 58);
        sViewsWithIds.put(R.id.S6, 59);
        sViewsWithIds.put(R.id.Y3, 60);
        sViewsWithIds.put(R.id.L7, 61);
        sViewsWithIds.put(R.id.W, 62);
        sViewsWithIds.put(R.id.L1, 63);
        sViewsWithIds.put(R.id.m8, 64);
        sViewsWithIds.put(R.id.n8, 65);
    }
    /**
     * Bits 0 to 22 mark changed observables, matching the localFieldId cases in onFieldChange,
     * 0x800000 marks a new view model and 0x1000000 marks a full rebind. Higher bits are set only
     * on the local copy inside executeBindings to record branch results, and are never stored back
     * here.
     */
    private long mDirtyFlags;
    /**
     * Views that carry binding expressions but have no id in the layout, so the base class has no
     * field for them; they are kept here to be written in executeBindings.
     */
    private final LinearLayoutCompat mboundView1;
    private final LinearLayoutCompat mboundView22;
    private final AppCompatTextView mboundView27;
    private final AppCompatTextView mboundView28;
    private final AppCompatTextView mboundView29;
    private final AppCompatImageView mboundView7;
    private final AppCompatImageView mboundView8;
    private final AppCompatImageView mboundView9;
    /**
     * Binding for an included header layout; it stays null when that slot holds no view, and
     * nothing in this class writes to it after construction.
     */
    private final MaterialHeaderBinding mboundView31;

    /**
     * Inflation entry point: mapBindings walks the root once and returns an array of 66 views,
     * indexed by binding slot or by the sViewsWithIds table, which the private constructor then
     * splits into typed fields.
     */
    public FragmentDeviceNewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 66, null, sViewsWithIds));
    }
    /**
     * Casts each slot of the mapped array to the view type its field expects; a slot whose view is
     * not of that type fails here with a ClassCastException, so slot numbers and layout view types
     * must stay in step.
     */
    private FragmentDeviceNewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 23 passed here is the number of observable slots this binding may register, covering
        // the localFieldId values 0 to 22 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 23
            , (ViewPager2) bindings[44]
            , (MaterialButton) bindings[57]
            , (MaterialButton) bindings[23]
            , (ConstraintLayout) bindings[62]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[35]
            , (AppCompatImageView) bindings[14]
            , (ImageFilterView) bindings[41]
            , (AppCompatImageView) bindings[45]
            , (AppCompatImageView) bindings[46]
            , (AppCompatImageView) bindings[50]
            , (AppCompatImageView) bindings[38]
            , (AppCompatImageView) bindings[36]
            , (AppCompatImageView) bindings[37]
            , (AppCompatImageView) bindings[25]
            , (AppCompatImageView) bindings[63]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[52]
            , (AppCompatImageView) bindings[30]
            , (AppCompatImageView) bindings[56]
            , (AppCompatImageView) bindings[51]
            , (AppCompatImageView) bindings[53]
            , (AppCompatImageView) bindings[55]
            , (ImageFilterView) bindings[43]
            , (LinearLayoutCompat) bindings[39]
            , (LinearLayoutCompat) bindings[26]
            , (LinearLayoutCompat) bindings[13]
            , (TextureMapView) bindings[34]
            , (MotionLayout) bindings[40]
            , (MotionLayout) bindings[42]
            , (CircularProgressIndicator) bindings[19]
            , (LinearProgressIndicator) bindings[12]
            , (RecyclerView) bindings[60]
            , (NestedScrollView) bindings[33]
            , (SlideToggleView) bindings[21]
            , (SmartRefreshLayout) bindings[0]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[47]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[49]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[48]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[58]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[59]
            , (AppCompatTextView) bindings[54]
            , (AppCompatTextView) bindings[61]
            , (AppCompatTextView) bindings[64]
            , (AppCompatTextView) bindings[65]
            , (View) bindings[2]
            , bindings[32] != null ? ItemPanelBinding.bind((View) bindings[32]) : null
            );
        // Marks everything dirty while the fields are being set up; invalidateAll at the end of
        // the constructor then replaces this with the full-rebind bit alone.
        this.mDirtyFlags = -1L;
        // Clears the tag each bound view had after mapping, so a later lookup on these views does
        // not find a stale binding marker.
        this.secondaryButton.setTag(null);
        this.layoutMiddle.setTag(null);
        this.iconBack.setTag(null);
        this.iconSeventh.setTag(null);
        this.iconNinth.setTag(null);
        this.iconTenth.setTag(null);
        this.iconTwelfth.setTag(null);
        this.rowSecond.setTag(null);
        this.rowThird.setTag(null);
        // The included header may be missing from the mapped array, in which case the field is
        // left null rather than binding a null view.
        this.mboundView31 = bindings[31] != null ? MaterialHeaderBinding.bind((View) bindings[31]) : null;
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView22 = (LinearLayoutCompat) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView27 = (AppCompatTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (AppCompatTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (AppCompatTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView7 = (AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.loadingSpinner.setTag(null);
        this.progressBar.setTag(null);
        this.slideToggle.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.addressText.setTag(null);
        this.descriptionText.setTag(null);
        this.countText.setTag(null);
        this.signalText.setTag(null);
        this.batteryText.setTag(null);
        this.versionText.setTag(null);
        this.ownerText.setTag(null);
        this.divider.setTag(null);
        // Attaches this binding to the root view so the root can later be traced back to this
        // binding instance.
        setRootTag(root);
        // Queues the first full pass so every bound view gets its initial value even before a view
        // model is set; with no view model, each text gets null and each int gets 0.
        invalidateAll();
    }

    /**
     * Forces a full refresh: the 0x1000000 bit is in every mask that executeBindings uses to read
     * observables, so every expression is recomputed on the next pass.
     */
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending field bits are dropped, because the
                // full-rebind bit already covers all of them.
                mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Change callback for local id 0; sets bit 0x1, whose masks update only mboundView27's text.
     */
    private boolean onBikeLastDistanceChanged(ObservableField bikeLastDistance, int fieldId) {
        // Only a whole-value notification, reported with BR._all, marks the field dirty; any other
        // fieldId returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this binding is now dirty and a rebind
            // should be scheduled.
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 for the lock status; it is part of the lock, last-trip, charge-views and divider
     * masks, so one lock change can alter many views at once.
     */
    private boolean onBikeLockStatusChanged(ObservableInt bikeLockStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onGpsSingleThreeChanged(ObservableInt gpsSingleThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for the remaining charge; besides driving the progress animation, it is part of mask
     * 0x1c0000a because a charge of -1 hides the charge views.
     */
    private boolean onBikeLeftChargeChanged(ObservableInt bikeLeftCharge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onBikeLocationChanged(ObservableField bikeLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for the last-trip flag; its value is read only when the lock status is 0, so with
     * any other status a change here still yields GONE.
     */
    private boolean onBikeLastTripShowChanged(ObservableBoolean bikeLastTripShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onBikeCurrentDistanceChanged(ObservableField bikeCurrentDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onBikeCurrentTimeChanged(ObservableField bikeCurrentTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onBikeLeftChargeTextChanged(ObservableField bikeLeftChargeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onDeviceNameChanged(ObservableField deviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 for the fortify status, which selects one of two strings for secondaryButton.
     */
    private boolean onBikeFortifyStatusChanged(ObservableInt bikeFortifyStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onGpsSingleTwoChanged(ObservableInt gpsSingleTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onSportUrlChanged(ObservableField sportUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 for the close progress, which drives both the spinner's value and the visibility
     * of the spinner and iconNinth.
     */
    private boolean onBikeCloseProgressChanged(ObservableInt bikeCloseProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onBikeLastSpeedChanged(ObservableField bikeLastSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onBikeCurrentRateChanged(ObservableField bikeCurrentRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onBikeLastTimeChanged(ObservableField bikeLastTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onGpsSingleOneChanged(ObservableInt gpsSingleOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onBikeLastCycleUrlChanged(ObservableField bikeLastCycleUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onBikeStatusTextChanged(ObservableField bikeStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onBikeImageUrlChanged(ObservableField bikeImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 for the message count, which only toggles iconTenth between VISIBLE and
     * INVISIBLE.
     */
    private boolean onMessageCountChanged(ObservableInt messageCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 for the sleep status; it is part of mask 0x1c00000 for rowThird and of mask
     * 0x1c0000a for the charge views.
     */
    private boolean onBikeSleepStatusChanged(ObservableInt bikeSleepStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Replacing the view model sets 0x800000, which every read mask contains, so all observables
     * are re-read from the new model and the old ones are unregistered by updateRegistration.
     */
    @Override
    public void setViewModel(DeviceNewFragmentVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // Tells listeners on this binding that property id 1 changed, before the rebind itself is
        // queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change from the observable registered under localFieldId to the handler that sets
     * bit 1 << localFieldId; an id outside 0 to 22 falls through and is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onBikeLastDistanceChanged((ObservableField) object, fieldId);
        case 1 :
            return onBikeLockStatusChanged((ObservableInt) object, fieldId);
        case 2 :
            return onGpsSingleThreeChanged((ObservableInt) object, fieldId);
        case 3 :
            return onBikeLeftChargeChanged((ObservableInt) object, fieldId);
        case 4 :
            return onBikeLocationChanged((ObservableField) object, fieldId);
        case 5 :
            return onBikeLastTripShowChanged((ObservableBoolean) object, fieldId);
        case 6 :
            return onBikeCurrentDistanceChanged((ObservableField) object, fieldId);
        case 7 :
            return onBikeCurrentTimeChanged((ObservableField) object, fieldId);
        case 8 :
            return onBikeLeftChargeTextChanged((ObservableField) object, fieldId);
        case 9 :
            return onDeviceNameChanged((ObservableField) object, fieldId);
        case 10 :
            return onBikeFortifyStatusChanged((ObservableInt) object, fieldId);
        case 11 :
            return onGpsSingleTwoChanged((ObservableInt) object, fieldId);
        case 12 :
            return onSportUrlChanged((ObservableField) object, fieldId);
        case 13 :
            return onBikeCloseProgressChanged((ObservableInt) object, fieldId);
        case 14 :
            return onBikeLastSpeedChanged((ObservableField) object, fieldId);
        case 15 :
            return onBikeCurrentRateChanged((ObservableField) object, fieldId);
        case 16 :
            return onBikeLastTimeChanged((ObservableField) object, fieldId);
        case 17 :
            return onGpsSingleOneChanged((ObservableInt) object, fieldId);
        case 18 :
            return onBikeLastCycleUrlChanged((ObservableField) object, fieldId);
        case 19 :
            return onBikeStatusTextChanged((ObservableField) object, fieldId);
        case 20 :
            return onBikeImageUrlChanged((ObservableField) object, fieldId);
        case 21 :
            return onMessageCountChanged((ObservableInt) object, fieldId);
        case 22 :
            return onBikeSleepStatusChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Runs on the rebind schedule: it snapshots the dirty bits, recomputes only the values whose
     * masks hit, then applies each view update under the same mask that produced its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change arriving during this pass sets a
        // fresh bit in mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the field once so the whole pass uses one view model even if setViewModel runs on
        // another thread meanwhile.
        DeviceNewFragmentVM viewModel = this.viewModel;
        String viewModelBikeLocationF;
        int viewModelGpsSingleThreeF;
        String viewModelBikeLeftChargeTextF;
        int viewModelBikeSleepStatusF;
        int unlockedVisibility;
        String viewModelBikeImageUrlF;
        ObservableInt viewModelBikeLeftCharge;
        boolean unlocked;
        int viewModelBikeCloseProgressF;
        int statusTextColor;
        int closeProgressVisibility;
        boolean sleeping;
        boolean locked;
        String fortifyText;
        String viewModelBikeCurrentTimeF;
        int viewModelBikeLockStatusF;
        String viewModelBikeCurrentDistanceF;
        String deviceNameF;
        String viewModelBikeLastCycleUrlF;
        String viewModelBikeStatusTextF;
        int viewModelGpsSingleTwoF;
        String viewModelBikeCurrentRateF;
        int messageBadgeVisibility;
        String viewModelBikeLastSpeedF;
        int viewModelGpsSingleOneF;
        int viewModelBikeLeftChargeF;
        String viewModelBikeLastDistanceF;
        String viewModelBikeLastTimeF;
        int sleepVisibility;
        ObservableInt viewModelBikeSleepStatus;
        String viewModelSportUrlF;

        // the bits above 0x1000000 record which branch results the later expressions depend on
        if ((dirtyFlags & 0x1ffffffL) != 0L) {
            // Each read block follows the same pattern: its mask is the field's bit plus 0x800000
            // and 0x1000000, a null view model or null observable gives null or 0, and the
            // fallback in the else branch is never shown because the matching setter below uses
            // the same mask.
            if ((dirtyFlags & 0x1800001L) != 0L) {
                ObservableField viewModelBikeLastDistance;
                if (viewModel != null) {
                    viewModelBikeLastDistance = viewModel.getBikeLastDistance();
                } else {
                    viewModelBikeLastDistance = null;
                }
                // Registering under the same local id replaces any listener from an earlier pass,
                // so a swapped view model's old observables stop reaching this binding.
                updateRegistration(0, viewModelBikeLastDistance);
                if (viewModelBikeLastDistance != null) {
                    viewModelBikeLastDistanceF = (String) viewModelBikeLastDistance.get();
                } else {
                    viewModelBikeLastDistanceF = null;
                }
            } else {
                viewModelBikeLastDistanceF = null;
            }
            // The lock status is also read when the charge, the last-trip flag or the sleep status
            // changed, because the derived visibilities built from those fields all start from the
            // lock result.
            if ((dirtyFlags & 0x1c0002aL) != 0L) {
                ObservableInt viewModelBikeLockStatus;
                if (viewModel != null) {
                    viewModelBikeLockStatus = viewModel.getBikeLockStatus();
                } else {
                    viewModelBikeLockStatus = null;
                }
                updateRegistration(1, viewModelBikeLockStatus);
                if (viewModelBikeLockStatus != null) {
                    viewModelBikeLockStatusF = viewModelBikeLockStatus.get();
                } else {
                    viewModelBikeLockStatusF = 0;
                }
                // Only a lock change, a last-trip change or a full or view-model rebind needs the
                // unlocked result; a charge- or sleep-only pass skips it and leaves unlocked
                // false.
                long lockFlags = dirtyFlags & 0x1800022L;
                if (lockFlags != 0L) {
                    // Status 0 counts as unlocked and status 1 as locked; any other status is
                    // neither, so for example status 2 leaves unlocked and locked both false.
                    unlocked = viewModelBikeLockStatusF == 0;
                    if (lockFlags != 0L) {
                        if (unlocked) {
                            // Records the unlocked result on the local copy; bit 0x40000000 is
                            // what lets the last-trip flag be read further down, so with any
                            // status but 0 that read is skipped.
                            dirtyFlags |= 0x40000000L;
                        } else {
                            dirtyFlags |= 0x20000000L;
                        }
                    }
                    if ((dirtyFlags & 0x1800002L) != 0L) {
                        // The two constants record the unlocked result as branch bits that later
                        // masks in this method test; nothing here is written back to mDirtyFlags.
                        dirtyFlags |= unlocked ? 1200666697531392L : 600333348765696L;
                    }
                    if ((dirtyFlags & 0x201800002L) != 0L) {
                        dirtyFlags |= unlocked ? 18014398509481984L : 9007199254740992L;
                    }
                    if ((dirtyFlags & 0x1800002L) != 0L) {
                        // The status text colour comes from one of two colour resources chosen by
                        // the unlocked result, resolved through versionText's resources.
                        statusTextColor = getColorFromResource(versionText, unlocked ? R.color.H : R.color.u);
                        // With status 0 the back icon, mboundView22 and the divider can show; with
                        // any other status this value is GONE.
                        unlockedVisibility = unlocked ? View.VISIBLE : View.GONE;
                    } else {
                        statusTextColor = 0;
                        unlockedVisibility = 0;
                    }
                } else {
                    statusTextColor = 0;
                    unlockedVisibility = 0;
                    unlocked = false;
                }
                if ((dirtyFlags & 0x1c0000aL) != 0L) {
                    // Computed whenever the lock or the charge or sleep inputs changed, because
                    // locked short-circuits the charge-views check: a locked device hides them
                    // without reading charge or sleep.
                    locked = viewModelBikeLockStatusF == 1;
                    if ((dirtyFlags & 0x1800002L) != 0L) {
                        dirtyFlags |= locked ? 17179869184L : 8589934592L;
                    }
                    if ((dirtyFlags & 0x200000000000L) != 0L) {
                        dirtyFlags |= locked ? 68719476736L : 34359738368L;
                    }
                    if ((dirtyFlags & 0x2000000000000L) != 0L) {
                        dirtyFlags |= locked ? 4503599627370496L : 2251799813685248L;
                    }
                    if ((dirtyFlags & 0x1c0000aL) != 0L) {
                        if (locked) {
                            dirtyFlags |= 0x100000000000000L;
                        } else {
                            dirtyFlags |= 0x80000000000000L;
                        }
                    }
                } else {
                    locked = false;
                }
            } else {
                // No lock input changed, so every lock-derived value falls back to false or 0; the
                // setters that would use them are guarded by masks that are also clear on this
                // pass.
                viewModelBikeLockStatusF = 0;
                statusTextColor = 0;
                unlockedVisibility = 0;
                locked = false;
                unlocked = false;
            }
            // The three GPS ints are read independently and each is handed straight to its own
            // image view below.
            if ((dirtyFlags & 0x1800004L) != 0L) {
                ObservableInt viewModelGpsSingleThree;
                if (viewModel != null) {
                    viewModelGpsSingleThree = viewModel.getGpsSingleThree();
                } else {
                    viewModelGpsSingleThree = null;
                }
                updateRegistration(2, viewModelGpsSingleThree);
                if (viewModelGpsSingleThree != null) {
                    viewModelGpsSingleThreeF = viewModelGpsSingleThree.get();
                } else {
                    viewModelGpsSingleThreeF = 0;
                }
            } else {
                viewModelGpsSingleThreeF = 0;
            }
            // The ObservableInt itself is kept, not just its value, so the charge re-read further
            // down can fall back to it when there is no view model.
            if ((dirtyFlags & 0x1800008L) != 0L) {
                if (viewModel != null) {
                    viewModelBikeLeftCharge = viewModel.getBikeLeftCharge();
                } else {
                    viewModelBikeLeftCharge = null;
                }
                updateRegistration(3, viewModelBikeLeftCharge);
                if (viewModelBikeLeftCharge != null) {
                    viewModelBikeLeftChargeF = viewModelBikeLeftCharge.get();
                } else {
                    viewModelBikeLeftChargeF = 0;
                }
            } else {
                viewModelBikeLeftChargeF = 0;
                viewModelBikeLeftCharge = null;
            }
            if ((dirtyFlags & 0x1800010L) != 0L) {
                ObservableField viewModelBikeLocation;
                if (viewModel != null) {
                    viewModelBikeLocation = viewModel.getBikeLocation();
                } else {
                    viewModelBikeLocation = null;
                }
                updateRegistration(4, viewModelBikeLocation);
                if (viewModelBikeLocation != null) {
                    viewModelBikeLocationF = (String) viewModelBikeLocation.get();
                } else {
                    viewModelBikeLocationF = null;
                }
            } else {
                viewModelBikeLocationF = null;
            }
            if ((dirtyFlags & 0x1800040L) != 0L) {
                ObservableField viewModelBikeCurrentDistance;
                if (viewModel != null) {
                    viewModelBikeCurrentDistance = viewModel.getBikeCurrentDistance();
                } else {
                    viewModelBikeCurrentDistance = null;
                }
                updateRegistration(6, viewModelBikeCurrentDistance);
                if (viewModelBikeCurrentDistance != null) {
                    viewModelBikeCurrentDistanceF = (String) viewModelBikeCurrentDistance.get();
                } else {
                    viewModelBikeCurrentDistanceF = null;
                }
            } else {
                viewModelBikeCurrentDistanceF = null;
            }
            if ((dirtyFlags & 0x1800080L) != 0L) {
                ObservableField viewModelBikeCurrentTime;
                if (viewModel != null) {
                    viewModelBikeCurrentTime = viewModel.getBikeCurrentTime();
                } else {
                    viewModelBikeCurrentTime = null;
                }
                updateRegistration(7, viewModelBikeCurrentTime);
                if (viewModelBikeCurrentTime != null) {
                    viewModelBikeCurrentTimeF = (String) viewModelBikeCurrentTime.get();
                } else {
                    viewModelBikeCurrentTimeF = null;
                }
            } else {
                viewModelBikeCurrentTimeF = null;
            }
            if ((dirtyFlags & 0x1800100L) != 0L) {
                ObservableField viewModelBikeLeftChargeText;
                if (viewModel != null) {
                    viewModelBikeLeftChargeText = viewModel.getBikeLeftChargeText();
                } else {
                    viewModelBikeLeftChargeText = null;
                }
                updateRegistration(8, viewModelBikeLeftChargeText);
                if (viewModelBikeLeftChargeText != null) {
                    viewModelBikeLeftChargeTextF = (String) viewModelBikeLeftChargeText.get();
                } else {
                    viewModelBikeLeftChargeTextF = null;
                }
            } else {
                viewModelBikeLeftChargeTextF = null;
            }
            if ((dirtyFlags & 0x1800200L) != 0L) {
                ObservableField viewModelDeviceName;
                if (viewModel != null) {
                    viewModelDeviceName = viewModel.getDeviceName();
                } else {
                    viewModelDeviceName = null;
                }
                updateRegistration(9, viewModelDeviceName);
                if (viewModelDeviceName != null) {
                    deviceNameF = (String) viewModelDeviceName.get();
                } else {
                    deviceNameF = null;
                }
            } else {
                deviceNameF = null;
            }
            // Fortify status 0 picks one string and any other value picks the other, both taken
            // from secondaryButton's resources; with no view model the status counts as 0.
            long fortifyFlags = dirtyFlags & 0x1800400L;
            if (fortifyFlags != 0L) {
                ObservableInt viewModelBikeFortifyStatus;
                if (viewModel != null) {
                    viewModelBikeFortifyStatus = viewModel.getBikeFortifyStatus();
                } else {
                    viewModelBikeFortifyStatus = null;
                }
                updateRegistration(10, viewModelBikeFortifyStatus);
                boolean notFortified = (viewModelBikeFortifyStatus != null ? viewModelBikeFortifyStatus.get() : 0) == 0;
                if (fortifyFlags != 0L) {
                    dirtyFlags |= notFortified ? 17592186044416L : 8796093022208L;
                }
                fortifyText = notFortified ? secondaryButton.getResources().getString(R.string.c) : secondaryButton.getResources().getString(R.string.d);
            } else {
                fortifyText = null;
            }
            if ((dirtyFlags & 0x1800800L) != 0L) {
                ObservableInt viewModelGpsSingleTwo;
                if (viewModel != null) {
                    viewModelGpsSingleTwo = viewModel.getGpsSingleTwo();
                } else {
                    viewModelGpsSingleTwo = null;
                }
                updateRegistration(11, viewModelGpsSingleTwo);
                if (viewModelGpsSingleTwo != null) {
                    viewModelGpsSingleTwoF = viewModelGpsSingleTwo.get();
                } else {
                    viewModelGpsSingleTwoF = 0;
                }
            } else {
                viewModelGpsSingleTwoF = 0;
            }
            if ((dirtyFlags & 0x1801000L) != 0L) {
                ObservableField viewModelSportUrl;
                if (viewModel != null) {
                    viewModelSportUrl = viewModel.getSportUrl();
                } else {
                    viewModelSportUrl = null;
                }
                updateRegistration(12, viewModelSportUrl);
                if (viewModelSportUrl != null) {
                    viewModelSportUrlF = (String) viewModelSportUrl.get();
                } else {
                    viewModelSportUrlF = null;
                }
            } else {
                viewModelSportUrlF = null;
            }
            long closeProgressFlags = dirtyFlags & 0x1802000L;
            if (closeProgressFlags != 0L) {
                ObservableInt viewModelBikeCloseProgress;
                if (viewModel != null) {
                    viewModelBikeCloseProgress = viewModel.getBikeCloseProgress();
                } else {
                    viewModelBikeCloseProgress = null;
                }
                updateRegistration(13, viewModelBikeCloseProgress);
                if (viewModelBikeCloseProgress != null) {
                    viewModelBikeCloseProgressF = viewModelBikeCloseProgress.get();
                } else {
                    viewModelBikeCloseProgressF = 0;
                }
                // Any non-zero progress counts as closing; for example progress 40 shows the
                // spinner at 40, and 0 hides it with INVISIBLE so the layout keeps its space.
                boolean closing = viewModelBikeCloseProgressF != 0;
                closeProgressVisibility = closing ? View.VISIBLE : View.INVISIBLE;
                // Same branch-bit recording as elsewhere, written as a conditional expression; the
                // outer check has already ensured the flags are non-zero.
                dirtyFlags = closeProgressFlags != 0L ? dirtyFlags | (closing ? 268435456L : 134217728L) : dirtyFlags;
            } else {
                closeProgressVisibility = 0;
                viewModelBikeCloseProgressF = 0;
            }
            if ((dirtyFlags & 0x1804000L) != 0L) {
                ObservableField viewModelBikeLastSpeed;
                if (viewModel != null) {
                    viewModelBikeLastSpeed = viewModel.getBikeLastSpeed();
                } else {
                    viewModelBikeLastSpeed = null;
                }
                updateRegistration(14, viewModelBikeLastSpeed);
                if (viewModelBikeLastSpeed != null) {
                    viewModelBikeLastSpeedF = (String) viewModelBikeLastSpeed.get();
                } else {
                    viewModelBikeLastSpeedF = null;
                }
            } else {
                viewModelBikeLastSpeedF = null;
            }
            if ((dirtyFlags & 0x1808000L) != 0L) {
                ObservableField viewModelBikeCurrentRate;
                if (viewModel != null) {
                    viewModelBikeCurrentRate = viewModel.getBikeCurrentRate();
                } else {
                    viewModelBikeCurrentRate = null;
                }
                updateRegistration(15, viewModelBikeCurrentRate);
                if (viewModelBikeCurrentRate != null) {
                    viewModelBikeCurrentRateF = (String) viewModelBikeCurrentRate.get();
                } else {
                    viewModelBikeCurrentRateF = null;
                }
            } else {
                viewModelBikeCurrentRateF = null;
            }
            if ((dirtyFlags & 0x1810000L) != 0L) {
                ObservableField viewModelBikeLastTime;
                if (viewModel != null) {
                    viewModelBikeLastTime = viewModel.getBikeLastTime();
                } else {
                    viewModelBikeLastTime = null;
                }
                updateRegistration(16, viewModelBikeLastTime);
                if (viewModelBikeLastTime != null) {
                    viewModelBikeLastTimeF = (String) viewModelBikeLastTime.get();
                } else {
                    viewModelBikeLastTimeF = null;
                }
            } else {
                viewModelBikeLastTimeF = null;
            }
            if ((dirtyFlags & 0x1820000L) != 0L) {
                ObservableInt viewModelGpsSingleOne;
                if (viewModel != null) {
                    viewModelGpsSingleOne = viewModel.getGpsSingleOne();
                } else {
                    viewModelGpsSingleOne = null;
                }
                updateRegistration(17, viewModelGpsSingleOne);
                if (viewModelGpsSingleOne != null) {
                    viewModelGpsSingleOneF = viewModelGpsSingleOne.get();
                } else {
                    viewModelGpsSingleOneF = 0;
                }
            } else {
                viewModelGpsSingleOneF = 0;
            }
            if ((dirtyFlags & 0x1840000L) != 0L) {
                ObservableField viewModelBikeLastCycleUrl;
                if (viewModel != null) {
                    viewModelBikeLastCycleUrl = viewModel.getBikeLastCycleUrl();
                } else {
                    viewModelBikeLastCycleUrl = null;
                }
                updateRegistration(18, viewModelBikeLastCycleUrl);
                if (viewModelBikeLastCycleUrl != null) {
                    viewModelBikeLastCycleUrlF = (String) viewModelBikeLastCycleUrl.get();
                } else {
                    viewModelBikeLastCycleUrlF = null;
                }
            } else {
                viewModelBikeLastCycleUrlF = null;
            }
            if ((dirtyFlags & 0x1880000L) != 0L) {
                ObservableField viewModelBikeStatusText;
                if (viewModel != null) {
                    viewModelBikeStatusText = viewModel.getBikeStatusText();
                } else {
                    viewModelBikeStatusText = null;
                }
                updateRegistration(19, viewModelBikeStatusText);
                if (viewModelBikeStatusText != null) {
                    viewModelBikeStatusTextF = (String) viewModelBikeStatusText.get();
                } else {
                    viewModelBikeStatusTextF = null;
                }
            } else {
                viewModelBikeStatusTextF = null;
            }
            if ((dirtyFlags & 0x1900000L) != 0L) {
                ObservableField viewModelBikeImageUrl;
                if (viewModel != null) {
                    viewModelBikeImageUrl = viewModel.getBikeImageUrl();
                } else {
                    viewModelBikeImageUrl = null;
                }
                updateRegistration(20, viewModelBikeImageUrl);
                if (viewModelBikeImageUrl != null) {
                    viewModelBikeImageUrlF = (String) viewModelBikeImageUrl.get();
                } else {
                    viewModelBikeImageUrlF = null;
                }
            } else {
                viewModelBikeImageUrlF = null;
            }
            long messageCountFlags = dirtyFlags & 0x1a00000L;
            if (messageCountFlags != 0L) {
                ObservableInt viewModelMessageCount;
                if (viewModel != null) {
                    viewModelMessageCount = viewModel.getMessageCount();
                } else {
                    viewModelMessageCount = null;
                }
                updateRegistration(21, viewModelMessageCount);
                // A null view model or observable counts as zero messages, so the badge stays
                // INVISIBLE until a positive or negative count arrives.
                boolean noMessages = (viewModelMessageCount != null ? viewModelMessageCount.get() : 0) == 0;
                if (messageCountFlags != 0L) {
                    dirtyFlags |= noMessages ? 1099511627776L : 549755813888L;
                }
                if (noMessages) {
                    messageBadgeVisibility = View.INVISIBLE;
                } else {
                    messageBadgeVisibility = View.VISIBLE;
                }
            } else {
                messageBadgeVisibility = 0;
            }
            long sleepFlags = dirtyFlags & 0x1c00000L;
            if (sleepFlags != 0L) {
                if (viewModel != null) {
                    viewModelBikeSleepStatus = viewModel.getBikeSleepStatus();
                } else {
                    viewModelBikeSleepStatus = null;
                }
                updateRegistration(22, viewModelBikeSleepStatus);
                if (viewModelBikeSleepStatus != null) {
                    viewModelBikeSleepStatusF = viewModelBikeSleepStatus.get();
                } else {
                    viewModelBikeSleepStatusF = 0;
                }
                // Only status 1 counts as sleeping; rowThird then becomes VISIBLE and every other
                // value makes it INVISIBLE.
                sleeping = viewModelBikeSleepStatusF == 1;
                if (sleepFlags != 0L) {
                    dirtyFlags |= sleeping ? 281474976710656L : 140737488355328L;
                }
                // Taken before sleeping is overwritten further down, so rowThird follows the sleep
                // status alone and not the lock or charge result.
                sleepVisibility = sleeping ? View.VISIBLE : View.INVISIBLE;
            } else {
                viewModelBikeSleepStatusF = 0;
                sleepVisibility = 0;
                sleeping = false;
                viewModelBikeSleepStatus = null;
            }
        } else {
            // No bit in the low 25 bits is set, so nothing is re-read; every value takes its
            // neutral default and no setter below will fire.
            viewModelBikeCloseProgressF = 0;
            viewModelBikeImageUrlF = null;
            fortifyText = null;
            viewModelBikeLastCycleUrlF = null;
            closeProgressVisibility = 0;
            messageBadgeVisibility = 0;
            viewModelSportUrlF = null;
            viewModelBikeLastTimeF = null;
            viewModelBikeLastSpeedF = null;
            viewModelGpsSingleOneF = 0;
            sleepVisibility = 0;
            viewModelBikeLockStatusF = 0;
            viewModelBikeLastDistanceF = null;
            statusTextColor = 0;
            unlockedVisibility = 0;
            viewModelBikeSleepStatus = null;
            deviceNameF = null;
            viewModelBikeStatusTextF = null;
            viewModelBikeCurrentTimeF = null;
            viewModelBikeCurrentRateF = null;
            viewModelBikeCurrentDistanceF = null;
            locked = false;
            viewModelBikeLeftCharge = null;
            unlocked = false;
            viewModelBikeLeftChargeF = 0;
            viewModelBikeSleepStatusF = 0;
            sleeping = false;
            viewModelGpsSingleTwoF = 0;
            viewModelBikeLocationF = null;
            viewModelGpsSingleThreeF = 0;
            viewModelBikeLeftChargeTextF = null;
        }
        boolean chargeUnavailable;
        // Reached only when the device is not locked, as an OR short-circuit: the charge matters
        // only once locked has not already decided the result.
        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            ObservableInt leftCharge = viewModel != null ? viewModel.getBikeLeftCharge() : viewModelBikeLeftCharge;
            updateRegistration(3, leftCharge);
            // If the view model gave no observable, the value from the earlier read block is kept,
            // so -1 from that block still counts as unavailable.
            viewModelBikeLeftChargeF = leftCharge != null ? leftCharge.get() : viewModelBikeLeftChargeF;
            // A charge of -1 marks the charge as unavailable, which later hides the progress bar
            // and the two charge texts.
            chargeUnavailable = viewModelBikeLeftChargeF == -1;
        } else {
            chargeUnavailable = false;
        }
        boolean viewModelBikeLastTripShowF;
        // The last-trip flag is read only when the lock status is 0, so with status 1 and the flag
        // true the result is still false and the trip row stays GONE.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            ObservableBoolean viewModelBikeLastTripShow;
            if (viewModel != null) {
                viewModelBikeLastTripShow = viewModel.getBikeLastTripShow();
            } else {
                viewModelBikeLastTripShow = null;
            }
            updateRegistration(5, viewModelBikeLastTripShow);
            if (viewModelBikeLastTripShow != null) {
                viewModelBikeLastTripShowF = viewModelBikeLastTripShow.get();
            } else {
                viewModelBikeLastTripShowF = false;
            }
        } else {
            viewModelBikeLastTripShowF = false;
        }
        // Status 1 gives GONE, status 0 gives VISIBLE, and any other status also gives GONE
        // because unlockedVisibility is GONE when not unlocked.
        int dividerVisibility = (dirtyFlags & 0x1800002L) != 0L ? locked ? View.GONE : unlockedVisibility : 0;
        // VISIBLE (0) when the device is locked or when this branch bit was not recorded;
        // otherwise GONE.
        int middleGoneWhenUnlocked = (dirtyFlags & 0x200000000000L) != 0L && !locked ? View.GONE : 0;
        // GONE whenever this branch bit was recorded, else VISIBLE (0); it is used only when the
        // device is not unlocked.
        int toggleGoneWhenLocked = (dirtyFlags & 0x2000000000000L) != 0L ? View.GONE : 0;
        long tripFlags = dirtyFlags & 0x1800022L;
        int lastTripVisibility;
        // Visibility is the AND of unlocked and the last-trip flag: for example status 0 with the
        // flag true gives VISIBLE, while status 0 with false, or status 1 with true, gives GONE.
        if (tripFlags != 0L) {
            // Forces the flag false for any status other than 0, matching the skipped read above
            // and completing the AND.
            if (!unlocked) {
                viewModelBikeLastTripShowF = false;
            }
            if (tripFlags != 0L) {
                dirtyFlags |= viewModelBikeLastTripShowF ? 274877906944L : 137438953472L;
            }
            if (!viewModelBikeLastTripShowF) {
                lastTripVisibility = View.GONE;
            } else {
                lastTripVisibility = View.VISIBLE;
            }
        } else {
            lastTripVisibility = 0;
        }
        int slideToggleVisibility;
        int layoutMiddleVisibility;
        if ((dirtyFlags & 0x1800002L) != 0L) {
            // When unlocked the toggle always shows and layoutMiddle is always GONE; otherwise the
            // branch-derived values decide.
            slideToggleVisibility = unlocked ? View.VISIBLE : toggleGoneWhenLocked;
            layoutMiddleVisibility = unlocked ? View.GONE : middleGoneWhenUnlocked;
        } else {
            layoutMiddleVisibility = 0;
            slideToggleVisibility = 0;
        }
        // Finishes the OR locked || charge == -1: a locked device is treated as having no usable
        // charge reading.
        long chargeFlags = dirtyFlags & 0x1c0000aL;
        if (chargeFlags != 0L) {
            if (locked) {
                chargeUnavailable = true;
            }
            if (chargeFlags != 0L) {
                // Bit 0x80000000, 2147483648, is recorded only when the charge is usable, and it
                // is exactly the bit that gates the sleep re-read below.
                dirtyFlags |= chargeUnavailable ? 4294967296L : 2147483648L;
            }
        } else {
            chargeUnavailable = false;
        }
        // The sleep status is re-read here because a pass driven only by a lock or charge change
        // skipped the sleep block and left sleeping false.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (viewModel != null) {
                viewModelBikeSleepStatus = viewModel.getBikeSleepStatus();
            }
            updateRegistration(22, viewModelBikeSleepStatus);
            // Falls back to the value read earlier when there is no observable, keeping the result
            // consistent with the sleep block.
            sleeping = (viewModelBikeSleepStatus != null ? viewModelBikeSleepStatus.get() : viewModelBikeSleepStatusF) == 1;
            if ((dirtyFlags & 0x1c00000L) != 0L) {
                dirtyFlags |= sleeping ? 281474976710656L : 140737488355328L;
            }
        }
        long chargeViewsFlags = dirtyFlags & 0x1c0000aL;
        int chargeViewsVisibility;
        if (chargeViewsFlags != 0L) {
            // Completes locked || charge == -1 || sleep == 1: for example status 0, charge 80,
            // sleep 0 leaves the charge views VISIBLE, while status 1 makes them INVISIBLE without
            // reading charge or sleep.
            if (chargeUnavailable) {
                sleeping = true;
            }
            if (chargeViewsFlags != 0L) {
                dirtyFlags |= sleeping ? 67108864L : 33554432L;
            }
            // INVISIBLE rather than GONE, so the progress bar and charge texts keep their space
            // when hidden.
            chargeViewsVisibility = sleeping ? View.INVISIBLE : View.VISIBLE;
        } else {
            chargeViewsVisibility = 0;
        }
        // From here each setter repeats the mask of the read that produced its value, so a view is
        // touched only when one of its inputs, the view model or the full-rebind bit changed.
        if ((dirtyFlags & 0x1800400L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryButton, fortifyText);
        }
        // All lock-driven views update together, because each of these values is computed only
        // under mask 0x1800002.
        if ((dirtyFlags & 0x1800002L) != 0L) {
            this.layoutMiddle.setVisibility(layoutMiddleVisibility);
            this.iconBack.setVisibility(unlockedVisibility);
            this.mboundView22.setVisibility(unlockedVisibility);
            this.slideToggle.setVisibility(slideToggleVisibility);
            // The raw lock status is passed through unchanged, so status values other than 0 and 1
            // reach the toggle too.
            WidgetAnimator.setToggleState(this.slideToggle, viewModelBikeLockStatusF);
            this.versionText.setTextColor(statusTextColor);
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x1900000L) != 0L) {
            // iconBack shows the bike image; a null URL from a missing observable is still passed
            // to the loader.
            ImageLoader.loadImage(this.iconBack, viewModelBikeImageUrlF, 0, 0);
        }
        // The last-trip icon, row and battery text share one visibility and change together.
        if ((dirtyFlags & 0x1800022L) != 0L) {
            this.iconSeventh.setVisibility(lastTripVisibility);
            this.rowSecond.setVisibility(lastTripVisibility);
            this.batteryText.setVisibility(lastTripVisibility);
        }
        if ((dirtyFlags & 0x1840000L) != 0L) {
            ImageLoader.loadImage(this.iconSeventh, viewModelBikeLastCycleUrlF, 0, 0);
        }
        // The spinner's progress and visibility, and iconNinth's visibility, all come from one
        // read of the close progress, so they cannot get out of step.
        if ((dirtyFlags & 0x1802000L) != 0L) {
            this.iconNinth.setVisibility(closeProgressVisibility);
            this.loadingSpinner.setProgress(viewModelBikeCloseProgressF);
            this.loadingSpinner.setVisibility(closeProgressVisibility);
        }
        // Only the badge visibility depends on the count; the count itself is not shown by this
        // binding.
        if ((dirtyFlags & 0x1a00000L) != 0L) {
            this.iconTenth.setVisibility(messageBadgeVisibility);
        }
        if ((dirtyFlags & 0x1801000L) != 0L) {
            ImageLoader.loadImage(this.iconTwelfth, viewModelSportUrlF, 0, 0);
        }
        // Uses the value from the sleep block, not the sleeping flag that the charge logic
        // overwrote.
        if ((dirtyFlags & 0x1c00000L) != 0L) {
            this.rowThird.setVisibility(sleepVisibility);
        }
        // The three last-trip texts, distance, time and speed, each update on their own bit, so
        // changing one does not rewrite the others.
        if ((dirtyFlags & 0x1800001L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView27, viewModelBikeLastDistanceF);
        }
        if ((dirtyFlags & 0x1810000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView28, viewModelBikeLastTimeF);
        }
        if ((dirtyFlags & 0x1804000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView29, viewModelBikeLastSpeedF);
        }
        if ((dirtyFlags & 0x1820000L) != 0L) {
            // Each GPS int goes straight to its image view with no range check; with no view model
            // the value is 0.
            ImageLoader.setImageResourceId(this.mboundView7, viewModelGpsSingleOneF);
        }
        if ((dirtyFlags & 0x1800800L) != 0L) {
            ImageLoader.setImageResourceId(this.mboundView8, viewModelGpsSingleTwoF);
        }
        if ((dirtyFlags & 0x1800004L) != 0L) {
            ImageLoader.setImageResourceId(this.mboundView9, viewModelGpsSingleThreeF);
        }
        // Mask 0x1c0000a covers lock, charge and sleep, the three inputs of the combined hide rule
        // computed above.
        if ((dirtyFlags & 0x1c0000aL) != 0L) {
            this.progressBar.setVisibility(chargeViewsVisibility);
            this.descriptionText.setVisibility(chargeViewsVisibility);
            this.countText.setVisibility(chargeViewsVisibility);
        }
        if ((dirtyFlags & 0x1800008L) != 0L) {
            // The raw charge, including -1, is passed to the animator even while the bar itself is
            // hidden.
            WidgetAnimator.animateProgress(this.progressBar, viewModelBikeLeftChargeF);
        }
        if ((dirtyFlags & 0x1800040L) != 0L) {
            // The current distance, rate and time texts each update only when their own
            // observable, the view model or the full-rebind bit changed.
            TextViewBindingAdapter.setText(this.titleText, viewModelBikeCurrentDistanceF);
        }
        if ((dirtyFlags & 0x1808000L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, viewModelBikeCurrentRateF);
        }
        if ((dirtyFlags & 0x1800080L) != 0L) {
            TextViewBindingAdapter.setText(this.addressText, viewModelBikeCurrentTimeF);
        }
        if ((dirtyFlags & 0x1800100L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelBikeLeftChargeTextF);
        }
        if ((dirtyFlags & 0x1800010L) != 0L) {
            TextViewBindingAdapter.setText(this.signalText, viewModelBikeLocationF);
        }
        if ((dirtyFlags & 0x1880000L) != 0L) {
            TextViewBindingAdapter.setText(this.versionText, viewModelBikeStatusTextF);
        }
        if ((dirtyFlags & 0x1800200L) != 0L) {
            TextViewBindingAdapter.setText(this.ownerText, deviceNameF);
        }
    }

    /**
     * Only BR.viewModel is accepted, and it is cast without a check, so a value of another type
     * throws; any other variable id returns false to report it is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((DeviceNewFragmentVM) variable);
            return true;
        }
        return false;
    }
}
