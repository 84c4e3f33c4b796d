/*
 * Declares storage operations for PDF records; the three writes take a coroutine Continuation and
 * act as suspending calls, while the tag lookup returns observable LiveData.
 */
package app.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;

public interface PdfDao {

    Object insert(PdfEntity pdfEntity, kotlin.coroutines.Continuation<? super Unit> continuation);

    Object delete(PdfEntity pdfEntity, kotlin.coroutines.Continuation<? super Unit> continuation);

    LiveData<List<PdfEntity>> observeByTag(String tag);

    Object deleteByTag(String tag, kotlin.coroutines.Continuation<? super Unit> continuation);

}
