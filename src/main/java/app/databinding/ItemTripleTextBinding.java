/*
 * Finds three text views by id inside an inflated ConstraintLayout and wraps them with the root,
 * without data binding. inflate creates the layout and optionally attaches it, then delegates to
 * bind. bind looks each view up in turn and fails with a NullPointerException that names the first
 * id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dalvero.lyva.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTripleTextBinding {

    private final ConstraintLayout rootView;

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public final AppCompatTextView thirdText;


    private ItemTripleTextBinding(ConstraintLayout rootView, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }


    public static ItemTripleTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the returned view is the layout's own root and not
        // the parent. The parent is still used for layout parameters. Attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.W1, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }


    public static ItemTripleTextBinding bind(View rootView) {
        String missingId;
        // id always holds the id of the most recent lookup. When a view is missing, the exception
        // below names that id. For example, if R.id.z5 is found but R.id.I6 is not, id is still
        // R.id.I6 when the lookup chain falls through.
        int id = R.id.z5;
        AppCompatTextView firstText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);

        if (firstText != null) {
            id = R.id.I6;
            AppCompatTextView secondText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (secondText != null) {
                id = R.id.q8;
                AppCompatTextView thirdText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                if (thirdText != null) {
                    // Casting rootView throws ClassCastException if the bound root is not a
                    // ConstraintLayout.
                    return new ItemTripleTextBinding((ConstraintLayout)rootView, firstText, secondText, thirdText);
                }
            }
        }
        // Reached only when one of the three lookups returned null. Turns the id into its resource
        // name for the message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
