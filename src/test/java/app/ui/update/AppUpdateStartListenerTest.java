/*
 * Drives AppUpdateStartListener with a FakeAppUpdateManager subclass that counts its
 * unregisterListener calls. One test takes a flexible update from onSuccess through the fake's
 * confirmation, download and install, and expects one unregister by the end. The other passes no
 * update and then an immediate-only update, and expects no flow on screen.
 */
package app.ui.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calsalio.pdfmaker.ui.activity.HomeActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the store's fake manager stands in for the Play Store. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateStartListenerTest {

    /**
     * The same Store goes to InstallStateUpdater and to the listener, so its counter sees every
     * unregisterListener call made on this manager.
     */
    static final class Store extends FakeAppUpdateManager {
        int unregistered;

        Store(HomeActivity activity) {
            super(activity);
        }

        @Override
        public void unregisterListener(InstallStateUpdatedListener listener) {
            unregistered++;
            super.unregisterListener(listener);
        }

        /**
         * Idles the main looper first, so work pending there runs before getResult reads the task.
         */
        AppUpdateInfo info() {
            shadowOf(Looper.getMainLooper()).idle();
            return getAppUpdateInfo().getResult();
        }
    }

    @Test
    public void flexibleUpdateIsStartedCompletedAndListenerRemoved() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Store store = new Store(home);
        AppUpdateStartListener listener = new AppUpdateStartListener(store, new InstallStateUpdater(store), home);
        store.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        listener.onSuccess(store.info());
        assertTrue(store.isConfirmationDialogVisible());

        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        assertTrue(store.isInstallSplashScreenVisible());
        // Finishing the install must lead to exactly one unregisterListener call, so the
        // install-state listener is removed once.
        store.installCompletes();
        assertEquals(1, store.unregistered);
    }

    @Test
    public void noFlowWithoutAFlexibleUpdate() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Store store = new Store(home);
        AppUpdateStartListener listener = new AppUpdateStartListener(store, new InstallStateUpdater(store), home);
        store.setUpdateNotAvailable();
        listener.onSuccess(store.info());
        // The update is available but only as IMMEDIATE, so the listener still starts neither the
        // confirmation dialog nor the immediate flow.
        store.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        listener.onSuccess(store.info());
        assertFalse(store.isConfirmationDialogVisible());
        assertFalse(store.isImmediateFlowVisible());
    }
}
