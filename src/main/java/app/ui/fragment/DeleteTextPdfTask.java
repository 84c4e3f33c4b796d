package app.ui.fragment;

import app.db.PdfEntity;

import j.v.z;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that runs deleteFile(pdf) of DeleteTextPdfContinuation.kt for its fragment.
 */
public final class DeleteTextPdfTask extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TextPdfsFragment fragment;
    public final PdfEntity pdf;
    public int label;

    public DeleteTextPdfTask(TextPdfsFragment fragment, PdfEntity pdf, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.pdf = pdf;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                z.D1(result);
                label = 1;
                if (DeleteTextPdfContinuationKt.deleteFile(fragment, pdf, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                z.D1(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Object) new DeleteTextPdfTask(fragment, pdf, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DeleteTextPdfTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
