/*
 * Abstract data-binding holder for a page built around a TextureMapView. It keeps eleven views,
 * including a nested header-row binding, in public final fields that a subclass constructor sets
 * once after the base class is set up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MapPageBinding extends ViewDataBinding {

    protected MapPageBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton avatarImage, androidx.constraintlayout.widget.ConstraintLayout headerText
        , androidx.constraintlayout.widget.ConstraintLayout subtitleText, androidx.appcompat.widget.AppCompatImageView timeText
        , com.amap.api.maps.TextureMapView titleText, app.databinding.HeaderRowBinding subtitleText1
        , androidx.appcompat.widget.AppCompatTextView subtitleText2, androidx.appcompat.widget.AppCompatTextView actionText
        , androidx.appcompat.widget.AppCompatTextView action1, androidx.appcompat.widget.AppCompatEditText avatarImage1
        , androidx.appcompat.widget.AppCompatTextView titleText1) {
        super(bindingComponent, root, localFieldCount);

        // Fields are stored strictly by parameter position, and their names do not follow the view
        // types: avatarImage holds a button and titleText holds the map view.
        this.avatarImage = avatarImage;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.subtitleText1 = subtitleText1;
        this.subtitleText2 = subtitleText2;
        this.actionText = actionText;
        this.action1 = action1;
        this.avatarImage1 = avatarImage1;
        this.titleText1 = titleText1;

    }

    // Views
    public final androidx.appcompat.widget.AppCompatButton avatarImage;

    /**
     * Both constraint-layout fields hold containers, not text, despite their names.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout headerText;

    public final androidx.constraintlayout.widget.ConstraintLayout subtitleText;

    public final androidx.appcompat.widget.AppCompatImageView timeText;

    public final com.amap.api.maps.TextureMapView titleText;

    /**
     * Null when the subclass had no view to wrap for the header row.
     */
    public final app.databinding.HeaderRowBinding subtitleText1;

    public final androidx.appcompat.widget.AppCompatTextView subtitleText2;

    public final androidx.appcompat.widget.AppCompatTextView actionText;

    public final androidx.appcompat.widget.AppCompatTextView action1;

    /**
     * The only editable view among the eleven.
     */
    public final androidx.appcompat.widget.AppCompatEditText avatarImage1;

    public final androidx.appcompat.widget.AppCompatTextView titleText1;

}
