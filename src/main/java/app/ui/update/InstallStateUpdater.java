/*
 * Install-state listener that finishes a flexible update. Once the download is done it asks the
 * update manager to complete the update, and after installation it unregisters itself.
 */
package app.ui.update;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import kotlin.jvm.internal.Intrinsics;

public
final class InstallStateUpdater implements InstallStateUpdatedListener {
    public final AppUpdateManager updateManager;
    
    public InstallStateUpdater(final AppUpdateManager updateManager) {
        this.updateManager = updateManager;
    }
    
    @Override
    public void onStateUpdate(final InstallState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        final int status = state.installStatus();
        if (status == InstallStatus.DOWNLOADED) {
            // completeUpdate installs the downloaded update and restarts the app; it runs as soon
            // as the download ends, with no prompt here.
            this.updateManager.completeUpdate();
        }

        // listener can be unregistered
        else if (status == InstallStatus.INSTALLED) {
            this.updateManager.unregisterListener(this);
        }
    }
}
