// Stand-in for FrameworkSQLiteOpenHelperFactory, which the app's Room code names j.u.a.g.c; its open
// helpers run on android.database.sqlite.SQLiteOpenHelper.
package j.u.a.g;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class c {
    public j.u.a.c a(j.u.a.c.b config) {
        return new OpenHelper(config);
    }

    private static final class OpenHelper implements j.u.a.c {
        private final SQLiteOpenHelper helper;
        private j.u.a.b wrapper;

        OpenHelper(j.u.a.c.b config) {
            final j.u.a.c.a callback = config.callback;
            helper = new SQLiteOpenHelper(config.context, config.name, null, callback.version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    callback.onCreate(wrap(db));
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.onUpgrade(wrap(db), oldVersion, newVersion);
                }

                @Override
                public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.onUpgrade(wrap(db), oldVersion, newVersion);
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    callback.onOpen(wrap(db));
                }
            };
        }

        private synchronized j.u.a.b wrap(SQLiteDatabase db) {
            if (wrapper == null || wrapper.a != db) {
                wrapper = new j.u.a.b(db);
            }
            return wrapper;
        }

        @Override
        public void setWriteAheadLoggingEnabled(boolean enabled) {
            helper.setWriteAheadLoggingEnabled(enabled);
        }

        @Override
        public j.u.a.b getWritableDatabase() {
            return wrap(helper.getWritableDatabase());
        }
    }
}
