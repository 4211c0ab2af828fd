/*
 * Shows six plain digit boxes under a transparent number field that takes the typing. The field
 * starts disabled, and setEditTextEnabled(true) turns it on and gives it focus. Each text change
 * fills the boxes one character per slot, then reports to the listener whether six digits are
 * present. getEditText hands out the live field, so text set on it goes through the same watcher
 * as typed text.
 */
package cn.dalvero.lyva.utils.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Input for the 6-digit SMS code: one box per digit over a transparent CodeEditText that takes
 * the typing. It stays read-only until setEditTextEnabled(true).
 */
public class VerifyCodeView extends FrameLayout {

    public interface InputCompleteListener {
        void onInputComplete();

        void onInputIncomplete();
    }

    private static final int COUNT = 6;
    private final TextView[] boxes = new TextView[COUNT];
    private final CodeEditText editText;
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < COUNT; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(24);
            // Weight 1 with width 0 splits the row evenly into six; the boxes have no border or
            // margin, so only their digits show.
            row.addView(boxes[i], new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText = new CodeEditText(context, null);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter keeps at most six characters, which matches the six boxes that the
        // watcher fills.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackground(null);
        editText.setCursorVisible(false);
        // While disabled, the user cannot type here, but setText on the field still changes the
        // text and still runs the watcher.
        editText.setEnabled(false);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < COUNT; i++) {
                    // For "1234" the boxes read 1, 2, 3, 4, blank, blank.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (inputCompleteListener == null) {
                    return;
                }
                // Only exactly six characters count as complete; any shorter text, including after
                // a deletion, reports incomplete.
                if (s.length() == COUNT) {
                    inputCompleteListener.onInputComplete();
                } else {
                    inputCompleteListener.onInputIncomplete();
                }
            }
        });
    }

    /**
     * Callers get the field itself, so a setText on it updates the boxes and the listener just as
     * typing does.
     */
    public EditText getEditText() {
        return editText;
    }

    public String getEditContent() {
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    public boolean isEditTextEnabled() {
        return editText.isEnabled();
    }

    public void setEditTextEnabled(boolean enabled) {
        // Enabling comes before requestFocus because a disabled view does not take focus.
        // Disabling keeps the text already entered.
        editText.setEnabled(enabled);
        if (enabled) {
            editText.requestFocus();
        }
    }

    public InputCompleteListener getInputCompleteListener() {
        return inputCompleteListener;
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }
}
