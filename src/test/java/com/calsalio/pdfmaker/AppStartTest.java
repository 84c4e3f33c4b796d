/*
 * Starts the app on a 360x640dp xhdpi screen with native graphics. The splash screen must be
 * full-screen, start HomeActivity after 1400 ms but by 1500 ms, and finish. Home is then built
 * from that intent and checked for its title, two tab labels and a two-page pager. The tab labels
 * and each list fragment's rows are printed, and the first tab's window is drawn to a PNG file.
 */
package com.calsalio.pdfmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.pdfmaker.ui.activity.HomeActivity;
import com.calsalio.pdfmaker.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import app.ui.binding.TabsBinding;

/** Job 1, and the README's start command: splash, then home, printed and pictured. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void splashOpensHomeWithTabsAndLists() throws Exception {
        // Granting storage up front lets home load its lists instead of first asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue((splash.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Nothing has started after 1400 ms, and 100 ms later the home intent is there, which
        // brackets the splash delay.
        shadowOf(Looper.getMainLooper()).idleFor(1400, TimeUnit.MILLISECONDS);
        assertEquals(null, shadowOf(splash.get()).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // getValue yields home's binding, and the cast reaches the tab layout and the pager.
        TabsBinding binding = (TabsBinding) home.bindingProvider.getValue();
        assertEquals(home.getString(R.string.app_name), String.valueOf(home.getSupportActionBar().getTitle()));
        assertEquals(home.getString(R.string.textPdf), String.valueOf(binding.tabLayout.getTabAt(0).getText()));
        assertEquals(home.getString(R.string.imagePdf), String.valueOf(binding.tabLayout.getTabAt(1).getText()));
        assertEquals(2, binding.viewPager.getAdapter().getItemCount());

        System.out.println("activity: " + home.getClass().getSimpleName());
        System.out.println("toolbar: " + home.getSupportActionBar().getTitle());
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            System.out.println("tab " + i + ": " + binding.tabLayout.getTabAt(i).getText());
        }
        // Showing the second tab makes the pager create that fragment, so the loop below prints
        // rows for both lists. The pager then goes back to the first tab for the picture.
        binding.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            RecyclerView list = f.requireView().findViewById(R.id.pdfListRecycler);
            System.out.println(f.getClass().getSimpleName() + " rows: "
                    + ((androidx.recyclerview.widget.ListAdapter) list.getAdapter()).getCurrentList());
        }
        binding.viewPager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        View root = home.getWindow().getDecorView();
        // visible() attached and laid out the decor view, so its size gives the bitmap its
        // dimensions.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the test's working directory, and FileOutputStream throws if the
        // target folder does not exist.
        try (FileOutputStream out = new FileOutputStream(new File("target/home.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
