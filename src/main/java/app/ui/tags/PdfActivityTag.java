/*
 * Holds the simple class name of CreatePdfActivity as the TAG constant, computed once when this
 * class is loaded.
 */
package app.ui.tags;

import com.calsalio.pdfmaker.ui.activity.CreatePdfActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PdfActivityTag {
    public static final String TAG;

    static {
        String simpleName = CreatePdfActivity.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "CreatePdfActivity::class.java.simpleName");
        TAG = simpleName;
    }
}
