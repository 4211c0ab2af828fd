/*
 * Shows a row of four bordered digit boxes under a transparent, cursorless number field that is
 * laid over the whole view and takes the typing. Each text change copies the field's characters
 * into the boxes one per slot and blanks the rest. It then tells the listener, if one is set,
 * whether all four digits are present. getEditContent reads the typed digits back.
 */
package cn.dalvero.lyva.utils.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Input for the bike's 4-digit password lock: one box per digit over a transparent CodeEditText
 * that takes the typing.
 */
public class VerifyBikePwdLockView extends FrameLayout {

    public interface InputCompleteListener {
        void onInputComplete();

        void onInputIncomplete();
    }

    /**
     * COUNT sizes both the box array and the field's length filter, so changing it changes how
     * many digits are shown and how many are accepted.
     */
    private static final int COUNT = 4;
    private final TextView[] boxes = new TextView[COUNT];
    private final CodeEditText editText;
    private InputCompleteListener inputCompleteListener;

    public VerifyBikePwdLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        // Density turns the dp sizes below into pixels: at density 2 the 2 dp stroke is 4 px and
        // each box is 112 px tall.
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < COUNT; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(24);
            // an empty box shows where its digit goes
            GradientDrawable box = new GradientDrawable();
            box.setStroke((int) (2 * dp), Color.GRAY);
            boxes[i].setBackground(box);
            // A width of 0 with weight 1 splits the row's width evenly among the four boxes, after
            // their 12 dp margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (56 * dp), 1f);
            params.setMargins((int) (12 * dp), (int) (12 * dp), (int) (12 * dp), (int) (12 * dp));
            row.addView(boxes[i], params);
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText = new CodeEditText(context, null);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter cuts longer input to four characters, so pasting "123456" keeps "1234"
        // and no index past the boxes is ever read.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        // Transparent text, no background and no cursor leave only the boxes visible, while the
        // field still catches taps and keys over the full view.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackground(null);
        editText.setCursorVisible(false);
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
                    // For "12" the boxes read 1, 2, blank, blank, and deleting a digit blanks its
                    // box again.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (inputCompleteListener == null) {
                    return;
                }
                // This runs on every change, so onInputIncomplete fires for each digit typed
                // before the fourth and again when a digit is deleted from a full entry.
                if (s.length() == COUNT) {
                    inputCompleteListener.onInputComplete();
                } else {
                    inputCompleteListener.onInputIncomplete();
                }
            }
        });
    }

    public String getEditContent() {
        // Returns "" instead of null when the field holds no Editable.
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    /**
     * Passing null stops the callbacks, but the boxes keep updating.
     */
    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }
}
