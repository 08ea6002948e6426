/*
 * Boots the app under Robolectric with the backend rule running, finds the launcher activity
 * through the package manager's launch intent, and sets it up. It then pumps the main looper for
 * about a second so replies can arrive. Next it walks the visible view tree, printing each
 * non-empty text, and draws the decor view into a bitmap saved as a PNG. Texts and image are taken
 * only after that wait, so they include whatever the replies filled in.
 */
package com.dalronor.android.showcase;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would, under Robolectric: the application, then the launcher activity
 * of the manifest. Prints the texts on screen and saves the window to target/start.png. Run by the
 * README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class name comes from the manifest, so the runner follows whichever activity is
        // declared as launcher. asSubclass throws if that class isn't an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Lets answers from the backend stand-in arrive.
        for (int i = 0; i < 50; i++) {
            // Fifty rounds of 20 ms make about one second. Each idle runs whatever background
            // threads posted to the main looper in the meantime.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View window = activity.getWindow().getDecorView();
        printTexts(window);
        // The bitmap takes the size the window got when setup laid it out. Native graphics mode
        // makes the draw call produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // FileOutputStream doesn't create directories, so the target directory has to exist
        // already.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved the window to target/start.png");
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
