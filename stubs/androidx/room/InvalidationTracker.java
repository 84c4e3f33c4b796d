// Stand-in for Room's InvalidationTracker, whose fields and members the app's database code uses by
// Room's names: it tells observers of a table about writes to it.
package androidx.room;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class InvalidationTracker {
    public final RoomDatabase mDatabase;
    /** Table ids by lower-case table name. */
    public final Map<String, Integer> mTableIdLookup = new HashMap<>();
    public final InvalidationLiveDataContainer mInvalidationLiveDataContainer;
    public AutoCloser mAutoCloser;

    // tables written since the last delivery, and each observer's tables (observers held weakly)
    private final Set<String> written = new HashSet<>();
    private final Map<Runnable, String[]> observers = Collections.synchronizedMap(new WeakHashMap<>());

    public InvalidationTracker(RoomDatabase database, String... tableNames) {
        mDatabase = database;
        mInvalidationLiveDataContainer = new InvalidationLiveDataContainer(database);
        for (int i = 0; i < tableNames.length; i++) {
            mTableIdLookup.put(tableNames[i].toLowerCase(Locale.US), i);
        }
    }

    /** Resolves views to their tables; there are no views, so each name stands for itself. */
    public String[] resolveViews(String[] names) {
        return names;
    }

    /** Notes a write to table; null stands for every table. */
    synchronized void noteWrite(String table) {
        if (table == null) {
            written.addAll(mTableIdLookup.keySet());
        } else {
            written.add(table.toLowerCase(Locale.US));
        }
    }

    /** Forgets the writes of a transaction that rolled back. */
    synchronized void discard() {
        written.clear();
    }

    /** Runs each observer of a table written since the last call. */
    public void refreshVersionsAsync() {
        Set<String> tables;
        synchronized (this) {
            tables = new HashSet<>(written);
            written.clear();
        }
        List<Runnable> due = new ArrayList<>();
        synchronized (observers) {
            for (Map.Entry<Runnable, String[]> entry : observers.entrySet()) {
                for (String table : entry.getValue()) {
                    if (tables.contains(table.toLowerCase(Locale.US))) {
                        due.add(entry.getKey());
                        break;
                    }
                }
            }
        }
        for (Runnable observer : due) {
            observer.run();
        }
    }

    /** observer runs after writes to any of tables, for as long as its owner keeps it. */
    void addObserver(String[] tables, Runnable observer) {
        observers.put(observer, tables);
    }
}
