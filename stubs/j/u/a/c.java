// Stand-in for SupportSQLiteOpenHelper with its Callback (a) and Configuration (b), which the app's
// Room code names by these short names.
package j.u.a;

import android.content.Context;

public interface c {
    void setWriteAheadLoggingEnabled(boolean enabled);

    /** Opens the database on first use, running the callback. */
    j.u.a.b getWritableDatabase();

    abstract class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        public abstract void onCreate(j.u.a.b db);

        /** Called when the file's version differs from ours, either way. */
        public abstract void onUpgrade(j.u.a.b db, int oldVersion, int newVersion);

        public abstract void onOpen(j.u.a.b db);
    }

    final class b {
        public final Context context;
        public final String name;
        public final a callback;

        public b(Context context, String name, a callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }
}
