// Stand-in for androidx.arch.core's ArchTaskExecutor, whose I/O executor PdfDataBase reads as
// j.c.a.a.a.d; it hands on to the real one.
package j.c.a.a;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class a {
    public static final Executor d = ArchTaskExecutor.getIOThreadExecutor();
}
