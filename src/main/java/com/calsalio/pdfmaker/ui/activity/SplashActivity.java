/*
 * Shows a full-screen splash with no toolbar and, 1500 ms after setup, runs OpenHomeRunnable with
 * this activity.
 */
package com.calsalio.pdfmaker.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import com.calsalio.pdfmaker.R;

import app.ui.binding.RelativeLayoutBinding;
import app.ui.tags.OpenHomeRunnable;
import app.ui.base.BaseActivity;

public final class SplashActivity extends BaseActivity<RelativeLayoutBinding> {

    @Override
    public int layoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public Toolbar createToolbar(RelativeLayoutBinding binding) {
        return null;
    }

    @Override
    public void setupBinding(Bundle bundle, RelativeLayoutBinding binding) {
        // The no-argument Handler posts to the looper of the thread that runs setup.
        new Handler().postDelayed(new OpenHomeRunnable(SplashActivity.this), 1500);
    }

    @Override
    public void onPreCreate() {
        Window window = getWindow();
        // The window can be null, so the flag is added only when a window exists.
        if (window != null) {
            // Full screen splash
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
