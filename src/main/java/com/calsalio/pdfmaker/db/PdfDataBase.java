/*
 * Builds the app's single Room database for the file pdf.db by hand. It fills a
 * DatabaseConfiguration, loads the generated PdfDataBase_Impl by name through reflection, then
 * wires the open helper, auto closer, invalidation tracker, executors and type converters onto
 * that instance. getInstance calls buildDatabase under double-checked locking on LOCK and stores
 * the result in the volatile instance field. Failure to find, access or construct the
 * implementation class becomes a RuntimeException, and misconfiguration becomes an
 * IllegalArgumentException.
 */
package com.calsalio.pdfmaker.db;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.AutoCloser;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.SQLiteCopyOpenHelper;
import androidx.room.TransactionExecutor;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.db.PdfDbSchemaCallback;
import app.db.PdfDao;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public abstract class PdfDataBase extends RoomDatabase {

    /**
     * Written once under LOCK, and volatile so that a thread skipping the lock sees a fully built
     * database.
     */
    public static volatile PdfDataBase instance;
    public static final PdfDataBase COMPANION = null;
    public static final Object LOCK = new Object();

    public static final PdfDataBase buildDatabase(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The migration container is empty, so no migrations are registered here.
        RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
        RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
        if (applicationContext == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        // One IO executor is passed as both the query executor and the transaction executor.
        Executor queryExecutor = ArchTaskExecutor.getIOThreadExecutor();
        FrameworkSQLiteOpenHelperFactory openHelperFactory = new FrameworkSQLiteOpenHelperFactory();

        ActivityManager activityManager = (ActivityManager) applicationContext.getSystemService(Context.ACTIVITY_SERVICE);
        // The journal mode is TRUNCATE when no ActivityManager is available or when, on API 19 and
        // up, the device reports low RAM; otherwise it stays WRITE_AHEAD_LOGGING.
        DatabaseConfiguration config = new DatabaseConfiguration(applicationContext, "pdf.db", openHelperFactory, migrationContainer, null, false,
                (activityManager == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && activityManager.isLowRamDevice()) ? RoomDatabase.JournalMode.TRUNCATE : journalMode), queryExecutor, queryExecutor, false, false, true, null, null, null, null, null);

        // The implementation class is generated next to this one and loaded by name.
        String packageName = PdfDataBase.class.getPackage().getName();
        String canonicalName = PdfDataBase.class.getCanonicalName();
        // Worked example: package com.calsalio.pdfmaker.db and canonical name
        // com.calsalio.pdfmaker.db.PdfDataBase give the substring PdfDataBase, the implName
        // PdfDataBase_Impl and the class com.calsalio.pdfmaker.db.PdfDataBase_Impl. A nested class
        // Outer.Db would become Outer_Db_Impl.
        String substring = !packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName;
        String implName = substring.replace('.', '_') + "_Impl";
        try {
            PdfDataBase database;
            if (packageName.isEmpty()) {
                database = (PdfDataBase) Class.forName(implName, true, PdfDataBase.class.getClassLoader()).newInstance();
            } else {
                database = (PdfDataBase) Class.forName(packageName + "." + implName, true, PdfDataBase.class.getClassLoader()).newInstance();
            }
            // The schema callback needs the concrete PdfDataBase_Impl; any other class found under
            // that name fails here with a ClassCastException.
            PdfDataBase_Impl pdfDataBase_Impl = (PdfDataBase_Impl) database;
            RoomOpenHelper openHelper = new RoomOpenHelper(config, new PdfDbSchemaCallback(pdfDataBase_Impl, 4), "4ba2c5ee03d7e58e393e33c78eeb2d6a", "4f6399834454adf39a30caf22335f546");
            Context configContext = config.context;
            String name = config.name;
            if (configContext != null) {
                // The open helper gets the RoomOpenHelper as its callback, so schema work for the
                // file runs through PdfDbSchemaCallback.
                database.mOpenHelper = config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(configContext, name, openHelper, false, false));
                // If a copy helper is found in the helper chain, it receives the configuration; if
                // none is found, this step is skipped.
                SQLiteCopyOpenHelper copyOpenHelper = database.unwrapOpenHelper(SQLiteCopyOpenHelper.class, database.mOpenHelper);
                if (copyOpenHelper != null) {
                    copyOpenHelper.mDatabaseConfiguration = config;
                }
                // When an auto-closing helper wraps the connection, the tracker and the auto
                // closer are linked, and the closer calls tracker.refreshVersionsAsync() as its callback.
                AutoClosingRoomOpenHelper autoClosingHelper = database.unwrapOpenHelper(AutoClosingRoomOpenHelper.class, database.mOpenHelper);
                if (autoClosingHelper != null) {
                    AutoCloser autoCloser = autoClosingHelper.mAutoCloser;
                    database.mAutoCloser = autoCloser;
                    InvalidationTracker tracker = database.mInvalidationTracker;
                    tracker.mAutoCloser = autoCloser;
                    autoCloser.mOnAutoCloseCallback = () -> tracker.refreshVersionsAsync();
                }
                // WAL is enabled on the helper, and recorded on the database, only when the mode
                // above stayed WRITE_AHEAD_LOGGING; a low-RAM device therefore ends up with false.
                boolean writeAheadLogging = config.journalMode == journalMode;
                database.mOpenHelper.setWriteAheadLoggingEnabled(writeAheadLogging);
                database.mCallbacks = config.callbacks;
                database.mQueryExecutor = config.queryExecutor;
                // TransactionExecutor wraps the shared executor so that transactions run one at a
                // time.
                database.mTransactionExecutor = new TransactionExecutor(config.transactionExecutor);
                database.mAllowMainThreadQueries = config.allowMainThreadQueries;
                database.mWriteAheadLoggingEnabled = writeAheadLogging;
                if (config.multiInstanceInvalidation) {
                    InvalidationTracker invalidationTracker = database.mInvalidationTracker;
                    new MultiInstanceInvalidationClient(config.context, config.name, invalidationTracker, invalidationTracker.mDatabase.mQueryExecutor);
                }
                // Maps each DAO to the converter classes it requires. PdfDao requires none, so the
                // inner loop does not run.
                HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
                hashMap.put(PdfDao.class, Collections.emptyList());
                BitSet bitSet = new BitSet();
                for (Map.Entry<Class<?>, List<Class<?>>> entry : hashMap.entrySet()) {
                    Class<?> daoClass = entry.getKey();
                    for (Class<?> converterClass : entry.getValue()) {
                        // Searches the supplied converters from last to first. The first instance
                        // assignable to the required class is marked in bitSet and registered; a
                        // size of -1 means no match, which throws.
                        int size = config.typeConverters.size() - 1;
                        while (true) {
                            if (size < 0) {
                                size = -1;
                                break;
                            } else if (converterClass.isAssignableFrom(config.typeConverters.get(size).getClass())) {
                                bitSet.set(size);
                                break;
                            } else {
                                size--;
                            }
                        }
                        if (size >= 0) {
                            database.mTypeConverters.put(converterClass, config.typeConverters.get(size));
                        } else {
                            throw new IllegalArgumentException("A required type converter (" + converterClass + ") for " + daoClass.getCanonicalName() + " is missing in the database configuration.");
                        }
                    }
                }
                // Every supplied converter must have been claimed above. Since nothing is
                // required, any converter in config.typeConverters makes the build throw.
                for (int index = config.typeConverters.size() - 1; index >= 0; index--) {
                    if (!bitSet.get(index)) {
                        Object converter = config.typeConverters.get(index);
                        throw new IllegalArgumentException("Unexpected type converter " + converter + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                    }
                }
                return database;
            }
            // Reached only when the configuration has no context.
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for " + PdfDataBase.class.getCanonicalName() + ". " + implName + " does not exist");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot access the constructor" + PdfDataBase.class.getCanonicalName());
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to create an instance of " + PdfDataBase.class.getCanonicalName());
        }
    }

    /**
     * Double-checked locking: the unlocked check keeps later calls cheap, and the locked check
     * stops a second thread from building again. The context matters only for the first build; for
     * example, calls with context A and then context B both return the database built from A's
     * application context.
     */
    public static final PdfDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = buildDatabase(context);
                }
            }
        }
        return instance;
    }
}
