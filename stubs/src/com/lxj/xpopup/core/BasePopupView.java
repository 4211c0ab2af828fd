// Replacement of XPopup's (com.lxj.xpopup, not served on Maven Central) base popup: it inflates its
// implementation layout into a content box, shows by adding itself over the activity's content
// (android.R.id.content), dismisses by removing itself, and honours the back and outside-touch options.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    /** Holds the implementation view; placed by {@link #getContentParams()}. */
    protected final FrameLayout contentBox;
    private boolean created;
    private boolean showing;
    private boolean observingHost;

    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // While showing, back goes to the popup; it only closes it when allowed.
            if (popupInfo.isDismissOnBackPressed) dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        contentBox = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                int max = BasePopupView.this.getMaxWidth();
                if (max > 0 && MeasureSpec.getSize(widthSpec) > max) {
                    widthSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(widthSpec));
                }
                super.onMeasure(widthSpec, heightSpec);
            }
        };
        // Touches on the content never count as outside touches.
        contentBox.setClickable(true);
        addView(contentBox);
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Caps the content width when positive. */
    protected int getMaxWidth() {
        return 0;
    }

    protected int getPopupWidth() {
        return popupInfo.popupWidth;
    }

    public View getPopupImplView() {
        return contentBox.getChildAt(0);
    }

    /** Runs once, before the first show, with the implementation view in place. */
    protected void onCreate() {
    }

    /** Runs before every show. */
    protected void beforeShow() {
    }

    /** Runs when the host activity is destroyed. */
    public void onDestroy() {
        if (showing) dismiss();
    }

    public boolean isShow() {
        return showing;
    }

    /**
     * This stub adds the popup at once, with no opening animation, unlike XPopup, which animates
     * it in.
     */
    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        ViewGroup host = activity.findViewById(android.R.id.content);
        if (!created) {
            if (getImplLayoutId() != 0) {
                contentBox.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentBox, false));
            }
            created = true;
            onCreate();
        }
        beforeShow();
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        FrameLayout.LayoutParams params = getContentParams(host);
        if (getPopupWidth() > 0) params.width = getPopupWidth();
        contentBox.setLayoutParams(params);
        contentBox.setTranslationY(0);
        host.addView(this, getHostParams(host));
        showing = true;
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (!observingHost && activity instanceof LifecycleOwner) {
            observingHost = true;
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) onDestroy();
            });
        }
        return this;
    }

    /**
     * This stub removes the popup at once, unlike XPopup, which plays a closing animation before
     * removing it.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        backCallback.remove();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
    }

    /** Where the content sits inside the popup; centered unless a subclass says otherwise. */
    protected FrameLayout.LayoutParams getContentParams(ViewGroup host) {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Where the popup sits in the activity's content; all of it unless a subclass says otherwise. */
    protected FrameLayout.LayoutParams getHostParams(ViewGroup host) {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /** The bottom and left of the builder's anchor view in the host's coordinates, or zeros without one. */
    protected int[] anchorBottomLeft(ViewGroup host) {
        View anchor = popupInfo.atView;
        if (anchor == null) return new int[]{0, 0};
        int[] a = new int[2];
        int[] h = new int[2];
        anchor.getLocationInWindow(a);
        host.getLocationInWindow(h);
        return new int[]{a[1] - h[1] + anchor.getHeight(), a[0] - h[0]};
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("a popup needs an Activity context");
    }

    protected int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
