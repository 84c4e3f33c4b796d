// Stand-in for Room's DatabaseConfiguration, which PdfDataBase builds and reads by these short names.
package j.s;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class f {
    public final SupportSQLiteOpenHelper.Factory a; // open helper factory
    public final Context b;
    public final String c; // file name
    public final List<Object> e; // callbacks
    public final List<Object> g; // type converters
    public final boolean h; // main-thread queries allowed
    public final o_2.b i; // journal mode
    public final Executor j; // query executor
    public final Executor k; // transaction executor
    public final boolean l; // multi-instance invalidation

    /**
     * No migrations are added and none are required, so a file of another version is rebuilt
     * (see p_2); nothing is copied in from a prepackaged file.
     */
    public f(Context context, String name, SupportSQLiteOpenHelper.Factory openHelperFactory, o_2.c migrationContainer,
             List<Object> callbacks, boolean allowMainThreadQueries, o_2.b journalMode,
             Executor queryExecutor, Executor transactionExecutor, boolean multiInstanceInvalidation,
             boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade,
             Set<Integer> migrationNotRequiredFrom, String copyFromAssetPath, File copyFromFile,
             Callable<InputStream> copyFromInputStream, List<Object> typeConverters) {
        a = openHelperFactory;
        b = context;
        c = name;
        e = callbacks;
        g = typeConverters == null ? Collections.emptyList() : typeConverters;
        h = allowMainThreadQueries;
        i = journalMode;
        j = queryExecutor;
        k = transactionExecutor;
        l = multiInstanceInvalidation;
    }
}
