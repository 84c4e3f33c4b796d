package com.calsalio.pdfmaker.db;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import app.db.PdfDao;

/**
 * The class buildDatabase loads by name. pageDao is volatile so PdfDaoCreator can read it without
 * locking.
 */
public final class PdfDataBase_Impl extends PdfDataBase {
    public volatile PdfDao pageDao;

    @Override
    protected j.s.m_2 createInvalidationTracker() {
        return new j.s.m_2(this, "pfd_table");
    }

    public static List access$getCallbackList$p(PdfDataBase_Impl pdfDataBase_Impl) {
        return pdfDataBase_Impl.h;
    }

    public static List access$getDatabaseCallbacks$p(PdfDataBase_Impl pdfDataBase_Impl) {
        return pdfDataBase_Impl.h;
    }

    public static SupportSQLiteDatabase access$setConnection(PdfDataBase_Impl pdfDataBase_Impl, SupportSQLiteDatabase database) {
        pdfDataBase_Impl.a_5 = database;
        return database;
    }
}
