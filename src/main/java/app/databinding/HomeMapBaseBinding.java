/*
 * Declares the abstract base for a home screen binding that combines a banner pager, a map view, a
 * motion layout, an arc progress, a list, a scroll view, a slide toggle and a refresh layout with
 * many image and text views. It keeps no state beyond final references to those views. A subclass
 * locates the views and passes them in one positional constructor call, and callers then read the
 * public fields instead of searching the view tree.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalvero.lyva.utils.widget.SlideToggleView;
import cn.dalvero.lyva.utils.widget.circleProgress.ArcProgress;

import com.amap.api.maps.TextureMapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Declares no methods; a concrete subclass supplies the ViewDataBinding callbacks such as
 * executeBindings and setVariable.
 */
public abstract class HomeMapBaseBinding extends ViewDataBinding {
  /**
   * All fields are final and set only in the constructor, so the view references stay fixed for
   * the life of the binding.
   */
  public final BannerViewPager bannerPager;

  public final CardView cardView;

  public final ConstraintLayout topLayout;

  public final ConstraintLayout middleLayout;

  public final LinearLayoutCompat chipRow;

  public final ConstraintLayout infoLayout;

  public final LinearLayoutCompat tagRow;

  public final ConstraintLayout leftLayout;

  public final ConstraintLayout rightLayout;

  /**
   * imageOne through imageNineteen share one type, so they are told apart only by constructor
   * position and not by the compiler.
   */
  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final AppCompatImageView imageThree;

  public final AppCompatImageView imageFour;

  public final AppCompatImageView imageFive;

  /**
   * The only ImageFilterView sits between imageFive and imageSix, both here and in the
   * constructor's parameter list, so the image parameters are not one unbroken run.
   */
  public final ImageFilterView avatarFilterView;

  public final AppCompatImageView imageSix;

  public final AppCompatImageView imageSeven;

  public final AppCompatImageView imageEight;

  public final AppCompatImageView imageNine;

  public final AppCompatImageView imageTen;

  public final AppCompatImageView imageEleven;

  public final AppCompatImageView imageTwelve;

  public final AppCompatImageView imageThirteen;

  public final AppCompatImageView imageFourteen;

  public final AppCompatImageView imageFifteen;

  public final AppCompatImageView imageSixteen;

  public final AppCompatImageView imageSeventeen;

  public final AppCompatImageView imageEighteen;

  public final AppCompatImageView imageNineteen;

  public final LinearLayoutCompat actionRow;

  public final LinearLayoutCompat footerRow;

  public final LinearLayoutCompat toolbarRow;

  public final TextureMapView mapView;

  public final MotionLayout motionLayout;

  public final ArcProgress progressArc;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final SlideToggleView slideToggle;

  public final SmartRefreshLayout refreshLayout;

  /**
   * labelOne through labelTen share one type as well and are matched to their fields by position
   * alone.
   */
  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelFive;

  public final AppCompatTextView labelSix;

  public final AppCompatTextView labelSeven;

  public final AppCompatTextView labelEight;

  public final AppCompatTextView labelNine;

  public final AppCompatTextView labelTen;

  /**
   * Typed as a plain View, so callers get only View methods from it without a cast.
   */
  public final View dividerView;

  /**
   * Takes 50 view references after the three arguments forwarded to ViewDataBinding. A subclass
   * fills them by position, and many neighbours share a type. Inserting or reordering a parameter
   * therefore needs the same change at every call site, or views land in the wrong fields with no
   * compile error.
   */
  protected HomeMapBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerPager, CardView cardView, ConstraintLayout topLayout,
      ConstraintLayout middleLayout, LinearLayoutCompat chipRow, ConstraintLayout infoLayout,
      LinearLayoutCompat tagRow, ConstraintLayout leftLayout, ConstraintLayout rightLayout,
      AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree,
      AppCompatImageView imageFour, AppCompatImageView imageFive, ImageFilterView avatarFilterView,
      AppCompatImageView imageSix, AppCompatImageView imageSeven, AppCompatImageView imageEight,
      AppCompatImageView imageNine, AppCompatImageView imageTen, AppCompatImageView imageEleven,
      AppCompatImageView imageTwelve, AppCompatImageView imageThirteen,
      AppCompatImageView imageFourteen, AppCompatImageView imageFifteen,
      AppCompatImageView imageSixteen, AppCompatImageView imageSeventeen,
      AppCompatImageView imageEighteen, AppCompatImageView imageNineteen,
      LinearLayoutCompat actionRow, LinearLayoutCompat footerRow, LinearLayoutCompat toolbarRow,
      TextureMapView mapView, MotionLayout motionLayout, ArcProgress progressArc,
      RecyclerView recyclerView, NestedScrollView scrollView, SlideToggleView slideToggle,
      SmartRefreshLayout refreshLayout, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive,
      AppCompatTextView labelSix, AppCompatTextView labelSeven, AppCompatTextView labelEight,
      AppCompatTextView labelNine, AppCompatTextView labelTen, View dividerView) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
    // fields; nothing else here reads it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies a parameter to the field of the same name with no check, so a null argument
    // leaves that field null.
    this.bannerPager = bannerPager;
    this.cardView = cardView;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.chipRow = chipRow;
    this.infoLayout = infoLayout;
    this.tagRow = tagRow;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.avatarFilterView = avatarFilterView;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.imageNine = imageNine;
    this.imageTen = imageTen;
    this.imageEleven = imageEleven;
    this.imageTwelve = imageTwelve;
    this.imageThirteen = imageThirteen;
    this.imageFourteen = imageFourteen;
    this.imageFifteen = imageFifteen;
    this.imageSixteen = imageSixteen;
    this.imageSeventeen = imageSeventeen;
    this.imageEighteen = imageEighteen;
    this.imageNineteen = imageNineteen;
    this.actionRow = actionRow;
    this.footerRow = footerRow;
    this.toolbarRow = toolbarRow;
    this.mapView = mapView;
    this.motionLayout = motionLayout;
    this.progressArc = progressArc;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.slideToggle = slideToggle;
    this.refreshLayout = refreshLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.dividerView = dividerView;
  }
}
