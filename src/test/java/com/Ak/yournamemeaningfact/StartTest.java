/*
 * Drives the app's launch under Robolectric with native graphics. The first test points the app at
 * the local server from AppTestSupport and starts the launcher screen. It checks the flags that
 * screen stores and the Intent it starts, then opens the home screen from that Intent and waits
 * for its grid to fill. It lays the window out at 1080×1920, prints the visible text and writes a
 * PNG. The second test cuts the network and checks that the launcher starts the home screen
 * exactly once.
 */
package com.Ak.yournamemeaningfact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Ak.yournamemeaningfact.Activity.MainActivity;
import com.Ak.yournamemeaningfact.Activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.data.local.PreferenceStore;

/**
 * The program's start, as the README's start command runs it: the launcher, then the home screen
 * with the cards of the server's home reply. Prints the home's visible text and saves target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherCopiesTheFlagsAndOpensTheHomeWithItsCards() throws IOException {
        // This must run before the splash starts: it sets the app.server.url property to the
        // server's address and clears PosterUtils.retrofit.
        AppTestSupport.server();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<SplashActivity> splash =
                Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // The splash gets its answers on other threads, so the main looper is pumped until the
        // splash finishes; waitUntil fails the test after 15 seconds.
        AppTestSupport.waitUntil(() -> splash.get().isFinishing());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The flags are read back through a PreferenceStore on the splash's context, after the
        // splash has finished.
        PreferenceStore prefs = new PreferenceStore(splash.get());
        assertEquals("true", prefs.getString("showSpinner"));
        assertTrue(prefs.getBoolean("bannerAdsShow"));

        // The Intent the splash started is reused, so the home screen gets the same extras it
        // would get in the app.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The grid is read through the static MainActivity.thisb, not through main.
        RecyclerView grid = MainActivity.thisb.recyclerView;
        // The adapter is waited for because the home data arrives from the server off the main
        // thread.
        AppTestSupport.waitUntil(() -> grid.getAdapter() != null);
        // the seven cards of the server's reply (and the fixed cards the stored flags turn on)
        assertTrue(grid.getAdapter().getItemCount() >= 7);

        // The decor view is measured and laid out by hand at a fixed 1080×1920, so every view has
        // a size before the text walk and the drawing below.
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder text = new StringBuilder();
        visibleText(root, text);
        System.out.println("Home screen:\n" + text);
        // The whole text is the failure message, so a missing card title shows what the screen did
        // hold.
        assertTrue(text.toString(), text.toString().contains("Love Pairing"));
        // With native graphics, draw renders real pixels; the PNG at quality 100 goes to
        // target/home.png, and mkdirs creates the folder when it is absent.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void anOfflineLaunchOpensTheHomeOnce() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The mobile network is reported DISCONNECTED before the splash starts, so the splash sees
        // no connection.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true,
                NetworkInfo.State.DISCONNECTED));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The looper runs 5 seconds ahead, so any start the splash posts with a delay has run.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A second pop that returns null shows the home screen was started only once.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * Appends the text of each visible, non-empty TextView in depth-first order, one per line. A
     * view that is not VISIBLE ends the walk there, so its whole subtree is skipped.
     */
    private static void visibleText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
