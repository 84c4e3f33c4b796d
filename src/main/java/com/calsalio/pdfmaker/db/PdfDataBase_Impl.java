/*
 * Concrete database loaded by buildDatabase. Its invalidation tracker watches pfd_table, and its
 * static accessors expose the protected callback list and connection field.
 */
package com.calsalio.pdfmaker.db;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import app.db.PdfDao;

public final class PdfDataBase_Impl extends PdfDataBase {
    /**
     * Filled lazily by PdfDaoCreator under a lock on this object; volatile for the unlocked check.
     */
    public volatile PdfDao pageDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "pfd_table");
    }

    public static List access$getCallbackList$p(PdfDataBase_Impl pdfDataBase_Impl) {
        return pdfDataBase_Impl.mCallbacks;
    }

    /**
     * Returns the same mCallbacks list as the accessor above.
     */
    public static List access$getDatabaseCallbacks$p(PdfDataBase_Impl pdfDataBase_Impl) {
        return pdfDataBase_Impl.mCallbacks;
    }

    public static SupportSQLiteDatabase access$setConnection(PdfDataBase_Impl pdfDataBase_Impl, SupportSQLiteDatabase database) {
        pdfDataBase_Impl.mDatabase = database;
        return database;
    }
}
