/*
 * Deletes one PDF of the text list as a restartable coroutine body. deleteFile passes the fragment
 * and the inherited pdf to the Kotlin deleteFile, and create makes a new task with the same pair
 * around a new completion.
 */
package app.ui.fragment;

import app.db.PdfEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine body that runs deleteFile(pdf) of DeleteTextPdfContinuation.kt for its fragment.
 */
public final class DeleteTextPdfTask extends DeletePdfTask {
    public final TextPdfsFragment fragment;

    public DeleteTextPdfTask(TextPdfsFragment fragment, PdfEntity pdf, Continuation completion) {
        super(pdf, completion);
        this.fragment = fragment;
    }

    @Override
    public Object deleteFile(Continuation<? super Unit> continuation) {
        return DeleteTextPdfContinuationKt.deleteFile(fragment, pdf, continuation);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is unused, and only the completion differs between copies.
        return (Continuation<Unit>) (Object) new DeleteTextPdfTask(fragment, pdf, completion);
    }
}
