/*
 * Declares the public view references of a device screen plus a slot for its DeviceNewFragmentVM.
 * A concrete subclass builds the views and passes every reference through the constructor, which
 * stores each unchanged in a final field. Many parameters share a type, such as the long runs of
 * AppCompatImageView and AppCompatTextView arguments, so the compiler cannot catch two of them
 * swapped; argument order must match the field list. Rebinding and view model handling belong to
 * the subclass, reached through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.dalvero.lyva.ui.viewModel.DeviceNewFragmentVM;
import cn.dalvero.lyva.utils.widget.SlideToggleView;

import com.amap.api.maps.TextureMapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDeviceNewBinding extends ViewDataBinding {
    /**
     * This class never assigns it, so it stays null unless a subclass writes it through
     * setViewModel.
     */
    protected DeviceNewFragmentVM viewModel;
    
    /**
     * Held as a reference only; no adapter is attached in this class.
     */
    public final ViewPager2 viewPager;
    
    /**
     * The two Material buttons are stored as given; no click handling is wired here.
     */
    public final MaterialButton firstButton;
    
    public final MaterialButton secondaryButton;
    
    /**
     * Three ConstraintLayout sections kept as plain references; nothing here changes their
     * visibility.
     */
    public final ConstraintLayout firstLayout;
    
    public final ConstraintLayout layoutMiddle;
    
    public final ConstraintLayout thirdLayout;
    
    public final AppCompatImageView iconBack;
    
    /**
     * One of two ImageFilterView fields, the ConstraintLayout image view with built-in filters,
     * placed among the plain image views.
     */
    public final ImageFilterView firstFilterImage;
    
    public final AppCompatImageView secondImage;
    
    public final AppCompatImageView thirdImage;
    
    public final AppCompatImageView fourthImage;
    
    public final AppCompatImageView fifthImage;
    
    public final AppCompatImageView sixthImage;
    
    public final AppCompatImageView seventhImage;
    
    public final AppCompatImageView iconSeventh;
    
    public final AppCompatImageView ninthImage;
    
    public final AppCompatImageView iconNinth;
    
    public final AppCompatImageView iconTenth;
    
    public final AppCompatImageView twelfthImage;
    
    public final AppCompatImageView iconTwelfth;
    
    public final AppCompatImageView fourteenthImage;
    
    public final AppCompatImageView fifteenthImage;
    
    public final AppCompatImageView sixteenthImage;
    
    public final AppCompatImageView seventeenthImage;
    
    public final ImageFilterView secondFilterImage;
    
    /**
     * Three linear rows stored in constructor order.
     */
    public final LinearLayoutCompat firstLinearLayout;
    
    public final LinearLayoutCompat rowSecond;
    
    public final LinearLayoutCompat rowThird;
    
    /**
     * Map view from the AMap SDK. This class forwards no lifecycle calls to it.
     */
    public final TextureMapView mapView;
    
    /**
     * Two MotionLayouts whose transitions are not started in this class.
     */
    public final MotionLayout firstMotionLayout;
    
    public final MotionLayout secondMotionLayout;
    
    /**
     * A circular spinner and a linear bar, each with its own field because the indicator types
     * differ.
     */
    public final CircularProgressIndicator loadingSpinner;
    
    public final LinearProgressIndicator progressBar;
    
    /**
     * List reference only; no layout manager or adapter is set here.
     */
    public final RecyclerView recyclerView;
    
    public final NestedScrollView scrollView;
    
    /**
     * Custom toggle widget from the app's widget package, held like the others as a final
     * reference.
     */
    public final SlideToggleView slideToggle;
    
    /**
     * Refresh container from the SmartRefreshLayout library; no refresh listener is registered in
     * this class.
     */
    public final SmartRefreshLayout refreshLayout;
    
    /**
     * Start of the text fields. Names such as twelfthText carry a position rather than content, so
     * only the constructor argument order ties each field to a view.
     */
    public final AppCompatTextView titleText;
    
    public final AppCompatTextView secondText;
    
    public final AppCompatTextView statusText;
    
    public final AppCompatTextView fourthText;
    
    public final AppCompatTextView addressText;
    
    public final AppCompatTextView sixthText;
    
    public final AppCompatTextView descriptionText;
    
    public final AppCompatTextView countText;
    
    public final AppCompatTextView signalText;
    
    public final AppCompatTextView batteryText;
    
    public final AppCompatTextView versionText;
    
    public final AppCompatTextView twelfthText;
    
    public final AppCompatTextView ownerText;
    
    public final AppCompatTextView fourteenthText;
    
    public final AppCompatTextView fifteenthText;
    
    public final AppCompatTextView sixteenthText;
    
    public final AppCompatTextView seventeenthText;
    
    public final AppCompatTextView eighteenthText;
    
    /**
     * Typed only as View, so any view can fill it.
     */
    public final View divider;
    
    /**
     * An included layout's binding rather than a view; the views inside it are reached through its
     * own fields.
     */
    public final ItemPanelBinding itemPanel;
    
    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it.
     * Every other argument is stored as given with no null check, so a missing view only shows up
     * when its field is used.
     */
    protected FragmentDeviceNewBinding(Object bindingComponent, View root, int localFieldCount, ViewPager2 viewPager, MaterialButton firstButton, MaterialButton secondaryButton, ConstraintLayout firstLayout, ConstraintLayout layoutMiddle, ConstraintLayout thirdLayout, AppCompatImageView iconBack, ImageFilterView firstFilterImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage, AppCompatImageView fifthImage, AppCompatImageView sixthImage, AppCompatImageView seventhImage, AppCompatImageView iconSeventh, AppCompatImageView ninthImage, AppCompatImageView iconNinth, AppCompatImageView iconTenth, AppCompatImageView twelfthImage, AppCompatImageView iconTwelfth, AppCompatImageView fourteenthImage, AppCompatImageView fifteenthImage, AppCompatImageView sixteenthImage, AppCompatImageView seventeenthImage, ImageFilterView secondFilterImage, LinearLayoutCompat firstLinearLayout, LinearLayoutCompat rowSecond, LinearLayoutCompat rowThird, TextureMapView mapView, MotionLayout firstMotionLayout, MotionLayout secondMotionLayout, CircularProgressIndicator loadingSpinner, LinearProgressIndicator progressBar, RecyclerView recyclerView, NestedScrollView scrollView, SlideToggleView slideToggle, SmartRefreshLayout refreshLayout, AppCompatTextView titleText, AppCompatTextView secondText, AppCompatTextView statusText, AppCompatTextView fourthText, AppCompatTextView addressText, AppCompatTextView sixthText, AppCompatTextView descriptionText, AppCompatTextView countText, AppCompatTextView signalText, AppCompatTextView batteryText, AppCompatTextView versionText, AppCompatTextView twelfthText, AppCompatTextView ownerText, AppCompatTextView fourteenthText, AppCompatTextView fifteenthText, AppCompatTextView sixteenthText, AppCompatTextView seventeenthText, AppCompatTextView eighteenthText, View divider, ItemPanelBinding itemPanel) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.firstButton = firstButton;
        this.secondaryButton = secondaryButton;
        this.firstLayout = firstLayout;
        this.layoutMiddle = layoutMiddle;
        this.thirdLayout = thirdLayout;
        this.iconBack = iconBack;
        this.firstFilterImage = firstFilterImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.seventhImage = seventhImage;
        this.iconSeventh = iconSeventh;
        this.ninthImage = ninthImage;
        this.iconNinth = iconNinth;
        this.iconTenth = iconTenth;
        this.twelfthImage = twelfthImage;
        this.iconTwelfth = iconTwelfth;
        this.fourteenthImage = fourteenthImage;
        this.fifteenthImage = fifteenthImage;
        this.sixteenthImage = sixteenthImage;
        this.seventeenthImage = seventeenthImage;
        this.secondFilterImage = secondFilterImage;
        this.firstLinearLayout = firstLinearLayout;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.mapView = mapView;
        this.firstMotionLayout = firstMotionLayout;
        this.secondMotionLayout = secondMotionLayout;
        this.loadingSpinner = loadingSpinner;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.slideToggle = slideToggle;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.secondText = secondText;
        this.statusText = statusText;
        this.fourthText = fourthText;
        this.addressText = addressText;
        this.sixthText = sixthText;
        this.descriptionText = descriptionText;
        this.countText = countText;
        this.signalText = signalText;
        this.batteryText = batteryText;
        this.versionText = versionText;
        this.twelfthText = twelfthText;
        this.ownerText = ownerText;
        this.fourteenthText = fourteenthText;
        this.fifteenthText = fifteenthText;
        this.sixteenthText = sixteenthText;
        this.seventeenthText = seventeenthText;
        this.eighteenthText = eighteenthText;
        this.divider = divider;
        this.itemPanel = itemPanel;
    }
    
    /**
     * Abstract, so each concrete binding decides how the view model is stored and whether a change
     * requests a rebind.
     */
    public abstract void setViewModel(DeviceNewFragmentVM viewModel);
}
