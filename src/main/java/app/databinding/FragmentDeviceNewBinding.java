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

/**
 * Abstract holder for every view reference and the view model of the device screen. Concrete
 * subclasses supply setViewModel and the binding logic.
 */
public abstract class FragmentDeviceNewBinding extends ViewDataBinding {
    /**
     * Set only through the subclass's setViewModel. It is null until the first call.
     */
    protected DeviceNewFragmentVM viewModel;
    
    public final ViewPager2 viewPager;
    
    public final MaterialButton firstButton;
    
    public final MaterialButton secondButton;
    
    public final ConstraintLayout firstLayout;
    
    public final ConstraintLayout secondLayout;
    
    public final ConstraintLayout thirdLayout;
    
    public final AppCompatImageView firstImage;
    
    public final ImageFilterView firstFilterImage;
    
    public final AppCompatImageView secondImage;
    
    public final AppCompatImageView thirdImage;
    
    public final AppCompatImageView fourthImage;
    
    public final AppCompatImageView fifthImage;
    
    public final AppCompatImageView sixthImage;
    
    public final AppCompatImageView seventhImage;
    
    public final AppCompatImageView eighthImage;
    
    public final AppCompatImageView ninthImage;
    
    public final AppCompatImageView tenthImage;
    
    public final AppCompatImageView eleventhImage;
    
    public final AppCompatImageView twelfthImage;
    
    public final AppCompatImageView thirteenthImage;
    
    public final AppCompatImageView fourteenthImage;
    
    public final AppCompatImageView fifteenthImage;
    
    public final AppCompatImageView sixteenthImage;
    
    public final AppCompatImageView seventeenthImage;
    
    public final ImageFilterView secondFilterImage;
    
    public final LinearLayoutCompat firstLinearLayout;
    
    public final LinearLayoutCompat secondLinearLayout;
    
    public final LinearLayoutCompat thirdLinearLayout;
    
    /**
     * A map view built on TextureView. Its lifecycle calls (create, resume, pause, destroy) have
     * to be forwarded by the owning fragment, because the binding never does this.
     */
    public final TextureMapView mapView;
    
    public final MotionLayout firstMotionLayout;
    
    public final MotionLayout secondMotionLayout;
    
    public final CircularProgressIndicator circularProgress;
    
    public final LinearProgressIndicator linearProgress;
    
    public final RecyclerView recyclerView;
    
    public final NestedScrollView scrollView;
    
    public final SlideToggleView slideToggle;
    
    public final SmartRefreshLayout refreshLayout;
    
    public final AppCompatTextView firstText;
    
    public final AppCompatTextView secondText;
    
    public final AppCompatTextView thirdText;
    
    public final AppCompatTextView fourthText;
    
    public final AppCompatTextView fifthText;
    
    public final AppCompatTextView sixthText;
    
    public final AppCompatTextView seventhText;
    
    public final AppCompatTextView eighthText;
    
    public final AppCompatTextView ninthText;
    
    public final AppCompatTextView tenthText;
    
    public final AppCompatTextView eleventhText;
    
    public final AppCompatTextView twelfthText;
    
    public final AppCompatTextView thirteenthText;
    
    public final AppCompatTextView fourteenthText;
    
    public final AppCompatTextView fifteenthText;
    
    public final AppCompatTextView sixteenthText;
    
    public final AppCompatTextView seventeenthText;
    
    public final AppCompatTextView eighteenthText;
    
    /**
     * A bare View with no widget type. Treat it as a spacer or divider, and do not cast it to
     * anything narrower.
     */
    public final View plainView;
    
    /**
     * A binding for an included layout, not a View. Reach its widgets through the fields of this
     * binding.
     */
    public final ItemPanelBinding itemPanel;
    
    /**
     * Each argument is stored into the final field of the same name. If the layout changes, the
     * parameter order here and every subclass super call must change together, or views land in
     * the wrong fields. A wrong match fails with ClassCastException when the types differ. When
     * the types match, it fails silently.
     */
    protected FragmentDeviceNewBinding(Object bindingComponent, View root, int localFieldCount, ViewPager2 viewPager, MaterialButton firstButton, MaterialButton secondButton, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, AppCompatImageView firstImage, ImageFilterView firstFilterImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage, AppCompatImageView fifthImage, AppCompatImageView sixthImage, AppCompatImageView seventhImage, AppCompatImageView eighthImage, AppCompatImageView ninthImage, AppCompatImageView tenthImage, AppCompatImageView eleventhImage, AppCompatImageView twelfthImage, AppCompatImageView thirteenthImage, AppCompatImageView fourteenthImage, AppCompatImageView fifteenthImage, AppCompatImageView sixteenthImage, AppCompatImageView seventeenthImage, ImageFilterView secondFilterImage, LinearLayoutCompat firstLinearLayout, LinearLayoutCompat secondLinearLayout, LinearLayoutCompat thirdLinearLayout, TextureMapView mapView, MotionLayout firstMotionLayout, MotionLayout secondMotionLayout, CircularProgressIndicator circularProgress, LinearProgressIndicator linearProgress, RecyclerView recyclerView, NestedScrollView scrollView, SlideToggleView slideToggle, SmartRefreshLayout refreshLayout, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText, AppCompatTextView fifthText, AppCompatTextView sixthText, AppCompatTextView seventhText, AppCompatTextView eighthText, AppCompatTextView ninthText, AppCompatTextView tenthText, AppCompatTextView eleventhText, AppCompatTextView twelfthText, AppCompatTextView thirteenthText, AppCompatTextView fourteenthText, AppCompatTextView fifteenthText, AppCompatTextView sixteenthText, AppCompatTextView seventeenthText, AppCompatTextView eighteenthText, View plainView, ItemPanelBinding itemPanel) {
        // localFieldCount is the number of observable fields this binding watches. The base class
        // sizes its listener storage from it, so it must run before any field assignment.
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstImage = firstImage;
        this.firstFilterImage = firstFilterImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.seventhImage = seventhImage;
        this.eighthImage = eighthImage;
        this.ninthImage = ninthImage;
        this.tenthImage = tenthImage;
        this.eleventhImage = eleventhImage;
        this.twelfthImage = twelfthImage;
        this.thirteenthImage = thirteenthImage;
        this.fourteenthImage = fourteenthImage;
        this.fifteenthImage = fifteenthImage;
        this.sixteenthImage = sixteenthImage;
        this.seventeenthImage = seventeenthImage;
        this.secondFilterImage = secondFilterImage;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.mapView = mapView;
        this.firstMotionLayout = firstMotionLayout;
        this.secondMotionLayout = secondMotionLayout;
        this.circularProgress = circularProgress;
        this.linearProgress = linearProgress;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.slideToggle = slideToggle;
        this.refreshLayout = refreshLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.fifteenthText = fifteenthText;
        this.sixteenthText = sixteenthText;
        this.seventeenthText = seventeenthText;
        this.eighteenthText = eighteenthText;
        this.plainView = plainView;
        this.itemPanel = itemPanel;
    }
    
    /**
     * Subclasses store the model here and schedule a rebind. Passing null is expected to clear
     * what the model supplied.
     */
    public abstract void setViewModel(DeviceNewFragmentVM viewModel);
}
