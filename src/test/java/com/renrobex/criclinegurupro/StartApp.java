/*
 * Follows the chain of screens the app opens on its own, then captures the last one. open() builds
 * each started activity from its intent. The loop in start() hands every newly recorded start back
 * to open(). Once the looper has been quiet long enough, the last screen and any dialog still
 * showing are drawn onto one bitmap. draw() renders a window, and print() walks the same view tree
 * for visible, non-empty texts, so the console output and the PNG describe the same screen.
 */
package com.renrobex.criclinegurupro;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.core.AppConstants;
import app.core.PrefsStore;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test: the README's start command. Launches the app from its launcher intent, runs the main
 * looper until no new screen has come for 6 s, saves that screen as target/start.png and prints its
 * texts, on a phone-sized window (360x740 dp). -Daccepted=true starts as a later launch, with the terms already accepted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean reads a JVM system property, so this is true only for
        // -Daccepted=true; otherwise the terms flag is left unset.
        if (Boolean.getBoolean("accepted")) PrefsStore.helper.putBoolean(app, AppConstants.keyAgreeTerms, true);
        Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // quiet counts 100 ms steps since the last new screen, so 60 steps make the 6 s wait;
        // resetting it to 0 restarts that wait, so a chain of screens is followed to its end.
        for (int quiet = 0; quiet < 60; quiet++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(screen).getNextStartedActivity();
            // A started intent with no component, such as an implicit one, is skipped, since
            // open() needs a class name.
            if (next != null && next.getComponent() != null) {
                screen = open(next);
                quiet = 0;
            }
        }
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which follows the window size set by
        // the qualifiers above.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The opaque white fill keeps areas that the views leave transparent from coming out
        // see-through in the PNG.
        canvas.drawColor(0xFFFFFFFF);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        draw(root, canvas);
        // A dialog has its own window outside the activity's decor view, so the latest one is
        // drawn separately onto the same canvas, above the screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) draw(dialog.getWindow().getDecorView(), canvas);
        // The path is relative to the working directory, and FileOutputStream fails if the target
        // folder does not exist there.
        File png = new File("target/start.png").getAbsoluteFile();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved: " + png);
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // forName throws if the class is not on the test classpath, and asSubclass throws
        // ClassCastException if it is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, so the returned screen is
        // shown and laid out.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Draws a window's views and prints the texts shown in it. */
    private static void draw(View root, Canvas canvas) {
        root.draw(canvas);
        print(root);
    }

    private static void print(View view) {
        // isShown is false if this view or any ancestor is not visible, so a hidden subtree prints
        // nothing, children included.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
