// Stand-in for Room's InvalidationTracker, whose fields (e, a_5, j, d) and members (c, e) the app's
// database code uses by these short names: it tells observers of a table about writes to it.
package j.s;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class m_2 {
    public final o_2 e;
    /** Table ids by lower-case table name. */
    public final Map<String, Integer> a_5 = new HashMap<>();
    public final l_2 j;
    public b d;

    // tables written since the last delivery, and each observer's tables (observers held weakly)
    private final Set<String> written = new HashSet<>();
    private final Map<Runnable, String[]> observers = Collections.synchronizedMap(new WeakHashMap<>());

    public m_2(o_2 database, String... tableNames) {
        e = database;
        j = new l_2(database);
        for (int i = 0; i < tableNames.length; i++) {
            a_5.put(tableNames[i].toLowerCase(Locale.US), i);
        }
    }

    /** Resolves views to their tables; there are no views, so each name stands for itself. */
    public String[] e(String[] names) {
        return names;
    }

    /** Notes a write to table; null stands for every table. */
    synchronized void b(String table) {
        if (table == null) {
            written.addAll(a_5.keySet());
        } else {
            written.add(table.toLowerCase(Locale.US));
        }
    }

    /** Forgets the writes of a transaction that rolled back. */
    synchronized void discard() {
        written.clear();
    }

    /** Runs each observer of a table written since the last call. */
    public void c() {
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
