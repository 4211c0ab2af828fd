/*
 * Starts the activity that the manifest lists for MAIN and LAUNCHER and gives it two seconds of
 * main-looper time to settle. It then prints every visible non-empty text and saves the window as
 * a PNG. The class config fixes a 360×640 dp screen at xhdpi, which is 720×1280 px, and uses
 * native graphics, so the drawing holds real pixels. StandIns.start() runs first, so the screens
 * that start can reach the backend and the BLE radio.
 */
package cn.dalvero.lyva.tools;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Not a test (no *Test name): driven by {@link Launch}. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchRun {

    @org.junit.BeforeClass
    public static void standIns() {
        StandIns.start();
    }

    @Test
    public void launch() throws Exception {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main, 0);
        // Takes the first match. If nothing resolves, get(0) throws and the run fails.
        String cls = found.get(0).activityInfo.name;
        System.out.println("Launching " + cls);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(cls);
        // setup() takes the activity through create, start, resume and becoming visible.
        Activity a = Robolectric.buildActivity(c, main).setup().get();
        // Advances the paused main looper by 2 s, so delayed posts run before any text is read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = a.getWindow().getDecorView();
        System.out.println("Visible texts:");
        printTexts(root);
        // The path comes from launch.screenshot and defaults to target/launch.png.
        File png = new File(System.getProperty("launch.screenshot", "target/launch.png"));
        // The bitmap takes the laid-out size of the decor view, for example 720×1280 px on the
        // configured screen.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Walks the views depth-first. An invisible or gone view is skipped together with all its
     * children.
     */
    private static void printTexts(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i));
        }
    }
}
