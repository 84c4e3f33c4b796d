// Stand-in for Room's RoomTrackingLiveData, which PdfDaoImpl returns: computes its value on the
// database's executor when observed, and again after each write to its tables.
package androidx.room;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RoomTrackingLiveData<T> extends LiveData<T> {
    private final RoomDatabase database;
    private final InvalidationLiveDataContainer container;
    private final boolean inTransaction;
    private final Callable<T> compute;
    private final String[] tables;
    private final AtomicBoolean invalid = new AtomicBoolean(true);
    private final AtomicBoolean computing = new AtomicBoolean(false);
    private final AtomicBoolean registered = new AtomicBoolean(false);
    // held here so the tracker, which keeps it weakly, drops it with this LiveData
    private final Runnable observer = this::invalidated;

    public RoomTrackingLiveData(RoomDatabase database, InvalidationLiveDataContainer container, boolean inTransaction,
                                Callable<T> compute, String[] tables) {
        this.database = database;
        this.container = container;
        this.inTransaction = inTransaction;
        this.compute = compute;
        this.tables = tables;
    }

    private Executor executor() {
        return inTransaction ? database.mTransactionExecutor : database.mQueryExecutor;
    }

    private void refresh() {
        boolean computed;
        do {
            computed = false;
            if (computing.compareAndSet(false, true)) {
                try {
                    T value = null;
                    while (invalid.compareAndSet(true, false)) {
                        computed = true;
                        try {
                            value = compute.call();
                        } catch (Exception e) {
                            throw new RuntimeException("Exception while computing database live data.", e);
                        }
                    }
                    if (computed) {
                        postValue(value);
                    }
                } finally {
                    computing.set(false);
                }
            }
            // a write that came in while computing, but after the loop's last check, is picked up here
        } while (computed && invalid.get());
    }

    private void invalidated() {
        if (invalid.compareAndSet(false, true) && hasActiveObservers()) {
            executor().execute(this::refresh);
        }
    }

    @Override
    protected void onActive() {
        container.onActive(this);
        if (registered.compareAndSet(false, true)) {
            database.mInvalidationTracker.addObserver(tables, observer);
        }
        executor().execute(this::refresh);
    }

    @Override
    protected void onInactive() {
        container.onInactive(this);
    }
}
