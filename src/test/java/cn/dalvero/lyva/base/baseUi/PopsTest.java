/*
 * Robolectric tests that drive the app's popups inside real activities. Each test builds an
 * activity, shows a pop through the app's own helper, drains the main looper so the pop attaches,
 * then finds it in the window's decor view by type. It then acts on the pop by clicking a label or
 * sending touches, and checks the result. The two private helpers walk the view tree to do the
 * finding and clicking. Results are read from the pop's isShow, a flag set by a listener, EventBus
 * events collected by this test object, or the banner's data and current page.
 */
package cn.dalvero.lyva.base.baseUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dalvero.lyva.ui.activity.common.TestActivity;
import cn.dalvero.lyva.ui.activity.user.AboutSportRecipelActivity;
import cn.dalvero.lyva.ui.activity.user.SportUserInfoActivity;
import cn.dalvero.lyva.utils.common.BottomPopHelper;
import cn.dalvero.lyva.utils.common.PopupDialogs;
import cn.dalvero.lyva.utils.pop.common.bottom.ChangeBirthdayBottomPop;
import cn.dalvero.lyva.utils.pop.common.bottom.ShareBikePop;
import cn.dalvero.lyva.utils.pop.common.bottom.TwoBtnTextBottomPop;

import com.blankj.utilcode.util.Utils;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.zhpan.bannerview.BannerViewPager;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import event.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The loading pop of the base activity and the app's pops on the XPopup and wheel replacements. */
@RunWith(RobolectricTestRunner.class)
public class PopsTest {

    @Before
    public void setUp() {
        // The blankj utilities get the Robolectric application before each test, ahead of any
        // activity that may use them.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Depth-first, parent before children, in child order, so index 0 is the outermost match.
     * Returns an empty list when nothing matches, so the callers' get(0) throws
     * IndexOutOfBoundsException rather than failing an assertion.
     */
    private static <T extends View> List<T> find(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(find(((ViewGroup) v).getChildAt(i), type));
        }
        return out;
    }

    private static void clickText(View root, String text) {
        // Buttons are TextViews too, so they are searched as well; the first exact match in tree
        // order wins.
        for (TextView t : find(root, TextView.class)) {
            // contentEquals compares against any CharSequence, so styled or spanned text still
            // matches when its characters are equal.
            if (text.contentEquals(t.getText())) {
                t.performClick();
                // Drains the main looper right after the click, so posted listeners and dismiss
                // work have run before the caller asserts.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Failing loudly here tells a missing label apart from a click that had no effect.
        throw new AssertionError("no view shows " + text);
    }

    @Test
    public void loadingPopShowsAndIsDismissedAfterItsDelay() throws Exception {
        AboutSportRecipelActivity activity = Robolectric.buildActivity(AboutSportRecipelActivity.class).setup().get();
        activity.showLoading("加载中");
        // The pop is shown through posted work, so it only appears in the decor view once the
        // looper is drained.
        shadowOf(Looper.getMainLooper()).idle();
        LoadingPopupView loading = find(activity.getWindow().getDecorView(), LoadingPopupView.class).get(0);
        assertTrue(loading.isShow());

        activity.dismissLoadingDelayed();
        // Real-time wait before draining the looper. The sleep plus the idle must cover whatever
        // delay dismissLoadingDelayed uses, or the pop still shows.
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShow());
    }

    @Test
    public void confirmPopRunsItsListenersAndCloses() {
        AboutSportRecipelActivity activity = Robolectric.buildActivity(AboutSportRecipelActivity.class).setup().get();
        // A one-element array lets the Java lambda set the flag, since captured locals must be
        // effectively final.
        boolean[] confirmed = {false};
        PopupDialogs.INSTANCE.showConfirmDialog(activity, "标题", "内容", () -> confirmed[0] = true, "取消", "确定", false, null);
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // The first BasePopupView in the tree is taken, so this relies on the confirm dialog being
        // the only pop shown.
        BasePopupView pop = find(decor, BasePopupView.class).get(0);

        clickText(pop, "确定");

        assertTrue(confirmed[0]);
        assertFalse(pop.isShow());
    }

    @Test
    public void backDismissesABottomPopOnlyWhereAllowed() {
        AboutSportRecipelActivity activity = Robolectric.buildActivity(AboutSportRecipelActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();

        // The first pop is built with empty content and null listeners; the test only checks that
        // back leaves it open.
        BottomPopHelper.INSTANCE.showTwoBtnTextPop(activity, "标题", "", null, null, "取消", "确定");
        shadowOf(Looper.getMainLooper()).idle();
        TwoBtnTextBottomPop kept = find(decor, TwoBtnTextBottomPop.class).get(0);
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(kept.isShow());
        // Closed by hand so the next back press reaches the share pop, not this one.
        kept.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        // The listener does nothing; only the back-press behaviour is under test.
        BottomPopHelper.INSTANCE.showShareBikePop(activity, other -> { });
        shadowOf(Looper.getMainLooper()).idle();
        ShareBikePop share = find(decor, ShareBikePop.class).get(0);
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(share.isShow());
    }

    /**
     * JUnit makes a new test object for each test, so this list starts empty in every test and
     * only collects events while this object is registered.
     */
    private final List<MessageEvent> events = new ArrayList<>();

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        events.add(event);
    }

    @Test
    public void birthdayWheelReportsTheChosenDate() {
        SportUserInfoActivity activity = Robolectric.buildActivity(SportUserInfoActivity.class).setup().get();
        // Registered after the activity is built and unregistered in finally, so the default bus
        // never keeps this object alive into another test.
        EventBus.getDefault().register(this);
        try {
            BottomPopHelper.INSTANCE.showChangeBirthdayPop(activity);
            shadowOf(Looper.getMainLooper()).idle();
            ChangeBirthdayBottomPop pop = find(activity.getWindow().getDecorView(), ChangeBirthdayBottomPop.class).get(0);
            List<WheelView> wheels = find(pop, WheelView.class);
            // Wheels come back in layout order, and the test treats index 2 as the day wheel. For
            // a wheel 250 px high, the tap lands at y = 125 + 50 = 175.
            WheelView day = wheels.get(2);
            // a tap one row below the centre picks the next day
            float y = day.getHeight() / 2f + day.getHeight() / 5f;
            day.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
            day.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, y, 0));
            shadowOf(Looper.getMainLooper()).idle();
            // Only the first wheel's current item plus a dash is kept as the expected prefix; the
            // day part is checked separately.
            String chosen = wheels.get(0).getCurrentItem() + "-";

            // The first AppCompatButton inside the pop confirms the choice.
            find(pop, androidx.appcompat.widget.AppCompatButton.class).get(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // The newest event is checked, so earlier events posted by the activity do not matter.
            // It must carry code 3017, start with the chosen prefix and end in -02.
            MessageEvent sent = events.get(events.size() - 1);
            assertEquals(3017, sent.getCode());
            assertTrue(sent.getMessage(), sent.getMessage().startsWith(chosen));
            assertTrue(sent.getMessage(), sent.getMessage().endsWith("-02"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void bannerShowsItsPagesFromTheChosenOne() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // TestActivity is expected to hold a banner whose data and starting page are checked here.
        BannerViewPager<?> banner = find(activity.getWindow().getDecorView(), BannerViewPager.class).get(0);

        assertEquals(4, banner.getData().size());
        assertEquals(1, banner.getCurrentItem());
        List<String> shown = new ArrayList<>();
        for (TextView t : find(banner, TextView.class)) shown.add(t.getText().toString());
        // Either label is accepted, and on failure the message lists every text found in the
        // banner.
        assertTrue(shown.toString(), shown.contains("中强度") || shown.contains("中"));
    }
}
