// Stand-in for Room's DatabaseConfiguration, which PdfDataBase builds and reads.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class DatabaseConfiguration {
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final Context context;
    public final String name; // file name
    public final List<Object> callbacks;
    public final List<Object> typeConverters;
    public final boolean allowMainThreadQueries;
    public final RoomDatabase.JournalMode journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean multiInstanceInvalidation;

    /**
     * No migrations are added and none are required, so a file of another version is rebuilt
     * (see RoomOpenHelper); nothing is copied in from a prepackaged file.
     */
    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory,
                                 RoomDatabase.MigrationContainer migrationContainer, List<Object> callbacks,
                                 boolean allowMainThreadQueries, RoomDatabase.JournalMode journalMode,
                                 Executor queryExecutor, Executor transactionExecutor, boolean multiInstanceInvalidation,
                                 boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade,
                                 Set<Integer> migrationNotRequiredFrom, String copyFromAssetPath, File copyFromFile,
                                 Callable<InputStream> copyFromInputStream, List<Object> typeConverters) {
        // Unlike Room's class, which keeps its arguments in fields, this stub drops
        // migrationContainer, requireMigration, the downgrade and not-required-from migration
        // settings, and the copy-from sources.
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.context = context;
        this.name = name;
        this.callbacks = callbacks;
        this.typeConverters = typeConverters == null ? Collections.emptyList() : typeConverters;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.multiInstanceInvalidation = multiInstanceInvalidation;
    }
}
