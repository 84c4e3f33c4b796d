/*
 * When run, starts the home screen from the splash activity and then finishes the splash activity.
 */
package app.ui.tags;

import android.content.Intent;

import com.calsalio.pdfmaker.ui.activity.HomeActivity;
import com.calsalio.pdfmaker.ui.activity.SplashActivity;

public final class OpenHomeRunnable implements Runnable {
    public final SplashActivity activity;

    public final void run() {
        Intent mainIntent = new Intent(activity, HomeActivity.class);
        activity.startActivity(mainIntent);
        // Finishing after startActivity removes the splash screen from the back stack, so back
        // navigation from home does not return to it.
        activity.finish();
    }

    public OpenHomeRunnable(SplashActivity activity) {
        this.activity = activity;
    }
}
