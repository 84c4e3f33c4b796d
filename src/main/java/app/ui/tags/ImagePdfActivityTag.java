/*
 * Holds the simple class name of CreateImagePDFActivity as the TAG constant, computed once when
 * this class is loaded.
 */
package app.ui.tags;

import com.calsalio.pdfmaker.ui.activity.CreateImagePDFActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePdfActivityTag {
    public static final String TAG;

    static {
        String simpleName = CreateImagePDFActivity.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "CreateImagePDFActivity::class.java.simpleName");
        TAG = simpleName;
    }
}
