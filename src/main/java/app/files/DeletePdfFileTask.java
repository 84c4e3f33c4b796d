/*
 * Runs as a coroutine body that deletes the file at filePath and reports whether a file was there.
 * A caller invokes it with a scope and a completion. invoke goes through create, which builds a
 * fresh task carrying the same filePath and the new completion, and then runs invokeSuspend on
 * that copy. invokeSuspend first rethrows any failure passed in as its result, and only then
 * checks whether the file exists before deleting it.
 */
package app.files;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.calsalio.pdfmaker.extensions.AppExtensionsKt$deletePdfFile$2",
        f = "AppExtensions.kt",
        l = {},
        m = "invokeSuspend")
public final class DeletePdfFileTask extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super java.lang.Boolean>, java.lang.Object> {
    // Set by create from the value it receives; invokeSuspend never reads it.
    public CoroutineScope scope;
    public final String filePath;

    @Override
    public final java.lang.Object invoke(CoroutineScope receiver, Continuation<? super java.lang.Boolean> completion) {
        // Each call runs on a new instance built by create, so the receiver lands on that copy's
        // scope, not on this object's.
        return ((DeletePdfFileTask) (Object) create(receiver, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        // A failed resume value is thrown here, before any file access happens.
        ResultKt.throwOnFailure(result);
        try {
            // never taken; lets the IOException handler below compile
            if (false) {
                throw (IOException) null;
            }
            File file = new File(filePath);
            if(file.exists()) {
                file.delete();
                // TRUE means the file existed when it was checked; the return value of delete is
                // not folded into the answer.
                return  Boolean.TRUE;
            } else {
                return Boolean.FALSE;
            }
        } catch(IOException ignored) {
            return Boolean.FALSE;
        }
    }

    @Override
    public final Continuation<Unit> create(java.lang.Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        DeletePdfFileTask task = new DeletePdfFileTask(filePath, completion);
        task.scope = (CoroutineScope)value;
        return (Continuation<Unit>) (Object) task;
    }

    public DeletePdfFileTask(String filePath, Continuation completion) {
        // The arity 2 matches the two parameters of Function2: scope and completion.
        super(2, completion);
        this.filePath = filePath;
    }
}
