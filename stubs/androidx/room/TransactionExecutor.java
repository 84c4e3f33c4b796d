// Stand-in for Room's TransactionExecutor, which PdfDataBase sets up: runs tasks one at a time, in
// order, on the executor it wraps.
package androidx.room;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TransactionExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public TransactionExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.offer(() -> {
            try {
                command.run();
            } finally {
                next();
            }
        });
        if (active == null) {
            next();
        }
    }

    private synchronized void next() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
