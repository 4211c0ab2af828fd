/*
 * Holds a SwitchCompat, a CommonTabLayout tab strip, an included header row binding and three text
 * views as final fields. A subclass such as TabSwitchPanelBinding sets them once by passing them
 * in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;

public abstract class TabSwitchBinding extends ViewDataBinding {
    public final SwitchCompat toggleSwitch;
    public final CommonTabLayout tabLayout;
    public final HeaderRowBinding headerRow;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView thirdText;
    /**
     * firstText and secondText are stored as titleText and subtitleText, while thirdText keeps its
     * name. headerRow is null when no include was found.
     */
    protected TabSwitchBinding(Object bindingComponent, View root, int localFieldCount, SwitchCompat toggleSwitch, CommonTabLayout tabLayout, HeaderRowBinding headerRow, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.toggleSwitch = toggleSwitch;
        this.tabLayout = tabLayout;
        this.headerRow = headerRow;
        this.titleText = firstText;
        this.subtitleText = secondText;
        this.thirdText = thirdText;
    }
}
