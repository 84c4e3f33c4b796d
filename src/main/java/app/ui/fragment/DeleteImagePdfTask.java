/*
 * Ties the shared delete coroutine body to an image-list fragment: deleteFile forwards the
 * fragment and the PDF entity to the Kotlin-side delete function.
 */
package app.ui.fragment;

import app.db.PdfEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine body that runs deleteFile(pdf) of DeleteImagePdfContinuation.kt for its fragment.
 */
public final class DeleteImagePdfTask extends DeletePdfTask {
    public final ImagePdfsFragment fragment;

    public DeleteImagePdfTask(ImagePdfsFragment fragment, PdfEntity pdf, Continuation completion) {
        super(pdf, completion);
        this.fragment = fragment;
    }

    @Override
    public Object deleteFile(Continuation<? super Unit> continuation) {
        return DeleteImagePdfContinuationKt.deleteFile(fragment, pdf, continuation);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh task with the same fragment and PDF but the new completion, so its label
        // starts at 0 as invoke requires.
        return (Continuation<Unit>) (Object) new DeleteImagePdfTask(fragment, pdf, completion);
    }
}
