/*
 * Success callback that takes an AppUpdateInfo result and, when a flexible update can run,
 * registers the install listener and starts the Play update flow over the given activity.
 */
package app.ui.update;

import android.content.IntentSender;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

public
final class AppUpdateStartListener<ResultT> implements OnSuccessListener {
	public final AppCompatActivity activity;
	public final AppUpdateManager updateManager;
	public final InstallStateUpdatedListener installStateListener;

	public AppUpdateStartListener(AppUpdateManager updateManager, InstallStateUpdatedListener installStateListener, AppCompatActivity activity) {
		this.updateManager = updateManager;
		this.installStateListener = installStateListener;
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		// The cast throws if the task's result is of another type.
		AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;

		// Starts the flow only when an update is available and a flexible update is allowed.
		// Otherwise nothing happens.
		if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
			try {
				// Registering first means the listener hears state changes from the start of the
				// download.
				this.updateManager.registerListener(this.installStateListener);
				// The flow's result comes back to the activity with 1899 as its request code.
				this.updateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this.activity, 1899);
			} catch (IntentSender.SendIntentException e) {
				// On failure the stack trace is printed and the listener stays registered.
				e.printStackTrace();
			}

		}
	}
}
