/*
 * Abstract data-binding holder with four text views in public final fields. The constructor stores
 * them in parameter order after the base ViewDataBinding is set up, and the subclass decides which
 * found view goes where.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {

    protected FourTextBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView headerText, androidx.appcompat.widget.AppCompatTextView headerText1
        , androidx.appcompat.widget.AppCompatTextView headerText2, androidx.appcompat.widget.AppCompatTextView headerText3) {
        super(bindingComponent, root, localFieldCount);

        // Positional: whatever the subclass passes first becomes headerText, and so on.
        this.headerText = headerText;
        this.headerText1 = headerText1;
        this.headerText2 = headerText2;
        this.headerText3 = headerText3;

    }

    // Views
    public final androidx.appcompat.widget.AppCompatTextView headerText;

    public final androidx.appcompat.widget.AppCompatTextView headerText1;

    public final androidx.appcompat.widget.AppCompatTextView headerText2;

    public final androidx.appcompat.widget.AppCompatTextView headerText3;

}
