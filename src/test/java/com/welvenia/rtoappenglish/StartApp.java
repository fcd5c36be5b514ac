/*
 * The launch intent comes from the package manager, so whichever activity the manifest marks as
 * launcher is built by its class name. Idling 1400 ms covers the menu reveal up to btnRate, which
 * AppTest sees at 1300 plus 100 ms. The qualifiers give a 360 by 740 dp screen at xhdpi (two
 * pixels per dp), and native graphics mode makes draw produce real pixels.
 */
package com.welvenia.rtoappenglish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start, left out of the plain test run (mvn -B test -Dtest=StartApp): launches the manifest's
 * MAIN/LAUNCHER activity, lets the reveal schedule run, saves the screen to target/start.png and
 * prints the labels of the visible buttons.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and the try block closes the file after
        // the PNG is written.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        printButtons(screen);
    }

    private static void printButtons(View view) {
        // isShown is true only when the view and all its ancestors are visible, so buttons still
        // hidden by the reveal are skipped.
        if (view instanceof Button && view.isShown()) {
            System.out.println(((Button) view).getText());
        }
        // The instanceof check in the loop condition makes non-groups run the loop zero times, and
        // the walk visits children depth-first in their order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printButtons(((ViewGroup) view).getChildAt(i));
        }
    }
}
