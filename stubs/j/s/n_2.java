// Stand-in for Room's MultiInstanceInvalidationClient, which PdfDataBase creates only when the
// configuration asks for multi-instance invalidation; this app's never does, and none is offered.
package j.s;

import android.content.Context;

import java.util.concurrent.Executor;

public final class n_2 {
    public n_2(Context context, String name, m_2 tracker, Executor executor) {
        throw new UnsupportedOperationException("Multi-instance invalidation is not supported");
    }
}
