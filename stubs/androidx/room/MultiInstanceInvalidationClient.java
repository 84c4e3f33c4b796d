// Stand-in for Room's MultiInstanceInvalidationClient, which PdfDataBase creates only when the
// configuration asks for multi-instance invalidation; this app's never does, and none is offered.
package androidx.room;

import android.content.Context;

import java.util.concurrent.Executor;

public final class MultiInstanceInvalidationClient {
    public MultiInstanceInvalidationClient(Context context, String name, InvalidationTracker tracker, Executor executor) {
        throw new UnsupportedOperationException("Multi-instance invalidation is not supported");
    }
}
