package app.ui.update;

import n.q.c.i_2;

public
final class InstallStateUpdater implements k.e.a.d.a.d.c {
    public final k.e.a.d.a.a.b updateManager;
    
    public InstallStateUpdater(final k.e.a.d.a.a.b updateManager) {
        this.updateManager = updateManager;
    }
    
    @Override
    public void a(final Object result) {
        final k.e.a.d.a.d.b state = (k.e.a.d.a.d.b) result;
        i_2.e(state, "state");
        final int status = ((k.e.a.d.a.d.d) state).a;
        if (status == 11) {
            this.updateManager.e();
        }

        // listener can be unregistered
        else if (status == 4) {
            this.updateManager.d(this);
        }
    }
}
