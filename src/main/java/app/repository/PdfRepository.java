/*
 * Contract for storing and reading PDF records grouped by a tag string. The three write methods
 * are suspending calls that take a Continuation, while observePdfs returns LiveData of the records
 * for one tag.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import app.db.PdfEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PdfRepository {
    public Object deletePdf(PdfEntity pdf, Continuation<? super Unit> continuation);

    public Object deleteAllPdf(String tag, Continuation<? super Unit> continuation);

    public LiveData<List<PdfEntity>> observePdfs(String tag);

    public Object insertPdf(PdfEntity pdf, Continuation<? super Unit> continuation);
}
