package app.files;

import h.a.v;

import j.v.z;

import java.io.File;
import java.io.IOException;

import n.m_2;
import n.o.d;
import n.o.j.a.e;
import n.o.j.a.h_2;
import n.q.b.p_2;
import n.q.c.i_2;

/**
 * Coroutine body that deletes the file at filePath. It yields TRUE when the file existed before
 * the delete call, and FALSE when no file was there.
 */
@e(c = "com.calsalio.pdfmaker.extensions.AppExtensionsKt$deletePdfFile$2",
        f = "AppExtensions.kt",
        l = {},
        m = "invokeSuspend")
public final class DeletePdfFileTask extends h_2
        implements p_2<v, d<? super java.lang.Boolean>, java.lang.Object> {
    public v scope;
    public final String filePath;

    @Override
    public final java.lang.Object d(v receiver, d<? super java.lang.Boolean> completion) {
        // Builds a fresh instance for this receiver and runs its body straight away.
        return ((DeletePdfFileTask) (d) e(receiver, completion)).g(m_2.a);
    }

    @Override
    public final java.lang.Object g(java.lang.Object result) {
        z.D1(result);
        try {
            // never taken; lets the IOException handler below compile
            if (false) {
                throw (IOException) null;
            }
            File file = new File(filePath);
            // A missing path returns FALSE without trying to delete.
            if(file.exists()) {
                file.delete();
                return  Boolean.TRUE;
            } else {
                return Boolean.FALSE;
            }
        } catch(IOException ignored) {
            return Boolean.FALSE;
        }
    }

    @Override
    public final d<m_2> e(java.lang.Object value, d<?> completion) {
        i_2.e(completion, "completion");
        // Each start gets its own instance, so scope is never shared between runs.
        DeletePdfFileTask task = new DeletePdfFileTask(filePath, completion);
        task.scope = (v)value;
        return (d<m_2>) (d) task;
    }

    public DeletePdfFileTask(String filePath, d completion) {
        super(2, completion);
        this.filePath = filePath;
    }
}
