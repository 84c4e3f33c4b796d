package app.ui.update;

import android.content.IntentSender;

import j.b.k.h_2;

import k.e.a.d.a.a.u;

public
final class AppUpdateStartListener<ResultT> implements k.e.a.d.a.h.b {
	public final h_2 activity;
	public final k.e.a.d.a.a.b updateManager;
	public final k.e.a.d.a.d.c installStateListener;

	public AppUpdateStartListener(k.e.a.d.a.a.b updateManager, k.e.a.d.a.d.c installStateListener, h_2 activity) {
		this.updateManager = updateManager;
		this.installStateListener = installStateListener;
		this.activity = activity;
	}

	@Override
	public void b(Object result) {
		k.e.a.d.a.a.a appUpdateInfo = (k.e.a.d.a.a.a) result;

		// Starts the flow only when field c is 2 and type 0 options are present. Otherwise nothing
		// happens.
		if (((u) appUpdateInfo).c == 2 && appUpdateInfo.a(k.e.a.d.a.a.c.a(0)) != null) {
			try {
				k.e.a.d.a.a.b updateManager = this.updateManager;
				// The listener is registered before the flow starts, so no install state is
				// missed.
				updateManager.b(this.installStateListener);
				this.updateManager.c(appUpdateInfo, 0, this.activity, 1899);
			} catch (IntentSender.SendIntentException e) {
				// If the intent cannot be sent, only the trace is printed and no update starts.
				e.printStackTrace();
			}

		}
	}
}
