/*
 * Holds the views of a layout that pairs a TextureMapView with a constraint-layout content panel,
 * an ImageFilterView, an included HeaderRowBinding, eight text views and three divider views. A
 * subclass such as MapDetailBinding resolves the views and passes them to the constructor, which
 * stores each in a public final field. The fields only hold references; filling in text and
 * driving the map stay with the code that owns this binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;

public abstract class AbstractMapBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ImageFilterView filterImage;
    /**
     * Only a reference: nothing in this class creates, starts or stops the map.
     */
    public final TextureMapView mapView;
    /**
     * Nested binding for an included layout; MapDetailBinding passes null here when that view is
     * absent.
     */
    public final HeaderRowBinding headerRow;
    public final AppCompatTextView addressText;
    public final AppCompatTextView distanceText;
    public final AppCompatTextView navText;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView ratingText;
    public final AppCompatTextView roomText;
    public final AppCompatTextView titleText;
    /**
     * The three dividers are plain Views, not text views, so only View-level calls apply to them.
     */
    public final View topDivider;
    public final View middleDivider;
    public final View bottomDivider;

    protected AbstractMapBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout contentLayout,
            ImageFilterView filterImage, TextureMapView mapView, HeaderRowBinding headerRow,
            AppCompatTextView addressText, AppCompatTextView distanceText, AppCompatTextView navText,
            AppCompatTextView phoneText, AppCompatTextView priceText, AppCompatTextView ratingText,
            AppCompatTextView roomText, AppCompatTextView titleText, View topDivider, View middleDivider,
            View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.filterImage = filterImage;
        this.mapView = mapView;
        this.headerRow = headerRow;
        this.addressText = addressText;
        this.distanceText = distanceText;
        this.navText = navText;
        this.phoneText = phoneText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.roomText = roomText;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }

}
