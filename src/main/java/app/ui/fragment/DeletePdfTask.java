/*
 * Runs a fragment's PDF deletion as a two-step coroutine state machine. invoke makes a fresh copy
 * through create and starts it at label 0. invokeSuspend calls deleteFile once, returning the
 * suspend marker if it suspends, and on resume only rethrows a failed result before finishing with
 * Unit.
 */
package app.ui.fragment;

import app.db.PdfEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body shared by DeleteImagePdfTask and DeleteTextPdfTask: runs its fragment's
 * deleteFile(pdf) once.
 */
public abstract class DeletePdfTask extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PdfEntity pdf;
    /**
     * 0 before deleteFile is called and 1 after it.
     */
    public int label;

    public DeletePdfTask(PdfEntity pdf, Continuation completion) {
        super(2, completion);
        this.pdf = pdf;
    }

    /** deleteFile(pdf) of the fragment's continuation file, resuming continuation. */
    public abstract Object deleteFile(Continuation<? super Unit> continuation);

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a suspended deleteFile resumes into case 1 and does not
                // call deleteFile again.
                label = 1;
                if (deleteFile(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Reached for any label other than 0 or 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Each invoke runs its own copy, so this instance's label is left unchanged and every call
        // deletes once.
        return ((DeletePdfTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
