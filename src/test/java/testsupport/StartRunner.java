/*
 * Finds the app's LAUNCHER activities, picks one by class-name suffix and then follows the
 * explicit intents each activity starts, building each with Robolectric and printing its visible
 * text. The chain stops after start.screens screens, at an implicit intent, or at an activity that
 * starts nothing in time. The last activity's decor view is drawn into a bitmap and written as a
 * PNG.
 */
package testsupport;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/** The start command's host runner (profile "start"): launches a LAUNCHER activity (-Dstart.activity, SplashScreenActivity by default), follows each activity the app starts, prints each screen's text and writes a screenshot of the last. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Intent launch = null;
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
            // Matches by simple-name suffix; if several activities match, the last one listed
            // wins.
            if (info.activityInfo.name.endsWith("." + System.getProperty("start.activity", "SplashScreenActivity"))) {
                launch = new Intent(main).setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        Activity activity = null;
        // start.screens caps the chain, four by default; launch turns null when an activity starts
        // nothing within the wait.
        for (int screen = 0; launch != null && screen < Integer.getInteger("start.screens", 4); screen++) {
            Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, launch).setup().get();
            launch = null;
            // Up to 50 rounds of 100 ms, about 5 s, idling the main looper first so starts posted
            // to it get to run.
            for (int i = 0; i < 50 && launch == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                launch = shadowOf(activity).getNextStartedActivity();
                if (launch == null) Thread.sleep(100);
            }
            System.out.println("== " + type.getSimpleName());
            printText(activity.getWindow().getDecorView());
            // An intent without a component cannot be built by class name, so it is printed and
            // the chain ends there.
            if (launch != null && launch.getComponent() == null) {
                System.out.println("-> " + launch);
                launch = null;
            }
        }
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so a decor view that was never laid out
        // still yields a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory; mkdirs creates target/start when missing.
        File png = new File("target/start/screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void printText(View view) {
        // Skips invisible and gone views together with their whole subtree; visible text prints in
        // depth-first order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printText(((ViewGroup) view).getChildAt(i));
        }
    }
}
